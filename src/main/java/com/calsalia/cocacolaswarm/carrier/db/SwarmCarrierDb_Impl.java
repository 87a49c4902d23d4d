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

import i.u.e;
import i.u.k_2;
import i.u.m_2;
import i.u.n_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room database backed by sixteen tables. Each table name appears in four lists that must agree:
 * the CREATE and DROP statements, the validation blocks, the invalidation tracker names and the
 * DELETE statements in clearAllTables.
 */
public final class SwarmCarrierDb_Impl extends SwarmCarrierDb {
  /**
   * The DAO fields are volatile so the double-checked lazy init in the getters below publishes a
   * fully built DAO to other threads. Without volatile, a thread could see a non-null reference
   * before the constructor's writes.
   */
  private volatile CarrierDao _carrierDao;

  private volatile DeliveryDao _deliveryDao;

  private volatile PackDao _packDao;

  private volatile StoreMetricsSummaryDao _storeMetricsSummaryDao;

  private volatile CategoryDao _categoryDao;

  private volatile BrandDao _brandDao;

  private volatile StoreAdministratorInfoDao _storeAdministratorInfoDao;

  /**
   * Builds the open helper from config. The callback below holds the whole schema: creating and
   * dropping tables, validating them on open, and the hooks around migration.
   */
  @Override
  public i.w.a.c createOpenHelper(e config) {
    final n_2 _openCallback = new n_2(config, new n_2.a(70) {
      @Override
      public void createAllTables(i.w.a.b _db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched even if its columns
        // differ. A stale table is caught only by onValidateSchema, not here.
        _db.n("CREATE TABLE IF NOT EXISTS `Carrier` (`carrier_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `storeAdministrator` INTEGER NOT NULL, `phone_carrier` TEXT NOT NULL, `tracking` TEXT NOT NULL, `rating_score` TEXT, `shift_id` TEXT, `shift_active` INTEGER, `shift_started_at_value` TEXT, `store_id` TEXT NOT NULL, `store_name` TEXT NOT NULL, `store_address` TEXT NOT NULL, `store_schedule` TEXT NOT NULL, `store_latitude` REAL NOT NULL, `store_longitude` REAL NOT NULL, `store_contract_minimum_basic_packs` INTEGER, `store_contract_name` TEXT, `store_enabled_basic_packs_total` INTEGER NOT NULL, `store_basic_packs_total` INTEGER NOT NULL, `store_price_list_id` TEXT NOT NULL, PRIMARY KEY(`carrier_id`))");
        // Unlike Carrier, the store_* columns here are nullable. The matching descriptors in
        // onValidateSchema pass false for them and must keep doing so.
        _db.n("CREATE TABLE IF NOT EXISTS `delivery` (`id` TEXT NOT NULL, `packs` TEXT NOT NULL, `status` TEXT NOT NULL, `carrierSummary` TEXT, `minimumPercentageOfPacksToPrepare` REAL NOT NULL, `estimatedDeliveryTimes` TEXT NOT NULL, `accepted_at_value` TEXT, `prepared_at_value` TEXT, `store_id_id` TEXT, `store_name` TEXT, `store_latitude` REAL, `store_longitude` REAL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, `value` TEXT, `estimated_delivered_at_value` TEXT, `__typename` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `CarrierCancellationReason` (`reasonKey` TEXT NOT NULL, `value` TEXT NOT NULL, `requiresExplanation` INTEGER NOT NULL, PRIMARY KEY(`reasonKey`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Pack` (`id` TEXT NOT NULL, `units` INTEGER NOT NULL, `sku` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `soldBy` INTEGER, `basic` INTEGER, `amount` REAL, `text` TEXT, `currency` TEXT, `image` TEXT NOT NULL, `packageType` TEXT NOT NULL, `brand_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `v_quantity` TEXT NOT NULL, `v_unit` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // page_pack is keyed on (p_id, filter), so the same pack can be listed once per filter
        // value. For example, p_id "x" with filter 0 and with filter 1 gives two rows.
        _db.n("CREATE TABLE IF NOT EXISTS `page_pack` (`p_id` TEXT NOT NULL, `page` INTEGER NOT NULL, `filter` INTEGER NOT NULL, PRIMARY KEY(`p_id`, `filter`))");
        _db.n("CREATE TABLE IF NOT EXISTS `StoreMetricsSummary` (`time` TEXT NOT NULL, `noCarrierDeliveries` INTEGER NOT NULL, `deliveredDeliveries` INTEGER NOT NULL, `receivedDeliveries` INTEGER NOT NULL, `carrierCancelledDeliveries` INTEGER NOT NULL, `timeInSeconds` INTEGER NOT NULL, `sales` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _db.n("CREATE TABLE IF NOT EXISTS `delivery_mini` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `packs` TEXT NOT NULL, `store_id_id` TEXT, `carrier_name` TEXT, `started_at_value` TEXT NOT NULL, `price_amount` REAL NOT NULL, `price_text` TEXT NOT NULL, `price_currency` TEXT NOT NULL, `payment___typename` TEXT NOT NULL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `candidate_delivery` (`id` TEXT NOT NULL, `distanceToCarrier` REAL, `carrierAssignmentTimeout` INTEGER NOT NULL, `packs` TEXT NOT NULL, `retail_price_amount` REAL NOT NULL, `retail_price_text` TEXT NOT NULL, `retail_price_currency` TEXT NOT NULL, `start_at_value` TEXT NOT NULL, `target_phoneNumber` TEXT NOT NULL, `target_customer_id` TEXT NOT NULL, `target_address_notes` TEXT, `target_address_street1` TEXT, `target_address_street2` TEXT, `target_address_latitude` REAL NOT NULL, `target_address_longitude` REAL NOT NULL, `bonus_amount` REAL, `bonus_text` TEXT, `bonus_currency` TEXT, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `CarrierMini` (`carrier_id` TEXT NOT NULL, `avatar` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_carrier` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `id` TEXT NOT NULL, `rating_score` TEXT, PRIMARY KEY(`carrier_id`))");
        // page_delivery is keyed on delivery_id alone, so a delivery sits under only one filter at
        // a time. Inserting it again with a different filter hits the same key.
        _db.n("CREATE TABLE IF NOT EXISTS `page_delivery` (`delivery_id` TEXT NOT NULL, `filter` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`delivery_id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Category` (`id` TEXT NOT NULL, `logo` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `page_category` (`category_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `Brand` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `page_brand` (`brand_id` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`brand_id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `ongoing_delivery` (`id` TEXT NOT NULL, `value` TEXT, `start_at_value` TEXT, PRIMARY KEY(`id`))");
        _db.n("CREATE TABLE IF NOT EXISTS `StoreAdministratorInfo` (`storeId` TEXT NOT NULL, `yopagoAccount` TEXT NOT NULL, `activeShift` INTEGER NOT NULL, PRIMARY KEY(`storeId`))");
        // room_master_table is created here but never dropped in dropAllTables or cleared in
        // clearAllTables.
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row however often this runs. The hash
        // string is the same one passed alongside the callback at the end of createOpenHelper.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df71f7e4f9cfc909b3165310c3e6f2a8')");
      }

      // Drops the sixteen entity tables in the same order they are created. room_master_table is
      // not dropped.
      @Override
      public void dropAllTables(i.w.a.b _db) {
        _db.n("DROP TABLE IF EXISTS `Carrier`");
        _db.n("DROP TABLE IF EXISTS `delivery`");
        _db.n("DROP TABLE IF EXISTS `CarrierCancellationReason`");
        _db.n("DROP TABLE IF EXISTS `Pack`");
        _db.n("DROP TABLE IF EXISTS `page_pack`");
        _db.n("DROP TABLE IF EXISTS `StoreMetricsSummary`");
        _db.n("DROP TABLE IF EXISTS `delivery_mini`");
        _db.n("DROP TABLE IF EXISTS `candidate_delivery`");
        _db.n("DROP TABLE IF EXISTS `CarrierMini`");
        _db.n("DROP TABLE IF EXISTS `page_delivery`");
        _db.n("DROP TABLE IF EXISTS `Category`");
        _db.n("DROP TABLE IF EXISTS `page_category`");
        _db.n("DROP TABLE IF EXISTS `Brand`");
        _db.n("DROP TABLE IF EXISTS `page_brand`");
        _db.n("DROP TABLE IF EXISTS `ongoing_delivery`");
        _db.n("DROP TABLE IF EXISTS `StoreAdministratorInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only verifies that each registered callback is non-null
            Objects.requireNonNull((m_2.b) mCallbacks.get(_i));
          }
        }
      }

      // Nothing is run against _db here. The loop below only null-checks the registered callbacks.
      @Override
      public void onCreate(i.w.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // only verifies that each registered callback is non-null
            Objects.requireNonNull((m_2.b) mCallbacks.get(_i));
          }
        }
      }

      // mDatabase is assigned first, then the invalidation tracker is set up, then each callback
      // receives _db. The callbacks therefore run after the tracker is initialised.
      @Override
      public void onOpen(i.w.a.b _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((m_2.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // Runs before any migration step. Nothing is done after migration, since onPostMigrate is
      // empty.
      @Override
      public void onPreMigrate(i.w.a.b _db) {
        i.u.x.b.a(_db);
      }

      // Compares each table's expected description with the one read from _db, in creation order.
      // It returns at the first mismatch, so the message names only that table, with both
      // descriptions. If every table matches, it returns true with a null message.
      @Override
      public n_2.b onValidateSchema(i.w.a.b _db) {
        // The initial capacity equals the column count. Carrier has 21 columns, delivery 22, Pack
        // 15, and so on.
        final HashMap<String, i.u.x.c.a> _columnsCarrier = new HashMap<String, i.u.x.c.a>(21);
        // The third argument mirrors NOT NULL in the CREATE statement. The fourth is the column's
        // place in the primary key, with 0 for columns outside it. Both must agree with
        // createAllTables or equals below fails on a freshly created table.
        _columnsCarrier.put("carrier_id", new i.u.x.c.a("carrier_id", "TEXT", true, 1, null, 1));
        _columnsCarrier.put("avatar", new i.u.x.c.a("avatar", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("name", new i.u.x.c.a("name", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("storeAdministrator", new i.u.x.c.a("storeAdministrator", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("phone_carrier", new i.u.x.c.a("phone_carrier", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("tracking", new i.u.x.c.a("tracking", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("rating_score", new i.u.x.c.a("rating_score", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("shift_id", new i.u.x.c.a("shift_id", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("shift_active", new i.u.x.c.a("shift_active", "INTEGER", false, 0, null, 1));
        _columnsCarrier.put("shift_started_at_value", new i.u.x.c.a("shift_started_at_value", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("store_id", new i.u.x.c.a("store_id", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_name", new i.u.x.c.a("store_name", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_address", new i.u.x.c.a("store_address", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_schedule", new i.u.x.c.a("store_schedule", "TEXT", true, 0, null, 1));
        _columnsCarrier.put("store_latitude", new i.u.x.c.a("store_latitude", "REAL", true, 0, null, 1));
        _columnsCarrier.put("store_longitude", new i.u.x.c.a("store_longitude", "REAL", true, 0, null, 1));
        _columnsCarrier.put("store_contract_minimum_basic_packs", new i.u.x.c.a("store_contract_minimum_basic_packs", "INTEGER", false, 0, null, 1));
        _columnsCarrier.put("store_contract_name", new i.u.x.c.a("store_contract_name", "TEXT", false, 0, null, 1));
        _columnsCarrier.put("store_enabled_basic_packs_total", new i.u.x.c.a("store_enabled_basic_packs_total", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("store_basic_packs_total", new i.u.x.c.a("store_basic_packs_total", "INTEGER", true, 0, null, 1));
        _columnsCarrier.put("store_price_list_id", new i.u.x.c.a("store_price_list_id", "TEXT", true, 0, null, 1));
        // No table declares foreign keys or indices, so both sets are empty. Adding either to a
        // CREATE statement needs a matching entry here.
        final HashSet _foreignKeysCarrier = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesCarrier = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoCarrier = new i.u.x.c("Carrier", _columnsCarrier, _foreignKeysCarrier, _indicesCarrier);
        // Reads the description of the table as it exists in _db. This is where a table left over
        // by CREATE TABLE IF NOT EXISTS gets compared.
        final i.u.x.c _existingCarrier = i.u.x.c.a(_db, "Carrier");
        // Any difference in a column name, type, nullability or key position makes the schema
        // invalid. In that case no later table is checked.
        if (!_infoCarrier.equals(_existingCarrier)) {
          // The class name in the message is text only. Nothing in this file resolves it.
          return new n_2.b(false, "Carrier(com.calsalia.cocacolaswarm.carrier.db.Carrier).\n"
                  + " Expected:\n" + _infoCarrier + "\n"
                  + " Found:\n" + _existingCarrier);
        }
        final HashMap<String, i.u.x.c.a> _columnsDelivery = new HashMap<String, i.u.x.c.a>(22);
        _columnsDelivery.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsDelivery.put("packs", new i.u.x.c.a("packs", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("status", new i.u.x.c.a("status", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("carrierSummary", new i.u.x.c.a("carrierSummary", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("minimumPercentageOfPacksToPrepare", new i.u.x.c.a("minimumPercentageOfPacksToPrepare", "REAL", true, 0, null, 1));
        _columnsDelivery.put("estimatedDeliveryTimes", new i.u.x.c.a("estimatedDeliveryTimes", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("accepted_at_value", new i.u.x.c.a("accepted_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("prepared_at_value", new i.u.x.c.a("prepared_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_id_id", new i.u.x.c.a("store_id_id", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_name", new i.u.x.c.a("store_name", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("store_latitude", new i.u.x.c.a("store_latitude", "REAL", false, 0, null, 1));
        _columnsDelivery.put("store_longitude", new i.u.x.c.a("store_longitude", "REAL", false, 0, null, 1));
        _columnsDelivery.put("target_phoneNumber", new i.u.x.c.a("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("target_customer_id", new i.u.x.c.a("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsDelivery.put("target_address_notes", new i.u.x.c.a("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_street1", new i.u.x.c.a("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_street2", new i.u.x.c.a("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("target_address_latitude", new i.u.x.c.a("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsDelivery.put("target_address_longitude", new i.u.x.c.a("target_address_longitude", "REAL", true, 0, null, 1));
        _columnsDelivery.put("value", new i.u.x.c.a("value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("estimated_delivered_at_value", new i.u.x.c.a("estimated_delivered_at_value", "TEXT", false, 0, null, 1));
        _columnsDelivery.put("__typename", new i.u.x.c.a("__typename", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDelivery = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesDelivery = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoDelivery = new i.u.x.c("delivery", _columnsDelivery, _foreignKeysDelivery, _indicesDelivery);
        final i.u.x.c _existingDelivery = i.u.x.c.a(_db, "delivery");
        if (!_infoDelivery.equals(_existingDelivery)) {
          return new n_2.b(false, "delivery(com.calsalia.cocacolaswarm.carrier.db.Delivery).\n"
                  + " Expected:\n" + _infoDelivery + "\n"
                  + " Found:\n" + _existingDelivery);
        }
        final HashMap<String, i.u.x.c.a> _columnsCarrierCancellationReason = new HashMap<String, i.u.x.c.a>(3);
        _columnsCarrierCancellationReason.put("reasonKey", new i.u.x.c.a("reasonKey", "TEXT", true, 1, null, 1));
        _columnsCarrierCancellationReason.put("value", new i.u.x.c.a("value", "TEXT", true, 0, null, 1));
        _columnsCarrierCancellationReason.put("requiresExplanation", new i.u.x.c.a("requiresExplanation", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCarrierCancellationReason = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesCarrierCancellationReason = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoCarrierCancellationReason = new i.u.x.c("CarrierCancellationReason", _columnsCarrierCancellationReason, _foreignKeysCarrierCancellationReason, _indicesCarrierCancellationReason);
        final i.u.x.c _existingCarrierCancellationReason = i.u.x.c.a(_db, "CarrierCancellationReason");
        if (!_infoCarrierCancellationReason.equals(_existingCarrierCancellationReason)) {
          return new n_2.b(false, "CarrierCancellationReason(com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason).\n"
                  + " Expected:\n" + _infoCarrierCancellationReason + "\n"
                  + " Found:\n" + _existingCarrierCancellationReason);
        }
        final HashMap<String, i.u.x.c.a> _columnsPack = new HashMap<String, i.u.x.c.a>(15);
        _columnsPack.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsPack.put("units", new i.u.x.c.a("units", "INTEGER", true, 0, null, 1));
        _columnsPack.put("sku", new i.u.x.c.a("sku", "TEXT", true, 0, null, 1));
        _columnsPack.put("subtitle", new i.u.x.c.a("subtitle", "TEXT", true, 0, null, 1));
        _columnsPack.put("soldBy", new i.u.x.c.a("soldBy", "INTEGER", false, 0, null, 1));
        _columnsPack.put("basic", new i.u.x.c.a("basic", "INTEGER", false, 0, null, 1));
        _columnsPack.put("amount", new i.u.x.c.a("amount", "REAL", false, 0, null, 1));
        _columnsPack.put("text", new i.u.x.c.a("text", "TEXT", false, 0, null, 1));
        _columnsPack.put("currency", new i.u.x.c.a("currency", "TEXT", false, 0, null, 1));
        _columnsPack.put("image", new i.u.x.c.a("image", "TEXT", true, 0, null, 1));
        _columnsPack.put("packageType", new i.u.x.c.a("packageType", "TEXT", true, 0, null, 1));
        _columnsPack.put("brand_id", new i.u.x.c.a("brand_id", "TEXT", true, 0, null, 1));
        _columnsPack.put("category_id", new i.u.x.c.a("category_id", "TEXT", true, 0, null, 1));
        _columnsPack.put("v_quantity", new i.u.x.c.a("v_quantity", "TEXT", true, 0, null, 1));
        _columnsPack.put("v_unit", new i.u.x.c.a("v_unit", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysPack = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesPack = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoPack = new i.u.x.c("Pack", _columnsPack, _foreignKeysPack, _indicesPack);
        final i.u.x.c _existingPack = i.u.x.c.a(_db, "Pack");
        if (!_infoPack.equals(_existingPack)) {
          return new n_2.b(false, "Pack(com.calsalia.cocacolaswarm.carrier.db.Pack).\n"
                  + " Expected:\n" + _infoPack + "\n"
                  + " Found:\n" + _existingPack);
        }
        final HashMap<String, i.u.x.c.a> _columnsPagePack = new HashMap<String, i.u.x.c.a>(3);
        _columnsPagePack.put("p_id", new i.u.x.c.a("p_id", "TEXT", true, 1, null, 1));
        _columnsPagePack.put("page", new i.u.x.c.a("page", "INTEGER", true, 0, null, 1));
        // filter is 2 and p_id is 1 because the key is PRIMARY KEY(`p_id`, `filter`) in that
        // order. Swapping them in either place breaks validation.
        _columnsPagePack.put("filter", new i.u.x.c.a("filter", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysPagePack = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesPagePack = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoPagePack = new i.u.x.c("page_pack", _columnsPagePack, _foreignKeysPagePack, _indicesPagePack);
        final i.u.x.c _existingPagePack = i.u.x.c.a(_db, "page_pack");
        if (!_infoPagePack.equals(_existingPagePack)) {
          return new n_2.b(false, "page_pack(com.calsalia.cocacolaswarm.carrier.db.PagePack).\n"
                  + " Expected:\n" + _infoPagePack + "\n"
                  + " Found:\n" + _existingPagePack);
        }
        final HashMap<String, i.u.x.c.a> _columnsStoreMetricsSummary = new HashMap<String, i.u.x.c.a>(7);
        _columnsStoreMetricsSummary.put("time", new i.u.x.c.a("time", "TEXT", true, 1, null, 1));
        _columnsStoreMetricsSummary.put("noCarrierDeliveries", new i.u.x.c.a("noCarrierDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("deliveredDeliveries", new i.u.x.c.a("deliveredDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("receivedDeliveries", new i.u.x.c.a("receivedDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("carrierCancelledDeliveries", new i.u.x.c.a("carrierCancelledDeliveries", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("timeInSeconds", new i.u.x.c.a("timeInSeconds", "INTEGER", true, 0, null, 1));
        _columnsStoreMetricsSummary.put("sales", new i.u.x.c.a("sales", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStoreMetricsSummary = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesStoreMetricsSummary = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoStoreMetricsSummary = new i.u.x.c("StoreMetricsSummary", _columnsStoreMetricsSummary, _foreignKeysStoreMetricsSummary, _indicesStoreMetricsSummary);
        final i.u.x.c _existingStoreMetricsSummary = i.u.x.c.a(_db, "StoreMetricsSummary");
        if (!_infoStoreMetricsSummary.equals(_existingStoreMetricsSummary)) {
          return new n_2.b(false, "StoreMetricsSummary(com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary).\n"
                  + " Expected:\n" + _infoStoreMetricsSummary + "\n"
                  + " Found:\n" + _existingStoreMetricsSummary);
        }
        final HashMap<String, i.u.x.c.a> _columnsDeliveryMini = new HashMap<String, i.u.x.c.a>(17);
        _columnsDeliveryMini.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsDeliveryMini.put("status", new i.u.x.c.a("status", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("packs", new i.u.x.c.a("packs", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("store_id_id", new i.u.x.c.a("store_id_id", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("carrier_name", new i.u.x.c.a("carrier_name", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("started_at_value", new i.u.x.c.a("started_at_value", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("price_amount", new i.u.x.c.a("price_amount", "REAL", true, 0, null, 1));
        _columnsDeliveryMini.put("price_text", new i.u.x.c.a("price_text", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("price_currency", new i.u.x.c.a("price_currency", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("payment___typename", new i.u.x.c.a("payment___typename", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_phoneNumber", new i.u.x.c.a("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_customer_id", new i.u.x.c.a("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsDeliveryMini.put("target_address_notes", new i.u.x.c.a("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_street1", new i.u.x.c.a("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_street2", new i.u.x.c.a("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsDeliveryMini.put("target_address_latitude", new i.u.x.c.a("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsDeliveryMini.put("target_address_longitude", new i.u.x.c.a("target_address_longitude", "REAL", true, 0, null, 1));
        final HashSet _foreignKeysDeliveryMini = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesDeliveryMini = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoDeliveryMini = new i.u.x.c("delivery_mini", _columnsDeliveryMini, _foreignKeysDeliveryMini, _indicesDeliveryMini);
        final i.u.x.c _existingDeliveryMini = i.u.x.c.a(_db, "delivery_mini");
        if (!_infoDeliveryMini.equals(_existingDeliveryMini)) {
          return new n_2.b(false, "delivery_mini(com.calsalia.cocacolaswarm.carrier.db.DeliveryMini).\n"
                  + " Expected:\n" + _infoDeliveryMini + "\n"
                  + " Found:\n" + _existingDeliveryMini);
        }
        final HashMap<String, i.u.x.c.a> _columnsCandidateDelivery = new HashMap<String, i.u.x.c.a>(18);
        _columnsCandidateDelivery.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsCandidateDelivery.put("distanceToCarrier", new i.u.x.c.a("distanceToCarrier", "REAL", false, 0, null, 1));
        _columnsCandidateDelivery.put("carrierAssignmentTimeout", new i.u.x.c.a("carrierAssignmentTimeout", "INTEGER", true, 0, null, 1));
        _columnsCandidateDelivery.put("packs", new i.u.x.c.a("packs", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_amount", new i.u.x.c.a("retail_price_amount", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_text", new i.u.x.c.a("retail_price_text", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("retail_price_currency", new i.u.x.c.a("retail_price_currency", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("start_at_value", new i.u.x.c.a("start_at_value", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_phoneNumber", new i.u.x.c.a("target_phoneNumber", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_customer_id", new i.u.x.c.a("target_customer_id", "TEXT", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_notes", new i.u.x.c.a("target_address_notes", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_street1", new i.u.x.c.a("target_address_street1", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_street2", new i.u.x.c.a("target_address_street2", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_latitude", new i.u.x.c.a("target_address_latitude", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("target_address_longitude", new i.u.x.c.a("target_address_longitude", "REAL", true, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_amount", new i.u.x.c.a("bonus_amount", "REAL", false, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_text", new i.u.x.c.a("bonus_text", "TEXT", false, 0, null, 1));
        _columnsCandidateDelivery.put("bonus_currency", new i.u.x.c.a("bonus_currency", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCandidateDelivery = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesCandidateDelivery = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoCandidateDelivery = new i.u.x.c("candidate_delivery", _columnsCandidateDelivery, _foreignKeysCandidateDelivery, _indicesCandidateDelivery);
        final i.u.x.c _existingCandidateDelivery = i.u.x.c.a(_db, "candidate_delivery");
        if (!_infoCandidateDelivery.equals(_existingCandidateDelivery)) {
          return new n_2.b(false, "candidate_delivery(com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery).\n"
                  + " Expected:\n" + _infoCandidateDelivery + "\n"
                  + " Found:\n" + _existingCandidateDelivery);
        }
        final HashMap<String, i.u.x.c.a> _columnsCarrierMini = new HashMap<String, i.u.x.c.a>(7);
        _columnsCarrierMini.put("carrier_id", new i.u.x.c.a("carrier_id", "TEXT", true, 1, null, 1));
        _columnsCarrierMini.put("avatar", new i.u.x.c.a("avatar", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("name", new i.u.x.c.a("name", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("phone_carrier", new i.u.x.c.a("phone_carrier", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("enabled", new i.u.x.c.a("enabled", "INTEGER", true, 0, null, 1));
        _columnsCarrierMini.put("id", new i.u.x.c.a("id", "TEXT", true, 0, null, 1));
        _columnsCarrierMini.put("rating_score", new i.u.x.c.a("rating_score", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCarrierMini = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesCarrierMini = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoCarrierMini = new i.u.x.c("CarrierMini", _columnsCarrierMini, _foreignKeysCarrierMini, _indicesCarrierMini);
        final i.u.x.c _existingCarrierMini = i.u.x.c.a(_db, "CarrierMini");
        if (!_infoCarrierMini.equals(_existingCarrierMini)) {
          return new n_2.b(false, "CarrierMini(com.calsalia.cocacolaswarm.carrier.db.CarrierMini).\n"
                  + " Expected:\n" + _infoCarrierMini + "\n"
                  + " Found:\n" + _existingCarrierMini);
        }
        // filter is 0 here, unlike page_pack, because page_delivery's key is delivery_id only.
        final HashMap<String, i.u.x.c.a> _columnsPageDelivery = new HashMap<String, i.u.x.c.a>(3);
        _columnsPageDelivery.put("delivery_id", new i.u.x.c.a("delivery_id", "TEXT", true, 1, null, 1));
        _columnsPageDelivery.put("filter", new i.u.x.c.a("filter", "INTEGER", true, 0, null, 1));
        _columnsPageDelivery.put("page", new i.u.x.c.a("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageDelivery = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesPageDelivery = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoPageDelivery = new i.u.x.c("page_delivery", _columnsPageDelivery, _foreignKeysPageDelivery, _indicesPageDelivery);
        final i.u.x.c _existingPageDelivery = i.u.x.c.a(_db, "page_delivery");
        if (!_infoPageDelivery.equals(_existingPageDelivery)) {
          return new n_2.b(false, "page_delivery(com.calsalia.cocacolaswarm.carrier.db.PageDelivery).\n"
                  + " Expected:\n" + _infoPageDelivery + "\n"
                  + " Found:\n" + _existingPageDelivery);
        }
        final HashMap<String, i.u.x.c.a> _columnsCategory = new HashMap<String, i.u.x.c.a>(3);
        _columnsCategory.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsCategory.put("logo", new i.u.x.c.a("logo", "TEXT", true, 0, null, 1));
        _columnsCategory.put("name", new i.u.x.c.a("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysCategory = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesCategory = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoCategory = new i.u.x.c("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final i.u.x.c _existingCategory = i.u.x.c.a(_db, "Category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new n_2.b(false, "Category(com.calsalia.cocacolaswarm.carrier.db.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, i.u.x.c.a> _columnsPageCategory = new HashMap<String, i.u.x.c.a>(2);
        _columnsPageCategory.put("category_id", new i.u.x.c.a("category_id", "TEXT", true, 1, null, 1));
        _columnsPageCategory.put("page", new i.u.x.c.a("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageCategory = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesPageCategory = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoPageCategory = new i.u.x.c("page_category", _columnsPageCategory, _foreignKeysPageCategory, _indicesPageCategory);
        final i.u.x.c _existingPageCategory = i.u.x.c.a(_db, "page_category");
        if (!_infoPageCategory.equals(_existingPageCategory)) {
          // The label reads PagedCategory while the table is page_category. Only the message uses
          // this text.
          return new n_2.b(false, "page_category(com.calsalia.cocacolaswarm.carrier.db.PagedCategory).\n"
                  + " Expected:\n" + _infoPageCategory + "\n"
                  + " Found:\n" + _existingPageCategory);
        }
        final HashMap<String, i.u.x.c.a> _columnsBrand = new HashMap<String, i.u.x.c.a>(3);
        _columnsBrand.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsBrand.put("name", new i.u.x.c.a("name", "TEXT", true, 0, null, 1));
        _columnsBrand.put("image", new i.u.x.c.a("image", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBrand = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesBrand = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoBrand = new i.u.x.c("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final i.u.x.c _existingBrand = i.u.x.c.a(_db, "Brand");
        if (!_infoBrand.equals(_existingBrand)) {
          return new n_2.b(false, "Brand(com.calsalia.cocacolaswarm.carrier.db.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        final HashMap<String, i.u.x.c.a> _columnsPageBrand = new HashMap<String, i.u.x.c.a>(2);
        _columnsPageBrand.put("brand_id", new i.u.x.c.a("brand_id", "TEXT", true, 1, null, 1));
        _columnsPageBrand.put("page", new i.u.x.c.a("page", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPageBrand = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesPageBrand = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoPageBrand = new i.u.x.c("page_brand", _columnsPageBrand, _foreignKeysPageBrand, _indicesPageBrand);
        final i.u.x.c _existingPageBrand = i.u.x.c.a(_db, "page_brand");
        if (!_infoPageBrand.equals(_existingPageBrand)) {
          return new n_2.b(false, "page_brand(com.calsalia.cocacolaswarm.carrier.db.PagedBrand).\n"
                  + " Expected:\n" + _infoPageBrand + "\n"
                  + " Found:\n" + _existingPageBrand);
        }
        final HashMap<String, i.u.x.c.a> _columnsOngoingDelivery = new HashMap<String, i.u.x.c.a>(3);
        _columnsOngoingDelivery.put("id", new i.u.x.c.a("id", "TEXT", true, 1, null, 1));
        _columnsOngoingDelivery.put("value", new i.u.x.c.a("value", "TEXT", false, 0, null, 1));
        _columnsOngoingDelivery.put("start_at_value", new i.u.x.c.a("start_at_value", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysOngoingDelivery = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesOngoingDelivery = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoOngoingDelivery = new i.u.x.c("ongoing_delivery", _columnsOngoingDelivery, _foreignKeysOngoingDelivery, _indicesOngoingDelivery);
        final i.u.x.c _existingOngoingDelivery = i.u.x.c.a(_db, "ongoing_delivery");
        if (!_infoOngoingDelivery.equals(_existingOngoingDelivery)) {
          return new n_2.b(false, "ongoing_delivery(com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery).\n"
                  + " Expected:\n" + _infoOngoingDelivery + "\n"
                  + " Found:\n" + _existingOngoingDelivery);
        }
        final HashMap<String, i.u.x.c.a> _columnsStoreAdministratorInfo = new HashMap<String, i.u.x.c.a>(3);
        _columnsStoreAdministratorInfo.put("storeId", new i.u.x.c.a("storeId", "TEXT", true, 1, null, 1));
        _columnsStoreAdministratorInfo.put("yopagoAccount", new i.u.x.c.a("yopagoAccount", "TEXT", true, 0, null, 1));
        _columnsStoreAdministratorInfo.put("activeShift", new i.u.x.c.a("activeShift", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStoreAdministratorInfo = new HashSet(0);
        final HashSet<i.u.x.c.d_2> _indicesStoreAdministratorInfo = new HashSet<i.u.x.c.d_2>(0);
        final i.u.x.c _infoStoreAdministratorInfo = new i.u.x.c("StoreAdministratorInfo", _columnsStoreAdministratorInfo, _foreignKeysStoreAdministratorInfo, _indicesStoreAdministratorInfo);
        final i.u.x.c _existingStoreAdministratorInfo = i.u.x.c.a(_db, "StoreAdministratorInfo");
        if (!_infoStoreAdministratorInfo.equals(_existingStoreAdministratorInfo)) {
          return new n_2.b(false, "StoreAdministratorInfo(com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo).\n"
                  + " Expected:\n" + _infoStoreAdministratorInfo + "\n"
                  + " Found:\n" + _existingStoreAdministratorInfo);
        }
        return new n_2.b(true, null);
      }

      // Empty: no work runs after a migration. The two strings that follow are passed to n_2, and
      // the first is the one written into room_master_table.
      @Override
      public void onPostMigrate(i.w.a.b _db) {}
    }, "df71f7e4f9cfc909b3165310c3e6f2a8", "a2c0add8a484d234ccd5f707f5c6bf88");
    // The open helper is built from two fields of config; nothing else of config is read here.
    final Context _context = config.b;
    final String _name = config.c;
    // Only the context is checked. _name is passed on as is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The open callback above is wired in here, so every create, open and validate step goes
    // through it.
    final i.w.a.c.b _sqliteConfig = new i.w.a.c.b(_context, _name, _openCallback, false);
    final i.w.a.c _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the same sixteen tables created above. No shadow tables or views exist, so
   * both maps are empty.
   */
  @Override
  public k_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would still be created and cleared, but changes to it would
    // not be reported through this tracker.
    return new k_2(this, _shadowTablesMap, _viewTables, "Carrier","delivery","CarrierCancellationReason","Pack","page_pack","StoreMetricsSummary","delivery_mini","candidate_delivery","CarrierMini","page_delivery","Category","page_category","Brand","page_brand","ongoing_delivery","StoreAdministratorInfo");
  }

  /**
   * Empties every entity table's rows but keeps the tables. room_master_table is not cleared.
   */
  @Override
  public void clearAllTables() {
    // Must be called off the main thread; this check comes before any database access.
    super.assertNotMainThread();
    final i.w.a.b _db = super.getOpenHelper().i0();
    // All DELETE statements run in one transaction, so either every table is emptied or, on
    // failure, none is.
    try {
      super.beginTransaction();
      _db.n("DELETE FROM `Carrier`");
      _db.n("DELETE FROM `delivery`");
      _db.n("DELETE FROM `CarrierCancellationReason`");
      _db.n("DELETE FROM `Pack`");
      _db.n("DELETE FROM `page_pack`");
      _db.n("DELETE FROM `StoreMetricsSummary`");
      _db.n("DELETE FROM `delivery_mini`");
      _db.n("DELETE FROM `candidate_delivery`");
      _db.n("DELETE FROM `CarrierMini`");
      _db.n("DELETE FROM `page_delivery`");
      _db.n("DELETE FROM `Category`");
      _db.n("DELETE FROM `page_category`");
      _db.n("DELETE FROM `Brand`");
      _db.n("DELETE FROM `page_brand`");
      _db.n("DELETE FROM `ongoing_delivery`");
      _db.n("DELETE FROM `StoreAdministratorInfo`");
      // Marked successful only after the last DELETE. An exception from any statement skips this
      // line, and endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the checkpoint and VACUUM, because SQLite refuses VACUUM
      // inside an open transaction. This block runs even when a DELETE threw.
      super.endTransaction();
      _db.l0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when I() returns false.
      if (!_db.I()) {
        _db.n("VACUUM");
      }
    }
  }

  /**
   * One entry per DAO, keyed by the DAO interface. A DAO added to this database needs its own line
   * here.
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
   * Lazy single instance per database. The unsynchronised read serves calls after the first, and
   * the lock is taken only while the field is still null.
   */
  @Override
  public CarrierDao carrierDao() {
    if (_carrierDao != null) {
      return _carrierDao;
    } else {
      // Locks on this database object, so all seven DAO getters share one lock.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and taking the lock. Without this second check, two instances could be
        // created.
        if(_carrierDao == null) {
          _carrierDao = new CarrierDao_Impl(this);
        }
        return _carrierDao;
      }
    }
  }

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
