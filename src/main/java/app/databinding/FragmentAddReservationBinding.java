/*
 * Declares the abstract binding for the add-reservation fragment layout. It holds the layout's
 * views as public final fields and an AddReservationViewModel slot whose setter a subclass must
 * provide. Its static inflate helpers inflate R.layout.fragment_add_reservation through
 * ViewDataBinding.inflateInternal.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miterio.app.widget.IconButton;
import com.miterio.guests.R;

import addreservation.AddReservationViewModel;

public abstract class FragmentAddReservationBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field, so getViewModel returns null until a subclass sets
     * it.
     */
    protected AddReservationViewModel mViewModel;

    public final AppCompatButton needHelpButton;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextInputEditText tvReservationInput;
    public final TextInputLayout tvReservationInputLayout;
    public final IconButton addTripButton;
    public final ImageView imageView;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameInputLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Arguments bind to fields by position, not by parameter name. For example, the IconButton
     * named appBar becomes addTripButton and the Toolbar named progressBar becomes toolbar.
     * Callers must keep this order.
     */
    protected FragmentAddReservationBinding(
            Object bindingComponent,
            View objectRef,
            int containerRef,
            ImageView imageView,
            AppCompatButton view,
            ConstraintLayout constraintLayout,
            TextView textView,
            IconButton appBar,
            Toolbar progressBar,
            View toolbar,
            LinearLayout floatingActionButton,
            TextView fragmentToolbar,
            TextInputEditText successAnimationView,
            TextInputLayout nameInputLayout,
            ProgressBar emailInput,
            TextInputEditText bookingStatus,
            TextInputLayout nameInput,
            CoordinatorLayout emailInputLayout
    ) {
        // The int is forwarded as the count of observable slots that ViewDataBinding sizes its
        // registrations from.
        super(bindingComponent, objectRef, containerRef);
        this.imageView = imageView;
        this.needHelpButton = view;
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.addTripButton = appBar;
        this.toolbar = progressBar;
        this.divider = toolbar;
        this.contentLayout = floatingActionButton;
        this.subtitleText = fragmentToolbar;
        this.nameInput = successAnimationView;
        this.nameInputLayout = nameInputLayout;
        this.progressBar = emailInput;
        this.tvReservationInput = bookingStatus;
        this.tvReservationInputLayout = nameInput;
        this.coordinatorLayout = emailInputLayout;
    }

    /**
     * Each concrete binding decides how a new view model is stored and which views it refreshes.
     */
    public abstract void setViewModel(
            AddReservationViewModel viewModel
    );

    public AddReservationViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentAddReservationBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // Uses the application-wide default binding component from DataBindingUtil. With no
        // default set, the component passed on is whatever getDefaultComponent returns.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes the component explicitly and is marked deprecated. The three-argument
     * form delegates here.
     */
    @Deprecated
    public static FragmentAddReservationBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent,
            Object component
    ) {
        // When attachToParent is true the inflated root is added to container. Otherwise container
        // only supplies layout parameters.
        return inflateInternal(
                inflater,
                R.layout.fragment_add_reservation,
                container,
                attachToParent,
                component
        );
    }
}
