/*
 * Stores trip reservations and their receipts in two SQLite tables through Room and turns the rows
 * back into model objects. Whole reservations go in through the insertion and full-update
 * adapters, which share __bindTripReservation, and come out through
 * __entityCursorConverter_comMiterioModelTripTripReservation. The four adjustment update classes
 * each rewrite a few columns of an existing row. Blocking methods run on the caller's thread and
 * suspending ones through CoroutinesRoom, while the two observe methods return flows that query
 * again whenever the TripReservation table changes. Shared statements and pooled queries are lent
 * out for one call and must be released when that call ends.
 */
package com.miterio.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.ReceiptPaymentJsonConverter;
import app.json.RegisteredVehicleJsonConverter;

import com.miterio.model.reservations.adjustments.dorrero.DorreRoReservationUpdate;
import com.miterio.model.reservations.adjustments.lanrolio.LanroLioReservationUpdate;
import com.miterio.model.trip.Amenity;
import com.miterio.model.trip.Home;
import com.miterio.model.trip.HomeAccessInfo;
import com.miterio.model.trip.HomeArea;
import com.miterio.model.trip.HomeBeds;
import com.miterio.model.trip.HomeELock;
import com.miterio.model.trip.HomeImage;
import com.miterio.model.trip.HomeWifiDetails;
import com.miterio.model.trip.Receipt;
import com.miterio.model.trip.ReceiptAddress;
import com.miterio.model.trip.ReceiptConsumerProtectionBC;
import com.miterio.model.trip.ReceiptPayment;
import com.miterio.model.trip.ReceiptSummary;
import com.miterio.model.trip.ReservationGuest;
import com.miterio.model.trip.ReservationGuestInfo;
import com.miterio.model.trip.ReservationInfo;
import com.miterio.model.trip.Review;
import com.miterio.model.trip.StayInfo;
import com.miterio.model.trip.TripReservation;
import com.miterio.model.trip.VehicleInfo;
import com.miterio.model.trip.requiredactions.ContractAgreement;
import com.miterio.model.trip.requiredactions.ContractAgreementTerms;
import com.miterio.model.trip.requiredactions.ContractAgreementWetSignatureDetails;
import com.miterio.model.trip.requiredactions.PayBalance;
import com.miterio.model.trip.requiredactions.RegisteredVehicle;
import com.miterio.model.trip.requiredactions.TripRequiredActions;
import com.miterio.model.trip.requiredactions.VehicleRegistration;
import com.miterio.model.typeconverters.AmenityListConverter;
import com.miterio.model.typeconverters.HomeELockListConverter;
import com.miterio.model.typeconverters.HomeImageListConverter;
import com.miterio.model.typeconverters.LocalDateTimeConverter;
import com.miterio.model.typeconverters.ReservationGuestListConverter;
import com.miterio.model.typeconverters.ZonedDateTimeConverter;

import java.lang.Boolean;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Room data access for the TripReservation and Receipt tables. A TripReservation row holds the
 * whole reservation: the reservation info, unit, required actions, access, stay, guests and review
 * objects are flattened into their own columns, and lists and date-times are stored as text
 * through the converter fields. Writes bind columns by position in table order; reads look columns
 * up by name. The DAO's three default methods run the interface's own code inside one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripReservationDao_Impl implements TripReservationDao {
  // Every statement, cursor and transaction below runs against this one database. Writes to the
  // TripReservation table invalidate it, which re-runs the two observe flows.
  private final RoomDatabase __db;

  // OR REPLACE adapters, built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<TripReservation> __insertionAdapterOfTripReservation;

  // Writes whole Receipt rows keyed by their string id. Neither observe flow lists the Receipt
  // table, so receipt writes never re-run those queries, and loadReceipt is the only way to read a
  // receipt back here.
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  // Each converter is created in place rather than supplied to the database builder, which is why
  // getRequiredConverters returns an empty list.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Turns the unit's photo list into the text of column 28 and back through jsonToHomeImageList.
  // If it returns null for a list, the column is stored as NULL, and the reader passes that null
  // straight back to it.
  private final HomeImageListConverter __homeImageListConverter = new HomeImageListConverter();

  // Serialises the amenity list into column 29. The reader calls jsonToHomeGuideSectionList on
  // that text, so amenityListToJson and that method must agree on one format or amenities come
  // back wrong.
  private final AmenityListConverter __amenityListConverter = new AmenityListConverter();

  // Holds a vehicle registration's registered vehicles as the text of column 77. That text is
  // written only when a registration is present and is read back with fromJson.
  private final RegisteredVehicleJsonConverter __registeredVehicleJsonConverter = new RegisteredVehicleJsonConverter();

  // Converts the access info's HomeELock list to and from the text of column 87.
  private final HomeELockListConverter __homeELockListConverter = new HomeELockListConverter();

  // Used for the stay's two LocalDateTime values in columns 96 and 97. The text it writes for
  // checkInDateTime is also what getReservations and observeReservations sort on, so a change to
  // its format changes the order of those lists.
  private final LocalDateTimeConverter __localDateTimeConverter = new LocalDateTimeConverter();

  // Serialises secondary guest lists in two places: inside __bindTripReservation for column 106,
  // and in updateGuests. A list written by either path therefore reads back the same way through
  // jsonToReservationGuestList.
  private final ReservationGuestListConverter __reservationGuestListConverter = new ReservationGuestListConverter();

  // Converts a receipt's payment list to the text of the payments column (position 3) and back
  // again in loadReceipt.
  private final ReceiptPaymentJsonConverter __receiptPaymentJsonConverter = new ReceiptPaymentJsonConverter();

  // Partial updates: each writes only the columns its update class declares and matches the row
  // by id. None of them creates a row.
  private final EntityDeletionOrUpdateAdapter<LanroLioReservationUpdate.PaymentSuccess> __updateAdapterOfPaymentSuccessAsTripReservation;

  // PaymentError writes the checkout columns and the three lanroLio columns, and also sets
  // PayBalanceCompleted and balanceDue, so one call changes both the stay and the pay balance
  // action.
  private final EntityDeletionOrUpdateAdapter<LanroLioReservationUpdate.PaymentError> __updateAdapterOfPaymentErrorAsTripReservation;

  // TotalPayment moves only checkOutDate and checkOutDateTime. checkOutTime and every balance
  // column keep their stored values.
  private final EntityDeletionOrUpdateAdapter<DorreRoReservationUpdate.TotalPayment> __updateAdapterOfTotalPaymentAsTripReservation;

  // PartialPayment writes the same two checkout columns as TotalPayment, plus balanceDue and
  // PayBalanceCompleted.
  private final EntityDeletionOrUpdateAdapter<DorreRoReservationUpdate.PartialPayment> __updateAdapterOfPartialPaymentAsTripReservation;

  // Full update: rewrites every mapped column of the row with the same id.
  private final EntityDeletionOrUpdateAdapter<TripReservation> __updateAdapterOfTripReservation;

  // Shared statements are compiled once and lent out through acquire() and release(). A caller
  // must release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearReservations;

  // Same SQL as __preparedStmtOfDeleteReservationById. The blocking deleteReservation uses this
  // one and the suspending deleteReservationById uses the other, so each lends out its own
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReservation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReservationById;

  // Deletes one Receipt row by id. The reservation row is left as it is, just as clearReservations
  // leaves this table alone.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReceipt;

  // Rewrites only the secondary column. The primary guest at columns 107 to 110 and every other
  // column keep their values.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGuests;

  // Wires up the adapters and shared statements. No SQL is compiled until first use, so
  // constructing this object does not touch the database.
  public TripReservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for whole reservations. Its bind step is in __bindTripReservation so that the
    // full update reuses exactly the same 113 positions.
    this.__insertionAdapterOfTripReservation = new EntityInsertionAdapter<TripReservation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row with the same id and writes the new one in full. There are 113
        // placeholders, one per listed column; ReviewId is not mapped by the entity and stays NULL.
        return "INSERT OR REPLACE INTO `TripReservation` (`id`,`lastUpdated`,`ReservationId`,`confirmationCode`,`tripPortalLink`,`legacyToken`,`idvStatus`,`idvUrl`,`UnitId`,`name`,`description`,`title`,`address1`,`address2`,`city`,`state`,`zip`,`country`,`countryCode`,`latitude`,`longitude`,`bedrooms`,`halfBathrooms`,`fullBathrooms`,`matterportURL`,`importantInfo`,`primaryImageId`,`photos`,`amenities`,`maxOccupancy`,`houseRules`,`unitUrl`,`miscDetails`,`active`,`terminated`,`area`,`unitOfMeasurement`,`parkingTotalCars`,`parkingInstructions`,`garage`,`fourWheelDrive`,`fourWheelDriveInstructions`,`twin`,`child`,`murphy`,`DoubleBed`,`queen`,`king`,`ContractAgreementActionName`,`ContractAgreementCompleted`,`ContractAgreementCompletedDate`,`requiresWetSignature`,`summaryTitle`,`summaryText`,`responsibleParties`,`rentalTitle`,`rentalText`,`unitTitle`,`unitText`,`addendumOne`,`addendumTwo`,`agreeToConditionsLabel`,`footer`,`headerOne`,`headerTwo`,`PayBalanceActionName`,`PayBalanceCompleted`,`PayBalanceCompletedDate`,`balanceDue`,`currencyCode`,`VehicleRegistrationActionName`,`VehicleRegistrationCompleted`,`VehicleRegistrationCompletedDate`,`vehicleInfoText`,`optedOut`,`vehiclesAllowed`,`vehiclesRegistered`,`isMasked`,`maskedNote`,`wifiMaskedNote`,`gate`,`gateNotes`,`alarm`,`alarmNotes`,`lockbox`,`accessNotes`,`elocks`,`networkId`,`password`,`autoConnectEnabled`,`HomeWifiNotes`,`checkInDate`,`checkOutDate`,`checkInTime`,`checkOutTime`,`checkInDateTime`,`checkOutDateTime`,`checkOutInstructions`,`earlyCheckIn`,`earlyCheckInTime`,`earlyCheckInWarning`,`lanroLioAvailable`,`lanroLioPurchased`,`lanroLioTime`,`lanroLioWarning`,`secondary`,`GuestID`,`firstName`,`lastName`,`email`,`isEligible`,`rating`,`feedbackUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripReservation value) {
        // Fills positions 1 to 113. The insert has no WHERE clause, so nothing more is bound.
        __bindTripReservation(stmt, value);
      }
    };
    // Insert adapter for receipts. The positions are: 1 id, 2 tripProtection, 3 payments, 4 to 12
    // the summary, 13 to 21 the converted summary, 22 and 23 the license fields, 24 to 32 the
    // billing address, and 33 to 41 the business address.
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // The receipt's id is the reservation id, so loadReceipt and deleteReceipt find it by id.
        return "INSERT OR REPLACE INTO `Receipt` (`id`,`tripProtection`,`payments`,`paid`,`balance`,`rent`,`total`,`fees`,`taxAmount`,`tripProtectionFee`,`currency`,`conversionRate`,`convertedpaid`,`convertedbalance`,`convertedrent`,`convertedtotal`,`convertedfees`,`convertedtaxAmount`,`convertedtripProtectionFee`,`convertedcurrency`,`convertedconversionRate`,`businessLicense`,`businessLicenseeName`,`billingfirstName`,`billinglastName`,`billingaddress1`,`billingaddress2`,`billingcity`,`billingstate`,`billingzip`,`billingcountry`,`billingphone`,`businessfirstName`,`businesslastName`,`businessaddress1`,`businessaddress2`,`businesscity`,`businessstate`,`businesszip`,`businesscountry`,`businessphone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // A null id binds NULL. SQL id = ? is never true for a NULL id, so even if such a row were
        // kept, loadReceipt and deleteReceipt could not reach it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final int _tmp;
        // Stored as 1 or 0. loadReceipt turns any non-zero integer back into true.
        _tmp = value.getTripProtection() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        // The payment list becomes one text value. If the converter returns null, the column is
        // NULL, and fromJson receives that null on read.
        _tmp_1 = __receiptPaymentJsonConverter.toJson(value.getPayments());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The seven amounts of a summary are primitive doubles and are always bound when a summary
        // exists. Only currency and conversionRate can be NULL.
        final ReceiptSummary _tmpSummary = value.getSummary();
        if (_tmpSummary != null) {
          stmt.bindDouble(4, _tmpSummary.getPaid());
          stmt.bindDouble(5, _tmpSummary.getBalance());
          stmt.bindDouble(6, _tmpSummary.getRent());
          stmt.bindDouble(7, _tmpSummary.getTotal());
          stmt.bindDouble(8, _tmpSummary.getFees());
          stmt.bindDouble(9, _tmpSummary.getTaxAmount());
          stmt.bindDouble(10, _tmpSummary.getTripProtectionFee());
          if (_tmpSummary.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSummary.getCurrency());
          }
          // conversionRate is a nullable Double, so a missing rate stays NULL rather than 0.0, and
          // loadReceipt restores it as null.
          if (_tmpSummary.getConversionRate() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpSummary.getConversionRate());
          }
        } else {
          // A null summary leaves columns 4 to 12 NULL, but loadReceipt always builds a summary.
          // It comes back with 0.0 for each of the seven amounts and null currency and rate, not
          // as null.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The converted summary is optional. When absent, its nine converted columns are NULL.
        final ReceiptSummary _tmpConvertedSummary = value.getConvertedSummary();
        // When a converted summary exists, its seven amounts are always bound. Those columns are
        // then non-NULL, so loadReceipt's all-NULL test rebuilds it as non-null even when every
        // amount is 0.0.
        if (_tmpConvertedSummary != null) {
          stmt.bindDouble(13, _tmpConvertedSummary.getPaid());
          stmt.bindDouble(14, _tmpConvertedSummary.getBalance());
          stmt.bindDouble(15, _tmpConvertedSummary.getRent());
          stmt.bindDouble(16, _tmpConvertedSummary.getTotal());
          stmt.bindDouble(17, _tmpConvertedSummary.getFees());
          stmt.bindDouble(18, _tmpConvertedSummary.getTaxAmount());
          stmt.bindDouble(19, _tmpConvertedSummary.getTripProtectionFee());
          if (_tmpConvertedSummary.getCurrency() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpConvertedSummary.getCurrency());
          }
          if (_tmpConvertedSummary.getConversionRate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpConvertedSummary.getConversionRate());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Optional as well: a null consumerProtectionBC leaves the license and both
        // addresses NULL.
        final ReceiptConsumerProtectionBC _tmpConsumerProtectionBC = value.getConsumerProtectionBC();
        // When the consumer protection block is present, each of its two addresses is still
        // optional and is handled separately below.
        if (_tmpConsumerProtectionBC != null) {
          if (_tmpConsumerProtectionBC.getBusinessLicense() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpConsumerProtectionBC.getBusinessLicense());
          }
          if (_tmpConsumerProtectionBC.getBusinessLicenseeName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpConsumerProtectionBC.getBusinessLicenseeName());
          }
          // The billing address fills 24 to 32 in the order first name, last name, address1,
          // address2, city, state, zip, country, phone. These positions must follow the column
          // list in createQuery above; loadReceipt reads the columns back by name.
          final ReceiptAddress _tmpBillingAddress = _tmpConsumerProtectionBC.getBillingAddress();
          if (_tmpBillingAddress != null) {
            if (_tmpBillingAddress.getFirstName() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpBillingAddress.getFirstName());
            }
            if (_tmpBillingAddress.getLastName() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpBillingAddress.getLastName());
            }
            if (_tmpBillingAddress.getAddress1() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpBillingAddress.getAddress1());
            }
            if (_tmpBillingAddress.getAddress2() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpBillingAddress.getAddress2());
            }
            if (_tmpBillingAddress.getCity() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpBillingAddress.getCity());
            }
            if (_tmpBillingAddress.getState() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpBillingAddress.getState());
            }
            if (_tmpBillingAddress.getZip() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpBillingAddress.getZip());
            }
            if (_tmpBillingAddress.getCountry() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpBillingAddress.getCountry());
            }
            if (_tmpBillingAddress.getPhone() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpBillingAddress.getPhone());
            }
          } else {
            // With no billing address, its nine columns are NULL. If the license fields and
            // business address are also empty, loadReceipt returns a null block. Otherwise it
            // rebuilds a billing ReceiptAddress whose nine fields are all null, not a null
            // address.
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          // The business address fills 33 to 41, in the same field order as the billing address.
          final ReceiptAddress _tmpBusinessAddress = _tmpConsumerProtectionBC.getBusinessAddress();
          if (_tmpBusinessAddress != null) {
            if (_tmpBusinessAddress.getFirstName() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpBusinessAddress.getFirstName());
            }
            if (_tmpBusinessAddress.getLastName() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpBusinessAddress.getLastName());
            }
            if (_tmpBusinessAddress.getAddress1() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpBusinessAddress.getAddress1());
            }
            if (_tmpBusinessAddress.getAddress2() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpBusinessAddress.getAddress2());
            }
            if (_tmpBusinessAddress.getCity() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpBusinessAddress.getCity());
            }
            if (_tmpBusinessAddress.getState() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpBusinessAddress.getState());
            }
            if (_tmpBusinessAddress.getZip() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpBusinessAddress.getZip());
            }
            if (_tmpBusinessAddress.getCountry() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpBusinessAddress.getCountry());
            }
            if (_tmpBusinessAddress.getPhone() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpBusinessAddress.getPhone());
            }
          } else {
            // Same rule as for billing: if the rest of the block has any value, a missing business
            // address reads back as a ReceiptAddress with every field null.
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
        } else {
          // With the whole block absent, all twenty columns 22 to 41 are NULL, and loadReceipt
          // turns exactly this case back into a null consumerProtectionBC. A present block whose
          // fields are all null is written the same way, so it also reads back as null.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Applies a PaymentSuccess to an existing row through handle(). When no row has the id,
    // nothing changes and no row is added.
    this.__updateAdapterOfPaymentSuccessAsTripReservation = new EntityDeletionOrUpdateAdapter<LanroLioReservationUpdate.PaymentSuccess>(__db) {
      @Override
      public String createQuery() {
        // The subclass's own properties come first, then lanroLioAvailable, lanroLioPurchased and
        // lanroLioWarning, which every LanroLioReservationUpdate inherits.
        return "UPDATE OR REPLACE `TripReservation` SET `id` = ?,`checkOutDate` = ?,`checkOutTime` = ?,`checkOutDateTime` = ?,`lanroLioAvailable` = ?,`lanroLioPurchased` = ?,`lanroLioWarning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanroLioReservationUpdate.PaymentSuccess value) {
        // Position 1 sets id to the same value that position 8 matches, so the key never changes.
        // A null id binds NULL at 8, and id = NULL matches no row, so the update does nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckOutDate());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckOutTime());
        }
        // The checkout fields arrive here as text and are bound as they are, without
        // __localDateTimeConverter. The reader passes checkOutDateTime through stringToDate, so
        // this text has to be in the form that converter writes.
        if (value.getCheckOutDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckOutDateTime());
        }
        final int _tmp;
        _tmp = value.getLanroLioAvailable() ? 1 : 0;
        // Booleans become 1 or 0, as in the full bind, so the reader's non-zero test gives back
        // the same flags.
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getLanroLioPurchased() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getLanroLioWarning() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLanroLioWarning());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // Ten placeholders: the id appears twice, at 1 and 10, with eight column values between them,
    // bound below in the order of this SET list.
    this.__updateAdapterOfPaymentErrorAsTripReservation = new EntityDeletionOrUpdateAdapter<LanroLioReservationUpdate.PaymentError>(__db) {
      @Override
      public String createQuery() {
        // completed goes to PayBalanceCompleted, the completed flag of the pay balance action whose
        // balanceDue is written beside it; the table has no plain completed column.
        return "UPDATE OR REPLACE `TripReservation` SET `id` = ?,`checkOutDate` = ?,`checkOutTime` = ?,`checkOutDateTime` = ?,`PayBalanceCompleted` = ?,`balanceDue` = ?,`lanroLioAvailable` = ?,`lanroLioPurchased` = ?,`lanroLioWarning` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanroLioReservationUpdate.PaymentError value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckOutDate());
        }
        if (value.getCheckOutTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckOutTime());
        }
        if (value.getCheckOutDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCheckOutDateTime());
        }
        final int _tmp;
        // completed is written as 1 or 0 into PayBalanceCompleted, so on the next read it shows up
        // as the PayBalance action's completed flag.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // balanceDue is text here, as in the full bind at 69. A null value sets the stored balance
        // to NULL rather than leaving the old balance in place.
        if (value.getBalanceDue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBalanceDue());
        }
        final int _tmp_1;
        _tmp_1 = value.getLanroLioAvailable() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getLanroLioPurchased() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        if (value.getLanroLioWarning() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanroLioWarning());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
    // Four placeholders: id, checkOutDate, checkOutDateTime, then the id again for the WHERE. For
    // example, an update with a new date and a null checkOutDateTime writes the date and leaves
    // checkOutDateTime NULL.
    this.__updateAdapterOfTotalPaymentAsTripReservation = new EntityDeletionOrUpdateAdapter<DorreRoReservationUpdate.TotalPayment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TripReservation` SET `id` = ?,`checkOutDate` = ?,`checkOutDateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DorreRoReservationUpdate.TotalPayment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckOutDate());
        }
        // Bound as raw text, as in the lanroLio updates. The stored value is later parsed by
        // __localDateTimeConverter's stringToDate.
        if (value.getCheckOutDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckOutDateTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Six placeholders: id, checkOutDate, checkOutDateTime, balanceDue, PayBalanceCompleted, then
    // id for the WHERE. Here balanceDue comes before the completed flag, the reverse of
    // PaymentError's order, and the binding below follows this statement.
    this.__updateAdapterOfPartialPaymentAsTripReservation = new EntityDeletionOrUpdateAdapter<DorreRoReservationUpdate.PartialPayment>(__db) {
      @Override
      public String createQuery() {
        // As for PaymentError, completed goes to PayBalanceCompleted.
        return "UPDATE OR REPLACE `TripReservation` SET `id` = ?,`checkOutDate` = ?,`checkOutDateTime` = ?,`balanceDue` = ?,`PayBalanceCompleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DorreRoReservationUpdate.PartialPayment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCheckOutDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCheckOutDate());
        }
        if (value.getCheckOutDateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCheckOutDateTime());
        }
        if (value.getBalanceDue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBalanceDue());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        // completed is bound at position 5, after balanceDue, to match the SET list above.
        stmt.bindLong(5, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Used only by the blocking update(). An id that has no row changes nothing, unlike insert,
    // which would add the row.
    this.__updateAdapterOfTripReservation = new EntityDeletionOrUpdateAdapter<TripReservation>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the insert, with the id bound once more for the WHERE.
        return "UPDATE OR REPLACE `TripReservation` SET `id` = ?,`lastUpdated` = ?,`ReservationId` = ?,`confirmationCode` = ?,`tripPortalLink` = ?,`legacyToken` = ?,`idvStatus` = ?,`idvUrl` = ?,`UnitId` = ?,`name` = ?,`description` = ?,`title` = ?,`address1` = ?,`address2` = ?,`city` = ?,`state` = ?,`zip` = ?,`country` = ?,`countryCode` = ?,`latitude` = ?,`longitude` = ?,`bedrooms` = ?,`halfBathrooms` = ?,`fullBathrooms` = ?,`matterportURL` = ?,`importantInfo` = ?,`primaryImageId` = ?,`photos` = ?,`amenities` = ?,`maxOccupancy` = ?,`houseRules` = ?,`unitUrl` = ?,`miscDetails` = ?,`active` = ?,`terminated` = ?,`area` = ?,`unitOfMeasurement` = ?,`parkingTotalCars` = ?,`parkingInstructions` = ?,`garage` = ?,`fourWheelDrive` = ?,`fourWheelDriveInstructions` = ?,`twin` = ?,`child` = ?,`murphy` = ?,`DoubleBed` = ?,`queen` = ?,`king` = ?,`ContractAgreementActionName` = ?,`ContractAgreementCompleted` = ?,`ContractAgreementCompletedDate` = ?,`requiresWetSignature` = ?,`summaryTitle` = ?,`summaryText` = ?,`responsibleParties` = ?,`rentalTitle` = ?,`rentalText` = ?,`unitTitle` = ?,`unitText` = ?,`addendumOne` = ?,`addendumTwo` = ?,`agreeToConditionsLabel` = ?,`footer` = ?,`headerOne` = ?,`headerTwo` = ?,`PayBalanceActionName` = ?,`PayBalanceCompleted` = ?,`PayBalanceCompletedDate` = ?,`balanceDue` = ?,`currencyCode` = ?,`VehicleRegistrationActionName` = ?,`VehicleRegistrationCompleted` = ?,`VehicleRegistrationCompletedDate` = ?,`vehicleInfoText` = ?,`optedOut` = ?,`vehiclesAllowed` = ?,`vehiclesRegistered` = ?,`isMasked` = ?,`maskedNote` = ?,`wifiMaskedNote` = ?,`gate` = ?,`gateNotes` = ?,`alarm` = ?,`alarmNotes` = ?,`lockbox` = ?,`accessNotes` = ?,`elocks` = ?,`networkId` = ?,`password` = ?,`autoConnectEnabled` = ?,`HomeWifiNotes` = ?,`checkInDate` = ?,`checkOutDate` = ?,`checkInTime` = ?,`checkOutTime` = ?,`checkInDateTime` = ?,`checkOutDateTime` = ?,`checkOutInstructions` = ?,`earlyCheckIn` = ?,`earlyCheckInTime` = ?,`earlyCheckInWarning` = ?,`lanroLioAvailable` = ?,`lanroLioPurchased` = ?,`lanroLioTime` = ?,`lanroLioWarning` = ?,`secondary` = ?,`GuestID` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`isEligible` = ?,`rating` = ?,`feedbackUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TripReservation value) {
        __bindTripReservation(stmt, value);
        // Position 114 is the WHERE placeholder. Position 1 also sets id to this same value, so
        // the row keeps its key.
        if (value.getId() == null) {
          stmt.bindNull(114);
        } else {
          stmt.bindString(114, value.getId());
        }
      }
    };
    // Has no WHERE clause, so it removes every reservation row. The Receipt table is not touched.
    this.__preparedStmtOfClearReservations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TripReservation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReservation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TripReservation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReservationById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TripReservation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReceipt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Receipt WHERE id = ?";
        return _query;
      }
    };
    // Two placeholders: first the guest list text, then the id.
    this.__preparedStmtOfUpdateGuests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TripReservation SET secondary = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written; a failure rolls the insert back.
  @Override
  public Object insert(final TripReservation reservation, final Continuation<? super Unit> $completion) {
    // true runs the callable on Room's transaction executor. The explicit begin and end inside it
    // wrap the single insert in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the adapter's SQL uses OR REPLACE, a second insert with the same id replaces
          // the earlier row instead of failing.
          __insertionAdapterOfTripReservation.insert(reservation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows go in one transaction, so either every reservation is written or none is.
  @Override
  public Object insert(final List<TripReservation> reservations, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs one insert per element, in list order. If two elements share an id,
          // the later one is the row that stays. An empty list commits an empty transaction.
          __insertionAdapterOfTripReservation.insert(reservations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking read on the calling thread. Returns null when no row has this id.
  @Override
  public TripReservation loadReservation(final String reservationId) {
    // Filters on the row key in column 1, not on ReservationId in column 3, which holds the nested
    // reservation info's own id.
    final String _sql = "SELECT * FROM TripReservation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationId);
    }
    // Room checks here for a blocking call made under a suspending transaction from a thread that
    // does not hold it. In that case it throws instead of running outside the transaction.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and there is no cancellation signal, so the cursor is read directly and
    // this read cannot be cancelled. Room's query also refuses the main thread unless the database
    // allows it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final TripReservation _result;
      // Only the first row is turned into an object. With no match, moveToFirst is false and the
      // method returns null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMiterioModelTripTripReservation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query to Room's pool, so _statement must not be used after this
      // line.
      _statement.release();
    }
  }

  // Suspending form of loadReservation; null when no row has this id.
  @Override
  public Object getReservation(final String reservationId, final Continuation<? super TripReservation> $completion) {
    // Same query as loadReservation. The argument is bound before execute, so the pooled statement
    // is ready when the callable runs on Room's read executor.
    final String _sql = "SELECT * FROM TripReservation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationId);
    }
    // Cancelling the calling coroutine triggers this signal, which aborts a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TripReservation>() {
      @Override
      public TripReservation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TripReservation _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMiterioModelTripTripReservation(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the row for this id, or null while there is none, and again after every write
  // to the TripReservation table.
  @Override
  public Flow<TripReservation> observeReservation(final String reservationId) {
    final String _sql = "SELECT * FROM TripReservation WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationId);
    }
    // Only the TripReservation table is watched, so inserting or deleting receipts does not make
    // this flow emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TripReservation"}, new Callable<TripReservation>() {
      // The query is reused on every emission, so it is only released once this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public TripReservation call() throws Exception {
        // Each emission runs the same bound query again, so the row reflects the latest committed
        // write.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final TripReservation _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMiterioModelTripTripReservation(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays bound for the next emission.
          _cursor.close();
        }
      }
    });
  }

  // Oldest check-in first. The stay's check-in date-time is stored as ISO local date-time
  // text, so the text order is the date order.
  @Override
  public Object getReservations(final Continuation<? super List<TripReservation>> $completion) {
    // In ascending order SQLite sorts NULL before any text. Reservations with no check-in
    // date-time, such as ones stored with a null stay, therefore come first.
    final String _sql = "SELECT * FROM TripReservation ORDER BY checkInDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TripReservation>>() {
      @Override
      public List<TripReservation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sets the list's initial capacity. An empty table returns an empty list, never
          // null.
          final List<TripReservation> _result = new ArrayList<TripReservation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripReservation _item;
            _item = __entityCursorConverter_comMiterioModelTripTripReservation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same query and order as getReservations, re-run after every write to the table.
  @Override
  public Flow<List<TripReservation>> observeReservations() {
    // Has no arguments, so one pooled query serves every emission until the flow's callable is
    // garbage collected.
    final String _sql = "SELECT * FROM TripReservation ORDER BY checkInDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TripReservation"}, new Callable<List<TripReservation>>() {
      // The query is reused on every emission, so it is only released once this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TripReservation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TripReservation> _result = new ArrayList<TripReservation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripReservation _item;
            _item = __entityCursorConverter_comMiterioModelTripTripReservation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays bound for the next emission.
          _cursor.close();
        }
      }
    });
  }

  // Blocking: deletes every reservation on the calling thread. Receipts are kept.
  @Override
  public void clearReservations() {
    // Same blocking guard as loadReservation. Otherwise this runs on the caller's thread and
    // blocks until the delete commits.
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared compiled statement, or compiles a new one if the shared one is
    // already in use. The finally block hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReservations.acquire();
    __db.beginTransaction();
    try {
      // After this commit, observers of both flows see an empty table: the single-row flow emits
      // null and the list flow emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReservations.release(_stmt);
    }
  }

  // Blocking delete of one reservation. A missing id deletes nothing.
  @Override
  public void deleteReservation(final String reservationId) {
    // Blocking, with the same guard as the other blocking methods. A null id binds NULL, which
    // matches no row.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReservation.acquire();
    int _argIndex = 1;
    if (reservationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reservationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReservation.release(_stmt);
    }
  }

  // Suspending form of deleteReservation.
  @Override
  public Object deleteReservationById(final String reservationId, final Continuation<? super Unit> $completion) {
    // Same SQL as deleteReservation, but it runs on Room's transaction executor and uses its own
    // shared statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReservationById.acquire();
        int _argIndex = 1;
        if (reservationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReservationById.release(_stmt);
        }
      }
    }, $completion);
  }

  // One placeholder per id, each bound as a parameter. An empty list gives "IN ()", which
  // matches no row.
  @Override
  public Object deleteReservationsByIds(final List<String> reservationIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders depends on the list
        // size. For three ids the text ends in IN (?,?,?). The statement is compiled fresh each
        // time and is not shared.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TripReservation WHERE id IN (");
        final int _inputSize = reservationIds.size();
        // Each placeholder is one bound parameter. SQLite caps how many parameters a statement may
        // have, so a long enough list makes compileStatement fail.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order starting at position 1. A null entry binds NULL, which id IN
        // (...) never matches. A duplicate id still deletes its row only once.
        for (String _item : reservationIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same statement as deleteReservationsByIds.
  @Override
  public Object deleteReservations(final List<String> reservationIds, final Continuation<? super Unit> $completion) {
    // Identical to deleteReservationsByIds, under the other name the interface declares.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM TripReservation WHERE id IN (");
        final int _inputSize = reservationIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : reservationIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Replaces any receipt stored under the same id.
  @Override
  public Object insert(final Receipt receipt, final Continuation<? super Unit> $completion) {
    // Goes through the receipt adapter. The receipt's own id decides which row is replaced, and
    // the reservation table is not touched.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReceipt.insert(receipt);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The receipt is stored under the reservation's id, so the lookup is by primary key.
  @Override
  public Object loadReceipt(final String reservationId, final Continuation<? super Receipt> $completion) {
    // Matches the Receipt's own id column. A reservation id that has no receipt returns null.
    final String _sql = "SELECT * FROM Receipt WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reservationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Receipt>() {
      @Override
      public Receipt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name before any row is read, so a missing column
          // throws here even when the result has no rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "tripProtection");
          final int _cursorIndexOfPayments = CursorUtil.getColumnIndexOrThrow(_cursor, "payments");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfRent = CursorUtil.getColumnIndexOrThrow(_cursor, "rent");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfFees = CursorUtil.getColumnIndexOrThrow(_cursor, "fees");
          final int _cursorIndexOfTaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAmount");
          final int _cursorIndexOfTripProtectionFee = CursorUtil.getColumnIndexOrThrow(_cursor, "tripProtectionFee");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "conversionRate");
          final int _cursorIndexOfConvertedpaid = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedpaid");
          final int _cursorIndexOfConvertedbalance = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedbalance");
          final int _cursorIndexOfConvertedrent = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedrent");
          final int _cursorIndexOfConvertedtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedtotal");
          final int _cursorIndexOfConvertedfees = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedfees");
          final int _cursorIndexOfConvertedtaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedtaxAmount");
          final int _cursorIndexOfConvertedtripProtectionFee = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedtripProtectionFee");
          final int _cursorIndexOfConvertedcurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedcurrency");
          final int _cursorIndexOfConvertedconversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedconversionRate");
          final int _cursorIndexOfBusinessLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLicense");
          final int _cursorIndexOfBusinessLicenseeName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessLicenseeName");
          final int _cursorIndexOfBillingfirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "billingfirstName");
          final int _cursorIndexOfBillinglastName = CursorUtil.getColumnIndexOrThrow(_cursor, "billinglastName");
          final int _cursorIndexOfBillingaddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "billingaddress1");
          final int _cursorIndexOfBillingaddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "billingaddress2");
          final int _cursorIndexOfBillingcity = CursorUtil.getColumnIndexOrThrow(_cursor, "billingcity");
          final int _cursorIndexOfBillingstate = CursorUtil.getColumnIndexOrThrow(_cursor, "billingstate");
          final int _cursorIndexOfBillingzip = CursorUtil.getColumnIndexOrThrow(_cursor, "billingzip");
          final int _cursorIndexOfBillingcountry = CursorUtil.getColumnIndexOrThrow(_cursor, "billingcountry");
          final int _cursorIndexOfBillingphone = CursorUtil.getColumnIndexOrThrow(_cursor, "billingphone");
          final int _cursorIndexOfBusinessfirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessfirstName");
          final int _cursorIndexOfBusinesslastName = CursorUtil.getColumnIndexOrThrow(_cursor, "businesslastName");
          final int _cursorIndexOfBusinessaddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessaddress1");
          final int _cursorIndexOfBusinessaddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "businessaddress2");
          final int _cursorIndexOfBusinesscity = CursorUtil.getColumnIndexOrThrow(_cursor, "businesscity");
          final int _cursorIndexOfBusinessstate = CursorUtil.getColumnIndexOrThrow(_cursor, "businessstate");
          final int _cursorIndexOfBusinesszip = CursorUtil.getColumnIndexOrThrow(_cursor, "businesszip");
          final int _cursorIndexOfBusinesscountry = CursorUtil.getColumnIndexOrThrow(_cursor, "businesscountry");
          final int _cursorIndexOfBusinessphone = CursorUtil.getColumnIndexOrThrow(_cursor, "businessphone");
          final Receipt _result;
          // At most one receipt is read. With no match the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpTripProtection;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripProtection);
            // Any non-zero value reads as true, so 1 and also 2 give true. 0 gives false, and so
            // does NULL, which getInt reads as 0.
            _tmpTripProtection = _tmp != 0;
            final List<ReceiptPayment> _tmpPayments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPayments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPayments);
            }
            // NULL is passed to the converter as null, and the converter decides what payment list
            // that becomes.
            _tmpPayments = __receiptPaymentJsonConverter.fromJson(_tmp_1);
            final ReceiptSummary _tmpSummary;
            final double _tmpPaid;
            // Amounts are read without a NULL check, so a NULL column gives 0.0. A receipt stored
            // with a null summary therefore reads back with a summary of zeros.
            _tmpPaid = _cursor.getDouble(_cursorIndexOfPaid);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final double _tmpRent;
            _tmpRent = _cursor.getDouble(_cursorIndexOfRent);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final double _tmpFees;
            _tmpFees = _cursor.getDouble(_cursorIndexOfFees);
            final double _tmpTaxAmount;
            _tmpTaxAmount = _cursor.getDouble(_cursorIndexOfTaxAmount);
            final double _tmpTripProtectionFee;
            _tmpTripProtectionFee = _cursor.getDouble(_cursorIndexOfTripProtectionFee);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final Double _tmpConversionRate;
            if (_cursor.isNull(_cursorIndexOfConversionRate)) {
              _tmpConversionRate = null;
            } else {
              _tmpConversionRate = _cursor.getDouble(_cursorIndexOfConversionRate);
            }
            // The summary is always built, unlike the converted summary and the consumer
            // protection block below, which can come back null.
            _tmpSummary = new ReceiptSummary(_tmpPaid,_tmpBalance,_tmpRent,_tmpTotal,_tmpFees,_tmpTaxAmount,_tmpTripProtectionFee,_tmpCurrency,_tmpConversionRate);
            // A null convertedSummary only when all nine converted columns are NULL.
            final ReceiptSummary _tmpConvertedSummary;
            if (_cursor.isNull(_cursorIndexOfConvertedpaid) && _cursor.isNull(_cursorIndexOfConvertedbalance) && _cursor.isNull(_cursorIndexOfConvertedrent) && _cursor.isNull(_cursorIndexOfConvertedtotal) && _cursor.isNull(_cursorIndexOfConvertedfees) && _cursor.isNull(_cursorIndexOfConvertedtaxAmount) && _cursor.isNull(_cursorIndexOfConvertedtripProtectionFee) && _cursor.isNull(_cursorIndexOfConvertedcurrency) && _cursor.isNull(_cursorIndexOfConvertedconversionRate)) {
              _tmpConvertedSummary = null;
            } else {
              final double _tmpPaid_1;
              // Inside this branch a NULL converted amount also reads as 0.0. For example, a row
              // with only convertedcurrency stored reads back with every converted amount at 0.0.
              _tmpPaid_1 = _cursor.getDouble(_cursorIndexOfConvertedpaid);
              final double _tmpBalance_1;
              _tmpBalance_1 = _cursor.getDouble(_cursorIndexOfConvertedbalance);
              final double _tmpRent_1;
              _tmpRent_1 = _cursor.getDouble(_cursorIndexOfConvertedrent);
              final double _tmpTotal_1;
              _tmpTotal_1 = _cursor.getDouble(_cursorIndexOfConvertedtotal);
              final double _tmpFees_1;
              _tmpFees_1 = _cursor.getDouble(_cursorIndexOfConvertedfees);
              final double _tmpTaxAmount_1;
              _tmpTaxAmount_1 = _cursor.getDouble(_cursorIndexOfConvertedtaxAmount);
              final double _tmpTripProtectionFee_1;
              _tmpTripProtectionFee_1 = _cursor.getDouble(_cursorIndexOfConvertedtripProtectionFee);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfConvertedcurrency)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfConvertedcurrency);
              }
              final Double _tmpConversionRate_1;
              if (_cursor.isNull(_cursorIndexOfConvertedconversionRate)) {
                _tmpConversionRate_1 = null;
              } else {
                _tmpConversionRate_1 = _cursor.getDouble(_cursorIndexOfConvertedconversionRate);
              }
              _tmpConvertedSummary = new ReceiptSummary(_tmpPaid_1,_tmpBalance_1,_tmpRent_1,_tmpTotal_1,_tmpFees_1,_tmpTaxAmount_1,_tmpTripProtectionFee_1,_tmpCurrency_1,_tmpConversionRate_1);
            }
            // A null consumerProtectionBC only when the license columns and both addresses
            // are all NULL.
            final ReceiptConsumerProtectionBC _tmpConsumerProtectionBC;
            if (_cursor.isNull(_cursorIndexOfBusinessLicense) && _cursor.isNull(_cursorIndexOfBusinessLicenseeName) && _cursor.isNull(_cursorIndexOfBillingfirstName) && _cursor.isNull(_cursorIndexOfBillinglastName) && _cursor.isNull(_cursorIndexOfBillingaddress1) && _cursor.isNull(_cursorIndexOfBillingaddress2) && _cursor.isNull(_cursorIndexOfBillingcity) && _cursor.isNull(_cursorIndexOfBillingstate) && _cursor.isNull(_cursorIndexOfBillingzip) && _cursor.isNull(_cursorIndexOfBillingcountry) && _cursor.isNull(_cursorIndexOfBillingphone) && _cursor.isNull(_cursorIndexOfBusinessfirstName) && _cursor.isNull(_cursorIndexOfBusinesslastName) && _cursor.isNull(_cursorIndexOfBusinessaddress1) && _cursor.isNull(_cursorIndexOfBusinessaddress2) && _cursor.isNull(_cursorIndexOfBusinesscity) && _cursor.isNull(_cursorIndexOfBusinessstate) && _cursor.isNull(_cursorIndexOfBusinesszip) && _cursor.isNull(_cursorIndexOfBusinesscountry) && _cursor.isNull(_cursorIndexOfBusinessphone)) {
              _tmpConsumerProtectionBC = null;
            } else {
              // Reaching this branch means at least one of the twenty columns has a value. Both
              // addresses are then built, even one whose nine columns are all NULL.
              final String _tmpBusinessLicense;
              if (_cursor.isNull(_cursorIndexOfBusinessLicense)) {
                _tmpBusinessLicense = null;
              } else {
                _tmpBusinessLicense = _cursor.getString(_cursorIndexOfBusinessLicense);
              }
              final String _tmpBusinessLicenseeName;
              if (_cursor.isNull(_cursorIndexOfBusinessLicenseeName)) {
                _tmpBusinessLicenseeName = null;
              } else {
                _tmpBusinessLicenseeName = _cursor.getString(_cursorIndexOfBusinessLicenseeName);
              }
              final ReceiptAddress _tmpBillingAddress;
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfBillingfirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfBillingfirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfBillinglastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfBillinglastName);
              }
              final String _tmpAddress1;
              if (_cursor.isNull(_cursorIndexOfBillingaddress1)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _cursor.getString(_cursorIndexOfBillingaddress1);
              }
              final String _tmpAddress2;
              if (_cursor.isNull(_cursorIndexOfBillingaddress2)) {
                _tmpAddress2 = null;
              } else {
                _tmpAddress2 = _cursor.getString(_cursorIndexOfBillingaddress2);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfBillingcity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfBillingcity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfBillingstate)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfBillingstate);
              }
              final String _tmpZip;
              if (_cursor.isNull(_cursorIndexOfBillingzip)) {
                _tmpZip = null;
              } else {
                _tmpZip = _cursor.getString(_cursorIndexOfBillingzip);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfBillingcountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfBillingcountry);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfBillingphone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfBillingphone);
              }
              // In this branch the billing address is always a non-null ReceiptAddress.
              _tmpBillingAddress = new ReceiptAddress(_tmpFirstName,_tmpLastName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpPhone);
              final ReceiptAddress _tmpBusinessAddress;
              final String _tmpFirstName_1;
              if (_cursor.isNull(_cursorIndexOfBusinessfirstName)) {
                _tmpFirstName_1 = null;
              } else {
                _tmpFirstName_1 = _cursor.getString(_cursorIndexOfBusinessfirstName);
              }
              final String _tmpLastName_1;
              if (_cursor.isNull(_cursorIndexOfBusinesslastName)) {
                _tmpLastName_1 = null;
              } else {
                _tmpLastName_1 = _cursor.getString(_cursorIndexOfBusinesslastName);
              }
              final String _tmpAddress1_1;
              if (_cursor.isNull(_cursorIndexOfBusinessaddress1)) {
                _tmpAddress1_1 = null;
              } else {
                _tmpAddress1_1 = _cursor.getString(_cursorIndexOfBusinessaddress1);
              }
              final String _tmpAddress2_1;
              if (_cursor.isNull(_cursorIndexOfBusinessaddress2)) {
                _tmpAddress2_1 = null;
              } else {
                _tmpAddress2_1 = _cursor.getString(_cursorIndexOfBusinessaddress2);
              }
              final String _tmpCity_1;
              if (_cursor.isNull(_cursorIndexOfBusinesscity)) {
                _tmpCity_1 = null;
              } else {
                _tmpCity_1 = _cursor.getString(_cursorIndexOfBusinesscity);
              }
              final String _tmpState_1;
              if (_cursor.isNull(_cursorIndexOfBusinessstate)) {
                _tmpState_1 = null;
              } else {
                _tmpState_1 = _cursor.getString(_cursorIndexOfBusinessstate);
              }
              final String _tmpZip_1;
              if (_cursor.isNull(_cursorIndexOfBusinesszip)) {
                _tmpZip_1 = null;
              } else {
                _tmpZip_1 = _cursor.getString(_cursorIndexOfBusinesszip);
              }
              final String _tmpCountry_1;
              if (_cursor.isNull(_cursorIndexOfBusinesscountry)) {
                _tmpCountry_1 = null;
              } else {
                _tmpCountry_1 = _cursor.getString(_cursorIndexOfBusinesscountry);
              }
              final String _tmpPhone_1;
              if (_cursor.isNull(_cursorIndexOfBusinessphone)) {
                _tmpPhone_1 = null;
              } else {
                _tmpPhone_1 = _cursor.getString(_cursorIndexOfBusinessphone);
              }
              _tmpBusinessAddress = new ReceiptAddress(_tmpFirstName_1,_tmpLastName_1,_tmpAddress1_1,_tmpAddress2_1,_tmpCity_1,_tmpState_1,_tmpZip_1,_tmpCountry_1,_tmpPhone_1);
              // The constructor takes billing address, business address, license, then licensee
              // name. In the table the license columns come first.
              _tmpConsumerProtectionBC = new ReceiptConsumerProtectionBC(_tmpBillingAddress,_tmpBusinessAddress,_tmpBusinessLicense,_tmpBusinessLicenseeName);
            }
            // Receipt's constructor takes summary and convertedSummary before payments, while the
            // table stores payments at position 3 ahead of them. Reading by name keeps the values
            // matched to the right arguments.
            _result = new Receipt(_tmpId,_tmpTripProtection,_tmpSummary,_tmpConvertedSummary,_tmpPayments,_tmpConsumerProtectionBC);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every stored reservation id, in no particular order.
  @Override
  public Object getReservationsIds(final Continuation<? super List<String>> $completion) {
    // Reads only the id column, so the result has one entry per row.
    final String _sql = "SELECT id FROM TripReservation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column the query selects. A NULL id is returned as a null entry
            // rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Writes only the columns of this update class to the row with the same id.
  @Override
  public Object partialReservationUpdate(final LanroLioReservationUpdate.PaymentSuccess update, final Continuation<? super Unit> $completion) {
    // Runs the PaymentSuccess adapter inside a transaction on Room's transaction executor. The
    // number of rows changed is not returned to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the update and executes it. An id with no row updates nothing and
          // raises no error.
          __updateAdapterOfPaymentSuccessAsTripReservation.handle(update);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object partialReservationUpdate(final LanroLioReservationUpdate.PaymentError update, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as above, for PaymentError. Its write also changes PayBalanceCompleted and
          // balanceDue, so observers see the pay balance action change in the same commit as the
          // checkout.
          __updateAdapterOfPaymentErrorAsTripReservation.handle(update);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object partialReservationUpdate(final DorreRoReservationUpdate.TotalPayment update, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as above, for TotalPayment; only checkOutDate and checkOutDateTime change.
          __updateAdapterOfTotalPaymentAsTripReservation.handle(update);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object partialReservationUpdate(final DorreRoReservationUpdate.PartialPayment update, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same as above, for PartialPayment. The checkout columns and the balance change in one
          // commit.
          __updateAdapterOfPartialPaymentAsTripReservation.handle(update);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the receipt stored under this reservation id.
  @Override
  public Object deleteReceipt(final String reservationId, final Continuation<? super Unit> $completion) {
    // Deletes from Receipt only; the reservation row with the same id stays.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReceipt.acquire();
        int _argIndex = 1;
        if (reservationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReceipt.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default body inside one transaction: the insert and the delete commit
  // together, so observers see a single change.
  @Override
  public Object conciliateReservations(final List<TripReservation> reservations,
      final List<String> reservationIds, final Continuation<? super Unit> $completion) {
    // withTransaction opens one transaction and runs the interface default inside it. Suspending
    // DAO calls made from that body join the same transaction instead of starting their own.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TripReservationDao.super.conciliateReservations(reservations, reservationIds, __cont), $completion);
  }

  // Blocking read of every reservation id, in no particular order.
  @Override
  public String[] loadTrips() {
    // Blocking form of getReservationsIds. It returns an array sized by getCount, so an empty
    // table gives an empty array.
    final String _sql = "SELECT id FROM TripReservation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking guard as the other blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The read and the rewrite of the guest list run in one transaction, so no other write can
  // land between them.
  @Override
  public Object deleteGuest(final String reservationId, final String guestId,
      final Continuation<? super Boolean> $completion) {
    // The Boolean result is whatever TripReservationDao's default body returns. This override only
    // adds the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TripReservationDao.super.deleteGuest(reservationId, guestId, __cont), $completion);
  }

  @Override
  public Object upsertGuest(final String reservationId, final ReservationGuest guest,
      final Continuation<? super Boolean> $completion) {
    // Same transaction wrapper, around the interface's upsertGuest default.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TripReservationDao.super.upsertGuest(reservationId, guest, __cont), $completion);
  }

  // Replaces the whole secondary guest list, stored as one JSON text, of this reservation.
  @Override
  public Object updateGuests(final String reservationId, final List<ReservationGuest> guests, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGuests.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The list is turned into text before the statement runs. If the converter returns null,
        // NULL is stored, and the reader later hands that null back to jsonToReservationGuestList.
        _tmp = __reservationGuestListConverter.reservationGuestListToJson(guests);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Position 2 is the WHERE id. A null id matches no row, so nothing is written.
        _argIndex = 2;
        if (reservationId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reservationId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGuests.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking full update of the row with the same id. A missing id changes nothing.
  @Override
  public void update(final TripReservation reservation) {
    // Blocking: the caller's thread waits for the commit. The same guard as the other blocking
    // methods applies.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows changed, and that number is dropped here, so a missing
      // id fails silently.
      __updateAdapterOfTripReservation.handle(reservation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every converter used here is created in this class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds every column of the reservation, in table order, at positions 1 to 113. The insert
  // and the full update both use it; the update binds the id once more for its WHERE.
  private void __bindTripReservation(SupportSQLiteStatement stmt, TripReservation value) {
    // Position 1 is the row key. The insert uses it for OR REPLACE, while the full update binds it
    // here as a SET value and binds it again at 114.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    // lastUpdated is the entity's last constructor argument but the second column of the
    // table.
    final String _tmp;
    _tmp = __zonedDateTimeConverter.dateToString(value.getLastUpdated());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    // The reservation, the unit and every other nested object are flattened into this one
    // row. A nested object that is null leaves all of its columns NULL.
    final ReservationInfo _tmpReservation = value.getReservation();
    // ReservationInfo fills 3 to 8. The reader always rebuilds this group as a ReservationInfo, so
    // a null reservation written here comes back as one whose six fields are null.
    if (_tmpReservation != null) {
      if (_tmpReservation.getId() == null) {
        stmt.bindNull(3);
      } else {
        stmt.bindString(3, _tmpReservation.getId());
      }
      if (_tmpReservation.getConfirmationCode() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindString(4, _tmpReservation.getConfirmationCode());
      }
      if (_tmpReservation.getTripPortalLink() == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, _tmpReservation.getTripPortalLink());
      }
      if (_tmpReservation.getLegacyToken() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, _tmpReservation.getLegacyToken());
      }
      if (_tmpReservation.getIdvStatus() == null) {
        stmt.bindNull(7);
      } else {
        stmt.bindString(7, _tmpReservation.getIdvStatus());
      }
      if (_tmpReservation.getIdvUrl() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmpReservation.getIdvUrl());
      }
    } else {
      stmt.bindNull(3);
      stmt.bindNull(4);
      stmt.bindNull(5);
      stmt.bindNull(6);
      stmt.bindNull(7);
      stmt.bindNull(8);
    }
    // The unit fills 9 to 48: its plain fields at 9 to 35, then area at 36 and 37, vehicle info at
    // 38 to 42, and beds at 43 to 48. The reader builds Home with a different argument order, so
    // these positions follow the column list, not the constructor.
    final Home _tmpUnit = value.getUnit();
    if (_tmpUnit != null) {
      if (_tmpUnit.getId() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, _tmpUnit.getId());
      }
      if (_tmpUnit.getName() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindString(10, _tmpUnit.getName());
      }
      if (_tmpUnit.getDescription() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, _tmpUnit.getDescription());
      }
      if (_tmpUnit.getTitle() == null) {
        stmt.bindNull(12);
      } else {
        stmt.bindString(12, _tmpUnit.getTitle());
      }
      if (_tmpUnit.getAddress1() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpUnit.getAddress1());
      }
      if (_tmpUnit.getAddress2() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpUnit.getAddress2());
      }
      if (_tmpUnit.getCity() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, _tmpUnit.getCity());
      }
      if (_tmpUnit.getState() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpUnit.getState());
      }
      if (_tmpUnit.getZip() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmpUnit.getZip());
      }
      if (_tmpUnit.getCountry() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpUnit.getCountry());
      }
      if (_tmpUnit.getCountryCode() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpUnit.getCountryCode());
      }
      // Latitude, longitude and the three room counts are primitives and always bound here. On
      // read, a NULL in these columns becomes 0.0 or 0.
      stmt.bindDouble(20, _tmpUnit.getLatitude());
      stmt.bindDouble(21, _tmpUnit.getLongitude());
      stmt.bindLong(22, _tmpUnit.getBedrooms());
      stmt.bindLong(23, _tmpUnit.getHalfBathrooms());
      stmt.bindLong(24, _tmpUnit.getFullBathrooms());
      if (_tmpUnit.getMatterportURL() == null) {
        stmt.bindNull(25);
      } else {
        stmt.bindString(25, _tmpUnit.getMatterportURL());
      }
      if (_tmpUnit.getImportantInfo() == null) {
        stmt.bindNull(26);
      } else {
        stmt.bindString(26, _tmpUnit.getImportantInfo());
      }
      if (_tmpUnit.getPrimaryImageId() == null) {
        stmt.bindNull(27);
      } else {
        stmt.bindString(27, _tmpUnit.getPrimaryImageId());
      }
      final String _tmp_1;
      // Photos and amenities each become one text value through their converter. A null result
      // stores NULL.
      _tmp_1 = __homeImageListConverter.homeImageListToJson(_tmpUnit.getPhotos());
      if (_tmp_1 == null) {
        stmt.bindNull(28);
      } else {
        stmt.bindString(28, _tmp_1);
      }
      final String _tmp_2;
      _tmp_2 = __amenityListConverter.amenityListToJson(_tmpUnit.getAmenities());
      if (_tmp_2 == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmp_2);
      }
      // maxOccupancy is a primitive int, bound as a long.
      stmt.bindLong(30, _tmpUnit.getMaxOccupancy());
      if (_tmpUnit.getHouseRules() == null) {
        stmt.bindNull(31);
      } else {
        stmt.bindString(31, _tmpUnit.getHouseRules());
      }
      if (_tmpUnit.getUnitUrl() == null) {
        stmt.bindNull(32);
      } else {
        stmt.bindString(32, _tmpUnit.getUnitUrl());
      }
      if (_tmpUnit.getMiscDetails() == null) {
        stmt.bindNull(33);
      } else {
        stmt.bindString(33, _tmpUnit.getMiscDetails());
      }
      final int _tmp_3;
      // The unit's active and terminated flags are stored as 1 or 0, and the reader tests them for
      // non-zero.
      _tmp_3 = _tmpUnit.getActive() ? 1 : 0;
      stmt.bindLong(34, _tmp_3);
      final int _tmp_4;
      _tmp_4 = _tmpUnit.getTerminated() ? 1 : 0;
      stmt.bindLong(35, _tmp_4);
      // The area is optional, so both of its columns are NULL when the unit has none. On
      // read, two NULLs come back as a null unitArea.
      final HomeArea _tmpUnitArea = _tmpUnit.getUnitArea();
      if (_tmpUnitArea != null) {
        if (_tmpUnitArea.getArea() == null) {
          stmt.bindNull(36);
        } else {
          // area is a nullable Integer. A null area with a non-null unit of measurement stores
          // NULL at 36, and the reader still builds a HomeArea with a null area.
          stmt.bindLong(36, _tmpUnitArea.getArea());
        }
        if (_tmpUnitArea.getUnitOfMeasurement() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmpUnitArea.getUnitOfMeasurement());
        }
      } else {
        stmt.bindNull(36);
        stmt.bindNull(37);
      }
      final VehicleInfo _tmpVehicleInfo = _tmpUnit.getVehicleInfo();
      if (_tmpVehicleInfo != null) {
        // parkingTotalCars is a primitive and always bound when vehicle info exists. garage and
        // fourWheelDrive are nullable Integers and may be NULL.
        stmt.bindLong(38, _tmpVehicleInfo.getParkingTotalCars());
        if (_tmpVehicleInfo.getParkingInstructions() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmpVehicleInfo.getParkingInstructions());
        }
        if (_tmpVehicleInfo.getGarage() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmpVehicleInfo.getGarage());
        }
        if (_tmpVehicleInfo.getFourWheelDrive() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, _tmpVehicleInfo.getFourWheelDrive());
        }
        if (_tmpVehicleInfo.getFourWheelDriveInstructions() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmpVehicleInfo.getFourWheelDriveInstructions());
        }
      } else {
        // The reader always builds a VehicleInfo, so a missing one comes back with
        // parkingTotalCars 0 and its other four fields null.
        stmt.bindNull(38);
        stmt.bindNull(39);
        stmt.bindNull(40);
        stmt.bindNull(41);
        stmt.bindNull(42);
      }
      // The double bed count is stored in the DoubleBed column.
      final HomeBeds _tmpBeds = _tmpUnit.getBeds();
      if (_tmpBeds != null) {
        // All six bed counts are primitives. The reader passes them to HomeBeds in this same
        // order: twin, child, murphy, double, queen, king.
        stmt.bindLong(43, _tmpBeds.getTwin());
        stmt.bindLong(44, _tmpBeds.getChild());
        stmt.bindLong(45, _tmpBeds.getMurphy());
        stmt.bindLong(46, _tmpBeds.getDoubleBeds());
        stmt.bindLong(47, _tmpBeds.getQueen());
        stmt.bindLong(48, _tmpBeds.getKing());
      } else {
        // With no beds, all six columns are NULL, and on read they become six zeros in a non-null
        // HomeBeds.
        stmt.bindNull(43);
        stmt.bindNull(44);
        stmt.bindNull(45);
        stmt.bindNull(46);
        stmt.bindNull(47);
        stmt.bindNull(48);
      }
    } else {
      // With no unit at all, columns 9 to 48 are NULL. The reader still returns a Home with null
      // text, 0.0 coordinates, zero counts, false flags and a null unitArea, plus a VehicleInfo
      // and a HomeBeds built from zeros and nulls.
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
      stmt.bindNull(12);
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
    }
    // Required actions fill 49 to 77: the contract agreement at 49 to 65, the pay balance at 66 to
    // 70, and the vehicle registration at 71 to 77.
    final TripRequiredActions _tmpRequiredActions = value.getRequiredActions();
    if (_tmpRequiredActions != null) {
      // Each action's name, completed flag and completion date go to columns prefixed with that
      // action, ContractAgreement here and PayBalance and VehicleRegistration below, so the three
      // actions' fields do not share columns.
      final ContractAgreement _tmpContractAgreement = _tmpRequiredActions.getContractAgreement();
      if (_tmpContractAgreement != null) {
        if (_tmpContractAgreement.getName() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmpContractAgreement.getName());
        }
        final int _tmp_5;
        _tmp_5 = _tmpContractAgreement.getCompleted() ? 1 : 0;
        stmt.bindLong(50, _tmp_5);
        final String _tmp_6;
        // The completion date goes through __zonedDateTimeConverter, the same converter used for
        // lastUpdated. A null result stores NULL.
        _tmp_6 = __zonedDateTimeConverter.dateToString(_tmpContractAgreement.getCompletedDate());
        if (_tmp_6 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = _tmpContractAgreement.getRequiresWetSignature() ? 1 : 0;
        stmt.bindLong(52, _tmp_7);
        // Terms fill 53 to 62. The reader always builds a ContractAgreementTerms, so null terms
        // read back as an object with ten null fields.
        final ContractAgreementTerms _tmpTerms = _tmpContractAgreement.getTerms();
        if (_tmpTerms != null) {
          if (_tmpTerms.getSummaryTitle() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpTerms.getSummaryTitle());
          }
          if (_tmpTerms.getSummaryText() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpTerms.getSummaryText());
          }
          if (_tmpTerms.getResponsibleParties() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpTerms.getResponsibleParties());
          }
          if (_tmpTerms.getRentalTitle() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpTerms.getRentalTitle());
          }
          if (_tmpTerms.getRentalText() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpTerms.getRentalText());
          }
          if (_tmpTerms.getUnitTitle() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpTerms.getUnitTitle());
          }
          if (_tmpTerms.getUnitText() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpTerms.getUnitText());
          }
          if (_tmpTerms.getAddendumOne() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpTerms.getAddendumOne());
          }
          if (_tmpTerms.getAddendumTwo() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpTerms.getAddendumTwo());
          }
          if (_tmpTerms.getAgreeToConditionsLabel() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpTerms.getAgreeToConditionsLabel());
          }
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // Wet signature details fill 63 to 65. Whenever footer and both headers are all null,
        // whether or not the object itself was null, the reader returns null details.
        final ContractAgreementWetSignatureDetails _tmpWetSignatureDetails = _tmpContractAgreement.getWetSignatureDetails();
        if (_tmpWetSignatureDetails != null) {
          if (_tmpWetSignatureDetails.getFooter() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpWetSignatureDetails.getFooter());
          }
          if (_tmpWetSignatureDetails.getHeaderOne() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpWetSignatureDetails.getHeaderOne());
          }
          if (_tmpWetSignatureDetails.getHeaderTwo() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpWetSignatureDetails.getHeaderTwo());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
      } else {
        // With no contract agreement, 49 to 65 are NULL. This reads back as a ContractAgreement
        // with a null name, completed and requiresWetSignature both false, terms full of nulls,
        // and null wet signature details.
        stmt.bindNull(49);
        stmt.bindNull(50);
        stmt.bindNull(51);
        stmt.bindNull(52);
        stmt.bindNull(53);
        stmt.bindNull(54);
        stmt.bindNull(55);
        stmt.bindNull(56);
        stmt.bindNull(57);
        stmt.bindNull(58);
        stmt.bindNull(59);
        stmt.bindNull(60);
        stmt.bindNull(61);
        stmt.bindNull(62);
        stmt.bindNull(63);
        stmt.bindNull(64);
        stmt.bindNull(65);
      }
      // The pay balance fills 66 to 70, and balanceDue and currencyCode are text. The PaymentError
      // and PartialPayment updates later overwrite columns 67 and 69 of this group and nothing
      // else in it.
      final PayBalance _tmpPayBalance = _tmpRequiredActions.getPayBalance();
      if (_tmpPayBalance != null) {
        if (_tmpPayBalance.getName() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, _tmpPayBalance.getName());
        }
        final int _tmp_8;
        _tmp_8 = _tmpPayBalance.getCompleted() ? 1 : 0;
        stmt.bindLong(67, _tmp_8);
        final String _tmp_9;
        _tmp_9 = __zonedDateTimeConverter.dateToString(_tmpPayBalance.getCompletedDate());
        if (_tmp_9 == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, _tmp_9);
        }
        if (_tmpPayBalance.getBalanceDue() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, _tmpPayBalance.getBalanceDue());
        }
        if (_tmpPayBalance.getCurrencyCode() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, _tmpPayBalance.getCurrencyCode());
        }
      } else {
        // A missing pay balance still reads back as a PayBalance, with completed false and a null
        // name, balance and currency.
        stmt.bindNull(66);
        stmt.bindNull(67);
        stmt.bindNull(68);
        stmt.bindNull(69);
        stmt.bindNull(70);
      }
      // Optional: a reservation without vehicle registration leaves all seven columns
      // NULL, which is also how a null registration is recognised on read.
      final VehicleRegistration _tmpVehicleRegistration = _tmpRequiredActions.getVehicleRegistration();
      if (_tmpVehicleRegistration != null) {
        if (_tmpVehicleRegistration.getName() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, _tmpVehicleRegistration.getName());
        }
        final int _tmp_10;
        _tmp_10 = _tmpVehicleRegistration.getCompleted() ? 1 : 0;
        stmt.bindLong(72, _tmp_10);
        final String _tmp_11;
        _tmp_11 = __zonedDateTimeConverter.dateToString(_tmpVehicleRegistration.getCompletedDate());
        if (_tmp_11 == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, _tmp_11);
        }
        if (_tmpVehicleRegistration.getVehicleInfoText() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, _tmpVehicleRegistration.getVehicleInfoText());
        }
        final int _tmp_12;
        _tmp_12 = _tmpVehicleRegistration.getOptedOut() ? 1 : 0;
        stmt.bindLong(75, _tmp_12);
        // vehiclesAllowed is a primitive int. Because completed, optedOut and vehiclesAllowed are
        // always bound in this branch, a present registration never has all seven columns NULL, so
        // it never reads back as null.
        stmt.bindLong(76, _tmpVehicleRegistration.getVehiclesAllowed());
        final String _tmp_13;
        // The registered vehicles list becomes one text value at 77. A null result from the
        // converter stores NULL.
        _tmp_13 = __registeredVehicleJsonConverter.toJson(_tmpVehicleRegistration.getVehiclesRegistered());
        if (_tmp_13 == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, _tmp_13);
        }
      } else {
        stmt.bindNull(71);
        stmt.bindNull(72);
        stmt.bindNull(73);
        stmt.bindNull(74);
        stmt.bindNull(75);
        stmt.bindNull(76);
        stmt.bindNull(77);
      }
    } else {
      // With the whole required actions block missing, 49 to 77 are NULL. On read this gives a
      // TripRequiredActions with a contract agreement and a pay balance built from NULLs, and a
      // null vehicle registration.
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
      stmt.bindNull(52);
      stmt.bindNull(53);
      stmt.bindNull(54);
      stmt.bindNull(55);
      stmt.bindNull(56);
      stmt.bindNull(57);
      stmt.bindNull(58);
      stmt.bindNull(59);
      stmt.bindNull(60);
      stmt.bindNull(61);
      stmt.bindNull(62);
      stmt.bindNull(63);
      stmt.bindNull(64);
      stmt.bindNull(65);
      stmt.bindNull(66);
      stmt.bindNull(67);
      stmt.bindNull(68);
      stmt.bindNull(69);
      stmt.bindNull(70);
      stmt.bindNull(71);
      stmt.bindNull(72);
      stmt.bindNull(73);
      stmt.bindNull(74);
      stmt.bindNull(75);
      stmt.bindNull(76);
      stmt.bindNull(77);
    }
    // Access fills 78 to 91: the masking flag and notes at 78 to 80, gate, alarm, lockbox and
    // access notes at 81 to 86, the lock list at 87, and wifi at 88 to 91.
    final HomeAccessInfo _tmpAccess = value.getAccess();
    if (_tmpAccess != null) {
      final int _tmp_14;
      _tmp_14 = _tmpAccess.isMasked() ? 1 : 0;
      stmt.bindLong(78, _tmp_14);
      if (_tmpAccess.getMaskedNote() == null) {
        stmt.bindNull(79);
      } else {
        stmt.bindString(79, _tmpAccess.getMaskedNote());
      }
      if (_tmpAccess.getWifiMaskedNote() == null) {
        stmt.bindNull(80);
      } else {
        stmt.bindString(80, _tmpAccess.getWifiMaskedNote());
      }
      if (_tmpAccess.getGate() == null) {
        stmt.bindNull(81);
      } else {
        stmt.bindString(81, _tmpAccess.getGate());
      }
      if (_tmpAccess.getGateNotes() == null) {
        stmt.bindNull(82);
      } else {
        stmt.bindString(82, _tmpAccess.getGateNotes());
      }
      if (_tmpAccess.getAlarm() == null) {
        stmt.bindNull(83);
      } else {
        stmt.bindString(83, _tmpAccess.getAlarm());
      }
      if (_tmpAccess.getAlarmNotes() == null) {
        stmt.bindNull(84);
      } else {
        stmt.bindString(84, _tmpAccess.getAlarmNotes());
      }
      if (_tmpAccess.getLockbox() == null) {
        stmt.bindNull(85);
      } else {
        stmt.bindString(85, _tmpAccess.getLockbox());
      }
      if (_tmpAccess.getAccessNotes() == null) {
        stmt.bindNull(86);
      } else {
        stmt.bindString(86, _tmpAccess.getAccessNotes());
      }
      final String _tmp_15;
      // The HomeELock list is stored as one text value in column 87.
      _tmp_15 = __homeELockListConverter.homeELockListToJson(_tmpAccess.getElocks());
      if (_tmp_15 == null) {
        stmt.bindNull(87);
      } else {
        stmt.bindString(87, _tmp_15);
      }
      // The wifi notes are stored in the HomeWifiNotes column.
      final HomeWifiDetails _tmpWifi = _tmpAccess.getWifi();
      if (_tmpWifi != null) {
        if (_tmpWifi.getNetworkId() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, _tmpWifi.getNetworkId());
        }
        if (_tmpWifi.getPassword() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, _tmpWifi.getPassword());
        }
        final int _tmp_16;
        _tmp_16 = _tmpWifi.getAutoConnectEnabled() ? 1 : 0;
        // autoConnectEnabled is a primitive boolean, stored as 1 or 0.
        stmt.bindLong(90, _tmp_16);
        if (_tmpWifi.getNotes() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, _tmpWifi.getNotes());
        }
      } else {
        // Missing wifi leaves 88 to 91 NULL. The reader always builds a HomeWifiDetails, in this
        // case with null fields and autoConnectEnabled false.
        stmt.bindNull(88);
        stmt.bindNull(89);
        stmt.bindNull(90);
        stmt.bindNull(91);
      }
    } else {
      // Missing access reads back as a HomeAccessInfo with isMasked false, null notes, and a wifi
      // object full of nulls.
      stmt.bindNull(78);
      stmt.bindNull(79);
      stmt.bindNull(80);
      stmt.bindNull(81);
      stmt.bindNull(82);
      stmt.bindNull(83);
      stmt.bindNull(84);
      stmt.bindNull(85);
      stmt.bindNull(86);
      stmt.bindNull(87);
      stmt.bindNull(88);
      stmt.bindNull(89);
      stmt.bindNull(90);
      stmt.bindNull(91);
    }
    final StayInfo _tmpStay = value.getStay();
    if (_tmpStay != null) {
      // The stay fills 92 to 105. The dates and times at 92 to 95 are stored as the strings the
      // stay holds; only the two date-times at 96 and 97 go through a converter.
      if (_tmpStay.getCheckInDate() == null) {
        stmt.bindNull(92);
      } else {
        stmt.bindString(92, _tmpStay.getCheckInDate());
      }
      if (_tmpStay.getCheckOutDate() == null) {
        stmt.bindNull(93);
      } else {
        stmt.bindString(93, _tmpStay.getCheckOutDate());
      }
      if (_tmpStay.getCheckInTime() == null) {
        stmt.bindNull(94);
      } else {
        stmt.bindString(94, _tmpStay.getCheckInTime());
      }
      if (_tmpStay.getCheckOutTime() == null) {
        stmt.bindNull(95);
      } else {
        stmt.bindString(95, _tmpStay.getCheckOutTime());
      }
      // ISO local date-time text. The reservation lists sort on this column.
      final String _tmp_17;
      _tmp_17 = __localDateTimeConverter.dateToString(_tmpStay.getCheckInDateTime());
      if (_tmp_17 == null) {
        stmt.bindNull(96);
      } else {
        stmt.bindString(96, _tmp_17);
      }
      final String _tmp_18;
      // checkOutDateTime at 97 uses the same converter. The adjustment updates write this column
      // as raw text instead.
      _tmp_18 = __localDateTimeConverter.dateToString(_tmpStay.getCheckOutDateTime());
      if (_tmp_18 == null) {
        stmt.bindNull(97);
      } else {
        stmt.bindString(97, _tmp_18);
      }
      if (_tmpStay.getCheckOutInstructions() == null) {
        stmt.bindNull(98);
      } else {
        stmt.bindString(98, _tmpStay.getCheckOutInstructions());
      }
      final int _tmp_19;
      _tmp_19 = _tmpStay.getEarlyCheckIn() ? 1 : 0;
      // The stay's booleans, earlyCheckIn here and the two lanroLio flags at 102 and 103, are all
      // stored as 1 or 0.
      stmt.bindLong(99, _tmp_19);
      if (_tmpStay.getEarlyCheckInTime() == null) {
        stmt.bindNull(100);
      } else {
        stmt.bindString(100, _tmpStay.getEarlyCheckInTime());
      }
      if (_tmpStay.getEarlyCheckInWarning() == null) {
        stmt.bindNull(101);
      } else {
        stmt.bindString(101, _tmpStay.getEarlyCheckInWarning());
      }
      final int _tmp_20;
      // These two flags are also rewritten by the PaymentSuccess and PaymentError updates, which
      // leave the rest of the stay as stored.
      _tmp_20 = _tmpStay.getLanroLioAvailable() ? 1 : 0;
      stmt.bindLong(102, _tmp_20);
      final int _tmp_21;
      _tmp_21 = _tmpStay.getLanroLioPurchased() ? 1 : 0;
      stmt.bindLong(103, _tmp_21);
      if (_tmpStay.getLanroLioTime() == null) {
        stmt.bindNull(104);
      } else {
        stmt.bindString(104, _tmpStay.getLanroLioTime());
      }
      if (_tmpStay.getLanroLioWarning() == null) {
        stmt.bindNull(105);
      } else {
        stmt.bindString(105, _tmpStay.getLanroLioWarning());
      }
    } else {
      // With no stay, 92 to 105 are NULL, including checkInDateTime. The row then sorts first in
      // both list queries and reads back as a StayInfo with null text and false flags.
      stmt.bindNull(92);
      stmt.bindNull(93);
      stmt.bindNull(94);
      stmt.bindNull(95);
      stmt.bindNull(96);
      stmt.bindNull(97);
      stmt.bindNull(98);
      stmt.bindNull(99);
      stmt.bindNull(100);
      stmt.bindNull(101);
      stmt.bindNull(102);
      stmt.bindNull(103);
      stmt.bindNull(104);
      stmt.bindNull(105);
    }
    // Guests fill 106 to 110: the secondary list at 106 and the primary guest at 107 to 110.
    final ReservationGuestInfo _tmpGuests = value.getGuests();
    if (_tmpGuests != null) {
      // The secondary guests are one JSON array in the secondary column. updateGuests
      // rewrites only this column.
      final String _tmp_22;
      _tmp_22 = __reservationGuestListConverter.reservationGuestListToJson(_tmpGuests.getSecondary());
      if (_tmp_22 == null) {
        stmt.bindNull(106);
      } else {
        stmt.bindString(106, _tmp_22);
      }
      // The primary guest's id is stored in GuestID, separate from the row key, the reservation
      // info's id and the unit's id.
      final ReservationGuest _tmpPrimary = _tmpGuests.getPrimary();
      if (_tmpPrimary != null) {
        if (_tmpPrimary.getId() == null) {
          stmt.bindNull(107);
        } else {
          stmt.bindString(107, _tmpPrimary.getId());
        }
        if (_tmpPrimary.getFirstName() == null) {
          stmt.bindNull(108);
        } else {
          stmt.bindString(108, _tmpPrimary.getFirstName());
        }
        if (_tmpPrimary.getLastName() == null) {
          stmt.bindNull(109);
        } else {
          stmt.bindString(109, _tmpPrimary.getLastName());
        }
        if (_tmpPrimary.getEmail() == null) {
          stmt.bindNull(110);
        } else {
          stmt.bindString(110, _tmpPrimary.getEmail());
        }
      } else {
        // A null primary guest still reads back as a ReservationGuest with four null fields,
        // because the reader always builds one.
        stmt.bindNull(107);
        stmt.bindNull(108);
        stmt.bindNull(109);
        stmt.bindNull(110);
      }
    } else {
      // With no guest info at all, 106 to 110 are NULL. The reader returns a ReservationGuestInfo
      // whose primary has only null fields and whose secondary list is whatever the converter
      // makes of null.
      stmt.bindNull(106);
      stmt.bindNull(107);
      stmt.bindNull(108);
      stmt.bindNull(109);
      stmt.bindNull(110);
    }
    // The review fills the last three positions, 111 to 113.
    final Review _tmpReview = value.getReview();
    if (_tmpReview != null) {
      final int _tmp_23;
      _tmp_23 = _tmpReview.isEligible() ? 1 : 0;
      stmt.bindLong(111, _tmp_23);
      if (_tmpReview.getRating() == null) {
        stmt.bindNull(112);
      } else {
        // rating is a nullable Integer, so NULL here reads back as a null rating, not 0.
        stmt.bindLong(112, _tmpReview.getRating());
      }
      if (_tmpReview.getFeedbackUrl() == null) {
        stmt.bindNull(113);
      } else {
        stmt.bindString(113, _tmpReview.getFeedbackUrl());
      }
    } else {
      // A missing review reads back as a Review with isEligible false and a null rating and url.
      stmt.bindNull(111);
      stmt.bindNull(112);
      stmt.bindNull(113);
    }
  }

  // Reads the cursor's current row into a TripReservation. Every column is looked up by name and
  // must be present. Each reservation query calls this once per row.
  private TripReservation __entityCursorConverter_comMiterioModelTripTripReservation(Cursor cursor) {
    final TripReservation _entity;
    // Indexes are resolved from the cursor on every call, which means once per row in the list
    // queries. A column renamed in the table but not here makes getColumnIndexOrThrow throw.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
    final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(cursor, "ReservationId");
    final int _cursorIndexOfConfirmationCode = CursorUtil.getColumnIndexOrThrow(cursor, "confirmationCode");
    final int _cursorIndexOfTripPortalLink = CursorUtil.getColumnIndexOrThrow(cursor, "tripPortalLink");
    final int _cursorIndexOfLegacyToken = CursorUtil.getColumnIndexOrThrow(cursor, "legacyToken");
    final int _cursorIndexOfIdvStatus = CursorUtil.getColumnIndexOrThrow(cursor, "idvStatus");
    final int _cursorIndexOfIdvUrl = CursorUtil.getColumnIndexOrThrow(cursor, "idvUrl");
    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "UnitId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(cursor, "address1");
    final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(cursor, "address2");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
    final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(cursor, "zip");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(cursor, "bedrooms");
    final int _cursorIndexOfHalfBathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "halfBathrooms");
    final int _cursorIndexOfFullBathrooms = CursorUtil.getColumnIndexOrThrow(cursor, "fullBathrooms");
    final int _cursorIndexOfMatterportURL = CursorUtil.getColumnIndexOrThrow(cursor, "matterportURL");
    final int _cursorIndexOfImportantInfo = CursorUtil.getColumnIndexOrThrow(cursor, "importantInfo");
    final int _cursorIndexOfPrimaryImageId = CursorUtil.getColumnIndexOrThrow(cursor, "primaryImageId");
    final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(cursor, "photos");
    final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(cursor, "amenities");
    final int _cursorIndexOfMaxOccupancy = CursorUtil.getColumnIndexOrThrow(cursor, "maxOccupancy");
    final int _cursorIndexOfHouseRules = CursorUtil.getColumnIndexOrThrow(cursor, "houseRules");
    final int _cursorIndexOfUnitUrl = CursorUtil.getColumnIndexOrThrow(cursor, "unitUrl");
    final int _cursorIndexOfMiscDetails = CursorUtil.getColumnIndexOrThrow(cursor, "miscDetails");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
    final int _cursorIndexOfTerminated = CursorUtil.getColumnIndexOrThrow(cursor, "terminated");
    final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
    final int _cursorIndexOfUnitOfMeasurement = CursorUtil.getColumnIndexOrThrow(cursor, "unitOfMeasurement");
    final int _cursorIndexOfParkingTotalCars = CursorUtil.getColumnIndexOrThrow(cursor, "parkingTotalCars");
    final int _cursorIndexOfParkingInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "parkingInstructions");
    final int _cursorIndexOfGarage = CursorUtil.getColumnIndexOrThrow(cursor, "garage");
    final int _cursorIndexOfFourWheelDrive = CursorUtil.getColumnIndexOrThrow(cursor, "fourWheelDrive");
    final int _cursorIndexOfFourWheelDriveInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "fourWheelDriveInstructions");
    final int _cursorIndexOfTwin = CursorUtil.getColumnIndexOrThrow(cursor, "twin");
    final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(cursor, "child");
    final int _cursorIndexOfMurphy = CursorUtil.getColumnIndexOrThrow(cursor, "murphy");
    final int _cursorIndexOfDoubleBed = CursorUtil.getColumnIndexOrThrow(cursor, "DoubleBed");
    final int _cursorIndexOfQueen = CursorUtil.getColumnIndexOrThrow(cursor, "queen");
    final int _cursorIndexOfKing = CursorUtil.getColumnIndexOrThrow(cursor, "king");
    final int _cursorIndexOfContractAgreementActionName = CursorUtil.getColumnIndexOrThrow(cursor, "ContractAgreementActionName");
    final int _cursorIndexOfContractAgreementCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "ContractAgreementCompleted");
    final int _cursorIndexOfContractAgreementCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "ContractAgreementCompletedDate");
    final int _cursorIndexOfRequiresWetSignature = CursorUtil.getColumnIndexOrThrow(cursor, "requiresWetSignature");
    final int _cursorIndexOfSummaryTitle = CursorUtil.getColumnIndexOrThrow(cursor, "summaryTitle");
    final int _cursorIndexOfSummaryText = CursorUtil.getColumnIndexOrThrow(cursor, "summaryText");
    final int _cursorIndexOfResponsibleParties = CursorUtil.getColumnIndexOrThrow(cursor, "responsibleParties");
    final int _cursorIndexOfRentalTitle = CursorUtil.getColumnIndexOrThrow(cursor, "rentalTitle");
    final int _cursorIndexOfRentalText = CursorUtil.getColumnIndexOrThrow(cursor, "rentalText");
    final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndexOrThrow(cursor, "unitTitle");
    final int _cursorIndexOfUnitText = CursorUtil.getColumnIndexOrThrow(cursor, "unitText");
    final int _cursorIndexOfAddendumOne = CursorUtil.getColumnIndexOrThrow(cursor, "addendumOne");
    final int _cursorIndexOfAddendumTwo = CursorUtil.getColumnIndexOrThrow(cursor, "addendumTwo");
    final int _cursorIndexOfAgreeToConditionsLabel = CursorUtil.getColumnIndexOrThrow(cursor, "agreeToConditionsLabel");
    final int _cursorIndexOfFooter = CursorUtil.getColumnIndexOrThrow(cursor, "footer");
    final int _cursorIndexOfHeaderOne = CursorUtil.getColumnIndexOrThrow(cursor, "headerOne");
    final int _cursorIndexOfHeaderTwo = CursorUtil.getColumnIndexOrThrow(cursor, "headerTwo");
    final int _cursorIndexOfPayBalanceActionName = CursorUtil.getColumnIndexOrThrow(cursor, "PayBalanceActionName");
    final int _cursorIndexOfPayBalanceCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "PayBalanceCompleted");
    final int _cursorIndexOfPayBalanceCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "PayBalanceCompletedDate");
    final int _cursorIndexOfBalanceDue = CursorUtil.getColumnIndexOrThrow(cursor, "balanceDue");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
    final int _cursorIndexOfVehicleRegistrationActionName = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleRegistrationActionName");
    final int _cursorIndexOfVehicleRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleRegistrationCompleted");
    final int _cursorIndexOfVehicleRegistrationCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "VehicleRegistrationCompletedDate");
    final int _cursorIndexOfVehicleInfoText = CursorUtil.getColumnIndexOrThrow(cursor, "vehicleInfoText");
    final int _cursorIndexOfOptedOut = CursorUtil.getColumnIndexOrThrow(cursor, "optedOut");
    final int _cursorIndexOfVehiclesAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "vehiclesAllowed");
    final int _cursorIndexOfVehiclesRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "vehiclesRegistered");
    final int _cursorIndexOfIsMasked = CursorUtil.getColumnIndexOrThrow(cursor, "isMasked");
    final int _cursorIndexOfMaskedNote = CursorUtil.getColumnIndexOrThrow(cursor, "maskedNote");
    final int _cursorIndexOfWifiMaskedNote = CursorUtil.getColumnIndexOrThrow(cursor, "wifiMaskedNote");
    final int _cursorIndexOfGate = CursorUtil.getColumnIndexOrThrow(cursor, "gate");
    final int _cursorIndexOfGateNotes = CursorUtil.getColumnIndexOrThrow(cursor, "gateNotes");
    final int _cursorIndexOfAlarm = CursorUtil.getColumnIndexOrThrow(cursor, "alarm");
    final int _cursorIndexOfAlarmNotes = CursorUtil.getColumnIndexOrThrow(cursor, "alarmNotes");
    final int _cursorIndexOfLockbox = CursorUtil.getColumnIndexOrThrow(cursor, "lockbox");
    final int _cursorIndexOfAccessNotes = CursorUtil.getColumnIndexOrThrow(cursor, "accessNotes");
    final int _cursorIndexOfElocks = CursorUtil.getColumnIndexOrThrow(cursor, "elocks");
    final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(cursor, "networkId");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
    final int _cursorIndexOfAutoConnectEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "autoConnectEnabled");
    final int _cursorIndexOfHomeWifiNotes = CursorUtil.getColumnIndexOrThrow(cursor, "HomeWifiNotes");
    final int _cursorIndexOfCheckInDate = CursorUtil.getColumnIndexOrThrow(cursor, "checkInDate");
    final int _cursorIndexOfCheckOutDate = CursorUtil.getColumnIndexOrThrow(cursor, "checkOutDate");
    final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(cursor, "checkInTime");
    final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(cursor, "checkOutTime");
    final int _cursorIndexOfCheckInDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "checkInDateTime");
    final int _cursorIndexOfCheckOutDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "checkOutDateTime");
    final int _cursorIndexOfCheckOutInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "checkOutInstructions");
    final int _cursorIndexOfEarlyCheckIn = CursorUtil.getColumnIndexOrThrow(cursor, "earlyCheckIn");
    final int _cursorIndexOfEarlyCheckInTime = CursorUtil.getColumnIndexOrThrow(cursor, "earlyCheckInTime");
    final int _cursorIndexOfEarlyCheckInWarning = CursorUtil.getColumnIndexOrThrow(cursor, "earlyCheckInWarning");
    final int _cursorIndexOfLanroLioAvailable = CursorUtil.getColumnIndexOrThrow(cursor, "lanroLioAvailable");
    final int _cursorIndexOfLanroLioPurchased = CursorUtil.getColumnIndexOrThrow(cursor, "lanroLioPurchased");
    final int _cursorIndexOfLanroLioTime = CursorUtil.getColumnIndexOrThrow(cursor, "lanroLioTime");
    final int _cursorIndexOfLanroLioWarning = CursorUtil.getColumnIndexOrThrow(cursor, "lanroLioWarning");
    final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(cursor, "secondary");
    final int _cursorIndexOfGuestID = CursorUtil.getColumnIndexOrThrow(cursor, "GuestID");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(cursor, "isEligible");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
    final int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(cursor, "feedbackUrl");
    // The key column id is read first. The nested ReservationInfo takes its id from the separate
    // ReservationId column.
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final ZonedDateTime _tmpLastUpdated;
    final String _tmp;
    if (cursor.isNull(_cursorIndexOfLastUpdated)) {
      _tmp = null;
    } else {
      _tmp = cursor.getString(_cursorIndexOfLastUpdated);
    }
    // lastUpdated goes through the zoned converter, and stringToDate decides what a NULL becomes.
    _tmpLastUpdated = __zonedDateTimeConverter.stringToDate(_tmp);
    final ReservationInfo _tmpReservation;
    final String _tmpId_1;
    if (cursor.isNull(_cursorIndexOfReservationId)) {
      _tmpId_1 = null;
    } else {
      _tmpId_1 = cursor.getString(_cursorIndexOfReservationId);
    }
    final String _tmpConfirmationCode;
    if (cursor.isNull(_cursorIndexOfConfirmationCode)) {
      _tmpConfirmationCode = null;
    } else {
      _tmpConfirmationCode = cursor.getString(_cursorIndexOfConfirmationCode);
    }
    final String _tmpTripPortalLink;
    if (cursor.isNull(_cursorIndexOfTripPortalLink)) {
      _tmpTripPortalLink = null;
    } else {
      _tmpTripPortalLink = cursor.getString(_cursorIndexOfTripPortalLink);
    }
    final String _tmpLegacyToken;
    if (cursor.isNull(_cursorIndexOfLegacyToken)) {
      _tmpLegacyToken = null;
    } else {
      _tmpLegacyToken = cursor.getString(_cursorIndexOfLegacyToken);
    }
    final String _tmpIdvStatus;
    if (cursor.isNull(_cursorIndexOfIdvStatus)) {
      _tmpIdvStatus = null;
    } else {
      _tmpIdvStatus = cursor.getString(_cursorIndexOfIdvStatus);
    }
    final String _tmpIdvUrl;
    if (cursor.isNull(_cursorIndexOfIdvUrl)) {
      _tmpIdvUrl = null;
    } else {
      _tmpIdvUrl = cursor.getString(_cursorIndexOfIdvUrl);
    }
    // ReservationInfo is built unconditionally. Unlike unitArea or vehicleRegistration there is no
    // all-NULL check, so it is never null on read.
    _tmpReservation = new ReservationInfo(_tmpId_1,_tmpConfirmationCode,_tmpTripPortalLink,_tmpLegacyToken,_tmpIdvStatus,_tmpIdvUrl);
    final Home _tmpUnit;
    final String _tmpId_2;
    if (cursor.isNull(_cursorIndexOfUnitId)) {
      _tmpId_2 = null;
    } else {
      _tmpId_2 = cursor.getString(_cursorIndexOfUnitId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDescription;
    if (cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpAddress1;
    if (cursor.isNull(_cursorIndexOfAddress1)) {
      _tmpAddress1 = null;
    } else {
      _tmpAddress1 = cursor.getString(_cursorIndexOfAddress1);
    }
    final String _tmpAddress2;
    if (cursor.isNull(_cursorIndexOfAddress2)) {
      _tmpAddress2 = null;
    } else {
      _tmpAddress2 = cursor.getString(_cursorIndexOfAddress2);
    }
    final String _tmpCity;
    if (cursor.isNull(_cursorIndexOfCity)) {
      _tmpCity = null;
    } else {
      _tmpCity = cursor.getString(_cursorIndexOfCity);
    }
    final String _tmpState;
    if (cursor.isNull(_cursorIndexOfState)) {
      _tmpState = null;
    } else {
      _tmpState = cursor.getString(_cursorIndexOfState);
    }
    final String _tmpZip;
    if (cursor.isNull(_cursorIndexOfZip)) {
      _tmpZip = null;
    } else {
      _tmpZip = cursor.getString(_cursorIndexOfZip);
    }
    final String _tmpCountry;
    if (cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpCountryCode;
    if (cursor.isNull(_cursorIndexOfCountryCode)) {
      _tmpCountryCode = null;
    } else {
      _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
    }
    final double _tmpLatitude;
    // Coordinates and counts are read without a NULL check, so the NULLs stored for a missing unit
    // read as 0.0 or 0.
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final int _tmpBedrooms;
    _tmpBedrooms = cursor.getInt(_cursorIndexOfBedrooms);
    final int _tmpHalfBathrooms;
    _tmpHalfBathrooms = cursor.getInt(_cursorIndexOfHalfBathrooms);
    final int _tmpFullBathrooms;
    _tmpFullBathrooms = cursor.getInt(_cursorIndexOfFullBathrooms);
    final String _tmpMatterportURL;
    if (cursor.isNull(_cursorIndexOfMatterportURL)) {
      _tmpMatterportURL = null;
    } else {
      _tmpMatterportURL = cursor.getString(_cursorIndexOfMatterportURL);
    }
    final String _tmpImportantInfo;
    if (cursor.isNull(_cursorIndexOfImportantInfo)) {
      _tmpImportantInfo = null;
    } else {
      _tmpImportantInfo = cursor.getString(_cursorIndexOfImportantInfo);
    }
    final String _tmpPrimaryImageId;
    if (cursor.isNull(_cursorIndexOfPrimaryImageId)) {
      _tmpPrimaryImageId = null;
    } else {
      _tmpPrimaryImageId = cursor.getString(_cursorIndexOfPrimaryImageId);
    }
    final List<HomeImage> _tmpPhotos;
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfPhotos)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfPhotos);
    }
    // Photos and amenities come back through their converters. Amenities uses
    // jsonToHomeGuideSectionList as the reverse of amenityListToJson on write.
    _tmpPhotos = __homeImageListConverter.jsonToHomeImageList(_tmp_1);
    final List<Amenity> _tmpAmenities;
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfAmenities)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfAmenities);
    }
    _tmpAmenities = __amenityListConverter.jsonToHomeGuideSectionList(_tmp_2);
    final int _tmpMaxOccupancy;
    _tmpMaxOccupancy = cursor.getInt(_cursorIndexOfMaxOccupancy);
    final String _tmpHouseRules;
    if (cursor.isNull(_cursorIndexOfHouseRules)) {
      _tmpHouseRules = null;
    } else {
      _tmpHouseRules = cursor.getString(_cursorIndexOfHouseRules);
    }
    final String _tmpUnitUrl;
    if (cursor.isNull(_cursorIndexOfUnitUrl)) {
      _tmpUnitUrl = null;
    } else {
      _tmpUnitUrl = cursor.getString(_cursorIndexOfUnitUrl);
    }
    final String _tmpMiscDetails;
    if (cursor.isNull(_cursorIndexOfMiscDetails)) {
      _tmpMiscDetails = null;
    } else {
      _tmpMiscDetails = cursor.getString(_cursorIndexOfMiscDetails);
    }
    final boolean _tmpActive;
    final int _tmp_3;
    _tmp_3 = cursor.getInt(_cursorIndexOfActive);
    // Any non-zero integer reads as true. NULL reads as 0 and so as false.
    _tmpActive = _tmp_3 != 0;
    final boolean _tmpTerminated;
    final int _tmp_4;
    _tmp_4 = cursor.getInt(_cursorIndexOfTerminated);
    _tmpTerminated = _tmp_4 != 0;
    // A null unitArea only when both of its columns are NULL.
    final HomeArea _tmpUnitArea;
    if (cursor.isNull(_cursorIndexOfArea) && cursor.isNull(_cursorIndexOfUnitOfMeasurement)) {
      _tmpUnitArea = null;
    } else {
      // This branch is reached when at least one of area and unitOfMeasurement has a value; the
      // other may still be null.
      final Integer _tmpArea;
      if (cursor.isNull(_cursorIndexOfArea)) {
        _tmpArea = null;
      } else {
        _tmpArea = cursor.getInt(_cursorIndexOfArea);
      }
      final String _tmpUnitOfMeasurement;
      if (cursor.isNull(_cursorIndexOfUnitOfMeasurement)) {
        _tmpUnitOfMeasurement = null;
      } else {
        _tmpUnitOfMeasurement = cursor.getString(_cursorIndexOfUnitOfMeasurement);
      }
      _tmpUnitArea = new HomeArea(_tmpArea,_tmpUnitOfMeasurement);
    }
    // VehicleInfo has no all-NULL check and is always built. A NULL parkingTotalCars gives 0.
    final VehicleInfo _tmpVehicleInfo;
    final int _tmpParkingTotalCars;
    _tmpParkingTotalCars = cursor.getInt(_cursorIndexOfParkingTotalCars);
    final String _tmpParkingInstructions;
    if (cursor.isNull(_cursorIndexOfParkingInstructions)) {
      _tmpParkingInstructions = null;
    } else {
      _tmpParkingInstructions = cursor.getString(_cursorIndexOfParkingInstructions);
    }
    final Integer _tmpGarage;
    if (cursor.isNull(_cursorIndexOfGarage)) {
      _tmpGarage = null;
    } else {
      _tmpGarage = cursor.getInt(_cursorIndexOfGarage);
    }
    final Integer _tmpFourWheelDrive;
    if (cursor.isNull(_cursorIndexOfFourWheelDrive)) {
      _tmpFourWheelDrive = null;
    } else {
      _tmpFourWheelDrive = cursor.getInt(_cursorIndexOfFourWheelDrive);
    }
    final String _tmpFourWheelDriveInstructions;
    if (cursor.isNull(_cursorIndexOfFourWheelDriveInstructions)) {
      _tmpFourWheelDriveInstructions = null;
    } else {
      _tmpFourWheelDriveInstructions = cursor.getString(_cursorIndexOfFourWheelDriveInstructions);
    }
    _tmpVehicleInfo = new VehicleInfo(_tmpParkingTotalCars,_tmpParkingInstructions,_tmpGarage,_tmpFourWheelDrive,_tmpFourWheelDriveInstructions);
    final HomeBeds _tmpBeds;
    final int _tmpTwin;
    _tmpTwin = cursor.getInt(_cursorIndexOfTwin);
    final int _tmpChild;
    _tmpChild = cursor.getInt(_cursorIndexOfChild);
    final int _tmpMurphy;
    _tmpMurphy = cursor.getInt(_cursorIndexOfMurphy);
    final int _tmpDoubleBeds;
    _tmpDoubleBeds = cursor.getInt(_cursorIndexOfDoubleBed);
    final int _tmpQueen;
    _tmpQueen = cursor.getInt(_cursorIndexOfQueen);
    final int _tmpKing;
    _tmpKing = cursor.getInt(_cursorIndexOfKing);
    // HomeBeds is always built, and the DoubleBed column supplies its fourth constructor argument.
    _tmpBeds = new HomeBeds(_tmpTwin,_tmpChild,_tmpMurphy,_tmpDoubleBeds,_tmpQueen,_tmpKing);
    // Home's constructor order differs from the column order. Area, vehicle info, photos,
    // amenities and occupancy come after primaryImageId, and beds sit between maxOccupancy and
    // houseRules.
    _tmpUnit = new Home(_tmpId_2,_tmpName,_tmpDescription,_tmpTitle,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZip,_tmpCountry,_tmpCountryCode,_tmpLatitude,_tmpLongitude,_tmpBedrooms,_tmpHalfBathrooms,_tmpFullBathrooms,_tmpMatterportURL,_tmpImportantInfo,_tmpPrimaryImageId,_tmpUnitArea,_tmpVehicleInfo,_tmpPhotos,_tmpAmenities,_tmpMaxOccupancy,_tmpBeds,_tmpHouseRules,_tmpUnitUrl,_tmpMiscDetails,_tmpActive,_tmpTerminated);
    final TripRequiredActions _tmpRequiredActions;
    final ContractAgreement _tmpContractAgreement;
    final String _tmpName_1;
    // The three actions' names come from their prefixed columns; _tmpName_1 is the contract
    // agreement's name.
    if (cursor.isNull(_cursorIndexOfContractAgreementActionName)) {
      _tmpName_1 = null;
    } else {
      _tmpName_1 = cursor.getString(_cursorIndexOfContractAgreementActionName);
    }
    final boolean _tmpCompleted;
    final int _tmp_5;
    _tmp_5 = cursor.getInt(_cursorIndexOfContractAgreementCompleted);
    _tmpCompleted = _tmp_5 != 0;
    final ZonedDateTime _tmpCompletedDate;
    final String _tmp_6;
    if (cursor.isNull(_cursorIndexOfContractAgreementCompletedDate)) {
      _tmp_6 = null;
    } else {
      _tmp_6 = cursor.getString(_cursorIndexOfContractAgreementCompletedDate);
    }
    // The contract's completion date goes through the same zoned converter as lastUpdated.
    _tmpCompletedDate = __zonedDateTimeConverter.stringToDate(_tmp_6);
    final boolean _tmpRequiresWetSignature;
    final int _tmp_7;
    _tmp_7 = cursor.getInt(_cursorIndexOfRequiresWetSignature);
    _tmpRequiresWetSignature = _tmp_7 != 0;
    final ContractAgreementTerms _tmpTerms;
    final String _tmpSummaryTitle;
    if (cursor.isNull(_cursorIndexOfSummaryTitle)) {
      _tmpSummaryTitle = null;
    } else {
      _tmpSummaryTitle = cursor.getString(_cursorIndexOfSummaryTitle);
    }
    final String _tmpSummaryText;
    if (cursor.isNull(_cursorIndexOfSummaryText)) {
      _tmpSummaryText = null;
    } else {
      _tmpSummaryText = cursor.getString(_cursorIndexOfSummaryText);
    }
    final String _tmpResponsibleParties;
    if (cursor.isNull(_cursorIndexOfResponsibleParties)) {
      _tmpResponsibleParties = null;
    } else {
      _tmpResponsibleParties = cursor.getString(_cursorIndexOfResponsibleParties);
    }
    final String _tmpRentalTitle;
    if (cursor.isNull(_cursorIndexOfRentalTitle)) {
      _tmpRentalTitle = null;
    } else {
      _tmpRentalTitle = cursor.getString(_cursorIndexOfRentalTitle);
    }
    final String _tmpRentalText;
    if (cursor.isNull(_cursorIndexOfRentalText)) {
      _tmpRentalText = null;
    } else {
      _tmpRentalText = cursor.getString(_cursorIndexOfRentalText);
    }
    final String _tmpUnitTitle;
    if (cursor.isNull(_cursorIndexOfUnitTitle)) {
      _tmpUnitTitle = null;
    } else {
      _tmpUnitTitle = cursor.getString(_cursorIndexOfUnitTitle);
    }
    final String _tmpUnitText;
    if (cursor.isNull(_cursorIndexOfUnitText)) {
      _tmpUnitText = null;
    } else {
      _tmpUnitText = cursor.getString(_cursorIndexOfUnitText);
    }
    final String _tmpAddendumOne;
    if (cursor.isNull(_cursorIndexOfAddendumOne)) {
      _tmpAddendumOne = null;
    } else {
      _tmpAddendumOne = cursor.getString(_cursorIndexOfAddendumOne);
    }
    final String _tmpAddendumTwo;
    if (cursor.isNull(_cursorIndexOfAddendumTwo)) {
      _tmpAddendumTwo = null;
    } else {
      _tmpAddendumTwo = cursor.getString(_cursorIndexOfAddendumTwo);
    }
    final String _tmpAgreeToConditionsLabel;
    if (cursor.isNull(_cursorIndexOfAgreeToConditionsLabel)) {
      _tmpAgreeToConditionsLabel = null;
    } else {
      _tmpAgreeToConditionsLabel = cursor.getString(_cursorIndexOfAgreeToConditionsLabel);
    }
    // The terms object is always built, even when all ten of its columns are NULL.
    _tmpTerms = new ContractAgreementTerms(_tmpSummaryTitle,_tmpSummaryText,_tmpResponsibleParties,_tmpRentalTitle,_tmpRentalText,_tmpUnitTitle,_tmpUnitText,_tmpAddendumOne,_tmpAddendumTwo,_tmpAgreeToConditionsLabel);
    // A null wetSignatureDetails only when footer and both headers are NULL.
    final ContractAgreementWetSignatureDetails _tmpWetSignatureDetails;
    if (cursor.isNull(_cursorIndexOfFooter) && cursor.isNull(_cursorIndexOfHeaderOne) && cursor.isNull(_cursorIndexOfHeaderTwo)) {
      _tmpWetSignatureDetails = null;
    } else {
      final String _tmpFooter;
      if (cursor.isNull(_cursorIndexOfFooter)) {
        _tmpFooter = null;
      } else {
        _tmpFooter = cursor.getString(_cursorIndexOfFooter);
      }
      final String _tmpHeaderOne;
      if (cursor.isNull(_cursorIndexOfHeaderOne)) {
        _tmpHeaderOne = null;
      } else {
        _tmpHeaderOne = cursor.getString(_cursorIndexOfHeaderOne);
      }
      final String _tmpHeaderTwo;
      if (cursor.isNull(_cursorIndexOfHeaderTwo)) {
        _tmpHeaderTwo = null;
      } else {
        _tmpHeaderTwo = cursor.getString(_cursorIndexOfHeaderTwo);
      }
      _tmpWetSignatureDetails = new ContractAgreementWetSignatureDetails(_tmpFooter,_tmpHeaderOne,_tmpHeaderTwo);
    }
    // ContractAgreement is always built; only its wet signature details can be null.
    _tmpContractAgreement = new ContractAgreement(_tmpName_1,_tmpCompleted,_tmpCompletedDate,_tmpRequiresWetSignature,_tmpTerms,_tmpWetSignatureDetails);
    final PayBalance _tmpPayBalance;
    final String _tmpName_2;
    if (cursor.isNull(_cursorIndexOfPayBalanceActionName)) {
      _tmpName_2 = null;
    } else {
      _tmpName_2 = cursor.getString(_cursorIndexOfPayBalanceActionName);
    }
    final boolean _tmpCompleted_1;
    final int _tmp_8;
    _tmp_8 = cursor.getInt(_cursorIndexOfPayBalanceCompleted);
    _tmpCompleted_1 = _tmp_8 != 0;
    final ZonedDateTime _tmpCompletedDate_1;
    final String _tmp_9;
    if (cursor.isNull(_cursorIndexOfPayBalanceCompletedDate)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfPayBalanceCompletedDate);
    }
    _tmpCompletedDate_1 = __zonedDateTimeConverter.stringToDate(_tmp_9);
    final String _tmpBalanceDue;
    if (cursor.isNull(_cursorIndexOfBalanceDue)) {
      _tmpBalanceDue = null;
    } else {
      _tmpBalanceDue = cursor.getString(_cursorIndexOfBalanceDue);
    }
    final String _tmpCurrencyCode;
    if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
      _tmpCurrencyCode = null;
    } else {
      _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
    }
    // PayBalance is always built. balanceDue is returned as the stored text, including text
    // written by the PaymentError and PartialPayment updates.
    _tmpPayBalance = new PayBalance(_tmpName_2,_tmpCompleted_1,_tmpCompletedDate_1,_tmpBalanceDue,_tmpCurrencyCode);
    // A null vehicleRegistration only when all seven of its columns are NULL. Otherwise
    // its primitive fields read NULL as 0 or false.
    final VehicleRegistration _tmpVehicleRegistration;
    if (cursor.isNull(_cursorIndexOfVehicleRegistrationActionName) && cursor.isNull(_cursorIndexOfVehicleRegistrationCompleted) && cursor.isNull(_cursorIndexOfVehicleRegistrationCompletedDate) && cursor.isNull(_cursorIndexOfVehicleInfoText) && cursor.isNull(_cursorIndexOfOptedOut) && cursor.isNull(_cursorIndexOfVehiclesAllowed) && cursor.isNull(_cursorIndexOfVehiclesRegistered)) {
      _tmpVehicleRegistration = null;
    } else {
      final String _tmpName_3;
      if (cursor.isNull(_cursorIndexOfVehicleRegistrationActionName)) {
        _tmpName_3 = null;
      } else {
        _tmpName_3 = cursor.getString(_cursorIndexOfVehicleRegistrationActionName);
      }
      final boolean _tmpCompleted_2;
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfVehicleRegistrationCompleted);
      _tmpCompleted_2 = _tmp_10 != 0;
      final ZonedDateTime _tmpCompletedDate_2;
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfVehicleRegistrationCompletedDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfVehicleRegistrationCompletedDate);
      }
      _tmpCompletedDate_2 = __zonedDateTimeConverter.stringToDate(_tmp_11);
      final String _tmpVehicleInfoText;
      if (cursor.isNull(_cursorIndexOfVehicleInfoText)) {
        _tmpVehicleInfoText = null;
      } else {
        _tmpVehicleInfoText = cursor.getString(_cursorIndexOfVehicleInfoText);
      }
      final boolean _tmpOptedOut;
      final int _tmp_12;
      _tmp_12 = cursor.getInt(_cursorIndexOfOptedOut);
      _tmpOptedOut = _tmp_12 != 0;
      // Inside this branch, a NULL vehiclesAllowed reads as 0.
      final int _tmpVehiclesAllowed;
      _tmpVehiclesAllowed = cursor.getInt(_cursorIndexOfVehiclesAllowed);
      final List<RegisteredVehicle> _tmpVehiclesRegistered;
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfVehiclesRegistered)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfVehiclesRegistered);
      }
      // fromJson receives null when vehiclesRegistered is NULL.
      _tmpVehiclesRegistered = __registeredVehicleJsonConverter.fromJson(_tmp_13);
      _tmpVehicleRegistration = new VehicleRegistration(_tmpName_3,_tmpCompleted_2,_tmpCompletedDate_2,_tmpVehicleInfoText,_tmpOptedOut,_tmpVehiclesAllowed,_tmpVehiclesRegistered);
    }
    // TripRequiredActions is always built. Of its three parts, only vehicleRegistration can be
    // null.
    _tmpRequiredActions = new TripRequiredActions(_tmpContractAgreement,_tmpPayBalance,_tmpVehicleRegistration);
    final HomeAccessInfo _tmpAccess;
    final boolean _tmpIsMasked;
    final int _tmp_14;
    _tmp_14 = cursor.getInt(_cursorIndexOfIsMasked);
    // The access fields are read with no grouping test, so HomeAccessInfo and its wifi object are
    // always built.
    _tmpIsMasked = _tmp_14 != 0;
    final String _tmpMaskedNote;
    if (cursor.isNull(_cursorIndexOfMaskedNote)) {
      _tmpMaskedNote = null;
    } else {
      _tmpMaskedNote = cursor.getString(_cursorIndexOfMaskedNote);
    }
    final String _tmpWifiMaskedNote;
    if (cursor.isNull(_cursorIndexOfWifiMaskedNote)) {
      _tmpWifiMaskedNote = null;
    } else {
      _tmpWifiMaskedNote = cursor.getString(_cursorIndexOfWifiMaskedNote);
    }
    final String _tmpGate;
    if (cursor.isNull(_cursorIndexOfGate)) {
      _tmpGate = null;
    } else {
      _tmpGate = cursor.getString(_cursorIndexOfGate);
    }
    final String _tmpGateNotes;
    if (cursor.isNull(_cursorIndexOfGateNotes)) {
      _tmpGateNotes = null;
    } else {
      _tmpGateNotes = cursor.getString(_cursorIndexOfGateNotes);
    }
    final String _tmpAlarm;
    if (cursor.isNull(_cursorIndexOfAlarm)) {
      _tmpAlarm = null;
    } else {
      _tmpAlarm = cursor.getString(_cursorIndexOfAlarm);
    }
    final String _tmpAlarmNotes;
    if (cursor.isNull(_cursorIndexOfAlarmNotes)) {
      _tmpAlarmNotes = null;
    } else {
      _tmpAlarmNotes = cursor.getString(_cursorIndexOfAlarmNotes);
    }
    final String _tmpLockbox;
    if (cursor.isNull(_cursorIndexOfLockbox)) {
      _tmpLockbox = null;
    } else {
      _tmpLockbox = cursor.getString(_cursorIndexOfLockbox);
    }
    final String _tmpAccessNotes;
    if (cursor.isNull(_cursorIndexOfAccessNotes)) {
      _tmpAccessNotes = null;
    } else {
      _tmpAccessNotes = cursor.getString(_cursorIndexOfAccessNotes);
    }
    final List<HomeELock> _tmpElocks;
    final String _tmp_15;
    if (cursor.isNull(_cursorIndexOfElocks)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = cursor.getString(_cursorIndexOfElocks);
    }
    // The lock list comes back through jsonToHomeELockList.
    _tmpElocks = __homeELockListConverter.jsonToHomeELockList(_tmp_15);
    final HomeWifiDetails _tmpWifi;
    final String _tmpNetworkId;
    if (cursor.isNull(_cursorIndexOfNetworkId)) {
      _tmpNetworkId = null;
    } else {
      _tmpNetworkId = cursor.getString(_cursorIndexOfNetworkId);
    }
    final String _tmpPassword;
    if (cursor.isNull(_cursorIndexOfPassword)) {
      _tmpPassword = null;
    } else {
      _tmpPassword = cursor.getString(_cursorIndexOfPassword);
    }
    final boolean _tmpAutoConnectEnabled;
    final int _tmp_16;
    _tmp_16 = cursor.getInt(_cursorIndexOfAutoConnectEnabled);
    _tmpAutoConnectEnabled = _tmp_16 != 0;
    final String _tmpNotes;
    if (cursor.isNull(_cursorIndexOfHomeWifiNotes)) {
      _tmpNotes = null;
    } else {
      _tmpNotes = cursor.getString(_cursorIndexOfHomeWifiNotes);
    }
    // HomeWifiDetails takes the HomeWifiNotes column as its notes argument.
    _tmpWifi = new HomeWifiDetails(_tmpNetworkId,_tmpPassword,_tmpAutoConnectEnabled,_tmpNotes);
    // HomeAccessInfo's constructor takes wifi as its fourth argument, after the masked notes,
    // although the wifi columns come last in the access group.
    _tmpAccess = new HomeAccessInfo(_tmpIsMasked,_tmpMaskedNote,_tmpWifiMaskedNote,_tmpWifi,_tmpGate,_tmpGateNotes,_tmpAlarm,_tmpAlarmNotes,_tmpLockbox,_tmpAccessNotes,_tmpElocks);
    final StayInfo _tmpStay;
    final String _tmpCheckInDate;
    if (cursor.isNull(_cursorIndexOfCheckInDate)) {
      _tmpCheckInDate = null;
    } else {
      _tmpCheckInDate = cursor.getString(_cursorIndexOfCheckInDate);
    }
    final String _tmpCheckOutDate;
    if (cursor.isNull(_cursorIndexOfCheckOutDate)) {
      _tmpCheckOutDate = null;
    } else {
      _tmpCheckOutDate = cursor.getString(_cursorIndexOfCheckOutDate);
    }
    final String _tmpCheckInTime;
    if (cursor.isNull(_cursorIndexOfCheckInTime)) {
      _tmpCheckInTime = null;
    } else {
      _tmpCheckInTime = cursor.getString(_cursorIndexOfCheckInTime);
    }
    final String _tmpCheckOutTime;
    if (cursor.isNull(_cursorIndexOfCheckOutTime)) {
      _tmpCheckOutTime = null;
    } else {
      _tmpCheckOutTime = cursor.getString(_cursorIndexOfCheckOutTime);
    }
    final LocalDateTime _tmpCheckInDateTime;
    final String _tmp_17;
    if (cursor.isNull(_cursorIndexOfCheckInDateTime)) {
      _tmp_17 = null;
    } else {
      _tmp_17 = cursor.getString(_cursorIndexOfCheckInDateTime);
    }
    // checkInDateTime comes back through stringToDate, from the same text the list queries sort
    // on.
    _tmpCheckInDateTime = __localDateTimeConverter.stringToDate(_tmp_17);
    final LocalDateTime _tmpCheckOutDateTime;
    final String _tmp_18;
    if (cursor.isNull(_cursorIndexOfCheckOutDateTime)) {
      _tmp_18 = null;
    } else {
      _tmp_18 = cursor.getString(_cursorIndexOfCheckOutDateTime);
    }
    // checkOutDateTime may hold text written by the adjustment updates rather than by this
    // converter, and it is parsed the same way.
    _tmpCheckOutDateTime = __localDateTimeConverter.stringToDate(_tmp_18);
    final String _tmpCheckOutInstructions;
    if (cursor.isNull(_cursorIndexOfCheckOutInstructions)) {
      _tmpCheckOutInstructions = null;
    } else {
      _tmpCheckOutInstructions = cursor.getString(_cursorIndexOfCheckOutInstructions);
    }
    final boolean _tmpEarlyCheckIn;
    final int _tmp_19;
    _tmp_19 = cursor.getInt(_cursorIndexOfEarlyCheckIn);
    _tmpEarlyCheckIn = _tmp_19 != 0;
    final String _tmpEarlyCheckInTime;
    if (cursor.isNull(_cursorIndexOfEarlyCheckInTime)) {
      _tmpEarlyCheckInTime = null;
    } else {
      _tmpEarlyCheckInTime = cursor.getString(_cursorIndexOfEarlyCheckInTime);
    }
    final String _tmpEarlyCheckInWarning;
    if (cursor.isNull(_cursorIndexOfEarlyCheckInWarning)) {
      _tmpEarlyCheckInWarning = null;
    } else {
      _tmpEarlyCheckInWarning = cursor.getString(_cursorIndexOfEarlyCheckInWarning);
    }
    final boolean _tmpLanroLioAvailable;
    final int _tmp_20;
    _tmp_20 = cursor.getInt(_cursorIndexOfLanroLioAvailable);
    // Both lanroLio flags read NULL as false.
    _tmpLanroLioAvailable = _tmp_20 != 0;
    final boolean _tmpLanroLioPurchased;
    final int _tmp_21;
    _tmp_21 = cursor.getInt(_cursorIndexOfLanroLioPurchased);
    _tmpLanroLioPurchased = _tmp_21 != 0;
    final String _tmpLanroLioTime;
    if (cursor.isNull(_cursorIndexOfLanroLioTime)) {
      _tmpLanroLioTime = null;
    } else {
      _tmpLanroLioTime = cursor.getString(_cursorIndexOfLanroLioTime);
    }
    final String _tmpLanroLioWarning;
    if (cursor.isNull(_cursorIndexOfLanroLioWarning)) {
      _tmpLanroLioWarning = null;
    } else {
      _tmpLanroLioWarning = cursor.getString(_cursorIndexOfLanroLioWarning);
    }
    // StayInfo is always built. A row stored without a stay gives one with null text and false
    // flags.
    _tmpStay = new StayInfo(_tmpCheckInDate,_tmpCheckOutDate,_tmpCheckInTime,_tmpCheckOutTime,_tmpCheckInDateTime,_tmpCheckOutDateTime,_tmpCheckOutInstructions,_tmpEarlyCheckIn,_tmpEarlyCheckInTime,_tmpEarlyCheckInWarning,_tmpLanroLioAvailable,_tmpLanroLioPurchased,_tmpLanroLioTime,_tmpLanroLioWarning);
    final ReservationGuestInfo _tmpGuests;
    final List<ReservationGuest> _tmpSecondary;
    final String _tmp_22;
    if (cursor.isNull(_cursorIndexOfSecondary)) {
      _tmp_22 = null;
    } else {
      _tmp_22 = cursor.getString(_cursorIndexOfSecondary);
    }
    // The secondary list comes back through the guest list converter, from the same kind of text
    // that updateGuests writes.
    _tmpSecondary = __reservationGuestListConverter.jsonToReservationGuestList(_tmp_22);
    final ReservationGuest _tmpPrimary;
    final String _tmpId_3;
    if (cursor.isNull(_cursorIndexOfGuestID)) {
      _tmpId_3 = null;
    } else {
      _tmpId_3 = cursor.getString(_cursorIndexOfGuestID);
    }
    final String _tmpFirstName;
    if (cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    // The primary guest is always built, from GuestID, firstName, lastName and email.
    _tmpPrimary = new ReservationGuest(_tmpId_3,_tmpFirstName,_tmpLastName,_tmpEmail);
    // ReservationGuestInfo takes the primary guest first and the secondary list second, the
    // reverse of their column order.
    _tmpGuests = new ReservationGuestInfo(_tmpPrimary,_tmpSecondary);
    final Review _tmpReview;
    final boolean _tmpIsEligible;
    final int _tmp_23;
    _tmp_23 = cursor.getInt(_cursorIndexOfIsEligible);
    _tmpIsEligible = _tmp_23 != 0;
    final Integer _tmpRating;
    if (cursor.isNull(_cursorIndexOfRating)) {
      _tmpRating = null;
    } else {
      // rating keeps NULL as null because it is read into an Integer.
      _tmpRating = cursor.getInt(_cursorIndexOfRating);
    }
    final String _tmpFeedbackUrl;
    if (cursor.isNull(_cursorIndexOfFeedbackUrl)) {
      _tmpFeedbackUrl = null;
    } else {
      _tmpFeedbackUrl = cursor.getString(_cursorIndexOfFeedbackUrl);
    }
    _tmpReview = new Review(_tmpIsEligible,_tmpRating,_tmpFeedbackUrl);
    // TripReservation takes lastUpdated last, although it was read second. The nested objects
    // follow in the order reservation, unit, required actions, access, stay, guests, review.
    _entity = new TripReservation(_tmpId,_tmpReservation,_tmpUnit,_tmpRequiredActions,_tmpAccess,_tmpStay,_tmpGuests,_tmpReview,_tmpLastUpdated);
    return _entity;
  }
}
