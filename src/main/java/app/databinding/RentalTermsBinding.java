/*
 * Binds the rental agreement dialog: it shows the full and unit rental terms taken from the
 * checkout view model's LiveData, and sends three clicks to the agreement view model. Setting
 * either variable or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes a snapshot of the bits, registers the LiveData in slot 0, reads its current value down to
 * RentalTerms, and writes the texts and the footer visibility. When the LiveData emits,
 * onFieldChange sets bit 0x1, so the same path runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import checkout.CheckoutEventViewModel;
import checkout.CheckoutFlowViewModel;
import com.miterio.guests.R;
import com.miterio.model.booking.CheckoutDetails;
import com.miterio.model.booking.RentalTerms;
import app.modal.ModalViewModel;
import adapters.ViewBindingAdapters;

public class RentalTermsBinding extends DialogCheckoutRentalAgreementBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // These layout ids map to indices 8 to 15 from mapBindings; indices 1 to 7 are views found
        // by their tags, and index 0 is the root.
        viewsWithIds.put(R.id.Title, 8);
        viewsWithIds.put(R.id.ScrollView, 9);
        viewsWithIds.put(R.id.content, 10);
        viewsWithIds.put(R.id.SummarySection, 11);
        viewsWithIds.put(R.id.RentalTermsSummaryTitle, 12);
        viewsWithIds.put(R.id.RentalTermsSummary, 13);
        viewsWithIds.put(R.id.RentalTermsTitle, 14);
        viewsWithIds.put(R.id.FullRentalTermsSection, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;

    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    public RentalTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private boolean onDetailsChanged(LiveData<CheckoutDetails> DetailsChanged, int fieldId) {
        // Only field id 0 sets the details bit and returns true; any other id returns false and
        // triggers no pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of mask 0xb, so a full invalidate reruns both the text block and the
            // listener block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot passed to updateLiveDataRegistration, so every details change
                // arrives through this case.
                return onDetailsChanged((LiveData<CheckoutDetails>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCheckoutViewModel(@Nullable CheckoutFlowViewModel CheckoutViewModel) {
        this.checkoutViewModel = CheckoutViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so a new checkout view model makes the next pass fetch and
            // register its details LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAgreementViewModel(@Nullable CheckoutEventViewModel AgreementViewModel) {
        this.agreementViewModel = AgreementViewModel;
        synchronized(this) {
            // Bit 0x4 is outside every mask that executeBindings tests, so this schedules a pass
            // that changes no view; the agreement view model is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 1: {

                // Source id 1 comes from firstClickListener on iconImage; the field is read into a
                // ModalViewModel local so that requestRefresh can be called.
                ModalViewModel presenterAgreementViewModel = agreementViewModel;
                boolean presenterAgreementViewModelJavaLangObjectNull = false;


                presenterAgreementViewModelJavaLangObjectNull = (presenterAgreementViewModel) != (null);
                if (presenterAgreementViewModelJavaLangObjectNull) {

                    presenterAgreementViewModel.requestRefresh();
                }


                break;
            }
            case 2: {

                // Source id 2 comes from subtitleText and source id 3 below comes from closeLabel;
                // when the view model is null, both clicks do nothing.
                CheckoutEventViewModel viewModelObj = agreementViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelObj.firePrimaryEvent();
                }


                break;
            }
            case 3: {

                CheckoutEventViewModel viewModelObj = agreementViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModelObj) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelObj.fireSecondaryEvent();
                }


                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutFlowViewModel checkoutViewModelObj = checkoutViewModel;
        LiveData<CheckoutDetails> checkoutViewModelCheckoutDetails = null;
        CheckoutDetails checkoutViewModelCheckoutDetailsGetValue = null;
        RentalTerms checkoutViewModelCheckoutDetailsGetValueRentalTerms = null;
        java.lang.String checkoutViewModelCheckoutDetailsGetValueRentalTermsFull = null;
        boolean checkoutViewModelCheckoutDetailsGetValueRentalTermsUnitJavaLangObjectNull = false;
        java.lang.String checkoutViewModelCheckoutDetailsGetValueRentalTermsUnit = null;

        // Mask 0xb covers the details LiveData (0x1), the checkout view model (0x2) and a full
        // invalidate (0x8). Each link in the chain is null-checked, so a missing view model, value
        // or RentalTerms leaves both strings null and the footer flag false.
        if ((dirtyFlags & 0xbL) != 0) {

                if (checkoutViewModelObj != null) {
                    checkoutViewModelCheckoutDetails = checkoutViewModelObj.getCheckoutDetails();
                }

                // Registering null when no view model is set removes any earlier registration, so
                // an old LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, checkoutViewModelCheckoutDetails);


                if (checkoutViewModelCheckoutDetails != null) {
                    checkoutViewModelCheckoutDetailsGetValue = checkoutViewModelCheckoutDetails.getValue();
                }
                    if (checkoutViewModelCheckoutDetailsGetValue != null) {
                        checkoutViewModelCheckoutDetailsGetValueRentalTerms = checkoutViewModelCheckoutDetailsGetValue.getRentalTerms();
                    }
                    if (checkoutViewModelCheckoutDetailsGetValueRentalTerms != null) {
                        checkoutViewModelCheckoutDetailsGetValueRentalTermsUnit = checkoutViewModelCheckoutDetailsGetValueRentalTerms.getUnit();
                        checkoutViewModelCheckoutDetailsGetValueRentalTermsFull = checkoutViewModelCheckoutDetailsGetValueRentalTerms.getFull();
                    }
                // the footer is only shown when unit terms exist
                checkoutViewModelCheckoutDetailsGetValueRentalTermsUnitJavaLangObjectNull = (checkoutViewModelCheckoutDetailsGetValueRentalTermsUnit) != (null);
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
                {
                    // The icon's touch area is raised to the min_touch_target dimension, which
                    // getDimension returns in pixels.
                    final float viewResourcesViewRminTouchTargetJavaLangfloat = iconImage.getResources().getDimension(R.dimen.min_touch_target);
                    ViewBindingAdapters.setMinTouchTarget(iconImage, viewResourcesViewRminTouchTargetJavaLangfloat);
                }
                this.iconImage.setOnClickListener(this.firstClickListener);
                this.subtitleText.setOnClickListener(this.secondClickListener);
                this.closeLabel.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // For example, terms with full text but a null unit fill titleText, give
                // cancelLabel null, and pass false to setVisible for both footer views.
                ViewBindingAdapters.bindText(this.titleText, checkoutViewModelCheckoutDetailsGetValueRentalTermsFull);
                ViewBindingAdapters.bindText(this.cancelLabel, checkoutViewModelCheckoutDetailsGetValueRentalTermsUnit);
                ViewBindingAdapters.setVisible(this.footerLayout, checkoutViewModelCheckoutDetailsGetValueRentalTermsUnitJavaLangObjectNull);
                ViewBindingAdapters.setVisible(this.footerText, checkoutViewModelCheckoutDetailsGetValueRentalTermsUnitJavaLangObjectNull);
        }
    }

    private RentalTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Local field count 1 matches the single LiveData slot; the array indices passed here must
        // line up with the parameter order of DialogCheckoutRentalAgreementBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.webkit.WebView) bindings[13], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (androidx.core.widget.NestedScrollView) bindings[9], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[10]);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.cancelLabel.setTag(null);
        this.closeLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are the source ids onClick switches on; all three listeners exist before
        // invalidateAll, so the first pass can attach them.
        this.thirdClickListener = new ClickListener(this, 3);
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the two setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setCheckoutViewModel((CheckoutFlowViewModel) variable);
        } else if (79 == variableId) {
            setAgreementViewModel((CheckoutEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
