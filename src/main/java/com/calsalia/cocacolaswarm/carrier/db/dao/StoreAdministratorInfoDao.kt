/*
 * Room DAO that keeps administrator info per store id. Callers either save the whole record,
 * replacing any earlier one, observe it as a Flow, or change just its yopagoAccount column.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calsalia.cocacolaswarm.carrier.db.StoreAdministratorInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface StoreAdministratorInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(adminInfo: StoreAdministratorInfo)

    @Query("SELECT * FROM StoreAdministratorInfo WHERE storeId=:storeId")
    fun load(storeId: String): Flow<StoreAdministratorInfo>

    /**
     * The account comes first in the parameters and the store id second.
     */
    @Query("UPDATE StoreAdministratorInfo SET yopagoAccount=:yopagoAccount WHERE storeId=:storeId")
    fun updateyopagoAccount(yopagoAccount: String, storeId: String)
}
