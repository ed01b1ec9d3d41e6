package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reservation.receipt.TripReceiptViewModel;

/**
 * Abstract binding for fragment_trip_receipt, with 29 views and one variable, mReceiptModel. A
 * subclass passes the views in and implements setReceiptModel.
 */
public abstract class TripReceiptBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final View divider;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView dueText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView paidText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected TripReceiptViewModel mReceiptModel;

    /**
     * Views are passed by position in this parameter order, not the field order. Many parameters
     * share the type TextView, so a swap still compiles but binds the wrong view. Keep the caller
     * in step with this list.
     */
    protected TripReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton actionButton, LinearLayout footerLayout, ConstraintLayout headerLayout,
        LinearLayout sectionLayout, TextView balanceText, TextView dateText, TextView discountText,
        TextView dueText, TextView emptyText, TextView errorText, TextView feeText,
        TextView footerText, TextView helpText, TextView noteText, TextView paidText,
        TextView priceText, NestedScrollView scrollView, TextView refundText, TextView retryText,
        TextView statusText, RecyclerView itemsList, TextView subtitleText, TextView taxText,
        View divider, View separator, ImageView logoView, ProgressBar progressBar,
        TextView titleText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.sectionLayout = sectionLayout;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.discountText = discountText;
        this.dueText = dueText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.feeText = feeText;
        this.footerText = footerText;
        this.helpText = helpText;
        this.noteText = noteText;
        this.paidText = paidText;
        this.priceText = priceText;
        this.scrollView = scrollView;
        this.refundText = refundText;
        this.retryText = retryText;
        this.statusText = statusText;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.taxText = taxText;
        this.divider = divider;
        this.separator = separator;
        this.logoView = logoView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    @NonNull
    public static TripReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R is referenced fully qualified here because this file does not import it.
        return ViewDataBinding.<TripReceiptBinding>inflateInternal(inflater, com.miterio.guests.R.layout.fragment_trip_receipt, root, attachToRoot, component);
    }

    /**
     * Accepts null to clear the receipt model.
     */
    public abstract void setReceiptModel(@Nullable TripReceiptViewModel ReceiptModel);
}
