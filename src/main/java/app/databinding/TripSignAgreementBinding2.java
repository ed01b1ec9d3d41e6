/*
 * Binds the sign-agreement screen to a TripSignAgreementViewModel: setViewModel(), or
 * setVariable() with id 79, stores the model, raises dirty bits and calls requestRebind(), which
 * schedules executeBindings(). That pass snapshots and clears the bits, then walks the model's
 * reservation down to its contract agreement to fill texts and set visibility. The model's
 * progress-state LiveData is registered as observed slot 0, so its changes come back through
 * onFieldChange() as bit 0x1 and refresh only the loading bar and the overlay. Seven click
 * listeners built in the constructor carry taps through onClick() to model actions; they are
 * attached only on a full rebind. Flags are read and written only under the binding's own lock,
 * while view work runs on the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.agreement.TripSignAgreementViewModel;
import app.modal.ModalViewModel;
import adapters.ViewBindingAdapters;
import callback.ClickListener;
import com.miterio.app.widget.IconButton;
import com.miterio.guests.R;
import adapters.TextBindingAdapters;

/**
 * Each ClickListener in the constructor is built with this binding as its handler and an id, and
 * onClick() turns that id into a view-model call.
 */
public class TripSignAgreementBinding2 extends TripSignAgreementBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression carry no tag, so they are found by id; each number is
        // the view's slot in the bindings array, after the root at 0 and the tagged views at 1 to
        // 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScrollView, 21);
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.TripWetSignatureTitle, 23);
        sViewsWithIds.put(R.id.TripWetSignatureStepOne, 24);
        sViewsWithIds.put(R.id.TripWetSignatureStepTwo, 25);
        sViewsWithIds.put(R.id.TripSignAgreementEmailLabel, 26);
        sViewsWithIds.put(R.id.TripSignAgreementEmailValue, 27);
        sViewsWithIds.put(R.id.TripSignAgreementFaxNumber, 28);
        sViewsWithIds.put(R.id.SummarySection, 29);
        sViewsWithIds.put(R.id.SummaryBetweenParties, 30);
        sViewsWithIds.put(R.id.RentalTermsSection, 31);
        sViewsWithIds.put(R.id.AddendumOne, 32);
        sViewsWithIds.put(R.id.divider, 33);
        sViewsWithIds.put(R.id.FooterText, 34);
    }

    /**
     * Bit 0x1 means the progress-state LiveData changed, 0x2 a new view model, and 0x4 a full
     * rebind. Higher bits are only ever set on the local copy inside executeBindings().
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final View loadingOverlay;

    private final View.OnClickListener clickListener4;

    private final View.OnClickListener clickListener7;

    private final View.OnClickListener clickListener5;

    private final View.OnClickListener clickListener1;

    private final View.OnClickListener clickListener6;

    private final View.OnClickListener clickListener2;

    private final View.OnClickListener clickListener3;

    public TripSignAgreementBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the array size: slot 0 is the root, 1 to 20 are the tagged views and 21 to 34 come
        // from sViewsWithIds. Each cast in the super call below must match the view type in that
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private TripSignAgreementBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which is the one executeBindings() uses
        // for the progress-state LiveData.
        super(bindingComponent, root, 1

                , (AppCompatButton) bindings[18]

                , (WebView) bindings[32]

                , (ConstraintLayout) bindings[3]

                , (TextView) bindings[4]

                , (AppCompatButton) bindings[17]

                , (ConstraintLayout) bindings[16]

                , (TextView) bindings[34]

                , (IconButton) bindings[6]

                , (TextView) bindings[10]

                , (TextView) bindings[11]

                , (ConstraintLayout) bindings[31]

                , (TextView) bindings[9]

                , (NestedScrollView) bindings[21]

                , (IconButton) bindings[7]

                , (WebView) bindings[30]

                , (ConstraintLayout) bindings[29]

                , (TextView) bindings[8]

                , (TextView) bindings[2]

                , (TextView) bindings[26]

                , (TextView) bindings[27]

                , (TextView) bindings[28]

                , (TextView) bindings[24]

                , (TextView) bindings[25]

                , (TextView) bindings[23]

                , (TextView) bindings[14]

                , (TextView) bindings[15]

                , (ConstraintLayout) bindings[13]

                , (TextView) bindings[12]

                , (ConstraintLayout) bindings[5]

                , (LinearLayout) bindings[22]

                , (View) bindings[33]

                , (ImageView) bindings[1]

                , (ProgressBar) bindings[20]

        );
        // Clearing these tags removes the layout tags that were used to find each view, so none of
        // them is left on the view.
        this.bodyText.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.detailLayout.setTag(null);
        this.emailText.setTag(null);
        this.headerLayout.setTag(null);
        this.helpButton.setTag(null);
        this.labelText.setTag(null);
        this.logoImage.setTag(null);
        this.loadingBar.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.headingText.setTag(null);
        this.signatureLayout.setTag(null);
        this.statusText.setTag(null);
        this.actionLayout.setTag(null);
        this.stepText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingOverlay = (View) bindings[19];
        this.loadingOverlay.setTag(null);
        setRootTag(root);
        // Each id here matches one case in onClick(). The listeners are created once and reach the
        // views only in the 0x4 block of executeBindings().
        clickListener4 = new ClickListener(this, 4);
        clickListener7 = new ClickListener(this, 7);
        clickListener5 = new ClickListener(this, 5);
        clickListener1 = new ClickListener(this, 1);
        clickListener6 = new ClickListener(this, 6);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        // invalidateAll() leaves 0x4, which falls inside both the 0x6 and 0x7 masks in executeBindings(). So the first pass
        // applies every binding as well as wiring the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; no child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags rather than OR-ing into them. 0x4 alone is enough because every mask in
     * executeBindings() includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration(0, ...) in
        // executeBindings(). A true result lets the base class schedule another pass.
        switch (localFieldId) {
            case 0:
                return onDataChanged(
                        (androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // Marks the observed progress state as changed.
    private boolean onDataChanged(
            androidx.lifecycle.LiveData<Boolean> object, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }

    /**
     * Sets 0x2 so the next executeBindings() re-reads every view-model value. Null is accepted: executeBindings() then falls
     * back to null and false, and handleClick ignores clicks.
     */
    @Override
    public void setViewModel(TripSignAgreementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 79 is the same id that setVariable() accepts, so property-change callbacks for the model
        // are told.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    // Dispatches the click listeners created in the constructor to the view model.
    @Override
    public final void onClick(int which, View view) {
        // Every case needs a non-null model. For example, a logo tap (id 1) while viewModel is
        // null leaves handled false, so requestRefresh() is not called and the tap is dropped.
        boolean handled = this.viewModel != null;
        // From the listener wiring: 7 is submit, 6 cancel, 2 close, 4 email, 3 help, 5 status and
        // 1 logo.
        switch (which) {
            case 1:
                handled &= true;
                // The model is read through its ModalViewModel type here, which only compiles
                // because TripSignAgreementViewModel is assignable to it.
                ModalViewModel callback9 = this.viewModel;
                if (handled) {
                    callback9.requestRefresh();
                }
                break;
            case 2:
                handled &= true;
                TripSignAgreementViewModel callback13 = this.viewModel;
                if (handled) {
                    callback13.postAgreementTextEvent();
                }
                break;
            case 3:
                handled &= true;
                TripSignAgreementViewModel callback12 = this.viewModel;
                if (handled) {
                    callback12.postAgreementText();
                }
                break;
            case 4:
                handled &= true;
                TripSignAgreementViewModel callback5 = this.viewModel;
                if (handled) {
                    callback5.postRentalDetails();
                }
                break;
            case 5:
                handled &= true;
                TripSignAgreementViewModel callback6 = this.viewModel;
                if (handled) {
                    callback6.postUnitDetails();
                }
                break;
            case 6:
                handled &= true;
                TripSignAgreementViewModel callback10 = this.viewModel;
                if (handled) {
                    callback10.reset();
                }
                break;
            case 7:
                handled &= true;
                TripSignAgreementViewModel callback3 = this.viewModel;
                if (handled) {
                    callback3.onAcceptClicked();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means that a setter or LiveData change
        // arriving during the view work sets fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when any link in the chain viewModel →
        // reservation → required actions → contract agreement → terms is null.
        java.lang.String viewModelRentalTextPlain = null;
        boolean viewModelCanSign = false;
        java.lang.String viewModelRentalTerms = null;
        java.lang.Boolean viewModelProgressStateGetV = null;
        boolean viewModelHasUnitText = false;
        java.lang.String viewModelDetailName = null;
        com.miterio.model.trip.requiredactions.ContractAgreement reservationRequiredActionsContractAgreement = null;
        com.miterio.model.trip.TripReservation viewModelReservation = null;
        androidx.lifecycle.LiveData viewModelProgressState = null;
        boolean reservationRequiredActionsContractAgreementCompletedNot = false;
        java.lang.String rentalTextStepGetResourcesString = null;
        com.miterio.model.trip.requiredactions.TripRequiredActions reservationRequiredActions = null;
        java.lang.String contractDate = null;
        java.lang.String titleTextGetResourcesString = null;
        boolean reservationRequiredActionsContractAgreementCompleted = false;
        java.lang.String termsSummaryTitle = null;
        com.miterio.model.trip.requiredactions.ContractAgreementTerms reservationRequiredActionsContractAgreementTerms = null;
        java.lang.String viewModelUnitText2 = null;
        boolean viewModelRentalRequiresWetSignature = false;

        if ((dirtyFlags & 0x7L) != 0) {



            // The agreement chain is read only for a new model (0x2) or a full rebind (0x4). A
            // progress-only pass (0x1) skips it, and the 0x6 view writes further down skip too, so
            // the unread defaults never reach the views.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {

                    viewModelRentalTextPlain = viewModel.getRentalTextPlain();
                    viewModelCanSign = viewModel.canSign();
                    viewModelHasUnitText = viewModel.hasUnitText();

                    viewModelUnitText2 = viewModel.getUnitText2();


                    viewModelReservation = viewModel.getReservation();
                }



                // Each step is guarded on its own, so a null anywhere in the chain stops further
                // reads and leaves the later locals at their defaults.
                if (viewModelReservation != null) {

                    reservationRequiredActions = viewModelReservation.getRequiredActions();
                }

                if (reservationRequiredActions != null) {

                    reservationRequiredActionsContractAgreement = reservationRequiredActions.getContractAgreement();
                }


                if (reservationRequiredActionsContractAgreement != null) {

                    contractDate = reservationRequiredActionsContractAgreement.displayedDate();

                    reservationRequiredActionsContractAgreementCompleted = reservationRequiredActionsContractAgreement.getCompleted();

                    reservationRequiredActionsContractAgreementTerms = reservationRequiredActionsContractAgreement.getTerms();
                }
                // These bits go only into the local snapshot and never reach mDirtyFlags.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (reservationRequiredActionsContractAgreementCompleted) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // This string is built even when there is no agreement; contractDate is then
                // passed to getString() as null.
                titleTextGetResourcesString = titleText.getResources().getString(R.string.TripAgreementAgreed, contractDate);
                // The title follows the completed flag. For example, completed=true picks
                // TripRentalAgreementTitle, and false, including when there is no agreement, picks
                // TripSignAgreementTitle.
                rentalTextStepGetResourcesString = stepText.getResources().getString(reservationRequiredActionsContractAgreementCompleted ? R.string.TripRentalAgreementTitle : R.string.TripSignAgreementTitle);

                reservationRequiredActionsContractAgreementCompletedNot = !reservationRequiredActionsContractAgreementCompleted;
                // 0x40 is set only when the agreement is not completed, and the block below tests
                // it to decide whether to read the wet-signature flag.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (reservationRequiredActionsContractAgreementCompletedNot) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                if (reservationRequiredActionsContractAgreementTerms != null) {

                    viewModelRentalTerms = reservationRequiredActionsContractAgreementTerms.getRentalTitle();

                    viewModelDetailName = reservationRequiredActionsContractAgreementTerms.getUnitTitle();

                    termsSummaryTitle = reservationRequiredActionsContractAgreementTerms.getSummaryTitle();
                }
            }


            // This also runs on progress-only passes, so the LiveData reference always comes from
            // the model that is current now, and a new model swaps the registration.
            if (viewModel != null) {

                viewModelProgressState = viewModel.getProgressState();
            }

            // Local field id 0 matches the only case handled in onFieldChange(). The call is made even when
            // viewModelProgressState is null.
            updateLiveDataRegistration(0, viewModelProgressState);


            // getValue() can be null before the LiveData holds a value; that Boolean is passed
            // unchanged to setVisible() at the end.
            if (viewModelProgressState != null) {

                viewModelProgressStateGetV = (java.lang.Boolean) viewModelProgressState.getValue();
            }
        }

        // Example: an agreement with completed=false and requiresWetSignature=true sets 0x40, so
        // true is read here; with completed=true, 0x20 is set instead and the flag stays false.
        if ((dirtyFlags & 0x40L) != 0) {

            if (reservationRequiredActionsContractAgreement != null) {

                viewModelRentalRequiresWetSignature = reservationRequiredActionsContractAgreement.getRequiresWetSignature();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (reservationRequiredActionsContractAgreementCompletedNot) {

                viewModelRentalRequiresWetSignature = viewModelRentalRequiresWetSignature;
            } else {

                viewModelRentalRequiresWetSignature = false;
            }
        }
        // The listeners and the touch-target size depend on no variable, so they are applied only
        // on a full rebind and not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            submitButton.setOnClickListener(clickListener7);
            cancelButton.setOnClickListener(clickListener6);
            closeButton.setOnClickListener(clickListener2);
            emailText.setOnClickListener(clickListener4);
            helpButton.setOnClickListener(clickListener3);
            statusText.setOnClickListener(clickListener5);
            logoImage.setOnClickListener(clickListener1);

            // The minimum size comes from the min_touch_target dimension, read from the logo
            // view's own resources.
            ViewBindingAdapters.setMinTouchTarget(this.logoImage, this.logoImage.getResources().getDimension(R.dimen.min_touch_target));
        }
        // headerLayout follows the completed flag, signatureLayout follows canSign(), and both
        // priceText and actionLayout follow the same hasUnitText() result.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setVisible(this.headerLayout, reservationRequiredActionsContractAgreementCompleted);
            TextBindingAdapters.setText(this.titleText, titleTextGetResourcesString);
            ViewBindingAdapters.setVisible(this.signatureLayout, viewModelCanSign);
            ViewBindingAdapters.bindText(this.nameText, viewModelRentalTextPlain);
            TextBindingAdapters.setText(this.headingText, termsSummaryTitle);
            TextBindingAdapters.setText(this.stepText, rentalTextStepGetResourcesString);
            ViewBindingAdapters.bindText(this.labelText, viewModelUnitText2);
            ViewBindingAdapters.setVisible(this.actionLayout, viewModelHasUnitText);
            TextBindingAdapters.setText(this.priceText, viewModelDetailName);
            ViewBindingAdapters.setVisible(this.priceText, viewModelHasUnitText);
            TextBindingAdapters.setText(this.bodyText, viewModelRentalTerms);

            // detailLayout shows only for an agreement that is not completed and requires a wet
            // signature.
            ViewBindingAdapters.setVisible(this.detailLayout, viewModelRentalRequiresWetSignature);
        }
        // The loading views refresh on any flagged pass, because a new model brings a new LiveData
        // and 0x1 means its value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setVisible(this.loadingBar, viewModelProgressStateGetV);
            ViewBindingAdapters.setVisible(this.loadingOverlay, viewModelProgressStateGetV);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched; a value of the wrong type for
        // id 79 fails the cast with a ClassCastException.
        if (79 == variableId) {
            setViewModel((TripSignAgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
