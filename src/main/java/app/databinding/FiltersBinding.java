/*
 * Binds a guest filter sheet to one GuestFilterScreen held in mSearchFilter. setSearchFilter sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and both schedule executeBindings. That pass copies
 * and clears mDirtyFlags under the lock, then reads the save flag and the pets, adults and
 * children items from the screen. It pushes the counter texts, the visibilities and the
 * add/subtract enabled states to the views, and sets applyButton's enabled state. No fields are
 * observed, so the views change only when a screen object is set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.guestfilter.GuestFilterScreen;
import app.ui.guestfilter.FilterItems;
import adapters.ViewBindingAdapters;
import adapters.TextBindingAdapters;
import com.miterio.guests.R;

/**
 * Binds the guest filter sheet from one GuestFilterScreen. It sets the counter text,
 * add/subtract enabled state and visibility for adults, children and pets, plus the apply button.
 */
public class FiltersBinding extends SearchBarGuestsFilterBinding {

    @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
     private static final SparseIntArray viewsWithIds;
    
     private final ConstraintLayout rootLayout;

    
     static {
        includedLayouts = null;
        // Each listed view id is mapped to a fixed slot, 14 to 24, of the array mapBindings
        // returns, and the private constructor reads those slots by the same numbers.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.Title, 14);
        viewsWithIds.put(R.id.resetButton, 15);
        viewsWithIds.put(R.id.Content, 16);
        viewsWithIds.put(R.id.AdultsFilter, 17);
        viewsWithIds.put(R.id.AdultsFilterLabel, 18);
        viewsWithIds.put(R.id.ChildrenFilterLabel, 19);
        viewsWithIds.put(R.id.ChildrenAgeLabel, 20);
        viewsWithIds.put(R.id.DogsFilterLabel, 21);
        viewsWithIds.put(R.id.Footer, 22);
        viewsWithIds.put(R.id.CancelButton, 23);
        viewsWithIds.put(R.id.divider, 24);
    }

    public FiltersBinding(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the length of the bindings array: slot 0 is the root layout and slots 1 to 24 are
        // the views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewsWithIds));
    }
    private FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which matches onFieldChange returning
        // false. Each argument is cast from a fixed slot, so these numbers must stay in step with
        // viewsWithIds and the superclass parameter order; for example slot 15, mapped from
        // R.id.resetButton, is passed last as a TextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (TextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (View) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (TextView) bindings[15]
            );
        // Once mapBindings has found them, the tags are cleared on the views that executeBindings
        // writes to and on the root layout.
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.labelSix.setTag(null);
        this.labelFive.setTag(null);
        this.labelSeven.setTag(null);
        this.applyButton.setTag(null);
        this.fabOne.setTag(null);
        this.fabThree.setTag(null);
        this.icon.setTag(null);
        this.fabFour.setTag(null);
        this.fabFive.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fabSix.setTag(null);
        this.labelNine.setTag(null);
        // invalidateAll sets bit 0x2, so the first executeBindings writes every view, including
        // the icon's touch target.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x2 alone already passes both the 0x3 and
                // the 0x2 tests in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchFilter(@Nullable GuestFilterScreen SearchFilter) {
        // Only the flag update is locked; the field itself is written outside the lock. 22 is the
        // id that setVariable routes to this setter, and property listeners hear of the change
        // before the rebind is requested.
        this.mSearchFilter = SearchFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mSearchFilter is read once, so the whole pass works with one screen object.
        GuestFilterScreen searchFilter = mSearchFilter;
        // These defaults reach the views when the screen or one of its items is null: null text,
        // false visibility and false for every enabled state.
        boolean searchFilterPetsIsVisible = false;
        boolean searchFilterPetsCanSubtract = false;
        boolean searchFilterPetsCanAdd = false;
        java.lang.String searchFilterPetsText = null;
        boolean searchFilterAdultsCanAdd = false;
        boolean searchFilterAdultsCanSubtract = false;
        java.lang.String searchFilterAdultsText = null;
        boolean searchFilterChildrenCanAdd = false;
        boolean searchFilterChildrenCanSubtract = false;
        java.lang.String searchFilterChildrenText = null;
        boolean searchFilterChildrenIsVisible = false;
        boolean searchFilterIsSaveEnabled = false;
        FilterItems.ChildrenFilter searchFilterPets = null;
        FilterItems.AdultCount searchFilterAdults = null;
        FilterItems.AdultsFilter searchFilterChildren = null;

        // 0x3 covers a new screen (0x1) and a full invalidation (0x2). For example, after
        // setSearchFilter the flags are 0x1, and 0x1 & 0x3 is non-zero, so every item is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (searchFilter != null) {
                        // read searchFilter.isSaveEnabled
                        searchFilterIsSaveEnabled = searchFilter.getSaveEnable();
                        // read searchFilter.pets
                        searchFilterPets = searchFilter.getPets();
                        // read searchFilter.adults
                        searchFilterAdults = searchFilter.getAdults();
                        // read searchFilter.children
                        searchFilterChildren = searchFilter.getChildren();
                    }


                    // Each item is checked on its own, so a screen whose getPets returns null
                    // still binds adults and children while the pets views keep their defaults.
                    if (searchFilterPets != null) {
                        // read searchFilter.pets.isVisible
                        searchFilterPetsIsVisible = searchFilterPets.isVisible();
                        // read searchFilter.pets.canSubtract
                        searchFilterPetsCanSubtract = searchFilterPets.canSubtract();
                        // read searchFilter.pets.canAdd
                        searchFilterPetsCanAdd = searchFilterPets.canAdd();
                        // read searchFilter.pets.text
                        searchFilterPetsText = searchFilterPets.getText();
                    }


                    if (searchFilterAdults != null) {
                        // read searchFilter.adults.canAdd
                        searchFilterAdultsCanAdd = searchFilterAdults.canAdd();
                        // read searchFilter.adults.canSubtract
                        searchFilterAdultsCanSubtract = searchFilterAdults.canSubtract();
                        // read searchFilter.adults.text
                        searchFilterAdultsText = searchFilterAdults.getText();
                    }


                    if (searchFilterChildren != null) {
                        // read searchFilter.children.canAdd
                        searchFilterChildrenCanAdd = searchFilterChildren.canAdd();
                        // read searchFilter.children.canSubtract
                        searchFilterChildrenCanSubtract = searchFilterChildren.canSubtract();
                        // read searchFilter.children.text
                        searchFilterChildrenText = searchFilterChildren.getText();
                        // read searchFilter.children.isVisible
                        searchFilterChildrenIsVisible = searchFilterChildren.isVisible();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.labelTwo, searchFilterAdultsText);
            // labelFour's visibility follows children.isVisible and labelFive's follows
            // pets.isVisible; the adults, children and pets texts go to labelTwo, labelSix and
            // labelSeven.
            ViewBindingAdapters.setVisible(this.labelFour, searchFilterChildrenIsVisible);
            TextBindingAdapters.setText(this.labelSix, searchFilterChildrenText);
            ViewBindingAdapters.setVisible(this.labelFive, searchFilterPetsIsVisible);
            TextBindingAdapters.setText(this.labelSeven, searchFilterPetsText);
            this.applyButton.setEnabled(searchFilterIsSaveEnabled);
            // fabOne and fabThree take the adults' add and subtract states, fabFour and fabFive
            // take the children's, and fabSix and labelNine take the pets'.
            this.fabOne.setEnabled(searchFilterAdultsCanAdd);
            this.fabThree.setEnabled(searchFilterAdultsCanSubtract);
            this.fabFour.setEnabled(searchFilterChildrenCanAdd);
            this.fabFive.setEnabled(searchFilterChildrenCanSubtract);
            this.fabSix.setEnabled(searchFilterPetsCanAdd);
            this.labelNine.setEnabled(searchFilterPetsCanSubtract);
        }
        // Only invalidateAll sets 0x2, so the touch target is applied on the first pass and after
        // each full invalidation, not on every setSearchFilter.
        if ((dirtyFlags & 0x2L) != 0) {

            android.view.View icon = this.icon;
            // getDimension returns the min_touch_target size in pixels, resolved through the
            // icon's resources.
            ViewBindingAdapters.setTouchTarget(icon,icon.getResources().getDimension(R.dimen.min_touch_target));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchFilter
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id other than 22 returns false, telling the caller the id was not handled. A value
        // that is not a GuestFilterScreen fails the cast with ClassCastException.
        if (22 == variableId) {
            setSearchFilter((GuestFilterScreen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
