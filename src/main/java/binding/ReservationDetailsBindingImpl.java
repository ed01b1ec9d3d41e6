/*
 * Concrete binding for the reservation details layout. Each setter stores its value, sets one
 * dirty bit under the object lock and requests a rebind. executeBindings then takes and clears all
 * bits at once and updates only the views tied to those bits, with 0x200 forcing every view.
 * Status and detail together decide the container and first-button visibility, showDivider decides
 * the divider group and showBadge decides the subtitle gravity. Five ClickListeners route clicks
 * to onClick, which calls the ModalListener held at click time.
 */
package binding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import adapters.ViewBindingAdapters;

import app.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import app.ui.modal.ModalListener;

public class ReservationDetailsBindingImpl extends ReservationDetailsBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: this layout has no included layouts and no views looked up by id for
        // mapBindings.
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: showBadge 0x1, viewState 0x2, count 0x4, amount 0x8, detail 0x10, showDivider
     * 0x20, subtitle 0x40, status 0x80, title 0x100, full rebind 0x200. executeBindings() adds 0x400 to 0x2000
     * from status and 0x4000/0x8000 from showBadge. The field starts all-ones until invalidateAll() runs in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    /**
     * Shows count as a solid color, applied through Converters.convertColorToDrawable in
     * executeBindings.
     */
    private final ImageView mboundView1;
    /**
     * Five click callbacks, each tagged with the source id that onClick switches on: ids 1, 3 and
     * 4 call onPrimaryClick, while 2 and 5 call onDismiss.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public ReservationDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots, indices 0 to 11, which the private constructor casts to
        // the layout's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReservationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no variable here is an observable that needs registering.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones start value with only the full-rebind bit, so the first
        // executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No variable is observed, so field changes never mark anything dirty and always return
        // false.
        switch (fieldId) {
        }
        return false;
    }
    @Override
    public void setViewState(ModalListener ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // executeBindings never tests bit 0x2. Clicks read mViewState when they fire, so
            // replacing the listener updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setStatus(String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 5 fall through the switch with no effect, and with a null listener
        // every case does nothing.
        boolean Result;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ModalListener viewState = mViewState;
                Result = (viewState != null);
                if (Result) {
                    viewState.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ModalListener viewState = mViewState;
                Result = (viewState != null);
                if (Result) {
                    viewState.onDismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ModalListener viewState = mViewState;
                Result = (viewState != null);
                if (Result) {
                    viewState.onPrimaryClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ModalListener viewState = mViewState;
                Result = (viewState != null);
                if (Result) {
                    viewState.onPrimaryClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ModalListener viewState = mViewState;
                Result = (viewState != null);
                if (Result) {
                    viewState.onDismiss();
                }
                break;
            }
        }
    }
    @Override
    public void setDetail(String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Marks 0x10, which reaches the container and first-button visibility through the
            // 0x290 status mask and the button texts through 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            // Marks 0x1, which executeBindings turns into the subtitle gravity: CENTER when true,
            // START when false or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBadge);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // showDivider drives two opposite groups: secondButton, thirdButton and divider show
            // when it is false or null, while fourthButton and fifthButton take the Boolean
            // itself.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showDivider);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so setters that run during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean showBadge = mShowBadge;
        Integer count = mCount;
        String amount = mAmount;
        String detail = mDetail;
        Boolean showDivider = mShowDivider;
        String subtitle = mSubtitle;
        String status = mStatus;
        String title = mTitle;
        // Mask 0x201 means showBadge changed or a full rebind is due. When neither holds,
        // subtitleGravity is 0, but the same mask also guards setGravity, so that value is never
        // applied.
        long showBadgeFlags = dirtyFlags & 0x201L;
        boolean containerVisible = false;
        int subtitleGravity;
        if (showBadgeFlags != 0) {
            boolean showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
            if (showBadgeFlags != 0) {
                dirtyFlags |= showBadgeValue ? 32768L : 16384L;
            }
            subtitleGravity = showBadgeValue ? Gravity.CENTER : Gravity.START;
        } else {
            subtitleGravity = 0;
        }
        // count is unboxed only when its bit or a full rebind is set, and a null count becomes 0.
        int countValue = (dirtyFlags & 0x204L) != 0 ? ViewDataBinding.safeUnbox(count) : 0;
        boolean firstButtonVisible = true;
        // amountView shows only when amount is non-null; when mask 0x208 is clear, this value goes
        // unused.
        boolean amountVisible = (dirtyFlags & 0x208L) != 0 && amount != null;
        boolean dividerVisible;
        if ((dirtyFlags & 0x220L) != 0) {
            dividerVisible = !ViewDataBinding.safeUnbox(showDivider);
        } else {
            dividerVisible = false;
        }
        // Mask 0x290 (detail, status or full rebind) decides the status branch. It adds 0x800 and
        // 0x2000 for a non-null status, or 0x400 and 0x1000 for a null one, and the detail step
        // below tests these bits.
        long statusFlags = dirtyFlags & 0x290L;
        boolean statusNonNull;
        if (statusFlags != 0) {
            statusNonNull = status != null;
            if (statusFlags != 0) {
                if (statusNonNull) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                }
            }
        } else {
            statusNonNull = false;
        }
        long titleFlags = dirtyFlags & 0x300L;
        // titleView shows only when title is non-null, and this check runs only on a title change
        // or a full rebind.
        boolean titleVisible = titleFlags != 0 && title != null;
        boolean detailNonNull;
        // Entered only when status is non-null. firstButtonVisible stays true only if detail is
        // null, and detailNonNull is true only if detail is not null.
        if ((dirtyFlags & 0x2800L) != 0) {
            detailNonNull = (dirtyFlags & 0x2000L) != 0 && detail != null;
            if ((dirtyFlags & 0x800L) == 0 || detail != null) {
                firstButtonVisible = false;
            }
        } else {
            firstButtonVisible = false;
            detailNonNull = false;
        }
        // the container needs both status and detail; the first button shows status without detail
        statusFlags = dirtyFlags & 0x290L;
        // Worked cases: status "Paid" with a null detail hides the container and shows
        // firstButton. Status and detail both set show the container and hide firstButton. A null
        // status hides both.
        if (statusFlags != 0) {
            if (!statusNonNull) {
                firstButtonVisible = false;
            }
            if (statusNonNull) {
                containerVisible = detailNonNull;
            }
        } else {
            firstButtonVisible = false;
        }
        if (statusFlags != 0) {
            ViewBindingAdapters.setVisible(this.container, containerVisible);
            ViewBindingAdapters.setVisible(this.firstButton, firstButtonVisible);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.subtitleView.setGravity(subtitleGravity);
        }
        // The subtitle text is set on a subtitle change or a full rebind, using
        // ViewBindingAdapters.setText, unlike the TextViewBindingAdapter calls used for the other
        // texts.
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewBindingAdapters.setVisible(this.amountView, amountVisible);
            TextViewBindingAdapter.setText(this.amountView, amount);
        }
        if (titleFlags != 0) {
            ViewBindingAdapters.setVisible(this.titleView, titleVisible);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback3);
            this.thirdButton.setOnClickListener(mCallback2);
            this.fourthButton.setOnClickListener(mCallback4);
            this.fifthButton.setOnClickListener(mCallback5);
        }
        // Status text goes to the first, second and fourth buttons under mask 0x280, so a detail
        // change alone leaves their text as it is.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, status);
            TextViewBindingAdapter.setText(this.secondButton, status);
            TextViewBindingAdapter.setText(this.fourthButton, status);
        }
        // Example: showDivider true hides secondButton, thirdButton and divider and shows
        // fourthButton and fifthButton; false reverses all five.
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingAdapters.setVisible(this.secondButton, dividerVisible);
            ViewBindingAdapters.setVisible(this.thirdButton, dividerVisible);
            ViewBindingAdapters.setVisible(this.fourthButton, showDivider);
            ViewBindingAdapters.setVisible(this.fifthButton, showDivider);
            ViewBindingAdapters.setVisible(this.divider, dividerVisible);
        }
        // Detail text goes to the third and fifth buttons, which are the same buttons whose clicks
        // call onDismiss.
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, detail);
            TextViewBindingAdapter.setText(this.fifthButton, detail);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // countValue is used as a color int: convertColorToDrawable wraps it in a
            // ColorDrawable for mboundView1.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(countValue));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the eight known variable ids; a value of the wrong type fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewState == variableId) {
            setViewState((ModalListener) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.status == variableId) {
            setStatus((String) variable);
        } else if (BR.detail == variableId) {
            setDetail((String) variable);
        } else if (BR.showBadge == variableId) {
            setShowBadge((Boolean) variable);
        } else if (BR.showDivider == variableId) {
            setShowDivider((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
