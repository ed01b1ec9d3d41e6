/*
 * Holds the views of one item_vehicle row and declares five variables: plate, make and expired
 * values alongside the RegisteredVehicle itself and the RegisteredVehiclesViewModel. inflate goes
 * through ViewDataBinding.inflateInternal. A concrete subclass passes two Barriers, seven
 * TextViews and the container into the protected constructor, which renames most labels as it
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.trip.requiredactions.RegisteredVehicle;

import app.vehicles.register.RegisteredVehiclesViewModel;

public abstract class ItemVehicleBinding extends ViewDataBinding {

    /**
     * Plate and make are separate strings from mVehicle, so the row can show values other than
     * those held by the vehicle object.
     */
    protected String mPlate;

    /**
     * Boxed Boolean, so it can be null as well as true or false; the implementing setter must
     * treat null explicitly.
     */
    protected Boolean mExpired;

    protected String mMake;

    protected RegisteredVehicle mVehicle;

    protected RegisteredVehiclesViewModel mViewModel;

    /**
     * ConstraintLayout Barriers are layout helpers rather than content, and are kept here like any
     * other view.
     */
    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    public final TextView expiredText;
    public final TextView licenseStateText;
    public final TextView labelThree;
    public final TextView licenseNumberText;
    public final TextView labelFive;
    public final TextView makeText;
    public final TextView plateText;
    public final ConstraintLayout container;

    public abstract void setPlate(@Nullable java.lang.String plate);
    public abstract void setExpired(@Nullable java.lang.Boolean expired);
    public abstract void setMake(@Nullable java.lang.String make);
    public abstract void setVehicle(@Nullable com.miterio.model.trip.requiredactions.RegisteredVehicle vehicle);
    public abstract void setViewModel(@Nullable app.vehicles.register.RegisteredVehiclesViewModel viewModel);
    /**
     * Parameters labelOne to labelSeven are matched by position and renamed on storage. labelOne
     * becomes expiredText, labelTwo licenseStateText, labelFour licenseNumberText, labelSix
     * makeText and labelSeven plateText. labelThree and labelFive keep their names.
     */
    protected ItemVehicleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.Barrier topBarrier
        , @NonNull androidx.constraintlayout.widget.Barrier bottomBarrier
        , @NonNull android.widget.TextView labelOne
        , @NonNull android.widget.TextView labelTwo
        , @NonNull android.widget.TextView labelThree
        , @NonNull android.widget.TextView labelFour
        , @NonNull android.widget.TextView labelFive
        , @NonNull android.widget.TextView labelSix
        , @NonNull android.widget.TextView labelSeven
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.expiredText = labelOne;
        this.licenseStateText = labelTwo;
        this.labelThree = labelThree;
        this.licenseNumberText = labelFour;
        this.labelFive = labelFive;
        this.makeText = labelSix;
        this.plateText = labelSeven;
        this.container = container;
    }
    @NonNull
    public static ItemVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts the binding that inflateInternal builds for item_vehicle.
        return (ItemVehicleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle, root, attachToRoot, component);
    }
}
