/*
 * Binds one search suggestion row. The detail text shows a singular or plural unit-count string
 * chosen from the suggestion's total units, and a tap on that text hands the suggestion to the
 * view model. Setters store a variable, set its dirty bit and request a rebind. executeBindings
 * later takes and clears the bits and updates only the views those bits touch. The view model is
 * read only when a click arrives, so setting it never changes the displayed text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.booking.BookingDataViewModel;
import callback.ClickListener;
import com.miterio.guests.R;
import com.miterio.model.booking.SearchUnitResultSuggestion;

public class SearchSuggestionBinding extends ItemSearchResultSuggestionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mClickSuggestion;
    /**
     * Dirty bits: 1 is the suggestion, 2 the view model and 4 a full invalidation. Bits 8 and 16
     * are added only inside executeBindings to mark the plural or singular branch. Starting at -1
     * marks every bit until the constructor's invalidateAll narrows the value to 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id to their slot in the
        // bindings array; slot 2 becomes the label passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.SearchResultSuggestionLabel, 2);
    }

    public SearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of slots mapBindings fills: the root layout, the detail text and the
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits collapse into bit 4, which every mask
            // in executeBindings includes.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are no observed fields, so no field change can ever need a
        // rebind here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable BookingDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSuggestion(@Nullable SearchUnitResultSuggestion Suggestion) {
        this.suggestion = Suggestion;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The suggestion is forwarded even when null; only a missing view model skips the call.
        // The listener is built with id 1 alone, so sourceId is not checked.
        SearchUnitResultSuggestion suggestion = this.suggestion;
        BookingDataViewModel viewModels = this.viewModel;
        boolean viewModelsJavaLangObject = viewModels != null;
        if (viewModelsJavaLangObject) {
            viewModels.applySuggestion(suggestion);
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchUnitResultSuggestion suggestion = this.suggestion;
        // 5 is bit 1 or bit 4: only a new suggestion or a full invalidation can change the text.
        long dirtyFlagsString = dirtyFlags & 5L;
        int suggestionTotalUnits = 0;
        String detailTextResourcesGetStringIntegerSuggestionTotalUnits1 = null;
        boolean suggestionTotalUnits1 = false;
        String detailTextResourcesGetStringIntegerSuggestionTotalUnits = null;
        if (dirtyFlagsString != 0L) {
            // A null suggestion leaves the count at 0, which then takes the plural branch.
            if (suggestion != null) {
                suggestionTotalUnits = suggestion.getTotalUnits();
            }

            suggestionTotalUnits1 = suggestionTotalUnits == 1;
            if (dirtyFlagsString != 0L) {
                // Example: 1 unit sets bit 16 and formats SuggestionHomeButton with 1; 2 units set
                // bit 8 and use SuggestionHomesButton.
                dirtyFlags |= suggestionTotalUnits1 ? 16L : 8L;
            }
        }

        if ((dirtyFlags & 16L) != 0L) {
            detailTextResourcesGetStringIntegerSuggestionTotalUnits1 = this.detailText.getResources().getString(R.string.SuggestionHomeButton, new Object[]{suggestionTotalUnits});
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The plural text is formatted with the count itself: 3 units format as 3, and 0 units as 0.
            detailTextResourcesGetStringIntegerSuggestionTotalUnits = this.detailText.getResources().getString(R.string.SuggestionHomesButton, new Object[]{suggestionTotalUnits});
        }

        long suggestionTotalUnitsDetailTextResourcesGetStringIntegerSuggestionTotalUnits = dirtyFlags & 5L;
        String suggestionTotalUnitsString = null;
        if (suggestionTotalUnitsDetailTextResourcesGetStringIntegerSuggestionTotalUnits != 0L) {
            // Only the string built in the branch that ran is non-null, and this picks that one.
            suggestionTotalUnitsString = suggestionTotalUnits1 ? detailTextResourcesGetStringIntegerSuggestionTotalUnits1 : detailTextResourcesGetStringIntegerSuggestionTotalUnits;
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.detailText.setOnClickListener(this.mClickSuggestion);
        }

        if (suggestionTotalUnitsDetailTextResourcesGetStringIntegerSuggestionTotalUnits != 0L) {
            TextViewBindingAdapter.setText(this.detailText, suggestionTotalUnitsString);
        }

    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count. Slot 0 is the root layout, slot 1 the detail text
        // and slot 2 the label from sViewsWithIds.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (TextView)bindings[2], (TextView)bindings[1]);
        // Clears the tags data binding used to find these views while mapping them.
        this.rootLayout.setTag((Object)null);
        this.detailText.setTag((Object)null);
        this.setRootTag(root);
        this.mClickSuggestion = new ClickListener(this, 1);
        // Forces the first pass to attach the click listener and set the text even if no
        // suggestion is ever set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((BookingDataViewModel) variable);
        } else if (69 == variableId) {
            setSuggestion((SearchUnitResultSuggestion) variable);
        } else {
            // Ids other than 13 and 69 are not variables of this layout, so false tells the caller
            // nothing was set.
            variableSet = false;
        }
        return variableSet;
    }
}
