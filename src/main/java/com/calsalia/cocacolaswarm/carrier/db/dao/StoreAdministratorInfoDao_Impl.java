/*
 * Saves and reads store records that hold a yopagoAccount string and an activeShift number, keyed
 * in queries by storeId. A blocking save inserts or replaces a whole record, and a blocking update
 * changes only yopagoAccount; each runs in its own transaction. load returns a Flow that re-reads
 * a store's record whenever the table changes, and emits null while no row matches.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreAdministratorInfoDao_Impl implements StoreAdministratorInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StoreAdministratorInfo> __insertionAdapterOfStoreAdministratorInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateyopagoAccount;

  public StoreAdministratorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order is storeId, yopagoAccount, then activeShift, matching the column list.
    // activeShift is a primitive and is always bound. With OR REPLACE, save overwrites a
    // conflicting record instead of failing.
    this.__insertionAdapterOfStoreAdministratorInfo = new EntityInsertionAdapter<StoreAdministratorInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StoreAdministratorInfo` (`storeId`,`yopagoAccount`,`activeShift`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreAdministratorInfo value) {
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
        if (value.getYopagoAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYopagoAccount());
        }
        stmt.bindLong(3, value.getActiveShift());
      }
    };
    // SQLite ignores the line break and extra spaces inside this SQL text.
    this.__preparedStmtOfUpdateyopagoAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StoreAdministratorInfo SET yopagoAccount \n"
                + "            = ? WHERE storeId = ? ";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void save(StoreAdministratorInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreAdministratorInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateyopagoAccount(String yopagoAccount, String storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateyopagoAccount.acquire();
    int _argIndex = 1;
    if (yopagoAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yopagoAccount);
    }
    _argIndex = 2;
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateyopagoAccount.release(_stmt);
    }
  }

  @Override
  public Flow<StoreAdministratorInfo> load(String storeId) {
    // SQLite table names ignore case, so this lowercase name, and the one in the observed table
    // list, refer to the StoreAdministratorInfo table.
    final String _sql = "SELECT * FROM storeadministratorinfo WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (storeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, storeId);
    }
    // The flow runs the callable when collected and again after each invalidation of the observed
    // table, emitting every result. false means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"storeadministratorinfo"}, new Callable<StoreAdministratorInfo>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public StoreAdministratorInfo call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfYopagoAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "yopagoAccount");
          final int _cursorIndexOfActiveShift = CursorUtil.getColumnIndexOrThrow(_cursor, "activeShift");
          final StoreAdministratorInfo _result;
          // Only the first row is used; an empty result gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpYopagoAccount;
            if (_cursor.isNull(_cursorIndexOfYopagoAccount)) {
              _tmpYopagoAccount = null;
            } else {
              _tmpYopagoAccount = _cursor.getString(_cursorIndexOfYopagoAccount);
            }
            final int _tmpActiveShift;
            _tmpActiveShift = _cursor.getInt(_cursorIndexOfActiveShift);
            _result = new StoreAdministratorInfo(_tmpStoreId,_tmpYopagoAccount,_tmpActiveShift);
          }  else  {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }
    });
  }
}
