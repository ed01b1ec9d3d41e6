/*
 * Binds trip details from two sources. An AccessSection.Container supplies the access sections; a
 * TripDetailsViewModel supplies address, important info, parking and four-wheel-drive notes
 * through its reservation LiveData. Setters and observers set dirty bits 1 (included section
 * binding), 2 (reservation), 4 (data source), 8 (listener), 16 (view model) and 32 (full rebind),
 * and executeBindings masks them to recompute only the affected view groups. During a pass, local
 * bits from 0x40 to 0x2000 record which conditional branches are in play. Click handlers read the
 * view models at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import access.AccessSection;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import analytics.AddressSelectionViewModel;
import callback.ClickListener;
import com.google.android.gms.maps.MapView;
import com.miterio.guests.R;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.VehicleInfo;
import app.reservation.trip.TripDetailsViewModel;
import adapters.ViewBindingAdapters;

public class TripDetailsBinding2 extends GettingThereBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    private final View.OnClickListener contactClickListener;
    private final View.OnClickListener directionsClickListener;
    private final View.OnClickListener mapClickListener;
    private final View.OnClickListener refundClickListener;

    private final NestedScrollView scrollView;
    private long mDirtyFlags;

    static {
        // There are 33 slots in all. view_unclean_unit_access_data is included into slot 12 and
        // bound at slot 19, slots 20 to 32 are found by resource id, and the rest come from the
        // layout's binding tags.
        INCLUDES = new ViewDataBinding.IncludedLayouts(33);
        INCLUDES.setIncludes(12, new String[]{"view_unclean_unit_access_data"}, new int[]{19}, new int[]{R.layout.view_unclean_unit_access_data});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.content, 20);
        VIEW_ID_MAP.put(R.id.GettingThereAboutTripTitle, 21);
        VIEW_ID_MAP.put(R.id.DirectionsSection, 22);
        VIEW_ID_MAP.put(R.id.DirectionsTitle, 23);
        VIEW_ID_MAP.put(R.id.DirectionsWell, 24);
        VIEW_ID_MAP.put(R.id.DirectionsWellInternal, 25);
        VIEW_ID_MAP.put(R.id.AddressMapView, 26);
        VIEW_ID_MAP.put(R.id.DirectionsContent, 27);
        VIEW_ID_MAP.put(R.id.ParkingSpacesLabel, 28);
        VIEW_ID_MAP.put(R.id.AddressSectionTitle, 29);
        VIEW_ID_MAP.put(R.id.ImageAlert, 30);
        VIEW_ID_MAP.put(R.id.EnteringHomeTitle, 31);
        VIEW_ID_MAP.put(R.id.UnitAccessBarrier, 32);
    }

    public TripDetailsBinding2(DataBindingComponent obj, View view) {
        this(obj, view, mapBindings(obj, view, 33, INCLUDES, VIEW_ID_MAP));
    }

    private TripDetailsBinding2(DataBindingComponent obj, View view, Object[] objArr) {
        // The 2 reserves two observed fields: field 0 is the included section binding and field 1
        // the reservation LiveData registered in executeBindings.
        super(obj, view, 2, (TableLayout) objArr[13], (MapView) objArr[26], (TextView) objArr[29],
                (TextView) objArr[15], (LinearLayout) objArr[27], (ConstraintLayout) objArr[22],
                (TextView) objArr[23], (CardView) objArr[24], (ConstraintLayout) objArr[25],
                (TextView) objArr[17], (TextView) objArr[18], (ConstraintLayout) objArr[12],
                (TextView) objArr[31], (LinearLayout) objArr[7], (TextView) objArr[8], (TextView) objArr[2],
                (TextView) objArr[3], (ConstraintLayout) objArr[1], (TextView) objArr[21],
                (TextView) objArr[16], (TextView) objArr[5], (LinearLayout) objArr[14],
                (ImageView) objArr[30], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[9],
                (TextView) objArr[4], (TextView) objArr[28], (SectionBinding) objArr[19],
                (Barrier) objArr[32], (LinearLayout) objArr[20], (View) objArr[6]);
        this.mDirtyFlags = -1;

        this.tableLayout.setTag(null);
        this.endDateText.setTag(null);
        this.airportText.setTag(null);
        this.airportNameText.setTag(null);
        this.shuttleLayout.setTag(null);
        this.shuttleContainer.setTag(null);
        this.shuttleTimeText.setTag(null);
        this.shuttleNoteText.setTag(null);
        this.mapLinkText.setTag(null);
        this.directionsLayout.setTag(null);
        this.directionsTitleText.setTag(null);
        this.directionsNoteText.setTag(null);
        this.directionsContainer.setTag(null);
        this.parkingText.setTag(null);
        this.parkingNoteText.setTag(null);
        this.parkingTitleText.setTag(null);
        this.parkingDetailText.setTag(null);
        // Links the included section binding so that its rebinds are driven from this binding.
        setContainedBinding(this.infoBinding);
        this.footerDivider.setTag(null);
        this.scrollView = (NestedScrollView) objArr[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        // These numbers are the ids onClick switches on: 1 calls openAboutTrip, 2
        // publishAddressSelected on the data source, 3 openLocalDirections and 4 openHomeAccess.
        this.refundClickListener = new ClickListener(this, 2);
        this.contactClickListener = new ClickListener(this, 3);
        this.directionsClickListener = new ClickListener(this, 4);
        this.mapClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeUncleanAccess(SectionBinding obj, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 1 lies in none of the masks in executeBindings, so it only marks this
                // binding pending; the section binding's own changes are applied when it is
                // flushed at the end of each pass.
                mDirtyFlags |= 0x1;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeReservation(androidx.lifecycle.MutableLiveData<TripReservation> obj, int i) {
        if (i == 0) {
            synchronized (this) {
                // Change id 0 means the LiveData value changed; bit 2 lies in mask 0x32, so
                // address, important info and parking are recomputed from the new reservation.
                mDirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        // Pending work in the included section binding counts here, because executeBindings always
        // flushes it.
        return this.infoBinding.hasPendingBindings();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask (0x28, 0x32, 0x30 and 0x20), so a full rebind refreshes
            // all groups, including the one-time click listener setup.
            mDirtyFlags = 32;
        }
        this.infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeUncleanAccess((SectionBinding) obj, i2);
            case 1:
                return onChangeReservation((androidx.lifecycle.MutableLiveData<TripReservation>) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The section binding gets the same owner, so LiveData it binds is observed under the same
        // lifecycle.
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setListener(AccessSection.Container container) {
        this.listener = container;
        synchronized (this) {
            // Bit 8 lies only in mask 0x28, so a new listener refreshes just the access-section
            // views and the section item.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDataSource(AddressSelectionViewModel addressSelectionViewModel) {
        this.dataSource = addressSelectionViewModel;
        synchronized (this) {
            // Bit 4 lies in no mask: the data source feeds no view and is read only when the id 2
            // click fires.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setDataModel(TripDetailsViewModel tripDetailsViewModel) {
        this.dataModel = tripDetailsViewModel;
        synchronized (this) {
            // Bit 16 lies in masks 0x32 and 0x30, so the reservation views, the four-wheel-drive
            // views and the section binding's view model are all refreshed.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // Each case reads its variable when the click happens, so a setter called later takes
        // effect without a rebind; a null variable makes the click a no-op.
        boolean z = false;
        switch (i) {
            case 1:
                TripDetailsViewModel tripDetailsViewModel = this.dataModel;
                if (tripDetailsViewModel != null) {
                    z = true;
                }
                if (z) {
                    tripDetailsViewModel.openAboutTrip();
                    return;
                }
                return;
            case 2:
                AddressSelectionViewModel addressSelectionViewModel = this.dataSource;
                if (addressSelectionViewModel != null) {
                    z = true;
                }
                if (z) {
                    addressSelectionViewModel.publishAddressSelected();
                    return;
                }
                return;
            case 3:
                tripDetailsViewModel = this.dataModel;
                if (tripDetailsViewModel != null) {
                    z = true;
                }
                if (z) {
                    tripDetailsViewModel.openLocalDirections();
                    return;
                }
                return;
            case 4:
                tripDetailsViewModel = this.dataModel;
                if (tripDetailsViewModel != null) {
                    z = true;
                }
                if (z) {
                    tripDetailsViewModel.openHomeAccess();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AccessSection.Container container = this.listener;
        TripDetailsViewModel tripDetailsViewModel = this.dataModel;
        boolean containerVisible;
        AccessSection.Vertical vertical;
        String maskedText;
        boolean maskedVisible;
        boolean tableVisible;
        boolean detailsVisible;
        String detailsTitle;
        String detailsText;
        // Mask 0x28 means a listener change or a full rebind. A null container, or a null masked,
        // table or details part, yields false visibility and null text for that part.
        if ((j & 0x28L) != 0L) {
            AccessSection.Masked masked;
            AccessSection.Table table;
            AccessSection.Details details;
            if (container != null) {
                containerVisible = container.getShowSection();
                masked = container.getMasked();
                table = container.getTable();
                details = container.getDetails();
                vertical = container.getVertical();
            } else {
                vertical = null;
                containerVisible = false;
                masked = null;
                table = null;
                details = null;
            }
            if (masked != null) {
                maskedText = masked.getMaskedNote();
                maskedVisible = masked.getShowSection();
            } else {
                maskedVisible = false;
                maskedText = null;
            }
            tableVisible = table != null ? table.getShowSection() : false;
            if (details != null) {
                detailsTitle = details.getTitle();
                detailsText = details.getNotes();
                detailsVisible = details.getShowSection();
            } else {
                detailsTitle = null;
                detailsText = null;
                detailsVisible = false;
            }
        } else {
            vertical = null;
            containerVisible = false;
            detailsTitle = null;
            detailsText = null;
            maskedVisible = false;
            tableVisible = false;
            detailsVisible = false;
            maskedText = null;
        }
        // Mask 0x32 covers a reservation change, a view model change and a full rebind.
        long reservationFlags = j & 0x32L;
        boolean shuttleVisible;
        TripReservation tripReservation;
        Home unit;
        boolean hasImportantInfo;
        boolean noImportantInfo;
        boolean hasInstructions;
        String parkingSpaces;
        int shuttleTimeRes;
        String address;
        String combinedInstructions;
        String importantInfo;
        if (reservationFlags != 0L) {
            // Only a view model change or a full rebind (0x30) reads the four-wheel-drive values.
            // A reservation-only change leaves them false and 0, and the views using them are
            // updated only under 0x30.
            if ((j & 0x30L) != 0L && tripDetailsViewModel != null) {
                shuttleVisible = tripDetailsViewModel.hasFourWheelDrive();
                shuttleTimeRes = tripDetailsViewModel.getFourWheelDriveMessage();
            } else {
                shuttleVisible = false;
                shuttleTimeRes = 0;
            }
            LiveData reservationData;
            if (tripDetailsViewModel != null) {
                reservationData = tripDetailsViewModel.getReservation();
            } else {
                reservationData = null;
            }
            // Registers field 1 on whichever LiveData the view model returns now, so
            // onChangeReservation fires for that instance; with no view model the argument is
            // null.
            updateLiveDataRegistration(1, reservationData);
            if (reservationData != null) {
                tripReservation = (TripReservation) reservationData.getValue();
            } else {
                tripReservation = null;
            }
            if (tripReservation != null) {
                unit = tripReservation.getUnit();
            } else {
                unit = null;
            }
            VehicleInfo vehicleInfo;
            if (unit != null) {
                address = unit.formattedAddressMultiline();
                importantInfo = unit.getImportantInfo();
                vehicleInfo = unit.getVehicleInfo();
            } else {
                address = null;
                importantInfo = null;
                vehicleInfo = null;
            }
            hasImportantInfo = importantInfo != null;
            noImportantInfo = importantInfo == null;
            // Extra dirty bits mark which conditional expressions still need evaluating.
            if (reservationFlags != 0L) {
                if (hasImportantInfo) {
                    // The bit pairs 0x80/0x40 and 0x200/0x100 come from complementary tests.
                    // Missing important info therefore sets both 0x40 and 0x200, which is what
                    // mask 0x240 below looks for.
                    j |= 0x80L;
                } else {
                    j |= 0x40L;
                }
            }
            if ((j & 0x32L) != 0L) {
                j |= noImportantInfo ? 512L : 256L;
            }
            int parkingTotalCars;
            if (vehicleInfo != null) {
                parkingTotalCars = vehicleInfo.getParkingTotalCars();
                hasInstructions = vehicleInfo.getHasInstructions();
                combinedInstructions = vehicleInfo.getCombinedInstructions();
            } else {
                parkingTotalCars = 0;
                combinedInstructions = null;
                hasInstructions = false;
            }
            if ((j & 0x32L) != 0L) {
                if (hasInstructions) {
                    // 0x2000 marks that parking instructions exist, which enables the stay lookup
                    // below.
                    j |= 0x2000L;
                } else {
                    j |= 0x1000L;
                }
            }
            // Missing vehicle info gives 0 cars, so the parking text reads "0"; 3 cars give "3".
            parkingSpaces = Integer.toString(parkingTotalCars);
        } else {
            tripReservation = null;
            unit = null;
            shuttleVisible = false;
            importantInfo = null;
            hasImportantInfo = false;
            noImportantInfo = false;
            hasInstructions = false;
            parkingSpaces = null;
            shuttleTimeRes = 0;
            address = null;
            combinedInstructions = null;
        }
        StayInfo unitStay;
        boolean past;
        boolean upcoming;
        // When instructions exist, upcoming is the negation of the stay's isPast. A missing
        // reservation or stay counts as not past, so upcoming becomes true.
        if ((j & 0x2000L) != 0L) {
            if (tripReservation != null) {
                unitStay = tripReservation.getStay();
            } else {
                unitStay = null;
            }
            if (unitStay != null) {
                past = unitStay.isPast();
            } else {
                past = false;
            }
            upcoming = !past;
        } else {
            unitStay = null;
            past = false;
            upcoming = false;
        }
        String miscDetails;
        boolean hasInfo;
        // Misc details are read only when there is no important info, and hasInfo then depends on
        // them being non-null.
        if ((j & 0x240L) != 0L) {
            if (unit != null) {
                miscDetails = unit.getMiscDetails();
            } else {
                miscDetails = null;
            }
            hasInfo = (j & 0x40L) != 0L && miscDetails != null;
        } else {
            miscDetails = null;
            hasInfo = false;
        }
        long unitFlags = j & 0x32L;
        boolean instructionsVisible;
        if (unitFlags != 0L) {
            // Important info always counts as info; otherwise hasInfo keeps the misc-details
            // result from above, so null important info with non-null misc details still gives
            // true.
            if (hasImportantInfo) {
                hasInfo = true;
            }
            // Without important info, the misc details are shown instead.
            if (noImportantInfo) {
                importantInfo = miscDetails;
            }
            if (hasInstructions) {
                // Instructions show only when they exist and the stay is not past.
                instructionsVisible = upcoming;
            } else {
                instructionsVisible = false;
            }
            if (unitFlags != 0L) {
                if (hasInfo) {
                    // 0x800 marks that some info exists, which triggers the stay check below.
                    j |= 0x800L;
                } else {
                    j |= 0x400L;
                }
            }
        } else {
            instructionsVisible = false;
            hasInfo = false;
            importantInfo = null;
        }
        // Upcoming is recomputed here because the earlier stay lookup ran only when instructions
        // exist; with no stay, the past value from that lookup is reused, or false if it never
        // ran. Example: important info present, no instructions and a past stay give upcoming
        // false, so the info section is hidden.
        if ((j & 0x800L) != 0L) {
            if (tripReservation != null) {
                unitStay = tripReservation.getStay();
            }
            upcoming = !(unitStay != null ? unitStay.isPast() : past);
        }
        long viewFlags = j & 0x32L;
        // infoVisible requires a mask 0x32 pass, some info and an upcoming stay.
        boolean infoVisible = viewFlags != 0L && hasInfo ? upcoming : false;
        if ((j & 0x28L) != 0L) {
            ViewBindingAdapters.setVisible(this.tableLayout, tableVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, maskedText);
            ViewBindingAdapters.setFormattedText(this.airportText, detailsText);
            ViewBindingAdapters.setVisible(this.airportText, detailsVisible);
            ViewBindingAdapters.setVisible(this.airportNameText, detailsVisible);
            ViewBindingAdapters.setVisible(this.shuttleLayout, containerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionsTitleText, detailsTitle);
            ViewBindingAdapters.setVisible(this.directionsTitleText, detailsVisible);
            ViewBindingAdapters.setVisible(this.directionsContainer, maskedVisible);
            // The vertical part goes to the included section binding, which renders it when
            // flushed at the end of this pass.
            this.infoBinding.setItem(vertical);
        }
        // Click listeners and the touch-target size depend on no variable, so they are set only on
        // a full rebind.
        if ((0x20L & j) != 0L) {
            this.airportText.setOnClickListener(this.directionsClickListener);
            this.mapLinkText.setOnClickListener(this.mapClickListener);
            View view = this.mapLinkText;
            // getDimension returns the min_touch_target size in pixels, which is applied to the
            // map link.
            ViewBindingAdapters.setMinTouchTarget(view, view.getResources().getDimension(R.dimen.min_touch_target));
            // directionsNoteText, which also shows the address, fires id 2 and so
            // publishAddressSelected on the data source.
            this.directionsNoteText.setOnClickListener(this.refundClickListener);
            this.parkingText.setOnClickListener(this.contactClickListener);
        }
        if ((j & 0x30L) != 0L) {
            ViewBindingAdapters.setVisible(this.shuttleContainer, shuttleVisible);
            // 0 is the unset id of a binding without its view model; the text stays as it is.
            if (shuttleTimeRes != 0) {
                this.shuttleTimeText.setText(shuttleTimeRes);
            }
            // The view model reaches the included section binding only on a view model change or a
            // full rebind.
            this.infoBinding.setViewModel(tripDetailsViewModel);
            ViewBindingAdapters.setVisible(this.footerDivider, shuttleVisible);
        }
        if (viewFlags != 0L) {
            // Holds the important info, or the misc details when there is none.
            ViewBindingAdapters.setFormattedText(this.shuttleNoteText, importantInfo);
            ViewBindingAdapters.setVisible(this.directionsLayout, infoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionsNoteText, address);
            // parkingText gets both its visibility and its formatted instructions; the note and
            // title views follow the same instructionsVisible flag.
            ViewBindingAdapters.setVisible(this.parkingText, instructionsVisible);
            ViewBindingAdapters.setFormattedText(this.parkingText, combinedInstructions);
            ViewBindingAdapters.setVisible(this.parkingNoteText, instructionsVisible);
            ViewBindingAdapters.setVisible(this.parkingTitleText, instructionsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingDetailText, parkingSpaces);
        }
        // Flushed on every pass so the section binding applies its own pending changes, including
        // the item and view model just set.
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 35 and 79 match the notifyPropertyChanged ids of the setters; any other id
        // returns false.
        if (1 == variableId) {
            setListener((AccessSection.Container) variable);
        } else if (35 == variableId) {
            setDataSource((AddressSelectionViewModel) variable);
        } else if (79 == variableId) {
            setDataModel((TripDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
