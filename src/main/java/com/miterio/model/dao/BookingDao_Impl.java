/*
 * Caches unit detail records in the UnitDetails table of a Room database, turning each UnitDetails
 * object into one flat row of 57 columns and back. Every write goes through one insertion adapter
 * whose bind routine flattens the nested bathroom, review, bed and compliance parts and turns
 * lists, times, booleans and the drive enum into text or integers; each read method runs the
 * reverse mapping column by column. Suspending methods hand their work to CoroutinesRoom.execute,
 * the observing method returns a Flow that re-queries when the table changes, and clearing blocks
 * on the caller's thread. The converter instances and the two shared delete statements are created
 * once per DAO and reused by every call.
 */
package com.miterio.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.miterio.model.booking.FourWheelDriveType;
import com.miterio.model.booking.UnitAmenity;
import com.miterio.model.booking.UnitBathrooms;
import com.miterio.model.booking.UnitBeds;
import com.miterio.model.booking.UnitBookingCompliance;
import com.miterio.model.booking.UnitDetails;
import com.miterio.model.booking.UnitReview;
import com.miterio.model.typeconverters.LocalTimeConverter;
import com.miterio.model.typeconverters.ZonedDateTimeConverter;
import com.miterio.model.typeconverters.booking.UnitAmenityListConverter;
import com.miterio.model.typeconverters.booking.UnitPhotosListConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Implements BookingDao against the single RoomDatabase given to the constructor. The column order
 * written by the adapter, the 57 names looked up in the three read methods and the UnitDetails
 * table itself must stay in step; changing one without the others breaks either binding or
 * reading.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDao_Impl implements BookingDao {
  // Database that owns the UnitDetails table. Transactions are opened and closed on it, queries
  // run against it, and observeUnitDetails uses it to learn when the table has changed.
  private final RoomDatabase __db;

  // Built once in the constructor. It holds the INSERT OR REPLACE text and the bind routine that
  // maps one UnitDetails onto the 57 placeholders; insert is its only user here.
  private final EntityInsertionAdapter<UnitDetails> __insertionAdapterOfUnitDetails;

  // The four converter fields are plain instances owned by this DAO. Each serves both directions
  // of its mapping, so the text written on insert is read back by the same object, and all calls
  // on this DAO share them.
  private final UnitPhotosListConverter __unitPhotosListConverter = new UnitPhotosListConverter();

  // Folds the amenity list into a single text column on write and rebuilds a List<UnitAmenity>
  // from that text on read.
  private final UnitAmenityListConverter __unitAmenityListConverter = new UnitAmenityListConverter();

  // Used only for lastUpdated. The text it produces is also what keepRecent20UnitDetails sorts on,
  // so its format decides which rows count as the most recent.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // One instance handles both checkInTime and checkOutTime, in both directions.
  private final LocalTimeConverter __localTimeConverter = new LocalTimeConverter();

  // Shared delete statement used by keepRecent20UnitDetails. A caller must acquire it before
  // running it and release it afterwards, so that the compiled statement can be handed to the next
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfKeepRecent20UnitDetails;

  // Shared delete statement for clearUnitDetails, under the same acquire and release contract as
  // the one above.
  private final SharedSQLiteStatement __preparedStmtOfClearUnitDetails;

  // Builds the insertion adapter and both shared statements up front. Creating them runs no SQL;
  // the database is only touched when one of the methods below is called.
  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL text and the bind routine; insert relies on it to
    // obtain a statement, bind the object, execute it and give the statement back.
    this.__insertionAdapterOfUnitDetails = new EntityInsertionAdapter<UnitDetails>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides with the new one on a key or
        // unique constraint and writes the new row in its place, so inserting a unit that is
        // already cached refreshes it instead of failing. The column list runs in the same order
        // as the bind indexes 1 to 57, so adding or moving a column means changing both this text
        // and bind.
        return "INSERT OR REPLACE INTO `UnitDetails` (`id`,`unitCode`,`name`,`lowRate`,`highRate`,`avgRate`,`photos`,`bedrooms`,`maxOccupancy`,`maxAdults`,`lat`,`lng`,`timezone`,`cityName`,`cityUrl`,`regionId`,`regionName`,`dateFirstActive`,`display`,`displayAddress`,`active`,`terminated`,`isSearchable`,`currencyCode`,`currencySymbol`,`title`,`description`,`virtualTourURL`,`amenities`,`lastUpdated`,`checkInTime`,`checkOutTime`,`maxOccupancyPets`,`maxPetWeight`,`maxChildren`,`miscDetails`,`hideTripProtection`,`sleepComfort`,`fourWheelDrive`,`fullBaths`,`halfBaths`,`avgScore`,`count`,`twin`,`child`,`murphy`,`dbl`,`queen`,`king`,`futon`,`sofa`,`crib`,`minBookingAge`,`propertyTaxId`,`propertyPermitId`,`displayPublicTaxId`,`displayPublicPermitId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 57 placeholders from one UnitDetails. Indexes are 1-based and follow the column
      // list in createQuery. A nullable object value becomes NULL when absent, while a primitive
      // getter is bound directly and so is never NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, UnitDetails value) {
        // Each nullable text field follows the same pattern: NULL when the getter returns null,
        // otherwise the string itself. The id bound here is the value that getUnitDetails,
        // getUnitCurrencyCode and observeUnitDetails later match on.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUnitCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // lowRate and highRate are bound with no null check, so both columns always receive an
        // integer, 0 included.
        stmt.bindLong(4, value.getLowRate());
        stmt.bindLong(5, value.getHighRate());
        // avgRate, unlike the two rates above, is nullable; an absent average is stored as NULL
        // rather than as 0, and the read side turns that NULL back into a null Integer.
        if (value.getAvgRate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAvgRate());
        }
        final String _tmp;
        // The whole photo list becomes one text value. Should the converter return null, the
        // column gets NULL, and on read that null is handed back to the same converter to decide
        // what the list becomes.
        _tmp = __unitPhotosListConverter.stringListToJson(value.getPhotos());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // bedrooms, maxOccupancy and maxAdults are primitive values and are written
        // unconditionally.
        stmt.bindLong(8, value.getBedrooms());
        stmt.bindLong(9, value.getMaxOccupancy());
        stmt.bindLong(10, value.getMaxAdults());
        // Coordinates are stored as REAL. A missing latitude or longitude is kept as NULL, so it
        // is never confused with a real coordinate of 0.
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLng());
        }
        // timezone is stored as raw text with no parsing; it is not turned into a zone object on
        // either side.
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCityName());
        }
        if (value.getCityUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCityUrl());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRegionId());
        }
        if (value.getRegionName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegionName());
        }
        // dateFirstActive is stored as raw text, unlike lastUpdated, which goes through the
        // date-time converter.
        if (value.getDateFirstActive() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDateFirstActive());
        }
        // A nullable Boolean is kept in three states: true as 1, false as 0 and null as NULL. For
        // example, getDisplay() returning false binds 0 to placeholder 19, while a null display
        // binds NULL there.
        final Integer _tmp_1;
        if (value.getDisplay() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplay() ? 1 : 0;
        }
        // Holding the mapped value in an Integer first lets a single null check choose between
        // NULL and the 1 or 0 value.
        if (_tmp_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getDisplayAddress() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisplayAddress() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_2);
        }
        // active and terminated are ints and are written as they are; they take no part in the
        // boolean mapping, so any integer value survives the round trip unchanged.
        stmt.bindLong(21, value.getActive());
        stmt.bindLong(22, value.getTerminated());
        // isSearchable uses the same three-state mapping as display, into placeholder 23.
        final Integer _tmp_3;
        if (value.isSearchable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isSearchable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_3);
        }
        // Currency code and symbol are separate columns; getUnitCurrencyCode reads only the code.
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrencyCode());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrencySymbol());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescription());
        }
        if (value.getVirtualTourURL() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVirtualTourURL());
        }
        final String _tmp_4;
        // Amenities are serialized like photos, into column 29, and a null result from the
        // converter becomes NULL.
        _tmp_4 = __unitAmenityListConverter.unitAmenityListToJson(value.getAmenities());
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_4);
        }
        final String _tmp_5;
        // lastUpdated is stored as converter text in column 30; keepRecent20UnitDetails orders
        // rows by this text.
        _tmp_5 = __zonedDateTimeConverter.dateToString(value.getLastUpdated());
        if (_tmp_5 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_5);
        }
        final String _tmp_6;
        // Check-in and check-out go through the same LocalTime converter, into columns 31 and 32,
        // and a null result becomes NULL.
        _tmp_6 = __localTimeConverter.timeToString(value.getCheckInTime());
        if (_tmp_6 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = __localTimeConverter.timeToString(value.getCheckOutTime());
        if (_tmp_7 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_7);
        }
        // maxOccupancyPets and maxChildren are primitive and always written; maxPetWeight, between
        // them, is nullable and may be NULL.
        stmt.bindLong(33, value.getMaxOccupancyPets());
        if (value.getMaxPetWeight() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getMaxPetWeight());
        }
        stmt.bindLong(35, value.getMaxChildren());
        if (value.getMiscDetails() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMiscDetails());
        }
        // hideTripProtection follows the same true 1, false 0, null NULL mapping as the other
        // nullable flags.
        final Integer _tmp_8;
        if (value.getHideTripProtection() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHideTripProtection() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_8);
        }
        // sleepComfort is a nullable integer; an absent value is NULL, not 0.
        if (value.getSleepComfort() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getSleepComfort());
        }
        // The null check happens here, so only a real constant reaches the enum helper, which
        // stores it by its exact constant name; for example YearRound is written as the text
        // YearRound.
        if (value.getFourWheelDrive() == null) {
          stmt.bindNull(39);
        } else {
          final String _tmp_9;
          _tmp_9 = __FourWheelDriveType_enumToString(value.getFourWheelDrive());
          stmt.bindString(39, _tmp_9);
        }
        // Embedded parts are flattened into their own columns. A present bathrooms object writes
        // both counts, and an absent one writes NULL to both. On read, a UnitBathrooms is rebuilt
        // from these two columns in every case, so absence is not preserved for this part.
        final UnitBathrooms _tmpBathrooms = value.getBathrooms();
        if (_tmpBathrooms != null) {
          stmt.bindLong(40, _tmpBathrooms.getFullBaths());
          stmt.bindLong(41, _tmpBathrooms.getHalfBaths());
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // For a present review each field keeps its own null, so avgScore and count may be NULL
        // independently; an absent review makes both NULL. On read a review is null only when both
        // columns are NULL, so a present review whose two fields are both null reads back as a
        // null review.
        final UnitReview _tmpReview = value.getReview();
        if (_tmpReview != null) {
          if (_tmpReview.getAvgScore() == null) {
            stmt.bindNull(42);
          } else {
            // avgScore is bound as a double; the read side fetches it with getFloat, so the value
            // returns at float precision.
            stmt.bindDouble(42, _tmpReview.getAvgScore());
          }
          if (_tmpReview.getCount() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindLong(43, _tmpReview.getCount());
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // All nine bed counts are primitives, so a present beds object always fills columns 44 to
        // 52 with integers, and an absent one leaves all nine NULL.
        final UnitBeds _tmpBeds = value.getBeds();
        if (_tmpBeds != null) {
          stmt.bindLong(44, _tmpBeds.getTwin());
          stmt.bindLong(45, _tmpBeds.getChild());
          stmt.bindLong(46, _tmpBeds.getMurphy());
          stmt.bindLong(47, _tmpBeds.getDbl());
          stmt.bindLong(48, _tmpBeds.getQueen());
          stmt.bindLong(49, _tmpBeds.getKing());
          stmt.bindLong(50, _tmpBeds.getFuton());
          stmt.bindLong(51, _tmpBeds.getSofa());
          stmt.bindLong(52, _tmpBeds.getCrib());
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // Compliance fills columns 53 to 57. Because minBookingAge and both display flags are
        // primitives, a present object can leave only the two id columns NULL. The read side
        // treats compliance as absent only when all five columns are NULL, which is exactly what
        // the else branch writes.
        final UnitBookingCompliance _tmpUnitBookingCompliance = value.getUnitBookingCompliance();
        if (_tmpUnitBookingCompliance != null) {
          stmt.bindLong(53, _tmpUnitBookingCompliance.getMinBookingAge());
          if (_tmpUnitBookingCompliance.getPropertyTaxId() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpUnitBookingCompliance.getPropertyTaxId());
          }
          if (_tmpUnitBookingCompliance.getPropertyPermitId() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpUnitBookingCompliance.getPropertyPermitId());
          }
          final int _tmp_10;
          // The two display flags are primitive booleans, so they are written as 1 or 0 with no
          // NULL state.
          _tmp_10 = _tmpUnitBookingCompliance.getDisplayPublicTaxId() ? 1 : 0;
          stmt.bindLong(56, _tmp_10);
          final int _tmp_11;
          _tmp_11 = _tmpUnitBookingCompliance.getDisplayPublicPermitId() ? 1 : 0;
          stmt.bindLong(57, _tmp_11);
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
      }
    };
    // Keeps the 20 rows with the greatest lastUpdated text and deletes every other row. With 25
    // rows, the 5 with the smallest text are removed; with 20 or fewer, nothing is. SQLite sorts
    // NULL below any value, so in this descending order rows without a lastUpdated are the first
    // to go, and rows tied at the cut-off are kept or dropped in whatever order SQLite returns
    // them.
    this.__preparedStmtOfKeepRecent20UnitDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitDetails where id NOT IN (SELECT id from UnitDetails ORDER BY lastUpdated DESC LIMIT 20)";
        return _query;
      }
    };
    // Deletes every row of the table with no condition, leaving the table itself in place.
    this.__preparedStmtOfClearUnitDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UnitDetails";
        return _query;
      }
    };
  }

  // Suspends until the row is written, then resumes with Unit. Passing true to
  // CoroutinesRoom.execute marks the work as a write that needs a transaction, and the callable
  // also opens and closes its own transaction around the adapter call.
  @Override
  public Object insert(final UnitDetails unitDetails,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write only commits if setTransactionSuccessful runs before endTransaction. An
        // exception from the adapter skips that call, so endTransaction in the finally block rolls
        // the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          // The adapter obtains its shared statement, binds this object through the bind routine
          // above, executes it and gives the statement back.
          __insertionAdapterOfUnitDetails.insert(unitDetails);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspended caller resumes with; the method returns
          // nothing meaningful.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending trim of the table. Once it completes the table holds at most 20 rows until the next
  // insert; nothing in this method ties it to insert, so any ordering between the two is up to the
  // caller.
  @Override
  public Object keepRecent20UnitDetails(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally block
        // after it closes, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfKeepRecent20UnitDetails.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed; that count is discarded here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending the transaction before releasing the statement means the delete is either
          // committed or rolled back by the time another caller can reuse the statement.
          __db.endTransaction();
          __preparedStmtOfKeepRecent20UnitDetails.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking rather than suspending: the delete runs on whatever thread calls this method. The
  // first line makes Room throw if the call comes from inside an active suspending transaction
  // instead of running a blocking transaction there.
  @Override
  public void clearUnitDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUnitDetails.acquire();
    // The same commit-or-roll-back pattern as the suspending methods: without
    // setTransactionSuccessful the delete is undone when the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in the finally block returns the statement even when the delete throws, so later
      // calls to this method can still acquire it.
      __preparedStmtOfClearUnitDetails.release(_stmt);
    }
  }

  // Suspends and returns the currencyCode of the row whose id equals unitId, or null. A null
  // result means either that no row has that id or that the row's code is stored as NULL; the
  // caller cannot tell the two cases apart.
  @Override
  public Object getUnitCurrencyCode(final String unitId,
      final Continuation<? super String> $completion) {
    final String _sql = "SELECT currencyCode FROM UnitDetails WHERE id = ?";
    // The pooled query is taken and bound here, on the calling side, before the work is handed
    // off; it is returned to the pool in the callable's finally block once the cursor has been
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true in SQL, that lookup matches no row
    // and the method returns null.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled while the
    // query is still pending.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read. Column 0 is currencyCode, the sole selected column; if
          // more than one row had the same id, which one comes first is up to SQLite.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // An empty result gives null, the same value as a stored NULL code.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query returned even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns the unit whose id matches, rebuilt from its flat row into a nested
  // UnitDetails, or null when no row matches. The decoding here is the inverse of the bind routine
  // and has to change whenever bind does.
  @Override
  public Object getUnitDetails(final String id, final Continuation<? super UnitDetails> $completion) {
    // SELECT * yields the table's columns in the table's own order, so each index below is looked
    // up by name rather than assumed from the bind order.
    final String _sql = "SELECT * FROM UnitDetails WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound before the query is handed off; a null id binds NULL and, as in
      // getUnitCurrencyCode, finds no row.
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UnitDetails>() {
      @Override
      public UnitDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a named column is missing from the result, so a
          // table lacking any of these 57 columns fails the whole read instead of returning a
          // partly filled object.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lowRate");
          final int _cursorIndexOfHighRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highRate");
          final int _cursorIndexOfAvgRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRate");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
          final int _cursorIndexOfMaxOccupancy = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancy");
          final int _cursorIndexOfMaxAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAdults");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrl");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfDateFirstActive = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstActive");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfDisplayAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAddress");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "terminated");
          final int _cursorIndexOfIsSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchable");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVirtualTourURL = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualTourURL");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
          final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
          final int _cursorIndexOfMaxOccupancyPets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancyPets");
          final int _cursorIndexOfMaxPetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPetWeight");
          final int _cursorIndexOfMaxChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChildren");
          final int _cursorIndexOfMiscDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "miscDetails");
          final int _cursorIndexOfHideTripProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTripProtection");
          final int _cursorIndexOfSleepComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepComfort");
          final int _cursorIndexOfFourWheelDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "fourWheelDrive");
          final int _cursorIndexOfFullBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "fullBaths");
          final int _cursorIndexOfHalfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "halfBaths");
          final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "twin");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfMurphy = CursorUtil.getColumnIndexOrThrow(_cursor, "murphy");
          final int _cursorIndexOfDbl = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl");
          final int _cursorIndexOfQueen = CursorUtil.getColumnIndexOrThrow(_cursor, "queen");
          final int _cursorIndexOfKing = CursorUtil.getColumnIndexOrThrow(_cursor, "king");
          final int _cursorIndexOfFuton = CursorUtil.getColumnIndexOrThrow(_cursor, "futon");
          final int _cursorIndexOfSofa = CursorUtil.getColumnIndexOrThrow(_cursor, "sofa");
          final int _cursorIndexOfCrib = CursorUtil.getColumnIndexOrThrow(_cursor, "crib");
          final int _cursorIndexOfMinBookingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minBookingAge");
          final int _cursorIndexOfPropertyTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTaxId");
          final int _cursorIndexOfPropertyPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyPermitId");
          final int _cursorIndexOfDisplayPublicTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicTaxId");
          final int _cursorIndexOfDisplayPublicPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicPermitId");
          final UnitDetails _result;
          // moveToFirst returns false for an empty result, which sends control to the null branch
          // at the end of the method.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUnitCode;
            if (_cursor.isNull(_cursorIndexOfUnitCode)) {
              _tmpUnitCode = null;
            } else {
              _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpLowRate;
            // Primitive fields such as lowRate and highRate are read with getInt directly,
            // matching the unconditional binds on the write side.
            _tmpLowRate = _cursor.getInt(_cursorIndexOfLowRate);
            final int _tmpHighRate;
            _tmpHighRate = _cursor.getInt(_cursorIndexOfHighRate);
            final Integer _tmpAvgRate;
            // avgRate keeps its null: a NULL column gives a null Integer, not 0.
            if (_cursor.isNull(_cursorIndexOfAvgRate)) {
              _tmpAvgRate = null;
            } else {
              _tmpAvgRate = _cursor.getInt(_cursorIndexOfAvgRate);
            }
            final List<String> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            // The converter is called even when the column is NULL, so it alone decides what a
            // missing photo list becomes.
            _tmpPhotos = __unitPhotosListConverter.jsonToStringList(_tmp);
            final int _tmpBedrooms;
            _tmpBedrooms = _cursor.getInt(_cursorIndexOfBedrooms);
            final int _tmpMaxOccupancy;
            _tmpMaxOccupancy = _cursor.getInt(_cursorIndexOfMaxOccupancy);
            final int _tmpMaxAdults;
            _tmpMaxAdults = _cursor.getInt(_cursorIndexOfMaxAdults);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              // Coordinates come back as Double; a NULL column stays null rather than becoming
              // 0.0.
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCityUrl;
            if (_cursor.isNull(_cursorIndexOfCityUrl)) {
              _tmpCityUrl = null;
            } else {
              _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpDateFirstActive;
            if (_cursor.isNull(_cursorIndexOfDateFirstActive)) {
              _tmpDateFirstActive = null;
            } else {
              _tmpDateFirstActive = _cursor.getString(_cursorIndexOfDateFirstActive);
            }
            // Nullable booleans are decoded in two steps. NULL becomes a null Boolean; any other
            // integer becomes true unless it is 0. For example, a stored 1 gives true, 0 gives
            // false, and a stored 2 would also give true.
            final Boolean _tmpDisplay;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            }
            if (_tmp_1 == null) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _tmp_1 != 0;
            }
            final Boolean _tmpDisplayAddress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayAddress);
            }
            if (_tmp_2 == null) {
              _tmpDisplayAddress = null;
            } else {
              _tmpDisplayAddress = _tmp_2 != 0;
            }
            final int _tmpActive;
            // active and terminated come back as the raw ints that were written, with no boolean
            // conversion.
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpTerminated;
            _tmpTerminated = _cursor.getInt(_cursorIndexOfTerminated);
            final Boolean _tmpIsSearchable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSearchable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSearchable);
            }
            if (_tmp_3 == null) {
              _tmpIsSearchable = null;
            } else {
              _tmpIsSearchable = _tmp_3 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVirtualTourURL;
            if (_cursor.isNull(_cursorIndexOfVirtualTourURL)) {
              _tmpVirtualTourURL = null;
            } else {
              _tmpVirtualTourURL = _cursor.getString(_cursorIndexOfVirtualTourURL);
            }
            final List<UnitAmenity> _tmpAmenities;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmenities)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmenities);
            }
            // Amenities are rebuilt by the same converter that wrote them; a NULL column is passed
            // through as null for the converter to handle.
            _tmpAmenities = __unitAmenityListConverter.jsonToUnitAmenityList(_tmp_4);
            final ZonedDateTime _tmpLastUpdated;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // lastUpdated is rebuilt from its stored text by the converter that produced it, so a
            // format change in that converter affects rows already in the table.
            _tmpLastUpdated = __zonedDateTimeConverter.stringToDate(_tmp_5);
            final LocalTime _tmpCheckInTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            // Check-in and check-out use the same LocalTime converter as on write, each called
            // with null when its column is NULL.
            _tmpCheckInTime = __localTimeConverter.stringToTime(_tmp_6);
            final LocalTime _tmpCheckOutTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCheckOutTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCheckOutTime);
            }
            _tmpCheckOutTime = __localTimeConverter.stringToTime(_tmp_7);
            final int _tmpMaxOccupancyPets;
            // maxOccupancyPets and maxChildren are read as plain ints, while maxPetWeight between
            // them keeps its null.
            _tmpMaxOccupancyPets = _cursor.getInt(_cursorIndexOfMaxOccupancyPets);
            final Integer _tmpMaxPetWeight;
            if (_cursor.isNull(_cursorIndexOfMaxPetWeight)) {
              _tmpMaxPetWeight = null;
            } else {
              _tmpMaxPetWeight = _cursor.getInt(_cursorIndexOfMaxPetWeight);
            }
            final int _tmpMaxChildren;
            _tmpMaxChildren = _cursor.getInt(_cursorIndexOfMaxChildren);
            final String _tmpMiscDetails;
            if (_cursor.isNull(_cursorIndexOfMiscDetails)) {
              _tmpMiscDetails = null;
            } else {
              _tmpMiscDetails = _cursor.getString(_cursorIndexOfMiscDetails);
            }
            final Boolean _tmpHideTripProtection;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHideTripProtection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHideTripProtection);
            }
            if (_tmp_8 == null) {
              _tmpHideTripProtection = null;
            } else {
              _tmpHideTripProtection = _tmp_8 != 0;
            }
            final Integer _tmpSleepComfort;
            if (_cursor.isNull(_cursorIndexOfSleepComfort)) {
              _tmpSleepComfort = null;
            } else {
              _tmpSleepComfort = _cursor.getInt(_cursorIndexOfSleepComfort);
            }
            final FourWheelDriveType _tmpFourWheelDrive;
            final String _tmp_9;
            // The stored text goes straight to the enum helper, which maps null to null and throws
            // IllegalArgumentException for any text that is not one of the three constant names,
            // aborting this read.
            _tmp_9 = _cursor.getString(_cursorIndexOfFourWheelDrive);
            _tmpFourWheelDrive = __FourWheelDriveType_stringToEnum(_tmp_9);
            final UnitBathrooms _tmpBathrooms;
            final int _tmpFullBaths;
            _tmpFullBaths = _cursor.getInt(_cursorIndexOfFullBaths);
            final int _tmpHalfBaths;
            _tmpHalfBaths = _cursor.getInt(_cursorIndexOfHalfBaths);
            // Bathrooms are rebuilt in every case, even when both columns were written as NULL for
            // an absent object, so a unit saved without bathrooms reads back with a UnitBathrooms
            // built from whatever getInt returns for those columns.
            _tmpBathrooms = new UnitBathrooms(_tmpFullBaths,_tmpHalfBaths);
            final UnitReview _tmpReview;
            // A review is recreated only when at least one of avgScore and count is non-NULL; each
            // field then keeps its own null. For example, a stored avgScore of 4.5 with count NULL
            // gives a review with 4.5 and a null count.
            if (_cursor.isNull(_cursorIndexOfAvgScore) && _cursor.isNull(_cursorIndexOfCount)) {
              _tmpReview = null;
            } else {
              final Float _tmpAvgScore;
              if (_cursor.isNull(_cursorIndexOfAvgScore)) {
                _tmpAvgScore = null;
              } else {
                _tmpAvgScore = _cursor.getFloat(_cursorIndexOfAvgScore);
              }
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpReview = new UnitReview(_tmpAvgScore,_tmpCount);
            }
            final UnitBeds _tmpBeds;
            final int _tmpTwin;
            _tmpTwin = _cursor.getInt(_cursorIndexOfTwin);
            final int _tmpChild;
            _tmpChild = _cursor.getInt(_cursorIndexOfChild);
            final int _tmpMurphy;
            _tmpMurphy = _cursor.getInt(_cursorIndexOfMurphy);
            final int _tmpDbl;
            _tmpDbl = _cursor.getInt(_cursorIndexOfDbl);
            final int _tmpQueen;
            _tmpQueen = _cursor.getInt(_cursorIndexOfQueen);
            final int _tmpKing;
            _tmpKing = _cursor.getInt(_cursorIndexOfKing);
            final int _tmpFuton;
            _tmpFuton = _cursor.getInt(_cursorIndexOfFuton);
            final int _tmpSofa;
            _tmpSofa = _cursor.getInt(_cursorIndexOfSofa);
            final int _tmpCrib;
            _tmpCrib = _cursor.getInt(_cursorIndexOfCrib);
            // Beds, like bathrooms, are rebuilt even when all nine columns are NULL, so absence of
            // the beds part does not survive a round trip.
            _tmpBeds = new UnitBeds(_tmpTwin,_tmpChild,_tmpMurphy,_tmpDbl,_tmpQueen,_tmpKing,_tmpFuton,_tmpSofa,_tmpCrib);
            final UnitBookingCompliance _tmpUnitBookingCompliance;
            // Compliance is null only when all five of its columns are NULL, matching what bind
            // writes for an absent object. If any one is set, the object is built and its
            // primitive fields are read with getInt.
            if (_cursor.isNull(_cursorIndexOfMinBookingAge) && _cursor.isNull(_cursorIndexOfPropertyTaxId) && _cursor.isNull(_cursorIndexOfPropertyPermitId) && _cursor.isNull(_cursorIndexOfDisplayPublicTaxId) && _cursor.isNull(_cursorIndexOfDisplayPublicPermitId)) {
              _tmpUnitBookingCompliance = null;
            } else {
              final int _tmpMinBookingAge;
              _tmpMinBookingAge = _cursor.getInt(_cursorIndexOfMinBookingAge);
              final String _tmpPropertyTaxId;
              if (_cursor.isNull(_cursorIndexOfPropertyTaxId)) {
                _tmpPropertyTaxId = null;
              } else {
                _tmpPropertyTaxId = _cursor.getString(_cursorIndexOfPropertyTaxId);
              }
              final String _tmpPropertyPermitId;
              if (_cursor.isNull(_cursorIndexOfPropertyPermitId)) {
                _tmpPropertyPermitId = null;
              } else {
                _tmpPropertyPermitId = _cursor.getString(_cursorIndexOfPropertyPermitId);
              }
              final boolean _tmpDisplayPublicTaxId;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisplayPublicTaxId);
              // Any non-zero stored value reads as true; these flags have no null state on this
              // side.
              _tmpDisplayPublicTaxId = _tmp_10 != 0;
              final boolean _tmpDisplayPublicPermitId;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayPublicPermitId);
              _tmpDisplayPublicPermitId = _tmp_11 != 0;
              _tmpUnitBookingCompliance = new UnitBookingCompliance(_tmpMinBookingAge,_tmpPropertyTaxId,_tmpPropertyPermitId,_tmpDisplayPublicTaxId,_tmpDisplayPublicPermitId);
            }
            // Arguments follow the UnitDetails constructor order, which differs from the column
            // order: bathrooms and review come right after isSearchable, beds and compliance
            // follow maxChildren, and the drive enum is last.
            _result = new UnitDetails(_tmpId,_tmpUnitCode,_tmpName,_tmpLowRate,_tmpHighRate,_tmpAvgRate,_tmpPhotos,_tmpBedrooms,_tmpMaxOccupancy,_tmpMaxAdults,_tmpLat,_tmpLng,_tmpTimezone,_tmpCityName,_tmpCityUrl,_tmpRegionId,_tmpRegionName,_tmpDateFirstActive,_tmpDisplay,_tmpDisplayAddress,_tmpActive,_tmpTerminated,_tmpIsSearchable,_tmpBathrooms,_tmpReview,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpTitle,_tmpDescription,_tmpVirtualTourURL,_tmpAmenities,_tmpLastUpdated,_tmpCheckInTime,_tmpCheckOutTime,_tmpMaxOccupancyPets,_tmpMaxPetWeight,_tmpMaxChildren,_tmpBeds,_tmpUnitBookingCompliance,_tmpMiscDetails,_tmpHideTripProtection,_tmpSleepComfort,_tmpFourWheelDrive);
          } else {
            // No matching row gives null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to the pool only after the cursor is closed, whether
          // decoding finished or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns every row of the table as an array. The query has no ORDER BY, so the
  // order of the elements is whatever SQLite returns.
  @Override
  public Object loadUnitDetails(final Continuation<? super UnitDetails[]> $completion) {
    final String _sql = "SELECT * FROM UnitDetails";
    // 0 arguments: this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the single-row lookups, the signal is cancelled by CoroutinesRoom.execute if the
    // calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UnitDetails[]>() {
      @Override
      public UnitDetails[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lowRate");
          final int _cursorIndexOfHighRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highRate");
          final int _cursorIndexOfAvgRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRate");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
          final int _cursorIndexOfMaxOccupancy = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancy");
          final int _cursorIndexOfMaxAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAdults");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrl");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfDateFirstActive = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstActive");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final int _cursorIndexOfDisplayAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAddress");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "terminated");
          final int _cursorIndexOfIsSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchable");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVirtualTourURL = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualTourURL");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
          final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
          final int _cursorIndexOfMaxOccupancyPets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancyPets");
          final int _cursorIndexOfMaxPetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPetWeight");
          final int _cursorIndexOfMaxChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChildren");
          final int _cursorIndexOfMiscDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "miscDetails");
          final int _cursorIndexOfHideTripProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTripProtection");
          final int _cursorIndexOfSleepComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepComfort");
          final int _cursorIndexOfFourWheelDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "fourWheelDrive");
          final int _cursorIndexOfFullBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "fullBaths");
          final int _cursorIndexOfHalfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "halfBaths");
          final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "twin");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfMurphy = CursorUtil.getColumnIndexOrThrow(_cursor, "murphy");
          final int _cursorIndexOfDbl = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl");
          final int _cursorIndexOfQueen = CursorUtil.getColumnIndexOrThrow(_cursor, "queen");
          final int _cursorIndexOfKing = CursorUtil.getColumnIndexOrThrow(_cursor, "king");
          final int _cursorIndexOfFuton = CursorUtil.getColumnIndexOrThrow(_cursor, "futon");
          final int _cursorIndexOfSofa = CursorUtil.getColumnIndexOrThrow(_cursor, "sofa");
          final int _cursorIndexOfCrib = CursorUtil.getColumnIndexOrThrow(_cursor, "crib");
          final int _cursorIndexOfMinBookingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minBookingAge");
          final int _cursorIndexOfPropertyTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTaxId");
          final int _cursorIndexOfPropertyPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyPermitId");
          final int _cursorIndexOfDisplayPublicTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicTaxId");
          final int _cursorIndexOfDisplayPublicPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicPermitId");
          // The array is sized from getCount before the loop and receives one element per row, so
          // an empty table gives a zero-length array rather than null.
          final UnitDetails[] _result = new UnitDetails[_cursor.getCount()];
          int _index = 0;
          // The cursor starts before the first row, so moveToNext visits every row, the first one
          // included, and stops after the last.
          while(_cursor.moveToNext()) {
            final UnitDetails _item;
            final String _tmpId;
            // Each pass declares a fresh set of final locals and decodes the row exactly as
            // getUnitDetails does, so no value from one row is carried into the next.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUnitCode;
            if (_cursor.isNull(_cursorIndexOfUnitCode)) {
              _tmpUnitCode = null;
            } else {
              _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpLowRate;
            _tmpLowRate = _cursor.getInt(_cursorIndexOfLowRate);
            final int _tmpHighRate;
            _tmpHighRate = _cursor.getInt(_cursorIndexOfHighRate);
            final Integer _tmpAvgRate;
            if (_cursor.isNull(_cursorIndexOfAvgRate)) {
              _tmpAvgRate = null;
            } else {
              _tmpAvgRate = _cursor.getInt(_cursorIndexOfAvgRate);
            }
            final List<String> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            // Photos and amenities are decoded row by row, so each JSON converter runs once per
            // row of the table.
            _tmpPhotos = __unitPhotosListConverter.jsonToStringList(_tmp);
            final int _tmpBedrooms;
            _tmpBedrooms = _cursor.getInt(_cursorIndexOfBedrooms);
            final int _tmpMaxOccupancy;
            _tmpMaxOccupancy = _cursor.getInt(_cursorIndexOfMaxOccupancy);
            final int _tmpMaxAdults;
            _tmpMaxAdults = _cursor.getInt(_cursorIndexOfMaxAdults);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCityUrl;
            if (_cursor.isNull(_cursorIndexOfCityUrl)) {
              _tmpCityUrl = null;
            } else {
              _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpDateFirstActive;
            if (_cursor.isNull(_cursorIndexOfDateFirstActive)) {
              _tmpDateFirstActive = null;
            } else {
              _tmpDateFirstActive = _cursor.getString(_cursorIndexOfDateFirstActive);
            }
            final Boolean _tmpDisplay;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            }
            if (_tmp_1 == null) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _tmp_1 != 0;
            }
            final Boolean _tmpDisplayAddress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayAddress);
            }
            if (_tmp_2 == null) {
              _tmpDisplayAddress = null;
            } else {
              _tmpDisplayAddress = _tmp_2 != 0;
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpTerminated;
            _tmpTerminated = _cursor.getInt(_cursorIndexOfTerminated);
            final Boolean _tmpIsSearchable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSearchable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSearchable);
            }
            if (_tmp_3 == null) {
              _tmpIsSearchable = null;
            } else {
              _tmpIsSearchable = _tmp_3 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVirtualTourURL;
            if (_cursor.isNull(_cursorIndexOfVirtualTourURL)) {
              _tmpVirtualTourURL = null;
            } else {
              _tmpVirtualTourURL = _cursor.getString(_cursorIndexOfVirtualTourURL);
            }
            final List<UnitAmenity> _tmpAmenities;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmenities)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmenities);
            }
            _tmpAmenities = __unitAmenityListConverter.jsonToUnitAmenityList(_tmp_4);
            final ZonedDateTime _tmpLastUpdated;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            // Each row's lastUpdated is parsed separately; a stored text the converter cannot
            // handle affects the whole load, not a single element.
            _tmpLastUpdated = __zonedDateTimeConverter.stringToDate(_tmp_5);
            final LocalTime _tmpCheckInTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _tmpCheckInTime = __localTimeConverter.stringToTime(_tmp_6);
            final LocalTime _tmpCheckOutTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCheckOutTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCheckOutTime);
            }
            _tmpCheckOutTime = __localTimeConverter.stringToTime(_tmp_7);
            final int _tmpMaxOccupancyPets;
            _tmpMaxOccupancyPets = _cursor.getInt(_cursorIndexOfMaxOccupancyPets);
            final Integer _tmpMaxPetWeight;
            if (_cursor.isNull(_cursorIndexOfMaxPetWeight)) {
              _tmpMaxPetWeight = null;
            } else {
              _tmpMaxPetWeight = _cursor.getInt(_cursorIndexOfMaxPetWeight);
            }
            final int _tmpMaxChildren;
            _tmpMaxChildren = _cursor.getInt(_cursorIndexOfMaxChildren);
            final String _tmpMiscDetails;
            if (_cursor.isNull(_cursorIndexOfMiscDetails)) {
              _tmpMiscDetails = null;
            } else {
              _tmpMiscDetails = _cursor.getString(_cursorIndexOfMiscDetails);
            }
            final Boolean _tmpHideTripProtection;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHideTripProtection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHideTripProtection);
            }
            if (_tmp_8 == null) {
              _tmpHideTripProtection = null;
            } else {
              _tmpHideTripProtection = _tmp_8 != 0;
            }
            final Integer _tmpSleepComfort;
            if (_cursor.isNull(_cursorIndexOfSleepComfort)) {
              _tmpSleepComfort = null;
            } else {
              _tmpSleepComfort = _cursor.getInt(_cursorIndexOfSleepComfort);
            }
            final FourWheelDriveType _tmpFourWheelDrive;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFourWheelDrive);
            // An unrecognized drive text in any one row makes the helper throw, which fails the
            // entire load and returns no array at all.
            _tmpFourWheelDrive = __FourWheelDriveType_stringToEnum(_tmp_9);
            final UnitBathrooms _tmpBathrooms;
            final int _tmpFullBaths;
            _tmpFullBaths = _cursor.getInt(_cursorIndexOfFullBaths);
            final int _tmpHalfBaths;
            _tmpHalfBaths = _cursor.getInt(_cursorIndexOfHalfBaths);
            // Every element gets a non-null UnitBathrooms, whatever was stored for that row.
            _tmpBathrooms = new UnitBathrooms(_tmpFullBaths,_tmpHalfBaths);
            final UnitReview _tmpReview;
            // Per row, the review is dropped only when both of its columns are NULL; a single
            // non-NULL value keeps the object.
            if (_cursor.isNull(_cursorIndexOfAvgScore) && _cursor.isNull(_cursorIndexOfCount)) {
              _tmpReview = null;
            } else {
              final Float _tmpAvgScore;
              if (_cursor.isNull(_cursorIndexOfAvgScore)) {
                _tmpAvgScore = null;
              } else {
                _tmpAvgScore = _cursor.getFloat(_cursorIndexOfAvgScore);
              }
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpReview = new UnitReview(_tmpAvgScore,_tmpCount);
            }
            final UnitBeds _tmpBeds;
            final int _tmpTwin;
            _tmpTwin = _cursor.getInt(_cursorIndexOfTwin);
            final int _tmpChild;
            _tmpChild = _cursor.getInt(_cursorIndexOfChild);
            final int _tmpMurphy;
            _tmpMurphy = _cursor.getInt(_cursorIndexOfMurphy);
            final int _tmpDbl;
            _tmpDbl = _cursor.getInt(_cursorIndexOfDbl);
            final int _tmpQueen;
            _tmpQueen = _cursor.getInt(_cursorIndexOfQueen);
            final int _tmpKing;
            _tmpKing = _cursor.getInt(_cursorIndexOfKing);
            final int _tmpFuton;
            _tmpFuton = _cursor.getInt(_cursorIndexOfFuton);
            final int _tmpSofa;
            _tmpSofa = _cursor.getInt(_cursorIndexOfSofa);
            final int _tmpCrib;
            _tmpCrib = _cursor.getInt(_cursorIndexOfCrib);
            _tmpBeds = new UnitBeds(_tmpTwin,_tmpChild,_tmpMurphy,_tmpDbl,_tmpQueen,_tmpKing,_tmpFuton,_tmpSofa,_tmpCrib);
            final UnitBookingCompliance _tmpUnitBookingCompliance;
            // The all-five-NULL test is made per row, so some elements can carry compliance and
            // others null.
            if (_cursor.isNull(_cursorIndexOfMinBookingAge) && _cursor.isNull(_cursorIndexOfPropertyTaxId) && _cursor.isNull(_cursorIndexOfPropertyPermitId) && _cursor.isNull(_cursorIndexOfDisplayPublicTaxId) && _cursor.isNull(_cursorIndexOfDisplayPublicPermitId)) {
              _tmpUnitBookingCompliance = null;
            } else {
              final int _tmpMinBookingAge;
              _tmpMinBookingAge = _cursor.getInt(_cursorIndexOfMinBookingAge);
              final String _tmpPropertyTaxId;
              if (_cursor.isNull(_cursorIndexOfPropertyTaxId)) {
                _tmpPropertyTaxId = null;
              } else {
                _tmpPropertyTaxId = _cursor.getString(_cursorIndexOfPropertyTaxId);
              }
              final String _tmpPropertyPermitId;
              if (_cursor.isNull(_cursorIndexOfPropertyPermitId)) {
                _tmpPropertyPermitId = null;
              } else {
                _tmpPropertyPermitId = _cursor.getString(_cursorIndexOfPropertyPermitId);
              }
              final boolean _tmpDisplayPublicTaxId;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisplayPublicTaxId);
              _tmpDisplayPublicTaxId = _tmp_10 != 0;
              final boolean _tmpDisplayPublicPermitId;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayPublicPermitId);
              _tmpDisplayPublicPermitId = _tmp_11 != 0;
              _tmpUnitBookingCompliance = new UnitBookingCompliance(_tmpMinBookingAge,_tmpPropertyTaxId,_tmpPropertyPermitId,_tmpDisplayPublicTaxId,_tmpDisplayPublicPermitId);
            }
            _item = new UnitDetails(_tmpId,_tmpUnitCode,_tmpName,_tmpLowRate,_tmpHighRate,_tmpAvgRate,_tmpPhotos,_tmpBedrooms,_tmpMaxOccupancy,_tmpMaxAdults,_tmpLat,_tmpLng,_tmpTimezone,_tmpCityName,_tmpCityUrl,_tmpRegionId,_tmpRegionName,_tmpDateFirstActive,_tmpDisplay,_tmpDisplayAddress,_tmpActive,_tmpTerminated,_tmpIsSearchable,_tmpBathrooms,_tmpReview,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpTitle,_tmpDescription,_tmpVirtualTourURL,_tmpAmenities,_tmpLastUpdated,_tmpCheckInTime,_tmpCheckOutTime,_tmpMaxOccupancyPets,_tmpMaxPetWeight,_tmpMaxChildren,_tmpBeds,_tmpUnitBookingCompliance,_tmpMiscDetails,_tmpHideTripProtection,_tmpSleepComfort,_tmpFourWheelDrive);
            // _index advances in step with the cursor, so slot i holds the i-th row returned.
            _result[_index] = _item;
            _index ++;
          }
          return _result;
        } finally {
          // Cursor and pooled query are released even if a converter or the enum helper throws
          // part way through the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the lookup when collected and again each time Room reports a change
  // to the UnitDetails table, emitting the matching unit or null. Any write to the table, for any
  // unit, leads to a new query for this id.
  @Override
  public Flow<UnitDetails> observeUnitDetails(final String id) {
    final String _sql = "SELECT * FROM UnitDetails WHERE id = ?";
    // The id is bound once here; every re-run of the query uses this same bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table-name array tells Room which changes should rerun the callable; reading another
    // table inside it without listing that table would not trigger new emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"UnitDetails"}, new Callable<UnitDetails>() {
      // The query is reused on every emission, so it is only released once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UnitDetails call() throws Exception {
        // Each run opens a fresh cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUnitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLowRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lowRate");
          final int _cursorIndexOfHighRate = CursorUtil.getColumnIndexOrThrow(_cursor, "highRate");
          final int _cursorIndexOfAvgRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgRate");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photos");
          final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
          final int _cursorIndexOfMaxOccupancy = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancy");
          final int _cursorIndexOfMaxAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAdults");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
          final int _cursorIndexOfCityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cityUrl");
          final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
          final int _cursorIndexOfRegionName = CursorUtil.getColumnIndexOrThrow(_cursor, "regionName");
          final int _cursorIndexOfDateFirstActive = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFirstActive");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // Column indexes are looked up again on every run, so each emission pays for the 57 name
          // lookups.
          final int _cursorIndexOfDisplayAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAddress");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfTerminated = CursorUtil.getColumnIndexOrThrow(_cursor, "terminated");
          final int _cursorIndexOfIsSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearchable");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfVirtualTourURL = CursorUtil.getColumnIndexOrThrow(_cursor, "virtualTourURL");
          final int _cursorIndexOfAmenities = CursorUtil.getColumnIndexOrThrow(_cursor, "amenities");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfCheckInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkInTime");
          final int _cursorIndexOfCheckOutTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkOutTime");
          final int _cursorIndexOfMaxOccupancyPets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxOccupancyPets");
          final int _cursorIndexOfMaxPetWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPetWeight");
          final int _cursorIndexOfMaxChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "maxChildren");
          final int _cursorIndexOfMiscDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "miscDetails");
          final int _cursorIndexOfHideTripProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "hideTripProtection");
          final int _cursorIndexOfSleepComfort = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepComfort");
          final int _cursorIndexOfFourWheelDrive = CursorUtil.getColumnIndexOrThrow(_cursor, "fourWheelDrive");
          final int _cursorIndexOfFullBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "fullBaths");
          final int _cursorIndexOfHalfBaths = CursorUtil.getColumnIndexOrThrow(_cursor, "halfBaths");
          final int _cursorIndexOfAvgScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgScore");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfTwin = CursorUtil.getColumnIndexOrThrow(_cursor, "twin");
          final int _cursorIndexOfChild = CursorUtil.getColumnIndexOrThrow(_cursor, "child");
          final int _cursorIndexOfMurphy = CursorUtil.getColumnIndexOrThrow(_cursor, "murphy");
          final int _cursorIndexOfDbl = CursorUtil.getColumnIndexOrThrow(_cursor, "dbl");
          final int _cursorIndexOfQueen = CursorUtil.getColumnIndexOrThrow(_cursor, "queen");
          final int _cursorIndexOfKing = CursorUtil.getColumnIndexOrThrow(_cursor, "king");
          final int _cursorIndexOfFuton = CursorUtil.getColumnIndexOrThrow(_cursor, "futon");
          final int _cursorIndexOfSofa = CursorUtil.getColumnIndexOrThrow(_cursor, "sofa");
          final int _cursorIndexOfCrib = CursorUtil.getColumnIndexOrThrow(_cursor, "crib");
          final int _cursorIndexOfMinBookingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "minBookingAge");
          final int _cursorIndexOfPropertyTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTaxId");
          final int _cursorIndexOfPropertyPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyPermitId");
          final int _cursorIndexOfDisplayPublicTaxId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicTaxId");
          final int _cursorIndexOfDisplayPublicPermitId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPublicPermitId");
          final UnitDetails _result;
          // An empty result emits null instead of ending the Flow, so a collector sees the unit
          // vanish when its row is deleted or the table is cleared, and sees it again if it is
          // re-inserted.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpUnitCode;
            if (_cursor.isNull(_cursorIndexOfUnitCode)) {
              _tmpUnitCode = null;
            } else {
              _tmpUnitCode = _cursor.getString(_cursorIndexOfUnitCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpLowRate;
            _tmpLowRate = _cursor.getInt(_cursorIndexOfLowRate);
            final int _tmpHighRate;
            _tmpHighRate = _cursor.getInt(_cursorIndexOfHighRate);
            final Integer _tmpAvgRate;
            if (_cursor.isNull(_cursorIndexOfAvgRate)) {
              _tmpAvgRate = null;
            } else {
              _tmpAvgRate = _cursor.getInt(_cursorIndexOfAvgRate);
            }
            final List<String> _tmpPhotos;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhotos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhotos);
            }
            _tmpPhotos = __unitPhotosListConverter.jsonToStringList(_tmp);
            final int _tmpBedrooms;
            _tmpBedrooms = _cursor.getInt(_cursorIndexOfBedrooms);
            final int _tmpMaxOccupancy;
            _tmpMaxOccupancy = _cursor.getInt(_cursorIndexOfMaxOccupancy);
            final int _tmpMaxAdults;
            _tmpMaxAdults = _cursor.getInt(_cursorIndexOfMaxAdults);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpCityName;
            if (_cursor.isNull(_cursorIndexOfCityName)) {
              _tmpCityName = null;
            } else {
              _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            }
            final String _tmpCityUrl;
            if (_cursor.isNull(_cursorIndexOfCityUrl)) {
              _tmpCityUrl = null;
            } else {
              _tmpCityUrl = _cursor.getString(_cursorIndexOfCityUrl);
            }
            final String _tmpRegionId;
            if (_cursor.isNull(_cursorIndexOfRegionId)) {
              _tmpRegionId = null;
            } else {
              _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId);
            }
            final String _tmpRegionName;
            if (_cursor.isNull(_cursorIndexOfRegionName)) {
              _tmpRegionName = null;
            } else {
              _tmpRegionName = _cursor.getString(_cursorIndexOfRegionName);
            }
            final String _tmpDateFirstActive;
            if (_cursor.isNull(_cursorIndexOfDateFirstActive)) {
              _tmpDateFirstActive = null;
            } else {
              _tmpDateFirstActive = _cursor.getString(_cursorIndexOfDateFirstActive);
            }
            final Boolean _tmpDisplay;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplay)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplay);
            }
            if (_tmp_1 == null) {
              _tmpDisplay = null;
            } else {
              _tmpDisplay = _tmp_1 != 0;
            }
            final Boolean _tmpDisplayAddress;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDisplayAddress)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayAddress);
            }
            if (_tmp_2 == null) {
              _tmpDisplayAddress = null;
            } else {
              _tmpDisplayAddress = _tmp_2 != 0;
            }
            final int _tmpActive;
            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
            final int _tmpTerminated;
            _tmpTerminated = _cursor.getInt(_cursorIndexOfTerminated);
            final Boolean _tmpIsSearchable;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsSearchable)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsSearchable);
            }
            if (_tmp_3 == null) {
              _tmpIsSearchable = null;
            } else {
              _tmpIsSearchable = _tmp_3 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpVirtualTourURL;
            if (_cursor.isNull(_cursorIndexOfVirtualTourURL)) {
              _tmpVirtualTourURL = null;
            } else {
              _tmpVirtualTourURL = _cursor.getString(_cursorIndexOfVirtualTourURL);
            }
            final List<UnitAmenity> _tmpAmenities;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAmenities)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAmenities);
            }
            // Amenities go through the same converter as in the one-shot reads, so a Flow emission
            // and a getUnitDetails call for the same row decode identically.
            _tmpAmenities = __unitAmenityListConverter.jsonToUnitAmenityList(_tmp_4);
            final ZonedDateTime _tmpLastUpdated;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = __zonedDateTimeConverter.stringToDate(_tmp_5);
            final LocalTime _tmpCheckInTime;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCheckInTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCheckInTime);
            }
            _tmpCheckInTime = __localTimeConverter.stringToTime(_tmp_6);
            final LocalTime _tmpCheckOutTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCheckOutTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCheckOutTime);
            }
            _tmpCheckOutTime = __localTimeConverter.stringToTime(_tmp_7);
            final int _tmpMaxOccupancyPets;
            _tmpMaxOccupancyPets = _cursor.getInt(_cursorIndexOfMaxOccupancyPets);
            final Integer _tmpMaxPetWeight;
            if (_cursor.isNull(_cursorIndexOfMaxPetWeight)) {
              _tmpMaxPetWeight = null;
            } else {
              _tmpMaxPetWeight = _cursor.getInt(_cursorIndexOfMaxPetWeight);
            }
            final int _tmpMaxChildren;
            _tmpMaxChildren = _cursor.getInt(_cursorIndexOfMaxChildren);
            final String _tmpMiscDetails;
            if (_cursor.isNull(_cursorIndexOfMiscDetails)) {
              _tmpMiscDetails = null;
            } else {
              _tmpMiscDetails = _cursor.getString(_cursorIndexOfMiscDetails);
            }
            final Boolean _tmpHideTripProtection;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHideTripProtection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHideTripProtection);
            }
            if (_tmp_8 == null) {
              _tmpHideTripProtection = null;
            } else {
              _tmpHideTripProtection = _tmp_8 != 0;
            }
            final Integer _tmpSleepComfort;
            if (_cursor.isNull(_cursorIndexOfSleepComfort)) {
              _tmpSleepComfort = null;
            } else {
              _tmpSleepComfort = _cursor.getInt(_cursorIndexOfSleepComfort);
            }
            final FourWheelDriveType _tmpFourWheelDrive;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfFourWheelDrive);
            // An unrecognized drive text throws inside the callable on this run, which reaches the
            // collector as an error from the Flow.
            _tmpFourWheelDrive = __FourWheelDriveType_stringToEnum(_tmp_9);
            final UnitBathrooms _tmpBathrooms;
            final int _tmpFullBaths;
            _tmpFullBaths = _cursor.getInt(_cursorIndexOfFullBaths);
            final int _tmpHalfBaths;
            _tmpHalfBaths = _cursor.getInt(_cursorIndexOfHalfBaths);
            // As in the one-shot lookup, bathrooms are built in every emission regardless of
            // stored NULLs.
            _tmpBathrooms = new UnitBathrooms(_tmpFullBaths,_tmpHalfBaths);
            final UnitReview _tmpReview;
            // The review is null in an emission only when both of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfAvgScore) && _cursor.isNull(_cursorIndexOfCount)) {
              _tmpReview = null;
            } else {
              final Float _tmpAvgScore;
              if (_cursor.isNull(_cursorIndexOfAvgScore)) {
                _tmpAvgScore = null;
              } else {
                _tmpAvgScore = _cursor.getFloat(_cursorIndexOfAvgScore);
              }
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpReview = new UnitReview(_tmpAvgScore,_tmpCount);
            }
            final UnitBeds _tmpBeds;
            final int _tmpTwin;
            _tmpTwin = _cursor.getInt(_cursorIndexOfTwin);
            final int _tmpChild;
            _tmpChild = _cursor.getInt(_cursorIndexOfChild);
            final int _tmpMurphy;
            _tmpMurphy = _cursor.getInt(_cursorIndexOfMurphy);
            final int _tmpDbl;
            _tmpDbl = _cursor.getInt(_cursorIndexOfDbl);
            final int _tmpQueen;
            _tmpQueen = _cursor.getInt(_cursorIndexOfQueen);
            final int _tmpKing;
            _tmpKing = _cursor.getInt(_cursorIndexOfKing);
            final int _tmpFuton;
            _tmpFuton = _cursor.getInt(_cursorIndexOfFuton);
            final int _tmpSofa;
            _tmpSofa = _cursor.getInt(_cursorIndexOfSofa);
            final int _tmpCrib;
            _tmpCrib = _cursor.getInt(_cursorIndexOfCrib);
            _tmpBeds = new UnitBeds(_tmpTwin,_tmpChild,_tmpMurphy,_tmpDbl,_tmpQueen,_tmpKing,_tmpFuton,_tmpSofa,_tmpCrib);
            final UnitBookingCompliance _tmpUnitBookingCompliance;
            // Compliance appears in an emission unless all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfMinBookingAge) && _cursor.isNull(_cursorIndexOfPropertyTaxId) && _cursor.isNull(_cursorIndexOfPropertyPermitId) && _cursor.isNull(_cursorIndexOfDisplayPublicTaxId) && _cursor.isNull(_cursorIndexOfDisplayPublicPermitId)) {
              _tmpUnitBookingCompliance = null;
            } else {
              final int _tmpMinBookingAge;
              _tmpMinBookingAge = _cursor.getInt(_cursorIndexOfMinBookingAge);
              final String _tmpPropertyTaxId;
              if (_cursor.isNull(_cursorIndexOfPropertyTaxId)) {
                _tmpPropertyTaxId = null;
              } else {
                _tmpPropertyTaxId = _cursor.getString(_cursorIndexOfPropertyTaxId);
              }
              final String _tmpPropertyPermitId;
              if (_cursor.isNull(_cursorIndexOfPropertyPermitId)) {
                _tmpPropertyPermitId = null;
              } else {
                _tmpPropertyPermitId = _cursor.getString(_cursorIndexOfPropertyPermitId);
              }
              final boolean _tmpDisplayPublicTaxId;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfDisplayPublicTaxId);
              _tmpDisplayPublicTaxId = _tmp_10 != 0;
              final boolean _tmpDisplayPublicPermitId;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayPublicPermitId);
              _tmpDisplayPublicPermitId = _tmp_11 != 0;
              _tmpUnitBookingCompliance = new UnitBookingCompliance(_tmpMinBookingAge,_tmpPropertyTaxId,_tmpPropertyPermitId,_tmpDisplayPublicTaxId,_tmpDisplayPublicPermitId);
            }
            // Each emission builds a new UnitDetails object, even when the row has not changed
            // since the previous run.
            _result = new UnitDetails(_tmpId,_tmpUnitCode,_tmpName,_tmpLowRate,_tmpHighRate,_tmpAvgRate,_tmpPhotos,_tmpBedrooms,_tmpMaxOccupancy,_tmpMaxAdults,_tmpLat,_tmpLng,_tmpTimezone,_tmpCityName,_tmpCityUrl,_tmpRegionId,_tmpRegionName,_tmpDateFirstActive,_tmpDisplay,_tmpDisplayAddress,_tmpActive,_tmpTerminated,_tmpIsSearchable,_tmpBathrooms,_tmpReview,_tmpCurrencyCode,_tmpCurrencySymbol,_tmpTitle,_tmpDescription,_tmpVirtualTourURL,_tmpAmenities,_tmpLastUpdated,_tmpCheckInTime,_tmpCheckOutTime,_tmpMaxOccupancyPets,_tmpMaxPetWeight,_tmpMaxChildren,_tmpBeds,_tmpUnitBookingCompliance,_tmpMiscDetails,_tmpHideTripProtection,_tmpSleepComfort,_tmpFourWheelDrive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed at the end of each run, so open cursors do not pile up while
          // the Flow keeps running.
          _cursor.close();
        }
      }
    });
  }

  // Maps each FourWheelDriveType to the exact text of its constant name, which is what the table
  // stores, so renaming a constant changes what new rows contain. A null argument gives null. The
  // default branch is reached only by a constant with no case here, and it throws
  // IllegalArgumentException, aborting the insert.
  private String __FourWheelDriveType_enumToString(final FourWheelDriveType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case InWinter: return "InWinter";
      case YearRound: return "YearRound";
      case NotRequired: return "NotRequired";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above, by exact, case-sensitive match on the stored text. For example,
  // YearRound maps to FourWheelDriveType.YearRound, while yearround or any other text throws
  // IllegalArgumentException and fails whichever read met it. A null text gives null, which is how
  // a NULL column becomes a null drive type.
  private FourWheelDriveType __FourWheelDriveType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "InWinter": return FourWheelDriveType.InWinter;
      case "YearRound": return FourWheelDriveType.YearRound;
      case "NotRequired": return FourWheelDriveType.NotRequired;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list: this DAO asks Room for no converter instances, since it creates all
  // four it uses in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
