/*
 * Binds a reservation actions list: a root LinearLayout containing one included
 * item_cancel_reservation layout and four item_blocker_list rows. It pushes row text, enabled
 * state and click handlers from two view models into those nested bindings. The setters set dirty
 * bits. executeBindings first derives values from the models under masks 0xa0 and 0xc0, then
 * applies them to the rows, and applies fixed labels only when the invalidate-all bit 0x80 is set.
 * Click handlers are small Function0 classes that are cached in fields and re-bound to the current
 * model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.reservation.nav.ReservationViewModel;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;
import com.miterio.guests.R;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.requiredactions.TripRequiredActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TripActionsBindingImpl extends FragmentReservationDetailsBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots. Root slot 0 includes five layouts into slots 1 to 5, with
        // item_cancel_reservation in slot 2 and item_blocker_list in the other four.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_blocker_list", "item_cancel_reservation", "item_blocker_list", "item_blocker_list", "item_blocker_list"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_blocker_list, R.layout.item_cancel_reservation, R.layout.item_blocker_list, R.layout.item_blocker_list, R.layout.item_blocker_list});
        sViewsWithIds = null;
    }

    public TripActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes five local fields, which are the five nested bindings. Slot 2 is passed as the
        // TitledContainerBinding, and slots 5, 1, 4 and 3 are passed as TextStateBindings in that
        // order.
        super(bindingComponent, root, 5
            , (TitledContainerBinding) bindings[2]
            , (TextStateBinding) bindings[5]
            , (TextStateBinding) bindings[1]
            , (TextStateBinding) bindings[4]
            , (TextStateBinding) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Each registration lets changes in a nested binding reach onFieldChange.
        this.setContainedBinding(this.includeHeader);
        this.setContainedBinding(this.includeItem1);
        this.setContainedBinding(this.includeItem2);
        this.setContainedBinding(this.includeItem3);
        this.setContainedBinding(this.includeItem4);
        // the root layout is kept by the superclass
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside both 0xa0 and 0xc0, so a full invalidation re-derives both
                // models and also applies the fixed labels.
                mDirtyFlags = 0x80L;
        }
        // Each nested binding is invalidated so that its own views refresh too.
        includeItem2.invalidateAll();
        includeHeader.invalidateAll();
        includeItem4.invalidateAll();
        includeItem3.invalidateAll();
        includeItem1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any nested binding still has some, not only this binding's own
        // flags.
        if (includeItem2.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeItem4.hasPendingBindings()) {
            return true;
        }
        if (includeItem3.hasPendingBindings()) {
            return true;
        }
        if (includeItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids are the ones passed to notifyPropertyChanged by the setters
        if (53 == variableId) {
            setTabViewModel((ReservationViewModel) variable);
        }
        else if (79 == variableId) {
            setDetailsViewModel((ReservationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabViewModel(@Nullable ReservationViewModel TabViewModel) {
        this.mTabViewModel = TabViewModel;
        synchronized(this) {
            // 0x20 is tested by mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setDetailsViewModel(@Nullable ReservationDetailsViewModel DetailsViewModel) {
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            // 0x40 is tested by mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItem2.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeItem4.setLifecycleOwner(lifecycleOwner);
        includeItem3.setLifecycleOwner(lifecycleOwner);
        includeItem1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case order does not follow flag order. Local field 1 maps to Header at 0x2, and local
        // field 3 maps to Row at 0x8, for example. Each handler sets exactly one of bits 0x1 to
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TextStateBinding) object, fieldId);
            case 1 :
                return onChangeHeader((TitledContainerBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((TextStateBinding) object, fieldId);
            case 3 :
                return onChangeRow((TextStateBinding) object, fieldId);
            case 4 :
                return onChangeFooter((TextStateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. Any other id returns false and schedules no rebind.
     */
    private boolean onChangeHeader(TitledContainerBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooter(TextStateBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRow(TextStateBinding Row, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(TextStateBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(TextStateBinding Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so setters that run during
        // this pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final ReservationViewModel tabViewModel = mTabViewModel;
        final ReservationDetailsViewModel detailsViewModel = mDetailsViewModel;

        // These defaults are what the rows receive when a model is null: no click handler, and
        // false for the derived flags.
        BlockerActionHandler tabViewModelEmitReservation = null;
        FirstActionHandler detailsViewModelOnFirstAction = null;
        SecondActionHandler detailsViewModelOnSecondAction = null;
        ThirdActionHandler detailsViewModelOnThirdAction = null;
        boolean stayNotPastWithBuffer = false;
        boolean hasVehicleRegistration = false;

        // True when tabViewModel was set or everything was invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {
                // Inside this check bind always receives a non-null model, so it returns the
                // cached handler itself.
                if (tabViewModel != null) {
                    // read tabViewModel::emitReservation
                    tabViewModelEmitReservation = (((mTabViewModelEmitReservation == null) ? (mTabViewModelEmitReservation = new BlockerActionHandler()) : mTabViewModelEmitReservation).bind(tabViewModel));
                }
        }
        // True when detailsViewModel was set or everything was invalidated.
        if ((dirtyFlags & 0xc0L) != 0) {
                TripReservation reservation = null;
                if (detailsViewModel != null) {
                    reservation = detailsViewModel.getReservation();
                    // read detailsViewModel::onFirstAction
                    detailsViewModelOnFirstAction = (((mDetailsViewModelOnFirstAction == null) ? (mDetailsViewModelOnFirstAction = new FirstActionHandler()) : mDetailsViewModelOnFirstAction).bind(detailsViewModel));
                    // read detailsViewModel::onSecondAction
                    detailsViewModelOnSecondAction = (((mDetailsViewModelOnSecondAction == null) ? (mDetailsViewModelOnSecondAction = new SecondActionHandler()) : mDetailsViewModelOnSecondAction).bind(detailsViewModel));
                    // read detailsViewModel::onThirdAction
                    detailsViewModelOnThirdAction = (((mDetailsViewModelOnThirdAction == null) ? (mDetailsViewModelOnThirdAction = new ThirdActionHandler()) : mDetailsViewModelOnThirdAction).bind(detailsViewModel));
                }
                StayInfo stay = null;
                TripRequiredActions requiredActions = null;
                if (reservation != null) {
                    stay = reservation.getStay();
                    requiredActions = reservation.getRequiredActions();
                }
                // A missing stay counts as not past. Example: with detailsViewModel null,
                // reservation and stay are null, stayPastWithBuffer is false, and row 1 ends up
                // enabled.
                final boolean stayPastWithBuffer = (stay != null) ? stay.isPastWithBuffer() : false;
                // read !detailsViewModel.reservation.stay.pastWithBuffer
                stayNotPastWithBuffer = !stayPastWithBuffer;
                // The null check short-circuits, so getVehicleRegistration is called only when
                // requiredActions exists.
                hasVehicleRegistration = (requiredActions != null) && requiredActions.getVehicleRegistration() != null;
        }
        // Values are applied under the same mask after they have all been derived above.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The "stay there again" row is enabled only while the stay is not past its buffer.
            this.includeItem1.setEnabled(stayNotPastWithBuffer);
            this.includeItem2.setOnClick(detailsViewModelOnThirdAction);
            // The vehicles row is enabled only when the reservation has a vehicle registration.
            this.includeItem3.setEnabled(hasVehicleRegistration);
            // includeItem3 calls showRegisteredVehicles, includeItem4 calls showRentalAgreement,
            // and includeItem2 calls showReservationId.
            this.includeItem3.setOnClick(detailsViewModelOnFirstAction);
            this.includeItem4.setOnClick(detailsViewModelOnSecondAction);
        }
        // The labels and fixed enabled flags depend on no variable, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.includeItem1.setText(getRoot().getResources().getString(R.string.TripStayThereAgainLabel));
            this.includeItem2.setEnabled(true);
            this.includeItem2.setText(getRoot().getResources().getString(R.string.ViewReceiptLabel));
            this.includeItem3.setText(getRoot().getResources().getString(R.string.ViewRegisteredVehiclesLabel));
            this.includeItem4.setEnabled(true);
            this.includeItem4.setText(getRoot().getResources().getString(R.string.ViewRentalAgreementLabel));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // includeItem1 takes its click handler from tabViewModel, so it is updated under a
                // different mask from its enabled state.
                this.includeItem1.setOnClick(tabViewModelEmitReservation);
        }
        // Flushes the nested bindings in the same order that invalidateAll used.
        executeBindingsOn(includeItem2);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeItem4);
        executeBindingsOn(includeItem3);
        executeBindingsOn(includeItem1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Header
        flag 2 (0x4L): Subtitle
        flag 3 (0x8L): Row
        flag 4 (0x10L): Footer
        flag 5 (0x20L): tabViewModel
        flag 6 (0x40L): detailsViewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
    private BlockerActionHandler mTabViewModelEmitReservation;
    /**
     * Cached handler instances that executeBindings reuses, keeping one object per action for the
     * lifetime of this binding.
     */
    private FirstActionHandler mDetailsViewModelOnFirstAction;
    private SecondActionHandler mDetailsViewModelOnSecondAction;
    private ThirdActionHandler mDetailsViewModelOnThirdAction;
    /**
     * Adapts ReservationViewModel.emitReservation to Function0. bind stores the model and returns
     * null when the model is null, so the row then gets no handler.
     */
    public static class BlockerActionHandler implements Function0<Unit> {
        private ReservationViewModel value;
        @Override
        public Unit invoke() {
            this.value.emitReservation();
            return null;
        }
        public BlockerActionHandler bind(ReservationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Calls showRegisteredVehicles on the bound details model. It is wired to includeItem3.
     */
    public static class FirstActionHandler implements Function0<Unit> {
        private ReservationDetailsViewModel value;
        @Override
        public Unit invoke() {
            this.value.showRegisteredVehicles();
            return null;
        }
        public FirstActionHandler bind(ReservationDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Calls showRentalAgreement on the bound details model. It is wired to includeItem4.
     */
    public static class SecondActionHandler implements Function0<Unit> {
        private ReservationDetailsViewModel value;
        @Override
        public Unit invoke() {
            this.value.showRentalAgreement();
            return null;
        }
        public SecondActionHandler bind(ReservationDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Calls showReservationId on the bound details model. It is wired to includeItem2.
     */
    public static class ThirdActionHandler implements Function0<Unit> {
        private ReservationDetailsViewModel value;
        @Override
        public Unit invoke() {
            this.value.showReservationId();
            return null;
        }
        public ThirdActionHandler bind(ReservationDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
