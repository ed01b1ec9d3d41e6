/*
 * Turns a layout resource id and its inflated root view into a new data binding object for that
 * layout, and turns a layout's tag string back into its resource id. A lookup runs from resource
 * id to a dense local id in layoutIds, then to one of two switch-based factory methods chosen by
 * the local id's range, then to a check that the root view's tag equals the one string that layout
 * accepts, and only then to a constructor call. getLayoutId runs the reverse path through a string
 * map that is built on first use, and convertBrIdToString answers from a one-entry table. The
 * constants, the layoutIds puts, the switch cases and the tag map all describe the same 96 layouts
 * and have to be edited together, and collectDependencies returns two further mappers of the same
 * kind.
 */
package com.miterio.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccessCodeLockBinding;
import app.databinding.ViewCancelLayoutBinding;
import app.databinding.ViewCancelSectionBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActiveTripBinding;
import app.databinding.AmenitiesBinding;
import app.databinding.AmenityItemBinding2;
import app.databinding.AmenityItemBinding3;
import app.databinding.ArticleFooterBinding;
import app.databinding.BeforeYouLeaveBinding;
import app.databinding.BlockerBinding;
import app.databinding.BookingConfirmationBinding;
import app.databinding.BookingLandingBinding;
import app.databinding.CalendarBinding;
import app.databinding.CheckoutPaymentBinding;
import app.databinding.CheckoutPaymentQuoteBinding;
import app.databinding.CheckoutPriceBinding;
import app.databinding.EarlyCheckInContentBinding;
import app.databinding.EditableItemBinding;
import app.databinding.EnableLocationsBinding;
import app.databinding.FaqSectionBinding2;
import app.databinding.FavoritesOfflineBinding;
import app.databinding.FeaturedDestinationBinding2;
import app.databinding.FeedbackFragmentBinding;
import app.databinding.FiltersBinding;
import app.databinding.FragmentLoginOptionsBindingImpl;
import app.databinding.FragmentLookupReservationBinding;
import app.databinding.FragmentGaldeTixBindingImpl;
import app.databinding.FutureStayCreditBindingImpl;
import app.databinding.GuestFilterBindingImpl;
import app.databinding.GuestFormBindingImpl;
import app.databinding.GuestInfoBinding;
import app.databinding.HomeGuideBinding;
import app.databinding.HomeSearchBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.GuestDetailsBinding;
import app.databinding.ItemAmountBindingImpl;
import app.databinding.StatusChipBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ItemUnitFeatureBindingImpl;
import app.databinding.ItemUnitHorizontalShortBindingImpl;
import app.databinding.LabelIconBinding;
import app.databinding.MonthCalendarBinding;
import app.databinding.NavigationBindingImpl;
import app.databinding.NearbyDestinationsBinding;
import app.databinding.OfflineModeBinding;
import app.databinding.PayBalanceContentBinding;
import app.databinding.PaymentFormBinding;
import app.databinding.PhotoBinding;
import app.databinding.PopUpWebContentBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.PriceDetailsBinding;
import app.databinding.PriceDetailsBinding2;
import app.databinding.PurchaseLanroLioBindingImpl;
import app.databinding.RateStayBinding;
import app.databinding.ReceiptPaymentBinding;
import app.databinding.RecentlyViewedBinding2;
import app.databinding.RegisteredVehicleBinding;
import app.databinding.RegisteredVehiclesBindingImpl;
import app.databinding.RentalTermsBinding;
import app.databinding.ReservationActionBinding;
import app.databinding.ReservationActionBinding2;
import app.databinding.ReservationAdjustmentBinding;
import app.databinding.ReservationDetailsBinding;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewItemBindingImpl;
import app.databinding.SearchFilterBindingImpl;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SearchSuggestionBinding;
import app.databinding.SplitMessageBinding;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.TitleBinding;
import app.databinding.TrendingBinding;
import app.databinding.TripActionsBindingImpl;
import app.databinding.TripDetailsBinding;
import app.databinding.TripDetailsBinding2;
import app.databinding.TripPaymentReceivedBinding;
import app.databinding.TripReceiptBinding2;
import app.databinding.TripSignAgreementBinding2;
import app.databinding.TripSignAgreementEmailBinding;
import app.databinding.TripSummaryBinding;
import app.databinding.TripWifiBinding;
import app.databinding.TripsBinding;
import app.databinding.UnitCardBinding;
import app.databinding.UnitCardBinding2;
import app.databinding.UnitCardBinding3;
import app.databinding.UnitCardBinding4;
import app.databinding.UnitDetailBinding;
import app.databinding.UnitImageCarouselBindingImpl;
import app.databinding.TripSummaryItemBinding;
import app.databinding.UnitReviewsBinding2;
import app.databinding.UnitTitleBinding;
import app.databinding.VerifyIdentityBinding;
import app.databinding.ViewAmenitySearchBindingImpl;
import app.databinding.ViewPagerBinding;
import app.databinding.WebViewBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the androidx data binding DataBinderMapper contract, and all the
 * state is static and fixed once the class has loaded, so instances carry no fields of their own
 * and any number of them read the same tables. A resource id this class does not know makes both
 * getDataBinder overloads return null rather than throw. A view whose tag is missing or wrong is
 * the only input that produces an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense: they start at 1 and run to 96 with no gaps and no repeats. 0 is kept free
   * because it is the not-found result of the lookup table. The dispatch in getDataBinder relies
   * on ids 1..50 belonging to the first factory method and 51..100 to the second.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * A constant's value is only useful once some case in the factory method for its range matches
   * it. A constant that is put into layoutIds but has no case sends getDataBinder into that method
   * and comes back as null, with no exception.
   */
  private static final int LAYOUT_AFFIRMPROMOTIONALMESSAGE = 2;

  private static final int LAYOUT_DIALOGABOUTTRIP = 3;

  private static final int LAYOUT_DIALOGCHECKOUTRENTALAGREEMENT = 4;

  private static final int LAYOUT_DIALOGQUOTEBREAKDOWN = 5;

  private static final int LAYOUT_DIALOGUNITIMAGEFULLSCREENGALLERY = 6;

  private static final int LAYOUT_DIALOGUNITIMAGEGALLERY = 7;

  private static final int LAYOUT_DIALOGVIEWGUEST = 8;

  private static final int LAYOUT_FRAGMENTADDRESERVATION = 9;

  private static final int LAYOUT_FRAGMENTADDVEHICLE = 10;

  private static final int LAYOUT_FRAGMENTBOOKINGCALENDARV2 = 11;

  private static final int LAYOUT_FRAGMENTBOOKINGHOST = 12;

  private static final int LAYOUT_FRAGMENTBOOKINGLANDING = 13;

  private static final int LAYOUT_FRAGMENTBOOKINGLIST = 14;

  private static final int LAYOUT_FRAGMENTBOOKINGMAP = 15;

  private static final int LAYOUT_FRAGMENTBOOKINGPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONTACT = 17;

  private static final int LAYOUT_FRAGMENTCHECKOUTOVERVIEW = 18;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 19;

  private static final int LAYOUT_FRAGMENTCHECKOUTSUCCESS = 20;

  private static final int LAYOUT_FRAGMENTEARLYCHECKIN = 21;

  private static final int LAYOUT_FRAGMENTFAVORITEUNITS = 22;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 23;

  private static final int LAYOUT_FRAGMENTFUTURESTAYCREDIT = 24;

  private static final int LAYOUT_FRAGMENTGETTINGTHERE = 25;

  private static final int LAYOUT_FRAGMENTGUESTSFILTER = 26;

  private static final int LAYOUT_FRAGMENTHOMEGUIDE = 27;

  private static final int LAYOUT_FRAGMENTIDENTITYVERIFICATION = 28;

  private static final int LAYOUT_FRAGMENTINVITEGUEST = 29;

  private static final int LAYOUT_FRAGMENTLATECHECKOUTINFO = 30;

  private static final int LAYOUT_FRAGMENTLOGINOPTIONS = 31;

  private static final int LAYOUT_FRAGMENTNEARBY = 32;

  private static final int LAYOUT_FRAGMENTNEARBYHOMES = 33;

  private static final int LAYOUT_FRAGMENTPAYBALANCE = 34;

  private static final int LAYOUT_FRAGMENTRECENTLYVIEWEDHOMES = 35;

  private static final int LAYOUT_FRAGMENTREGISTEREDVEHICLES = 36;

  private static final int LAYOUT_FRAGMENTREQUIREDACTIONS = 37;

  private static final int LAYOUT_FRAGMENTRESERVATION = 38;

  private static final int LAYOUT_FRAGMENTRESERVATIONADJUSTMENTPAYMENT = 39;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAILS = 40;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 41;

  private static final int LAYOUT_FRAGMENTSEARCHBARGUESTSFILTER = 42;

  private static final int LAYOUT_FRAGMENTSEARCHBAR = 43;

  private static final int LAYOUT_FRAGMENTSTAYAGAIN = 44;

  private static final int LAYOUT_FRAGMENTTRENDINGDESTINATION = 45;

  private static final int LAYOUT_FRAGMENTTRIPRECEIPT = 46;

  private static final int LAYOUT_FRAGMENTTRIPREVIEW = 47;

  private static final int LAYOUT_FRAGMENTTRIPSIGNAGREEMENT = 48;

  private static final int LAYOUT_FRAGMENTUNITDETAILS = 49;

  /**
   * The 50/51 boundary is fixed by the division in getDataBinder. If a layout's id moves across
   * it, its case has to move to the other factory method too, or the lookup reaches a switch with
   * no matching case and returns null.
   */
  private static final int LAYOUT_FRAGMENTWEBVIEW = 50;

  /**
   * This is the first id that getDataBinder routes to createGroupTwoBinding, because (51 - 1) / 50
   * = 1.
   */
  private static final int LAYOUT_ITEMAMENITY = 51;

  private static final int LAYOUT_ITEMAMENITYSEARCH = 52;

  private static final int LAYOUT_ITEMBLOCKERLIST = 53;

  private static final int LAYOUT_ITEMCALENDARDAYV2 = 54;

  private static final int LAYOUT_ITEMCALENDARMONTH = 55;

  private static final int LAYOUT_ITEMCANCELRESERVATION = 56;

  private static final int LAYOUT_ITEMCATEGORISEDAMENITY = 57;

  private static final int LAYOUT_ITEMCATEGORISEDAMENITYHEADER = 58;

  private static final int LAYOUT_ITEMFAQSECTION = 59;

  private static final int LAYOUT_ITEMFEATUREDDESTINATION = 60;

  private static final int LAYOUT_ITEMFSC = 61;

  private static final int LAYOUT_ITEMGUEST = 62;

  private static final int LAYOUT_ITEMGUESTINVITEPROMPT = 63;

  private static final int LAYOUT_ITEMGUESTPLACEHOLDER = 64;

  private static final int LAYOUT_ITEMPASTRESERVATION = 65;

  private static final int LAYOUT_ITEMRESERVATION = 66;

  private static final int LAYOUT_ITEMSEARCHRESULTSUGGESTION = 67;

  private static final int LAYOUT_ITEMTRIPRECEIPTPAYMENT = 68;

  private static final int LAYOUT_ITEMUNIT = 69;

  private static final int LAYOUT_ITEMUNITFEATURE = 70;

  private static final int LAYOUT_ITEMUNITHORIZONTAL = 71;

  private static final int LAYOUT_ITEMUNITHORIZONTALSHORT = 72;

  private static final int LAYOUT_ITEMUNITIMAGE = 73;

  private static final int LAYOUT_ITEMUNITPRICE = 74;

  private static final int LAYOUT_ITEMUNITREVIEW = 75;

  private static final int LAYOUT_ITEMUNITV2 = 76;

  private static final int LAYOUT_ITEMUNITVERTICAL = 77;

  private static final int LAYOUT_ITEMVEHICLE = 78;

  private static final int LAYOUT_POPUPDETAILS = 79;

  private static final int LAYOUT_SPLITMESSAGESNACKBAR = 80;

  private static final int LAYOUT_VIEWACTIONABLESEARCHHEADER = 81;

  private static final int LAYOUT_VIEWALLAMENITIES = 82;

  private static final int LAYOUT_VIEWAMENITYSEARCH = 83;

  private static final int LAYOUT_VIEWCOMPLETEDBLOCKERLIST = 84;

  private static final int LAYOUT_VIEWFSCDETAILS = 85;

  private static final int LAYOUT_VIEWOFFLINEFULLSCREEN = 86;

  private static final int LAYOUT_VIEWPAYBALANCERECEIVED = 87;

  private static final int LAYOUT_VIEWPAYMENTFORM = 88;

  private static final int LAYOUT_VIEWPOPUP = 89;

  private static final int LAYOUT_VIEWSNACKBAR = 90;

  private static final int LAYOUT_VIEWTOASTMESSAGE = 91;

  private static final int LAYOUT_VIEWUNCLEANUNITACCESSDATA = 92;

  private static final int LAYOUT_VIEWUNCLEANWIFIDATA = 93;

  private static final int LAYOUT_VIEWUNITREVIEWS = 94;

  /**
   * Ids 1 to 94 follow the alphabetical order of the layout names, and these last two break that
   * order. The numbering therefore carries no meaning beyond being unique and inside 1 to 96.
   */
  private static final int LAYOUT_VIEWCANCELSECTION = 95;

  /**
   * 96 is the highest id, and the two tables below are presized to this count. A new layout would
   * take 97, which still gives (97 - 1) / 50 = 1 and still lands in createGroupTwoBinding.
   */
  private static final int LAYOUT_VIEWCANCELLAYOUT = 96;

  /**
   * The initial capacity equals the 96 entries put below, so the static block fills the table
   * without growing it. Keys are layout resource ids, and values are the local ids above.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(96);

  static {
    // Each resource id is put exactly once; a second put for the same key would silently replace
    // the earlier mapping. Each local id from 1 to 96 appears exactly once as a value.
    layoutIds.put(com.miterio.guests.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // The order of these puts has no effect on lookups, because SparseIntArray keeps its keys
    // sorted by resource id whatever the insertion order. Only each key-to-value pair matters.
    layoutIds.put(com.miterio.guests.R.layout.affirm_promotional_message, LAYOUT_AFFIRMPROMOTIONALMESSAGE);
    layoutIds.put(com.miterio.guests.R.layout.dialog_about_trip, LAYOUT_DIALOGABOUTTRIP);
    layoutIds.put(com.miterio.guests.R.layout.dialog_checkout_rental_agreement, LAYOUT_DIALOGCHECKOUTRENTALAGREEMENT);
    layoutIds.put(com.miterio.guests.R.layout.dialog_quote_breakdown, LAYOUT_DIALOGQUOTEBREAKDOWN);
    layoutIds.put(com.miterio.guests.R.layout.dialog_unit_image_full_screen_gallery, LAYOUT_DIALOGUNITIMAGEFULLSCREENGALLERY);
    layoutIds.put(com.miterio.guests.R.layout.dialog_unit_image_gallery, LAYOUT_DIALOGUNITIMAGEGALLERY);
    layoutIds.put(com.miterio.guests.R.layout.dialog_view_guest, LAYOUT_DIALOGVIEWGUEST);
    layoutIds.put(com.miterio.guests.R.layout.fragment_add_reservation, LAYOUT_FRAGMENTADDRESERVATION);
    layoutIds.put(com.miterio.guests.R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_calendar_v2, LAYOUT_FRAGMENTBOOKINGCALENDARV2);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_host, LAYOUT_FRAGMENTBOOKINGHOST);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_landing, LAYOUT_FRAGMENTBOOKINGLANDING);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_list, LAYOUT_FRAGMENTBOOKINGLIST);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_map, LAYOUT_FRAGMENTBOOKINGMAP);
    layoutIds.put(com.miterio.guests.R.layout.fragment_booking_payment, LAYOUT_FRAGMENTBOOKINGPAYMENT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_checkout_contact, LAYOUT_FRAGMENTCHECKOUTCONTACT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_checkout_overview, LAYOUT_FRAGMENTCHECKOUTOVERVIEW);
    layoutIds.put(com.miterio.guests.R.layout.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_checkout_success, LAYOUT_FRAGMENTCHECKOUTSUCCESS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_early_checkin, LAYOUT_FRAGMENTEARLYCHECKIN);
    layoutIds.put(com.miterio.guests.R.layout.fragment_favorite_units, LAYOUT_FRAGMENTFAVORITEUNITS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    layoutIds.put(com.miterio.guests.R.layout.fragment_future_stay_credit, LAYOUT_FRAGMENTFUTURESTAYCREDIT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_getting_there, LAYOUT_FRAGMENTGETTINGTHERE);
    layoutIds.put(com.miterio.guests.R.layout.fragment_guests_filter, LAYOUT_FRAGMENTGUESTSFILTER);
    layoutIds.put(com.miterio.guests.R.layout.fragment_home_guide, LAYOUT_FRAGMENTHOMEGUIDE);
    layoutIds.put(com.miterio.guests.R.layout.fragment_identity_verification, LAYOUT_FRAGMENTIDENTITYVERIFICATION);
    layoutIds.put(com.miterio.guests.R.layout.fragment_invite_guest, LAYOUT_FRAGMENTINVITEGUEST);
    layoutIds.put(com.miterio.guests.R.layout.fragment_late_checkout_info, LAYOUT_FRAGMENTLATECHECKOUTINFO);
    layoutIds.put(com.miterio.guests.R.layout.fragment_login_options, LAYOUT_FRAGMENTLOGINOPTIONS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    layoutIds.put(com.miterio.guests.R.layout.fragment_nearby_homes, LAYOUT_FRAGMENTNEARBYHOMES);
    layoutIds.put(com.miterio.guests.R.layout.fragment_pay_balance, LAYOUT_FRAGMENTPAYBALANCE);
    layoutIds.put(com.miterio.guests.R.layout.fragment_recently_viewed_homes, LAYOUT_FRAGMENTRECENTLYVIEWEDHOMES);
    layoutIds.put(com.miterio.guests.R.layout.fragment_registered_vehicles, LAYOUT_FRAGMENTREGISTEREDVEHICLES);
    layoutIds.put(com.miterio.guests.R.layout.fragment_required_actions, LAYOUT_FRAGMENTREQUIREDACTIONS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_reservation, LAYOUT_FRAGMENTRESERVATION);
    layoutIds.put(com.miterio.guests.R.layout.fragment_reservation_adjustment_payment, LAYOUT_FRAGMENTRESERVATIONADJUSTMENTPAYMENT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_reservation_details, LAYOUT_FRAGMENTRESERVATIONDETAILS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    layoutIds.put(com.miterio.guests.R.layout.fragment_search_bar_guests_filter, LAYOUT_FRAGMENTSEARCHBARGUESTSFILTER);
    layoutIds.put(com.miterio.guests.R.layout.fragment_searchbar, LAYOUT_FRAGMENTSEARCHBAR);
    layoutIds.put(com.miterio.guests.R.layout.fragment_stay_again, LAYOUT_FRAGMENTSTAYAGAIN);
    layoutIds.put(com.miterio.guests.R.layout.fragment_trending_destination, LAYOUT_FRAGMENTTRENDINGDESTINATION);
    layoutIds.put(com.miterio.guests.R.layout.fragment_trip_receipt, LAYOUT_FRAGMENTTRIPRECEIPT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_trip_review, LAYOUT_FRAGMENTTRIPREVIEW);
    layoutIds.put(com.miterio.guests.R.layout.fragment_trip_sign_agreement, LAYOUT_FRAGMENTTRIPSIGNAGREEMENT);
    layoutIds.put(com.miterio.guests.R.layout.fragment_unit_details, LAYOUT_FRAGMENTUNITDETAILS);
    // fragment_webview takes local id 50, the last id that getDataBinder hands to
    // createGroupOneBinding.
    layoutIds.put(com.miterio.guests.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    // From this put on, every value is 51 or above, which is the range createGroupTwoBinding
    // handles.
    layoutIds.put(com.miterio.guests.R.layout.item_amenity, LAYOUT_ITEMAMENITY);
    layoutIds.put(com.miterio.guests.R.layout.item_amenity_search, LAYOUT_ITEMAMENITYSEARCH);
    layoutIds.put(com.miterio.guests.R.layout.item_blocker_list, LAYOUT_ITEMBLOCKERLIST);
    layoutIds.put(com.miterio.guests.R.layout.item_calendar_day_v2, LAYOUT_ITEMCALENDARDAYV2);
    layoutIds.put(com.miterio.guests.R.layout.item_calendar_month, LAYOUT_ITEMCALENDARMONTH);
    layoutIds.put(com.miterio.guests.R.layout.item_cancel_reservation, LAYOUT_ITEMCANCELRESERVATION);
    layoutIds.put(com.miterio.guests.R.layout.item_categorised_amenity, LAYOUT_ITEMCATEGORISEDAMENITY);
    layoutIds.put(com.miterio.guests.R.layout.item_categorised_amenity_header, LAYOUT_ITEMCATEGORISEDAMENITYHEADER);
    layoutIds.put(com.miterio.guests.R.layout.item_faq_section, LAYOUT_ITEMFAQSECTION);
    layoutIds.put(com.miterio.guests.R.layout.item_featured_destination, LAYOUT_ITEMFEATUREDDESTINATION);
    layoutIds.put(com.miterio.guests.R.layout.item_fsc, LAYOUT_ITEMFSC);
    layoutIds.put(com.miterio.guests.R.layout.item_guest, LAYOUT_ITEMGUEST);
    layoutIds.put(com.miterio.guests.R.layout.item_guest_invite_prompt, LAYOUT_ITEMGUESTINVITEPROMPT);
    layoutIds.put(com.miterio.guests.R.layout.item_guest_placeholder, LAYOUT_ITEMGUESTPLACEHOLDER);
    layoutIds.put(com.miterio.guests.R.layout.item_past_reservation, LAYOUT_ITEMPASTRESERVATION);
    layoutIds.put(com.miterio.guests.R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    layoutIds.put(com.miterio.guests.R.layout.item_search_result_suggestion, LAYOUT_ITEMSEARCHRESULTSUGGESTION);
    layoutIds.put(com.miterio.guests.R.layout.item_trip_receipt_payment, LAYOUT_ITEMTRIPRECEIPTPAYMENT);
    layoutIds.put(com.miterio.guests.R.layout.item_unit, LAYOUT_ITEMUNIT);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_feature, LAYOUT_ITEMUNITFEATURE);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_horizontal, LAYOUT_ITEMUNITHORIZONTAL);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_horizontal_short, LAYOUT_ITEMUNITHORIZONTALSHORT);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_image, LAYOUT_ITEMUNITIMAGE);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_price, LAYOUT_ITEMUNITPRICE);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_review, LAYOUT_ITEMUNITREVIEW);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_v2, LAYOUT_ITEMUNITV2);
    layoutIds.put(com.miterio.guests.R.layout.item_unit_vertical, LAYOUT_ITEMUNITVERTICAL);
    layoutIds.put(com.miterio.guests.R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    layoutIds.put(com.miterio.guests.R.layout.popup_details, LAYOUT_POPUPDETAILS);
    layoutIds.put(com.miterio.guests.R.layout.split_message_snackbar, LAYOUT_SPLITMESSAGESNACKBAR);
    layoutIds.put(com.miterio.guests.R.layout.view_actionable_search_header, LAYOUT_VIEWACTIONABLESEARCHHEADER);
    layoutIds.put(com.miterio.guests.R.layout.view_all_amenities, LAYOUT_VIEWALLAMENITIES);
    layoutIds.put(com.miterio.guests.R.layout.view_amenity_search, LAYOUT_VIEWAMENITYSEARCH);
    layoutIds.put(com.miterio.guests.R.layout.view_completed_blocker_list, LAYOUT_VIEWCOMPLETEDBLOCKERLIST);
    layoutIds.put(com.miterio.guests.R.layout.view_fsc_details, LAYOUT_VIEWFSCDETAILS);
    layoutIds.put(com.miterio.guests.R.layout.view_offline_fullscreen, LAYOUT_VIEWOFFLINEFULLSCREEN);
    layoutIds.put(com.miterio.guests.R.layout.view_pay_balance_received, LAYOUT_VIEWPAYBALANCERECEIVED);
    layoutIds.put(com.miterio.guests.R.layout.view_payment_form, LAYOUT_VIEWPAYMENTFORM);
    layoutIds.put(com.miterio.guests.R.layout.view_popup, LAYOUT_VIEWPOPUP);
    layoutIds.put(com.miterio.guests.R.layout.view_snack_bar, LAYOUT_VIEWSNACKBAR);
    layoutIds.put(com.miterio.guests.R.layout.view_toast_message, LAYOUT_VIEWTOASTMESSAGE);
    layoutIds.put(com.miterio.guests.R.layout.view_unclean_unit_access_data, LAYOUT_VIEWUNCLEANUNITACCESSDATA);
    layoutIds.put(com.miterio.guests.R.layout.view_unclean_wifi_data, LAYOUT_VIEWUNCLEANWIFIDATA);
    layoutIds.put(com.miterio.guests.R.layout.view_unit_reviews, LAYOUT_VIEWUNITREVIEWS);
    layoutIds.put(com.miterio.guests.R.layout.view_cancel_section, LAYOUT_VIEWCANCELSECTION);
    // This is the 96th put and matches the capacity given to the table. A 97th put would still
    // work, since SparseIntArray grows on demand, and only the presizing would be exceeded.
    layoutIds.put(com.miterio.guests.R.layout.view_cancel_layout, LAYOUT_VIEWCANCELLAYOUT);
  }

  /**
   * Builds the binding for a local id from 1 to 50 by finding its case and then comparing the root
   * view's tag with the single string that case accepts. A match returns a new binding constructed
   * from the component and the root. A mismatch throws IllegalArgumentException naming the layout
   * and the tag actually received. Every case accepts only the tag form ending in _0. Which class
   * is built depends on the case alone, and the class name need not echo the layout name:
   * activity_main, for example, yields a NavigationBindingImpl.
   */
  private final ViewDataBinding createGroupOneBinding(DataBindingComponent bindingComponent,
                                                      View root, int localizedLayoutId,
                                                      Object tag) {
    // The int switched on here is a local id taken from layoutIds, never a raw resource id. A
    // resource id passed here would match no case and return null.
    switch (localizedLayoutId) {
      case LAYOUT_ACTIVITYMAIN:
        // Worked example: a root tagged "layout/activity_main_0" passes and builds a
        // NavigationBindingImpl, while a root tagged "layout/activity_main_1" or
        // "layout/fragment_nearby_0" fails the comparison and falls through to the throw. Because
        // equals is called on the literal, a null tag simply fails here instead of causing a
        // NullPointerException.
        if ("layout/activity_main_0".equals(tag)) {
          return new NavigationBindingImpl(bindingComponent, root);
        }
        // The message concatenates the received tag, so a null tag appears as "null" and any other
        // object appears through its toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      // None of these cases needs a break. Each one leaves either by return or by throw, so
      // control can never fall into the next case.
      case LAYOUT_AFFIRMPROMOTIONALMESSAGE:
        if ("layout/affirm_promotional_message_0".equals(tag)) {
          return new ItemTextBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for affirm_promotional_message is invalid. Received: " + tag);
      case LAYOUT_DIALOGABOUTTRIP:
        if ("layout/dialog_about_trip_0".equals(tag)) {
          return new TripDetailsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_about_trip is invalid. Received: " + tag);
      case LAYOUT_DIALOGCHECKOUTRENTALAGREEMENT:
        if ("layout/dialog_checkout_rental_agreement_0".equals(tag)) {
          return new RentalTermsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_checkout_rental_agreement is invalid. Received: " + tag);
      case LAYOUT_DIALOGQUOTEBREAKDOWN:
        if ("layout/dialog_quote_breakdown_0".equals(tag)) {
          return new CheckoutPaymentQuoteBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_quote_breakdown is invalid. Received: " + tag);
      case LAYOUT_DIALOGUNITIMAGEFULLSCREENGALLERY:
        // The comparison is on the whole string, not a prefix or a suffix.
        // "layout/dialog_unit_image_gallery_0" is therefore rejected here and accepted only by the
        // next case, even though both tags share their ending.
        if ("layout/dialog_unit_image_full_screen_gallery_0".equals(tag)) {
          return new UnitImageCarouselBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_unit_image_full_screen_gallery is invalid. Received: " + tag);
      case LAYOUT_DIALOGUNITIMAGEGALLERY:
        if ("layout/dialog_unit_image_gallery_0".equals(tag)) {
          return new UnitTitleBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_unit_image_gallery is invalid. Received: " + tag);
      case LAYOUT_DIALOGVIEWGUEST:
        if ("layout/dialog_view_guest_0".equals(tag)) {
          return new EditableItemBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for dialog_view_guest is invalid. Received: " + tag);
      // The case labels are static final int fields initialised with literals, so they are
      // compile-time constants, which Java requires of switch labels. Computing their values at
      // run time would stop this switch from compiling.
      case LAYOUT_FRAGMENTADDRESERVATION:
        if ("layout/fragment_add_reservation_0".equals(tag)) {
          return new FragmentLookupReservationBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_add_reservation is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTADDVEHICLE:
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new FutureStayCreditBindingImpl(bindingComponent, root);
        }
        // IllegalArgumentException is its own type, separate from the plain RuntimeException that
        // getDataBinder throws for a null tag, so a caller can tell a wrong tag from a missing one
        // by the exception's class.
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGCALENDARV2:
        if ("layout/fragment_booking_calendar_v2_0".equals(tag)) {
          return new CalendarBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_calendar_v2 is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGHOST:
        if ("layout/fragment_booking_host_0".equals(tag)) {
          return new ViewPagerBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_host is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGLANDING:
        if ("layout/fragment_booking_landing_0".equals(tag)) {
          return new BookingLandingBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_landing is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGLIST:
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new SearchResultsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGMAP:
        if ("layout/fragment_booking_map_0".equals(tag)) {
          return new HomeSearchBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_map is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTBOOKINGPAYMENT:
        if ("layout/fragment_booking_payment_0".equals(tag)) {
          return new PaymentFormBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_payment is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTCONTACT:
        if ("layout/fragment_checkout_contact_0".equals(tag)) {
          return new GuestFormBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_contact is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTOVERVIEW:
        if ("layout/fragment_checkout_overview_0".equals(tag)) {
          return new CheckoutPriceBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_overview is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTPAYMENT:
        if ("layout/fragment_checkout_payment_0".equals(tag)) {
          return new PriceDetailsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_payment is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTCHECKOUTSUCCESS:
        if ("layout/fragment_checkout_success_0".equals(tag)) {
          return new BookingConfirmationBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTEARLYCHECKIN:
        if ("layout/fragment_early_checkin_0".equals(tag)) {
          return new EarlyCheckInContentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_early_checkin is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFAVORITEUNITS:
        if ("layout/fragment_favorite_units_0".equals(tag)) {
          return new FavoritesOfflineBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_units is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFEEDBACK:
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackFragmentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFUTURESTAYCREDIT:
        if ("layout/fragment_future_stay_credit_0".equals(tag)) {
          return new PriceDetailsBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_future_stay_credit is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTGETTINGTHERE:
        if ("layout/fragment_getting_there_0".equals(tag)) {
          return new TripDetailsBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_getting_there is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTGUESTSFILTER:
        if ("layout/fragment_guests_filter_0".equals(tag)) {
          return new GuestFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_guests_filter is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTHOMEGUIDE:
        if ("layout/fragment_home_guide_0".equals(tag)) {
          return new HomeGuideBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_home_guide is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTIDENTITYVERIFICATION:
        if ("layout/fragment_identity_verification_0".equals(tag)) {
          return new VerifyIdentityBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_identity_verification is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTINVITEGUEST:
        if ("layout/fragment_invite_guest_0".equals(tag)) {
          return new GuestDetailsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_guest is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLATECHECKOUTINFO:
        if ("layout/fragment_late_checkout_info_0".equals(tag)) {
          return new PurchaseLanroLioBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_late_checkout_info is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTLOGINOPTIONS:
        if ("layout/fragment_login_options_0".equals(tag)) {
          return new FragmentLoginOptionsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_login_options is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTNEARBY:
        // The match is exact, so a root tagged "layout/fragment_nearby_homes_0" does not pass this
        // check even though its tag begins with the same text. That tag is accepted by the
        // following case.
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new NearbyDestinationsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTNEARBYHOMES:
        if ("layout/fragment_nearby_homes_0".equals(tag)) {
          return new EnableLocationsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_homes is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTPAYBALANCE:
        if ("layout/fragment_pay_balance_0".equals(tag)) {
          return new PayBalanceContentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_balance is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTRECENTLYVIEWEDHOMES:
        // Worked trace: R.layout.fragment_recently_viewed_homes maps to local id 35, and (35 - 1)
        // / 50 = 0 brings it here. A root with this exact tag then yields a
        // RecentlyViewedBinding2.
        if ("layout/fragment_recently_viewed_homes_0".equals(tag)) {
          return new RecentlyViewedBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_recently_viewed_homes is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTREGISTEREDVEHICLES:
        if ("layout/fragment_registered_vehicles_0".equals(tag)) {
          return new RegisteredVehiclesBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_registered_vehicles is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTREQUIREDACTIONS:
        if ("layout/fragment_required_actions_0".equals(tag)) {
          return new BeforeYouLeaveBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_required_actions is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTRESERVATION:
        if ("layout/fragment_reservation_0".equals(tag)) {
          return new ActiveTripBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTRESERVATIONADJUSTMENTPAYMENT:
        if ("layout/fragment_reservation_adjustment_payment_0".equals(tag)) {
          return new ReservationAdjustmentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_adjustment_payment is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTRESERVATIONDETAILS:
        // fragment_reservation, fragment_reservation_details and fragment_reservations each have
        // their own constant, case and tag. Sharing a prefix does not make a view acceptable to
        // the neighbouring case.
        if ("layout/fragment_reservation_details_0".equals(tag)) {
          return new ReservationDetailsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_details is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTRESERVATIONS:
        if ("layout/fragment_reservations_0".equals(tag)) {
          return new TripsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSEARCHBARGUESTSFILTER:
        // "layout/fragment_search_bar_guests_filter_0" and "layout/fragment_searchbar_0" differ in
        // more than an underscore, so each is accepted by exactly one case and rejected by the
        // other.
        if ("layout/fragment_search_bar_guests_filter_0".equals(tag)) {
          return new FiltersBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_search_bar_guests_filter is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSEARCHBAR:
        if ("layout/fragment_searchbar_0".equals(tag)) {
          return new SearchFilterBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_searchbar is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTSTAYAGAIN:
        if ("layout/fragment_stay_again_0".equals(tag)) {
          return new FragmentGaldeTixBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_stay_again is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTTRENDINGDESTINATION:
        if ("layout/fragment_trending_destination_0".equals(tag)) {
          return new TrendingBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_trending_destination is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTTRIPRECEIPT:
        if ("layout/fragment_trip_receipt_0".equals(tag)) {
          return new TripReceiptBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_receipt is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTTRIPREVIEW:
        if ("layout/fragment_trip_review_0".equals(tag)) {
          return new RateStayBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_review is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTTRIPSIGNAGREEMENT:
        if ("layout/fragment_trip_sign_agreement_0".equals(tag)) {
          return new TripSignAgreementBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_sign_agreement is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTUNITDETAILS:
        if ("layout/fragment_unit_details_0".equals(tag)) {
          return new UnitDetailBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_details is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTWEBVIEW:
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
    }
    // Reached only when the local id has no case in this switch. getDataBinder sends only ids 1 to
    // 50 here, and each of those has a case.
    return null;
  }

  /**
   * Same contract as the group one method, for local ids 51..96.
   */
  private final ViewDataBinding createGroupTwoBinding(DataBindingComponent bindingComponent,
                                                      View root, int localizedLayoutId,
                                                      Object tag) {
    // The tags compared in this switch must equal, character for character, the keys stored in
    // InnerLayoutIdLookup for the same layouts. Otherwise a tag that getLayoutId resolves would be
    // refused here.
    switch (localizedLayoutId) {
      case LAYOUT_ITEMAMENITY:
        // Worked trace: a view tagged "layout/item_amenity_0", passed with R.layout.item_amenity,
        // arrives here as local id 51 and yields an AmenityItemBinding2.
        if ("layout/item_amenity_0".equals(tag)) {
          return new AmenityItemBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
      case LAYOUT_ITEMAMENITYSEARCH:
        if ("layout/item_amenity_search_0".equals(tag)) {
          return new AmenityItemBinding3(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_amenity_search is invalid. Received: " + tag);
      case LAYOUT_ITEMBLOCKERLIST:
        if ("layout/item_blocker_list_0".equals(tag)) {
          return new ReservationActionBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_blocker_list is invalid. Received: " + tag);
      case LAYOUT_ITEMCALENDARDAYV2:
        if ("layout/item_calendar_day_v2_0".equals(tag)) {
          return new StatusChipBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_v2 is invalid. Received: " + tag);
      case LAYOUT_ITEMCALENDARMONTH:
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new MonthCalendarBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month is invalid. Received: " + tag);
      case LAYOUT_ITEMCANCELRESERVATION:
        if ("layout/item_cancel_reservation_0".equals(tag)) {
          return new BlockerBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reservation is invalid. Received: " + tag);
      case LAYOUT_ITEMCATEGORISEDAMENITY:
        if ("layout/item_categorised_amenity_0".equals(tag)) {
          return new TextOnlyBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_categorised_amenity is invalid. Received: " + tag);
      case LAYOUT_ITEMCATEGORISEDAMENITYHEADER:
        if ("layout/item_categorised_amenity_header_0".equals(tag)) {
          return new TitleBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_categorised_amenity_header is invalid. Received: " + tag);
      // Worked example: local id 59 with the tag "layout/item_faq_section_1" fails the comparison
      // and throws "The tag for item_faq_section is invalid. Received: layout/item_faq_section_1".
      case LAYOUT_ITEMFAQSECTION:
        if ("layout/item_faq_section_0".equals(tag)) {
          return new FaqSectionBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_faq_section is invalid. Received: " + tag);
      case LAYOUT_ITEMFEATUREDDESTINATION:
        if ("layout/item_featured_destination_0".equals(tag)) {
          return new FeaturedDestinationBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_featured_destination is invalid. Received: " + tag);
      case LAYOUT_ITEMFSC:
        if ("layout/item_fsc_0".equals(tag)) {
          return new TripSignAgreementEmailBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_fsc is invalid. Received: " + tag);
      case LAYOUT_ITEMGUEST:
        // item_guest, item_guest_invite_prompt and item_guest_placeholder are three separate
        // layouts with three separate tags. Exact comparison keeps each root bound by its own
        // case.
        if ("layout/item_guest_0".equals(tag)) {
          return new ItemAmountBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_guest is invalid. Received: " + tag);
      case LAYOUT_ITEMGUESTINVITEPROMPT:
        if ("layout/item_guest_invite_prompt_0".equals(tag)) {
          return new ImageButtonBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_guest_invite_prompt is invalid. Received: " + tag);
      case LAYOUT_ITEMGUESTPLACEHOLDER:
        if ("layout/item_guest_placeholder_0".equals(tag)) {
          return new GuestInfoBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_guest_placeholder is invalid. Received: " + tag);
      case LAYOUT_ITEMPASTRESERVATION:
        if ("layout/item_past_reservation_0".equals(tag)) {
          return new ReviewCardBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_past_reservation is invalid. Received: " + tag);
      case LAYOUT_ITEMRESERVATION:
        if ("layout/item_reservation_0".equals(tag)) {
          return new TripSummaryBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
      case LAYOUT_ITEMSEARCHRESULTSUGGESTION:
        if ("layout/item_search_result_suggestion_0".equals(tag)) {
          return new SearchSuggestionBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_search_result_suggestion is invalid. Received: " + tag);
      case LAYOUT_ITEMTRIPRECEIPTPAYMENT:
        if ("layout/item_trip_receipt_payment_0".equals(tag)) {
          return new ReceiptPaymentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_trip_receipt_payment is invalid. Received: " + tag);
      case LAYOUT_ITEMUNIT:
        if ("layout/item_unit_0".equals(tag)) {
          return new UnitCardBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITFEATURE:
        if ("layout/item_unit_feature_0".equals(tag)) {
          return new ItemUnitFeatureBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_feature is invalid. Received: " + tag);
      // The tag alone decides the outcome. This case builds an ItemUnitHorizontalShortBindingImpl
      // for item_unit_horizontal, while the next case builds a different class for
      // item_unit_horizontal_short.
      case LAYOUT_ITEMUNITHORIZONTAL:
        if ("layout/item_unit_horizontal_0".equals(tag)) {
          return new ItemUnitHorizontalShortBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_horizontal is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITHORIZONTALSHORT:
        if ("layout/item_unit_horizontal_short_0".equals(tag)) {
          return new UnitCardBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_horizontal_short is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITIMAGE:
        if ("layout/item_unit_image_0".equals(tag)) {
          return new PhotoBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_image is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITPRICE:
        if ("layout/item_unit_price_0".equals(tag)) {
          return new TripSummaryItemBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_price is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITREVIEW:
        if ("layout/item_unit_review_0".equals(tag)) {
          return new ReviewItemBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_review is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITV2:
        if ("layout/item_unit_v2_0".equals(tag)) {
          return new UnitCardBinding3(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_v2 is invalid. Received: " + tag);
      case LAYOUT_ITEMUNITVERTICAL:
        if ("layout/item_unit_vertical_0".equals(tag)) {
          return new UnitCardBinding4(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_unit_vertical is invalid. Received: " + tag);
      case LAYOUT_ITEMVEHICLE:
        if ("layout/item_vehicle_0".equals(tag)) {
          return new RegisteredVehicleBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      case LAYOUT_POPUPDETAILS:
        if ("layout/popup_details_0".equals(tag)) {
          return new PopUpWebContentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for popup_details is invalid. Received: " + tag);
      case LAYOUT_SPLITMESSAGESNACKBAR:
        if ("layout/split_message_snackbar_0".equals(tag)) {
          return new SplitMessageBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for split_message_snackbar is invalid. Received: " + tag);
      case LAYOUT_VIEWACTIONABLESEARCHHEADER:
        if ("layout/view_actionable_search_header_0".equals(tag)) {
          return new ActionButtonBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_actionable_search_header is invalid. Received: " + tag);
      case LAYOUT_VIEWALLAMENITIES:
        if ("layout/view_all_amenities_0".equals(tag)) {
          return new AmenitiesBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_all_amenities is invalid. Received: " + tag);
      case LAYOUT_VIEWAMENITYSEARCH:
        if ("layout/view_amenity_search_0".equals(tag)) {
          return new ViewAmenitySearchBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_amenity_search is invalid. Received: " + tag);
      case LAYOUT_VIEWCOMPLETEDBLOCKERLIST:
        if ("layout/view_completed_blocker_list_0".equals(tag)) {
          return new TripActionsBindingImpl(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_completed_blocker_list is invalid. Received: " + tag);
      case LAYOUT_VIEWFSCDETAILS:
        if ("layout/view_fsc_details_0".equals(tag)) {
          return new ArticleFooterBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_fsc_details is invalid. Received: " + tag);
      case LAYOUT_VIEWOFFLINEFULLSCREEN:
        if ("layout/view_offline_fullscreen_0".equals(tag)) {
          return new OfflineModeBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_offline_fullscreen is invalid. Received: " + tag);
      case LAYOUT_VIEWPAYBALANCERECEIVED:
        if ("layout/view_pay_balance_received_0".equals(tag)) {
          return new TripPaymentReceivedBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_pay_balance_received is invalid. Received: " + tag);
      case LAYOUT_VIEWPAYMENTFORM:
        if ("layout/view_payment_form_0".equals(tag)) {
          return new CheckoutPaymentBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_payment_form is invalid. Received: " + tag);
      case LAYOUT_VIEWPOPUP:
        if ("layout/view_popup_0".equals(tag)) {
          return new ActionButtonsBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_popup is invalid. Received: " + tag);
      case LAYOUT_VIEWSNACKBAR:
        if ("layout/view_snack_bar_0".equals(tag)) {
          return new ReservationActionBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_snack_bar is invalid. Received: " + tag);
      case LAYOUT_VIEWTOASTMESSAGE:
        if ("layout/view_toast_message_0".equals(tag)) {
          return new LabelIconBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_toast_message is invalid. Received: " + tag);
      case LAYOUT_VIEWUNCLEANUNITACCESSDATA:
        if ("layout/view_unclean_unit_access_data_0".equals(tag)) {
          return new AccessCodeLockBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_unclean_unit_access_data is invalid. Received: " + tag);
      case LAYOUT_VIEWUNCLEANWIFIDATA:
        if ("layout/view_unclean_wifi_data_0".equals(tag)) {
          return new TripWifiBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_unclean_wifi_data is invalid. Received: " + tag);
      case LAYOUT_VIEWUNITREVIEWS:
        if ("layout/view_unit_reviews_0".equals(tag)) {
          return new UnitReviewsBinding2(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_unit_reviews is invalid. Received: " + tag);
      // The last two ids sit in this method because (95 - 1) / 50 and (96 - 1) / 50 both give 1.
      // Any further layout also needs its case here until its id exceeds 100.
      case LAYOUT_VIEWCANCELSECTION:
        if ("layout/view_cancel_section_0".equals(tag)) {
          return new ViewCancelSectionBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_cancel_section is invalid. Received: " + tag);
      case LAYOUT_VIEWCANCELLAYOUT:
        if ("layout/view_cancel_layout_0".equals(tag)) {
          return new ViewCancelLayoutBinding(bindingComponent, root);
        }
        throw new IllegalArgumentException("The tag for view_cancel_layout is invalid. Received: " + tag);
    }
    // As in group one, this is not reached from getDataBinder while ids 51..96 each have a case.
    return null;
  }

  /**
   * Builds a new list holding two newly constructed mappers on every call, and nothing is cached
   * in this class. A caller that needs the same instances across calls has to keep the list
   * itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each element is a mapper of the same kind as this class, answering for the layouts of its
    // own module. This class never calls either of them itself and only returns them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the layouts of the com.miterio.shared module.
    result.add(new com.miterio.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Worked trace: layoutId R.layout.item_vehicle maps to local id 78, and (78 - 1) / 50 = 1 sends
   * it to createGroupTwoBinding. That case accepts only the tag "layout/item_vehicle_0" and then
   * builds a RegisteredVehicleBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id from another module, or any int that was never put, comes back as 0 here and
    // skips straight to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing for a value greater than zero, rather than for one different from zero, keeps any
    // negative value out as well, although no put stores one.
    if(localizedLayoutId > 0) {
      // The tag is read from the same root view that is handed to the factory, so it has to be set
      // on that view before this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected here as an unchecked exception before any factory runs. A tag
        // that is present but does not match is reported later, by the factory's
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one factory method per group
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createGroupOneBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Worked example: local id 50 gives (50 - 1) / 50 = 0 and goes to group one. Id 51 gives
        // 50 / 50 = 1 and goes to group two, and the last id, 96, gives 95 / 50 = 1. A 101st
        // layout would give 100 / 50 = 2, which has no case here and would return null.
        case 1: {
          return createGroupTwoBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // A null result comes from one of two paths: the id is absent from layoutIds, or the group
    // index is neither 0 nor 1.
    return null;
  }

  /**
   * Covers a layout supplied as an array of views. A null or empty array returns null. For any
   * other input, the only outcome besides null is the RuntimeException thrown when the layout is
   * registered and the first view has no tag. No binding object is built on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and empty checks run first, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings used by the factory methods back into resource ids, so a tag such as
   * "layout/view_popup_0" gives R.layout.view_popup. Null and unknown tags both give 0, the same
   * value that layoutIds returns for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block. The map is
    // therefore built only when this method is first called, and the JVM's class initialisation
    // guarantees that the build runs once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only BR id 0 has a name here. Any other id gets null, because SparseArray.get returns null for
   * keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the single BR id that this mapper names, and its capacity of 1 matches the one put
   * below.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder class, so the map is built lazily on first use by getLayoutId rather than when
   * the outer class loads. Each key must equal the exact string that its layout's factory case
   * compares tags against. Each value must be the same resource id that layoutIds uses as a key
   * for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is presized to 96, the number of puts in the block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Worked example: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // Calling getDataBinder with that id and a root carrying the same tag then builds through
      // local id 1.
      sKeys.put("layout/activity_main_0", com.miterio.guests.R.layout.activity_main);
      sKeys.put("layout/affirm_promotional_message_0", com.miterio.guests.R.layout.affirm_promotional_message);
      sKeys.put("layout/dialog_about_trip_0", com.miterio.guests.R.layout.dialog_about_trip);
      sKeys.put("layout/dialog_checkout_rental_agreement_0", com.miterio.guests.R.layout.dialog_checkout_rental_agreement);
      sKeys.put("layout/dialog_quote_breakdown_0", com.miterio.guests.R.layout.dialog_quote_breakdown);
      sKeys.put("layout/dialog_unit_image_full_screen_gallery_0", com.miterio.guests.R.layout.dialog_unit_image_full_screen_gallery);
      sKeys.put("layout/dialog_unit_image_gallery_0", com.miterio.guests.R.layout.dialog_unit_image_gallery);
      sKeys.put("layout/dialog_view_guest_0", com.miterio.guests.R.layout.dialog_view_guest);
      sKeys.put("layout/fragment_add_reservation_0", com.miterio.guests.R.layout.fragment_add_reservation);
      sKeys.put("layout/fragment_add_vehicle_0", com.miterio.guests.R.layout.fragment_add_vehicle);
      sKeys.put("layout/fragment_booking_calendar_v2_0", com.miterio.guests.R.layout.fragment_booking_calendar_v2);
      sKeys.put("layout/fragment_booking_host_0", com.miterio.guests.R.layout.fragment_booking_host);
      sKeys.put("layout/fragment_booking_landing_0", com.miterio.guests.R.layout.fragment_booking_landing);
      sKeys.put("layout/fragment_booking_list_0", com.miterio.guests.R.layout.fragment_booking_list);
      sKeys.put("layout/fragment_booking_map_0", com.miterio.guests.R.layout.fragment_booking_map);
      sKeys.put("layout/fragment_booking_payment_0", com.miterio.guests.R.layout.fragment_booking_payment);
      sKeys.put("layout/fragment_checkout_contact_0", com.miterio.guests.R.layout.fragment_checkout_contact);
      sKeys.put("layout/fragment_checkout_overview_0", com.miterio.guests.R.layout.fragment_checkout_overview);
      sKeys.put("layout/fragment_checkout_payment_0", com.miterio.guests.R.layout.fragment_checkout_payment);
      sKeys.put("layout/fragment_checkout_success_0", com.miterio.guests.R.layout.fragment_checkout_success);
      sKeys.put("layout/fragment_early_checkin_0", com.miterio.guests.R.layout.fragment_early_checkin);
      sKeys.put("layout/fragment_favorite_units_0", com.miterio.guests.R.layout.fragment_favorite_units);
      sKeys.put("layout/fragment_feedback_0", com.miterio.guests.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_future_stay_credit_0", com.miterio.guests.R.layout.fragment_future_stay_credit);
      sKeys.put("layout/fragment_getting_there_0", com.miterio.guests.R.layout.fragment_getting_there);
      sKeys.put("layout/fragment_guests_filter_0", com.miterio.guests.R.layout.fragment_guests_filter);
      sKeys.put("layout/fragment_home_guide_0", com.miterio.guests.R.layout.fragment_home_guide);
      sKeys.put("layout/fragment_identity_verification_0", com.miterio.guests.R.layout.fragment_identity_verification);
      sKeys.put("layout/fragment_invite_guest_0", com.miterio.guests.R.layout.fragment_invite_guest);
      sKeys.put("layout/fragment_late_checkout_info_0", com.miterio.guests.R.layout.fragment_late_checkout_info);
      sKeys.put("layout/fragment_login_options_0", com.miterio.guests.R.layout.fragment_login_options);
      sKeys.put("layout/fragment_nearby_0", com.miterio.guests.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_nearby_homes_0", com.miterio.guests.R.layout.fragment_nearby_homes);
      sKeys.put("layout/fragment_pay_balance_0", com.miterio.guests.R.layout.fragment_pay_balance);
      sKeys.put("layout/fragment_recently_viewed_homes_0", com.miterio.guests.R.layout.fragment_recently_viewed_homes);
      sKeys.put("layout/fragment_registered_vehicles_0", com.miterio.guests.R.layout.fragment_registered_vehicles);
      sKeys.put("layout/fragment_required_actions_0", com.miterio.guests.R.layout.fragment_required_actions);
      sKeys.put("layout/fragment_reservation_0", com.miterio.guests.R.layout.fragment_reservation);
      sKeys.put("layout/fragment_reservation_adjustment_payment_0", com.miterio.guests.R.layout.fragment_reservation_adjustment_payment);
      sKeys.put("layout/fragment_reservation_details_0", com.miterio.guests.R.layout.fragment_reservation_details);
      sKeys.put("layout/fragment_reservations_0", com.miterio.guests.R.layout.fragment_reservations);
      // These two keys differ only partway through, and HashMap compares whole strings, so each
      // tag resolves only to its own layout.
      sKeys.put("layout/fragment_search_bar_guests_filter_0", com.miterio.guests.R.layout.fragment_search_bar_guests_filter);
      sKeys.put("layout/fragment_searchbar_0", com.miterio.guests.R.layout.fragment_searchbar);
      sKeys.put("layout/fragment_stay_again_0", com.miterio.guests.R.layout.fragment_stay_again);
      sKeys.put("layout/fragment_trending_destination_0", com.miterio.guests.R.layout.fragment_trending_destination);
      sKeys.put("layout/fragment_trip_receipt_0", com.miterio.guests.R.layout.fragment_trip_receipt);
      sKeys.put("layout/fragment_trip_review_0", com.miterio.guests.R.layout.fragment_trip_review);
      sKeys.put("layout/fragment_trip_sign_agreement_0", com.miterio.guests.R.layout.fragment_trip_sign_agreement);
      sKeys.put("layout/fragment_unit_details_0", com.miterio.guests.R.layout.fragment_unit_details);
      sKeys.put("layout/fragment_webview_0", com.miterio.guests.R.layout.fragment_webview);
      // From here the entries belong to layouts with local ids 51 to 96 in layoutIds. This map
      // stores only resource ids, though, so neither the grouping nor the order of puts affects
      // lookups.
      sKeys.put("layout/item_amenity_0", com.miterio.guests.R.layout.item_amenity);
      sKeys.put("layout/item_amenity_search_0", com.miterio.guests.R.layout.item_amenity_search);
      sKeys.put("layout/item_blocker_list_0", com.miterio.guests.R.layout.item_blocker_list);
      sKeys.put("layout/item_calendar_day_v2_0", com.miterio.guests.R.layout.item_calendar_day_v2);
      sKeys.put("layout/item_calendar_month_0", com.miterio.guests.R.layout.item_calendar_month);
      sKeys.put("layout/item_cancel_reservation_0", com.miterio.guests.R.layout.item_cancel_reservation);
      sKeys.put("layout/item_categorised_amenity_0", com.miterio.guests.R.layout.item_categorised_amenity);
      sKeys.put("layout/item_categorised_amenity_header_0", com.miterio.guests.R.layout.item_categorised_amenity_header);
      sKeys.put("layout/item_faq_section_0", com.miterio.guests.R.layout.item_faq_section);
      sKeys.put("layout/item_featured_destination_0", com.miterio.guests.R.layout.item_featured_destination);
      sKeys.put("layout/item_fsc_0", com.miterio.guests.R.layout.item_fsc);
      sKeys.put("layout/item_guest_0", com.miterio.guests.R.layout.item_guest);
      sKeys.put("layout/item_guest_invite_prompt_0", com.miterio.guests.R.layout.item_guest_invite_prompt);
      sKeys.put("layout/item_guest_placeholder_0", com.miterio.guests.R.layout.item_guest_placeholder);
      sKeys.put("layout/item_past_reservation_0", com.miterio.guests.R.layout.item_past_reservation);
      sKeys.put("layout/item_reservation_0", com.miterio.guests.R.layout.item_reservation);
      sKeys.put("layout/item_search_result_suggestion_0", com.miterio.guests.R.layout.item_search_result_suggestion);
      sKeys.put("layout/item_trip_receipt_payment_0", com.miterio.guests.R.layout.item_trip_receipt_payment);
      sKeys.put("layout/item_unit_0", com.miterio.guests.R.layout.item_unit);
      sKeys.put("layout/item_unit_feature_0", com.miterio.guests.R.layout.item_unit_feature);
      sKeys.put("layout/item_unit_horizontal_0", com.miterio.guests.R.layout.item_unit_horizontal);
      sKeys.put("layout/item_unit_horizontal_short_0", com.miterio.guests.R.layout.item_unit_horizontal_short);
      sKeys.put("layout/item_unit_image_0", com.miterio.guests.R.layout.item_unit_image);
      sKeys.put("layout/item_unit_price_0", com.miterio.guests.R.layout.item_unit_price);
      sKeys.put("layout/item_unit_review_0", com.miterio.guests.R.layout.item_unit_review);
      sKeys.put("layout/item_unit_v2_0", com.miterio.guests.R.layout.item_unit_v2);
      sKeys.put("layout/item_unit_vertical_0", com.miterio.guests.R.layout.item_unit_vertical);
      sKeys.put("layout/item_vehicle_0", com.miterio.guests.R.layout.item_vehicle);
      sKeys.put("layout/popup_details_0", com.miterio.guests.R.layout.popup_details);
      sKeys.put("layout/split_message_snackbar_0", com.miterio.guests.R.layout.split_message_snackbar);
      sKeys.put("layout/view_actionable_search_header_0", com.miterio.guests.R.layout.view_actionable_search_header);
      sKeys.put("layout/view_all_amenities_0", com.miterio.guests.R.layout.view_all_amenities);
      sKeys.put("layout/view_amenity_search_0", com.miterio.guests.R.layout.view_amenity_search);
      sKeys.put("layout/view_completed_blocker_list_0", com.miterio.guests.R.layout.view_completed_blocker_list);
      sKeys.put("layout/view_fsc_details_0", com.miterio.guests.R.layout.view_fsc_details);
      sKeys.put("layout/view_offline_fullscreen_0", com.miterio.guests.R.layout.view_offline_fullscreen);
      sKeys.put("layout/view_pay_balance_received_0", com.miterio.guests.R.layout.view_pay_balance_received);
      sKeys.put("layout/view_payment_form_0", com.miterio.guests.R.layout.view_payment_form);
      sKeys.put("layout/view_popup_0", com.miterio.guests.R.layout.view_popup);
      sKeys.put("layout/view_snack_bar_0", com.miterio.guests.R.layout.view_snack_bar);
      sKeys.put("layout/view_toast_message_0", com.miterio.guests.R.layout.view_toast_message);
      sKeys.put("layout/view_unclean_unit_access_data_0", com.miterio.guests.R.layout.view_unclean_unit_access_data);
      sKeys.put("layout/view_unclean_wifi_data_0", com.miterio.guests.R.layout.view_unclean_wifi_data);
      sKeys.put("layout/view_unit_reviews_0", com.miterio.guests.R.layout.view_unit_reviews);
      sKeys.put("layout/view_cancel_section_0", com.miterio.guests.R.layout.view_cancel_section);
      // This is the last entry. A layout added to layoutIds and to the factory methods also needs
      // a matching put here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_cancel_layout_0", com.miterio.guests.R.layout.view_cancel_layout);
    }
  }
}
