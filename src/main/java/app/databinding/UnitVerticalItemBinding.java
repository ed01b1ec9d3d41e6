/*
 * Binds a vertical unit list item: a card view wrapping an included review-item binding. Favourite
 * actions are bound as the listener and unit overview presentation data as the second variable. It
 * is created through inflate for item_unit_vertical, whose short overload supplies
 * DataBindingUtil's default component, and a generated subclass implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoriteUnitActions;
import com.miterio.guests.R;
import guests.ui.data.UnitOverviewPresentationData;

public abstract class UnitVerticalItemBinding extends ViewDataBinding {
   /**
    * This is the binding of an included layout, so the unit's inner views are reached through it
    * rather than directly.
    */
   public final ReviewItemBinding unitInfo;
   public final CardView cardView;
   protected FavoriteUnitActions listener;
   protected UnitOverviewPresentationData unitData;

   protected UnitVerticalItemBinding(Object bindingComponent, View root, int localFieldCount, ReviewItemBinding unitInfo, CardView cardView) {
      super(bindingComponent, root, localFieldCount);
      this.unitInfo = unitInfo;
      this.cardView = cardView;
   }

   public static UnitVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Explicit-component overload; the cast holds because the generated binding for
    * item_unit_vertical extends this class.
    */
   @Deprecated
   public static UnitVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (UnitVerticalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unit_vertical, root, attachToRoot, component);
   }

   public abstract void setListener(FavoriteUnitActions listener);

   public abstract void setUnit(UnitOverviewPresentationData unit);
}
