/*
 * Holds typed references to the views of the fragment_guests_filter layout, plus the single
 * GuestCountViewModel variable it binds. The layout has three counter rows (adults, children and
 * dogs), each made of a ConstraintLayout row, a label, a count text and a decrease and an increase
 * FloatingActionButton. The rows are framed by a title, close, clear, save and cancel controls.
 * inflate hands the layout id to ViewDataBinding.inflateInternal; a concrete subclass then calls
 * the protected constructor with every view and implements setFilter.
 */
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

public abstract class FragmentGuestsFilterBinding extends ViewDataBinding {

    /**
     * Backing field for the view model; setFilter is the only setter declared for it. It is
     * protected so the implementing subclass can assign and read it.
     */
    protected GuestCountViewModel m_viewModel;

    /**
     * The adults row (AdultsFilter), a ConstraintLayout from the layout. It is not the root View
     * passed to the constructor.
     */
    public final ConstraintLayout adultsRow;
    public final TextView adultsLabel;
    public final TextView adultsCountText;
    public final FloatingActionButton decreaseAdultsButton;
    public final FloatingActionButton increaseAdultsButton;
    public final ImageView closeButton;
    public final AppCompatButton clearButton;
    /**
     * Separate from childrenLabel and childrenCountText; it is not passed in among the children
     * row's four controls.
     */
    public final TextView childrenAgeLabel;
    public final ConstraintLayout childrenRow;
    public final TextView childrenLabel;
    public final TextView childrenCountText;
    public final FloatingActionButton decreaseChildrenButton;
    public final FloatingActionButton increaseChildrenButton;
    /**
     * The LinearLayout that the constructor receives between the children and dogs rows. The shown
     * code does not say which views sit inside it.
     */
    public final LinearLayout contentContainer;
    public final ConstraintLayout dogsRow;
    public final TextView dogsLabel;
    public final TextView dogsCountText;
    public final FloatingActionButton decreaseDogsButton;
    public final FloatingActionButton increaseDogsButton;
    public final ConstraintLayout footerContainer;
    /**
     * Declared as a TextView, unlike clearButton and cancelButton, which are AppCompatButton. Code
     * using it must stay within TextView and View methods.
     */
    public final TextView saveButton;
    public final AppCompatButton cancelButton;
    public final TextView titleText;
    /**
     * A plain View with no widget type, so only View-level properties apply to it.
     */
    public final View divider;

    /**
     * Implemented by the concrete binding. It accepts null, so unbinding the filter by passing
     * null must be handled there.
     */
    public abstract void setFilter(@Nullable app.guests.ui.GuestCountViewModel filter);
    /**
     * Takes 24 views, each stored under its own parameter name. The order still matters because
     * the subclass passes them by position. A view placed in the wrong slot compiles whenever the
     * types match, for example two TextViews swapped.
     */
    protected FragmentGuestsFilterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout adultsRow
        , @NonNull android.widget.TextView adultsLabel
        , @NonNull android.widget.TextView adultsCountText
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton decreaseAdultsButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton increaseAdultsButton
        , @NonNull android.widget.ImageView closeButton
        , @NonNull androidx.appcompat.widget.AppCompatButton clearButton
        , @NonNull android.widget.TextView childrenAgeLabel
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout childrenRow
        , @NonNull android.widget.TextView childrenLabel
        , @NonNull android.widget.TextView childrenCountText
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton decreaseChildrenButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton increaseChildrenButton
        , @NonNull android.widget.LinearLayout contentContainer
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout dogsRow
        , @NonNull android.widget.TextView dogsLabel
        , @NonNull android.widget.TextView dogsCountText
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton decreaseDogsButton
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton increaseDogsButton
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout footerContainer
        , @NonNull android.widget.TextView saveButton
        , @NonNull androidx.appcompat.widget.AppCompatButton cancelButton
        , @NonNull android.widget.TextView titleText
        , @NonNull android.view.View divider
    ) {
        // The super call must run before any field is set. It records bindingComponent and
        // localFieldCount and ties the binding to the layout's root.
        super(bindingComponent, root, localFieldCount);
        // The constructor's own root parameter goes only to super.
        this.adultsRow = adultsRow;
        this.adultsLabel = adultsLabel;
        this.adultsCountText = adultsCountText;
        this.decreaseAdultsButton = decreaseAdultsButton;
        this.increaseAdultsButton = increaseAdultsButton;
        this.closeButton = closeButton;
        this.clearButton = clearButton;
        this.childrenAgeLabel = childrenAgeLabel;
        this.childrenRow = childrenRow;
        this.childrenLabel = childrenLabel;
        this.childrenCountText = childrenCountText;
        this.decreaseChildrenButton = decreaseChildrenButton;
        this.increaseChildrenButton = increaseChildrenButton;
        this.contentContainer = contentContainer;
        this.dogsRow = dogsRow;
        this.dogsLabel = dogsLabel;
        this.dogsCountText = dogsCountText;
        this.decreaseDogsButton = decreaseDogsButton;
        this.increaseDogsButton = increaseDogsButton;
        this.footerContainer = footerContainer;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.divider = divider;
    }
    @NonNull
    public static FragmentGuestsFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGuestsFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // fragment_guests_filter. When attachToRoot is false, root only provides layout
        // parameters.
        return (FragmentGuestsFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guests_filter, root, attachToRoot, component);
    }
}
