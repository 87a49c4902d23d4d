/*
 * Room DAO for packs with paging kept per type. PagedPack rows link each pack to a page and a
 * type. loadPaged joins them back to Pack for one type, ordered by page, and saveAll clears that
 * type's records when page 0 is saved.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.carrier.db.Pack
import com.calsalia.cocacolaswarm.carrier.db.PackPaged
import com.calsalia.cocacolaswarm.carrier.db.PagePack
import androidx.paging.PagingSource

@Dao
abstract class PackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(packs: List<Pack>)

    /**
     * Returns how many rows changed, which is 0 when no pack has that id.
     */
    @Query("UPDATE Pack SET enabled=:enabled WHERE packId=:packId")
    abstract fun updatePack(packId: String, enabled: Boolean): Int

    /**
     * Rows come back in page order, and within a page no order is set.
     */
    @Transaction
    @Query("SELECT * FROM Pack INNER JOIN PagedPack ON Pack.packId=PagedPack.packId AND PagedPack.type=:type ORDER BY PagedPack.page ASC")
    abstract fun loadPaged(type: Int): PagingSource<Int, PackPaged>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaged(packs: List<PagePack>)

    @Query("DELETE FROM PagedPack WHERE type=:type")
    abstract fun deleteAllPaged(type: Int)

    /**
     * The clear, the page records and the pack rows are written in one transaction.
     */
    @Transaction
    open fun saveAll(packs: List<Pack>, page: Int, type: Int) {
        if(page == 0) {
            deleteAllPaged(type)
        }

        // PagePack takes its arguments as (id, page, type), in that order.
        savePaged(packs.map { pack -> PagePack(pack.id, page, type) })
        saveAll(packs)
    }
}
