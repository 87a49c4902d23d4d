/*
 * Room DAO for carrier data. It holds full Carrier rows keyed by carrier id and lighter
 * CarrierMini rows matched by both carrier and store. The load methods return a Flow or LiveData,
 * which Room re-emits when the queried table changes, so the update and save methods here reach
 * any open observer. Every insert replaces the existing row on conflict.
 */
package com.calsalia.cocacolaswarm.carrier.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.StoreQuantities
import kotlinx.coroutines.flow.Flow

@Dao
interface CarrierDao {

    /**
     * Only the basicPack column is written, and the row must match both the carrier and the store.
     */
    @Query("UPDATE CarrierMini SET basicPack=:value WHERE carrierId=:carrierId AND storeId=:storeId")
    fun updateCarrierMini(carrierId: String, storeId: String, value: String, enabled: Boolean)

    /**
     * Null values store NULL in the shift columns (a shift that ended).
     */
    @Query("UPDATE Carrier SET shift_id=:shiftId, shift_started_at_value=:startedAt, shift_active=:active WHERE carrier_id=:carrierId")
    fun updateShift(carrierId: String, shiftId: String?, startedAt: String?, active : Int?)

    /**
     * Matches on carrier and store together, so a carrier with rows for several stores has only
     * one row changed.
     */
    @Query("UPDATE CarrierMini SET enableBasicPacks=:enable WHERE carrierId=:carrierId AND storeId=:storeId")
    fun updateEnableBasicPacks(carrierId: String, storeId: String, enable: Int)

    /**
     * Filters by carrier only. If a carrier has CarrierMini rows for several stores, the LiveData
     * holds just the first row returned. If there is no row, it holds null.
     */
    @Query("SELECT basicPack, enableBasicPacks, largePack, extraLargePack FROM CarrierMini WHERE carrierId=:carrierId")
    fun loadStoreQuantities(carrierId: String): LiveData<StoreQuantities>

    @Transaction
    @Query("SELECT * FROM CarrierMini")
    fun loadAll(): Flow<List<CarrierMini>>

    /**
     * Emits null when no Carrier matches the id, and emits again whenever the Carrier table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM Carrier WHERE carrierId=:carrierId")
    fun load(carrierId: String): Flow<Carrier?>

    @Transaction
    @Query("SELECT * FROM CarrierMini WHERE carrierId=:carrierId")
    fun loadCarrierMini(carrierId: String): Flow<CarrierMini?>

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so a save overwrites the stored
     * carrier as a whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(carrier: Carrier)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(carriers: List<CarrierMini>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCarrierMini(carrierMini: CarrierMini)
}
