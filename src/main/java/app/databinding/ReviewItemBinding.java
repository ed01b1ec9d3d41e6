/*
 * Holds the twelve views of a review card and two models: a UnitOverviewPresentationData kept as
 * reviewModel and a FavoriteUnitActions kept as ratingModel. It declares no inflate helpers, only
 * the view fields and the two abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.favorites.FavoriteUnitActions;
import guests.ui.data.UnitOverviewPresentationData;

public abstract class ReviewItemBinding extends ViewDataBinding {

    public final ImageView photoImage;
    public final View photoOverlay;
    public final RatingBar ratingBar;
    public final ImageView badgeImage;
    public final TextView titleText;
    public final TextView dateText;
    public final ImageView menuIcon;
    public final CardView cardView;
    public final TextView nameText;
    public final TextView bodyText;
    public final TextView countText;
    public final TextView replyText;

    /**
     * Two separate models; each is set through its own setter, independently of the other.
     */
    protected UnitOverviewPresentationData reviewModel;
    protected FavoriteUnitActions ratingModel;

    /**
     * Stores the twelve views in the order received; fieldCount is forwarded to the base class to
     * size its observer slots.
     */
    protected ReviewItemBinding(Object _bindingComponent, View root, int fieldCount,
                                ImageView photoImage,
                                View photoOverlay,
                                RatingBar ratingBar,
                                ImageView badgeImage,
                                TextView titleText,
                                TextView dateText,
                                ImageView menuIcon,
                                CardView cardView,
                                TextView nameText,
                                TextView bodyText,
                                TextView countText,
                                TextView replyText) {
        super(_bindingComponent, root, fieldCount);
        this.photoImage = photoImage;
        this.photoOverlay = photoOverlay;
        this.ratingBar = ratingBar;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.menuIcon = menuIcon;
        this.cardView = cardView;
        this.nameText = nameText;
        this.bodyText = bodyText;
        this.countText = countText;
        this.replyText = replyText;
    }

    /**
     * Abstract, so storing the model and updating the card happen in the concrete subclass.
     */
    public abstract void setReviewModel(UnitOverviewPresentationData reviewModel);

    public abstract void setRatingModel(FavoriteUnitActions ratingModel);
}
