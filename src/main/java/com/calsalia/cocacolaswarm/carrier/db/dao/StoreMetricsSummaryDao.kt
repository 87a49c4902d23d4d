package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.carrier.db.StoreMetricsSummary
import o.a.b2.c

@Dao
interface StoreMetricsSummaryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(summary: StoreMetricsSummary)

    /**
     * The nullable result covers a store with no summary.
     */
    @Query("SELECT * FROM StoreMetricsSummary WHERE storeId=:storeId")
    fun load(storeId: String): c<StoreMetricsSummary?>
}
