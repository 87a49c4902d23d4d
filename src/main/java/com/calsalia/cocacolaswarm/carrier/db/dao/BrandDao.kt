/*
 * Room DAO that stores brands and records the page each brand arrived on, so that a PagingSource
 * can read them back as BrandPaged rows. Callers save one page at a time. Saving page 0 first
 * clears every earlier PagedBrand record.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.carrier.db.Brand
import com.calsalia.cocacolaswarm.carrier.db.BrandPaged
import com.calsalia.cocacolaswarm.carrier.db.PagedBrand
import androidx.paging.PagingSource

@Dao
abstract class BrandDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(brands: List<Brand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaged(brands: List<PagedBrand>)

    @Query("DELETE FROM PagedBrand")
    abstract fun deletePaged()

    /**
     * The clear, the page records and the brand rows are written in one transaction. A page number
     * above 0 only adds to what earlier calls stored.
     */
    @Transaction
    open fun saveAll(brands: List<Brand>, page: Int) {
        if(page == 0) {
            deletePaged()
        }

        // Each brand gets a PagedBrand(id, page) row. With REPLACE, a row that clashes on a key is
        // removed and the new one is inserted.
        savePaged(brands.map { brand -> PagedBrand(brand.id, page) })
        saveAll(brands)
    }

    @Transaction
    @Query("SELECT * FROM PagedBrand")
    abstract fun loadPageBrands(): PagingSource<Int, BrandPaged>
}
