/*
 * Shows a wifi network id and password on an InfoCardBinding card, read from a HomeGuideViewModel.
 * setViewModel stores the model and marks it dirty. The model's reservation LiveData is observed
 * as field 0, so reservation changes are marked dirty too. executeBindings walks reservation,
 * access and wifi with a null check at each step, then toggles each text row by whether its value
 * exists. The root layout's visibility follows isWifiSetupAvailable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import com.miterio.guests.R;
import com.miterio.model.trip.HomeAccessInfo;
import com.miterio.model.trip.HomeWifiDetails;
import com.miterio.model.trip.TripReservation;
import app.homeguide.HomeGuideViewModel;

public class TripWifiBinding extends InfoCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Gives ImageWifi slot 5 and ConnectToWifiLabel slot 6 in the mapBindings array; the
    // constructor casts those two slots to ImageView and TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ImageWifi, 5);
    sViewsWithIds.put(R.id.ConnectToWifiLabel, 6);
  }

  // Dirty bits: 0x1 reservation data, 0x2 view model, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public TripWifiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TripWifiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
    );
    this.rootLayout.setTag(null);
    this.valueText.setTag(null);
    this.subtitleText.setTag(null);
    this.detailText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    // Sets 0x4 and schedules the first rebind, so the first executeBindings takes every branch
    // even when no view model is set, passing false and null to the views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    // Only local field 0, the reservation LiveData, is observed; any other id returns false and
    // triggers no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeReservation((androidx.lifecycle.MutableLiveData<TripReservation>) observable, fieldId);
    }
    return false;
  }

  private boolean onChangeReservation(androidx.lifecycle.MutableLiveData<TripReservation> Reservation, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable HomeGuideViewModel ViewModel) {
    // Stores the model before setting 0x2, so the next executeBindings reads the new one; the
    // rebind is only requested here, not run.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visibilityViewModelIsWifiSetupAvailable = false;
    boolean captionTextIsVisible = false;
    String subtitleTextValue = null;
    boolean subtitleTextIsVisible = false;
    TripReservation reservationValue = null;
    LiveData<TripReservation> viewModelReservation2 = null;
    HomeAccessInfo homeAccessInfo = null;
    String detailTextValue = null;
    HomeWifiDetails homeWifiDetails = null;
    HomeGuideViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      // Only a view model change or a full rebind rereads isWifiSetupAvailable. With just 0x1 it
      // stays false, but it is also not applied below.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.isWifiSetupAvailable()
          visibilityViewModelIsWifiSetupAvailable = viewModel.isWifiSetupAvailable();
        }
      }

      if (viewModel != null) {
        // read viewModel.getReservation()
        viewModelReservation2 = viewModel.getReservation();
      }
      // Runs on every pass, so a new view model's reservation LiveData replaces the previously
      // observed one as field 0.
      updateLiveDataRegistration(0, viewModelReservation2);


      if (viewModelReservation2 != null) {
        // read viewModel.getReservation().getValue()
        reservationValue = viewModelReservation2.getValue();
      }


      if (reservationValue != null) {
        // read reservation.getAccess()
        homeAccessInfo = reservationValue.getAccess();
      }


      if (homeAccessInfo != null) {
        // read access.getWifi()
        homeWifiDetails = homeAccessInfo.getWifi();
      }


      // If the view model, reservation, access or wifi is missing, both values stay null and false
      // reaches setVisible for all four rows. For example, a reservation without access hides the
      // network id and the password.
      if (homeWifiDetails != null) {
        // read wifi.getPassword()
        detailTextValue = homeWifiDetails.getPassword();
        // read wifi.getNetworkId()
        subtitleTextValue = homeWifiDetails.getNetworkId();
      }


      // password rows are shown only when a password is set
      captionTextIsVisible = (detailTextValue) != (null);
      // network rows are shown only when a network id is set
      subtitleTextIsVisible = (subtitleTextValue) != (null);
    }
    // For example, a reservation change alone gives flags 0x1, so this block is skipped and the
    // root layout keeps its visibility while the rows below refresh.
    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapters.setVisible(this.rootLayout, visibilityViewModelIsWifiSetupAvailable);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // valueText and subtitleText share the network-id flag, and detailText and captionText share
      // the password flag, so each label appears and disappears with its value.
      ViewBindingAdapters.setVisible(this.valueText, subtitleTextIsVisible);
      ViewBindingAdapters.setText(this.valueText, subtitleTextValue);
      ViewBindingAdapters.setVisible(this.subtitleText, subtitleTextIsVisible);
      ViewBindingAdapters.setVisible(this.detailText, captionTextIsVisible);
      ViewBindingAdapters.setText(this.detailText, detailTextValue);
      ViewBindingAdapters.setVisible(this.captionText, captionTextIsVisible);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((HomeGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
