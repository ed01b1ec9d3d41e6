/*
 * Binds the view_unit_reviews layout: an image, a review RecyclerView, a RatingBar, and count and
 * average labels. One bindable BookingUnitDetailsViewModel is set through the abstract
 * setUnitReviews. The inflate pair ends in ViewDataBinding.inflateInternal with DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;
import app.booking.details.BookingUnitDetailsViewModel;

public abstract class UnitReviewsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  /**
   * Null until setUnitReviews runs, and not readable through this class since no getter exists.
   */
  @Bindable
  protected BookingUnitDetailsViewModel mUnitReviews;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView averageLabel;

  /**
   * Stores five views in argument order; countLabel and averageLabel are both TextViews, so
   * swapping them would still compile.
   */
  protected UnitReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image, RecyclerView reviewList, TextView countLabel, RatingBar ratingBar
      , TextView averageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.reviewList = reviewList;
    this.countLabel = countLabel;
    this.ratingBar = ratingBar;
    this.averageLabel = averageLabel;
  }

  public abstract void setUnitReviews(@Nullable BookingUnitDetailsViewModel unitReviews);

  @NonNull
  public static UnitReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnitReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and the caller must
    // add it.
    return (UnitReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_unit_reviews, root, attachToRoot, component);
  }

}
