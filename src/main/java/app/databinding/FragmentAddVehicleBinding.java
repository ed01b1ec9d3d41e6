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

/**
 * Abstract holder for the add-vehicle screen's views. The inflate methods below return the
 * concrete subclass bound to the fragment_add_vehicle layout.
 */
public abstract class FragmentAddVehicleBinding extends ViewDataBinding {

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextInputEditText modelField;

  @NonNull
  public final TextInputLayout plateLayout;

  @NonNull
  public final TextInputLayout modelLayout;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView makeLabel;

  @NonNull
  public final TextInputEditText plateField;

  @NonNull
  public final TextView yearLabel;

  @Bindable
  protected AddVehicleViewModel viewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView plateLabel;

  /**
   * Views must be passed in this parameter order. Several share a type, so a swapped argument
   * still compiles.
   */
  protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeLabel, AppCompatButton saveButton, AppCompatButton cancelButton,
      TextView titleText, TextInputEditText modelField, TextInputEditText plateField,
      TextView makeLabel, ConstraintLayout formContainer, TextView yearLabel,
      NestedScrollView scrollContainer, TextView colorLabel, TextView plateLabel,
      TextInputLayout plateLayout, TextInputLayout modelLayout, View divider,
      ImageView vehicleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLabel = typeLabel;
    this.scrollContainer = scrollContainer;
    this.vehicleIcon = vehicleIcon;
    this.titleText = titleText;
    this.formContainer = formContainer;
    this.modelField = modelField;
    this.plateLayout = plateLayout;
    this.modelLayout = modelLayout;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.makeLabel = makeLabel;
    this.plateField = plateField;
    this.yearLabel = yearLabel;
    this.divider = divider;
    this.colorLabel = colorLabel;
    this.plateLabel = plateLabel;
  }

  /**
   * Null is accepted, so bindings must cope with a missing view model.
   */
  public abstract void setViewModel(@Nullable AddVehicleViewModel viewModel);

  /**
   * This overload uses the process-wide default binding component. root and attachToRoot behave as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.fragment_add_vehicle is bound to this class. Pointing
    // it at another layout fails at run time with ClassCastException.
    return (FragmentAddVehicleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
  }
}
