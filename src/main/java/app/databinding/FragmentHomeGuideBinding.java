package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.guests.R;

import app.homeguide.HomeGuideViewModel;

/**
 * Holds the views of the home guide layout. Every field is non-null and fixed once the binding is
 * built.
 */
@SuppressWarnings("ALL")
public abstract class FragmentHomeGuideBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView13;

  /**
   * The only button in this layout, typed as AppCompatImageButton rather than a plain ImageView.
   */
  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * The only progress indicator in this layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Null until setViewModel is called, and that setter also accepts null.
   */
  protected HomeGuideViewModel mViewModel;

  /**
   * Most arguments share a type, such as TextView or ConstraintLayout. Swapping two of them still
   * compiles but binds the wrong view, so the order must match the field list exactly.
   */
  protected FragmentHomeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout constraintLayout1, TextView textView1,
      ConstraintLayout constraintLayout2, TextView textView2, ConstraintLayout constraintLayout3,
      TextView textView3, TextView textView4, ConstraintLayout constraintLayout4, TextView textView5,
      TextView textView6, LinearLayout linearLayout1, ConstraintLayout constraintLayout5,
      TextView textView7, TextView textView8, TextView textView9, ConstraintLayout constraintLayout6,
      TextView textView10, ConstraintLayout constraintLayout7, TextView textView11,
      ConstraintLayout constraintLayout8, TextView textView12, ConstraintLayout constraintLayout9,
      LinearLayout linearLayout2, TextView textView13, AppCompatImageButton imageButton,
      TextView textView14, TextView textView15, ProgressBar progressBar, LinearLayout linearLayout3,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      LinearLayout linearLayout4, View view1, View view2) {
    // The base class receives the root view and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.constraintLayout1 = constraintLayout1;
    this.textView1 = textView1;
    this.constraintLayout2 = constraintLayout2;
    this.textView2 = textView2;
    this.constraintLayout3 = constraintLayout3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.constraintLayout4 = constraintLayout4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.linearLayout1 = linearLayout1;
    this.constraintLayout5 = constraintLayout5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.constraintLayout6 = constraintLayout6;
    this.textView10 = textView10;
    this.constraintLayout7 = constraintLayout7;
    this.textView11 = textView11;
    this.constraintLayout8 = constraintLayout8;
    this.textView12 = textView12;
    this.constraintLayout9 = constraintLayout9;
    this.linearLayout2 = linearLayout2;
    this.textView13 = textView13;
    this.imageButton = imageButton;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.progressBar = progressBar;
    this.linearLayout3 = linearLayout3;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.linearLayout4 = linearLayout4;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setViewModel(@Nullable HomeGuideViewModel viewModel);

  /**
   * Uses the default binding component. With a null root, attachToRoot has no effect and the view
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only for callers that supply their own binding component. The three-argument form passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGuideBinding>inflateInternal(inflater, R.layout.fragment_home_guide, root, attachToRoot, component);
  }
}
