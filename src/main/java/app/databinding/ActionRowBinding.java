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

/**
 * A row with left and right icons, a title and a subtitle. It has no inflate helpers, so callers
 * must obtain it through their own inflation.
 */
public abstract class ActionRowBinding extends ViewDataBinding {
   public final ImageView leftIcon;
   public final TextView titleText;
   public final ImageView rightIcon;
   public final TextView subtitleText;
   public final LinearLayout container;
   protected Drawable icon;
   protected String label;
   protected Function0<Unit> clickAction;
   protected Function0<Boolean> enabledState;
   /**
    * This is a boxed Boolean, so an unset value is null rather than false.
    */
   protected Boolean selected;
   /**
    * LiveData values update views only while a lifecycle owner is set on the binding. Without one,
    * loadingState is never observed.
    */
   protected LiveData<Boolean> loadingState;

   protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, TextView titleText, ImageView rightIcon, TextView subtitleText, LinearLayout container) {
      super(bindingComponent, root, localFieldCount);
      this.leftIcon = leftIcon;
      this.titleText = titleText;
      this.rightIcon = rightIcon;
      this.subtitleText = subtitleText;
      this.container = container;
   }

   public abstract void setIcon(Drawable icon);

   public abstract void setLabel(String label);

   public abstract void setClickAction(Function0<Unit> clickAction);

   public abstract void setEnabledState(Function0<Boolean> enabledState);

   public abstract void setSelected(Boolean selected);

   public abstract void setLoadingState(LiveData<Boolean> loadingState);
}
