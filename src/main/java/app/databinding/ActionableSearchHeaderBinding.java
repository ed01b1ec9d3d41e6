/*
 * Binds the view_actionable_search_header layout: a title TextView plus one bindable FilterOpener,
 * which a concrete subclass applies through setSearchHeader. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miterio.guests.R;
import booking.search.results.FilterOpener;

public abstract class ActionableSearchHeaderBinding extends ViewDataBinding {

  @Bindable
  protected FilterOpener mSearchHeader;

  @NonNull
  public final TextView titleView;

  protected ActionableSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setSearchHeader(@Nullable FilterOpener searchHeader);

  @NonNull
  public static ActionableSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionableSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because inflateInternal builds the binding class registered for this
    // layout id. With attachToRoot false, root only supplies layout parameters and the view is not
    // added to it.
    return (ActionableSearchHeaderBinding)ViewDataBinding.inflateInternal(inflater,
      R.layout.view_actionable_search_header, root, attachToRoot, component);
  }

}
