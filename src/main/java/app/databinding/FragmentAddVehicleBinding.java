/*
 * Declares the view references and the bindable view model for the add-vehicle layout, and
 * inflates that layout into a concrete binding. The constructor only stores the views a subclass
 * passes in. setViewModel is left abstract, so each concrete subclass decides how a new model is
 * stored and applied. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_add_vehicle layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.guests.R;

import app.vehicle.AddVehicleViewModel;

public abstract class FragmentAddVehicleBinding extends ViewDataBinding {

  @NonNull
  public final TextView countryPicker;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextInputEditText plateField;

  @NonNull
  public final TextInputLayout otherLocationLayout;

  @NonNull
  public final TextInputLayout plateLayout;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView addVehicleTitle;

  @NonNull
  public final TextInputEditText otherLocationField;

  @NonNull
  public final TextView vehicleNumberTitle;

  /**
   * The constructor does not assign this field, so it starts out null.
   */
  @Bindable
  protected AddVehicleViewModel viewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView statePicker;

  @NonNull
  public final TextView removeVehicleButton;

  /**
   * The parameter order differs from the field order. Each view is stored under its same-named
   * field, so a subclass must supply the views in this parameter order. _localFieldCount is the
   * number of observable slots the base class allocates.
   */
  protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryPicker, AppCompatButton cancelButton, AppCompatButton saveButton,
      TextView instructionsText, TextInputEditText plateField, TextInputEditText otherLocationField,
      TextView addVehicleTitle, ConstraintLayout footerContainer, TextView vehicleNumberTitle,
      NestedScrollView scrollContainer, TextView statePicker, TextView removeVehicleButton,
      TextInputLayout otherLocationLayout, TextInputLayout plateLayout, View divider,
      ImageView backButton) {
    // The base class is initialised before any view is stored, so its field tracking exists first.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPicker = countryPicker;
    this.scrollContainer = scrollContainer;
    this.backButton = backButton;
    this.instructionsText = instructionsText;
    this.footerContainer = footerContainer;
    this.plateField = plateField;
    this.otherLocationLayout = otherLocationLayout;
    this.plateLayout = plateLayout;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.addVehicleTitle = addVehicleTitle;
    this.otherLocationField = otherLocationField;
    this.vehicleNumberTitle = vehicleNumberTitle;
    this.divider = divider;
    this.statePicker = statePicker;
    this.removeVehicleButton = removeVehicleButton;
  }

  public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any, as the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. The cast relies on
    // fragment_add_vehicle producing a binding of this type.
    return (FragmentAddVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
  }
}
