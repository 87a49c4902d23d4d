/*
 * Room DAO that saves one metrics summary per store, replacing an earlier one on conflict, and
 * lets callers observe it.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary
import kotlinx.coroutines.flow.Flow

@Dao
interface StoreMetricsSummaryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(summary: StoreMetricsSummary)

    /**
     * Emits null while no summary for that store exists, and re-emits after inserts.
     */
    @Query("SELECT * FROM StoreMetricsSummary WHERE storeId=:storeId")
    fun load(storeId: String): Flow<StoreMetricsSummary?>
}
