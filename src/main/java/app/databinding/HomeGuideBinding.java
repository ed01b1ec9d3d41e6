/*
 * Binds a home-guide screen to a HomeGuideViewModel. It maps the inflated layout's views, observes
 * four LiveData values of the view model in local slots 0 to 3, and pushes derived visibility,
 * text, color and enabled states onto the views. Each change sets bits in mDirtyFlags, and
 * requestRebind later runs executeBindings. That method takes and clears the bits, reads only the
 * values whose bits are set, and updates only the views that depend on them. Nine click listeners
 * route taps back through onClick to the view model. An included InfoCardBinding gets the same
 * view model and lifecycle owner, and it is bound after this binding's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.ClickListener;
import com.miterio.guests.R;
import com.miterio.model.trip.Amenity;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.HomeAccessInfo;
import com.miterio.model.trip.HomeWifiDetails;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import app.homeguide.HomeGuideViewModel;

import java.util.List;

/**
 * Acts as the handler given to every ClickListener built in the constructor; onClick switches on
 * the same numbers those listeners are built with.
 */
public class HomeGuideBinding extends FragmentHomeGuideBinding implements ClickListener.ClickHandler {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Reserves room for 40 bound views, indices 0 to 39. The layout included inside view 5
        // gets its binding stored at index 24, which the constructor later casts to
        // InfoCardBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(
                5, new String[]{"view_unclean_wifi_data"}, new int[]{24},
                new int[]{R.layout.view_unclean_wifi_data});
    }

    // Views that only have an id and no binding expression
    private static final SparseIntArray sViewsWithIds;

    // Bits 0x1-0x8 track the observed LiveData fields, 0x10 the view model, 0x20 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root view at bindings[0]; the shown code uses it only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * View at bindings[16]. Its visibility is the combined showWifiSection-or-hasWifi result from
     * executeBindings, refreshed when bits 0x1, 0x8, 0x10 or 0x20 are set.
     */
    private final LinearLayout mEssentialsSection;
    /**
     * Binding of the layout included inside view 5, stored at bindings[24]. It receives this
     * binding's view model, lifecycle owner and invalidations, and it is bound at the end of every
     * executeBindings.
     */
    private final InfoCardBinding mIncludedWifiNotice;
    /**
     * Each of the nine listeners is built with a distinct number from 1 to 9 that onClick
     * dispatches on; the constructor and the full-rebind branch show which view each one is
     * attached to.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    static {
        // Views that have ids but no expressions take indices 25 to 39, after the tagged views 0
        // to 24. This lets mapBindings place them in the same array the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 25);
        sViewsWithIds.put(R.id.HomeGuideAboutTripTitle, 26);
        sViewsWithIds.put(R.id.ArrivalTitle, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.WifiNameLabel, 29);
        sViewsWithIds.put(R.id.WifiPasswordLabel, 30);
        sViewsWithIds.put(R.id.EssentialsSection, 31);
        sViewsWithIds.put(R.id.EssentialsTitle, 32);
        sViewsWithIds.put(R.id.EssentialsList, 33);
        sViewsWithIds.put(R.id.HomeLayoutLabel, 34);
        sViewsWithIds.put(R.id.HouseRulesLabel, 35);
        sViewsWithIds.put(R.id.CheckoutInstructionLabel, 36);
        sViewsWithIds.put(R.id.AmenitiesTitle, 37);
        sViewsWithIds.put(R.id.AmenitiesList, 38);
        sViewsWithIds.put(R.id.SearchAmenitiesHint, 39);
    }

    public HomeGuideBinding(DataBindingComponent bindable, View root) {
        // mapBindings walks the inflated tree and returns a 40-slot array, indexed as in sIncludes
        // and sViewsWithIds, which the private constructor casts into the typed view fields.
        this(bindable, root, mapBindings(bindable, root, 40, sIncludes, sViewsWithIds));
    }

    private HomeGuideBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding uses. It matches localFieldId 0 to
        // 3 in onFieldChange and the four updateLiveDataRegistration slots in executeBindings.
        super(bindable, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (TextView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (TextView) bindings[36]
                , (TextView) bindings[15]
                , (LinearLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (TextView) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (TextView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (TextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (ProgressBar) bindings[8]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[29]
                , (TextView) bindings[11]
                , (TextView) bindings[30]
                , (LinearLayout) bindings[25]
                , (View) bindings[28]
                , (View) bindings[12]
        );
        // Clears the tag that mapBindings used to locate each view carrying a binding expression,
        // now that the view is held in a field.
        this.amenitiesSection.setTag(null);
        this.wifiSetupLayout.setTag(null);
        this.wifiCredentialsMissingLayout.setTag(null);
        this.hasWifiText.setTag(null);
        this.wifiSectionText.setTag(null);
        this.checkoutInstructionSection.setTag(null);
        this.wifiMaskedNoteText.setTag(null);
        this.importantInfoText.setTag(null);
        this.aboutTripButton.setTag(null);
        this.aboutTripSection.setTag(null);
        this.homeLayoutSection.setTag(null);
        this.houseRulesSection.setTag(null);
        this.uncleanWifiContainer.setTag(null);
        this.searchAmenitiesButton.setTag(null);
        this.connectWifiButton.setTag(null);
        this.internetDetailsButton.setTag(null);
        this.connectWifiText.setTag(null);
        this.connectingProgress.setTag(null);
        this.maskedWifiLayout.setTag(null);
        this.wifiNameText.setTag(null);
        this.wifiPasswordText.setTag(null);
        this.wifiNotesDivider.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mEssentialsSection = (LinearLayout) bindings[16];
        this.mEssentialsSection.setTag(null);
        // Index 24 is the slot sIncludes assigned to the included layout. setContainedBinding
        // links it to this binding as a child.
        this.mIncludedWifiNotice = (InfoCardBinding) bindings[24];
        setContainedBinding(this.mIncludedWifiNotice);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 5);
        this.mCallback4 = new ClickListener(this, 9);
        this.mCallback5 = new ClickListener(this, 6);
        this.mCallback6 = new ClickListener(this, 3);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback8 = new ClickListener(this, 4);
        this.mCallback9 = new ClickListener(this, 8);
        // Marks everything dirty, so the first executeBindings fills every view and attaches all
        // listeners before the screen shows bound data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask built from the six low bits includes 0x20, so a
            // full rebind already covers any bits that were pending.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the included binding as well makes a full rebind reach its views too.
        mIncludedWifiNotice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any bit is set here or if the included binding has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mIncludedWifiNotice.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds
        // getShowInternetSection, 1 getReservation, 2 getConnecting and 3 getShowWifiSection. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasWifi((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelReservation((androidx.lifecycle.MutableLiveData<TripReservation>) object, fieldId);
            case 2:
                return onChangeViewModelTripActive((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCanEdit((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * For slot 0, a fieldId of 0 (the id a LiveData change reports) marks bit 0x1 and returns true
     * so a rebind is requested. Any other fieldId leaves the flags alone.
     */
    private boolean onChangeViewModelHasWifi(androidx.lifecycle.MutableLiveData<Boolean> ViewModelHasWifi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for slot 1, the reservation LiveData, marking bit 0x2.
     */
    private boolean onChangeViewModelReservation(androidx.lifecycle.MutableLiveData<TripReservation> ViewModelReservation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the LiveData from getConnecting, and a change to it sets bit 0x4.
     */
    private boolean onChangeViewModelTripActive(LiveData<Boolean> ViewModelTripActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the LiveData from getShowWifiSection, and a change to it sets bit 0x8.
     */
    private boolean onChangeViewModelCanEdit(androidx.lifecycle.MutableLiveData<Boolean> ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included binding observe its own LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedWifiNotice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(HomeGuideViewModel viewModel) {
        // The field is written before the bit is set, so the next rebind reads the new model. Bit
        // 0x10 is part of every mask that reads view-model values.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 79 is the variable id that setVariable routes to this method.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeGuideViewModel viewModel = this.viewModel;
        Boolean hasWifiValue;
        boolean hasWifi;
        boolean notPast;
        int connectTextColor;
        boolean tripActive;
        Home unit;
        boolean masked;
        String importantInfo;
        boolean hasNotes;
        int importantInfoSet;
        int importantInfoNull;
        boolean hasAmenities;
        boolean needsWifiSetup;
        boolean wifiCredentialsMissing;
        String connectText;
        boolean showWifiSection;
        boolean wifiEditable;
        String wifiMaskedNote;
        Boolean connectingValue;
        String networkId;
        String matterportURL;
        String password;
        LiveData hasWifiData;
        LiveData<Boolean> connectingData;
        boolean connecting;
        // Bits above 0x20 are never stored in mDirtyFlags. They are added to this local copy to
        // record which side of a condition was taken, for example 0x80 when tripActive is true and
        // 0x40 when it is false, and later steps test them.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Slot 0 is re-registered whenever the view model or its value may have changed. With
            // a null view model the slot is unregistered, and safeUnbox turns the null value into
            // false.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.hasWifi
                    hasWifiData = viewModel.getShowInternetSection();
                } else {
                    hasWifiData = null;
                }
                updateLiveDataRegistration(0, hasWifiData);
                if (hasWifiData != null) {
                    hasWifiValue = (Boolean) hasWifiData.getValue();
                } else {
                    hasWifiValue = null;
                }
                hasWifi = ViewDataBinding.safeUnbox(hasWifiValue);
            } else {
                hasWifi = false;
                hasWifiData = null;
                hasWifiValue = null;
            }
            // In this labeled block, computing the reservation-derived values (bit 0x32) exits
            // with break and keeps them, while every other path falls through to the defaults at
            // the end. Example: if only connecting changed (0x4), the reservation is still read to
            // get tripActive for the connect button, but the unit and wifi values are reset and
            // their views are not touched.
            reservationBlock: {
                if ((dirtyFlags & 0x36L) != 0L) {
                    LiveData reservationData;
                    if (viewModel != null) {
                        // read viewModel.reservation
                        reservationData = viewModel.getReservation();
                    } else {
                        reservationData = null;
                    }
                    updateLiveDataRegistration(1, reservationData);
                    TripReservation reservation;
                    if (reservationData != null) {
                        reservation = (TripReservation) reservationData.getValue();
                    } else {
                        reservation = null;
                    }
                    StayInfo stay;
                    if (reservation != null) {
                        stay = reservation.getStay();
                    } else {
                        stay = null;
                    }
                    long reservationDirty = dirtyFlags & 0x32L;
                    // notPast is true when there is no stay or the stay is not past, so a missing
                    // stay still counts as not past and shows the checkout section.
                    if (reservationDirty != 0L) {
                        notPast = !(stay != null ? stay.isPast() : false);
                    } else {
                        notPast = false;
                    }
                    boolean inTripPeriod;
                    if (stay != null) {
                        inTripPeriod = stay.isInTripPeriod();
                    } else {
                        inTripPeriod = false;
                    }
                    if (reservationDirty != 0L) {
                        dirtyFlags |= inTripPeriod ? 8192L : 4096L;
                    }
                    // The connect label uses R.color.Neutral during the trip period and
                    // R.color.Midnight20 otherwise, resolved through connectWifiText's resources
                    // to a color int.
                    connectTextColor = (dirtyFlags & 0x32L) != 0L
                            ? ViewDataBinding.getColorFromResource(connectWifiText,
                            inTripPeriod ? R.color.Neutral : R.color.Midnight20) : 0;
                    tripActive = ViewDataBinding.safeUnbox(inTripPeriod);
                    // Bit 0x80 later tells the connect-button step that the trip is active, and
                    // 0x40 tells it that it is not.
                    if ((dirtyFlags & 0x36L) != 0L) {
                        if (tripActive) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    long accessDirty = dirtyFlags & 0x32L;
                    // Walks reservation, then access, then wifi details, then unit amenities. Each
                    // missing link leaves its values null or false instead of throwing.
                    if (accessDirty != 0L) {
                        HomeAccessInfo access;
                        if (reservation != null) {
                            access = reservation.getAccess();
                            unit = reservation.getUnit();
                        } else {
                            unit = null;
                            access = null;
                        }
                        HomeWifiDetails wifi;
                        if (access != null) {
                            wifiMaskedNote = access.getWifiMaskedNote();
                            wifi = access.getWifi();
                            masked = access.isMasked();
                        } else {
                            masked = false;
                            wifiMaskedNote = null;
                            wifi = null;
                        }
                        List<Amenity> amenities;
                        if (unit != null) {
                            amenities = unit.getAmenities();
                            matterportURL = unit.getMatterportURL();
                            importantInfo = unit.getImportantInfo();
                        } else {
                            amenities = null;
                            matterportURL = null;
                            importantInfo = null;
                        }
                        if (wifi != null) {
                            password = wifi.getPassword();
                            hasNotes = wifi.getHasNotes();
                            networkId = wifi.getNetworkId();
                        } else {
                            networkId = null;
                            password = null;
                            hasNotes = false;
                        }
                        if (accessDirty != 0L) {
                            dirtyFlags |= hasNotes ? 2048L : 1024L;
                        }
                        // wifiEditable is true unless access is masked. With no access info at
                        // all, masked is false, so the wifi fields stay enabled.
                        wifiEditable = !masked;
                        // importantInfoSet and importantInfoNull are complementary 0/1 flags. The
                        // 0x100/0x200 and 65536/131072 bits record the same choice for the
                        // about-trip step further down.
                        if (importantInfo != null) {
                            importantInfoSet = 1;
                        } else {
                            importantInfoSet = 0;
                        }
                        if (importantInfo == null) {
                            importantInfoNull = 1;
                        } else {
                            importantInfoNull = 0;
                        }
                        if ((dirtyFlags & 0x32L) != 0L) {
                            if (importantInfoSet != 0) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        if ((dirtyFlags & 0x32L) != 0L) {
                            dirtyFlags |= importantInfoNull != 0 ? 131072L : 65536L;
                        }
                        // hasAmenities is true for a list with at least one item; a null list
                        // counts as empty.
                        if ((amenities != null ? amenities.size() : 0) > 0) {
                            hasAmenities = true;
                            break reservationBlock;
                        }
                        hasAmenities = false;
                        break reservationBlock;
                    }
                    // This is reached only when 0x36 is set but 0x32 is not, that is, when only
                    // connecting changed. The reservation views keep their state because their
                    // update is gated on 0x32.
                    unit = null;
                    wifiEditable = false;
                } else {
                    connectTextColor = 0;
                    unit = null;
                    tripActive = false;
                    wifiEditable = false;
                    notPast = false;
                }
                masked = false;
                wifiMaskedNote = null;
                networkId = null;
                hasAmenities = false;
                matterportURL = null;
                importantInfo = null;
                password = null;
                hasNotes = false;
                importantInfoSet = 0;
                importantInfoNull = 0;
            }
            // autoConnectSupported, needsWifiSetup and wifiCredentialsMissing come from plain
            // getters, not observed LiveData. They refresh only when the view model is set or
            // everything is invalidated.
            long viewModelDirty = dirtyFlags & 0x30L;
            if (viewModelDirty != 0L) {
                boolean autoConnectSupported;
                if (viewModel != null) {
                    autoConnectSupported = viewModel.isAutoConnectSupported();
                    needsWifiSetup = viewModel.getNeedsWifiSetup();
                    wifiCredentialsMissing = viewModel.isWifiCredentialsMissing();
                } else {
                    autoConnectSupported = false;
                    needsWifiSetup = false;
                    wifiCredentialsMissing = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= autoConnectSupported ? 524288L : 262144L;
                }
                // read viewModel.autoConnectSupported ? @string/ConnectWifiButton : @string/AddWifiButton
                connectText = connectWifiText.getResources()
                        .getString(autoConnectSupported ? R.string.ConnectWifiButton
                        : R.string.AddWifiButton);
            } else {
                connectText = null;
                needsWifiSetup = false;
                wifiCredentialsMissing = false;
            }
            // Slot 2 is re-registered on its own change, on a new view model or on a full rebind.
            // Its value drives the progress bar and, with tripActive, the connect button.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.connectingState
                    connectingData = viewModel.getConnecting();
                } else {
                    connectingData = null;
                }
                updateLiveDataRegistration(2, connectingData);
                if (connectingData != null) {
                    connectingValue = connectingData.getValue();
                } else {
                    connectingValue = null;
                }
                connecting = ViewDataBinding.safeUnbox(connectingValue);
            } else {
                connectingValue = null;
                connecting = false;
                connectingData = null;
            }
            // Slot 3 is also re-read when slot 0 changes, because 0x1 is in 0x39 and the
            // essentials section combines both values.
            long wifiSectionDirty = dirtyFlags & 0x39L;
            if (wifiSectionDirty != 0L) {
                LiveData showWifiSectionData;
                if (viewModel != null) {
                    // read viewModel.showWifiSection
                    showWifiSectionData = viewModel.getShowWifiSection();
                } else {
                    showWifiSectionData = null;
                }
                updateLiveDataRegistration(3, showWifiSectionData);
                showWifiSection = ViewDataBinding.safeUnbox(
                        showWifiSectionData != null ? (Boolean) showWifiSectionData.getValue() : null);
                if (wifiSectionDirty != 0L) {
                    if (showWifiSection) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                showWifiSection = false;
            }
        } else {
            wifiMaskedNote = null;
            showWifiSection = false;
            wifiEditable = false;
            connectTextColor = 0;
            unit = null;
            tripActive = false;
            networkId = null;
            matterportURL = null;
            connectText = null;
            password = null;
            hasWifiValue = null;
            hasWifi = false;
            hasWifiData = null;
            notPast = false;
            masked = false;
            connectingValue = null;
            connecting = false;
            hasAmenities = false;
            connectingData = null;
            importantInfo = null;
            hasNotes = false;
            importantInfoSet = 0;
            importantInfoNull = 0;
            needsWifiSetup = false;
            wifiCredentialsMissing = false;
        }
        long reservationFlags = dirtyFlags & 0x32L;
        // wifi notes are only shown when the wifi details are not masked
        boolean showWifiNotes;
        // Example: hasNotes true with masked false gives showWifiNotes true. With masked true, the
        // notes button and divider stay hidden even when notes exist.
        if (reservationFlags != 0L && hasNotes) {
            showWifiNotes = wifiEditable;
        } else {
            showWifiNotes = false;
        }
        // Bit 0x4000 means showWifiSection is false, so the essentials result depends on hasWifi.
        // If only slot 3 changed, hasWifi was not read above, so it is read and its slot
        // registered here.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (viewModel != null) {
                hasWifiData = viewModel.getShowInternetSection();
            }
            updateLiveDataRegistration(0, hasWifiData);
            hasWifi = ViewDataBinding.safeUnbox(hasWifiData != null ? (Boolean) hasWifiData.getValue() : hasWifiValue);
        }
        boolean connectEnabled;
        // Bit 0x80 means the trip is active. Only then is the connecting value read, giving
        // connectEnabled as not connecting.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (viewModel != null) {
                connectingData = viewModel.getConnecting();
            }
            updateLiveDataRegistration(2, connectingData);
            connecting = ViewDataBinding.safeUnbox(connectingData != null ? connectingData.getValue() : connectingValue);
            connectEnabled = !connecting;
        } else {
            connectEnabled = false;
        }
        String aboutTripText;
        int aboutTripVisible;
        // Bits 0x100 and 0x20000 both record that importantInfo is null. Only then is the unit's
        // misc-details text considered, and it counts as visible when it is non-null.
        if ((dirtyFlags & 0x20100L) != 0L) {
            if (unit != null) {
                aboutTripText = unit.getMiscDetails();
            } else {
                aboutTripText = null;
            }
            if ((dirtyFlags & 0x100L) != 0L && aboutTripText != null) {
                aboutTripVisible = 1;
            } else {
                aboutTripVisible = 0;
            }
        } else {
            aboutTripText = null;
            aboutTripVisible = 0;
        }
        // The connect button is enabled only while the trip period is active and no connection is
        // in progress. Example: tripActive true with connecting true gives false, and tripActive
        // false gives false whatever connecting holds.
        if ((dirtyFlags & 0x36L) == 0L || !tripActive) {
            connectEnabled = false;
        }
        // the important info takes precedence over the misc details
        if (reservationFlags != 0L) {
            if (importantInfoSet != 0) {
                aboutTripVisible = 1;
            }
            if (importantInfoNull == 0) {
                aboutTripText = importantInfo;
            }
            if (reservationFlags != 0L) {
                dirtyFlags |= aboutTripVisible != 0 ? 2097152L : 1048576L;
            }
        } else {
            aboutTripText = null;
            aboutTripVisible = 0;
        }
        long essentialsFlags = dirtyFlags & 0x39L;
        // The masked value cannot be negative here, so this is 1 when any of bits 0x1, 0x8, 0x10
        // or 0x20 is set and 0 otherwise.
        int essentialsDirty = essentialsFlags < 0L ? -1 : essentialsFlags == 0L ? 0 : 1;
        // Essentials are shown when showWifiSection is true; otherwise they follow hasWifi.
        boolean showEssentials = essentialsDirty != 0 ? showWifiSection ? true : hasWifi : false;
        long reservationFlagsAfter = dirtyFlags & 0x32L;
        // The about-trip section is shown only when there is text to show and the stay is not
        // past.
        boolean showAboutTrip = reservationFlagsAfter != 0L && aboutTripVisible != 0 ? notPast : false;
        // Every view fed from the reservation is updated together, and only when the reservation
        // or view model changed or on a full rebind.
        if (reservationFlagsAfter != 0L) {
            BindingAdapters.setVisible(amenitiesSection, hasAmenities);
            BindingAdapters.setVisible(checkoutInstructionSection, notPast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wifiMaskedNoteText, wifiMaskedNote);
            BindingAdapters.bindText(importantInfoText, aboutTripText);
            BindingAdapters.setVisible(aboutTripSection, showAboutTrip);
            BindingAdapters.setVisibleIfPresent(homeLayoutSection, matterportURL);
            BindingAdapters.setVisible(searchAmenitiesButton, hasAmenities);
            BindingAdapters.setVisible(internetDetailsButton, showWifiNotes);
            // Receives the color int resolved in the reservation step, not a resource id.
            connectWifiText.setTextColor(connectTextColor);
            BindingAdapters.setVisible(maskedWifiLayout, masked);
            // The wifi name and password fields are disabled while access is masked, and a
            // disabled view does not deliver taps to its copy listener.
            wifiNameText.setEnabled(wifiEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wifiNameText, networkId);
            wifiPasswordText.setEnabled(wifiEditable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wifiPasswordText, password);
            BindingAdapters.setVisible(wifiNotesDivider, showWifiNotes);
        }
        // These views depend on the view model's plain getters and its identity, so bits 0x10 and
        // 0x20 alone decide whether they are refreshed.
        if ((0x30L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(wifiSetupLayout, needsWifiSetup);
            BindingAdapters.setVisible(wifiCredentialsMissingLayout, wifiCredentialsMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(connectWifiText, connectText);
            // Hands the same view model to the included layout's binding, which is then bound at
            // the end of this method.
            mIncludedWifiNotice.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setVisible(hasWifiText, hasWifi);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(wifiSectionText, showWifiSection);
        }
        // The listener objects are final, so they are attached only on a full rebind and survive
        // view-model changes.
        if ((0x20L & dirtyFlags) != 0L) {
            checkoutInstructionSection.setOnClickListener(mCallback9);
            aboutTripButton.setOnClickListener(mCallback1);
            // Reads R.dimen.min_touch_target as pixels through getDimension and applies it to the
            // about-trip button.
            BindingAdapters.setMinTouchTarget(aboutTripButton, aboutTripButton.getResources().getDimension(R.dimen.min_touch_target));
            homeLayoutSection.setOnClickListener(mCallback5);
            houseRulesSection.setOnClickListener(mCallback7);
            searchAmenitiesButton.setOnClickListener(mCallback4);
            connectWifiButton.setOnClickListener(mCallback2);
            internetDetailsButton.setOnClickListener(mCallback3);
            wifiNameText.setOnClickListener(mCallback6);
            wifiPasswordText.setOnClickListener(mCallback8);
        }
        // Updated whenever tripActive or connecting could have changed, which is the set of bits
        // covered by 0x36.
        if ((dirtyFlags & 0x36L) != 0L) {
            connectWifiButton.setEnabled(connectEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdapters.setVisible(connectingProgress, connecting);
        }
        if (essentialsDirty != 0) {
            BindingAdapters.setVisible(mEssentialsSection, showEssentials);
        }
        // Runs the included binding's pending work after this binding's views, so it sees the view
        // model set above.
        executeBindingsOn(mIncludedWifiNotice);
    }

    /**
     * Dispatches on the number a ClickListener was built with. Every case does nothing when no
     * view model is set.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel
        HomeGuideViewModel viewModel = this.viewModel;
        // viewModel != null and the following null checks
        boolean accessEnabled = false;
        // viewModel.reservation
        LiveData reservationData = null;
        // viewModel.reservation.getValue()
        TripReservation reservation = null;
        // viewModel.reservation.getValue().access
        HomeAccessInfo homeAccessInfo = null;
        // viewModel.reservation.getValue().access.wifi
        HomeWifiDetails accessWifi = null;
        // viewModel.reservation.getValue().access.wifi.networkId
        String homeWifiDetailsNetworkId = null;
        // viewModel.reservation.getValue().access.wifi.password
        String homeWifiPassword = null;
        // resources
        android.content.res.Resources resources = null;
        // title of the copied value
        String labelTitle = null;


        // Cases 3 and 4 copy a value. They walk reservation, access and wifi, stop silently at the
        // first null, and then pass a localized title with the network id or password to
        // emitLabelCode; the value itself is passed even if it is null.
        switch (sourceId) {
            case 9: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onReservationIdRequested()
                    viewModel.onReservationIdRequested();
                }
                break;
            }
            case 6: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onHomeLayoutClicked()
                    viewModel.onHomeLayoutClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onAboutTripClicked()
                    viewModel.onAboutTripClicked();
                }
                break;
            }
            // Listener 3 belongs to wifiNameText. It sends the network id labelled with
            // R.string.WifiNameTitle.
            case 3: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.reservation
                    reservationData = viewModel.getReservation();


                    // viewModel.reservation != null
                    accessEnabled = reservationData != null;
                    if (accessEnabled) {
                        // viewModel.reservation.getValue()
                        reservation = (TripReservation) reservationData.getValue();


                        // viewModel.reservation.getValue() != null
                        accessEnabled = reservation != null;
                        if (accessEnabled) {
                            // viewModel.reservation.getValue().access
                            homeAccessInfo = reservation.getAccess();


                            // viewModel.reservation.getValue().access != null
                            accessEnabled = homeAccessInfo != null;
                            if (accessEnabled) {
                                // viewModel.reservation.getValue().access.wifi
                                accessWifi = homeAccessInfo.getWifi();


                                // viewModel.reservation.getValue().access.wifi != null
                                accessEnabled = accessWifi != null;
                                if (accessEnabled) {
                                    // viewModel.reservation.getValue().access.wifi.networkId
                                    homeWifiDetailsNetworkId = accessWifi.getNetworkId();
                                    // R.string.WifiNameTitle
                                    resources = wifiNameText.getResources();
                                    // The title is read through the tapped view's resources, so it
                                    // follows that view's current configuration.
                                    labelTitle = resources.getString(R.string.WifiNameTitle);
                                    // viewModel.reservation.getValue().access.wifi.networkId
                                    viewModel.emitLabelCode(labelTitle, homeWifiDetailsNetworkId);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onInternetDetailsClicked()
                    viewModel.onInternetDetailsClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onConnectWifiClicked()
                    viewModel.onConnectWifiClicked();
                }
                break;
            }
            // Listener 4 belongs to wifiPasswordText. It makes the same walk as case 3 but sends
            // the password labelled with R.string.WifiPasswordTitle.
            case 4: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.reservation
                    reservationData = viewModel.getReservation();


                    // viewModel.reservation != null
                    accessEnabled = reservationData != null;
                    if (accessEnabled) {
                        // viewModel.reservation.getValue()
                        reservation = (TripReservation) reservationData.getValue();


                        // viewModel.reservation.getValue() != null
                        accessEnabled = reservation != null;
                        if (accessEnabled) {
                            // viewModel.reservation.getValue().access
                            homeAccessInfo = reservation.getAccess();


                            // viewModel.reservation.getValue().access != null
                            accessEnabled = homeAccessInfo != null;
                            if (accessEnabled) {
                                // viewModel.reservation.getValue().access.wifi
                                accessWifi = homeAccessInfo.getWifi();


                                // viewModel.reservation.getValue().access.wifi != null
                                accessEnabled = accessWifi != null;
                                if (accessEnabled) {
                                    // viewModel.reservation.getValue().access.wifi.password
                                    homeWifiPassword = accessWifi.getPassword();
                                    // R.string.WifiPasswordTitle
                                    resources = wifiPasswordText.getResources();
                                    labelTitle = resources.getString(R.string.WifiPasswordTitle);
                                    // viewModel.reservation.getValue().access.wifi.password
                                    viewModel.emitLabelCode(labelTitle, homeWifiPassword);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onHouseRulesClicked()
                    viewModel.onHouseRulesClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                accessEnabled = viewModel != null;
                if (accessEnabled) {
                    // viewModel.onCheckOutInstructionsClicked()
                    viewModel.onCheckOutInstructionsClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is accepted, and it routes to setViewModel; any other id changes nothing and
        // returns false.
        if (79 == variableId) {
            setViewModel((HomeGuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
