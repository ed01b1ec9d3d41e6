package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miterio.guests.R;

import app.guests.ui.GuestCountViewModel;

/**
 * Abstract base for fragment_guests_filter. It exposes every view as a final field and leaves
 * setFilter and the binding work to a subclass.
 */
public abstract class FragmentGuestsFilterBinding extends ViewDataBinding {

    /**
     * The abstract setter that takes a GuestCountViewModel is setFilter, not setViewModel.
     */
    protected GuestCountViewModel m_viewModel;

    /**
     * This field is a ConstraintLayout from the layout. It is not the root View passed to the
     * constructor.
     */
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FloatingActionButton decreaseAdultsButton;
    public final FloatingActionButton resetButton;
    public final ImageView closeButton;
    public final AppCompatButton clearButton;
    public final TextView sectionTitle;
    public final ConstraintLayout sectionContainer;
    public final TextView optionLabel;
    public final TextView optionValue;
    public final FloatingActionButton addButton;
    public final FloatingActionButton removeButton;
    public final LinearLayout optionList;
    public final ConstraintLayout footerContainer;
    public final TextView footerTitle;
    public final TextView footerSubtitle;
    public final FloatingActionButton footerPrimaryButton;
    public final FloatingActionButton footerSecondaryButton;
    public final ConstraintLayout contentContainer;
    public final TextView saveButton;
    public final AppCompatButton cancelButton;
    public final TextView contentLabel;
    public final View divider;

    public abstract void setFilter(@Nullable app.guests.ui.GuestCountViewModel filter);
    /**
     * Every view argument is required non-null. A subclass must pass them in exactly this order,
     * since several share a type and a swap would still compile.
     */
    protected FragmentGuestsFilterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout root0
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton decreaseAdultsButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton resetButton
        , @NonNull android.widget.ImageView closeButton
        , @NonNull androidx.appcompat.widget.AppCompatButton clearButton
        , @NonNull android.widget.TextView sectionTitle
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout sectionContainer
        , @NonNull android.widget.TextView optionLabel
        , @NonNull android.widget.TextView optionValue
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton removeButton
        , @NonNull android.widget.LinearLayout optionList
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , @NonNull android.widget.TextView footerTitle
        , @NonNull android.widget.TextView footerSubtitle
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton footerPrimaryButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton footerSecondaryButton
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , @NonNull android.widget.TextView saveButton
        , @NonNull androidx.appcompat.widget.AppCompatButton cancelButton
        , @NonNull android.widget.TextView contentLabel
        , @NonNull android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned from root0. The constructor's own root parameter goes only to super.
        this.root = root0;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.decreaseAdultsButton = decreaseAdultsButton;
        this.resetButton = resetButton;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.sectionTitle = sectionTitle;
        this.sectionContainer = sectionContainer;
        this.optionLabel = optionLabel;
        this.optionValue = optionValue;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.optionList = optionList;
        this.footerContainer = footerContainer;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
        this.footerPrimaryButton = footerPrimaryButton;
        this.footerSecondaryButton = footerSecondaryButton;
        this.contentContainer = contentContainer;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.contentLabel = contentLabel;
        this.divider = divider;
    }
    /**
     * Uses the default component from DataBindingUtil. With a null parent, attachToRoot has no
     * effect and no parent layout params apply.
     */
    @NonNull
    public static FragmentGuestsFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuestsFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another class
        // for this layout.
        return (FragmentGuestsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guests_filter, root, attachToRoot, component);
    }
}
