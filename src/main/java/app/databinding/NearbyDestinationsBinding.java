/*
 * Binds two Boolean LiveData values from NearbyDestinationsViewModel to the visibility of two view
 * groups. Setting the view model, or a change in an observed LiveData, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a copy of the bits and clears them,
 * re-registers the LiveData it reads, and updates only the groups whose bits are set. Bit 1 tracks
 * observed field 0, bit 2 field 1, bit 4 the view model and bit 8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import com.miterio.guests.R;
import app.nearby.NearbyDestinationsViewModel;

public class NearbyDestinationsBinding extends FragmentNearbyBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the four child views that have ids to slots 3 to 6 of the array built by mapBindings.
     * Slots 0 to 2 hold the root layout and the two groups, which are located by their tags.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. The constructor then narrows it to the full-invalidation bit 8.
     */
    private long mDirtyFlags = -1;

    public NearbyDestinationsBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots give indexes 0 to 6 in the array that the private constructor casts from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private NearbyDestinationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each cast follows the slot layout from mapBindings and viewsWithIds.
        super(bindingComponent, root, 2, (TextView) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (Group) bindings[1], (Group) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings read to find these views, now that they are held in
        // fields.
        this.contentGroup.setTag(null);
        this.placeholderGroup.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds both groups even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and the masks 13 and 14 in executeBindings both include it, so
            // both groups are rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the getHasCities2
        // LiveData and 1 for the getHasDestinations2 LiveData. Returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNearbyDestinations((LiveData) object, fieldId);
            case 1:
                return onChangeNearbyCities((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNearbyDestinations(LiveData<Boolean> liveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts. Any other id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNearbyCities(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NearbyDestinationsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 79 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and resetting under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass, instead of being lost.
            this.mDirtyFlags = 0L;
        }
        NearbyDestinationsViewModel nearbyDestinationsViewModel = this.mViewModel;
        Boolean citiesNearby = null;
        Boolean destinationsNearby = null;
        // 15 covers all four bits. 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8, so a change
        // in one LiveData rebinds only its own group. Example: only field 1 changes, so the flags
        // are 2; 2 & 13 is 0 and 2 & 14 is 2, so only placeholderGroup is updated.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> nearbyCities = nearbyDestinationsViewModel != null ? nearbyDestinationsViewModel.getHasCities2() : null;
                // Registering again on each pass moves the observer to a new LiveData if the view
                // model was replaced. It drops the observer when the view model is null.
                updateLiveDataRegistration(0, nearbyCities);
                // With no view model, or no value yet, the flag stays null and is passed on as
                // null.
                citiesNearby = nearbyCities != null ? nearbyCities.getValue() : null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> nearbyDestinations = nearbyDestinationsViewModel != null ? nearbyDestinationsViewModel.getHasDestinations2() : null;
                updateLiveDataRegistration(1, nearbyDestinations);
                destinationsNearby = nearbyDestinations != null ? nearbyDestinations.getValue() : null;
            }
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.contentGroup, citiesNearby);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingAdapters.setVisibleFlag(this.placeholderGroup, destinationsNearby);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.DestinationsNearbyLabel, 3);
        viewsWithIds.put(R.id.ListNearbyDestinations, 4);
        viewsWithIds.put(R.id.CitiesNearbyLabel, 5);
        viewsWithIds.put(R.id.ListNearbyCities, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setViewModel((NearbyDestinationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
