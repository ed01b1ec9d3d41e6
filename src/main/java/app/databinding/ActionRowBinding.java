/*
 * Declares the view references and bound variables of a selectable action row: an icon, a label, a
 * selected icon and an unselected text inside a linear layout. A generated subclass implements the
 * abstract setters, keeps each value in the matching protected field and writes it into the views.
 * Unlike the other bindings here, this class declares no inflate method.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ActionRowBinding extends ViewDataBinding {
   public final ImageView selectedIcon;
   public final TextView unselectedText;
   public final ImageView iconImage;
   public final TextView labelText;
   public final LinearLayout rowLayout;
   protected Drawable icon;
   protected String label;
   protected Function0<Unit> clickAction;
   protected Function0<Boolean> enabledState;
   /**
    * Boxed Boolean, so selected can be null as well as true or false, until setSelected is called.
    */
   protected Boolean selected;
   protected LiveData<Boolean> loadingState;

   protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView selectedIcon, TextView unselectedText, ImageView iconImage, TextView labelText, LinearLayout rowLayout) {
      super(bindingComponent, root, localFieldCount);
      this.selectedIcon = selectedIcon;
      this.unselectedText = unselectedText;
      this.iconImage = iconImage;
      this.labelText = labelText;
      this.rowLayout = rowLayout;
   }

   public abstract void setIcon(Drawable icon);

   public abstract void setLabel(String label);

   public abstract void setClickAction(Function0<Unit> clickAction);

   public abstract void setEnabledState(Function0<Boolean> enabledState);

   public abstract void setSelected(Boolean selected);

   public abstract void setLoadingState(LiveData<Boolean> loadingState);
}
