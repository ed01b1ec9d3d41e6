/*
 * Holds references to the fifteen views of the future stay credit layout and to two models: a
 * CheckoutFlowViewModel kept as stayCreditModel and a BookingQuoteViewModel kept as viewModel. The
 * static inflate methods create a concrete binding for that layout. Callers then pass each model
 * through its own abstract setter, and the concrete subclass turns those models into view updates.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.BookingQuoteViewModel;
import checkout.CheckoutFlowViewModel;

public abstract class FutureStayCreditBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final SwitchCompat toggleSwitch;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final ConstraintLayout cardLayout;
    public final AppCompatButton actionButton;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final ConstraintLayout bodyLayout;
    public final TextView noteText;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;

    /**
     * The two model fields are set through separate setters, independently of each other.
     */
    protected CheckoutFlowViewModel stayCreditModel;
    protected BookingQuoteViewModel viewModel;

    /**
     * Stores the views in the order received. Many arguments share a type, so two same-typed
     * arguments passed in swapped order still compile and end up in the wrong fields.
     */
    protected FutureStayCreditBinding(Object _bindingComponent, View root, int fieldCount,
                                      ImageView firstImage,
                                      ImageView secondImage,
                                      SwitchCompat toggleSwitch,
                                      LinearLayout contentLayout,
                                      TextView titleText,
                                      ConstraintLayout cardLayout,
                                      AppCompatButton actionButton,
                                      TextView subtitleText,
                                      TextView amountText,
                                      TextView detailText,
                                      LinearLayout footerLayout,
                                      ConstraintLayout bodyLayout,
                                      TextView noteText,
                                      NestedScrollView scrollView,
                                      ProgressBar progressBar) {
        // fieldCount tells the base class how many observer slots to allocate for this binding.
        super(_bindingComponent, root, fieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.toggleSwitch = toggleSwitch;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.noteText = noteText;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
    }

    /**
     * Abstract, so storing the model and reacting to it happen in the concrete subclass.
     */
    public abstract void setStayCreditModel(CheckoutFlowViewModel stayCreditModel);

    public abstract void setViewModel(BookingQuoteViewModel viewModel);

    /**
     * attach decides whether the inflated root is added to root immediately; root still supplies
     * layout parameters when attach is false.
     */
    public static FutureStayCreditBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FutureStayCreditBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attach,
                                                  Object component) {
        // Returns the binding that inflateInternal creates for the future stay credit layout; the
        // cast assumes it is a FutureStayCreditBinding.
        return (FutureStayCreditBinding) ViewDataBinding.inflateInternal(inflater,
                com.miterio.guests.R.layout.fragment_future_stay_credit, root, attach, component);
    }
}
