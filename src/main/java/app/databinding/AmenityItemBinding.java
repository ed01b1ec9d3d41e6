/*
 * Binds one amenity list item, item_amenity, to an amenity, its position and a selection listener,
 * and exposes the root constraint layout, name text and icon. Callers get it through inflate,
 * which ends in the library's inflateInternal with the default binding component. A generated
 * subclass implements the three setters and writes the stored values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.homeguide.AmenitySelectionListener;
import com.miterio.guests.R;
import com.miterio.model.trip.Amenity;

public abstract class AmenityItemBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final TextView nameText;
   public final ImageView iconImage;
   protected AmenitySelectionListener listener;
   protected Amenity amenity;
   /**
    * Boxed Integer, so position stays null until setPosition is called.
    */
   protected Integer position;

   protected AmenityItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView nameText, ImageView iconImage) {
      super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.nameText = nameText;
      this.iconImage = iconImage;
   }

   public static AmenityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Overload taking an explicit binding component; the three-argument form passes
    * DataBindingUtil's default one. The cast holds only because the generated binding for
    * item_amenity extends this class.
    */
   @Deprecated
   public static AmenityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (AmenityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_amenity, root, attachToRoot, component);
   }

   public abstract void setListener(AmenitySelectionListener listener);

   public abstract void setAmenity(Amenity amenity);

   public abstract void setPosition(Integer position);
}
