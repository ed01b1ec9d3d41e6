/*
 * Holds direct references to the views of the booking calendar layout and the
 * BookingCalendarScreenState that feeds them. Callers create it through the static inflate
 * methods, which build a concrete subclass for the layout, then hand it a screen state with
 * setViewModel. The concrete subclass does the work of turning that state into view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.BookingCalendarScreenState;

public abstract class BookingCalendarBinding extends ViewDataBinding {


    public final ImageView headerImage;

    public final TextView monthText;

    public final TextView yearText;

    public final ImageView prevButtonIcon;

    public final TextView dayOneText;

    public final TextView dayTwoText;

    public final TextView dayThreeText;

    public final AppCompatButton prevButton;

    public final LinearLayout weekdayLayout;

    public final ConstraintLayout calendarLayout;

    public final TextView emptyText;

    public final AppCompatButton nextButton;

    public final ConstraintLayout footerLayout;

    public final RecyclerView calendarView;

    public final View divider;

    public final ProgressBar loadingBar;

    /**
     * Protected so the concrete subclass that implements setViewModel can keep the state it is
     * given and read it when binding.
     */
    protected BookingCalendarScreenState viewModel;

    /**
     * Receives every view already located in the inflated layout and only stores it. fieldCount
     * goes to the base class, which sizes its observer slots by it.
     */
    protected BookingCalendarBinding(Object _bindingComponent, View root, int fieldCount, ImageView headerImage, TextView monthText, TextView yearText, ImageView prevButtonIcon, TextView dayOneText, TextView dayTwoText, TextView dayThreeText, AppCompatButton prevButton, LinearLayout weekdayLayout, ConstraintLayout calendarLayout, TextView emptyText, AppCompatButton nextButton, ConstraintLayout footerLayout, RecyclerView calendarList, View divider, ProgressBar loadingBar) {
        super(_bindingComponent, root, fieldCount);

        this.headerImage = headerImage;
        this.monthText = monthText;
        this.yearText = yearText;
        this.prevButtonIcon = prevButtonIcon;
        this.dayOneText = dayOneText;
        this.dayTwoText = dayTwoText;
        this.dayThreeText = dayThreeText;
        this.prevButton = prevButton;
        this.weekdayLayout = weekdayLayout;
        this.calendarLayout = calendarLayout;
        this.emptyText = emptyText;
        this.nextButton = nextButton;
        this.footerLayout = footerLayout;
        // The calendarList argument lands in the calendarView field, so the public field name
        // differs from the constructor parameter.
        this.calendarView = calendarList;
        this.divider = divider;
        this.loadingBar = loadingBar;
    }

    public abstract void setViewModel(BookingCalendarScreenState viewModel);

    /**
     * Passes the default binding component on to the four-argument form. attach decides whether
     * the new root is added to root right away.
     */
    public static BookingCalendarBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BookingCalendarBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attach,
                                                 Object component) {
        // inflateInternal inflates the calendar layout and returns the binding it creates for it.
        // The cast assumes that binding is a subclass of this type.
        return (BookingCalendarBinding) ViewDataBinding.inflateInternal(inflater,
                com.miterio.guests.R.layout.fragment_booking_calendar_v2, root, attach, component);
    }
}
