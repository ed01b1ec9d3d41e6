/*
 * Holds typed references to every view of the fragment_trip_receipt layout, covering line amounts,
 * totals, a balance-due section, a payments list, and loading, error and retry states. It also has
 * one bindable TripReceiptViewModel slot, receiptModel. The inflate methods create it through the
 * library, and a subclass implements setReceiptModel. No getter is declared for receiptModel.
 */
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

public abstract class TripReceiptBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton payBalanceButton;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView balanceDueAmount;
    @NonNull
    public final TextView discountText;
    /**
     * A plain View reference, filled from the constructor parameter named divider.
     */
    @NonNull
    public final View paymentsContainer;
    @NonNull
    public final View balanceDueDivider;
    @NonNull
    public final TextView feesAmount;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView rentAmount;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout forbiddenLayout;
    @NonNull
    public final ConstraintLayout balanceDueLayout;
    @NonNull
    public final TextView taxesAmount;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final RecyclerView paymentsList;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView tripProtectionNoneLabel;
    @NonNull
    public final TextView tripProtectionAmount;
    @NonNull
    public final ProgressBar loadingSpinner;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView processedByAddress;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @Bindable
    protected TripReceiptViewModel receiptModel;

    /**
     * Parameter names differ from the fields they fill, and the assignments below are the mapping.
     * For example, the sixth parameter, dateText, becomes balanceDueAmount, helpText becomes
     * taxesAmount, and logoView becomes refreshButton. A subclass must pass views in this
     * parameter order.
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
        this.payBalanceButton = actionButton;
        this.forbiddenLayout = footerLayout;
        this.balanceDueLayout = headerLayout;
        this.sectionLayout = sectionLayout;
        this.balanceText = balanceText;
        this.balanceDueAmount = dateText;
        this.discountText = discountText;
        this.feesAmount = dueText;
        this.headerTitle = emptyText;
        this.errorText = errorText;
        this.rentAmount = feeText;
        this.footerText = footerText;
        this.taxesAmount = helpText;
        this.noteText = noteText;
        this.tripProtectionNoneLabel = paidText;
        this.tripProtectionAmount = priceText;
        this.contentScrollView = scrollView;
        this.refundText = refundText;
        this.retryText = retryText;
        this.processedByAddress = statusText;
        this.paymentsList = itemsList;
        this.subtitleText = subtitleText;
        this.totalAmount = taxText;
        this.paymentsContainer = divider;
        this.balanceDueDivider = separator;
        this.refreshButton = logoView;
        this.loadingSpinner = progressBar;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    @NonNull
    public static TripReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Refers to R by its full name because this file does not import it.
        return ViewDataBinding.<TripReceiptBinding>inflateInternal(inflater, com.miterio.guests.R.layout.fragment_trip_receipt, root, attachToRoot, component);
    }

    public abstract void setReceiptModel(@Nullable TripReceiptViewModel ReceiptModel);
}
