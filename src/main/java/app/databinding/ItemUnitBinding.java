/*
 * Holds the views of the item_unit layout for one unit card and three bound values: the
 * UnitOverview shown, a UnitClickListener for taps and a FavoriteUnitActions for favorite changes.
 * A concrete binding fills these values through the abstract setters. The inflate methods build
 * the layout with the default or a given component and cast the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import com.miterio.model.booking.UnitOverview;
import app.favorites.FavoriteUnitActions;
import booking.search.results.UnitClickListener;

public abstract class ItemUnitBinding extends ViewDataBinding {
  public final ImageView heroImage;

  public final View reviewsContainer;

  public final RatingBar ratingBar;

  public final ImageView removeFromFavoritesButton;

  public final TextView nameText;

  public final TextView cityText;

  public final ImageView addToFavoritesButton;

  public final CardView imageCard;

  public final CardView cardView;

  public final TextView priceText;

  public final TextView bathroomsText;

  public final TextView bedroomsText;

  public final TextView guestsText;

  /**
   * Unlike the other bindings here, these fields have no m prefix. Each one stays null until its
   * setter runs.
   */
  protected UnitOverview unitOverview;

  protected UnitClickListener presenter;

  protected FavoriteUnitActions viewModel;

  /**
   * Arguments are stored by position, and their names differ from the field names. image goes to
   * heroImage, divider to reviewsContainer, favoriteButton to removeFromFavoritesButton and
   * promoIcon to addToFavoritesButton. reviewCount, priceNote and subtitle go to bathroomsText,
   * bedroomsText and guestsText.
   */
  protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View divider, RatingBar ratingBar, ImageView favoriteButton, TextView name,
      TextView location, ImageView promoIcon, CardView imageCard, CardView card, TextView price,
      TextView reviewCount, TextView priceNote, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = image;
    this.reviewsContainer = divider;
    this.ratingBar = ratingBar;
    this.removeFromFavoritesButton = favoriteButton;
    this.nameText = name;
    this.cityText = location;
    this.addToFavoritesButton = promoIcon;
    this.imageCard = imageCard;
    this.cardView = card;
    this.priceText = price;
    this.bathroomsText = reviewCount;
    this.bedroomsText = priceNote;
    this.guestsText = subtitle;
  }

  public abstract void setUnitOverview(UnitOverview unitOverview);

  public abstract void setPresenter(UnitClickListener presenter);

  public abstract void setViewModel(FavoriteUnitActions viewModel);

  public static ItemUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, like the other inflate entry points in this
    // package.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemUnitBinding)inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, component);
  }
}
