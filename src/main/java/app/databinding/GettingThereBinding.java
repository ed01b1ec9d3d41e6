/*
 * Declares the views and bound variables of the getting-there fragment layout. These are a map
 * view, a table, booking and start-date sections, and airport, shuttle, directions and parking
 * sections, each built from a layout, texts and containers, plus an included section binding, a
 * barrier and a footer. The constructor only stores the view references it is given. A generated
 * subclass locates those views, implements the setters for the listener, the address-selection
 * data source and the trip-details model, and writes their values into the views. Instances come
 * from inflate for fragment_getting_there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import access.AccessSection;
import analytics.AddressSelectionViewModel;
import app.reservation.trip.TripDetailsViewModel;

import com.google.android.gms.maps.MapView;
import com.miterio.guests.R;

public abstract class GettingThereBinding extends ViewDataBinding {
   public final TableLayout tableLayout;
   /**
    * A Google Maps MapView needs its lifecycle methods forwarded by its host; nothing in this
    * class calls them.
    */
   public final MapView mapView;
   public final TextView startDateText;
   public final TextView endDateText;
   public final LinearLayout startContainer;
   public final ConstraintLayout startDateLayout;
   public final TextView startLabelText;
   public final CardView bookingCard;
   public final ConstraintLayout airportLayout;
   public final TextView airportText;
   public final TextView airportNameText;
   public final ConstraintLayout shuttleLayout;
   public final TextView shuttleText;
   public final LinearLayout shuttleContainer;
   public final TextView shuttleTimeText;
   public final TextView shuttleNoteText;
   public final TextView mapLinkText;
   public final ConstraintLayout directionsLayout;
   public final TextView directionsText;
   public final TextView directionsTitleText;
   public final TextView directionsNoteText;
   public final LinearLayout directionsContainer;
   public final ImageView directionsIcon;
   public final TextView parkingText;
   public final TextView parkingNoteText;
   public final TextView parkingTitleText;
   public final TextView parkingDetailText;
   public final TextView parkingFooterText;
   /**
    * This is the binding of an included layout rather than a view, so that layout's own views and
    * variables are reached through it.
    */
   public final SectionBinding infoBinding;
   /**
    * A ConstraintLayout Barrier positions other views from their edges and draws nothing itself.
    */
   public final Barrier infoBarrier;
   public final LinearLayout footerContainer;
   /**
    * Held as a plain View, so no widget-specific methods are available on it.
    */
   public final View footerDivider;
   /**
    * The three bound variables stay null until their setters run; storing them and updating views
    * is left to the generated subclass.
    */
   protected AccessSection.Container listener;
   protected AddressSelectionViewModel dataSource;
   protected TripDetailsViewModel dataModel;

   /**
    * The argument order must match the generated subclass's call. Many arguments share the
    * TextView type, so a swap would still compile but attach the wrong views to these fields.
    */
   protected GettingThereBinding(Object bindingComponent, View root, int localFieldCount, TableLayout tableLayout, MapView mapView, TextView startDateText, TextView endDateText, LinearLayout startContainer, ConstraintLayout startDateLayout, TextView startLabelText, CardView bookingCard, ConstraintLayout airportLayout, TextView airportText, TextView airportNameText, ConstraintLayout shuttleLayout, TextView shuttleText, LinearLayout shuttleContainer, TextView shuttleTimeText, TextView shuttleNoteText, TextView mapLinkText, ConstraintLayout directionsLayout, TextView directionsText, TextView directionsTitleText, TextView directionsNoteText, LinearLayout directionsContainer, ImageView directionsIcon, TextView parkingText, TextView parkingNoteText, TextView parkingTitleText, TextView parkingDetailText, TextView parkingFooterText, SectionBinding infoBinding, Barrier infoBarrier, LinearLayout footerContainer, View footerDivider) {
      super(bindingComponent, root, localFieldCount);
      this.tableLayout = tableLayout;
      this.mapView = mapView;
      this.startDateText = startDateText;
      this.endDateText = endDateText;
      this.startContainer = startContainer;
      this.startDateLayout = startDateLayout;
      this.startLabelText = startLabelText;
      this.bookingCard = bookingCard;
      this.airportLayout = airportLayout;
      this.airportText = airportText;
      this.airportNameText = airportNameText;
      this.shuttleLayout = shuttleLayout;
      this.shuttleText = shuttleText;
      this.shuttleContainer = shuttleContainer;
      this.shuttleTimeText = shuttleTimeText;
      this.shuttleNoteText = shuttleNoteText;
      this.mapLinkText = mapLinkText;
      this.directionsLayout = directionsLayout;
      this.directionsText = directionsText;
      this.directionsTitleText = directionsTitleText;
      this.directionsNoteText = directionsNoteText;
      this.directionsContainer = directionsContainer;
      this.directionsIcon = directionsIcon;
      this.parkingText = parkingText;
      this.parkingNoteText = parkingNoteText;
      this.parkingTitleText = parkingTitleText;
      this.parkingDetailText = parkingDetailText;
      this.parkingFooterText = parkingFooterText;
      this.infoBinding = infoBinding;
      this.infoBarrier = infoBarrier;
      this.footerContainer = footerContainer;
      this.footerDivider = footerDivider;
   }

   public static GettingThereBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default binding component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Explicit-component overload; the cast relies on the generated binding for
    * fragment_getting_there extending this class.
    */
   @Deprecated
   public static GettingThereBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (GettingThereBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_getting_there, root, attachToRoot, component);
   }

   public abstract void setListener(AccessSection.Container listener);

   public abstract void setDataSource(AddressSelectionViewModel dataSource);

   public abstract void setDataModel(TripDetailsViewModel dataModel);
}
