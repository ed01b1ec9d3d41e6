/*
 * Abstract binding for the fragment_trip_sign_agreement screen. It exposes every view that
 * screen's code needs as a public final field and holds one TripSignAgreementViewModel variable. A
 * subclass supplies the views through the constructor and implements setViewModel to store the
 * model and push its values into them. Callers inflate through the static inflate methods, then
 * set the view model, and afterwards reach the views only through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.agreement.TripSignAgreementViewModel;
import com.miterio.app.widget.IconButton;
import com.miterio.guests.R;

public abstract class TripSignAgreementBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatButton submitButton;
	/**
	 * Two separate WebViews, termsWebView and privacyWebView, are held; what each loads is decided
	 * outside this class.
	 */
	@NonNull
	public final WebView termsWebView;
	@NonNull
	public final ConstraintLayout headerLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final AppCompatButton cancelButton;
	@NonNull
	public final ConstraintLayout signatureLayout;
	@NonNull
	public final TextView dateText;
	/**
	 * closeButton and helpButton use the app's IconButton widget instead of a plain button.
	 */
	@NonNull
	public final IconButton closeButton;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView emailText;
	@NonNull
	public final ConstraintLayout footerLayout;
	@NonNull
	public final TextView bodyText;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final IconButton helpButton;
	@NonNull
	public final WebView privacyWebView;
	@NonNull
	public final ConstraintLayout contentLayout;
	@NonNull
	public final TextView headingText;
	@NonNull
	public final TextView stepText;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView totalText;
	@NonNull
	public final TextView feeText;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final TextView linkText;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView labelText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final ConstraintLayout actionLayout;
	@NonNull
	public final TextView priceText;
	@NonNull
	public final ConstraintLayout detailLayout;
	@NonNull
	public final LinearLayout legalLayout;
	@NonNull
	public final View divider;
	@NonNull
	public final ImageView logoImage;
	@NonNull
	public final ProgressBar loadingBar;

	/**
	 * Stays null until a subclass stores a value through setViewModel.
	 */
	@Nullable
	protected TripSignAgreementViewModel viewModel;

	/**
	 * The views must be passed in the order of the parameters, since each is assigned to the field
	 * of the same name; localFieldCount goes to ViewDataBinding unchanged.
	 */
	protected TripSignAgreementBinding(@Nullable Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull AppCompatButton submitButton, @NonNull WebView termsWebView, @NonNull ConstraintLayout headerLayout, @NonNull TextView titleText, @NonNull AppCompatButton cancelButton, @NonNull ConstraintLayout signatureLayout, @NonNull TextView dateText, @NonNull IconButton closeButton, @NonNull TextView nameText, @NonNull TextView emailText, @NonNull ConstraintLayout footerLayout, @NonNull TextView bodyText, @NonNull NestedScrollView scrollView, @NonNull IconButton helpButton, @NonNull WebView privacyWebView, @NonNull ConstraintLayout contentLayout, @NonNull TextView headingText, @NonNull TextView stepText, @NonNull TextView amountText, @NonNull TextView totalText, @NonNull TextView feeText, @NonNull TextView noteText, @NonNull TextView linkText, @NonNull TextView hintText, @NonNull TextView labelText, @NonNull TextView statusText, @NonNull ConstraintLayout actionLayout, @NonNull TextView priceText, @NonNull ConstraintLayout detailLayout, @NonNull LinearLayout legalLayout, @NonNull View divider, @NonNull ImageView logoImage, @NonNull ProgressBar loadingBar) {
		super(bindingComponent, view, localFieldCount);
		this.submitButton = submitButton;
		this.termsWebView = termsWebView;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.cancelButton = cancelButton;
		this.signatureLayout = signatureLayout;
		this.dateText = dateText;
		this.closeButton = closeButton;
		this.nameText = nameText;
		this.emailText = emailText;
		this.footerLayout = footerLayout;
		this.bodyText = bodyText;
		this.scrollView = scrollView;
		this.helpButton = helpButton;
		this.privacyWebView = privacyWebView;
		this.contentLayout = contentLayout;
		this.headingText = headingText;
		this.stepText = stepText;
		this.amountText = amountText;
		this.totalText = totalText;
		this.feeText = feeText;
		this.noteText = noteText;
		this.linkText = linkText;
		this.hintText = hintText;
		this.labelText = labelText;
		this.statusText = statusText;
		this.actionLayout = actionLayout;
		this.priceText = priceText;
		this.detailLayout = detailLayout;
		this.legalLayout = legalLayout;
		this.divider = divider;
		this.logoImage = logoImage;
		this.loadingBar = loadingBar;
	}

	@NonNull
	public static TripSignAgreementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		// Falls back to the app-wide default DataBindingComponent, which is null unless one was
		// set through DataBindingUtil.setDefaultComponent.
		return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static TripSignAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout and returns the binding made for it, adding the view
		// to root only when attachToRoot is true.
		return ViewDataBinding.<TripSignAgreementBinding>inflateInternal(inflater, R.layout.fragment_trip_sign_agreement, root, attachToRoot, component);
	}

	public abstract void setViewModel(@Nullable TripSignAgreementViewModel viewmodel);
}
