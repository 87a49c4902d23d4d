package com.calsalia.cocacolaswarm.carrier.db

import androidx.room.RoomDatabase
import com.calsalia.cocacolaswarm.carrier.db.dao.BrandDao
import com.calsalia.cocacolaswarm.carrier.db.dao.CarrierDao
import com.calsalia.cocacolaswarm.carrier.db.dao.CategoryDao
import com.calsalia.cocacolaswarm.carrier.db.dao.DeliveryDao
import com.calsalia.cocacolaswarm.carrier.db.dao.PackDao
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreAdministratorInfoDao
import com.calsalia.cocacolaswarm.carrier.db.dao.StoreMetricsSummaryDao

/**
 * The local cache "swarm_carrier". Its schema (version 70) and the DAO implementations are the
 * hand-written SwarmCarrierDb_Impl and dao/\*_Impl classes; Room finds the former by name.
 */
abstract class SwarmCarrierDb : RoomDatabase() {
    abstract fun carrierDao(): CarrierDao

    abstract fun deliveryDao(): DeliveryDao

    abstract fun packDao(): PackDao

    abstract fun storeMetricsSummaryDao(): StoreMetricsSummaryDao

    abstract fun categoryDao(): CategoryDao

    abstract fun brandDao(): BrandDao

    abstract fun storeAdministratorInfoDao(): StoreAdministratorInfoDao
}
