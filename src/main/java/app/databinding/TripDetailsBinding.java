/*
 * Binds a trip details dialog from the bound TripReservation, filling the unit's misc details and
 * important info. Each section's container is shown only when its text exists. Taps on the image
 * go to the bound ModalViewModel's onRetry. A full invalidation, which the constructor triggers,
 * also sets minimum touch targets on the date view, owner label and image, and attaches the click
 * callback. Setting aboutTripModel changes no view, since onClick reads the model when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapters;
import callback.ClickListener;
import app.modal.ModalViewModel;

public class TripDetailsBinding extends DialogAboutTripBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-only views take slots 8 to 11 of the 12-slot bindings array, and slots 0 to 7
        // come from binding tags.
        sViewsWithIds.put(com.miterio.guests.R.id.AboutYourTripTitle, 8);
        sViewsWithIds.put(com.miterio.guests.R.id.ScrollView, 9);
        sViewsWithIds.put(com.miterio.guests.R.id.ImportantDetailsTitle, 10);
        sViewsWithIds.put(com.miterio.guests.R.id.GuestNotesTitle, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The containers in slots 2 and 5 are kept here rather than in the base class, because only
     * this binding changes their visibility.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public TripDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TripDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.miterio.app.widget.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.miterio.app.widget.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.descriptionView.setTag(null);
        this.dateView.setTag(null);
        this.notesView.setTag(null);
        this.ownerLabel.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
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
                // 0x4 matches both masks tested in executeBindings (0x5 and 0x4), so the first
                // pass binds the trip data and the listener together.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls

    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // aboutTripModel != null
        boolean aboutTripModelJavaLangObjectNull = false;
        // aboutTripModel
        ModalViewModel aboutTripModel = this.mAboutTripModel;

        aboutTripModelJavaLangObjectNull = (aboutTripModel) != (null);
        if (aboutTripModelJavaLangObjectNull) {

            // onRetry runs only when a model is set, so before setAboutTripModel is called, taps
            // do nothing.
            aboutTripModel.onRetry();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTrip(com.miterio.model.trip.TripReservation trip) {
        this.mTrip = trip;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setAboutTripModel(ModalViewModel aboutTripModel) {
        this.mAboutTripModel = aboutTripModel;
        synchronized (this) {
            // Bit 0x2 has no view work. It only keeps hasPendingBindings true until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String importantInfo = null;
        com.miterio.model.trip.TripReservation trip = this.mTrip;
        java.lang.String tripTripUnitMiscDetails = null;
        boolean tripTripUnitImportantInfoIsNotNull = false;
        boolean tripTripUnitMiscDetailsIsNotNull = false;
        com.miterio.model.trip.Home tripTripUnit = null;

        // 0x5 means the trip changed or everything is invalidated. Each read is guarded against
        // null, so a null trip or unit leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                if(trip != null) {
                    // read trip.unit
                    tripTripUnit = trip.getUnit();
                }

                if(tripTripUnit != null) {
                    // read trip.unit.importantInfo
                    importantInfo = tripTripUnit.getImportantInfo();
                    // read trip.unit.miscDetails
                    tripTripUnitMiscDetails = tripTripUnit.getMiscDetails();
                }

                // read trip.unit.importantInfo != null
                tripTripUnitImportantInfoIsNotNull = (importantInfo) != (null);
                // read trip.unit.miscDetails != null
                tripTripUnitMiscDetailsIsNotNull = (tripTripUnitMiscDetails) != (null);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // miscDetails goes to descriptionView and importantInfo goes to notesView. For
            // example, a non-null importantInfo with a null miscDetails shows mboundView2 and
            // hides mboundView5.
            ViewBindingAdapters.setTextOrGone(this.descriptionView, tripTripUnitMiscDetails);
            ViewBindingAdapters.setTextOrGone(this.notesView, importantInfo);
            ViewBindingAdapters.setVisible(this.mboundView2, tripTripUnitImportantInfoIsNotNull);
            ViewBindingAdapters.setVisible(this.mboundView5, tripTripUnitMiscDetailsIsNotNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each touch target uses the min_touch_target dimension read from that view's
            // resources. This runs only on a full invalidation, so a change of trip does not
            // repeat it.
            ViewBindingAdapters.setMinTouchTarget(this.dateView, this.dateView.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            ViewBindingAdapters.setMinTouchTarget(this.ownerLabel, this.ownerLabel.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
            this.image.setOnClickListener(mCallback11);
            ViewBindingAdapters.setMinTouchTarget(this.image, this.image.getResources().getDimension(com.miterio.guests.R.dimen.min_touch_target));
        }
    }
    // dirty flag: 0x1 trip, 0x2 aboutTripModel, 0x4 invalidate all
    private  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 72 and 79 match the ids that setTrip and setAboutTripModel pass to
        // notifyPropertyChanged. Any other id returns false.
        if (72 == variableId) {
            setTrip((com.miterio.model.trip.TripReservation) variable);
        } else if (79 == variableId) {
            setAboutTripModel((ModalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
