/*
 * Gives typed access to every view in the booking map fragment layout, including a map view, a
 * view pager and a progress bar, and declares two bound variables: a BookingDataViewModel and a
 * UnitMapViewModel. Callers get an instance from the static inflate methods, which hand the layout
 * id to the data binding library and cast the binding it returns to this type. The class is
 * abstract, so a concrete subclass provides the bodies of setViewModel and setPresenter and any
 * binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;

import app.booking.BookingDataViewModel;
import app.unitmap.UnitMapViewModel;

public abstract  class FragmentBookingMapBinding extends ViewDataBinding {
    // fields
    public final ImageView imageView;
    public final LinearLayout containerLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout bottomLayout;
    public final Barrier barrier;
    public final LinearLayout topLayout;
    public final TextView titleText;
    public final View divider;
    public final TextView subtitleText;
    public final ImageView arrowImage;
    public final TextView footerText;
    public final LinearLayout contentLayout;
    public final ViewPager2 pager;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final ProgressBar progressBar;
    public final MapView mapView;
    // variables
    protected BookingDataViewModel mViewModel;
    /**
     * Both variables start null, are protected, and have no getter in this class.
     */
    protected UnitMapViewModel mPresenter;
    protected FragmentBookingMapBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView
      , LinearLayout containerLayout
      , FrameLayout frameLayout
      , LinearLayout bottomLayout
      , Barrier barrier
      , LinearLayout topLayout
      , TextView titleText
      , View divider
      , TextView subtitleText
      , ImageView arrowImage
      , TextView footerText
      , LinearLayout contentLayout
      , ViewPager2 pager
      , LinearLayout footerLayout
      , ImageView iconImage
      , ProgressBar progressBar
      , MapView mapView
    ) {
        // The local field count sizes the base class's table of observed fields that binding
        // expressions can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.bottomLayout = bottomLayout;
        this.barrier = barrier;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.mapView = mapView;
    }

    // getters and setters

    public abstract void setViewModel(BookingDataViewModel ViewModel);
    public abstract void setPresenter(UnitMapViewModel Presenter);

    // inflate

    public static FragmentBookingMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the default binding component from DataBindingUtil, which is null unless the app
        // has set one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookingMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The layout id fixes which XML is inflated; the cast assumes the binding the library
        // creates for that layout is a subclass of this type.
        return (FragmentBookingMapBinding) ViewDataBinding.inflateInternal(inflater, com.miterio.guests.R.layout.fragment_booking_map, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id: returns true and stores nothing, leaving mViewModel and mPresenter
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }
}
