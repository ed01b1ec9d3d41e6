/*
 * Shows or hides five parts of a nearby-homes screen from flags read from a list model's UI state.
 * setListModel stores the model, raises 0x1 and schedules a rebind; invalidateAll raises 0x2.
 * executeBindings reads listModel.getState() once per pass and hands its four booleans to
 * ViewBindingAdapters.setVisible, with showsContent driving both the homes list and its title.
 * Nothing is registered for observation, so a change inside the state is applied only after the
 * next setListModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.nearby.UnitsState;
import app.booking.nearby.UnitsUiState;
import adapters.ViewBindingAdapters;

import com.miterio.guests.R;

public class EnableLocationsBinding extends NearbyHomesBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the three views with fixed ids slots 5 to 7 of the eight-slot array. Slots 0 to 4 hold
     * the views whose visibility is bound.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.EnableLocationsServiceLabel, 5);
        viewsWithIds.put(R.id.EnableLocationButton, 6);
        viewsWithIds.put(R.id.NoThanksButton, 7);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout loadingLayout;


    public EnableLocationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                        includes, viewsWithIds));
    }


    private EnableLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatButton) bindings[7]
        );
        locationPromptLayout.setTag(null);
        homesList.setTag(null);
        nearbyHomesTitle.setTag(null);
        rootLayout.setTag(null);
        // Slot 4 is kept here as loadingLayout and tied to showsLoading below, while slot 0 goes
        // to the superclass.
        loadingLayout = (LinearLayout) bindings[4];
        loadingLayout.setTag(null);

        setRootTag(root);
        // Sets 0x2 so the first pass applies visibility even if no list model is ever set. In that
        // case every bound view receives false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings tests it together with 0x1 through the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListModel(UnitsState ListModel) {
        this.listModel = ListModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 38 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit raised during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listModel
        UnitsState listModel = this.listModel;
        // listModel.state
        UnitsUiState listModelState = null;
        // listModel.state.showsContent
        boolean listModelStateShowsContent = false;
        // listModel.state.showsPermissionPrompt
        boolean listModelStateShowsPermissionPrompt = false;
        // listModel.state.showsScreen
        boolean listModelStateShowsScreen = false;
        // listModel.state.showsLoading
        boolean listModelStateShowsLoading = false;

        // The model bit and the full-rebind bit lead to the same reads. With neither set, no
        // getter is called and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null state leaves all four flags false.
                if (listModel != null) {
                    // read listModel.state
                    listModelState = listModel.getState();
                }


                if (listModelState != null) {
                    // read listModel.state.showsContent
                    listModelStateShowsContent = listModelState.getShowsContent();
                    // read listModel.state.showsPermissionPrompt
                    listModelStateShowsPermissionPrompt = listModelState.getShowsPermissionPrompt();
                    // read listModel.state.showsScreen
                    listModelStateShowsScreen = listModelState.getShowsScreen();
                    // read listModel.state.showsLoading
                    listModelStateShowsLoading = listModelState.getShowsLoading();
                }
        }
        // Example: with showsScreen and showsContent true and the others false, the root layout,
        // list and title receive true, and the prompt and loading layouts receive false.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisible(this.locationPromptLayout, listModelStateShowsPermissionPrompt);
            ViewBindingAdapters.setVisible(this.homesList, listModelStateShowsContent);
            ViewBindingAdapters.setVisible(this.nearbyHomesTitle, listModelStateShowsContent);
            ViewBindingAdapters.setVisible(this.rootLayout, listModelStateShowsScreen);
            ViewBindingAdapters.setVisible(this.loadingLayout, listModelStateShowsLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without storing anything.
        if (38 == variableId) {
            setListModel((UnitsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
