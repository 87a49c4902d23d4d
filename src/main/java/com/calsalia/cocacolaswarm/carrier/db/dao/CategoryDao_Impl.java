/*
 * Stores categories plus a page_category index that ties a category id to the page it appeared on,
 * and reads the two back joined as a PagingSource. Each write runs in its own database
 * transaction, through an insertion adapter or a shared delete statement. The two-argument saveAll
 * runs the inherited logic inside one outer transaction, so its writes commit together.
 * loadPageCategory walks the index rows and attaches the matching category, or null when no
 * category row exists for that id.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.Category;
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged;
import com.calsalia.cocacolaswarm.carrier.db.PagedCategory;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl extends CategoryDao {
  // Every adapter and statement below opens its transactions on this same database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<PagedCategory> __insertionAdapterOfPagedCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeletePaged;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds by position, so id, logo and name must follow the column list in the query. A null
    // field is bound with bindNull because bindString needs a value. With OR REPLACE, a row that
    // conflicts on a key is overwritten instead of failing the insert.
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Category` (`id`,`logo`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogo());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // The page is a primitive and is always bound; only a null id becomes NULL.
    this.__insertionAdapterOfPagedCategory = new EntityInsertionAdapter<PagedCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_category` (`category_id`,`page`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagedCategory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPage());
      }
    };
    // Clears every index row but keeps the category rows themselves.
    this.__preparedStmtOfDeletePaged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_category";
        return _query;
      }
    };
  }

  // Every column is a string or an integer bound directly, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAll(List<Category> categories) {
    // Checks that this blocking call is not made inside a suspending transaction. The whole list
    // is inserted in one transaction, so if one row fails, none of the list is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaged(List<PagedCategory> paged) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagedCategory.insert(paged);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<Category> categories, int page) {
    // The inherited body runs inside this transaction. Any begin/end pairs it triggers nest within
    // it, so all of its writes commit or roll back together.
    __db.beginTransaction();
    try {
      super.saveAll(categories, page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePaged() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is reused across calls and handed back in finally, even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaged.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePaged.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, CategoryPaged> loadPageCategory() {
    // The LEFT JOIN keeps index rows whose category is missing and gives them NULL id, logo and
    // name.
    final String _sql = "SELECT `category`.`id` AS `id`, `category`.`logo` AS `logo`, `category`.`name` AS `name`, `page` FROM page_category LEFT JOIN category ON id == category_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, CategoryPaged>() {
      @Override
      public LimitOffsetDataSource<CategoryPaged> create() {
        // Naming both tables means a change to either one invalidates the source, so the pager
        // reloads. Rows are read page by page with limit and offset.
        return new LimitOffsetDataSource<CategoryPaged>(__db, _statement, false, false, "page_category","category") {
          @Override
          public List<CategoryPaged> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final List<CategoryPaged> _result = new ArrayList<CategoryPaged>(cursor.getCount());
            while(cursor.moveToNext()) {
              final int _tmpPage;
              _tmpPage = cursor.getInt(_cursorIndexOfPage);
              final Category _tmpCategory;
              // A category is built only when at least one of its columns is non-null. Example: an
              // index row for an id with no category row yields CategoryPaged(null, page).
              if ((! cursor.isNull(_cursorIndexOfId)) || (! cursor.isNull(_cursorIndexOfLogo)) || (! cursor.isNull(_cursorIndexOfName))) {
                final String _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = cursor.getString(_cursorIndexOfId);
                }
                final String _tmpLogo;
                if (cursor.isNull(_cursorIndexOfLogo)) {
                  _tmpLogo = null;
                } else {
                  _tmpLogo = cursor.getString(_cursorIndexOfLogo);
                }
                final String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = cursor.getString(_cursorIndexOfName);
                }
                _tmpCategory = new Category(_tmpId,_tmpLogo,_tmpName);
              } else  {
                _tmpCategory = null;
              }
              // Each index row gives exactly one entry, so the list grows to the cursor's row
              // count.
              _result.add(new CategoryPaged(_tmpCategory,_tmpPage));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
