/*
 * Abstract binding for the item_fsc layout, holding a title label, a value label and three string
 * variables. Subclasses implement the setters, and the getters here return whatever the subclass
 * last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class FscItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleLabel;
	@NonNull
	public final TextView valueLabel;

	/**
	 * Backing fields for the getters; each stays null until its setter runs.
	 */
	@Nullable
	protected String titleText;
	@Nullable
	protected String subtitleText;
	@Nullable
	protected String valueText;

	/**
	 * localFieldCount is passed to ViewDataBinding unchanged, and both labels are stored once and
	 * never reassigned.
	 */
	protected FscItemBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull TextView titleLabel, @NonNull TextView valueLabel) {
		super(bindingComponent, view, localFieldCount);
		this.titleLabel = titleLabel;
		this.valueLabel = valueLabel;
	}

	@NonNull
	public static FscItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToRoot) {
		// Falls back to the app-wide default DataBindingComponent.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FscItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates item_fsc and returns the binding made for it.
		return ViewDataBinding.<FscItemBinding>inflateInternal(inflater, R.layout.item_fsc, root, attachToRoot, component);
	}

	public abstract void setTitle(@Nullable String title);

	@Nullable
	public String getTitle() {
	  return titleText;
	}

	public abstract void setSubtitle(@Nullable String title);

	@Nullable
	public String getSubtitle() {
	  return subtitleText;
	}

	public abstract void setValue(@Nullable String title);

	@Nullable
	public String getValue() {
	  return valueText;
	}
}
