/*
 * Binds a vehicle list row to five variables (expired state, make, plate, a vehicle object and a
 * view model) and passes row clicks to the view model with the current vehicle. Each setter ORs a
 * flag into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, reads only the inputs whose flags are set and updates the matching views. Nothing is
 * observed, so new values arrive only through the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.requiredactions.RegisteredVehicle;

import app.vehicles.register.RegisteredVehiclesViewModel;

public class RegisteredVehicleBinding extends ItemVehicleBinding implements callback.ClickListener.ClickHandler {

    private final android.view.View.OnClickListener clickListener;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 are found by resource id, slots 1 to 6 by binding tag, and slot 0 is the
        // root container, giving 11 slots in all to match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LabelState, 7);
        sViewsWithIds.put(R.id.BarrierState, 8);
        sViewsWithIds.put(R.id.BarrierLocation, 9);
        sViewsWithIds.put(R.id.LabelPlate, 10);
    }
    // views
    private final android.widget.ImageView vehicleImage;

    public RegisteredVehicleBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private RegisteredVehicleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 passed to super is the number of observed local fields, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, view, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.expiredText.setTag(null);
        this.licenseStateText.setTag(null);
        this.licenseNumberText.setTag(null);
        this.makeText.setTag(null);
        this.plateText.setTag(null);
        this.container.setTag(null);
        this.vehicleImage = (android.widget.ImageView) bindings[6];
        this.vehicleImage.setTag(null);
        setRootTag(view);
        // listeners
        clickListener = new callback.ClickListener(this, 1);
        // Invalidate all
        invalidateAll();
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
            // Flag 5 (0x20) is in every mask used by executeBindings, so a full invalidation
            // refreshes all text and state. It also installs the click listener, which happens
            // only on that flag.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpired(@androidx.annotation.Nullable Boolean Expired) {
        // The setters store the value, OR their own flag (expired 0x1, make 0x2, plate 0x4, view
        // model 0x8, vehicle 0x10), announce the change with the variable's property id and
        // schedule a rebind.
        this.mExpired = Expired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setMake(@androidx.annotation.Nullable String Make) {
        this.mMake = Make;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPlate(@androidx.annotation.Nullable String Plate) {
        this.mPlate = Plate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@androidx.annotation.Nullable RegisteredVehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable RegisteredVehiclesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleLicenseNumberJavaLangObjectNullString = null;
        java.lang.String plate = mPlate;
        java.lang.String vehicleLicenseState = null;
        java.lang.Boolean expired = mExpired;
        java.lang.String make = mMake;
        boolean viewModelUpcoming = false;
        java.lang.String stringPlatePlate = null;
        RegisteredVehiclesViewModel viewModel = mViewModel;
        com.miterio.model.trip.requiredactions.RegisteredVehicle vehicle = mVehicle;

        // Mask 0x24 is the plate flag or a full invalidation. The plate is formatted into the
        // TripVehicleLabel string resource, using plateText's resources.
        if ((dirtyFlags & 0x24L) != 0) {
            // read @string/TripVehicleLabel formatted with plate
            stringPlatePlate = plateText.getResources().getString(R.string.TripVehicleLabel, plate);
        }
        // Without a view model the upcoming state stays false, so the vehicle image is given
        // false.
        if ((dirtyFlags & 0x28L) != 0) {
            if (viewModel != null) {
                // read viewModel.isUpcoming()
                viewModelUpcoming = viewModel.isUpcoming();
            }
        }
        // A new vehicle (0x10) re-reads both license fields. With a null vehicle both stay null,
        // and the two text views are given null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (vehicle != null) {
                // read vehicle.licenseState
                vehicleLicenseState = vehicle.getLicenseState();
                // read vehicle.licenseNumber
                vehicleLicenseNumberJavaLangObjectNullString = vehicle.getLicenseNumber();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // The nullable expired value goes directly to setEnabledState for both the expired
            // text and the license state text.
            adapters.ViewBindingAdapters.setEnabledState(this.expiredText, expired);
            adapters.ViewBindingAdapters.setEnabledState(this.licenseStateText, expired);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            adapters.TextBindingAdapters.setText(this.licenseStateText, vehicleLicenseState);
            adapters.TextBindingAdapters.setText(this.licenseNumberText, vehicleLicenseNumberJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            adapters.TextBindingAdapters.setText(this.makeText, make);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            adapters.TextBindingAdapters.setText(this.plateText, stringPlatePlate);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on full invalidation, so replacing the vehicle or view
            // model does not attach it again; onClick reads the current ones anyway.
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            adapters.ViewBindingAdapters.setEnabledState(this.vehicleImage, viewModelUpcoming);
        }
    }
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        RegisteredVehiclesViewModel viewModel = mViewModel;
        // vehicle
        com.miterio.model.trip.requiredactions.RegisteredVehicle vehicle = mVehicle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both fields are read when the click happens. With no view model the click is ignored,
        // while a null vehicle is still passed to onVehicleClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onVehicleClicked(vehicle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expired
        flag 1 (0x2L): make
        flag 2 (0x4L): plate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): vehicle
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
