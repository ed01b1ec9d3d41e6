/*
 * Holds the views of the fragment_registered_vehicles layout as public final fields. Instances
 * come from inflate, which runs ViewDataBinding.inflateInternal with that layout id. The one
 * bindable variable, a RegisteredVehiclesViewModel, arrives through the abstract setViewModel, so
 * a subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

/**
 * Abstract; instances are obtained through inflate.
 */
public abstract class FragmentRegisteredVehiclesBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout, so it is a container view rather than a Button widget.
     */
    public final LinearLayout addVehicleButton;
    public final AppCompatButton saveButton;
    public final TextView emptyText;
    public final CheckBox optOutCheckBox;
    public final ConstraintLayout upcomingLayout;
    public final ImageView headerIcon;
    public final TextView titleText;
    public final TextView emptyListText;
    public final TextView permittedVehiclesLabel;
    public final RecyclerView vehiclesList;
    public final LinearLayout vehicleLimitLayout;
    public final TextView footerText;
    public final LinearLayout noVehiclesLayout;
    public final NestedScrollView scrollView;
    public final TextView stateTitle;
    public final TextView whyRegisterText;
    public final ImageView refreshIcon;
    public final ProgressBar progressBar;
    /**
     * Same type as the setViewModel argument; null until something assigns it.
     */
    protected app.vehicles.register.RegisteredVehiclesViewModel mViewModel;

    /**
     * Fields are filled by position, not by name: the addButton argument becomes saveButton,
     * termsCheckBox becomes optOutCheckBox and closeIcon becomes refreshIcon. Callers must pass
     * the 18 views in exactly this order.
     */
    protected FragmentRegisteredVehiclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout contentLayout, AppCompatButton addButton, TextView emptyText, CheckBox termsCheckBox, ConstraintLayout vehiclesContainer, ImageView headerIcon, TextView titleText, TextView subtitleText, TextView infoText, RecyclerView vehiclesList, LinearLayout footerContainer, TextView footerText, LinearLayout buttonContainer, NestedScrollView scrollView, TextView stateTitle, TextView stateText, ImageView closeIcon, ProgressBar progressBar) {


        // _localFieldCount tells ViewDataBinding how many observable slots the concrete binding
        // uses.
        super(_bindingComponent, _root, _localFieldCount);

        this.addVehicleButton = contentLayout;
        this.saveButton = addButton;
        this.emptyText = emptyText;
        this.optOutCheckBox = termsCheckBox;
        this.upcomingLayout = vehiclesContainer;
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.emptyListText = subtitleText;
        this.permittedVehiclesLabel = infoText;
        this.vehiclesList = vehiclesList;
        this.vehicleLimitLayout = footerContainer;
        this.footerText = footerText;
        this.noVehiclesLayout = buttonContainer;
        this.scrollView = scrollView;
        this.stateTitle = stateTitle;
        this.whyRegisterText = stateText;
        this.refreshIcon = closeIcon;
        this.progressBar = progressBar;

    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() when the caller has no component of its own.
     */
    public static FragmentRegisteredVehiclesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisteredVehiclesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires R.layout.fragment_registered_vehicles to inflate to this binding type;
        // otherwise it throws ClassCastException.
        return (FragmentRegisteredVehiclesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_registered_vehicles, root, attachToRoot, component);
    }

    /**
     * Abstract, so the concrete binding defines how the model is stored and bound.
     */
    public abstract void setViewModel(app.vehicles.register.RegisteredVehiclesViewModel ViewModel);
}
