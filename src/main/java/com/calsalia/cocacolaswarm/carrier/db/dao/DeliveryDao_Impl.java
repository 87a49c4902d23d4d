/*
 * Stores carrier deliveries in SQLite through Room and reads them back as model objects. Each
 * write method runs one insertion adapter or one reusable statement inside its own transaction.
 * Each read method returns a Flow or a PagingSource that runs its query again whenever a table it
 * watches changes, so collectors see later saves and deletes without asking again. Nested objects
 * such as store, target, address, coordinates, money, timestamps and payment are flattened into
 * prefixed columns on write. On read, each is rebuilt only when at least one of its columns is
 * non-NULL. List fields are turned into single strings by one shared Converters instance, and
 * paged lists join page_delivery link rows to delivery_mini rows by id.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calsalia.cocacolaswarm.carrier.db.AssignedCarrier;
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery;
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason;
import com.calsalia.cocacolaswarm.carrier.db.Converters;
import com.calsalia.cocacolaswarm.carrier.db.Customer;
import com.calsalia.cocacolaswarm.carrier.db.Delivery;
import com.calsalia.cocacolaswarm.carrier.db.DeliveryMini;
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged;
import com.calsalia.cocacolaswarm.carrier.db.DeliveryTarget;
import com.calsalia.cocacolaswarm.carrier.db.EstimatedDeliveryTimes;
import com.calsalia.cocacolaswarm.carrier.db.Item;
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery;
import com.calsalia.cocacolaswarm.carrier.db.OrderSummaryItem;
import com.calsalia.cocacolaswarm.carrier.db.PageDelivery;
import com.calsalia.cocacolaswarm.carrier.db.StoreSnapshot;
import com.calsalia.wabi.shareddb.Address;
import com.calsalia.wabi.shareddb.Coordinates;
import com.calsalia.wabi.shareddb.DeliveryPayment;
import com.calsalia.wabi.shareddb.IdContainer;
import com.calsalia.wabi.shareddb.Money;
import com.calsalia.wabi.shareddb.TimestampOutput;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DeliveryDao by hard-coding each table's column list three times: in the
 * insert SQL, in the bind indices and in the column lookups on read. Adding, renaming or
 * reordering a field of an entity therefore needs matching edits in all three places, or binds
 * will land in the wrong column and reads will throw for a missing name.
 */
@SuppressWarnings("unchecked")
public final class DeliveryDao_Impl extends DeliveryDao {
  /**
   * Database that every statement runs against. It also supplies the transactions used by the
   * write methods and the table invalidation that makes the Flows and the paging source run their
   * queries again.
   */
  private final RoomDatabase __db;

  /**
   * Single Converters instance used by every adapter and every reader. It turns packs, the carrier
   * summary and estimated delivery times into the strings stored in one column each, and back
   * again.
   */
  private final Converters __converters = new Converters();

  /**
   * Writes a whole Delivery into the 22 columns of the delivery table, flattening its store,
   * target, address, payment and timestamps into prefixed columns.
   */
  private final EntityInsertionAdapter<Delivery> __insertionAdapterOfDelivery;

  /**
   * Writes cancellation reasons, three columns each, into the CarrierCancellationReason table read
   * by loadRejectionCauses.
   */
  private final EntityInsertionAdapter<CarrierCancellationReason> __insertionAdapterOfCarrierCancellationReason;

  /**
   * Writes the compact DeliveryMini into the 17 columns of delivery_mini. These rows are what the
   * paged list joins to.
   */
  private final EntityInsertionAdapter<DeliveryMini> __insertionAdapterOfDeliveryMini;

  /**
   * Writes CandidateDelivery rows, 18 columns each, including the two separate Money groups for
   * retail price and bonus.
   */
  private final EntityInsertionAdapter<CandidateDelivery> __insertionAdapterOfCandidateDelivery;

  /**
   * Writes page_delivery link rows, each tying a delivery id to a filter value and a page number.
   */
  private final EntityInsertionAdapter<PageDelivery> __insertionAdapterOfPageDelivery;

  /**
   * Writes ongoing_delivery rows: an id plus two timestamp strings.
   */
  private final EntityInsertionAdapter<OnGoingDelivery> __insertionAdapterOfOnGoingDelivery;

  /**
   * Reusable statement behind deleteAll, which empties delivery_mini.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement behind deleteAllCandidateDeliveries, which empties candidate_delivery.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCandidateDeliveries;

  /**
   * Reusable statement behind deleteCandidateDelivery, which removes one candidate by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCandidateDelivery;

  /**
   * Reusable statement behind deletePaged, which removes the page links for one filter value.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePaged;

  /**
   * Reusable statement behind deleteOnGoingDeliveries, which empties ongoing_delivery.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnGoingDeliveries;

  /**
   * Reusable statement behind deleteOnGoingDelivery, which removes one ongoing row by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOnGoingDelivery;

  /**
   * Reusable statement behind updateEstimatedTime, which rewrites a single column of one delivery
   * row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEstimatedTime;

  /**
   * Builds each insertion adapter and each shared statement once, against the given database, so
   * repeated calls reuse them instead of building new ones. No query is run here.
   */
  public DeliveryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelivery = new EntityInsertionAdapter<Delivery>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, saving a delivery whose key already exists overwrites the stored
        // row instead of failing. The 22 placeholders are filled by bind below, in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `delivery` (`id`,`packs`,`status`,`carrierSummary`,`minimumPercentageOfPacksToPrepare`,`estimatedDeliveryTimes`,`accepted_at_value`,`prepared_at_value`,`store_id_id`,`store_name`,`store_latitude`,`store_longitude`,`target_phoneNumber`,`target_customer_id`,`target_address_notes`,`target_address_street1`,`target_address_street2`,`target_address_latitude`,`target_address_longitude`,`value`,`estimated_delivered_at_value`,`__typename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Delivery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The converter packs the whole list into one string, and a null result is stored as NULL.
        // load later passes that string, or null, to restoreListItem.
        _tmp = __converters.saveListItem(value.getPacks());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        final String _tmp_1;
        // The carrier summary list goes through the same kind of string conversion as packs, using
        // its own converter pair.
        _tmp_1 = __converters.saveOrderSummaryItem(value.getCarrierSummary());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // A primitive field, so it is always bound. The float widens to double for storage, and
        // load reads it back narrowed with getFloat.
        stmt.bindDouble(5, value.getMinimumPercentageOfPacksToPrepare());
        final String _tmp_2;
        // Estimated delivery times are kept as one converted string. On read,
        // restorEstimatedDeliveryTimes rebuilds the list.
        _tmp_2 = __converters.saveEstimatedDeliveryTimes(value.getEstimatedDeliveryTimes());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // Only the timestamp's string is stored. A missing TimestampOutput and one whose value is
        // null both become NULL, and load returns null for either case.
        final TimestampOutput _tmpAcceptedAt = value.getAcceptedAt();
        if (_tmpAcceptedAt != null) {
          if (_tmpAcceptedAt.getValue() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAcceptedAt.getValue());
          }
        } else {
          stmt.bindNull(7);
        }
        final TimestampOutput _tmpPreparedAt = value.getPreparedAt();
        if (_tmpPreparedAt != null) {
          if (_tmpPreparedAt.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPreparedAt.getValue());
          }
        } else {
          stmt.bindNull(8);
        }
        // Only the store id string is stored. A missing IdContainer and one with a null id are
        // both written as NULL.
        final IdContainer _tmpStoreId = value.getStoreId();
        if (_tmpStoreId != null) {
          if (_tmpStoreId.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpStoreId.getId());
          }
        } else {
          stmt.bindNull(9);
        }
        // The store name and coordinates fill the three store_ columns. Coordinates are
        // primitives, so an existing location always writes both latitude and longitude, and a
        // missing one leaves both NULL.
        final StoreSnapshot _tmpStore2 = value.getStore2();
        if (_tmpStore2 != null) {
          if (_tmpStore2.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpStore2.getName());
          }
          final Coordinates _tmpLocation = _tmpStore2.getLocation();
          if (_tmpLocation != null) {
            stmt.bindDouble(11, _tmpLocation.getLatitude());
            stmt.bindDouble(12, _tmpLocation.getLongitude());
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The target spans seven columns: phone, customer id, address notes, two streets, latitude
        // and longitude. Each missing level nulls exactly the columns under it, so load can
        // rebuild the same nesting.
        final DeliveryTarget _tmpTarget = value.getTarget();
        if (_tmpTarget != null) {
          if (_tmpTarget.getPhoneNumber() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTarget.getPhoneNumber());
          }
          final Customer _tmpCustomer2 = _tmpTarget.getCustomer2();
          if (_tmpCustomer2 != null) {
            if (_tmpCustomer2.getId() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpCustomer2.getId());
            }
          } else {
            stmt.bindNull(14);
          }
          // The address owns columns 15 to 19. If the address itself is null, all five are NULL
          // and the target is rebuilt on read with a null address.
          final Address _tmpAddress = _tmpTarget.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getNotes() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAddress.getNotes());
            }
            if (_tmpAddress.getStreet1() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpAddress.getStreet1());
            }
            if (_tmpAddress.getStreet2() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpAddress.getStreet2());
            }
            final Coordinates _tmpAddressLocation = _tmpAddress.getLocation();
            if (_tmpAddressLocation != null) {
              stmt.bindDouble(18, _tmpAddressLocation.getLatitude());
              stmt.bindDouble(19, _tmpAddressLocation.getLongitude());
            } else {
              stmt.bindNull(18);
              stmt.bindNull(19);
            }
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // assignedAt is stored in the bare `value` column at index 20, not in a prefixed column.
        // load reads it back from `value`.
        final TimestampOutput _tmpAssignedAt = value.getAssignedAt();
        if (_tmpAssignedAt != null) {
          if (_tmpAssignedAt.getValue() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpAssignedAt.getValue());
          }
        } else {
          stmt.bindNull(20);
        }
        // The estimated delivered time is written here on a full save and can later be changed on
        // its own with updateEstimatedTime.
        final TimestampOutput _tmpEstimatedDeliveredAt = value.getEstimatedDeliveredAt();
        if (_tmpEstimatedDeliveredAt != null) {
          if (_tmpEstimatedDeliveredAt.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpEstimatedDeliveredAt.getValue());
          }
        } else {
          stmt.bindNull(21);
        }
        // Only the payment's __typename is stored. load rebuilds a DeliveryPayment from that
        // single string, so any other payment state is not kept by this table.
        final DeliveryPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.get__typename() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPayment.get__typename());
          }
        } else {
          stmt.bindNull(22);
        }
      }
    };
    this.__insertionAdapterOfCarrierCancellationReason = new EntityInsertionAdapter<CarrierCancellationReason>(__db) {
      @Override
      public String createQuery() {
        // Saving a reason with a reasonKey that is already stored replaces that row. Saving the
        // same list twice leaves one row per key, not duplicates.
        return "INSERT OR REPLACE INTO `CarrierCancellationReason` (`reasonKey`,`value`,`requiresExplanation`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CarrierCancellationReason value) {
        if (value.getReasonKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReasonKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. loadRejectionCauses turns
        // any non-zero value back into true.
        _tmp = value.getRequiresExplanation() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfDeliveryMini = new EntityInsertionAdapter<DeliveryMini>(__db) {
      @Override
      public String createQuery() {
        // Seventeen placeholders for the compact delivery shown in paged lists. Their order must
        // stay in step with bind indices 1 to 17 below.
        return "INSERT OR REPLACE INTO `delivery_mini` (`id`,`status`,`packs`,`store_id_id`,`carrier_name`,`started_at_value`,`price_amount`,`price_text`,`price_currency`,`payment___typename`,`target_phoneNumber`,`target_customer_id`,`target_address_notes`,`target_address_street1`,`target_address_street2`,`target_address_latitude`,`target_address_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DeliveryMini value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        final String _tmp;
        // Packs use the same converter as in the full Delivery, so both tables hold the list in
        // the same string form.
        _tmp = __converters.saveListItem(value.getPacks());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final IdContainer _tmpStoreId = value.getStoreId();
        if (_tmpStoreId != null) {
          if (_tmpStoreId.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpStoreId.getId());
          }
        } else {
          stmt.bindNull(4);
        }
        // Only the assigned carrier's name is kept, in carrier_name. On read, the carrier is
        // rebuilt from that one column.
        final AssignedCarrier _tmpCarrier = value.getCarrier();
        if (_tmpCarrier != null) {
          if (_tmpCarrier.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCarrier.getName());
          }
        } else {
          stmt.bindNull(5);
        }
        // startAt is stored in started_at_value. candidate_delivery uses the differently spelled
        // start_at_value for its own start time.
        final TimestampOutput _tmpStartAt = value.getStartAt();
        if (_tmpStartAt != null) {
          if (_tmpStartAt.getValue() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpStartAt.getValue());
          }
        } else {
          stmt.bindNull(6);
        }
        // When a price exists, its amount is a primitive and is always written. A non-NULL
        // price_amount therefore marks a stored price even if its text and currency are NULL.
        final Money _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          stmt.bindDouble(7, _tmpPrice.getAmount());
          if (_tmpPrice.getText() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPrice.getText());
          }
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPrice.getCurrency());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The payment type name lands in payment___typename, the prefixed column read back by
        // loadPagedDeliveries.
        final DeliveryPayment _tmpPayment = value.getPayment();
        if (_tmpPayment != null) {
          if (_tmpPayment.get__typename() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPayment.get__typename());
          }
        } else {
          stmt.bindNull(10);
        }
        // The target columns here sit at indices 11 to 17 and follow the same null cascade as the
        // full Delivery.
        final DeliveryTarget _tmpTarget = value.getTarget();
        if (_tmpTarget != null) {
          if (_tmpTarget.getPhoneNumber() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpTarget.getPhoneNumber());
          }
          final Customer _tmpCustomer2 = _tmpTarget.getCustomer2();
          if (_tmpCustomer2 != null) {
            if (_tmpCustomer2.getId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpCustomer2.getId());
            }
          } else {
            stmt.bindNull(12);
          }
          final Address _tmpAddress = _tmpTarget.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getNotes() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpAddress.getNotes());
            }
            if (_tmpAddress.getStreet1() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpAddress.getStreet1());
            }
            if (_tmpAddress.getStreet2() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpAddress.getStreet2());
            }
            final Coordinates _tmpLocation = _tmpAddress.getLocation();
            if (_tmpLocation != null) {
              stmt.bindDouble(16, _tmpLocation.getLatitude());
              stmt.bindDouble(17, _tmpLocation.getLongitude());
            } else {
              stmt.bindNull(16);
              stmt.bindNull(17);
            }
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__insertionAdapterOfCandidateDelivery = new EntityInsertionAdapter<CandidateDelivery>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns. The target's seven columns sit between the start time and the bonus
        // group, and bind uses the same order.
        return "INSERT OR REPLACE INTO `candidate_delivery` (`id`,`distanceToCarrier`,`carrierAssignmentTimeout`,`packs`,`retail_price_amount`,`retail_price_text`,`retail_price_currency`,`start_at_value`,`target_phoneNumber`,`target_customer_id`,`target_address_notes`,`target_address_street1`,`target_address_street2`,`target_address_latitude`,`target_address_longitude`,`bonus_amount`,`bonus_text`,`bonus_currency`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CandidateDelivery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The distance is nullable here, unlike the primitive timeout. A missing distance is
        // stored as NULL and comes back as a null Float.
        if (value.getDistanceToCarrier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getDistanceToCarrier());
        }
        // The timeout is bound unconditionally as an integer, and the readers take it back with
        // getInt.
        stmt.bindLong(3, value.getCarrierAssignmentTimeout());
        final String _tmp;
        _tmp = __converters.saveListItem(value.getPacks());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The retail price fills the retail_price_ group. As with other Money values, the amount
        // is written whenever the price object exists.
        final Money _tmpRetailPrice = value.getRetailPrice();
        if (_tmpRetailPrice != null) {
          stmt.bindDouble(5, _tmpRetailPrice.getAmount());
          if (_tmpRetailPrice.getText() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpRetailPrice.getText());
          }
          if (_tmpRetailPrice.getCurrency() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpRetailPrice.getCurrency());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final TimestampOutput _tmpStartAt = value.getStartAt();
        if (_tmpStartAt != null) {
          if (_tmpStartAt.getValue() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpStartAt.getValue());
          }
        } else {
          stmt.bindNull(8);
        }
        final DeliveryTarget _tmpTarget = value.getTarget();
        if (_tmpTarget != null) {
          if (_tmpTarget.getPhoneNumber() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTarget.getPhoneNumber());
          }
          final Customer _tmpCustomer2 = _tmpTarget.getCustomer2();
          if (_tmpCustomer2 != null) {
            if (_tmpCustomer2.getId() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpCustomer2.getId());
            }
          } else {
            stmt.bindNull(10);
          }
          final Address _tmpAddress = _tmpTarget.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getNotes() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpAddress.getNotes());
            }
            if (_tmpAddress.getStreet1() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpAddress.getStreet1());
            }
            if (_tmpAddress.getStreet2() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpAddress.getStreet2());
            }
            final Coordinates _tmpLocation = _tmpAddress.getLocation();
            if (_tmpLocation != null) {
              stmt.bindDouble(14, _tmpLocation.getLatitude());
              stmt.bindDouble(15, _tmpLocation.getLongitude());
            } else {
              stmt.bindNull(14);
              stmt.bindNull(15);
            }
          } else {
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The bonus is a second Money group in its own bonus_ columns. When the bonus is missing,
        // all three are NULL and the read side returns a null bonus.
        final Money _tmpBonusOnDeliveryDelivered = value.getBonusOnDeliveryDelivered();
        if (_tmpBonusOnDeliveryDelivered != null) {
          stmt.bindDouble(16, _tmpBonusOnDeliveryDelivered.getAmount());
          if (_tmpBonusOnDeliveryDelivered.getText() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBonusOnDeliveryDelivered.getText());
          }
          if (_tmpBonusOnDeliveryDelivered.getCurrency() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpBonusOnDeliveryDelivered.getCurrency());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__insertionAdapterOfPageDelivery = new EntityInsertionAdapter<PageDelivery>(__db) {
      @Override
      public String createQuery() {
        // A link row holds only a delivery id, a filter and a page number. loadPagedDeliveries
        // joins the delivery data in from delivery_mini by that id.
        return "INSERT OR REPLACE INTO `page_delivery` (`delivery_id`,`filter`,`page`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PageDelivery value) {
        // A null id is stored as NULL. Such a link can match no delivery_mini row in the join, so
        // it reads back with a null delivery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Filter and page are stored as integers. deletePaged and loadPagedDeliveries select rows
        // by the filter value.
        stmt.bindLong(2, value.getFilter());
        stmt.bindLong(3, value.getPage());
      }
    };
    this.__insertionAdapterOfOnGoingDelivery = new EntityInsertionAdapter<OnGoingDelivery>(__db) {
      @Override
      public String createQuery() {
        // ongoing_delivery keeps the assignment time in `value` and the start time in
        // start_at_value. loadOnGoingDeliveries sorts on the start time.
        return "INSERT OR REPLACE INTO `ongoing_delivery` (`id`,`value`,`start_at_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final OnGoingDelivery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final TimestampOutput _tmpAssignedAt = value.getAssignedAt();
        if (_tmpAssignedAt != null) {
          if (_tmpAssignedAt.getValue() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpAssignedAt.getValue());
          }
        } else {
          stmt.bindNull(2);
        }
        final TimestampOutput _tmpStartAt = value.getStartAt();
        if (_tmpStartAt != null) {
          if (_tmpStartAt.getValue() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpStartAt.getValue());
          }
        } else {
          stmt.bindNull(3);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every compact delivery row is removed, whatever filter or page links
        // point at it.
        final String _query = "DELETE FROM delivery_mini";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCandidateDeliveries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every candidate row, so loadCandidateDeliveries then emits an empty list.
        final String _query = "DELETE FROM candidate_delivery";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCandidateDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL id matches nothing, because id = NULL is never true in SQL.
        // deleteCandidateDelivery(null) therefore deletes no row.
        final String _query = "DELETE FROM candidate_delivery WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePaged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's equality operator, the same as =. Only links with this exact filter value
        // are removed.
        final String _query = "DELETE FROM page_delivery WHERE filter == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnGoingDeliveries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the ongoing list, so loadOnGoingDeliveries then emits an empty list.
        final String _query = "DELETE FROM ongoing_delivery";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOnGoingDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // As with the candidate delete, a null id matches no row.
        final String _query = "DELETE FROM ongoing_delivery WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstimatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new timestamp and placeholder 2 the id. This is the reverse of
        // updateEstimatedTime's parameter order, and the method binds them to match.
        final String _query = "UPDATE DELIVERY SET estimated_delivered_at_value =? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Delivery delivery) {
    // Room's guard against making this blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelivery.insert(delivery);
      // Marking success before endTransaction is what turns the write into a commit. Without this
      // call, endTransaction would discard it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<CarrierCancellationReason> cause) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarrierCancellationReason.insert(cause);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAllDeliveries(final List<DeliveryMini> deliveries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryMini.insert(deliveries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CandidateDelivery> deliveries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCandidateDelivery.insert(deliveries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final CandidateDelivery delivery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCandidateDelivery.insert(delivery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePaged(final List<PageDelivery> deliveries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageDelivery.insert(deliveries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveOnGoingDeliveries(final List<OnGoingDelivery> deliveries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnGoingDelivery.insert(deliveries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveAll(final List<DeliveryMini> deliveries, final int page, final int type) {
    __db.beginTransaction();
    try {
      super.saveAll(deliveries, page, type);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the result is not used, so an
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllCandidateDeliveries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCandidateDeliveries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCandidateDeliveries.release(_stmt);
    }
  }

  @Override
  public void deleteCandidateDelivery(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCandidateDelivery.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCandidateDelivery.release(_stmt);
    }
  }

  @Override
  public void deletePaged(final int filter) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePaged.acquire();
    // The int filter is bound as a long, and SQLite compares it numerically with the stored filter
    // integers.
    _stmt.bindLong(1, filter);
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
  public void deleteOnGoingDeliveries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnGoingDeliveries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnGoingDeliveries.release(_stmt);
    }
  }

  @Override
  public void deleteOnGoingDelivery(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOnGoingDelivery.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOnGoingDelivery.release(_stmt);
    }
  }

  @Override
  public void updateEstimatedTime(final String id, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstimatedTime.acquire();
    // The date goes to placeholder 1 because the SET clause comes before the WHERE clause in the
    // SQL.
    if (date == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, date);
    }
    // The id fills placeholder 2, the WHERE clause. Swapping these two binds would search by the
    // date and write the id.
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstimatedTime.release(_stmt);
    }
  }

  @Override
  public Flow<Delivery> load(final String id) {
    final String _sql = "SELECT * FROM delivery WHERE id = ?";
    // Acquired and bound once here, then reused for every later run of the query. It is only
    // released when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Only the delivery table is watched. Changes to other tables do not make this Flow emit
    // again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"delivery"}, new Callable<Delivery>() {
      @Override
      public Delivery call() {
        // Runs the query with no cancellation signal. The cursor is closed in finally even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the SELECT * column order does not matter. A missing
          // column name throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCarrierSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierSummary");
          final int _cursorIndexOfMinimumPercentageOfPacksToPrepare = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPercentageOfPacksToPrepare");
          final int _cursorIndexOfEstimatedDeliveryTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedDeliveryTimes");
          // The value indices map in order to accepted_at_value, prepared_at_value, the bare
          // `value` column holding assignedAt, and estimated_delivered_at_value. Keep this mapping
          // in mind when editing the reads below.
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_at_value");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prepared_at_value");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "store_longitude");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "target_phoneNumber");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_customer_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
          final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
          final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_delivered_at_value");
          final int _cursorIndex__typename = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
          final Delivery _result;
          // Only the first row is turned into a Delivery. An empty cursor gives null, which is
          // also what a null or unknown id produces.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final List<Item> _tmpPacks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPacks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPacks);
            }
            // The converter receives null when the column is NULL, and Converters decides what
            // list, if any, to return then.
            _tmpPacks = __converters.restoreListItem(_tmp);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final List<OrderSummaryItem> _tmpCarrierSummary;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCarrierSummary)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCarrierSummary);
            }
            _tmpCarrierSummary = __converters.restoreOrderSummaryItem(_tmp_1);
            final float _tmpMinimumPercentageOfPacksToPrepare;
            // Read without a NULL check because the field is a primitive that bind always writes.
            _tmpMinimumPercentageOfPacksToPrepare = _cursor.getFloat(_cursorIndexOfMinimumPercentageOfPacksToPrepare);
            final List<EstimatedDeliveryTimes> _tmpEstimatedDeliveryTimes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEstimatedDeliveryTimes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEstimatedDeliveryTimes);
            }
            _tmpEstimatedDeliveryTimes = __converters.restorEstimatedDeliveryTimes(_tmp_2);
            final TimestampOutput _tmpAcceptedAt;
            // A TimestampOutput is created only when accepted_at_value is non-NULL. Otherwise
            // acceptedAt is null, which covers both null cases on the write side.
            if (!(_cursor.isNull(_cursorIndexOfValue))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpAcceptedAt = new TimestampOutput(_tmpValue);
            } else {
              _tmpAcceptedAt = null;
            }
            final TimestampOutput _tmpPreparedAt;
            if (!(_cursor.isNull(_cursorIndexOfValue_1))) {
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
              }
              _tmpPreparedAt = new TimestampOutput(_tmpValue_1);
            } else {
              _tmpPreparedAt = null;
            }
            final IdContainer _tmpStoreId;
            // The store id container exists only when store_id_id is non-NULL, so an IdContainer
            // saved with a null id reads back as null.
            if (!(_cursor.isNull(_cursorIndexOfId_1))) {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpStoreId = new IdContainer(_tmpId_1);
            } else {
              _tmpStoreId = null;
            }
            final StoreSnapshot _tmpStore2;
            // The store snapshot is rebuilt if any of its three columns is non-NULL. For example,
            // a NULL name with latitude 1.5 and longitude 2.0 gives a snapshot with a null name
            // and a location, while three NULLs give a null store.
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final Coordinates _tmpLocation;
              // The location is created when either coordinate is non-NULL. bind writes both or
              // neither, so normally both are present.
              if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
              } else {
                _tmpLocation = null;
              }
              _tmpStore2 = new StoreSnapshot(_tmpLocation,_tmpName);
            } else {
              _tmpStore2 = null;
            }
            final DeliveryTarget _tmpTarget;
            // The target is rebuilt when any of its seven columns is non-NULL. Its customer and
            // address are then each rebuilt from their own subset by the same rule. A target saved
            // with only a phone number returns with a null customer and a null address.
            if (!(_cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Customer _tmpCustomer2;
              if (!(_cursor.isNull(_cursorIndexOfId_2))) {
                final String _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                }
                _tmpCustomer2 = new Customer(_tmpId_2);
              } else {
                _tmpCustomer2 = null;
              }
              final Address _tmpAddress;
              // An address whose notes, streets and location were all null was stored as five
              // NULLs. It therefore reads back as a null Address, not an empty one.
              if (!(_cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpStreet1;
                if (_cursor.isNull(_cursorIndexOfStreet1)) {
                  _tmpStreet1 = null;
                } else {
                  _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
                }
                final String _tmpStreet2;
                if (_cursor.isNull(_cursorIndexOfStreet2)) {
                  _tmpStreet2 = null;
                } else {
                  _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
                }
                final Coordinates _tmpLocation_1;
                if (!(_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
                  final double _tmpLatitude_1;
                  _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
                  final double _tmpLongitude_1;
                  _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
                  _tmpLocation_1 = new Coordinates(_tmpLatitude_1,_tmpLongitude_1);
                } else {
                  _tmpLocation_1 = null;
                }
                _tmpAddress = new Address(_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation_1);
              } else {
                _tmpAddress = null;
              }
              _tmpTarget = new DeliveryTarget(_tmpCustomer2,_tmpAddress,_tmpPhoneNumber);
            } else {
              _tmpTarget = null;
            }
            final TimestampOutput _tmpAssignedAt;
            // The bare `value` column becomes assignedAt, matching bind index 20.
            if (!(_cursor.isNull(_cursorIndexOfValue_2))) {
              final String _tmpValue_2;
              if (_cursor.isNull(_cursorIndexOfValue_2)) {
                _tmpValue_2 = null;
              } else {
                _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
              }
              _tmpAssignedAt = new TimestampOutput(_tmpValue_2);
            } else {
              _tmpAssignedAt = null;
            }
            final TimestampOutput _tmpEstimatedDeliveredAt;
            if (!(_cursor.isNull(_cursorIndexOfValue_3))) {
              final String _tmpValue_3;
              if (_cursor.isNull(_cursorIndexOfValue_3)) {
                _tmpValue_3 = null;
              } else {
                _tmpValue_3 = _cursor.getString(_cursorIndexOfValue_3);
              }
              _tmpEstimatedDeliveredAt = new TimestampOutput(_tmpValue_3);
            } else {
              _tmpEstimatedDeliveredAt = null;
            }
            final DeliveryPayment _tmpPayment;
            // The payment is rebuilt only from __typename. A payment saved with a null type name
            // reads back as a null payment.
            if (!(_cursor.isNull(_cursorIndex__typename))) {
              final String _tmpType;
              if (_cursor.isNull(_cursorIndex__typename)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndex__typename);
              }
              _tmpPayment = new DeliveryPayment(_tmpType);
            } else {
              _tmpPayment = null;
            }
            // Constructor arguments are positional and ordered differently from the table columns.
            // Reordering Delivery's constructor parameters means this call must change with it.
            _result = new Delivery(_tmpId,_tmpAcceptedAt,_tmpPreparedAt,_tmpPacks,_tmpStoreId,_tmpStatus,_tmpStore2,_tmpTarget,_tmpCarrierSummary,_tmpAssignedAt,_tmpMinimumPercentageOfPacksToPrepare,_tmpEstimatedDeliveryTimes,_tmpEstimatedDeliveredAt,_tmpPayment);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<OnGoingDelivery>> loadOnGoingDeliveries() {
    // In ascending order SQLite places NULL before any other value, so entries saved without a
    // start time come first in the list.
    final String _sql = "SELECT `value`, `start_at_value`, `ongoing_delivery`.`id` AS `id` FROM ongoing_delivery ORDER BY start_at_value ASC";
    // The query has no placeholders, so it is acquired with zero bind arguments and needs no
    // binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ongoing_delivery"}, new Callable<List<OnGoingDelivery>>() {
      @Override
      public List<OnGoingDelivery> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at_value");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The cursor count only sizes the list up front. Rows are still added one by one as the
          // cursor advances.
          final List<OnGoingDelivery> _result = new ArrayList<OnGoingDelivery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OnGoingDelivery _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final TimestampOutput _tmpAssignedAt;
            // The `value` column is turned into assignedAt, and start_at_value into startAt below.
            if (!(_cursor.isNull(_cursorIndexOfValue))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpAssignedAt = new TimestampOutput(_tmpValue);
            } else {
              _tmpAssignedAt = null;
            }
            final TimestampOutput _tmpStartAt;
            if (!(_cursor.isNull(_cursorIndexOfValue_1))) {
              final String _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
              }
              _tmpStartAt = new TimestampOutput(_tmpValue_1);
            } else {
              _tmpStartAt = null;
            }
            // The id, assignedAt and startAt order here follows OnGoingDelivery's constructor, not
            // the SELECT column order.
            _item = new OnGoingDelivery(_tmpId,_tmpAssignedAt,_tmpStartAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CandidateDelivery> loadCandidateDelivery(final String id) {
    final String _sql = "SELECT * FROM candidate_delivery WHERE id = ?";
    // One bind argument, filled right below with the id or with NULL. A NULL id matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"candidate_delivery"}, new Callable<CandidateDelivery>() {
      @Override
      public CandidateDelivery call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceToCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToCarrier");
          final int _cursorIndexOfCarrierAssignmentTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierAssignmentTimeout");
          final int _cursorIndexOfPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_currency");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at_value");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "target_phoneNumber");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_customer_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
          final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
          final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_currency");
          final CandidateDelivery _result;
          // Only the first matching row is mapped. With no match the Flow emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // A boxed Float, so a NULL distance stays null instead of being read as a number.
            final Float _tmpDistanceToCarrier;
            if (_cursor.isNull(_cursorIndexOfDistanceToCarrier)) {
              _tmpDistanceToCarrier = null;
            } else {
              _tmpDistanceToCarrier = _cursor.getFloat(_cursorIndexOfDistanceToCarrier);
            }
            final int _tmpCarrierAssignmentTimeout;
            // A primitive int, read without a NULL check because bind always writes it.
            _tmpCarrierAssignmentTimeout = _cursor.getInt(_cursorIndexOfCarrierAssignmentTimeout);
            final List<Item> _tmpPacks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPacks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPacks);
            }
            _tmpPacks = __converters.restoreListItem(_tmp);
            final Money _tmpRetailPrice;
            // The retail price is rebuilt when any of amount, text or currency is non-NULL.
            // Because bind always writes the amount when a price exists, a stored price with null
            // text and currency still returns as Money with those fields null.
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpRetailPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            } else {
              _tmpRetailPrice = null;
            }
            final TimestampOutput _tmpStartAt;
            if (!(_cursor.isNull(_cursorIndexOfValue))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpStartAt = new TimestampOutput(_tmpValue);
            } else {
              _tmpStartAt = null;
            }
            final DeliveryTarget _tmpTarget;
            // Same seven-column target rule as in load, using this table's target_ columns.
            if (!(_cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Customer _tmpCustomer2;
              if (!(_cursor.isNull(_cursorIndexOfId_1))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                }
                _tmpCustomer2 = new Customer(_tmpId_1);
              } else {
                _tmpCustomer2 = null;
              }
              final Address _tmpAddress;
              if (!(_cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpStreet1;
                if (_cursor.isNull(_cursorIndexOfStreet1)) {
                  _tmpStreet1 = null;
                } else {
                  _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
                }
                final String _tmpStreet2;
                if (_cursor.isNull(_cursorIndexOfStreet2)) {
                  _tmpStreet2 = null;
                } else {
                  _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
                }
                final Coordinates _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
                } else {
                  _tmpLocation = null;
                }
                _tmpAddress = new Address(_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation);
              } else {
                _tmpAddress = null;
              }
              _tmpTarget = new DeliveryTarget(_tmpCustomer2,_tmpAddress,_tmpPhoneNumber);
            } else {
              _tmpTarget = null;
            }
            final Money _tmpBonusOnDeliveryDelivered;
            // The bonus follows the same Money rule as the retail price, but over the bonus_
            // columns.
            if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpBonusOnDeliveryDelivered = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            } else {
              _tmpBonusOnDeliveryDelivered = null;
            }
            // Positional arguments follow CandidateDelivery's constructor order, which differs
            // from the column order in the table.
            _result = new CandidateDelivery(_tmpId,_tmpDistanceToCarrier,_tmpRetailPrice,_tmpStartAt,_tmpCarrierAssignmentTimeout,_tmpTarget,_tmpBonusOnDeliveryDelivered,_tmpPacks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<CandidateDelivery>> loadCandidateDeliveries() {
    // The columns are listed explicitly, and the key columns are aliased back to their bare names
    // so the lookups below find them by name.
    final String _sql = "SELECT `retail_price_amount`, `retail_price_text`, `retail_price_currency`, `start_at_value`, `target_phoneNumber`, `target_customer_id`, `target_address_notes`, `target_address_street1`, `target_address_street2`, `target_address_latitude`, `target_address_longitude`, `bonus_amount`, `bonus_text`, `bonus_currency`, `candidate_delivery`.`id` AS `id`, `candidate_delivery`.`distanceToCarrier` AS `distanceToCarrier`, `candidate_delivery`.`carrierAssignmentTimeout` AS `carrierAssignmentTimeout`, `candidate_delivery`.`packs` AS `packs` FROM candidate_delivery";
    // No placeholders, so the query needs no binding before the Flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"candidate_delivery"}, new Callable<List<CandidateDelivery>>() {
      @Override
      public List<CandidateDelivery> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_amount");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_text");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "retail_price_currency");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at_value");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "target_phoneNumber");
          // In this method _cursorIndexOfId points at target_customer_id and _cursorIndexOfId_1 at
          // the delivery id. This is the reverse of the naming in loadCandidateDelivery, so take
          // care when copying code between the two.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_customer_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
          final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
          final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
          final int _cursorIndexOfAmount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_amount");
          final int _cursorIndexOfText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_text");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_currency");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistanceToCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceToCarrier");
          final int _cursorIndexOfCarrierAssignmentTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierAssignmentTimeout");
          final int _cursorIndexOfPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
          final List<CandidateDelivery> _result = new ArrayList<CandidateDelivery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CandidateDelivery _item;
            final String _tmpId;
            // The delivery id comes from _cursorIndexOfId_1, the aliased candidate_delivery id
            // column.
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
            }
            final Float _tmpDistanceToCarrier;
            if (_cursor.isNull(_cursorIndexOfDistanceToCarrier)) {
              _tmpDistanceToCarrier = null;
            } else {
              _tmpDistanceToCarrier = _cursor.getFloat(_cursorIndexOfDistanceToCarrier);
            }
            final int _tmpCarrierAssignmentTimeout;
            _tmpCarrierAssignmentTimeout = _cursor.getInt(_cursorIndexOfCarrierAssignmentTimeout);
            final List<Item> _tmpPacks;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPacks)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPacks);
            }
            _tmpPacks = __converters.restoreListItem(_tmp);
            final Money _tmpRetailPrice;
            if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
              final double _tmpAmount;
              _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              _tmpRetailPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
            } else {
              _tmpRetailPrice = null;
            }
            final TimestampOutput _tmpStartAt;
            if (!(_cursor.isNull(_cursorIndexOfValue))) {
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _tmpStartAt = new TimestampOutput(_tmpValue);
            } else {
              _tmpStartAt = null;
            }
            final DeliveryTarget _tmpTarget;
            if (!(_cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Customer _tmpCustomer2;
              // Here _cursorIndexOfId is the customer id column, so the customer is rebuilt from
              // target_customer_id.
              if (!(_cursor.isNull(_cursorIndexOfId))) {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId);
                }
                _tmpCustomer2 = new Customer(_tmpId_1);
              } else {
                _tmpCustomer2 = null;
              }
              final Address _tmpAddress;
              if (!(_cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final String _tmpNotes;
                if (_cursor.isNull(_cursorIndexOfNotes)) {
                  _tmpNotes = null;
                } else {
                  _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                }
                final String _tmpStreet1;
                if (_cursor.isNull(_cursorIndexOfStreet1)) {
                  _tmpStreet1 = null;
                } else {
                  _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
                }
                final String _tmpStreet2;
                if (_cursor.isNull(_cursorIndexOfStreet2)) {
                  _tmpStreet2 = null;
                } else {
                  _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
                }
                final Coordinates _tmpLocation;
                if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final double _tmpLatitude;
                  _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  final double _tmpLongitude;
                  _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
                } else {
                  _tmpLocation = null;
                }
                _tmpAddress = new Address(_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation);
              } else {
                _tmpAddress = null;
              }
              _tmpTarget = new DeliveryTarget(_tmpCustomer2,_tmpAddress,_tmpPhoneNumber);
            } else {
              _tmpTarget = null;
            }
            final Money _tmpBonusOnDeliveryDelivered;
            if (!(_cursor.isNull(_cursorIndexOfAmount_1) && _cursor.isNull(_cursorIndexOfText_1) && _cursor.isNull(_cursorIndexOfCurrency_1))) {
              final double _tmpAmount_1;
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount_1);
              final String _tmpText_1;
              if (_cursor.isNull(_cursorIndexOfText_1)) {
                _tmpText_1 = null;
              } else {
                _tmpText_1 = _cursor.getString(_cursorIndexOfText_1);
              }
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              _tmpBonusOnDeliveryDelivered = new Money(_tmpAmount_1,_tmpText_1,_tmpCurrency_1);
            } else {
              _tmpBonusOnDeliveryDelivered = null;
            }
            // Each mapped candidate is added in cursor order, and an empty table produces an empty
            // list.
            _item = new CandidateDelivery(_tmpId,_tmpDistanceToCarrier,_tmpRetailPrice,_tmpStartAt,_tmpCarrierAssignmentTimeout,_tmpTarget,_tmpBonusOnDeliveryDelivered,_tmpPacks);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, DeliveryPaged> loadPagedDeliveries(final int filter) {
    // The LEFT JOIN keeps page links whose delivery_mini row is missing. Their delivery columns
    // come back NULL, and the item gets a null delivery with its page number. The bare id refers
    // to delivery_mini, since page_delivery is written with delivery_id, filter and page.
    final String _sql = "SELECT * FROM page_delivery LEFT JOIN delivery_mini ON id == delivery_id WHERE filter == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The filter is fixed into this statement, and every page loaded by the returned source uses
    // it.
    _statement.bindLong(_argIndex, filter);
    // The DataSource.Factory is converted into a PagingSource factory and invoked at once, so each
    // call returns a new PagingSource.
    return new DataSource.Factory<Integer, DeliveryPaged>() {
      @Override
      public LimitOffsetDataSource<DeliveryPaged> create() {
        // LimitOffsetDataSource loads windows of the query with LIMIT and OFFSET and invalidates
        // itself when page_delivery or delivery_mini changes. Saving or deleting either kind of
        // row refreshes the list.
        return new LimitOffsetDataSource<DeliveryPaged>(__db, _statement, false, false, new String[]{"page_delivery","delivery_mini"}) {
          @Override
          public List<DeliveryPaged> convertRows(final Cursor _cursor) {
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPacks = CursorUtil.getColumnIndexOrThrow(_cursor, "packs");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier_name");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "started_at_value");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "price_amount");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "price_text");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "price_currency");
            final int _cursorIndex__typename = CursorUtil.getColumnIndexOrThrow(_cursor, "payment___typename");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "target_phoneNumber");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_customer_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_notes");
            final int _cursorIndexOfStreet1 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street1");
            final int _cursorIndexOfStreet2 = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_street2");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "target_address_longitude");
            final List<DeliveryPaged> _result = new ArrayList<DeliveryPaged>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DeliveryPaged _item;
              final int _tmpPage;
              // page comes from the link row and is always present, so it is read as a primitive.
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
              final DeliveryMini _tmpDelivery;
              // The DeliveryMini is built only when at least one of its 17 columns is non-NULL.
              // This is how a link with no matching delivery_mini row is detected.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPacks) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndex__typename) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final List<Item> _tmpPacks;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPacks)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfPacks);
                }
                // Packs are restored with the same converter that saveAllDeliveries used to write
                // them.
                _tmpPacks = __converters.restoreListItem(_tmp);
                final IdContainer _tmpStoreId;
                if (!(_cursor.isNull(_cursorIndexOfId_1))) {
                  final String _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfId_1)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                  }
                  _tmpStoreId = new IdContainer(_tmpId_1);
                } else {
                  _tmpStoreId = null;
                }
                final AssignedCarrier _tmpCarrier;
                // The carrier is rebuilt from carrier_name alone. A carrier saved with a null name
                // reads back as a null carrier.
                if (!(_cursor.isNull(_cursorIndexOfName))) {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  _tmpCarrier = new AssignedCarrier(_tmpName);
                } else {
                  _tmpCarrier = null;
                }
                final TimestampOutput _tmpStartAt;
                if (!(_cursor.isNull(_cursorIndexOfValue))) {
                  final String _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                  }
                  _tmpStartAt = new TimestampOutput(_tmpValue);
                } else {
                  _tmpStartAt = null;
                }
                final Money _tmpPrice;
                // The price follows the Money rule: present when any of amount, text or currency
                // is non-NULL, with the amount read as a primitive.
                if (!(_cursor.isNull(_cursorIndexOfAmount) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCurrency))) {
                  final double _tmpAmount;
                  _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                  final String _tmpText;
                  if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                  } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                  }
                  final String _tmpCurrency;
                  if (_cursor.isNull(_cursorIndexOfCurrency)) {
                    _tmpCurrency = null;
                  } else {
                    _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                  }
                  _tmpPrice = new Money(_tmpAmount,_tmpText,_tmpCurrency);
                } else {
                  _tmpPrice = null;
                }
                final DeliveryPayment _tmpPayment;
                // The payment is rebuilt from payment___typename, the column bind fills at index
                // 10.
                if (!(_cursor.isNull(_cursorIndex__typename))) {
                  final String _tmpType;
                  if (_cursor.isNull(_cursorIndex__typename)) {
                    _tmpType = null;
                  } else {
                    _tmpType = _cursor.getString(_cursorIndex__typename);
                  }
                  _tmpPayment = new DeliveryPayment(_tmpType);
                } else {
                  _tmpPayment = null;
                }
                final DeliveryTarget _tmpTarget;
                if (!(_cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                  final String _tmpPhoneNumber;
                  if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null;
                  } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                  }
                  final Customer _tmpCustomer2;
                  if (!(_cursor.isNull(_cursorIndexOfId_2))) {
                    final String _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfId_2)) {
                      _tmpId_2 = null;
                    } else {
                      _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
                    }
                    _tmpCustomer2 = new Customer(_tmpId_2);
                  } else {
                    _tmpCustomer2 = null;
                  }
                  final Address _tmpAddress;
                  if (!(_cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfStreet1) && _cursor.isNull(_cursorIndexOfStreet2) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                    final String _tmpNotes;
                    if (_cursor.isNull(_cursorIndexOfNotes)) {
                      _tmpNotes = null;
                    } else {
                      _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    final String _tmpStreet1;
                    if (_cursor.isNull(_cursorIndexOfStreet1)) {
                      _tmpStreet1 = null;
                    } else {
                      _tmpStreet1 = _cursor.getString(_cursorIndexOfStreet1);
                    }
                    final String _tmpStreet2;
                    if (_cursor.isNull(_cursorIndexOfStreet2)) {
                      _tmpStreet2 = null;
                    } else {
                      _tmpStreet2 = _cursor.getString(_cursorIndexOfStreet2);
                    }
                    final Coordinates _tmpLocation;
                    if (!(_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                      final double _tmpLatitude;
                      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                      final double _tmpLongitude;
                      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                      _tmpLocation = new Coordinates(_tmpLatitude,_tmpLongitude);
                    } else {
                      _tmpLocation = null;
                    }
                    _tmpAddress = new Address(_tmpNotes,_tmpStreet1,_tmpStreet2,_tmpLocation);
                  } else {
                    _tmpAddress = null;
                  }
                  _tmpTarget = new DeliveryTarget(_tmpCustomer2,_tmpAddress,_tmpPhoneNumber);
                } else {
                  _tmpTarget = null;
                }
                // Positional arguments follow DeliveryMini's constructor: id, status, packs, store
                // id, carrier, start time, price, payment, target.
                _tmpDelivery = new DeliveryMini(_tmpId,_tmpStatus,_tmpPacks,_tmpStoreId,_tmpCarrier,_tmpStartAt,_tmpPrice,_tmpPayment,_tmpTarget);
              } else {
                _tmpDelivery = null;
              }
              // Each item pairs the delivery, which may be null, with the page number stored in
              // its link row.
              _item = new DeliveryPaged(_tmpDelivery,_tmpPage);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Flow<List<CarrierCancellationReason>> loadRejectionCauses() {
    // The table name here differs in letter case from the insert's CarrierCancellationReason.
    // SQLite treats identifiers case-insensitively, so both refer to the same table.
    final String _sql = "SELECT `carrierCancellationReason`.`reasonKey` AS `reasonKey`, `carrierCancellationReason`.`value` AS `value`, `carrierCancellationReason`.`requiresExplanation` AS `requiresExplanation` FROM carrierCancellationReason";
    // No placeholders, so nothing is bound before the Flow is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"carrierCancellationReason"}, new Callable<List<CarrierCancellationReason>>() {
      @Override
      public List<CarrierCancellationReason> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReasonKey = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonKey");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfRequiresExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresExplanation");
          final List<CarrierCancellationReason> _result = new ArrayList<CarrierCancellationReason>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarrierCancellationReason _item;
            final String _tmpReasonKey;
            if (_cursor.isNull(_cursorIndexOfReasonKey)) {
              _tmpReasonKey = null;
            } else {
              _tmpReasonKey = _cursor.getString(_cursorIndexOfReasonKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final boolean _tmpRequiresExplanation;
            final int _tmp;
            // The stored 0 or 1 is read as an int and turned back into a boolean. Any non-zero
            // value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfRequiresExplanation);
            _tmpRequiresExplanation = _tmp != 0;
            _item = new CarrierCancellationReason(_tmpReasonKey,_tmpValue,_tmpRequiresExplanation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO builds its own Converters instance in a field, and this method reports that no
   * converter instances have to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
