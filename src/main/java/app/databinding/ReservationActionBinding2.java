/*
 * A concrete ActionRowBinding that finds five views, turns the row's variables into view state and
 * routes clicks to Kotlin functions. Each setter stores its value, sets its own bit in dirtyFlags
 * under the object's lock and requests a rebind. executeBindings then takes and clears the flags
 * and updates only the view groups whose mask matches; bit 0x40, set by invalidateAll, is part of
 * every mask. loadingState is also observed: a LiveData change comes in through onFieldChange,
 * sets bit 0x1 again and so re-applies the row's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.miterio.guests.R;

import adapters.ImageBindingAdapters;
import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class ReservationActionBinding2 extends ActionRowBinding implements ClickListener.ClickHandler {
    /**
     * Both are passed to mapBindings as null, so it requests no included layouts and no extra
     * id-based lookups.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray EMPTY_VIEW_IDS = null;

    /**
     * Built once in the constructor and attached only on a pass with bit 0x40. Being final, the
     * same instances stay on the views across rebinds.
     */
    @androidx.annotation.NonNull
    private final View.OnClickListener onRefreshClick;
    @androidx.annotation.NonNull
    private final View.OnClickListener onDetailsClick;
    @androidx.annotation.NonNull
    private final View.OnClickListener onCloseClick;

    /**
     * Bits: 0x1 loadingState, 0x2 clickAction, 0x4 icon, 0x8 enabledState, 0x10 selected, 0x20
     * label, 0x40 full invalidation. It starts at -1 (all bits), and the constructor's
     * invalidateAll then replaces that with 0x40.
     */
    private long dirtyFlags = -1;

    public ReservationActionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the array mapBindings fills, so the private constructor can read bindings[0]
        // to bindings[4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, EMPTY_INCLUDES, EMPTY_VIEW_IDS));
    }

    private ReservationActionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount 1 gives one observable slot, index 0, which setLoadingState uses for its
        // LiveData.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // Clears the tags that mapBindings used to find the views, then tags the root so that
        // DataBindingUtil can later find this binding from the root view.
        this.selectedIcon.setTag(null);
        this.unselectedText.setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.rowLayout.setTag(null);
        setRootTag(root);
        // callback ids are dispatched to handleClick
        onRefreshClick = new ClickListener(this, 2);
        // Ids map to the views they are attached to in executeBindings: 1 goes on rowLayout, 2 on
        // unselectedText and 3 on selectedIcon.
        onDetailsClick = new ClickListener(this, 3);
        onCloseClick = new ClickListener(this, 1);
        // Sets bit 0x40 and schedules the first full bind, which also attaches the click
        // listeners.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    private boolean onLiveDataChanged(LiveData<Boolean> loadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLiveDataChanged((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setClickAction(@androidx.annotation.Nullable Function0<Unit> ClickAction) {
        this.clickAction = ClickAction;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setEnabledState(@androidx.annotation.Nullable Function0<Boolean> EnabledState) {
        this.enabledState = EnabledState;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSelected(@androidx.annotation.Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@androidx.annotation.Nullable LiveData<Boolean> LoadingState) {
        updateLiveDataRegistration(0, LoadingState);
        this.loadingState = LoadingState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Function0<Boolean> enabledState = this.enabledState;
        Function0<Boolean> enabledState1 = null;
        Function0<Unit> clickAction = this.clickAction;
        Function0<Unit> clickAction1 = null;
        // clickAction != null
        boolean clickActionJavaLangObjectNull1 = false;
        // enabledState != null
        boolean enabledStateJavaLangObjectNull = false;
        // enabledState != null
        boolean enabledStateJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                clickAction1 = clickAction;
                clickActionJavaLangObjectNull1 = (clickAction1) != (null);
                if (clickActionJavaLangObjectNull1) {




                    clickAction1.invoke();
                }
                break;
            }
            case 2: {
                enabledState1 = enabledState;
                enabledStateJavaLangObjectNull1 = (enabledState1) != (null);
                if (enabledStateJavaLangObjectNull1) {




                    enabledState1.invoke();
                }
                break;
            }
            case 3: {
                enabledStateJavaLangObjectNull = (enabledState) != (null);
                if (enabledStateJavaLangObjectNull) {




                    enabledState.invoke();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        LiveData<Boolean> loadingState = this.loadingState;
        java.lang.Boolean loadingValue = null;
        java.lang.Boolean selected = this.selected;
        java.lang.String label = this.label;
        boolean notSelected = false;

        // The LiveData value is read only on bit 0x1 or a full pass. A null loadingState leaves
        // loadingValue null.
        if ((dirtyFlags & 0x41L) != 0) {
            if (loadingState != null) {
                loadingValue = loadingState.getValue();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // safeUnbox turns null into false. So selected = null gives notSelected = true,
                // and selected = true gives selectedIcon true and unselectedText false.
                notSelected = !ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            ViewBindingAdapters.setVisible(this.selectedIcon, selected);
            ViewBindingAdapters.setVisible(this.unselectedText, notSelected);
        }
        // Runs only on a full invalidation. Both tappable views get the min_touch_target size and
        // their listeners, and rowLayout gets the id 1 listener.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapters.setMinTouchTarget(this.selectedIcon, this.selectedIcon.getResources().getDimension(R.dimen.min_touch_target));
            this.selectedIcon.setOnClickListener(this.onDetailsClick);
            ViewBindingAdapters.setMinTouchTarget(this.unselectedText, this.unselectedText.getResources().getDimension(R.dimen.min_touch_target));
            this.unselectedText.setOnClickListener(this.onRefreshClick);
            this.rowLayout.setOnClickListener(this.onCloseClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Content description is set only when the build SDK is 4 or later; the label text is
            // set either way.
            if (getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(label);
            }
            TextBindingAdapters.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.iconImage, icon);
        }
        // Row visibility follows the LiveData's current value: loadingState holding true passes
        // true to setVisible for rowLayout.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindingAdapters.setVisible(this.rowLayout, loadingValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
