package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import access.AccessSection;
import app.reservation.trip.TripDetailsViewModel;

/**
 * Holds the views of one access section row. Every field is non-null and fixed once the binding is
 * built.
 */
public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * The vertical variant only. Null until setItem is called.
   */
  protected AccessSection.Vertical mItem;

  protected TripDetailsViewModel mViewModel;

  /**
   * The ten TextView arguments are positional, so swapping two compiles but binds the wrong view.
   */
  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, ImageView imageView, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
  }

  public abstract void setItem(@Nullable AccessSection.Vertical item);

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);
}
