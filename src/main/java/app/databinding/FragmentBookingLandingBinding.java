/*
 * Gives typed access to the views of the fragment_booking_landing layout and declares the three
 * view-model variables that layout binds. A caller gets an instance through inflate, which hands
 * the layout id to ViewDataBinding.inflateInternal and casts the result. The concrete subclass
 * then passes each found view into the protected constructor, which keeps it in a final public
 * field. The setters are abstract, so the subclass stores the view models and refreshes the views
 * when they change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;

import app.booking.BookingDataViewModel;
import app.injection.MainViewModel;

public abstract class FragmentBookingLandingBinding extends ViewDataBinding {

    /**
     * Backing field for setTripViewModel; it is protected so the subclass setter can store it and
     * read it while binding. Java's default of null applies until something assigns it.
     */
    protected MainViewModel mTripViewModel;

    /**
     * Written with its fully qualified name, as is the setLandingViewModel parameter, because no
     * import covers that package.
     */
    protected com.miterio.app.ui.booking.landing.LandingViewModel mLandingViewModel;

    protected BookingDataViewModel mBookingViewModel;

    public final FrameLayout headerOne;
    public final FrameLayout headerTwo;
    public final ImageView searchIcon;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final TextView titleText;
    public final LinearLayout logoContainer;
    public final LinearLayout offlineContainer;
    public final TextView subtitleText;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final NestedScrollView scrollView;
    public final FrameLayout frameThree;
    public final FrameLayout frameFour;
    public final ImageView nearbyIcon;
    public final ImageView abTestImage;
    public final TextView abTestLabel;
    public final LinearLayout learnMoreContainer;
    public final ProgressBar progressBar;
    public final LabelRowBinding offlineView;

    public abstract void setBookingViewModel(@Nullable app.booking.BookingDataViewModel bookingViewModel);
    public abstract void setLandingViewModel(@Nullable com.miterio.app.ui.booking.landing.LandingViewModel landingViewModel);
    public abstract void setTripViewModel(@Nullable app.injection.MainViewModel tripViewModel);
    /**
     * Arguments are matched by position, not by name. Several parameters end up under other field
     * names: imageOne becomes searchIcon, listTwo becomes offlineContainer and messageText becomes
     * abTestLabel. A caller must therefore pass the views in exactly this order. localFieldCount
     * goes to ViewDataBinding, which uses it to size its set of observed fields.
     */
    protected FragmentBookingLandingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.FrameLayout headerOne
        , @NonNull android.widget.FrameLayout headerTwo
        , @NonNull android.widget.ImageView imageOne
        , @NonNull android.widget.ImageView imageTwo
        , @NonNull android.widget.ImageView imageThree
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.LinearLayout listOne
        , @NonNull android.widget.LinearLayout listTwo
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.FrameLayout frameOne
        , @NonNull android.widget.FrameLayout frameTwo
        , @NonNull androidx.core.widget.NestedScrollView scrollView
        , @NonNull android.widget.FrameLayout frameThree
        , @NonNull android.widget.FrameLayout frameFour
        , @NonNull android.widget.ImageView imageFour
        , @NonNull android.widget.ImageView imageFive
        , @NonNull android.widget.TextView messageText
        , @NonNull android.widget.LinearLayout listThree
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull LabelRowBinding includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerOne = headerOne;
        this.headerTwo = headerTwo;
        this.searchIcon = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
        this.logoContainer = listOne;
        this.offlineContainer = listTwo;
        this.subtitleText = subtitleText;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.scrollView = scrollView;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.nearbyIcon = imageFour;
        this.abTestImage = imageFive;
        this.abTestLabel = messageText;
        this.learnMoreContainer = listThree;
        this.progressBar = progressBar;
        // offlineView keeps the nested LabelRowBinding of an included layout, not a View, so its
        // views are reached through that binding.
        this.offlineView = includedBinding;
    }
    @NonNull
    public static FragmentBookingLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on the default DataBindingComponent held by DataBindingUtil, which stays null
        // unless one was set there.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBookingLandingBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id. When attachToRoot is false, root only supplies layout parameters to the inflated
        // view.
        return (FragmentBookingLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking_landing, root, attachToRoot, component);
    }
}
