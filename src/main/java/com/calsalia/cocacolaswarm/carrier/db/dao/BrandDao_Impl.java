/*
 * Keeps brands and the page each brand was listed on in two tables and reads them back as a paged
 * list. saveAll upserts Brand rows and savePaged upserts page_brand rows, each in its own
 * transaction, while the two-argument saveAll wraps the base class's logic in one transaction so
 * everything it writes commits or rolls back together. deletePaged clears every page link but
 * leaves Brand rows in place. loadPageBrands joins page_brand to brand and pages the rows through
 * a limit/offset source that watches both tables.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.Brand;
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged;
import com.calsalia.cocacolaswarm.carrier.db.PagedBrand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for brands and the page each one was listed on (tables Brand and page_brand), the twin
 * of CategoryDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandDao_Impl extends BrandDao {
  // The database that every adapter and statement below is bound to, and the source of all
  // transactions here.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means a row that conflicts with an existing one on a unique key replaces it
  // instead of failing the insert.
  private final EntityInsertionAdapter<Brand> __insertionAdapterOfBrand;

  // Writes one page link per PagedBrand; a link that conflicts on a unique key replaces the older
  // row under the same rule.
  private final EntityInsertionAdapter<PagedBrand> __insertionAdapterOfPagedBrand;

  // One compiled DELETE reused across calls; acquire and release hand it out so two callers never
  // run the same statement object at once.
  private final SharedSQLiteStatement __preparedStmtOfDeletePaged;

  public BrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrand = new EntityInsertionAdapter<Brand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Brand` (`id`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Brand value) {
        // Values are bound by position in the INSERT's column order: 1 id, 2 name, 3 image.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getImage());
      }
    };
    this.__insertionAdapterOfPagedBrand = new EntityInsertionAdapter<PagedBrand>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_brand` (`brand_id`,`page`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagedBrand value) {
        stmt.bindString(1, value.getId());
        // The page number is bound as a long, SQLite's integer form.
        stmt.bindLong(2, value.getPage());
      }
    };
    this.__preparedStmtOfDeletePaged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM page_brand";
      }
    };
  }

  // No type converters are needed, as every column bound or read is a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAll(List<Brand> brands) {
    // Room's guard against opening a blocking transaction while a suspending Room transaction is
    // in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction; if any row throws, endTransaction runs without
      // setTransactionSuccessful and every row of the call is rolled back.
      __insertionAdapterOfBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaged(List<PagedBrand> brands) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagedBrand.insert(brands);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<Brand> brands, int page) {
    // The transaction opened here wraps every write the base method makes, so its brand and page
    // writes commit together or not at all.
    __db.beginTransaction();
    try {
      super.saveAll(brands, page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaged() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaged.acquire();
    __db.beginTransaction();
    try {
      // Removes every page link in one statement; Brand rows are untouched, so brands stay cached
      // with no page.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaged.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, BrandPaged> loadPageBrands() {
    // The LEFT JOIN keeps each page_brand row even without a matching brand; page comes from
    // page_brand and the ON clause matches brand.id against brand_id.
    final String _sql = "SELECT `brand`.`id` AS `id`, `brand`.`name` AS `name`, `brand`.`image` AS `image`, `page` FROM page_brand LEFT JOIN brand ON id == brand_id";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BrandPaged>() {
      @Override
      public LimitOffsetDataSource<BrandPaged> create() {
        // Watching both page_brand and brand means a write to either table invalidates this
        // source, and the paged list reloads.
        return new LimitOffsetDataSource<BrandPaged>(__db, _statement, false, false, "page_brand","brand") {
          @Override
          public List<BrandPaged> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final List<BrandPaged> _result = new ArrayList<BrandPaged>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Brand _tmpBrand;
              // A page link whose brand row is gone comes back with all brand columns NULL.
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpBrand = null;
              } else {
                _tmpBrand = new Brand(cursor.getString(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfImage));
              }
              // The page comes from page_brand, so it is read even for a row whose brand is null.
              _result.add(new BrandPaged(_tmpBrand, cursor.getInt(_cursorIndexOfPage)));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
