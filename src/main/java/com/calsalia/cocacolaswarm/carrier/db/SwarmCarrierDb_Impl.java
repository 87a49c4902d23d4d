/*
 * Defines the Room database for carrier, delivery, pack, catalogue and store data. It declares
 * sixteen tables plus Room's bookkeeping table, checks that an opened file matches that schema,
 * and hands out one DAO object per DAO interface. Room calls createOpenHelper first. The delegate
 * built there creates tables on a fresh file, drops them on a destructive reset, validates them
 * after migrations and wires the invalidation tracker on open. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables all name the same sixteen tables,
 * so a new table must be added to every one of them and the identity hash must change with it.
 */
package com.calsalia.cocacolaswarm.carrier.db;

import android.content.Context;

import com.calsalia.cocacolaswarm.carrier.db.dao.BrandDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.BrandDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.CarrierDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.CarrierDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.CategoryDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.CategoryDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.PackDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.PackDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreAdministratorInfoDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreAdministratorInfoDao_Impl;
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreMetricsSummaryDao;
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreMetricsSummaryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Concrete subclass that the Room builder instantiates for SwarmCarrierDb; everything Room needs
 * to open, check, observe and clear the schema is supplied by the overrides below.
 */
public final class SwarmCarrierDb_Impl extends SwarmCarrierDb {
  /**
   * Each DAO field starts null and is filled once by its getter. volatile lets the unlocked null
   * check in the getter see an instance fully built by another thread.
   */
  private volatile CarrierDao _carrierDao;

  private volatile DeliveryDao _deliveryDao;

  private volatile PackDao _packDao;

  private volatile StoreMetricsSummaryDao _storeMetricsSummaryDao;

  private volatile CategoryDao _categoryDao;

  private volatile BrandDao _brandDao;

  private volatile StoreAdministratorInfoDao _storeAdministratorInfoDao;

  /**
   * Called by RoomDatabase during init to build the helper that opens the SQLite file. The
   * RoomOpenHelper wraps the delegate below so table creation, migration checks and validation run
   * inside the helper's create, upgrade and open steps.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 70 is the schema version. A file at a lower version goes through the builder's migrations or
    // a destructive reset, and then onValidateSchema runs. A file already at 70 is instead checked
    // against the stored identity hash, and opening fails if that hash matches neither of the two
    // strings passed below.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(70) {
      // Runs on a file that has no tables yet and again after dropAllTables; IF NOT EXISTS keeps a
      // repeated call from failing on tables that are already present. Every column name, type and
      // NOT NULL flag here must agree exactly with the TableInfo built for that table in
      // onValidateSchema, or the next validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Carrier keeps one row per carrier_id. The columns without NOT NULL here are exactly
        // those validated with notNull false: for example shift_active INTEGER pairs with its
        // Column entry whose third argument is false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Carrier` (`carrier_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `storeAdministrator` INTEGER NOT NULL, `phone_carrier` TEXT NOT NULL, `tracking` TEXT NOT NULL, `rating_score` TEXT, `shift_id` TEXT, `shift_active` INTEGER, `shift_started_at_value` TEXT, `store_id` TEXT NOT NULL, `store_name` TEXT NOT NULL, `store_address` TEXT NOT NULL, `store_schedule` TEXT NOT NULL, `store_latitude` REAL NOT NULL, `store_longitude` REAL NOT NULL, `store_contract_minimum_basic_packs` INTEGER, `store_contract_name` TEXT, `store_enabled_basic_packs_total` INTEGER NOT NULL, `store_basic_packs_total` INTEGER NOT NULL, `store_price_list_id` TEXT NOT NULL, PRIMARY KEY(`carrier_id`))");
        // delivery has 22 columns, matching the HashMap sized 22 in onValidateSchema. The store_*
        // columns are nullable, but target_address_latitude and target_address_longitude are NOT
        // NULL REAL, so every row must carry target coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery` (`id` TEXT NOT NULL, `packs` TEXT NOT NULL, `status` TEXT NOT NULL, `carrierSummary` TEXT, `minimumPercentageOfPacksToPrepare` REAL NOT NULL, `estimatedDeliveryTimes` TEXT NOT NULL, `accepted_at_value` TEXT, `prepared_at_value` TEXT, `store_id_id` TEXT, `store_name` TEXT, `store_latitude` REAL, `store_longitude` REAL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, `value` TEXT, `estimated_delivered_at_value` TEXT, `__typename` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarrierCancellationReason` (`reasonKey` TEXT NOT NULL, `value` TEXT NOT NULL, `requiresExplanation` INTEGER NOT NULL, PRIMARY KEY(`reasonKey`))");
        // brand_id and category_id are plain NOT NULL text with no foreign key. A Pack row can
        // therefore name a Brand or Category id that has no row, or whose row was deleted, without
        // any error from SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Pack` (`id` TEXT NOT NULL, `units` INTEGER NOT NULL, `sku` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `soldBy` INTEGER, `basic` INTEGER, `amount` REAL, `text` TEXT, `currency` TEXT, `image` TEXT NOT NULL, `packageType` TEXT NOT NULL, `brand_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `v_quantity` TEXT NOT NULL, `v_unit` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key spans p_id and filter, so one pack id may be stored once per filter value. Rows
        // ('p1', page 0, filter 1) and ('p1', page 3, filter 2) coexist, but a second row for
        // ('p1', filter 1) collides with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_pack` (`p_id` TEXT NOT NULL, `page` INTEGER NOT NULL, `filter` INTEGER NOT NULL, PRIMARY KEY(`p_id`, `filter`))");
        // Keyed by the time text, so each distinct time value holds exactly one summary row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreMetricsSummary` (`time` TEXT NOT NULL, `noCarrierDeliveries` INTEGER NOT NULL, `deliveredDeliveries` INTEGER NOT NULL, `receivedDeliveries` INTEGER NOT NULL, `carrierCancelledDeliveries` INTEGER NOT NULL, `timeInSeconds` INTEGER NOT NULL, `sales` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_mini` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `packs` TEXT NOT NULL, `store_id_id` TEXT, `carrier_name` TEXT, `started_at_value` TEXT NOT NULL, `price_amount` REAL NOT NULL, `price_text` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `payment___typename` TEXT NOT NULL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `candidate_delivery` (`id` TEXT NOT NULL, `distanceToCarrier` REAL, `carrierAssignmentTimeout` INTEGER NOT NULL, `packs` TEXT NOT NULL, `retail_price_amount` REAL NOT NULL, `retail_price_text` TEXT NOT NULL, `retail_price_currency` TEXT NOT NULL, `start_at_value` TEXT NOT NULL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, `bonus_amount` REAL, `bonus_text` TEXT, `bonus_currency` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CarrierMini` (`carrier_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_carrier` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `id` TEXT NOT NULL, `rating_score` TEXT, PRIMARY KEY(`carrier_id`))");
        // Unlike page_pack, only delivery_id is the key here. A delivery id can hold a single
        // filter and page at a time, and a second row with the same id but another filter
        // collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_delivery` (`delivery_id` TEXT NOT NULL, `filter` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`delivery_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // page_category and page_brand likewise store one page number per id, with no filter
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_category` (`category_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_brand` (`brand_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`brand_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ongoing_delivery` (`id` TEXT NOT NULL, `value` TEXT, `start_at_value` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreAdministratorInfo` (`storeId` TEXT NOT NULL, `yopagoAccount` TEXT NOT NULL, `activeShift` INTEGER NOT NULL, PRIMARY KEY(`storeId`))");
        // room_master_table is Room's bookkeeping table. It is absent from the drop, delete and
        // invalidation lists, so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE matters because the master table survives dropAllTables: rerunning
        // createAllTables after a drop overwrites the existing row instead of failing on its
        // primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df71f7e4f9cfc909b3165310c3e6f2a8')");
      }

      // Removes every app table when the database is reset instead of migrated; createAllTables
      // then rebuilds them. IF EXISTS lets it run on a partly created file. The order is free
      // because no table declares foreign keys, as every foreign-key set in onValidateSchema is
      // empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Carrier`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `CarrierCancellationReason`");
        _db.execSQL("DROP TABLE IF EXISTS `Pack`");
        _db.execSQL("DROP TABLE IF EXISTS `page_pack`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreMetricsSummary`");
        _db.execSQL("DROP TABLE IF EXISTS `delivery_mini`");
        _db.execSQL("DROP TABLE IF EXISTS `candidate_delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `CarrierMini`");
        _db.execSQL("DROP TABLE IF EXISTS `page_delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `page_category`");
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `page_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `ongoing_delivery`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreAdministratorInfo`");
        // mCallbacks holds the RoomDatabase.Callback objects from the builder and is null when
        // none were added, hence the guard before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only verifies that each registered callback is non-null
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      // Runs once, right after createAllTables, when the file is new; it touches no tables itself.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only verifies that each registered callback is non-null
            Objects.requireNonNull((RoomDatabase.Callback) mCallbacks.get(_i));
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is stored first so that
      // RoomDatabase methods reached from the callbacks have a database to use. The tracker is
      // also prepared on this connection before any callback runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's own bookkeeping on this connection, so that later writes to the
        // tables listed in createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes Room's FTS content-sync triggers so that a
      // migration can rebuild tables without stale triggers. No table here is declared as FTS,
      // since the shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // For each table in turn, builds the expected TableInfo, reads the actual one from the open
      // file and compares the two. It stops at the first table whose name, columns, foreign keys
      // or indices differ and returns false with an Expected/Found message, so the tables after
      // that one go unchecked. Only when all sixteen match does it reach the final true result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are the name, SQL type, notNull flag, position in the primary key
        // (1 for the first key column, 0 for none), default value and an origin flag. The map
        // capacity 21 equals Carrier's column count.
        final HashMap<String, TableInfo.Column> _columnsCarrier = new HashMap<String, TableInfo.Column>(21);
        _columnsCarrier.put("carrier_id", new TableInfo.Column("carrier_id", "TEXT", true, 1, null, 1));
        _columnsCarrier.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("storeAdministrator", new TableInfo.Column("storeAdministrator", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("phone_carrier", new TableInfo.Column("phone_carrier", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("tracking", new TableInfo.Column("tracking", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("rating_score", new TableInfo.Column("rating_score", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("shift_id", new TableInfo.Column("shift_id", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("shift_active", new TableInfo.Column("shift_active", "INTEGER", false, 0, null, 1));
        _columnsCarrier.put("shift_started_at_value", new TableInfo.Column("shift_started_at_value", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("store_id", new TableInfo.Column("store_id", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_name", new TableInfo.Column("store_name", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_address", new TableInfo.Column("store_address", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_schedule", new TableInfo.Column("store_schedule", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_latitude", new TableInfo.Column("store_latitude", "REAL", true, 0, null, 1));
        _columnsCarrier.put("store_longitude", new TableInfo.Column("store_longitude", "REAL", true, 0, null, 1));
        _columnsCarrier.put("store_contract_minimum_basic_packs", new TableInfo.Column("store_contract_minimum_basic_packs", "INTEGER", false, 0, null, 1));
        _columnsCarrier.put("store_contract_name", new TableInfo.Column("store_contract_name", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("store_enabled_basic_packs_total", new TableInfo.Column("store_enabled_basic_packs_total", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("store_basic_packs_total", new TableInfo.Column("store_basic_packs_total", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("store_price_list_id", new TableInfo.Column("store_price_list_id", "TEXT", true, 0, null, 1));
        // Empty foreign-key and index sets mean the file's table must also have none: an index
        // added by a migration or by hand would make the comparison fail.
        final HashSet _foreignKeysCarrier = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCarrier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrier = new TableInfo("Carrier", _columnsCarrier, _foreignKeysCarrier, _indicesCarrier);
        final TableInfo _existingCarrier = TableInfo.read(_db, "Carrier");
        if (!_infoCarrier.equals(_existingCarrier)) {
          // RoomOpenHelper turns a false result into an exception that carries this text. The app
          // then fails at open instead of running on a mismatched file, and the message names the
          // table, its entity class and both descriptions for a column-by-column comparison.
          return new RoomOpenHelper.ValidationResult(false, "Carrier(com.calsalia.cocacolaswarm.carrier.db.Carrier).\n"
                  + " Expected:\n" + _infoCarrier + "\n"
                  + " Found:\n" + _existingCarrier);
        }
        // The same build, read and compare pattern repeats for every remaining table. Here
        // delivery's key is id alone (position 1), and all of its other 21 columns carry position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsDelivery = new HashMap<String, TableInfo.Column>(22);
        _columnsDelivery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDelivery.put("packs", new TableInfo.Column("packs", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("carrierSummary", new TableInfo.Column("carrierSummary", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("minimumPercentageOfPacksToPrepare", new TableInfo.Column("minimumPercentageOfPacksToPrepare", "REAL", true, 0, null, 1));
        _columnsDelivery.put("estimatedDeliveryTimes", new TableInfo.Column("estimatedDeliveryTimes", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("accepted_at_value", new TableInfo.Column("accepted_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("prepared_at_value", new TableInfo.Column("prepared_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_id_id", new TableInfo.Column("store_id_id", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_latitude", new TableInfo.Column("store_latitude", "REAL", false, 0, null, 1));
        _columnsDelivery.put("store_longitude", new TableInfo.Column("store_longitude", "REAL", false, 0, null, 1));
        _columnsDelivery.put("target_phoneNumber", new TableInfo.Column("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("target_customer_id", new TableInfo.Column("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("target_address_notes", new TableInfo.Column("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_street1", new TableInfo.Column("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_street2", new TableInfo.Column("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_latitude", new TableInfo.Column("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsDelivery.put("target_address_longitude", new TableInfo.Column("target_address_longitude", "REAL", true, 0, null, 1));
        _columnsDelivery.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("estimated_delivered_at_value", new TableInfo.Column("estimated_delivered_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("__typename", new TableInfo.Column("__typename", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDelivery = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDelivery = new TableInfo("delivery", _columnsDelivery, _foreignKeysDelivery, _indicesDelivery);
        final TableInfo _existingDelivery = TableInfo.read(_db, "delivery");
        if (!_infoDelivery.equals(_existingDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery(com.calsalia.cocacolaswarm.carrier.db.Delivery).\n"
                  + " Expected:\n" + _infoDelivery + "\n"
                  + " Found:\n" + _existingDelivery);
        }
        final HashMap<String, TableInfo.Column> _columnsCarrierCancellationReason = new HashMap<String, TableInfo.Column>(3);
        _columnsCarrierCancellationReason.put("reasonKey", new TableInfo.Column("reasonKey", "TEXT", true, 1, null, 1));
        _columnsCarrierCancellationReason.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsCarrierCancellationReason.put("requiresExplanation", new TableInfo.Column("requiresExplanation", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCarrierCancellationReason = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCarrierCancellationReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrierCancellationReason = new TableInfo("CarrierCancellationReason", _columnsCarrierCancellationReason, _foreignKeysCarrierCancellationReason, _indicesCarrierCancellationReason);
        final TableInfo _existingCarrierCancellationReason = TableInfo.read(_db, "CarrierCancellationReason");
        if (!_infoCarrierCancellationReason.equals(_existingCarrierCancellationReason)) {
          return new RoomOpenHelper.ValidationResult(false, "CarrierCancellationReason(com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason).\n"
                  + " Expected:\n" + _infoCarrierCancellationReason + "\n"
                  + " Found:\n" + _existingCarrierCancellationReason);
        }
        final HashMap<String, TableInfo.Column> _columnsPack = new HashMap<String, TableInfo.Column>(15);
        _columnsPack.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPack.put("units", new TableInfo.Column("units", "INTEGER", true, 0, null, 1));
        _columnsPack.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, 1));
        _columnsPack.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsPack.put("soldBy", new TableInfo.Column("soldBy", "INTEGER", false, 0, null, 1));
        _columnsPack.put("basic", new TableInfo.Column("basic", "INTEGER", false, 0, null, 1));
        _columnsPack.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, 1));
        _columnsPack.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsPack.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsPack.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsPack.put("packageType", new TableInfo.Column("packageType", "TEXT", true, 0, null, 1));
        _columnsPack.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 0, null, 1));
        _columnsPack.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsPack.put("v_quantity", new TableInfo.Column("v_quantity", "TEXT", true, 0, null, 1));
        _columnsPack.put("v_unit", new TableInfo.Column("v_unit", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPack = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPack = new TableInfo("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
        final TableInfo _existingPack = TableInfo.read(_db, "Pack");
        if (!_infoPack.equals(_existingPack)) {
          return new RoomOpenHelper.ValidationResult(false, "Pack(com.calsalia.cocacolaswarm.carrier.db.Pack).\n"
                  + " Expected:\n" + _infoPack + "\n"
                  + " Found:\n" + _existingPack);
        }
        // page_pack is the only table with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsPagePack = new HashMap<String, TableInfo.Column>(3);
        _columnsPagePack.put("p_id", new TableInfo.Column("p_id", "TEXT", true, 1, null, 1));
        _columnsPagePack.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        // filter is the second key column (position 2), mirroring PRIMARY KEY(`p_id`, `filter`) in
        // createAllTables, while page stays outside the key.
        _columnsPagePack.put("filter", new TableInfo.Column("filter", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysPagePack = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPagePack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagePack = new TableInfo("page_pack", _columnsPagePack, _foreignKeysPagePack, _indicesPagePack);
        final TableInfo _existingPagePack = TableInfo.read(_db, "page_pack");
        if (!_infoPagePack.equals(_existingPagePack)) {
          return new RoomOpenHelper.ValidationResult(false, "page_pack(com.calsalia.cocacolaswarm.carrier.db.PagePack).\n"
                  + " Expected:\n" + _infoPagePack + "\n"
                  + " Found:\n" + _existingPagePack);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreMetricsSummary = new HashMap<String, TableInfo.Column>(7);
        _columnsStoreMetricsSummary.put("time", new TableInfo.Column("time", "TEXT", true, 1, null, 1));
        _columnsStoreMetricsSummary.put("noCarrierDeliveries", new TableInfo.Column("noCarrierDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("deliveredDeliveries", new TableInfo.Column("deliveredDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("receivedDeliveries", new TableInfo.Column("receivedDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("carrierCancelledDeliveries", new TableInfo.Column("carrierCancelledDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("timeInSeconds", new TableInfo.Column("timeInSeconds", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("sales", new TableInfo.Column("sales", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStoreMetricsSummary = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesStoreMetricsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreMetricsSummary = new TableInfo("StoreMetricsSummary", _columnsStoreMetricsSummary, _foreignKeysStoreMetricsSummary, _indicesStoreMetricsSummary);
        final TableInfo _existingStoreMetricsSummary = TableInfo.read(_db, "StoreMetricsSummary");
        if (!_infoStoreMetricsSummary.equals(_existingStoreMetricsSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreMetricsSummary(com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary).\n"
                  + " Expected:\n" + _infoStoreMetricsSummary + "\n"
                  + " Found:\n" + _existingStoreMetricsSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsDeliveryMini = new HashMap<String, TableInfo.Column>(17);
        _columnsDeliveryMini.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDeliveryMini.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("packs", new TableInfo.Column("packs", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("store_id_id", new TableInfo.Column("store_id_id", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("carrier_name", new TableInfo.Column("carrier_name", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("started_at_value", new TableInfo.Column("started_at_value", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("price_amount", new TableInfo.Column("price_amount", "REAL", true, 0, null, 1));
        _columnsDeliveryMini.put("price_text", new TableInfo.Column("price_text", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("price_currency", new TableInfo.Column("price_currency", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("payment___typename", new TableInfo.Column("payment___typename", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_phoneNumber", new TableInfo.Column("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_customer_id", new TableInfo.Column("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_address_notes", new TableInfo.Column("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_street1", new TableInfo.Column("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_street2", new TableInfo.Column("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_latitude", new TableInfo.Column("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsDeliveryMini.put("target_address_longitude", new TableInfo.Column("target_address_longitude", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysDeliveryMini = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDeliveryMini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryMini = new TableInfo("delivery_mini", _columnsDeliveryMini, _foreignKeysDeliveryMini, _indicesDeliveryMini);
        final TableInfo _existingDeliveryMini = TableInfo.read(_db, "delivery_mini");
        if (!_infoDeliveryMini.equals(_existingDeliveryMini)) {
          return new RoomOpenHelper.ValidationResult(false, "delivery_mini(com.calsalia.cocacolaswarm.carrier.db.DeliveryMini).\n"
                  + " Expected:\n" + _infoDeliveryMini + "\n"
                  + " Found:\n" + _existingDeliveryMini);
        }
        // In candidate_delivery the only nullable REAL columns are distanceToCarrier and
        // bonus_amount. The retail_price_* columns and the target coordinates are required.
        final HashMap<String, TableInfo.Column> _columnsCandidateDelivery = new HashMap<String, TableInfo.Column>(18);
        _columnsCandidateDelivery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCandidateDelivery.put("distanceToCarrier", new TableInfo.Column("distanceToCarrier", "REAL", false, 0, null, 1));
        _columnsCandidateDelivery.put("carrierAssignmentTimeout", new TableInfo.Column("carrierAssignmentTimeout", "INTEGER", true, 0, null, 1));
        _columnsCandidateDelivery.put("packs", new TableInfo.Column("packs", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_amount", new TableInfo.Column("retail_price_amount", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_text", new TableInfo.Column("retail_price_text", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_currency", new TableInfo.Column("retail_price_currency", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("start_at_value", new TableInfo.Column("start_at_value", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_phoneNumber", new TableInfo.Column("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_customer_id", new TableInfo.Column("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_notes", new TableInfo.Column("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_street1", new TableInfo.Column("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_street2", new TableInfo.Column("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_latitude", new TableInfo.Column("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_longitude", new TableInfo.Column("target_address_longitude", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_amount", new TableInfo.Column("bonus_amount", "REAL", false, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_text", new TableInfo.Column("bonus_text", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_currency", new TableInfo.Column("bonus_currency", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCandidateDelivery = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCandidateDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCandidateDelivery = new TableInfo("candidate_delivery", _columnsCandidateDelivery, _foreignKeysCandidateDelivery, _indicesCandidateDelivery);
        final TableInfo _existingCandidateDelivery = TableInfo.read(_db, "candidate_delivery");
        if (!_infoCandidateDelivery.equals(_existingCandidateDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "candidate_delivery(com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery).\n"
                  + " Expected:\n" + _infoCandidateDelivery + "\n"
                  + " Found:\n" + _existingCandidateDelivery);
        }
        // CarrierMini shares carrier_id, avatar, name, phone_carrier and rating_score with
        // Carrier, with the same types and nullability, but lives in its own table.
        final HashMap<String, TableInfo.Column> _columnsCarrierMini = new HashMap<String, TableInfo.Column>(7);
        _columnsCarrierMini.put("carrier_id", new TableInfo.Column("carrier_id", "TEXT", true, 1, null, 1));
        _columnsCarrierMini.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("phone_carrier", new TableInfo.Column("phone_carrier", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        // id is a second NOT NULL text column outside the key, so uniqueness is enforced only on
        // carrier_id: two rows may carry the same id value.
        _columnsCarrierMini.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("rating_score", new TableInfo.Column("rating_score", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarrierMini = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCarrierMini = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarrierMini = new TableInfo("CarrierMini", _columnsCarrierMini, _foreignKeysCarrierMini, _indicesCarrierMini);
        final TableInfo _existingCarrierMini = TableInfo.read(_db, "CarrierMini");
        if (!_infoCarrierMini.equals(_existingCarrierMini)) {
          return new RoomOpenHelper.ValidationResult(false, "CarrierMini(com.calsalia.cocacolaswarm.carrier.db.CarrierMini).\n"
                  + " Expected:\n" + _infoCarrierMini + "\n"
                  + " Found:\n" + _existingCarrierMini);
        }
        final HashMap<String, TableInfo.Column> _columnsPageDelivery = new HashMap<String, TableInfo.Column>(3);
        _columnsPageDelivery.put("delivery_id", new TableInfo.Column("delivery_id", "TEXT", true, 1, null, 1));
        _columnsPageDelivery.put("filter", new TableInfo.Column("filter", "INTEGER", true, 0, null, 1));
        _columnsPageDelivery.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageDelivery = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPageDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageDelivery = new TableInfo("page_delivery", _columnsPageDelivery, _foreignKeysPageDelivery, _indicesPageDelivery);
        final TableInfo _existingPageDelivery = TableInfo.read(_db, "page_delivery");
        if (!_infoPageDelivery.equals(_existingPageDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "page_delivery(com.calsalia.cocacolaswarm.carrier.db.PageDelivery).\n"
                  + " Expected:\n" + _infoPageDelivery + "\n"
                  + " Found:\n" + _existingPageDelivery);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, 1));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "Category(com.calsalia.cocacolaswarm.carrier.db.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsPageCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsPageCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsPageCategory.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageCategory = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPageCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageCategory = new TableInfo("page_category", _columnsPageCategory, _foreignKeysPageCategory, _indicesPageCategory);
        final TableInfo _existingPageCategory = TableInfo.read(_db, "page_category");
        if (!_infoPageCategory.equals(_existingPageCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "page_category(com.calsalia.cocacolaswarm.carrier.db.PagedCategory).\n"
                  + " Expected:\n" + _infoPageCategory + "\n"
                  + " Found:\n" + _existingPageCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(3);
        _columnsBrand.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBrand.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBrand = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (!_infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.calsalia.cocacolaswarm.carrier.db.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, TableInfo.Column> _columnsPageBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsPageBrand.put("brand_id", new TableInfo.Column("brand_id", "TEXT", true, 1, null, 1));
        _columnsPageBrand.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageBrand = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesPageBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageBrand = new TableInfo("page_brand", _columnsPageBrand, _foreignKeysPageBrand, _indicesPageBrand);
        final TableInfo _existingPageBrand = TableInfo.read(_db, "page_brand");
        if (!_infoPageBrand.equals(_existingPageBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "page_brand(com.calsalia.cocacolaswarm.carrier.db.PagedBrand).\n"
                  + " Expected:\n" + _infoPageBrand + "\n"
                  + " Found:\n" + _existingPageBrand);
        }
        // In ongoing_delivery only id is required, and both value and start_at_value may be null.
        final HashMap<String, TableInfo.Column> _columnsOngoingDelivery = new HashMap<String, TableInfo.Column>(3);
        _columnsOngoingDelivery.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOngoingDelivery.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsOngoingDelivery.put("start_at_value", new TableInfo.Column("start_at_value", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOngoingDelivery = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesOngoingDelivery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOngoingDelivery = new TableInfo("ongoing_delivery", _columnsOngoingDelivery, _foreignKeysOngoingDelivery, _indicesOngoingDelivery);
        final TableInfo _existingOngoingDelivery = TableInfo.read(_db, "ongoing_delivery");
        if (!_infoOngoingDelivery.equals(_existingOngoingDelivery)) {
          return new RoomOpenHelper.ValidationResult(false, "ongoing_delivery(com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery).\n"
                  + " Expected:\n" + _infoOngoingDelivery + "\n"
                  + " Found:\n" + _existingOngoingDelivery);
        }
        // One row per storeId. activeShift is a required INTEGER, so every row must carry a value
        // for it.
        final HashMap<String, TableInfo.Column> _columnsStoreAdministratorInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreAdministratorInfo.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 1, null, 1));
        _columnsStoreAdministratorInfo.put("yopagoAccount", new TableInfo.Column("yopagoAccount", "TEXT", true, 0, null, 1));
        _columnsStoreAdministratorInfo.put("activeShift", new TableInfo.Column("activeShift", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStoreAdministratorInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesStoreAdministratorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreAdministratorInfo = new TableInfo("StoreAdministratorInfo", _columnsStoreAdministratorInfo, _foreignKeysStoreAdministratorInfo, _indicesStoreAdministratorInfo);
        final TableInfo _existingStoreAdministratorInfo = TableInfo.read(_db, "StoreAdministratorInfo");
        if (!_infoStoreAdministratorInfo.equals(_existingStoreAdministratorInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreAdministratorInfo(com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo).\n"
                  + " Expected:\n" + _infoStoreAdministratorInfo + "\n"
                  + " Found:\n" + _existingStoreAdministratorInfo);
        }
        // Reached only when all sixteen tables matched. RoomOpenHelper then continues the open and
        // records the current identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty: no work runs after a migration. The two strings that follow are passed to RoomOpenHelper, and
      // the first is the one written into room_master_table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {}
    }, "df71f7e4f9cfc909b3165310c3e6f2a8", "a2c0add8a484d234ccd5f707f5c6bf88");
    // Context and name come from the builder. A null name asks the SupportSQLiteOpenHelper for an
    // in-memory database, while a null context is rejected here before any helper is made.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags turn off placing the file in the no-backup directory and allowing the
    // file to be deleted to recover from corruption.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The builder's factory creates the real helper, but nothing is opened yet. The file is
    // opened, created or migrated on the first getWritableDatabase or getReadableDatabase call,
    // which is when the delegate above runs.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the sixteen tables whose changes observing queries can watch. With no FTS shadow
   * tables and no views, both maps are empty. A table left out of this list would never trigger
   * invalidation for queries that read it.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Carrier","delivery","CarrierCancellationReason","Pack","page_pack","StoreMetricsSummary","delivery_mini","candidate_delivery","CarrierMini","page_delivery","Category","page_category","Brand","page_brand","ongoing_delivery","StoreAdministratorInfo");
  }

  /**
   * Deletes every row from all sixteen tables but keeps the tables and room_master_table, so the
   * schema and identity hash stay valid for the next open.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's own beginTransaction is used rather than the connection's, so the
      // invalidation tracker takes part in the transaction and observers of the cleared tables are
      // notified after it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Carrier`");
      _db.execSQL("DELETE FROM `delivery`");
      _db.execSQL("DELETE FROM `CarrierCancellationReason`");
      _db.execSQL("DELETE FROM `Pack`");
      _db.execSQL("DELETE FROM `page_pack`");
      _db.execSQL("DELETE FROM `StoreMetricsSummary`");
      _db.execSQL("DELETE FROM `delivery_mini`");
      _db.execSQL("DELETE FROM `candidate_delivery`");
      _db.execSQL("DELETE FROM `CarrierMini`");
      _db.execSQL("DELETE FROM `page_delivery`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `page_category`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `page_brand`");
      _db.execSQL("DELETE FROM `ongoing_delivery`");
      _db.execSQL("DELETE FROM `StoreAdministratorInfo`");
      // Marked successful only after all sixteen deletes. If any delete throws, endTransaction in
      // the finally block rolls back, so the tables are cleared together or not at all.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called within an outer
      // transaction, that transaction is still open after endTransaction, so the file is simply
      // not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. RoomDatabase reads
   * this during init to match them against the converter instances given to the builder, and fails
   * if one is absent. It has seven entries, one for each DAO getter below.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CarrierDao.class, CarrierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeliveryDao.class, DeliveryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PackDao.class, PackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreMetricsSummaryDao.class, StoreMetricsSummaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAdministratorInfoDao.class, StoreAdministratorInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. After the first call, the unlocked read returns the cached DAO.
   * Only while the field is null does a thread lock this database, check again and build the DAO,
   * so two threads racing on the first call still end up sharing one CarrierDao_Impl.
   */
  @Override
  public CarrierDao carrierDao() {
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      synchronized(this) {
        // This second check inside the lock catches a DAO built by another thread between the
        // first check and acquiring the monitor; without it, a second instance could replace the
        // first.
        if(_carrierDao == null) {
          _carrierDao = new CarrierDao_Impl(this);
        }
        return _carrierDao;
      }
    }
  }

  /**
   * All seven getters lock the same monitor, this, so the first call to one getter can briefly
   * wait on the first call to another.
   */
  @Override
  public DeliveryDao deliveryDao() {
    if (_deliveryDao != null) {
      return _deliveryDao;
    } else {
      synchronized(this) {
        if(_deliveryDao == null) {
          _deliveryDao = new DeliveryDao_Impl(this);
        }
        return _deliveryDao;
      }
    }
  }

  /**
   * The instance built here is cached for the life of this database object. clearAllTables empties
   * the tables but leaves this field in place.
   */
  @Override
  public PackDao packDao() {
    if (_packDao != null) {
      return _packDao;
    } else {
      synchronized(this) {
        if(_packDao == null) {
          _packDao = new PackDao_Impl(this);
        }
        return _packDao;
      }
    }
  }

  /**
   * Nothing in this class ever sets the field back to null, so once built this
   * StoreMetricsSummaryDao_Impl is returned on every later call.
   */
  @Override
  public StoreMetricsSummaryDao storeMetricsSummaryDao() {
    if (_storeMetricsSummaryDao != null) {
      return _storeMetricsSummaryDao;
    } else {
      synchronized(this) {
        if(_storeMetricsSummaryDao == null) {
          _storeMetricsSummaryDao = new StoreMetricsSummaryDao_Impl(this);
        }
        return _storeMetricsSummaryDao;
      }
    }
  }

  /**
   * The fast path is valid only because the field is volatile: the write inside the lock publishes
   * a fully constructed CategoryDao_Impl to readers that take no lock.
   */
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * The lock is held for at most one constructor call, so contention ends once each DAO exists.
   */
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  /**
   * Each getter pairs one interface with its _Impl class, and together they match the seven
   * entries in getRequiredTypeConverters.
   */
  @Override
  public StoreAdministratorInfoDao storeAdministratorInfoDao() {
    if (_storeAdministratorInfoDao != null) {
      return _storeAdministratorInfoDao;
    } else {
      synchronized(this) {
        if(_storeAdministratorInfoDao == null) {
          _storeAdministratorInfoDao = new StoreAdministratorInfoDao_Impl(this);
        }
        return _storeAdministratorInfoDao;
      }
    }
  }
}
