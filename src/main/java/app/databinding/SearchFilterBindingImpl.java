/*
 * Copies one SearchBarScreen's texts and units-options flag into the search bar views, and sets
 * two views' visibility from the expanded flag. The two setters mark dirty bits and request a
 * rebind; executeBindings reads the screen's getters only when the screen's bit or the full-rebind
 * bit is set. Nothing is observed, so a change inside the same SearchBarScreen reaches the views
 * only when setViewModel is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapters;
import adapters.ViewBindingAdapters;
import app.search2.SearchBarScreen;

/**
 * Binds fragment_searchbar from one SearchBarScreen: the search text, the dates and guests
 * labels and the units-options count (shown only when options are selected). The expanded flag
 * shows the back icon and the filter row.
 */
public class SearchFilterBindingImpl extends FragmentSearchbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    public SearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the twelve tagged views binding_1 to binding_12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.icon.setTag(null);
        this.searchBar.setTag(null);
        this.composeView.setTag(null);
        this.datesText.setTag(null);
        this.inputText.setTag(null);
        this.guestsText.setTag(null);
        this.filterScroll.setTag(null);
        this.closeIcon.setTag(null);
        this.dateRow.setTag(null);
        this.unitsText.setTag(null);
        this.countText.setTag(null);
        this.unitsRow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which both masks in executeBindings include, so the first pass
        // writes every view even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 79 goes to the screen and id 5 to the expanded flag; any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (79 == variableId) {
            setViewModel((SearchBarScreen) variable);
        }
        else if (5 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchBarScreen ViewModel) {
        // There is no equality check, so setting the same screen again still marks 0x1 and
        // rewrites every text; this is how changes made inside the screen get shown.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // A null Boolean is accepted here; safeUnbox later turns it into false.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a setter called during the pass schedules a new
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBarScreen viewModel = mViewModel;
        Boolean expanded = mExpanded;
        java.lang.String viewModelSearchbarText = null;
        java.lang.String viewModelDatesText = null;
        java.lang.String viewModelGuestText = null;
        java.lang.String viewModelUnitsOptionsCountText = null;
        boolean viewModelHasUnitsOptions = false;
        boolean expandedBoolean = false;

        // 0x5 means a new screen or a full rebind. With a null screen the texts stay null and
        // hasUnitsOptions stays false, so countText is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchbarText, datesText, guestText, unitsOptionsCountText, hasUnitsOptions
                    viewModelSearchbarText = viewModel.getSearchbarText();
                    viewModelDatesText = viewModel.getDatesText();
                    viewModelGuestText = viewModel.getGuestText();
                    viewModelUnitsOptionsCountText = viewModel.getUnitsOptionsCountText();
                    viewModelHasUnitsOptions = viewModel.getHasUnitsOptions();
                }
        }
        // 0x6 means a new flag or a full rebind; a null expanded unboxes to false, which hides
        // both views.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(expanded)
                expandedBoolean = ViewDataBinding.safeUnbox(expanded);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapters.setText(this.inputText, viewModelSearchbarText);
            TextBindingAdapters.setText(this.datesText, viewModelDatesText);
            TextBindingAdapters.setText(this.guestsText, viewModelGuestText);
            TextBindingAdapters.setText(this.countText, viewModelUnitsOptionsCountText);
            // countText's visibility comes from hasUnitsOptions alone, not from whether the count
            // text is empty.
            ViewBindingAdapters.setVisible(this.countText, viewModelHasUnitsOptions);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same boolean drives both views, so icon and filterScroll are always shown or
            // hidden together.
            ViewBindingAdapters.setVisible(this.icon, expandedBoolean);
            ViewBindingAdapters.setVisible(this.filterScroll, expandedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
