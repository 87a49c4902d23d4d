/*
 * Stores and observes couriers through Room, using two tables. The wide Carrier row flattens a
 * courier together with its rating, its shift and its store, including the store's location,
 * contract, pack totals and price list. The narrow CarrierMini row keeps one courier per entry for
 * lists. Writes go through insertion adapters and reusable update statements, each run in its own
 * transaction after checking that it is not inside a suspending transaction. Reads return Flow or
 * LiveData streams that re-run their query whenever the watched table changes. They rebuild nested
 * objects from the flat columns and treat an object as absent when all of its columns are NULL.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.Carrier;
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini;
import com.calsalia.cocacolaswarm.carrier.db.Contract;
import com.calsalia.cocacolaswarm.carrier.db.Converters;
import com.calsalia.cocacolaswarm.carrier.db.Schedule;
import com.calsalia.cocacolaswarm.carrier.db.Shift;
import com.calsalia.cocacolaswarm.carrier.db.Store;
import com.calsalia.cocacolaswarm.carrier.db.StoreQuantities;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.IdContainer;
import com.calsalia.wabi.shareddb.Rating;
import com.calsalia.wabi.shareddb.TimestampOutput;
import com.calsalia.wabi.shareddb.TotalResponse;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Every adapter and statement below is bound to the RoomDatabase passed to the constructor and
 * lasts as long as this instance.
 */
public final class CarrierDao_Impl implements CarrierDao {
  /**
   * Database used for every write, transaction, query and change subscription in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Carrier objects into the 21-column Carrier table, replacing any row they conflict
   * with.
   */
  private final EntityInsertionAdapter<Carrier> __insertionAdapterOfCarrier;

  /**
   * Writes CarrierMini objects into the 7-column CarrierMini table, replacing any row they
   * conflict with.
   */
  private final EntityInsertionAdapter<CarrierMini> __insertionAdapterOfCarrierMini;

  /**
   * One converter instance serves both the Carrier writer and load(), so the store schedule is
   * turned into text and back in the same way.
   */
  private final Converters __converters = new Converters();

  /**
   * Compiled UPDATE statements are held for reuse; each call acquires one and must release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateShift;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarrierMini;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnableBasicPacks;

  /**
   * Only builds the statement holders; each one carries its SQL and is bound to __db.
   */
  public CarrierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarrier = new EntityInsertionAdapter<Carrier>(__db) {
      @Override
      public String createQuery() {
        // The column list is in placeholder order, and bind() fills the placeholders by that same
        // position, so adding or moving a column means changing both. INSERT OR REPLACE deletes a
        // conflicting row before inserting, so a save overwrites every column, including values
        // changed earlier by updateShift or updateEnableBasicPacks.
        return "INSERT OR REPLACE INTO `Carrier` (`carrier_id`,`avatar`,`name`,`storeAdministrator`,`phone_carrier`,`tracking`,`rating_score`,`shift_id`,`shift_active`,`shift_started_at_value`,`store_id`,`store_name`,`store_address`,`store_schedule`,`store_latitude`,`store_longitude`,`store_contract_minimum_basic_packs`,`store_contract_name`,`store_enabled_basic_packs_total`,`store_basic_packs_total`,`store_price_list_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Carrier value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAvatar());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; load() turns any non-zero
        // value back into true.
        final int _tmp = (value.getStoreAdministrator()) ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getPhoneNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPhoneNumber());
        }
        if (value.getTracking() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTracking());
        }
        // Only the rating's score is stored. A Rating with a null score is written as NULL, so
        // load() returns no Rating at all rather than one with a null score.
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getScore() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpRating.getScore());
          }
        } else {
          statement.bindNull(7);
        }
        // shift_active is bound as 0 or 1 whenever a shift exists, so a present shift always
        // leaves one non-NULL column. For example, Shift(null, null, false) is stored as (NULL, 0,
        // NULL), and load() reads it back as a Shift with active false instead of dropping it.
        final Shift _tmpShift = value.getShift();
        if (_tmpShift != null) {
          if (_tmpShift.getId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpShift.getId());
          }
          final int _tmp_1 = (_tmpShift.getActive()) ? 1 : 0;
          statement.bindLong(9, _tmp_1);
          // Only the string value of the start timestamp is kept, in shift_started_at_value.
          final TimestampOutput _tmpStartAt = _tmpShift.getStartAt();
          if (_tmpStartAt != null) {
            if (_tmpStartAt.getValue() == null) {
              statement.bindNull(10);
            } else {
              statement.bindString(10, _tmpStartAt.getValue());
            }
          } else {
            statement.bindNull(10);
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
        }
        // The store takes columns 11 to 21; when there is no store, all eleven are bound NULL, and
        // load() reads that back as a null store.
        final Store _tmpStore = value.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpStore.getId());
          }
          if (_tmpStore.getName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpStore.getName());
          }
          if (_tmpStore.getAddress() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpStore.getAddress());
          }
          // The schedule goes through the shared converter, and whatever string it returns is
          // stored; a null result is bound as NULL.
          final String _tmp_2 = __converters.saveSchedule(_tmpStore.getSchedule());
          if (_tmp_2 == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmp_2);
          }
          // Latitude and longitude are written together as doubles and are NULL only when the
          // whole location is missing.
          final Coordinates _tmpLocation = _tmpStore.getLocation();
          if (_tmpLocation != null) {
            statement.bindDouble(15, _tmpLocation.getLatitude());
            statement.bindDouble(16, _tmpLocation.getLongitude());
          } else {
            statement.bindNull(15);
            statement.bindNull(16);
          }
          // The minimum pack count is bound whenever a contract exists, so a present contract
          // always leaves store_contract_minimum_basic_packs non-NULL.
          final Contract _tmpContract = _tmpStore.getContract();
          if (_tmpContract != null) {
            statement.bindLong(17, _tmpContract.getMinimumBasicPacks());
            if (_tmpContract.getName() == null) {
              statement.bindNull(18);
            } else {
              statement.bindString(18, _tmpContract.getName());
            }
          } else {
            statement.bindNull(17);
            statement.bindNull(18);
          }
          // Only the total of each TotalResponse is stored; store_enabled_basic_packs_total is the
          // column that updateEnableBasicPacks later increments in place.
          final TotalResponse _tmpEnabledBasicPacks = _tmpStore.getEnabledBasicPacks();
          if (_tmpEnabledBasicPacks != null) {
            statement.bindLong(19, _tmpEnabledBasicPacks.getTotal());
          } else {
            statement.bindNull(19);
          }
          final TotalResponse _tmpBasicPacks = _tmpStore.getBasicPacks();
          if (_tmpBasicPacks != null) {
            statement.bindLong(20, _tmpBasicPacks.getTotal());
          } else {
            statement.bindNull(20);
          }
          // The price list is reduced to its id; a price list with a null id is written as NULL
          // and read back as no price list.
          final IdContainer _tmpPriceList = _tmpStore.getPriceList();
          if (_tmpPriceList != null) {
            if (_tmpPriceList.getId() == null) {
              statement.bindNull(21);
            } else {
              statement.bindString(21, _tmpPriceList.getId());
            }
          } else {
            statement.bindNull(21);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.__insertionAdapterOfCarrierMini = new EntityInsertionAdapter<CarrierMini>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, filled by position in bind(). The `id` column holds the store id,
        // while the courier's own id goes to carrier_id.
        return "INSERT OR REPLACE INTO `CarrierMini` (`carrier_id`,`avatar`,`name`,`phone_carrier`,`enabled`,`id`,`rating_score`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CarrierMini value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAvatar());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPhoneNumber());
        }
        // Stored as 1 or 0; loadAll() sorts on this column, so enabled couriers come first.
        final int _tmp = (value.getEnabled()) ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The store is reduced to its id. A store whose id is null is written as NULL, and the
        // load methods then return no store.
        final IdContainer _tmpStore = value.getStore();
        if (_tmpStore != null) {
          if (_tmpStore.getId() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpStore.getId());
          }
        } else {
          statement.bindNull(6);
        }
        // As in the Carrier table, only the score is kept, and a null score is read back as no
        // Rating.
        final Rating _tmpRating = value.getRating();
        if (_tmpRating != null) {
          if (_tmpRating.getScore() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpRating.getScore());
          }
        } else {
          statement.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfUpdateShift = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow SQL order: shift id, start value, active flag, then carrier id.
        // This differs from updateShift's parameter order, so the binding there follows this
        // order.
        final String _query = "UPDATE Carrier SET shift_id = ?, shift_started_at_value = ?,\n        shift_active = ? WHERE carrier_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarrierMini = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only avatar, name and enabled on the row matched by carrier_id; phone, store id
        // and rating stay as they were.
        final String _query = "UPDATE CarrierMini SET avatar = ?, name = ?,\n        enabled = ? WHERE carrier_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEnableBasicPacks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds the second placeholder to the enabled-pack total of every Carrier row whose
        // store_id equals the third placeholder, but only when a Pack row with the first
        // placeholder as its id has basic = 1. Otherwise the subquery yields nothing, CASE falls
        // to ELSE, and 0 is added. For example, a total of 5 with a quantity of 3 becomes 8 for a
        // basic pack and stays 5 otherwise. A NULL total stays NULL, because NULL plus a number is
        // NULL.
        final String _query = "UPDATE Carrier \n        SET store_enabled_basic_packs_total = store_enabled_basic_packs_total + \n        CASE WHEN (SELECT basic FROM Pack WHERE id = ? AND basic = 1) THEN ? ELSE 0 END \n        WHERE store_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Carrier carrier) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarrier.insert(carrier);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran and rolls back otherwise; it
      // sits in finally so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<CarrierMini> carriersMini) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarrierMini.insert(carriersMini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCarrierMini(final CarrierMini carrierMini) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarrierMini.insert(carrierMini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShift(final String id, final String shiftId, final String startedAtValue,
      final Integer isActive) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled statement; the finally block below gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShift.acquire();
    int _argIndex = 1;
    if (shiftId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftId);
    }
    _argIndex = 2;
    if (startedAtValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startedAtValue);
    }
    _argIndex = 3;
    if (isActive == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and stored as a long.
      _stmt.bindLong(_argIndex, isActive);
    }
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally, so the statement goes back for
      // reuse even when the update throws.
      __preparedStmtOfUpdateShift.release(_stmt);
    }
  }

  @Override
  public void updateCarrierMini(final String id, final String avatar, final String name,
      final boolean enabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarrierMini.acquire();
    int _argIndex = 1;
    if (avatar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatar);
    }
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // Stored as 1 or 0, the same encoding the insertion adapter uses.
    final int _tmp = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarrierMini.release(_stmt);
    }
  }

  @Override
  public void updateEnableBasicPacks(final String id, final String packId,
      final int requestedQuantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnableBasicPacks.acquire();
    int _argIndex = 1;
    // A null packId makes the subquery compare id = NULL, which matches no row, so 0 is added.
    if (packId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, packId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, requestedQuantity);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEnableBasicPacks.release(_stmt);
    }
  }

  @Override
  public Flow<Carrier> load(final String id) {
    final String _sql = "SELECT * FROM Carrier WHERE carrier_id = ?";
    // The query is acquired once and re-run on every change. It is returned to Room's pool only in
    // finalize() below, so it must not be released in call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false runs each query outside a transaction, and the array names the tables whose changes
    // re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Carrier"}, new Callable<Carrier>() {
      @Override
      public Carrier call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter, but a renamed
          // or missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStoreAdministrator = CursorUtil.getColumnIndexOrThrow(_cursor, "storeAdministrator");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_carrier");
          final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_score");
          final int _cursorIndexOfShiftId = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_id");
          final int _cursorIndexOfShiftIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_active");
          final int _cursorIndexOfShiftStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_started_at_value");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "store_address");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "store_schedule");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
          final int _cursorIndexOfMinimumBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contract_minimum_basic_packs");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contract_name");
          final int _cursorIndexOfEnabledBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_enabled_basic_packs_total");
          final int _cursorIndexOfBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_basic_packs_total");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_price_list_id");
          final Carrier _result;
          // Only the first row is used; when no row matches, the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpStoreAdministrator;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStoreAdministrator);
            _tmpStoreAdministrator = _tmp != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpTracking;
            if (_cursor.isNull(_cursorIndexOfTracking)) {
              _tmpTracking = null;
            } else {
              _tmpTracking = _cursor.getString(_cursorIndexOfTracking);
            }
            final Rating _tmpRating;
            // A Rating is created only when rating_score is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfRating))) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRating);
              }
              _tmpRating = new Rating(_tmp_1);
            } else {
              _tmpRating = null;
            }
            final Shift _tmpShift;
            // The shift is rebuilt unless all three of its columns are NULL. Because save() always
            // writes shift_active for a present shift, this brings back every shift that save()
            // stored.
            if (!(_cursor.isNull(_cursorIndexOfShiftId) && _cursor.isNull(_cursorIndexOfShiftIsActive) && _cursor.isNull(_cursorIndexOfShiftStartedAt))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfShiftId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfShiftId);
              }
              final boolean _tmpActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfShiftIsActive);
              _tmpActive = _tmp_2 != 0;
              final TimestampOutput _tmpStartAt;
              if (!(_cursor.isNull(_cursorIndexOfShiftStartedAt))) {
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfShiftStartedAt)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getString(_cursorIndexOfShiftStartedAt);
                }
                _tmpStartAt = new TimestampOutput(_tmpValue);
              } else {
                _tmpStartAt = null;
              }
              // The constructor takes id, start, active, which is not the column order.
              _tmpShift = new Shift(_tmpId_1,_tmpStartAt,_tmpActive);
            } else {
              _tmpShift = null;
            }
            final Store _tmpStore;
            // The store is rebuilt when any one of its eleven columns is non-NULL; an all-NULL
            // block is read as no store.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfSchedule) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfMinimumBasicPacks) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfEnabledBasicPacks) && _cursor.isNull(_cursorIndexOfBasicPacks) && _cursor.isNull(_cursorIndexOfId_2))) {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSchedule)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSchedule);
              }
              // The converter is called even when the column is NULL, so it alone decides what a
              // missing schedule becomes.
              final Schedule _tmpSchedule = __converters.restoreSchedule(_tmp_3);
              final Coordinates _tmpLocation;
              // A location is built when either coordinate column is non-NULL.
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Coordinates(_tmpLatitude, _tmpLongitude);
              } else {
                _tmpLocation = null;
              }
              final Contract _tmpContract;
              // A contract is built when either its minimum or its name is non-NULL; a contract
              // written by save() always has the minimum set.
              if (!(_cursor.isNull(_cursorIndexOfMinimumBasicPacks) && _cursor.isNull(_cursorIndexOfName_2))) {
                final int _tmpMinimumBasicPacks;
                _tmpMinimumBasicPacks = _cursor.getInt(_cursorIndexOfMinimumBasicPacks);
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                }
                _tmpContract = new Contract(_tmpMinimumBasicPacks,_tmpName_2);
              } else {
                _tmpContract = null;
              }
              final TotalResponse _tmpEnabledBasicPacks;
              // Each pack total becomes a TotalResponse only when its own column is non-NULL.
              if (!(_cursor.isNull(_cursorIndexOfEnabledBasicPacks))) {
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfEnabledBasicPacks);
                _tmpEnabledBasicPacks = new TotalResponse(_tmpTotal);
              } else {
                _tmpEnabledBasicPacks = null;
              }
              final TotalResponse _tmpBasicPacks;
              if (!(_cursor.isNull(_cursorIndexOfBasicPacks))) {
                final int _tmpTotal_1;
                _tmpTotal_1 = _cursor.getInt(_cursorIndexOfBasicPacks);
                _tmpBasicPacks = new TotalResponse(_tmpTotal_1);
              } else {
                _tmpBasicPacks = null;
              }
              final IdContainer _tmpPriceList;
              if (!(_cursor.isNull(_cursorIndexOfId_2))) {
                final String _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getString(_cursorIndexOfId_2);
                }
                _tmpPriceList = new IdContainer(_tmpId_3);
              } else {
                _tmpPriceList = null;
              }
              // The constructor takes id, name, location, address, contract, schedule, enabled
              // packs, packs, price list, which differs from the column order.
              _tmpStore = new Store(_tmpId_2,_tmpName_1,_tmpLocation,_tmpAddress,_tmpContract,_tmpSchedule,_tmpEnabledBasicPacks,_tmpBasicPacks,_tmpPriceList);
            } else {
              _tmpStore = null;
            }
            // The Carrier constructor takes phone and tracking last, after rating, shift and
            // store.
            _result = new Carrier(_tmpId,_tmpAvatar,_tmpName,_tmpStoreAdministrator,_tmpRating,_tmpShift,_tmpStore,_tmpPhoneNumber,_tmpTracking);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the query object stays alive for the next
          // re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CarrierMini> loadCarrierMini(final String id) {
    final String _sql = "SELECT * FROM CarrierMini WHERE carrier_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CarrierMini"}, new Callable<CarrierMini>() {
      @Override
      public CarrierMini call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_carrier");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // The `id` column is the store id, wrapped in an IdContainer below, while carrier_id is
          // the courier's own id.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_score");
          final CarrierMini _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final IdContainer _tmpStore;
            // The store IdContainer exists only when the `id` column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfId_1))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpStore = new IdContainer(_tmpId_1);
            } else {
              _tmpStore = null;
            }
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfRating))) {
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfRating);
              }
              _tmpRating = new Rating(_tmp_1);
            } else {
              _tmpRating = null;
            }
            // The constructor takes id, avatar, name, store, rating, phone, enabled.
            _result = new CarrierMini(_tmpId,_tmpAvatar,_tmpName,_tmpStore,_tmpRating,_tmpPhoneNumber,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CarrierMini>> loadAll() {
    // The explicit columns and aliases give the same names as SELECT *, so the lookups by name
    // below find them.
    final String _sql = "SELECT `id`, `rating_score`, `CarrierMini`.`carrier_id` AS `carrier_id`, `CarrierMini`.`avatar` AS `avatar`, `CarrierMini`.`name` AS `name`, `CarrierMini`.`phone_carrier` AS `phone_carrier`, `CarrierMini`.`enabled` AS `enabled` FROM CarrierMini ORDER BY enabled DESC";
    // The query has no parameters, hence 0 arguments and no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CarrierMini"}, new Callable<List<CarrierMini>>() {
      @Override
      public List<CarrierMini> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Here _cursorIndexOfId points to the store `id` column and _cursorIndexOfId_1 to
          // carrier_id, the opposite of loadCarrierMini.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_score");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_id");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_carrier");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // The list is presized to the row count, and moveToNext starts before the first row, so
          // each row is visited once.
          final List<CarrierMini> _result = new ArrayList<CarrierMini>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarrierMini _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            final IdContainer _tmpStore;
            if (!(_cursor.isNull(_cursorIndexOfId))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
              }
              _tmpStore = new IdContainer(_tmpId_1);
            } else {
              _tmpStore = null;
            }
            final Rating _tmpRating;
            if (!(_cursor.isNull(_cursorIndexOfRating))) {
              final String _tmpScore;
              if (_cursor.isNull(_cursorIndexOfRating)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getString(_cursorIndexOfRating);
              }
              _tmpRating = new Rating(_tmpScore);
            } else {
              _tmpRating = null;
            }
            // Built the same way as in loadCarrierMini, one object per row in query order.
            _item = new CarrierMini(_tmpId,_tmpAvatar,_tmpName,_tmpStore,_tmpRating,_tmpPhoneNumber,_tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StoreQuantities> loadStoreQuantities(final String id) {
    // Reads only the three pack numbers of one carrier instead of the whole row.
    final String _sql = "SELECT store_enabled_basic_packs_total,store_basic_packs_total, \n        store_contract_minimum_basic_packs FROM Carrier WHERE carrier_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Validates the table names and builds a LiveData that re-runs the query when "Carrier" changes
    return __db.getInvalidationTracker().createLiveData(new String[]{"Carrier"}, false, new Callable<StoreQuantities>() {
      @Override
      public StoreQuantities call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEnabledBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_enabled_basic_packs_total");
          final int _cursorIndexOfBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_basic_packs_total");
          final int _cursorIndexOfMinimumBasicPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "store_contract_minimum_basic_packs");
          final StoreQuantities _result;
          if (_cursor.moveToFirst()) {
            final int _tmpEnabledBasicPacks;
            // These columns are read without NULL checks, unlike in load(), so StoreQuantities
            // always gets three ints.
            _tmpEnabledBasicPacks = _cursor.getInt(_cursorIndexOfEnabledBasicPacks);
            final int _tmpBasicPacks;
            _tmpBasicPacks = _cursor.getInt(_cursorIndexOfBasicPacks);
            final int _tmpMinimumBasicPacks;
            _tmpMinimumBasicPacks = _cursor.getInt(_cursorIndexOfMinimumBasicPacks);
            _result = new StoreQuantities(_tmpEnabledBasicPacks,_tmpBasicPacks,_tmpMinimumBasicPacks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the Flow queries, the shared query is given back only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Reports that no converter has to be supplied from outside; Converters is created directly in
   * this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
