/*
 * Room DAO for deliveries, kept in several tables: full Delivery rows, CandidateDelivery rows read
 * in priority order, OnGoingDelivery rows, cancellation reasons, and DeliveryMini rows listed page
 * by page. Paged listings are split by an integer type. Each PageDelivery row records a delivery's
 * type and page, and saveAll clears only that type's records when page 0 arrives, so listings of
 * different types leave each other alone. Reads return a Flow or a PagingSource, which Room
 * refreshes as the underlying tables change.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import com.calsalia.cocacolaswarm.carrier.db.DeliveryMini
import com.calsalia.cocacolaswarm.carrier.db.DeliveryPaged
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.cocacolaswarm.carrier.db.PageDelivery
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DeliveryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(delivery: Delivery)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(candidate: CandidateDelivery)

    /**
     * Removes one candidate by id, while deleteAllCandidateDeliveries empties the whole table.
     */
    @Query("DELETE FROM CandidateDelivery where delId=:id")
    abstract fun deleteCandidateDelivery(id: String)

    @Query("DELETE FROM CandidateDelivery")
    abstract fun deleteAllCandidateDeliveries()

    @Query("SELECT * FROM CandidateDelivery WHERE delId=:id")
    abstract fun loadCandidateDelivery(id: String): Flow<CandidateDelivery?>

    /**
     * Highest canId comes first.
     */
    @Query("SELECT * FROM CarrierCancellationReason ORDER BY canId DESC")
    abstract fun loadRejectionCauses(): Flow<List<CarrierCancellationReason>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(candidate: List<CandidateDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(reasons: List<CarrierCancellationReason>)

    /**
     * Lowest priority value comes first. Rows with equal priority come back in no set order.
     */
    @Query("SELECT * FROM CandidateDelivery ORDER BY priority ASC")
    abstract fun loadCandidateDeliveries(): Flow<List<CandidateDelivery>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOnGoingDeliveries(deliveries: List<OnGoingDelivery>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAllDeliveries(deliveries: List<DeliveryMini>)

    @Query("DELETE FROM OnGoingDelivery where delId=:deliveryId")
    abstract fun deleteOnGoingDelivery(deliveryId: String)

    /**
     * Empties the table, whereas deleteOnGoingDelivery removes a single delivery by id.
     */
    @Query("DELETE FROM OnGoingDelivery")
    abstract fun deleteOnGoingDeliveries()

    /**
     * Empties DeliveryMini but leaves the PageDelivery rows in place.
     */
    @Query("DELETE FROM DeliveryMini")
    abstract fun deleteAll()

    /**
     * Earliest start comes first.
     */
    @Query("SELECT value, start_at_value, id FROM ongoing_delivery ORDER BY start_at_value ASC")
    abstract fun loadOnGoingDeliveries(): Flow<List<OnGoingDelivery>>

    /**
     * Rows sort by page first. Within a page, status=4 evaluates to 1 or 0, so DESC puts status 4
     * rows ahead of the rest, and the newest deliveryDate, then initTime, follows. For example, on
     * page 0 a status 2 delivery from today sorts after a status 4 delivery from an earlier date.
     */
    @Transaction
    @Query("SELECT * FROM DeliveryMini INNER JOIN PageDelivery ON DeliveryMini.delId=PageDelivery.delId AND PageDelivery.type=:type ORDER BY PageDelivery.page ASC, DeliveryMini.status=4 DESC, DeliveryMini.deliveryDate DESC, DeliveryMini.initTime DESC")
    abstract fun loadPagedDeliveries(type: Int): PagingSource<Int, DeliveryPaged>

    /**
     * Clears the page records of one type only and leaves the DeliveryMini rows untouched.
     */
    @Query("DELETE FROM PageDelivery WHERE type=:type")
    abstract fun deletePaged(type: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaged(categories: List<PageDelivery>)

    /**
     * The clear, the page records and the delivery rows are written together in one transaction.
     * Passing page 0 for one type leaves the records of every other type as they were.
     */
    @Transaction
    open fun saveAll(deliveries: List<DeliveryMini>, page: Int, type: Int) {
        if(page == 0) {
            deletePaged(type)
        }

        // PageDelivery takes its arguments as (id, type, page), in that order.
        savePaged(deliveries.map { delivery -> PageDelivery(delivery.id, type, page) })
        saveAllDeliveries(deliveries)
    }

    @Query("SELECT * FROM Delivery WHERE delId=:deliveryId")
    abstract fun load(deliveryId : String): Flow<Delivery?>

    /**
     * Changes only the CandidateDelivery row with that id.
     */
    @Query("UPDATE CandidateDelivery SET estimatedDeliveryTime=:estimatedTime WHERE delId=:deliveryId")
    abstract fun updateEstimatedTime(deliveryId : String, estimatedTime: String)

}
