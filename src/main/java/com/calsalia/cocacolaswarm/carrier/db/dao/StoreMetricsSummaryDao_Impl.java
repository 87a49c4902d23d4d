/*
 * Reads and writes StoreMetricsSummary rows through Room. insert writes one entity inside its own
 * transaction, using an insertion adapter that maps seven fields to statement parameters. load
 * builds a parameterised select on time and wraps it in a Flow that re-runs the query whenever
 * Room marks the StoreMetricsSummary table as changed. Both paths share the RoomDatabase passed to
 * the constructor, and the column names in the SQL must match the names the cursor code looks up.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary;

import androidx.room.util.CursorUtil;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class StoreMetricsSummaryDao_Impl implements StoreMetricsSummaryDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it compiles the INSERT text below
   * and fills it through bind.
   */
  private final EntityInsertionAdapter<StoreMetricsSummary> __insertionAdapterOfStoreMetricsSummary;

  public StoreMetricsSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreMetricsSummary = new EntityInsertionAdapter<StoreMetricsSummary>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts with an existing one on a unique constraint
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `StoreMetricsSummary` (`time`,`noCarrierDeliveries`,`deliveredDeliveries`,`receivedDeliveries`,`carrierCancelledDeliveries`,`timeInSeconds`,`sales`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreMetricsSummary value) {
        // Parameter indexes 1 to 7 follow the column order in the INSERT text; null strings become
        // SQL NULL, while the five numeric fields are always bound as integers.
        if (value.getTime() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTime());
        }
        stmt.bindLong(2, value.getNoCarrierDeliveries());
        stmt.bindLong(3, value.getDeliveredDeliveries());
        stmt.bindLong(4, value.getReceivedDeliveries());
        stmt.bindLong(5, value.getCarrierCancelledDeliveries());
        stmt.bindLong(6, value.getTimeInSeconds());
        if (value.getSales() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSales());
        }
      }
    };
  }

  /**
   * Returns an empty list because this DAO needs no Room type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final StoreMetricsSummary metric) {
    // Checks that no suspending (coroutine) transaction is active before a blocking transaction is
    // started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreMetricsSummary.insert(metric);
      // Marks the transaction to commit; if insert throws first, endTransaction in the finally
      // block rolls it back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<StoreMetricsSummary> load(final String time) {
    final String _sql = "select * from StoreMetricsSummary where time = ?";
    // The statement is acquired once and reused by every re-run of the callable below, so it is
    // released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null time binds NULL, and since time = NULL is never true in SQL, such a flow emits null.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    // The Flow emits when collected and again after each invalidation of the listed table; false
    // means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"StoreMetricsSummary"}, new Callable<StoreMetricsSummary>() {
      @Override
      public StoreMetricsSummary call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name on every run; a missing column throws instead of reading
          // the wrong slot.
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfNoCarrierDeliveries = CursorUtil.getColumnIndexOrThrow(_cursor, "noCarrierDeliveries");
          final int _cursorIndexOfDeliveredDeliveries = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredDeliveries");
          final int _cursorIndexOfReceivedDeliveries = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedDeliveries");
          final int _cursorIndexOfCarrierCancelledDeliveries = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierCancelledDeliveries");
          final int _cursorIndexOfTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInSeconds");
          final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "sales");
          final StoreMetricsSummary _result;
          // Only the first row is used, and an empty result yields null, so collectors must handle
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final int _tmpNoCarrierDeliveries;
            _tmpNoCarrierDeliveries = _cursor.getInt(_cursorIndexOfNoCarrierDeliveries);
            final int _tmpDeliveredDeliveries;
            _tmpDeliveredDeliveries = _cursor.getInt(_cursorIndexOfDeliveredDeliveries);
            final int _tmpReceivedDeliveries;
            _tmpReceivedDeliveries = _cursor.getInt(_cursorIndexOfReceivedDeliveries);
            final int _tmpCarrierCancelledDeliveries;
            _tmpCarrierCancelledDeliveries = _cursor.getInt(_cursorIndexOfCarrierCancelledDeliveries);
            final long _tmpTimeInSeconds;
            _tmpTimeInSeconds = _cursor.getLong(_cursorIndexOfTimeInSeconds);
            final String _tmpSales;
            if (_cursor.isNull(_cursorIndexOfSales)) {
              _tmpSales = null;
            } else {
              _tmpSales = _cursor.getString(_cursorIndexOfSales);
            }
            _result = new StoreMetricsSummary(_tmpTime,_tmpNoCarrierDeliveries,_tmpDeliveredDeliveries,_tmpReceivedDeliveries,_tmpCarrierCancelledDeliveries,_tmpTimeInSeconds,_tmpSales);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws; the statement stays
          // open for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled statement when the callable is finalized.
        _statement.release();
      }
    });
  }
}
