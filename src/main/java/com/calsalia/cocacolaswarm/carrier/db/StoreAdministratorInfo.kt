/*
 * Holds a store's id, yopagoAccount and activeShift, with constants for managed and unmanaged
 * account names.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class StoreAdministratorInfo(
    val storeId:String,
    val yopagoAccount:String,
    val activeShift:Int
)
{
    companion object {
        const val MANAGED_YOPAGO_ACCOUNT = "ManagedYopagoAccount"
        const val UNMANAGED_YOPAGO_ACCOUNT = "UnmanagedYopagoAccount"
    }
}
