/*
 * Builds and checks the on-device SQLite schema for four tables (TripReservation, Receipt,
 * UnitDetails, FaqSection), and hands out one lazily built object per DAO interface. When Room
 * opens the database it calls createOpenHelper. The RoomOpenHelper delegate created there makes
 * the tables on a fresh file, drops them on a destructive migration, and during open compares the
 * live schema column by column with the expected layout. The invalidation tracker watches the same
 * four table names and clearAllTables empties them, so a new table must be added to the SQL, the
 * validation, the tracker list and the clear list together. Each DAO is built with this database
 * instance and cached in a volatile field.
 */
package com.miterio.datalayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.miterio.model.dao.BookingDao;
import com.miterio.model.dao.BookingDao_Impl;
import com.miterio.model.dao.HelpDao;
import com.miterio.model.dao.HelpDao_Impl;
import com.miterio.model.dao.TripReservationDao;
import com.miterio.model.dao.TripReservationDao_Impl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of MiterioDatabase that supplies what Room asks of it: the open helper with
 * its schema callbacks, the change tracker, converter requirements, migration lists and the DAO
 * instances, which are cached in the three fields below once built.
 */
public final class MiterioDatabase_Impl extends MiterioDatabase {
  /**
   * Cached TripReservationDao. It stays null until getTripReservationDao first runs. It is
   * volatile so that a thread reading it without the lock sees either null or a fully constructed
   * object.
   */
  private volatile TripReservationDao _tripReservationDao;

  /**
   * Cached BookingDao, filled by getBookingDao with the same check, lock and check-again pattern
   * as the field above.
   */
  private volatile BookingDao _bookingDao;

  /**
   * Cached HelpDao, filled lazily by getHelpDao. Once set, it is never replaced for the life of
   * this database object.
   */
  private volatile HelpDao _helpDao;

  /**
   * Wires the schema callbacks into a SupportSQLiteOpenHelper. The anonymous delegate holds every
   * create, drop, open and validation step. RoomOpenHelper chooses which of them run by comparing
   * the stored identity hash and version with the values passed here, and the factory from the
   * configuration builds the actual helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 38 is the schema version; the two hashes are the current and legacy identity hashes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(38) {
      // Runs when the file has no schema yet, and again after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so running it again cannot fail on an
      // existing table. No table references another, so the order of the CREATE statements does
      // not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // TripReservation is keyed by the text column id. Its NOT NULL flags must match the
        // notNull values in onValidateSchema exactly; for example, `address2` is nullable in both
        // places while `address1` is NOT NULL in both. Any column added here needs a matching
        // entry in the validation map or every open will fail the check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TripReservation` (`id` TEXT NOT NULL, `lastUpdated` TEXT, `ReservationId` TEXT NOT NULL, `confirmationCode` TEXT, `tripPortalLink` TEXT, `legacyToken` TEXT, `idvStatus` TEXT, `idvUrl` TEXT, `UnitId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `title` TEXT NOT NULL, `address1` TEXT NOT NULL, `address2` TEXT, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `zip` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `bedrooms` INTEGER NOT NULL, `halfBathrooms` INTEGER NOT NULL, `fullBathrooms` INTEGER NOT NULL, `matterportURL` TEXT, `importantInfo` TEXT, `primaryImageId` TEXT NOT NULL, `photos` TEXT NOT NULL, `amenities` TEXT NOT NULL, `maxOccupancy` INTEGER NOT NULL, `houseRules` TEXT NOT NULL, `unitUrl` TEXT NOT NULL, `miscDetails` TEXT, `active` INTEGER NOT NULL, `terminated` INTEGER NOT NULL, `area` INTEGER, `unitOfMeasurement` TEXT, `parkingTotalCars` INTEGER NOT NULL, `parkingInstructions` TEXT NOT NULL, `garage` INTEGER, `fourWheelDrive` INTEGER, `fourWheelDriveInstructions` TEXT, `twin` INTEGER NOT NULL, `child` INTEGER NOT NULL, `murphy` INTEGER NOT NULL, `DoubleBed` INTEGER NOT NULL, `queen` INTEGER NOT NULL, `king` INTEGER NOT NULL, `ContractAgreementActionName` TEXT NOT NULL, `ContractAgreementCompleted` INTEGER NOT NULL, `ContractAgreementCompletedDate` TEXT, `requiresWetSignature` INTEGER NOT NULL, `summaryTitle` TEXT NOT NULL, `summaryText` TEXT NOT NULL, `responsibleParties` TEXT NOT NULL, `rentalTitle` TEXT NOT NULL, `rentalText` TEXT NOT NULL, `unitTitle` TEXT NOT NULL, `unitText` TEXT, `addendumOne` TEXT NOT NULL, `addendumTwo` TEXT NOT NULL, `agreeToConditionsLabel` TEXT NOT NULL, `footer` TEXT, `headerOne` TEXT, `headerTwo` TEXT, `PayBalanceActionName` TEXT NOT NULL, `PayBalanceCompleted` INTEGER NOT NULL, `PayBalanceCompletedDate` TEXT, `balanceDue` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `VehicleRegistrationActionName` TEXT, `VehicleRegistrationCompleted` INTEGER, `VehicleRegistrationCompletedDate` TEXT, `vehicleInfoText` TEXT, `optedOut` INTEGER, `vehiclesAllowed` INTEGER, `vehiclesRegistered` TEXT, `isMasked` INTEGER NOT NULL, `maskedNote` TEXT, `wifiMaskedNote` TEXT, `gate` TEXT, `gateNotes` TEXT, `alarm` TEXT, `alarmNotes` TEXT, `lockbox` TEXT, `accessNotes` TEXT, `elocks` TEXT, `networkId` TEXT, `password` TEXT, `autoConnectEnabled` INTEGER NOT NULL, `HomeWifiNotes` TEXT, `checkInDate` TEXT NOT NULL, `checkOutDate` TEXT NOT NULL, `checkInTime` TEXT NOT NULL, `checkOutTime` TEXT NOT NULL, `checkInDateTime` TEXT NOT NULL, `checkOutDateTime` TEXT NOT NULL, `checkOutInstructions` TEXT NOT NULL, `earlyCheckIn` INTEGER NOT NULL, `earlyCheckInTime` TEXT, `earlyCheckInWarning` TEXT NOT NULL, `lanroLioAvailable` INTEGER NOT NULL, `lanroLioPurchased` INTEGER NOT NULL, `lanroLioTime` TEXT NOT NULL, `lanroLioWarning` TEXT NOT NULL, `secondary` TEXT NOT NULL, `GuestID` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT, `ReviewId` TEXT, `isEligible` INTEGER NOT NULL, `rating` INTEGER, `feedbackUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Receipt keeps its plain amounts as NOT NULL REAL. conversionRate, every `converted...`
        // column and every billing and business column may be null, and the validation map below
        // repeats this exact split.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Receipt` (`id` TEXT NOT NULL, `tripProtection` INTEGER NOT NULL, `payments` TEXT NOT NULL, `paid` REAL NOT NULL, `balance` REAL NOT NULL, `rent` REAL NOT NULL, `total` REAL NOT NULL, `fees` REAL NOT NULL, `taxAmount` REAL NOT NULL, `tripProtectionFee` REAL NOT NULL, `currency` TEXT NOT NULL, `conversionRate` REAL, `convertedpaid` REAL, `convertedbalance` REAL, `convertedrent` REAL, `convertedtotal` REAL, `convertedfees` REAL, `convertedtaxAmount` REAL, `convertedtripProtectionFee` REAL, `convertedcurrency` TEXT, `convertedconversionRate` REAL, `businessLicense` TEXT, `businessLicenseeName` TEXT, `billingfirstName` TEXT, `billinglastName` TEXT, `billingaddress1` TEXT, `billingaddress2` TEXT, `billingcity` TEXT, `billingstate` TEXT, `billingzip` TEXT, `billingcountry` TEXT, `billingphone` TEXT, `businessfirstName` TEXT, `businesslastName` TEXT, `businessaddress1` TEXT, `businessaddress2` TEXT, `businesscity` TEXT, `businessstate` TEXT, `businesszip` TEXT, `businesscountry` TEXT, `businessphone` TEXT, PRIMARY KEY(`id`))");
        // UnitDetails is keyed by text id. Unlike TripReservation, its coordinates `lat` and `lng`
        // are nullable and its `fourWheelDrive` column is TEXT rather than INTEGER, so columns
        // with the same name in the two tables are not the same shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitDetails` (`id` TEXT NOT NULL, `unitCode` TEXT NOT NULL, `name` TEXT NOT NULL, `lowRate` INTEGER NOT NULL, `highRate` INTEGER NOT NULL, `avgRate` INTEGER, `photos` TEXT NOT NULL, `bedrooms` INTEGER NOT NULL, `maxOccupancy` INTEGER NOT NULL, `maxAdults` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `timezone` TEXT NOT NULL, `cityName` TEXT NOT NULL, `cityUrl` TEXT NOT NULL, `regionId` TEXT NOT NULL, `regionName` TEXT, `dateFirstActive` TEXT NOT NULL, `display` INTEGER, `displayAddress` INTEGER, `active` INTEGER NOT NULL, `terminated` INTEGER NOT NULL, `isSearchable` INTEGER, `currencyCode` TEXT NOT NULL, `currencySymbol` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `virtualTourURL` TEXT, `amenities` TEXT NOT NULL, `lastUpdated` TEXT, `checkInTime` TEXT NOT NULL, `checkOutTime` TEXT NOT NULL, `maxOccupancyPets` INTEGER NOT NULL, `maxPetWeight` INTEGER, `maxChildren` INTEGER NOT NULL, `miscDetails` TEXT, `hideTripProtection` INTEGER, `sleepComfort` INTEGER, `fourWheelDrive` TEXT, `fullBaths` INTEGER NOT NULL, `halfBaths` INTEGER NOT NULL, `avgScore` REAL, `count` INTEGER, `twin` INTEGER NOT NULL, `child` INTEGER NOT NULL, `murphy` INTEGER NOT NULL, `dbl` INTEGER NOT NULL, `queen` INTEGER NOT NULL, `king` INTEGER NOT NULL, `futon` INTEGER NOT NULL, `sofa` INTEGER NOT NULL, `crib` INTEGER NOT NULL, `minBookingAge` INTEGER, `propertyTaxId` TEXT, `propertyPermitId` TEXT, `displayPublicTaxId` INTEGER, `displayPublicPermitId` INTEGER, PRIMARY KEY(`id`))");
        // FaqSection is keyed by an INTEGER id rather than text, and all three of its columns are
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FaqSection` (`id` INTEGER NOT NULL, `section` TEXT NOT NULL, `questions` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table is created together with the entity tables, so a fresh file
        // already carries the identity hash that later opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under one fixed key. OR REPLACE overwrites that single row
        // instead of adding a second one. The hash text must equal the first hash passed to
        // RoomOpenHelper at the end of createOpenHelper, because that is the value later opens
        // compare it with.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c032b71f63251f91971b492ad5338dc5')");
      }

      // Used when Room falls back to a destructive migration. It removes the four entity tables
      // but leaves room_master_table, then lets the registered callbacks react. createAllTables
      // rebuilds the tables afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drop order is free because no foreign keys link the tables. IF EXISTS keeps the call
        // from failing on a file that never had a given table, for example one created at an older
        // version.
        db.execSQL("DROP TABLE IF EXISTS `TripReservation`");
        db.execSQL("DROP TABLE IF EXISTS `Receipt`");
        db.execSQL("DROP TABLE IF EXISTS `UnitDetails`");
        db.execSQL("DROP TABLE IF EXISTS `FaqSection`");
        // mCallbacks may be null, so each callback loop in this delegate is guarded by the same
        // null check.
        if (mCallbacks != null) {
          // The size is read once before the loop, so the list is not expected to change while
          // callbacks run. Each callback receives the database after all four drops have finished.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told about the destructive migration with the same connection, in
            // list order.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a new file and hands the same connection to each
      // registered callback in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called on every successful open, after creation or migration and after schema validation
      // has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored first so that the tracker setup and the callbacks below all work on
        // this connection.
        mDatabase = db;
        // The invalidation tracker is set up before user callbacks receive the connection, so it
        // is ready before any of their code runs.
        internalInitInvalidationTracker(db);
        // User callbacks come last, after Room's own setup on this connection is done.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No preparation is needed before a migration; the step is left empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // After any migration, this step removes leftover full-text-search sync triggers through
      // DBUtil before validation checks the result.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the live tables with the expected layout one table at a time, in the order
      // TripReservation, Receipt, UnitDetails, FaqSection. It returns at the first mismatch, so a
      // failure names only the first bad table even when later ones also differ. A true result
      // with a null message means all four matched.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase db) {
        // The initial capacity of 114 equals the number of put calls below, one per column in the
        // TripReservation CREATE statement. The number is only a sizing hint, so a wrong value
        // costs a resize, not a failed check.
        final HashMap<String, TableInfo.Column> _columnsTripReservation = new HashMap<String, TableInfo.Column>(114);
        // Each Column gives the name, declared type, notNull and primary-key position. id is the
        // only entry with position 1, matching PRIMARY KEY(`id`); every other column has 0. The
        // null default and CREATED_FROM_ENTITY describe the expected side of the comparison.
        _columnsTripReservation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ReservationId and UnitId are NOT NULL, so a row cannot be stored without either link.
        _columnsTripReservation.put("ReservationId", new TableInfo.Column("ReservationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("confirmationCode", new TableInfo.Column("confirmationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("tripPortalLink", new TableInfo.Column("tripPortalLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("legacyToken", new TableInfo.Column("legacyToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("idvStatus", new TableInfo.Column("idvStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("idvUrl", new TableInfo.Column("idvUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("UnitId", new TableInfo.Column("UnitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("address1", new TableInfo.Column("address1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("zip", new TableInfo.Column("zip", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are NOT NULL REAL here, whereas UnitDetails keeps its `lat` and
        // `lng` nullable.
        _columnsTripReservation.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("bedrooms", new TableInfo.Column("bedrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("halfBathrooms", new TableInfo.Column("halfBathrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("fullBathrooms", new TableInfo.Column("fullBathrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("matterportURL", new TableInfo.Column("matterportURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("importantInfo", new TableInfo.Column("importantInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("primaryImageId", new TableInfo.Column("primaryImageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("amenities", new TableInfo.Column("amenities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("maxOccupancy", new TableInfo.Column("maxOccupancy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("houseRules", new TableInfo.Column("houseRules", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("unitUrl", new TableInfo.Column("unitUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("miscDetails", new TableInfo.Column("miscDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("terminated", new TableInfo.Column("terminated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // area is a nullable INTEGER. As with every nullable column, declaring it NOT NULL in only
        // one of the SQL or this map would make the notNull values differ and fail validation.
        _columnsTripReservation.put("area", new TableInfo.Column("area", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("unitOfMeasurement", new TableInfo.Column("unitOfMeasurement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("parkingTotalCars", new TableInfo.Column("parkingTotalCars", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("parkingInstructions", new TableInfo.Column("parkingInstructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("garage", new TableInfo.Column("garage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fourWheelDrive is INTEGER in this table but TEXT in UnitDetails. Each table is checked
        // against its own map, so entries must not be aligned by copying one over the other.
        _columnsTripReservation.put("fourWheelDrive", new TableInfo.Column("fourWheelDrive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("fourWheelDriveInstructions", new TableInfo.Column("fourWheelDriveInstructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("twin", new TableInfo.Column("twin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("child", new TableInfo.Column("child", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("murphy", new TableInfo.Column("murphy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key DoubleBed keeps this exact spelling and case from the SQL. UnitDetails has `dbl`
        // in the same place among its bed columns. Keys must match the column names exactly,
        // because TableInfo.read returns the names as they are in the file.
        _columnsTripReservation.put("DoubleBed", new TableInfo.Column("DoubleBed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("queen", new TableInfo.Column("queen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("king", new TableInfo.Column("king", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("ContractAgreementActionName", new TableInfo.Column("ContractAgreementActionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In the contract-agreement group, the action name and completed flag are NOT NULL while
        // the completion date may be null. The pay-balance group below follows the same pattern.
        _columnsTripReservation.put("ContractAgreementCompleted", new TableInfo.Column("ContractAgreementCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("ContractAgreementCompletedDate", new TableInfo.Column("ContractAgreementCompletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("requiresWetSignature", new TableInfo.Column("requiresWetSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("summaryTitle", new TableInfo.Column("summaryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("summaryText", new TableInfo.Column("summaryText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("responsibleParties", new TableInfo.Column("responsibleParties", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("rentalTitle", new TableInfo.Column("rentalTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("rentalText", new TableInfo.Column("rentalText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("unitTitle", new TableInfo.Column("unitTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("unitText", new TableInfo.Column("unitText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("addendumOne", new TableInfo.Column("addendumOne", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("addendumTwo", new TableInfo.Column("addendumTwo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("agreeToConditionsLabel", new TableInfo.Column("agreeToConditionsLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("footer", new TableInfo.Column("footer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("headerOne", new TableInfo.Column("headerOne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("headerTwo", new TableInfo.Column("headerTwo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("PayBalanceActionName", new TableInfo.Column("PayBalanceActionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("PayBalanceCompleted", new TableInfo.Column("PayBalanceCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("PayBalanceCompletedDate", new TableInfo.Column("PayBalanceCompletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("balanceDue", new TableInfo.Column("balanceDue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every vehicle-registration column is nullable, unlike the contract and pay-balance
        // groups above, whose action name and completed flag are required.
        _columnsTripReservation.put("VehicleRegistrationActionName", new TableInfo.Column("VehicleRegistrationActionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("VehicleRegistrationCompleted", new TableInfo.Column("VehicleRegistrationCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("VehicleRegistrationCompletedDate", new TableInfo.Column("VehicleRegistrationCompletedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("vehicleInfoText", new TableInfo.Column("vehicleInfoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("optedOut", new TableInfo.Column("optedOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("vehiclesAllowed", new TableInfo.Column("vehiclesAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("vehiclesRegistered", new TableInfo.Column("vehiclesRegistered", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isMasked is a required INTEGER, while the notes that follow it may be null.
        _columnsTripReservation.put("isMasked", new TableInfo.Column("isMasked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("maskedNote", new TableInfo.Column("maskedNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("wifiMaskedNote", new TableInfo.Column("wifiMaskedNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("gate", new TableInfo.Column("gate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("gateNotes", new TableInfo.Column("gateNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("alarm", new TableInfo.Column("alarm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("alarmNotes", new TableInfo.Column("alarmNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lockbox", new TableInfo.Column("lockbox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("accessNotes", new TableInfo.Column("accessNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("elocks", new TableInfo.Column("elocks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("networkId", new TableInfo.Column("networkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("autoConnectEnabled", new TableInfo.Column("autoConnectEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("HomeWifiNotes", new TableInfo.Column("HomeWifiNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // All six check-in and check-out date and time columns are NOT NULL TEXT.
        _columnsTripReservation.put("checkInDate", new TableInfo.Column("checkInDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkOutDate", new TableInfo.Column("checkOutDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkInTime", new TableInfo.Column("checkInTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkOutTime", new TableInfo.Column("checkOutTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkInDateTime", new TableInfo.Column("checkInDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkOutDateTime", new TableInfo.Column("checkOutDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("checkOutInstructions", new TableInfo.Column("checkOutInstructions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("earlyCheckIn", new TableInfo.Column("earlyCheckIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("earlyCheckInTime", new TableInfo.Column("earlyCheckInTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("earlyCheckInWarning", new TableInfo.Column("earlyCheckInWarning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The lanroLio group is entirely NOT NULL: two INTEGER columns and two TEXT columns.
        _columnsTripReservation.put("lanroLioAvailable", new TableInfo.Column("lanroLioAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lanroLioPurchased", new TableInfo.Column("lanroLioPurchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lanroLioTime", new TableInfo.Column("lanroLioTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lanroLioWarning", new TableInfo.Column("lanroLioWarning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("secondary", new TableInfo.Column("secondary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // GuestID may be null while firstName and lastName below it are required.
        _columnsTripReservation.put("GuestID", new TableInfo.Column("GuestID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("ReviewId", new TableInfo.Column("ReviewId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("isEligible", new TableInfo.Column("isEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripReservation.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // feedbackUrl is the last of the 114 entries and is NOT NULL, while rating just before it
        // may be null.
        _columnsTripReservation.put("feedbackUrl", new TableInfo.Column("feedbackUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TripReservation expects no foreign keys. TableInfo.read also collects the foreign keys
        // found on the device, and equality needs the two sets to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripReservation = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected either. An index added to the entity would need a matching entry
        // here.
        final HashSet<TableInfo.Index> _indicesTripReservation = new HashSet<TableInfo.Index>(0);
        // Assembles the expected description. The name must match both the table name in the SQL
        // and the name passed to TableInfo.read on the next line.
        final TableInfo _infoTripReservation = new TableInfo("TripReservation", _columnsTripReservation, _foreignKeysTripReservation, _indicesTripReservation);
        // Reads the existing table's columns, foreign keys and indices from the file. For a
        // missing table, the column query returns no rows, so the comparison fails instead of
        // throwing.
        final TableInfo _existingTripReservation = TableInfo.read(db, "TripReservation");
        // Columns are held in maps keyed by name, so the physical column order in the file does
        // not affect the result. Type, notNull and primary-key position do.
        if (!_infoTripReservation.equals(_existingTripReservation)) {
          // Worked example: if the device table lacks `feedbackUrl`, the read map holds 113
          // columns instead of 114, equals is false, and this message names the table and entity
          // class and then prints both descriptions, so Room's report shows which columns differ.
          return new RoomOpenHelper.ValidationResult(false, "TripReservation(com.miterio.model.trip.TripReservation).\n"
                  + " Expected:\n" + _infoTripReservation + "\n"
                  + " Found:\n" + _existingTripReservation);
        }
        // 41 entries follow, matching the 41 columns in the Receipt CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(41);
        // id is TEXT with primary-key position 1, the same key shape as TripReservation.
        _columnsReceipt.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("tripProtection", new TableInfo.Column("tripProtection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("payments", new TableInfo.Column("payments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // paid, balance, rent, total, fees, taxAmount and tripProtectionFee are all NOT NULL REAL,
        // matching the SQL.
        _columnsReceipt.put("paid", new TableInfo.Column("paid", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("rent", new TableInfo.Column("rent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("fees", new TableInfo.Column("fees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("taxAmount", new TableInfo.Column("taxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("tripProtectionFee", new TableInfo.Column("tripProtectionFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // conversionRate and every `converted...` value may be null, so a row can be stored with
        // none of the converted figures.
        _columnsReceipt.put("conversionRate", new TableInfo.Column("conversionRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedpaid", new TableInfo.Column("convertedpaid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedbalance", new TableInfo.Column("convertedbalance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedrent", new TableInfo.Column("convertedrent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedtotal", new TableInfo.Column("convertedtotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedfees", new TableInfo.Column("convertedfees", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedtaxAmount", new TableInfo.Column("convertedtaxAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedtripProtectionFee", new TableInfo.Column("convertedtripProtectionFee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedcurrency", new TableInfo.Column("convertedcurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("convertedconversionRate", new TableInfo.Column("convertedconversionRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here to the end of the map, every business and billing column is nullable TEXT.
        _columnsReceipt.put("businessLicense", new TableInfo.Column("businessLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessLicenseeName", new TableInfo.Column("businessLicenseeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingfirstName", new TableInfo.Column("billingfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billinglastName", new TableInfo.Column("billinglastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingaddress1", new TableInfo.Column("billingaddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingaddress2", new TableInfo.Column("billingaddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingcity", new TableInfo.Column("billingcity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingstate", new TableInfo.Column("billingstate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingzip", new TableInfo.Column("billingzip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingcountry", new TableInfo.Column("billingcountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("billingphone", new TableInfo.Column("billingphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessfirstName", new TableInfo.Column("businessfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businesslastName", new TableInfo.Column("businesslastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessaddress1", new TableInfo.Column("businessaddress1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessaddress2", new TableInfo.Column("businessaddress2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businesscity", new TableInfo.Column("businesscity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessstate", new TableInfo.Column("businessstate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businesszip", new TableInfo.Column("businesszip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businesscountry", new TableInfo.Column("businesscountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("businessphone", new TableInfo.Column("businessphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Receipt declares no foreign keys or indices, and these empty sets must equal what the
        // device reports.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        // The name "Receipt" is used here, in TableInfo.read, in the tracker list and in the clear
        // list; all of them must stay identical.
        final TableInfo _infoReceipt = new TableInfo("Receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(db, "Receipt");
        // This check is reached only after TripReservation matched, so a Receipt failure says
        // nothing about the tables after it.
        if (!_infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "Receipt(com.miterio.model.trip.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }
        // 57 entries follow, one per column in the UnitDetails CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUnitDetails = new HashMap<String, TableInfo.Column>(57);
        _columnsUnitDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("unitCode", new TableInfo.Column("unitCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lowRate and highRate are required INTEGER, while avgRate on the next entry may be null.
        _columnsUnitDetails.put("lowRate", new TableInfo.Column("lowRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("highRate", new TableInfo.Column("highRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("avgRate", new TableInfo.Column("avgRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("bedrooms", new TableInfo.Column("bedrooms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("maxOccupancy", new TableInfo.Column("maxOccupancy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("maxAdults", new TableInfo.Column("maxAdults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // lat and lng are nullable REAL here, unlike the required coordinates in TripReservation.
        _columnsUnitDetails.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("timezone", new TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("cityName", new TableInfo.Column("cityName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("cityUrl", new TableInfo.Column("cityUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("regionId", new TableInfo.Column("regionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("dateFirstActive", new TableInfo.Column("dateFirstActive", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // display, displayAddress and isSearchable are nullable INTEGER flags, while active and
        // terminated between them are NOT NULL.
        _columnsUnitDetails.put("display", new TableInfo.Column("display", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("displayAddress", new TableInfo.Column("displayAddress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("terminated", new TableInfo.Column("terminated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("isSearchable", new TableInfo.Column("isSearchable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("virtualTourURL", new TableInfo.Column("virtualTourURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("amenities", new TableInfo.Column("amenities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("checkInTime", new TableInfo.Column("checkInTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("checkOutTime", new TableInfo.Column("checkOutTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // maxOccupancyPets is required, but maxPetWeight may be null.
        _columnsUnitDetails.put("maxOccupancyPets", new TableInfo.Column("maxOccupancyPets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("maxPetWeight", new TableInfo.Column("maxPetWeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("maxChildren", new TableInfo.Column("maxChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("miscDetails", new TableInfo.Column("miscDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("hideTripProtection", new TableInfo.Column("hideTripProtection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("sleepComfort", new TableInfo.Column("sleepComfort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fourWheelDrive is TEXT in this table; changing it to INTEGER here alone would fail
        // validation against the SQL.
        _columnsUnitDetails.put("fourWheelDrive", new TableInfo.Column("fourWheelDrive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("fullBaths", new TableInfo.Column("fullBaths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("halfBaths", new TableInfo.Column("halfBaths", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // avgScore (REAL) and count (INTEGER) are both nullable.
        _columnsUnitDetails.put("avgScore", new TableInfo.Column("avgScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("twin", new TableInfo.Column("twin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("child", new TableInfo.Column("child", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("murphy", new TableInfo.Column("murphy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key is `dbl`, matching the SQL column name in this table rather than the DoubleBed
        // name used in TripReservation.
        _columnsUnitDetails.put("dbl", new TableInfo.Column("dbl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("queen", new TableInfo.Column("queen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("king", new TableInfo.Column("king", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // futon, sofa and crib exist only in this table and are NOT NULL INTEGER.
        _columnsUnitDetails.put("futon", new TableInfo.Column("futon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("sofa", new TableInfo.Column("sofa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("crib", new TableInfo.Column("crib", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("minBookingAge", new TableInfo.Column("minBookingAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("propertyTaxId", new TableInfo.Column("propertyTaxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("propertyPermitId", new TableInfo.Column("propertyPermitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two public-display flags are nullable INTEGER, like the tax and permit ids before
        // them.
        _columnsUnitDetails.put("displayPublicTaxId", new TableInfo.Column("displayPublicTaxId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnitDetails.put("displayPublicPermitId", new TableInfo.Column("displayPublicPermitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As for the other tables, no foreign keys or indices are expected on UnitDetails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnitDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnitDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnitDetails = new TableInfo("UnitDetails", _columnsUnitDetails, _foreignKeysUnitDetails, _indicesUnitDetails);
        final TableInfo _existingUnitDetails = TableInfo.read(db, "UnitDetails");
        // Checked only after TripReservation and Receipt both matched.
        if (!_infoUnitDetails.equals(_existingUnitDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "UnitDetails(com.miterio.model.booking.UnitDetails).\n"
                  + " Expected:\n" + _infoUnitDetails + "\n"
                  + " Found:\n" + _existingUnitDetails);
        }
        // Three entries, one per FaqSection column.
        final HashMap<String, TableInfo.Column> _columnsFaqSection = new HashMap<String, TableInfo.Column>(3);
        // id keeps type INTEGER with primary-key position 1. Changing the declared type in only
        // the SQL or only here would break equality.
        _columnsFaqSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqSection.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // questions is required TEXT, like section.
        _columnsFaqSection.put("questions", new TableInfo.Column("questions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for FaqSection.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqSection = new TableInfo("FaqSection", _columnsFaqSection, _foreignKeysFaqSection, _indicesFaqSection);
        final TableInfo _existingFaqSection = TableInfo.read(db, "FaqSection");
        // This is the last table checked, so a failure here means the other three matched.
        if (!_infoFaqSection.equals(_existingFaqSection)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqSection(com.miterio.model.help.FaqSection).\n"
                  + " Expected:\n" + _infoFaqSection + "\n"
                  + " Found:\n" + _existingFaqSection);
        }
        // Reached only when all four tables compared equal; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c032b71f63251f91971b492ad5338dc5", "61c494ebfcc3e8cfbe71807eaad4121d");
    // Builds the helper configuration from the context and file name in the Room configuration.
    // RoomOpenHelper is set as the callback through which create, upgrade and open events reach
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried by the configuration chooses the concrete helper, so the SQLite
    // implementation is picked outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned without opening the file. The create, migrate and validate steps
    // above run only when the database is first opened through it.
    return _helper;
  }

  /**
   * Tells the invalidation tracker which tables to watch. After a write to any of them, queries
   * observing that table are notified.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text-search tables are declared, so no shadow table has to be mapped
    // to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no views are declared. A view would need its base tables listed here so
    // changes to them reach the view's observers.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the SQL table names exactly. A table left out of this list could be
    // written to without notifying its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TripReservation","Receipt","UnitDetails","FaqSection");
  }

  /**
   * Empties the four entity tables in one transaction; the schema and room_master_table stay.
   */
  @Override
  public void clearAllTables() {
    // false states that the tables have no foreign keys, so clearing needs no foreign-key
    // handling. The name list must match the four tables created in createAllTables.
    super.performClear(false, "TripReservation", "Receipt", "UnitDetails", "FaqSection");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room can then
   * check, when the database is built, that those converters were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A plain HashMap keyed by DAO interface; each key occurs once.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry pairs an interface with the list reported by its own implementation class. A new
    // DAO needs a matching entry here, or its converters go unchecked.
    _typeConvertersMap.put(TripReservationDao.class, TripReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDao.class, BookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HelpDao.class, HelpDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are required, so an empty set is returned.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new empty set on each call; nothing is cached between calls.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Contributes no automatic migrations. The incoming spec map is not read, so any upgrade path
   * between schema versions must come from the database configuration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size list, so callers cannot add to it.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns one TripReservationDao shared by all callers of this database instance, built on the
   * first call.
   */
  @Override
  public TripReservationDao getTripReservationDao() {
    // Fast path: once the field is set, callers read it through the volatile field without taking
    // the lock.
    if (_tripReservationDao != null) {
      return _tripReservationDao;
    } else {
      // Locks on the database object itself. All three getters share this lock, so building one
      // DAO briefly blocks first calls to the others.
      synchronized(this) {
        // Checked again under the lock because two threads may both have seen null before locking.
        // Only the first one to enter builds the DAO, and the second returns the same instance.
        if(_tripReservationDao == null) {
          // The DAO is given this database, so it works against the same connection and
          // invalidation tracker as everything else here.
          _tripReservationDao = new TripReservationDao_Impl(this);
        }
        // Returning inside the lock hands back the instance written just before, or the one
        // another thread had already stored.
        return _tripReservationDao;
      }
    }
  }

  /**
   * Same lazy, lock-guarded creation as getTripReservationDao, producing one BookingDao per
   * database instance.
   */
  @Override
  public BookingDao getBookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock while the field is still null builds the
        // BookingDao.
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  /**
   * Same pattern for HelpDao: one instance per database, created on first use and reused
   * afterwards.
   */
  @Override
  public HelpDao getHelpDao() {
    if (_helpDao != null) {
      return _helpDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so concurrent first calls still produce a single HelpDao.
        if(_helpDao == null) {
          _helpDao = new HelpDao_Impl(this);
        }
        return _helpDao;
      }
    }
  }
}
