/*
 * Binds an access-code section item to a layout of label and value rows for alarm, gate, lockbox
 * and electronic-lock codes, plus a generate-code button whose click goes to the view model. Each
 * setter records a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and writes only the views they cover. The item drives every text
 * and visibility. The view model is read only when the button is clicked, so replacing it changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import access.AccessSection;
import app.reservation.trip.TripDetailsViewModel;
import adapters.ViewBindingAdapters;
import callback.ClickListener;

import com.miterio.guests.R;

/**
 * Implements the click-handler callback so the single ClickListener built in the constructor
 * routes its clicks back into onClick.
 */
public class AccessCodeLockBinding extends SectionBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to fixed slots of the bindings array;
     * slots 10 and 11 reach the superclass constructor as the lock image and the access-code
     * label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ImageLock, 10);
        sViewsWithIds.put(R.id.AccessCodeLabel, 11);
    }

    // dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener accessCodeClickListener;

    public AccessCodeLockBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, 0 to 11: slot 0 is the root layout, 1 to 9 hold the bound views, and 10
        // and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AccessCodeLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        this.generateCodeButton.setTag(null);
        this.alarmCodeText.setTag(null);
        this.alarmLabel.setTag(null);
        this.gateText.setTag(null);
        this.gateLabel.setTag(null);
        this.lockboxText.setTag(null);
        this.lockboxLabel.setTag(null);
        this.elockText.setTag(null);
        this.elockTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.accessCodeClickListener = new ClickListener(this, 1);
        // Replaces the initial all-ones flag value with just the full-rebind bit 0x4, which the
        // 0x5 item mask includes, so the first pass writes every item view; with no item set yet
        // that pass hides the root layout and clears every code text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit left by the constructor, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are watched, so only the setters and invalidateAll can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 30 is the same variable id that setVariable routes to this setter.
     */
    @Override
    public void setItem(AccessSection.Vertical Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies outside both masks tested in executeBindings, so the rebind this requests
     * updates no view; 79 matches setVariable's branch.
     */
    @Override
    public void setViewModel(TripDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one listener exists; with no view model set the click
     * does nothing, otherwise generateElockCode runs.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        TripDetailsViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.generateElockCode();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means bits set by a setter during
            // the binding pass stay in mDirtyFlags for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessSection.Vertical item = this.item;
        // Item bit or full-rebind bit; for example after setItem alone dirtyFlags is 0x1, and 0x1
        // & 0x5 = 0x1, so the item views are rewritten.
        long itemDirty = dirtyFlags & 0x5L;
        boolean itemShowAccess;
        boolean itemShowElockTitle;
        boolean itemShowGate;
        boolean itemShowBox;
        java.lang.String itemElockCode;
        boolean itemShowSection;
        java.lang.String itemAlarmCode;
        boolean itemShowElock;
        java.lang.String itemLockboxCode;
        boolean itemShowAlarm;
        java.lang.String itemGateCode;

        // A null item takes the else branch even when dirty, so setItem(null) hides every row, the
        // button and the root layout, and clears the code texts.
        if (itemDirty != 0L && item != null) {
            itemShowAccess = item.getElockUrlVisibility();
            itemShowElockTitle = item.getElockTitleVisibility();
            itemShowGate = item.getGateVisibility();
            itemShowBox = item.getLockboxVisibility();
            itemElockCode = item.getElockCode();
            itemShowSection = item.getShowSection();
            itemAlarmCode = item.getAlarmCode();
            itemShowElock = item.getElockCodeVisibility();
            itemLockboxCode = item.getLockboxCode();
            itemShowAlarm = item.getAlarmVisibility();
            itemGateCode = item.getGateCode();
        } else {
            itemElockCode = null;
            itemShowAccess = false;
            itemShowElockTitle = false;
            itemShowGate = false;
            itemShowBox = false;
            itemShowSection = false;
            itemShowElock = false;
            itemShowAlarm = false;
            itemGateCode = null;
            itemAlarmCode = null;
            itemLockboxCode = null;
        }

        if (itemDirty != 0L) {
            // The button's visibility follows the item's elock URL visibility, not its code
            // visibility.
            ViewBindingAdapters.setVisible(this.generateCodeButton, itemShowAccess);
            ViewBindingAdapters.setVisible(this.alarmCodeText, itemShowAlarm);
            ViewBindingAdapters.bindText(this.alarmCodeText, itemAlarmCode);
            ViewBindingAdapters.setVisible(this.alarmLabel, itemShowAlarm);
            ViewBindingAdapters.setVisible(this.gateText, itemShowGate);
            ViewBindingAdapters.bindText(this.gateText, itemGateCode);
            ViewBindingAdapters.setVisible(this.gateLabel, itemShowGate);
            ViewBindingAdapters.setVisible(this.lockboxText, itemShowBox);
            ViewBindingAdapters.bindText(this.lockboxText, itemLockboxCode);
            ViewBindingAdapters.setVisible(this.lockboxLabel, itemShowBox);
            ViewBindingAdapters.setVisible(this.elockText, itemShowElock);
            ViewBindingAdapters.bindText(this.elockText, itemElockCode);
            ViewBindingAdapters.setVisible(this.elockTitle, itemShowElockTitle);
            // Hiding the root collapses the whole section when the item says not to show it,
            // whatever the per-row flags are.
            ViewBindingAdapters.setVisible(this.rootLayout, itemShowSection);
        }
        // The listener never changes, so it is attached only on a full rebind; it reads the view
        // model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.generateCodeButton.setOnClickListener(accessCodeClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 30 and 79 match those notified by setItem and setViewModel; any other id returns
        // false, and a variable of the wrong type throws ClassCastException from the cast.
        if (30 == variableId) {
            setItem((AccessSection.Vertical) variable);
        } else if (79 == variableId) {
            setViewModel((TripDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
