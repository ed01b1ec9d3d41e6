/*
 * Holds typed references to the views of the fragment_early_checkin layout and the
 * TripReservationHolderViewModel variable, leaving setViewModel to a concrete subclass such as
 * EarlyCheckInContentBinding. That subclass maps the views and hands them to the protected
 * constructor, which only stores them. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result. The three-argument form supplies
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.reservations.args.TripReservationHolderViewModel;

public abstract class EarlyCheckInBinding extends ViewDataBinding {
    public final AppCompatButton buttonConfirm;
    public final ImageView imageClose;
    public final ImageView imageEarlyCheckIn;
    public final ImageView imagePageWave;
    public final TextView labelEarlyCheckIn;
    public final NestedScrollView scrollView;
    public final TextView titleEarlyCheckIn;
    /**
     * Written by the subclass's setViewModel; null until a model is set.
     */
    protected TripReservationHolderViewModel mViewModel;

    protected EarlyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton buttonConfirm, ImageView imageClose, ImageView imageEarlyCheckIn,
        ImageView imagePageWave, TextView labelEarlyCheckIn, NestedScrollView scrollView,
        TextView titleEarlyCheckIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.imageClose = imageClose;
        this.imageEarlyCheckIn = imageEarlyCheckIn;
        this.imagePageWave = imagePageWave;
        this.labelEarlyCheckIn = labelEarlyCheckIn;
        this.scrollView = scrollView;
        this.titleEarlyCheckIn = titleEarlyCheckIn;
    }

    public abstract void setViewModel(TripReservationHolderViewModel viewModel);

    public static EarlyCheckInBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EarlyCheckInBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // is used only for layout parameters.
        return (EarlyCheckInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_early_checkin, root, attachToRoot, bindingComponent);
    }
}
