/*
 * Declares the search view, the results label and the recycler view of the view_amenity_search
 * layout together with the HomeGuideViewModel variable. inflate returns the concrete subclass,
 * whose constructor fills the three fields from located views. setViewModel stores the model for
 * later reads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.homeguide.HomeGuideViewModel;
import com.miterio.guests.R;

public abstract class ViewAmenitySearchBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  public final TextView SearchResultsLabel;

  public final SearchView searchView;

  /**
   * Starts null and holds whatever setViewModel last stored.
   */
  protected HomeGuideViewModel viewModel;

  /**
   * Parameter order differs from field order; the subclass passes views to match these parameters.
   */
  protected ViewAmenitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SearchResultsLabel, SearchView searchView, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.SearchResultsLabel = SearchResultsLabel;
    this.searchView = searchView;
  }

  public static ViewAmenitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAmenitySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewAmenitySearchBinding>inflateInternal(inflater, R.layout.view_amenity_search, root, attachToRoot, component);
  }

  public abstract void setViewModel(HomeGuideViewModel viewModel);
}
