/*
 * Abstract binding for fragment_recently_viewed_homes. It holds a list, an empty-state text and a
 * container, and leaves setViewModel to a subclass that stores the view model and updates the
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.recentlyviewed.RecentlyViewedHomesViewModel;
import com.miterio.guests.R;

public abstract class RecentlyViewedBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final LinearLayout container;

	/**
	 * Stays null until a subclass stores a value through setViewModel.
	 */
	@Nullable
	protected RecentlyViewedHomesViewModel viewModel;

	protected RecentlyViewedBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull RecyclerView list, @NonNull TextView emptyText, @NonNull LinearLayout container) {
		super(bindingComponent, view, localFieldCount);
		this.list = list;
		this.emptyText = emptyText;
		this.container = container;
	}

	@NonNull
	public static RecentlyViewedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static RecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates fragment_recently_viewed_homes and returns the binding made for it.
		return ViewDataBinding.<RecentlyViewedBinding>inflateInternal(inflater, R.layout.fragment_recently_viewed_homes, root, attachToRoot, component);
	}

	public abstract void setViewModel(@Nullable RecentlyViewedHomesViewModel viewmodel);
}
