/*
 * Binds the dialog_about_trip layout and keeps references to its text, expandable text, scroll and
 * image views. Two bindable values feed it: a ModalViewModel and a TripReservation. Each is set by
 * an abstract setter that a subclass implements and is read back by a plain getter. The inflate
 * pair resolves the default DataBindingUtil component and then calls
 * ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miterio.app.widget.ExpandableTextView;
import com.miterio.guests.R;
import com.miterio.model.trip.TripReservation;
import app.modal.ModalViewModel;

public abstract class DialogAboutTripBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ExpandableTextView descriptionView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ExpandableTextView notesView;

  /**
   * Nullable until setAboutTripModel runs; getAboutTripModel returns it unchanged, null included.
   */
  @Bindable
  protected ModalViewModel mAboutTripModel;

  @NonNull
  public final TextView closeLabel;

  /**
   * Held separately from mAboutTripModel, so the reservation can be replaced by setTrip without
   * replacing the model.
   */
  @Bindable
  protected TripReservation mTrip;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView image;

  /**
   * Stores the nine views in the order the subclass passes them. descriptionView and notesView are
   * ExpandableTextView; the rest are TextView, NestedScrollView or ImageView.
   */
  protected DialogAboutTripBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView, ExpandableTextView descriptionView, TextView addressView
      , TextView dateView, ExpandableTextView notesView, TextView closeLabel, TextView ownerLabel
      , NestedScrollView scrollView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.notesView = notesView;
    this.closeLabel = closeLabel;
    this.ownerLabel = ownerLabel;
    this.scrollView = scrollView;
    this.image = image;
  }

  public abstract void setAboutTripModel(@Nullable ModalViewModel aboutTripModel);

  public abstract void setTrip(@Nullable TripReservation trip);

  @Nullable
  public ModalViewModel getAboutTripModel() { return mAboutTripModel; }

  @Nullable
  public TripReservation getTrip() { return mTrip; }

  @NonNull
  public static DialogAboutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAboutTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose view fields are filled but whose bindable values stay null until the
    // setters are called.
    return (DialogAboutTripBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_about_trip, root, attachToRoot, component);
  }

}
