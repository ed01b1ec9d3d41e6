/*
 * Holds the 22 views of the reservation required-actions screen and the
 * ReservationRequiredActionsScreen model bound to them. inflate creates the concrete binding for
 * the layout, and setViewModel supplies the model. Which views show which data from the model is
 * decided in the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import guests.viewmodels.ReservationRequiredActionsScreen;

public abstract class RequiredActionsBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final FrameLayout contentFrame;
    public final ImageView iconOne;
    public final NestedScrollView scrollView;
    public final ImageView iconTwo;
    public final LinearLayout actionsLayoutOne;
    public final LinearLayout actionsLayoutTwo;
    public final LinearLayout actionsLayoutThree;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView buttonText;
    public final TextView actionText;
    public final TextView statusText;

    /**
     * Protected so the concrete subclass that implements setViewModel can keep the model it is
     * given.
     */
    protected ReservationRequiredActionsScreen viewModel;

    /**
     * Takes the 22 views in a fixed order. Several runs share a type, such as six TextViews and
     * seven ImageViews, so arguments swapped within a run still compile but end up in the wrong
     * fields.
     */
    protected RequiredActionsBinding(Object _bindingComponent, View root, int fieldCount,
                                     ImageView backButton,
                                     FrameLayout contentFrame,
                                     ImageView iconOne,
                                     NestedScrollView scrollView,
                                     ImageView iconTwo,
                                     LinearLayout actionsLayoutOne,
                                     LinearLayout actionsLayoutTwo,
                                     LinearLayout actionsLayoutThree,
                                     View dividerOne,
                                     View dividerTwo,
                                     View dividerThree,
                                     ImageView iconThree,
                                     ImageView iconFour,
                                     ImageView iconFive,
                                     ImageView iconSix,
                                     ImageView iconSeven,
                                     TextView titleText,
                                     TextView subtitleText,
                                     TextView bodyText,
                                     TextView buttonText,
                                     TextView actionText,
                                     TextView statusText) {
        // fieldCount sets how many observer slots the base class reserves; the views are then
        // stored exactly as passed.
        super(_bindingComponent, root, fieldCount);
        this.backButton = backButton;
        this.contentFrame = contentFrame;
        this.iconOne = iconOne;
        this.scrollView = scrollView;
        this.iconTwo = iconTwo;
        this.actionsLayoutOne = actionsLayoutOne;
        this.actionsLayoutTwo = actionsLayoutTwo;
        this.actionsLayoutThree = actionsLayoutThree;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.buttonText = buttonText;
        this.actionText = actionText;
        this.statusText = statusText;
    }

    /**
     * Abstract, so it is up to the concrete subclass to store the model and trigger a rebind.
     */
    public abstract void setViewModel(ReservationRequiredActionsScreen viewModel);

    /**
     * Delegates to the four-argument form with the default binding component; attach decides
     * whether the root is added to root immediately.
     */
    public static RequiredActionsBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequiredActionsBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attach,
                                                 Object component) {
        // The cast assumes that inflateInternal creates a RequiredActionsBinding for the
        // required-actions layout.
        return (RequiredActionsBinding) ViewDataBinding.inflateInternal(inflater,
                com.miterio.guests.R.layout.fragment_required_actions, root, attach, component);
    }
}
