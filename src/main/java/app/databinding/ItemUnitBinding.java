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

/**
 * Base type for the item_unit layout, bound to a unit overview, a click presenter and favorite
 * actions.
 */
public abstract class ItemUnitBinding extends ViewDataBinding {
  public final ImageView image;

  /**
   * Typed as plain View because only its position or visibility is used, not a widget API.
   */
  public final View divider;

  public final RatingBar ratingBar;

  public final ImageView favoriteButton;

  public final TextView name;

  public final TextView location;

  public final ImageView promoIcon;

  public final CardView imageCard;

  public final CardView card;

  public final TextView price;

  public final TextView reviewCount;

  public final TextView priceNote;

  public final TextView subtitle;

  protected UnitOverview mUnitOverview;

  protected UnitClickListener mPresenter;

  protected FavoriteUnitActions mViewModel;

  /**
   * Views are stored as passed, each exactly once. A subclass must keep this parameter order.
   */
  protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View divider, RatingBar ratingBar, ImageView favoriteButton, TextView name,
      TextView location, ImageView promoIcon, CardView imageCard, CardView card, TextView price,
      TextView reviewCount, TextView priceNote, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.divider = divider;
    this.ratingBar = ratingBar;
    this.favoriteButton = favoriteButton;
    this.name = name;
    this.location = location;
    this.promoIcon = promoIcon;
    this.imageCard = imageCard;
    this.card = card;
    this.price = price;
    this.reviewCount = reviewCount;
    this.priceNote = priceNote;
    this.subtitle = subtitle;
  }

  public abstract void setUnitOverview(UnitOverview unitOverview);

  public abstract void setPresenter(UnitClickListener presenter);

  public abstract void setViewModel(FavoriteUnitActions viewModel);

  public static ItemUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_unit; the cast fails if the layout maps to another binding class.
    return (ItemUnitBinding)inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, component);
  }
}
