/*
 * Declares the view fields and the inflate entry points for the fragment_stay_again layout, bound
 * to a GaldeTixState. inflate returns the concrete binding for that layout, whose constructor
 * fills recyclerView, titleText and container. setViewModel, implemented by the subclass, stores
 * the state and schedules the views to update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.galdetix.GaldeTixState;
import com.miterio.guests.R;

/**
 * View references for the stay-again screen. The visibility of its sections comes from the
 * GaldeTixState passed to setViewModel.
 */
public abstract class FragmentGaldeTixBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  /**
   * Last state passed to setViewModel, read by the subclass when it applies visibilities; starts
   * as null.
   */
  protected GaldeTixState viewModel;

  protected FragmentGaldeTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.container = container;
  }

  public static FragmentGaldeTixBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGaldeTixBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_stay_again and returns the binding cast to this type.
    return ViewDataBinding.<FragmentGaldeTixBinding>inflateInternal(inflater, R.layout.fragment_stay_again, root, attachToRoot, component);
  }

  public abstract void setViewModel(GaldeTixState viewModel);
}
