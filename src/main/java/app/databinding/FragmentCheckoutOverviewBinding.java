/*
 * Declares the view references and two variables for the checkout overview layout, and leaves the
 * variable setters to a concrete subclass. inflate passes the layout id to the data binding
 * library, which returns a binding whose protected constructor fills every view field. The cast
 * back to this abstract type works only if that layout produces a binding of this class. Callers
 * inflate first and then set the two variables through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import checkout.CheckoutFlowViewModel;
import checkout.CheckoutOverviewViewModel;
import com.miterio.guests.R;

public abstract class FragmentCheckoutOverviewBinding extends   ViewDataBinding {
   /**
    * Assigned through setViewModel in the concrete binding; it is protected so that class can read
    * it while binding.
    */
   protected CheckoutFlowViewModel viewModel;
   /**
    * Holds a CheckoutOverviewViewModel under the name listener; it is assigned through
    * setListener.
    */
   protected CheckoutOverviewViewModel listener;
   @NonNull
   public final LabelBinding includedLayout;
   @NonNull
   public final android.widget.CheckBox checkBox;
   @NonNull
   public final android.widget.TextView label;
   @NonNull
   public final android.widget.ImageView icon;
   @NonNull
   public final android.widget.TextView subtitle;
   @NonNull
   public final android.widget.TextView price;
   @NonNull
   public final android.widget.TextView caption;
   @NonNull
   public final android.widget.ImageView badge;
   @NonNull
   public final android.widget.TextView dateText;
   @NonNull
   public final android.widget.TextView nightsList;
   @NonNull
   public final android.widget.TextView guestsText;
   @NonNull
   public final android.widget.TextView totalText;
   @NonNull
   public final android.widget.TextView bookingFeesAmount;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
   @NonNull
   public final androidx.appcompat.widget.AppCompatButton actionButton;
   @NonNull
   public final android.widget.TextView discountList;
   @NonNull
   public final android.widget.TextView policyLink;
   @NonNull
   public final android.widget.TextView totalAmountLabel;
   @NonNull
   public final android.widget.LinearLayout detailsLayout;
   @NonNull
   public final android.widget.RatingBar ratingBar;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final androidx.cardview.widget.CardView main;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
   @NonNull
   public final android.widget.ImageView thumbnail;
   @NonNull
   public final android.widget.TextView statusText;
   @NonNull
   public final androidx.appcompat.widget.SwitchCompat toggle;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout list;
   @NonNull
   public final androidx.compose.ui.platform.ComposeView filterList;
   @NonNull
   public final android.widget.ProgressBar progressBar;
   @NonNull
   public final android.widget.TextView errorText;
   @NonNull
   public final android.widget.ImageView arrowIcon;
   @NonNull
   public final android.widget.TextView footerText;
 
    protected  FragmentCheckoutOverviewBinding(Object _bindingComponent, View _root,int localFieldCount
        , LabelBinding included, android.widget.CheckBox landingsError, android.widget.TextView label, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView price, android.widget.TextView caption, android.widget.ImageView badge, android.widget.TextView dateText, android.widget.TextView nightsList, android.widget.TextView guestListPreview, android.widget.TextView totalAmount, android.widget.TextView bookingFeesAmount, androidx.constraintlayout.widget.ConstraintLayout summary, androidx.appcompat.widget.AppCompatButton btnCancel, android.widget.TextView discountList, android.widget.TextView discountAmountLabel, android.widget.TextView totalAmountLabel, android.widget.LinearLayout shadow, android.widget.RatingBar ratingBar, androidx.core.widget.NestedScrollView scrollView, androidx.cardview.widget.CardView main, androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.ImageView thumbnail, android.widget.TextView statusIcon, androidx.appcompat.widget.SwitchCompat galleryButton, androidx.constraintlayout.widget.ConstraintLayout list, androidx.compose.ui.platform.ComposeView filterList, android.widget.ProgressBar progressBar, android.widget.TextView btnClose, android.widget.ImageView amenityIcon, android.widget.TextView titleText) {
        // localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, localFieldCount);
        this.includedLayout = included;
        // Fields are filled in argument order, and several parameters have names that differ from
        // their fields: landingsError goes to checkBox, btnCancel to actionButton and btnClose to
        // errorText. Callers must therefore match the order of the views, not the names.
        this.checkBox = landingsError;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
        this.price = price;
        this.caption = caption;
        this.badge = badge;
        this.dateText = dateText;
        this.nightsList = nightsList;
        this.guestsText = guestListPreview;
        this.totalText = totalAmount;
        this.bookingFeesAmount = bookingFeesAmount;
        this.summaryLayout = summary;
        this.actionButton = btnCancel;
        this.discountList = discountList;
        this.policyLink = discountAmountLabel;
        this.totalAmountLabel = totalAmountLabel;
        this.detailsLayout = shadow;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.main = main;
        this.contentLayout = contentContainer;
        this.thumbnail = thumbnail;
        this.statusText = statusIcon;
        this.toggle = galleryButton;
        this.list = list;
        this.filterList = filterList;
        this.progressBar = progressBar;
        this.errorText = btnClose;
        this.arrowIcon = amenityIcon;
        this.footerText = titleText;
    }
    /**
     * Both setters are abstract, so storing the value and scheduling a rebind are left to the
     * concrete binding.
     */
    public abstract void setViewModel(@Nullable CheckoutFlowViewModel viewModel);
    public abstract void setListener(@Nullable CheckoutOverviewViewModel listener);
    @NonNull
    public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater. A binding of any other class makes
        // this cast throw ClassCastException.
        return (FragmentCheckoutOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_overview, root, attachToRoot, component);
    }
}
