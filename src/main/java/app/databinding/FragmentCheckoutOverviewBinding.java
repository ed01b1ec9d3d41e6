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

/**
 * Abstract base for the fragment_checkout_overview layout. It holds one final reference per view,
 * each set once by the constructor, and leaves variable handling to a subclass through the
 * abstract setters.
 */
public abstract class FragmentCheckoutOverviewBinding extends   ViewDataBinding {
   /**
    * This constructor leaves both variables null. The abstract setters are the only way shown to
    * supply them.
    */
   protected CheckoutFlowViewModel viewModel;
   protected CheckoutOverviewViewModel listener;
   /**
    * Holds the binding of an included layout rather than a plain view.
    */
   @NonNull
   public final LabelBinding included;
   @NonNull
   public final android.widget.CheckBox landingsError;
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
   public final android.widget.TextView guestListPreview;
   @NonNull
   public final android.widget.TextView totalAmount;
   @NonNull
   public final android.widget.TextView bookingFeesAmount;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout summary;
   @NonNull
   public final androidx.appcompat.widget.AppCompatButton btnCancel;
   @NonNull
   public final android.widget.TextView discountList;
   @NonNull
   public final android.widget.TextView discountAmountLabel;
   @NonNull
   public final android.widget.TextView totalAmountLabel;
   @NonNull
   public final android.widget.LinearLayout shadow;
   @NonNull
   public final android.widget.RatingBar ratingBar;
   @NonNull
   public final androidx.core.widget.NestedScrollView scrollView;
   @NonNull
   public final androidx.cardview.widget.CardView main;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
   @NonNull
   public final android.widget.ImageView thumbnail;
   @NonNull
   public final android.widget.TextView statusIcon;
   @NonNull
   public final androidx.appcompat.widget.SwitchCompat galleryButton;
   @NonNull
   public final androidx.constraintlayout.widget.ConstraintLayout list;
   @NonNull
   public final androidx.compose.ui.platform.ComposeView filterList;
   @NonNull
   public final android.widget.ProgressBar progressBar;
   @NonNull
   public final android.widget.TextView btnClose;
   @NonNull
   public final android.widget.ImageView amenityIcon;
   @NonNull
   public final android.widget.TextView titleText;
 
    protected  FragmentCheckoutOverviewBinding(Object _bindingComponent, View _root,int localFieldCount
        , LabelBinding included, android.widget.CheckBox landingsError, android.widget.TextView label, android.widget.ImageView icon, android.widget.TextView subtitle, android.widget.TextView price, android.widget.TextView caption, android.widget.ImageView badge, android.widget.TextView dateText, android.widget.TextView nightsList, android.widget.TextView guestListPreview, android.widget.TextView totalAmount, android.widget.TextView bookingFeesAmount, androidx.constraintlayout.widget.ConstraintLayout summary, androidx.appcompat.widget.AppCompatButton btnCancel, android.widget.TextView discountList, android.widget.TextView discountAmountLabel, android.widget.TextView totalAmountLabel, android.widget.LinearLayout shadow, android.widget.RatingBar ratingBar, androidx.core.widget.NestedScrollView scrollView, androidx.cardview.widget.CardView main, androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.ImageView thumbnail, android.widget.TextView statusIcon, androidx.appcompat.widget.SwitchCompat galleryButton, androidx.constraintlayout.widget.ConstraintLayout list, androidx.compose.ui.platform.ComposeView filterList, android.widget.ProgressBar progressBar, android.widget.TextView btnClose, android.widget.ImageView amenityIcon, android.widget.TextView titleText) {
        super(_bindingComponent, _root, localFieldCount);
        this.included = included;
        this.landingsError = landingsError;
        this.label = label;
        this.icon = icon;
        this.subtitle = subtitle;
        this.price = price;
        this.caption = caption;
        this.badge = badge;
        this.dateText = dateText;
        this.nightsList = nightsList;
        this.guestListPreview = guestListPreview;
        this.totalAmount = totalAmount;
        this.bookingFeesAmount = bookingFeesAmount;
        this.summary = summary;
        this.btnCancel = btnCancel;
        this.discountList = discountList;
        this.discountAmountLabel = discountAmountLabel;
        this.totalAmountLabel = totalAmountLabel;
        this.shadow = shadow;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.main = main;
        this.contentContainer = contentContainer;
        this.thumbnail = thumbnail;
        this.statusIcon = statusIcon;
        this.galleryButton = galleryButton;
        this.list = list;
        this.filterList = filterList;
        this.progressBar = progressBar;
        this.btnClose = btnClose;
        this.amenityIcon = amenityIcon;
        this.titleText = titleText;
    }
    /**
     * Both setters accept null.
     */
    public abstract void setViewModel(@Nullable CheckoutFlowViewModel viewModel);
    public abstract void setListener(@Nullable CheckoutOverviewViewModel listener);
    /**
     * Uses the default binding component. root can be null, and attachToRoot decides whether the
     * inflated view is added to it.
     */
    @NonNull
    public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Performs the same inflation with an explicit component. The result is cast, so the layout
     * must yield this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckoutOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCheckoutOverviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_overview, root, attachToRoot, component);
    }
}
