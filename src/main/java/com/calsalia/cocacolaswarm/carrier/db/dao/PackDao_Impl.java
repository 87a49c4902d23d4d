/*
 * Stores product packs by flattening nested price, money, product, id-container and volume objects
 * into one fifteen-column row. Also keeps a page_pack index that ties a pack id to a page and an
 * integer filter. Each write runs in its own transaction: the insertion adapters, a statement that
 * sets one pack's soldBy flag, and one that clears the index for a single filter. loadPaged joins
 * a filter's index rows with their packs and rebuilds the nested objects. A group of columns that
 * is all NULL becomes an absent object. The three-argument saveAll runs the inherited logic inside
 * one transaction.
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

import com.calsalia.cocacolaswarm.carrier.db.Pack;
import com.calsalia.cocacolaswarm.carrier.db.PackPaged;
import com.calsalia.cocacolaswarm.carrier.db.PagePack;
import com.calsalia.cocacolaswarm.carrier.db.Price;
import com.calsalia.cocacolaswarm.carrier.db.Product;
import com.calsalia.cocacolaswarm.carrier.db.Volume;
import com.calsalia.wabi.shareddb.IdContainer;
import com.calsalia.wabi.shareddb.Money;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PackDao_Impl extends PackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pack> __insertionAdapterOfPack;

  private final EntityInsertionAdapter<PagePack> __insertionAdapterOfPagePack;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePack;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPaged;

  public PackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the fifteen placeholders in order: id, units, sku, subtitle and soldBy; then
    // basic, amount, text and currency from the price; then image, packageType, brand id, category
    // id, volume quantity and volume unit from the product. With OR REPLACE, a conflicting row is
    // overwritten.
    this.__insertionAdapterOfPack = new EntityInsertionAdapter<Pack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Pack` (`id`,`units`,`sku`,`subtitle`,`soldBy`,`basic`,`amount`,`text`,`currency`,`image`,`packageType`,`brand_id`,`category_id`,`v_quantity`,`v_unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pack value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // units is a primitive and is always bound, so every row written here has a non-null units
        // column. loadPaged uses any non-null column to decide that a pack exists.
        stmt.bindLong(2, value.getUnits());
        if (value.getSku() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSku());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        // The nullable Boolean is stored as an integer: null stays NULL, true becomes 1 and false
        // becomes 0.
        final Integer _tmp;
        if (value.getSoldBy() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSoldBy() != false ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }

        // A null price writes NULL to all four price columns. A price with no retail value still
        // stores basic. Example: Price(null, false) writes 0, NULL, NULL, NULL. On read basic is
        // non-null, so loadPaged rebuilds Price(null, false).
        final Price _tmpPriceForStore = value.getPriceForStore();
        if (_tmpPriceForStore != null) {
          final int _tmp_1;
          _tmp_1 = _tmpPriceForStore.getBasic() ? 1 : 0;
          stmt.bindLong(6, _tmp_1);
          final Money _tmpRetailValue = _tmpPriceForStore.getRetailValue();
          if (_tmpRetailValue != null) {
          // amount is a primitive double, so it is always bound whenever the money object exists.
          stmt.bindDouble(7, _tmpRetailValue.getAmount());
          if (_tmpRetailValue.getText() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpRetailValue.getText());
          }
          if (_tmpRetailValue.getCurrency() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpRetailValue.getCurrency());
          }
          } else  {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          }
        } else  {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // A null product writes NULL to columns 10 through 15. Brand and category keep only their
        // ids, in brand_id and category_id.
        final Product _tmpProduct = value.getProduct();
        if (_tmpProduct != null) {
        if (_tmpProduct.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpProduct.getImage());
        }
        if (_tmpProduct.getPackageType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpProduct.getPackageType());
        }
        final IdContainer _tmpBrand2 = _tmpProduct.getBrand2();
        if (_tmpBrand2 != null) {
        if (_tmpBrand2.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpBrand2.getId());
        }
        } else  {
          stmt.bindNull(12);
        }
        final IdContainer _tmpCategory = _tmpProduct.getCategory();
        if (_tmpCategory != null) {
        if (_tmpCategory.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpCategory.getId());
        }
        } else  {
          stmt.bindNull(13);
        }
        // A null volume nulls both v_quantity and v_unit. Otherwise each side is bound separately,
        // so one side can be NULL while the other is set.
        final Volume _tmpVolume = _tmpProduct.getVolume();
        if (_tmpVolume != null) {
          if (_tmpVolume.getQuantity() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpVolume.getQuantity());
          }
          if (_tmpVolume.getUnit() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpVolume.getUnit());
          }
        } else  {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }

        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }

      }
    };
    // Ties a pack id to a page and a filter. Page and filter are primitives and always bound; only
    // a null id becomes NULL.
    this.__insertionAdapterOfPagePack = new EntityInsertionAdapter<PagePack>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_pack` (`p_id`,`page`,`filter`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PagePack value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getPage());
        stmt.bindLong(3, value.getFilter());
      }
    };
    // Changes only the soldBy column of matching rows; the other pack columns stay as they are.
    this.__preparedStmtOfUpdatePack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pack SET soldBy = ? WHERE id = ?";
        return _query;
      }
    };
    // Clears the index rows of one filter. Rows of other filters and all pack rows stay in place.
    this.__preparedStmtOfDeleteAllPaged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_pack WHERE filter == ?";
        return _query;
      }
    };
  }

  // Booleans are turned into 0 or 1 inline, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveAll(List<Pack> values) {
    // The whole list is written in one transaction, so if one row fails, none of the list is
    // stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPack.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaged(List<PagePack> values) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPagePack.insert(values);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(List<Pack> values, int page, int filter) {
    // The inherited body runs inside this transaction, so all of its writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      super.saveAll(values, page, filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatePack(String id, boolean soldBy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePack.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true is bound as 1 and false as 0, the same encoding the insertion adapter uses for soldBy.
    _tmp = soldBy ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL. In SQL, "id = NULL" is never true, so no row changes and 0 is
    // returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, which is 0 when no pack has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePack.release(_stmt);
    }
  }

  @Override
  public void deleteAllPaged(int filter) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound, run, and handed back in finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPaged.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, filter);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPaged.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, PackPaged> loadPaged(int filter) {
    // SELECT * returns the columns of both tables. The pack's column names do not collide with the
    // index's p_id, page and filter, so each one is found by name below. The LEFT JOIN keeps index
    // rows whose pack is missing.
    final String _sql = "SELECT * FROM page_pack LEFT JOIN pack ON p_id == id WHERE filter == ?";
    // The filter is bound once here, before any data source exists, so every page load and every
    // reload uses the same filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, filter);
    return new DataSource.Factory<Integer, PackPaged>() {
      @Override
      public LimitOffsetDataSource<PackPaged> create() {
        // A change to either table invalidates the source and prompts the pager to reload.
        return new LimitOffsetDataSource<PackPaged>(__db, _statement, false, false, "page_pack","pack") {
          @Override
          public List<PackPaged> convertRows(Cursor cursor) {
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(cursor, "page");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(cursor, "units");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(cursor, "soldBy");
            final int _cursorIndexOfBasic = CursorUtil.getColumnIndexOrThrow(cursor, "basic");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfPackageType = CursorUtil.getColumnIndexOrThrow(cursor, "packageType");
            // brand_id and category_id feed the product's two IdContainer objects.
            final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(cursor, "brand_id");
            final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int _cursorIndexOfVQuantity = CursorUtil.getColumnIndexOrThrow(cursor, "v_quantity");
            final int _cursorIndexOfVUnit = CursorUtil.getColumnIndexOrThrow(cursor, "v_unit");
            final List<PackPaged> _result = new ArrayList<PackPaged>(cursor.getCount());
            while(cursor.moveToNext()) {
              final int _tmpPage;
              _tmpPage = cursor.getInt(_cursorIndexOfPage);
              final Pack _tmpPack;
              // A pack is built when any of its fifteen columns is non-null. Packs written by this
              // adapter always have units set. So for those rows, a null pack means the join found
              // no pack row for p_id.
              if ((! cursor.isNull(_cursorIndexOfId)) || (! cursor.isNull(_cursorIndexOfUnits)) || (! cursor.isNull(_cursorIndexOfSku)) || (! cursor.isNull(_cursorIndexOfSubtitle)) || (! cursor.isNull(_cursorIndexOfSoldBy)) || (! cursor.isNull(_cursorIndexOfBasic)) || (! cursor.isNull(_cursorIndexOfAmount)) || (! cursor.isNull(_cursorIndexOfText)) || (! cursor.isNull(_cursorIndexOfCurrency)) || (! cursor.isNull(_cursorIndexOfImage)) || (! cursor.isNull(_cursorIndexOfPackageType)) || (! cursor.isNull(_cursorIndexOfId1)) || (! cursor.isNull(_cursorIndexOfId2)) || (! cursor.isNull(_cursorIndexOfVQuantity)) || (! cursor.isNull(_cursorIndexOfVUnit))) {
                final String _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = cursor.getString(_cursorIndexOfId);
                }
                final int _tmpUnits;
                // Cursor.getInt reads NULL as 0, so a missing units value becomes 0.
                _tmpUnits = cursor.getInt(_cursorIndexOfUnits);
                final String _tmpSku;
                if (cursor.isNull(_cursorIndexOfSku)) {
                  _tmpSku = null;
                } else {
                  _tmpSku = cursor.getString(_cursorIndexOfSku);
                }
                final String _tmpSubtitle;
                if (cursor.isNull(_cursorIndexOfSubtitle)) {
                  _tmpSubtitle = null;
                } else {
                  _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
                }
                // soldBy is read first as a nullable Integer so that NULL maps back to null rather
                // than to false. Any non-zero value reads as true.
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfSoldBy)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfSoldBy);
                }
                final Boolean _tmpSoldBy;
                if(_tmp == null) {
                  _tmpSoldBy = null;
                } else {
                  _tmpSoldBy = _tmp != 0;
                }
                final Price _tmpPriceForStore;
                // A price is rebuilt when any of its four columns holds a value. basic is read
                // with getInt, so a NULL there reads as false.
                if ((! cursor.isNull(_cursorIndexOfBasic)) || (! cursor.isNull(_cursorIndexOfAmount)) || (! cursor.isNull(_cursorIndexOfText)) || (! cursor.isNull(_cursorIndexOfCurrency))) {
                  final boolean _tmpBasic;
                  final int _tmp_1;
                  _tmp_1 = cursor.getInt(_cursorIndexOfBasic);
                  _tmpBasic = _tmp_1 != 0;
                  final Money _tmpRetailValue;
                  // A money value is rebuilt when amount, text or currency is non-null. Example: a
                  // NULL amount with text present reads back as amount 0.0.
                  if ((! cursor.isNull(_cursorIndexOfAmount)) || (! cursor.isNull(_cursorIndexOfText)) || (! cursor.isNull(_cursorIndexOfCurrency))) {
                    final double _tmpAmount;
                    _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
                    final String _tmpText;
                    if (cursor.isNull(_cursorIndexOfText)) {
                      _tmpText = null;
                    } else {
                      _tmpText = cursor.getString(_cursorIndexOfText);
                    }
                    final String _tmpCurrency;
                    if (cursor.isNull(_cursorIndexOfCurrency)) {
                      _tmpCurrency = null;
                    } else {
                      _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
                    }
                    _tmpRetailValue = new Money(_tmpAmount,_tmpText,_tmpCurrency);
                  } else  {
                    _tmpRetailValue = null;
                  }
                  _tmpPriceForStore = new Price(_tmpRetailValue,_tmpBasic);
                } else  {
                  _tmpPriceForStore = null;
                }
                final Product _tmpProduct;
                // A product comes back only if at least one of its six columns holds a value.
                // Example: a product whose image, package type, brand, category and volume are all
                // null writes six NULLs and reads back as a null product, not an empty one.
                if ((! cursor.isNull(_cursorIndexOfImage)) || (! cursor.isNull(_cursorIndexOfPackageType)) || (! cursor.isNull(_cursorIndexOfId1)) || (! cursor.isNull(_cursorIndexOfId2)) || (! cursor.isNull(_cursorIndexOfVQuantity)) || (! cursor.isNull(_cursorIndexOfVUnit))) {
                  final String _tmpImage;
                  if (cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                  } else {
                    _tmpImage = cursor.getString(_cursorIndexOfImage);
                  }
                  final String _tmpPackageType;
                  if (cursor.isNull(_cursorIndexOfPackageType)) {
                    _tmpPackageType = null;
                  } else {
                    _tmpPackageType = cursor.getString(_cursorIndexOfPackageType);
                  }
                  final IdContainer _tmpBrand2;
                  // A container whose id was null was stored as NULL. It reads back as a null
                  // container, not as an IdContainer holding null.
                  if ((! cursor.isNull(_cursorIndexOfId1))) {
                    final String _tmpId_1;
                    if (cursor.isNull(_cursorIndexOfId1)) {
                      _tmpId_1 = null;
                    } else {
                      _tmpId_1 = cursor.getString(_cursorIndexOfId1);
                    }
                    _tmpBrand2 = new IdContainer(_tmpId_1);
                  } else  {
                    _tmpBrand2 = null;
                  }
                  final IdContainer _tmpCategory;
                  if ((! cursor.isNull(_cursorIndexOfId2))) {
                    final String _tmpId_2;
                    if (cursor.isNull(_cursorIndexOfId2)) {
                      _tmpId_2 = null;
                    } else {
                      _tmpId_2 = cursor.getString(_cursorIndexOfId2);
                    }
                    _tmpCategory = new IdContainer(_tmpId_2);
                  } else  {
                    _tmpCategory = null;
                  }
                  final Volume _tmpVolume;
                  // A volume is rebuilt if either quantity or unit is non-null. Both NULL gives a
                  // null volume.
                  if ((! cursor.isNull(_cursorIndexOfVQuantity)) || (! cursor.isNull(_cursorIndexOfVUnit))) {
                    final String _tmpQuantity;
                    if (cursor.isNull(_cursorIndexOfVQuantity)) {
                      _tmpQuantity = null;
                    } else {
                      _tmpQuantity = cursor.getString(_cursorIndexOfVQuantity);
                    }
                    final String _tmpUnit;
                    if (cursor.isNull(_cursorIndexOfVUnit)) {
                      _tmpUnit = null;
                    } else {
                      _tmpUnit = cursor.getString(_cursorIndexOfVUnit);
                    }
                    _tmpVolume = new Volume(_tmpQuantity,_tmpUnit);
                  } else  {
                    _tmpVolume = null;
                  }
                  _tmpProduct = new Product(_tmpImage,_tmpBrand2,_tmpCategory,_tmpPackageType,_tmpVolume);
                } else  {
                  _tmpProduct = null;
                }
                // The constructor's argument order differs from the column order: price and
                // product come before subtitle and soldBy.
                _tmpPack = new Pack(_tmpId,_tmpUnits,_tmpSku,_tmpPriceForStore,_tmpProduct,_tmpSubtitle,_tmpSoldBy);
              } else  {
                _tmpPack = null;
              }
              // Each index row gives one entry with its page, even when the pack is null.
              _result.add(new PackPaged(_tmpPack,_tmpPage));
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
}
