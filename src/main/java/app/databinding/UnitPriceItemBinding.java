/*
 * Abstract binding for item_unit_price: two text views inside a ConstraintLayout, plus six
 * nullable variables that describe one price row. Subclasses implement every setter. Only
 * currency, label and price have getters here, and each returns the last value the subclass
 * stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

public abstract class UnitPriceItemBinding extends ViewDataBinding {
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final ConstraintLayout rootLayout;

	/**
	 * Boxed types let the price and every flag be null, meaning no value has been set yet.
	 */
	@Nullable
	protected String label;
	@Nullable
	protected Double price;
	@Nullable
	protected String currency;
	@Nullable
	protected Boolean isFree;
	@Nullable
	protected Boolean isSelected;
	@Nullable
	protected Boolean isEnabled;

	protected UnitPriceItemBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull ConstraintLayout rootLayout) {
		super(bindingComponent, view, localFieldCount);
		this.titleText = titleText;
		this.priceText = priceText;
		this.rootLayout = rootLayout;
	}

	@NonNull
	public static UnitPriceItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToRoot) {
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static UnitPriceItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates item_unit_price into root, attaching only when attachToRoot is true, and
		// returns the binding made for it.
		return ViewDataBinding.<UnitPriceItemBinding>inflateInternal(inflater, R.layout.item_unit_price, root, attachToRoot, component);
	}

	/**
	 * isFree, isSelected and isEnabled have setters but no getters in this class.
	 */
	public abstract void setIsFree(@Nullable Boolean isFree);

	public abstract void setIsSelected(@Nullable Boolean isSelected);

	public abstract void setCurrency(@Nullable String currency);

	@Nullable
	public String getCurrency() {
	  return currency;
	}

	public abstract void setLabel(@Nullable String label);

	@Nullable
	public String getLabel() {
	  return label;
	}

	public abstract void setPrice(@Nullable Double price);

	@Nullable
	public Double getPrice() {
	  return price;
	}

	public abstract void setIsEnabled(@Nullable Boolean isEnabled);
}
