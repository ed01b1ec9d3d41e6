/*
 * Holds text views for alarm, gate, lockbox and elock entries plus one image, bound to an
 * AccessSection.Vertical item and a TripDetailsViewModel. It declares no inflate helper, and both
 * bound objects are stored only by subclass setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import access.AccessSection;
import app.reservation.trip.TripDetailsViewModel;

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  /**
   * A TextView despite the name, so clicks are wired with the generic View listener.
   */
  @NonNull
  public final TextView generateCodeButton;

  @NonNull
  public final TextView alarmCodeText;

  @NonNull
  public final TextView alarmLabel;

  @NonNull
  public final TextView gateText;

  @NonNull
  public final TextView gateLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lockboxText;

  @NonNull
  public final TextView lockboxLabel;

  @NonNull
  public final TextView elockText;

  @NonNull
  public final TextView elockTitle;

  /**
   * Neither bound field is assigned in this class; both are null until a subclass sets them.
   */
  protected AccessSection.Vertical item;

  protected TripDetailsViewModel viewModel;

  /**
   * Apart from imageView every argument is a TextView, so a swapped order would compile and bind
   * the wrong text.
   */
  protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView generateCodeButton, TextView alarmCodeText, TextView alarmLabel,
      TextView gateText, TextView gateLabel, ImageView imageView, TextView lockboxText,
      TextView lockboxLabel, TextView elockText, TextView elockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.generateCodeButton = generateCodeButton;
    this.alarmCodeText = alarmCodeText;
    this.alarmLabel = alarmLabel;
    this.gateText = gateText;
    this.gateLabel = gateLabel;
    this.imageView = imageView;
    this.lockboxText = lockboxText;
    this.lockboxLabel = lockboxLabel;
    this.elockText = elockText;
    this.elockTitle = elockTitle;
  }

  public abstract void setItem(@Nullable AccessSection.Vertical item);

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);
}
