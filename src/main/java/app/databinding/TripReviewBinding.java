/*
 * Declares typed references to the trip review screen's views (avatar, star and map images, title
 * and comment texts, a submit button, a rating bar and a scroll view). It also holds the
 * ReviewViewModel variable, whose setter a subclass implements. The protected constructor only
 * stores the views that the subclass maps. The inflate overloads inflate fragment_trip_review
 * through ViewDataBinding.inflateInternal, the shorter form supplying DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import app.review.ReviewViewModel;

public abstract class TripReviewBinding extends ViewDataBinding {
    public final ImageView imageAvatar;
    public final ImageView imageStar;
    public final ImageView imageMap;
    public final TextView textTitle;
    public final AppCompatButton buttonSubmit;
    public final RatingBar ratingBar;
    public final NestedScrollView scrollView;
    public final TextView textComment;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected ReviewViewModel mViewModel;

    protected TripReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageAvatar, ImageView imageStar, ImageView imageMap, TextView textTitle,
        AppCompatButton buttonSubmit, RatingBar ratingBar, NestedScrollView scrollView,
        TextView textComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.imageStar = imageStar;
        this.imageMap = imageMap;
        this.textTitle = textTitle;
        this.buttonSubmit = buttonSubmit;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.textComment = textComment;
    }

    public abstract void setViewModel(ReviewViewModel viewModel);

    public static TripReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (TripReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trip_review, root, attachToRoot, bindingComponent);
    }
}
