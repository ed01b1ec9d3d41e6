/*
 * Binds one search result suggestion row, a root layout with name and detail texts, to a
 * SearchUnitResultSuggestion and a BookingDataViewModel, both set through abstract setters.
 * Callers inflate it with the static methods, which use the item_search_result_suggestion layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.miterio.model.booking.SearchUnitResultSuggestion;

import app.booking.BookingDataViewModel;

public abstract  class ItemSearchResultSuggestionBinding extends ViewDataBinding {
    // fields
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView detailText;
    // variables
    protected BookingDataViewModel viewModel;
    /**
     * Both variables default to null and have no getters here.
     */
    protected SearchUnitResultSuggestion suggestion;
    protected ItemSearchResultSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , TextView nameText
      , TextView detailText
    ) {
        // The local field count sizes the observer table kept by the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    // getters and setters

    public abstract void setViewModel(BookingDataViewModel ViewModel);
    public abstract void setSuggestion(SearchUnitResultSuggestion Suggestion);

    // inflate

    public static ItemSearchResultSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultSuggestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates by layout id, optionally attaching to parent, and casts the result to this
        // type.
        return (ItemSearchResultSuggestionBinding) ViewDataBinding.inflateInternal(inflater, com.miterio.guests.R.layout.item_search_result_suggestion, parent, attachToParent, component);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores neither variable.
        boolean variableSet = true;
        return variableSet;
    }
}
