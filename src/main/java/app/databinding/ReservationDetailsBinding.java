/*
 * Binds the reservation details screen: check-in and check-out rows, stay prompts, unit and guest
 * info, confirmation code or reservation id, the review and rating area and a loading overlay,
 * plus two included layouts. Three setters store the tab view model, the reservation screen state
 * and the details view model, and each one flags its own dirty bit. The details' progress LiveData
 * is observed through local field 0. executeBindings takes a snapshot of the flags and clears
 * them, derives view values only from the inputs that changed, writes them, and then runs the
 * included bindings. Every click goes through one onClick switch that forwards to the details view
 * model.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ViewBindingAdapters;
import app.reservation.nav.ReservationViewModel;
import callback.ClickListener;
import com.miterio.app.ui.reservations.details.tabs.details.ReservationDetailsViewModel;
import com.miterio.guests.R;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.ReservationInfo;
import com.miterio.model.trip.Review;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import extensions.ViewExtensions;
import guests.ui.states.ReservationDetailsTabScreen;
import guests.ui.states.ReservationStayItem;
import guests.ui.states.ReservationStayPrompts;
import guests.ui.states.ReservationStaySection;

@SuppressWarnings("unchecked")
public class ReservationDetailsBinding extends FragmentReservationDetailsBinding implements ClickListener.ClickHandler {

  /**
   * The 49 binding slots must match the count passed to mapBindings; index 29 (blockerContainer)
   * hosts the included blocker list, whose binding lands in slot 34, and the root the cancel
   * section, in slot 48.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // setIncludes takes the host slot, the layout names, the slots that receive the included
    // bindings and the layout resources, in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(49);
    sIncludes.setIncludes(0, new String[] {"view_cancel_section"}, new int[] {48}, new int[] {R.layout.view_cancel_section});
    sIncludes.setIncludes(29, new String[] {"view_completed_blocker_list"}, new int[] {34}, new int[] {R.layout.view_completed_blocker_list});
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no expressions go to slots 35 to 47, so the base class can still
    // hold them.
    sViewsWithIds.put(R.id.ScrollView, 35);
    sViewsWithIds.put(R.id.StaySection, 36);
    sViewsWithIds.put(R.id.ImageMiterioLogo, 37);
    sViewsWithIds.put(R.id.divider2, 38);
    sViewsWithIds.put(R.id.CheckInTimeSeparator, 39);
    sViewsWithIds.put(R.id.LabelEarlyCheckIn, 40);
    sViewsWithIds.put(R.id.LabelLanroLio, 41);
    sViewsWithIds.put(R.id.LabelCheckOutInstruction, 42);
    sViewsWithIds.put(R.id.GuestSection, 43);
    sViewsWithIds.put(R.id.ListGuests, 44);
    sViewsWithIds.put(R.id.ReservationDetailsTitle, 45);
    sViewsWithIds.put(R.id.ReservationWell, 46);
    sViewsWithIds.put(R.id.ReservationNumberLabel, 47);
  }

  /**
   * The constructor's invalidateAll replaces this initial all-ones value with 32.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
  private final ImageView imageLeft;
  private final ImageView imageRight;
  private final ImageView imageLogo;
  private final View dividerView;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;

  public ReservationDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }

  private ReservationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable local fields, matching the two cases in onFieldChange: the
    // loading LiveData at 0 and the included list at 1.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[15]
        , (TextView) bindings[9]
        , (ImageView) bindings[12]
        , (ImageView) bindings[39]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[26]
        , (TextView) bindings[13]
        , (TextView) bindings[8]
        , (TextView) bindings[31]
        , (LinearLayout) bindings[24]
        , (TextView) bindings[28]
        , (ConstraintLayout) bindings[43]
        , (TextView) bindings[27]
        , (ImageView) bindings[3]
        , (ImageView) bindings[37]
        , (LinearLayout) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[42]
        , (TextView) bindings[40]
        , (TextView) bindings[23]
        , (TextView) bindings[41]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[25]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[44]
        , (RatingBar) bindings[20]
        , (TextView) bindings[45]
        , (TextView) bindings[30]
        , (TextView) bindings[47]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[46]
        , (NestedScrollView) bindings[35]
        , (ConstraintLayout) bindings[36]
        , (LinearLayout) bindings[1]
        , (View) bindings[38]
        , (ProgressBar) bindings[33]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (FragmentReservationDetailsBinding2) bindings[34]
        , (TextView) bindings[4]
        , (ViewCancelSectionBinding) bindings[48]
        );
    this.reviewSection.setTag(null);
    this.checkInDate.setTag(null);
    this.checkInInfoIcon.setTag(null);
    this.checkInTime.setTag(null);
    this.checkInTitle.setTag(null);
    this.checkOutDate.setTag(null);
    this.checkOutInfoIcon.setTag(null);
    this.primaryActionRow.setTag(null);
    this.checkOutTime.setTag(null);
    this.checkOutTitle.setTag(null);
    this.confirmationCodeText.setTag(null);
    this.lanroLioRow.setTag(null);
    this.maxOccupancyText.setTag(null);
    this.guestsSectionTitle.setTag(null);
    this.headerIcon.setTag(null);
    this.earlyCheckInRow.setTag(null);
    this.leaveReviewLabel.setTag(null);
    this.earlyCheckInWarningText.setTag(null);
    this.ratingLabel.setTag(null);
    this.promptRow.setTag(null);
    this.headerAction.setTag(null);
    this.ratingBar.setTag(null);
    this.reservationIdText.setTag(null);
    this.blockerContainer.setTag(null);
    this.loadingContainer.setTag(null);
    this.loadingProgress.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageLeft = (ImageView) bindings[16];
    this.imageLeft.setTag(null);
    this.imageRight = (ImageView) bindings[18];
    this.imageRight.setTag(null);
    this.imageLogo = (ImageView) bindings[22];
    this.imageLogo.setTag(null);
    this.dividerView = (View) bindings[32];
    this.dividerView.setTag(null);
    this.cityStateText.setTag(null);
    this.unitNameText.setTag(null);
    // Registering the included bindings as contained makes them part of this binding, so their
    // rebind requests go through this parent.
    setContainedBinding(completedBlockerList);
    setContainedBinding(cancelSection);
    this.tripLengthText.setTag(null);
    setRootTag(root);
    // Source ids do not follow field numbers. For example, mCallback1 carries id 3 and is set on
    // the check-in info icon, so its clicks reach case 3 and showEarlyCheckInWarning.
    mCallback1 = new ClickListener(this, 3);
    mCallback2 = new ClickListener(this, 4);
    mCallback3 = new ClickListener(this, 9);
    mCallback4 = new ClickListener(this, 7);
    mCallback5 = new ClickListener(this, 2);
    mCallback6 = new ClickListener(this, 8);
    mCallback7 = new ClickListener(this, 5);
    mCallback8 = new ClickListener(this, 6);
    mCallback9 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Bindings are pending if this binding's own flags are set or either included binding still
    // has work.
    if (completedBlockerList.hasPendingBindings()) {
      return true;
    }
    return cancelSection.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is the 0x20 bit alone, and every mask tested in executeBindings includes 0x20, so all
        // blocks run.
        dirtyFlags = 32;
    }
    // The included bindings are invalidated as well, so the whole screen renders again on the next
    // pass.
    completedBlockerList.invalidateAll();
    cancelSection.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeGuestsState((FragmentReservationDetailsBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData<Boolean> LoadingState, int fieldId) {
    // Only fieldId 0, a change to the whole value, marks the dirty bit; returning true tells the
    // base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGuestsState(FragmentReservationDetailsBinding2 GuestsState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the included bindings observe their own LiveData on the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    completedBlockerList.setLifecycleOwner(lifecycleOwner);
    cancelSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModelDetails(ReservationViewModel ViewModelDetails) {
    this.viewModelDetails = ViewModelDetails;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public void setViewModelReservation(ReservationDetailsTabScreen ViewModelReservation) {
    this.viewModelReservation = ViewModelReservation;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setDetails(ReservationDetailsViewModel Details) {
    this.details = Details;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  // Dirty bits: 0x1 loading state, 0x2 included list, 0x4 view model details,
  // 0x8 reservation screen, 0x10 details, 0x20 full rebind.
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The fields are copied once, so every value derived in this pass comes from the same three
    // objects even if a setter runs meanwhile.
    ReservationViewModel viewModelDetails = this.viewModelDetails;
    ReservationDetailsTabScreen viewModelReservation = this.viewModelReservation;
    ReservationDetailsViewModel details = this.details;
    boolean checkOutInfoVisible;
    boolean checkInInfoVisible;
    String checkInDateText;
    String checkInTimeText;
    boolean loading;
    String checkInTitleText;
    String checkOutTimeText;
    String checkOutDateText;
    boolean promptVisible;
    String checkOutTitleText;
    // Mask 0x28 means the reservation screen changed or a full rebind is due. Any null step in
    // screen, stay, prompts or item falls back to false or null, so the views are hidden or
    // emptied instead of failing.
    if ((dirtyFlags & 0x28L) != 0) {
      ReservationStaySection stay;
      ReservationStayPrompts prompts;
      if (viewModelReservation != null) {
        loading = viewModelReservation.getLoading();
        stay = viewModelReservation.getStay();
        prompts = viewModelReservation.getPrompts();
      } else {
        loading = false;
        prompts = null;
        stay = null;
      }
      ReservationStayItem checkOutInfo;
      ReservationStayItem checkInInfo;
      if (stay != null) {
        checkOutInfo = stay.getCheckOut();
        checkInInfo = stay.getCheckIn();
      } else {
        checkInInfo = null;
        checkOutInfo = null;
      }
      if (prompts != null) {
        promptVisible = prompts.isVisible();
      } else {
        promptVisible = false;
      }
      if (checkOutInfo != null) {
        checkOutDateText = checkOutInfo.getDate();
        checkOutInfoVisible = checkOutInfo.getShowInfoIcon();
        checkOutTimeText = checkOutInfo.getTime();
        checkOutTitleText = checkOutInfo.getTitle();
      } else {
        checkOutInfoVisible = false;
        checkOutTitleText = null;
        checkOutDateText = null;
        checkOutTimeText = null;
      }
      if (checkInInfo != null) {
        checkInInfoVisible = checkInInfo.getShowInfoIcon();
        checkInDateText = checkInInfo.getDate();
        checkInTimeText = checkInInfo.getTime();
        checkInTitleText = checkInInfo.getTitle();
      } else {
        checkInInfoVisible = false;
        checkInTitleText = null;
        checkInDateText = null;
        checkInTimeText = null;
      }
    } else {
      // These defaults are never written to views, because the write block below tests the same
      // 0x28 mask.
      promptVisible = false;
      loading = false;
      checkOutInfoVisible = false;
      checkInInfoVisible = false;
      checkOutTimeText = null;
      checkInTitleText = null;
      checkOutTitleText = null;
      checkOutDateText = null;
      checkInDateText = null;
      checkInTimeText = null;
    }
    boolean noRating;
    String occupancyText;
    boolean confirmationCodeVisible;
    boolean reservationIdVisible;
    String nightsText;
    boolean canReview;
    Integer rating;
    Boolean loadingVisible;
    String displayConfirmationCode;
    boolean showLanroLio;
    boolean hasEarlyCheckInWarning;
    boolean ratingVisible;
    boolean primaryActionVisible;
    String reservationId;
    String earlyCheckInWarning;
    String unitName;
    String cityState;
    String guestsTitle;
    // Mask 0x31 covers a loading-state change, a new details object or a full rebind.
    if ((dirtyFlags & 0x31L) != 0) {
      LiveData<Boolean> loadingState;
      if (details != null) {
        loadingState = details.getProgressState();
      } else {
        loadingState = null;
      }
      // Registering on every pass moves the observer to the current details' LiveData; passing
      // null drops the previous registration.
      updateLiveDataRegistration(0, loadingState);
      if (loadingState != null) {
        loadingVisible = loadingState.getValue();
      } else {
        loadingVisible = null;
      }
      // Only a details change or a full rebind recomputes the reservation values. A change to the
      // loading value alone, flags 0x1, refreshes only loadingVisible.
      long detailsDirty = dirtyFlags & 0x30L;
      if (detailsDirty != 0) {
        TripReservation tripReservation;
        if (details != null) {
          primaryActionVisible = details.isPrimaryActionVisible();
          tripReservation = details.getReservation();
          showLanroLio = details.getShowLanroLio();
          hasEarlyCheckInWarning = details.shouldShowEarlyCheckInWarning();
          ratingVisible = details.hasSubmittedReview();
          canReview = details.isReviewEligible();
        } else {
          primaryActionVisible = false;
          showLanroLio = false;
          hasEarlyCheckInWarning = false;
          ratingVisible = false;
          canReview = false;
          tripReservation = null;
        }
        if (detailsDirty != 0) {
          if (canReview) {
            // These marks are added only to the local snapshot, after the field was cleared, so
            // they do not schedule another pass.
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        StayInfo stayInfo;
        Review review;
        Home unit;
        ReservationInfo reservationInfo;
        if (tripReservation != null) {
          stayInfo = tripReservation.getStay();
          review = tripReservation.getReview();
          unit = tripReservation.getUnit();
          reservationInfo = tripReservation.getReservation();
        } else {
          stayInfo = null;
          reservationInfo = null;
          review = null;
          unit = null;
        }
        boolean past;
        int tripLength;
        if (stayInfo != null) {
          past = stayInfo.isPast();
          tripLength = stayInfo.tripLength();
          earlyCheckInWarning = stayInfo.getEarlyCheckInWarning();
        } else {
          past = false;
          tripLength = 0;
          earlyCheckInWarning = null;
        }
        if ((dirtyFlags & 0x30L) != 0) {
          if (past) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        if (review != null) {
          rating = review.getRating();
        } else {
          rating = null;
        }
        String state;
        String city;
        int maxOccupancy;
        if (unit != null) {
          unitName = unit.getName();
          city = unit.getCity();
          maxOccupancy = unit.getMaxOccupancy();
          state = unit.getState();
        } else {
          maxOccupancy = 0;
          city = null;
          state = null;
          unitName = null;
        }
        String confirmationCode;
        if (reservationInfo != null) {
          confirmationCode = reservationInfo.getConfirmationCode();
          displayConfirmationCode = reservationInfo.getDisplayConfirmationCode();
          reservationId = reservationInfo.getId();
        } else {
          confirmationCode = null;
          reservationId = null;
          displayConfirmationCode = null;
        }
        Resources resources;
        int titleRes;
        // A past stay picks the past-trip title for the guests section; a missing stay counts as
        // not past.
        if (past) {
          resources = guestsSectionTitle.getResources();
          titleRes = R.string.PastTripGuestsSectionTitle;
        } else {
          resources = guestsSectionTitle.getResources();
          titleRes = R.string.TripGuestsSectionTitle;
        }
        guestsTitle = resources.getString(titleRes);
        tripLengthText.getResources().getQuantityString(R.plurals.tripLengthNights, tripLength, tripLength);
        // The plural form is chosen by tripLength, which is also formatted into the text. A
        // 1-night stay takes the singular entry; a missing stay gives 0.
        nightsText = tripLengthText.getResources().getQuantityString(R.plurals.tripLengthNights, tripLength, tripLength);
        noRating = rating == null;
        String cityPrefix = city + ", ";
        // The max-occupancy number is formatted into the label string; a missing unit gives 0.
        occupancyText = maxOccupancyText.getResources().getString(R.string.TripGuestsMaxOccupancyLabel, Integer.valueOf(maxOccupancy));
        // Exactly one of the confirmation-code text and the reservation-id text is shown,
        // depending on whether the raw confirmation code is null. The visible code text shows the
        // display form.
        confirmationCodeVisible = confirmationCode != null;
        reservationIdVisible = confirmationCode == null;
        if ((dirtyFlags & 0x30L) != 0) {
          if (noRating) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
        // For example, city "Austin" and state "TX" give "Austin, TX".
        cityState = cityPrefix + state;
      } else {
        guestsTitle = null;
        displayConfirmationCode = null;
        occupancyText = null;
        unitName = null;
        noRating = false;
        confirmationCodeVisible = false;
        reservationIdVisible = false;
        nightsText = null;
        earlyCheckInWarning = null;
        canReview = false;
        cityState = null;
        reservationId = null;
        rating = null;
        primaryActionVisible = false;
        showLanroLio = false;
        hasEarlyCheckInWarning = false;
        ratingVisible = false;
      }
    } else {
      guestsTitle = null;
      displayConfirmationCode = null;
      occupancyText = null;
      unitName = null;
      noRating = false;
      confirmationCodeVisible = false;
      reservationIdVisible = false;
      nightsText = null;
      earlyCheckInWarning = null;
      canReview = false;
      cityState = null;
      reservationId = null;
      rating = null;
      primaryActionVisible = false;
      showLanroLio = false;
      hasEarlyCheckInWarning = false;
      ratingVisible = false;
      loadingVisible = null;
    }
    long reservationDirty = dirtyFlags & 0x30L;
    int ratingValue;
    boolean reviewSectionVisible;
    if (reservationDirty != 0) {
      // The review section appears if the guest may review or has already reviewed; only the first
      // case makes it clickable.
      reviewSectionVisible = canReview || ratingVisible;
      // The noRating check keeps intValue off a null rating: rating 4 gives 4, and no review gives
      // 0.
      ratingValue = noRating ? 0 : rating.intValue();
    } else {
      ratingValue = 0;
      reviewSectionVisible = false;
    }
    if (reservationDirty != 0) {
      ViewBindingAdapters.setVisible(this.reviewSection, reviewSectionVisible);
      // The adapter sets the listener and sets the section clickable only when canReview is true.
      ViewBindingAdapter.setOnClick(this.reviewSection, this.mCallback7, canReview);
      ViewBindingAdapters.setVisible(this.primaryActionRow, primaryActionVisible);
      ViewExtensions.showIf(this.confirmationCodeText, confirmationCodeVisible);
      TextViewBindingAdapter.setText(this.confirmationCodeText, displayConfirmationCode);
      ViewBindingAdapters.setVisible(this.lanroLioRow, showLanroLio);
      TextViewBindingAdapter.setText(this.maxOccupancyText, occupancyText);
      TextViewBindingAdapter.setText(this.guestsSectionTitle, guestsTitle);
      ViewBindingAdapters.setVisible(this.earlyCheckInRow, hasEarlyCheckInWarning);
      ViewBindingAdapters.setVisible(this.leaveReviewLabel, canReview);
      TextViewBindingAdapter.setText(this.earlyCheckInWarningText, earlyCheckInWarning);
      ViewBindingAdapters.setVisible(this.ratingLabel, ratingVisible);
      ViewBindingAdapters.setVisible(this.ratingBar, ratingVisible);
      RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
      ViewExtensions.showIf(this.reservationIdText, reservationIdVisible);
      TextViewBindingAdapter.setText(this.reservationIdText, reservationId);
      ViewBindingAdapters.setVisible(this.imageLeft, canReview);
      ViewBindingAdapters.setVisible(this.imageRight, canReview);
      TextViewBindingAdapter.setText(this.cityStateText, cityState);
      TextViewBindingAdapter.setText(this.unitNameText, unitName);
      // The included blocker list receives the details object on every pass that rebuilt the
      // reservation values.
      completedBlockerList.setDetailsViewModel(details);
      TextViewBindingAdapter.setText(this.tripLengthText, nightsText);
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.imageLogo.setContentDescription(earlyCheckInWarning);
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.checkInDate, checkInDateText);
      ViewBindingAdapters.setVisible(this.checkInInfoIcon, checkInInfoVisible);
      TextViewBindingAdapter.setText(this.checkInTime, checkInTimeText);
      TextViewBindingAdapter.setText(this.checkInTitle, checkInTitleText);
      TextViewBindingAdapter.setText(this.checkOutDate, checkOutDateText);
      ViewBindingAdapters.setVisible(this.checkOutInfoIcon, checkOutInfoVisible);
      TextViewBindingAdapter.setText(this.checkOutTime, checkOutTimeText);
      TextViewBindingAdapter.setText(this.checkOutTitle, checkOutTitleText);
      ViewBindingAdapters.setVisible(this.promptRow, promptVisible);
      // The same loading flag from the screen state shows both the progress bar and the divider.
      ViewBindingAdapters.setVisible(this.loadingProgress, loading);
      ViewBindingAdapters.setVisible(this.dividerView, loading);
    }
    // Listeners are attached only on full rebinds, because each one reads this.details at click
    // time. The header icon's touch area is raised to the min_touch_target dimension.
    if ((dirtyFlags & 0x20L) != 0) {
      this.checkInInfoIcon.setOnClickListener(this.mCallback1);
      this.checkOutInfoIcon.setOnClickListener(this.mCallback2);
      this.primaryActionRow.setOnClickListener(this.mCallback4);
      this.confirmationCodeText.setOnClickListener(this.mCallback3);
      this.lanroLioRow.setOnClickListener(this.mCallback8);
      View view = this.headerIcon;
      ViewBindingAdapters.setMinTouchTarget(view, view.getResources().getDimension(R.dimen.min_touch_target));
      this.headerIcon.setOnClickListener(this.mCallback5);
      this.headerAction.setOnClickListener(this.mCallback9);
      this.reservationIdText.setOnClickListener(this.mCallback6);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // loadingVisible is the LiveData's current Boolean and can be null when there is no details
      // object or no value yet.
      ViewBindingAdapters.setVisible(this.loadingContainer, loadingVisible);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // Mask 0x24 passes the tab view model on only when it changes or on a full rebind.
      completedBlockerList.setTabViewModel(viewModelDetails);
    }
    // The included bindings run last, so they see the details and the tab view model that were
    // just handed to them.
    ViewDataBinding.executeBindingsOn(completedBlockerList);
    ViewDataBinding.executeBindingsOn(cancelSection);
  }
  // Listener Stub Implementations

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Every case reads this.details when the click happens and does nothing while it is null.
    switch(sourceId) {
      case 1: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.showBooleanEvent();
        }
        break;
      }
      case 2: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.dismissTripUpdateBanner();
        }
        break;
      }
      case 3: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.showEarlyCheckInWarning();
        }
        break;
      }
      case 4: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.showCheckOutInstructions();
        }
        break;
      }
      case 5: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.showReservation();
        }
        break;
      }
      case 6: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.showLanroLioWarning();
        }
        break;
      }
      case 7: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          details.onPrimaryClick();
        }
        break;
      }
      case 8: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          // Cases 8 and 9 emit the same label with the raw reservation id or with the display
          // confirmation code; a null reservation or reservation info drops the click.
          TripReservation tripReservation = details.getReservation();
          if (tripReservation != null) {
            ReservationInfo reservationInfo = tripReservation.getReservation();
            if (reservationInfo != null) {
              String id = reservationInfo.getId();
              details.emitLabelCode(reservationIdText.getResources().getString(R.string.ReservationNumberLabel), id);
            }
          }
        }
        break;
      }
      case 9: {
        ReservationDetailsViewModel details = this.details;
        if (details != null) {
          TripReservation tripReservation = details.getReservation();
          if (tripReservation != null) {
            ReservationInfo reservationInfo = tripReservation.getReservation();
            if (reservationInfo != null) {
              String displayConfirmationCode = reservationInfo.getDisplayConfirmationCode();
              details.emitLabelCode(confirmationCodeText.getResources().getString(R.string.ReservationNumberLabel), displayConfirmationCode);
            }
          }
        }
        break;
      }
      default:
        break;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids 53, 57 and 79 are the ones the three setters pass to notifyPropertyChanged; any
        // other id returns false.
        boolean variableSet = true;
        if (53 == variableId) {
            setViewModelDetails((ReservationViewModel) variable);
        } else if (57 == variableId) {
            setViewModelReservation((ReservationDetailsTabScreen) variable);
        } else if (79 == variableId) {
            setDetails((ReservationDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
