/*
 * Room DAO for categories that uses the same page bookkeeping as the other paged DAOs. Categories
 * are saved together with PagedCategory rows in page_category that name their page, and saving
 * page 0 first clears those rows. Paged reads come from loadPageCategory as a PagingSource.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.carrier.db.Category
import com.calsalia.cocacolaswarm.carrier.db.CategoryPaged
import com.calsalia.cocacolaswarm.carrier.db.PagedCategory
import androidx.paging.PagingSource

@Dao
abstract class CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveAll(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaged(categories: List<PagedCategory>)

    @Query("DELETE FROM page_category")
    abstract fun deletePaged()

    /**
     * Page 0 wipes page_category before any new page rows are written, so the listing restarts
     * from the given categories. Later pages only add rows. Page records are written before the
     * category rows themselves.
     */
    open fun saveAll(categories: List<Category>, page: Int) {
        if(page == 0) {
            deletePaged()
        }

        savePaged(categories.map { category -> PagedCategory(category.id, page) })

        saveAll(categories)
    }

    @Transaction
    @Query("SELECT * FROM Category")
    abstract fun loadPageCategory(): PagingSource<Int, CategoryPaged>
}
