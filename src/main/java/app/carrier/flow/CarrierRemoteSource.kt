package app.carrier.flow

import app.carrier.viewmodel.SearchStockFilter
import app.graphql.Response
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreMetricsSummaryResponse
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreResponse
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.Shift
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.UploadCarrierAvatarInput

/**
 * Calls here block and return a Response whose data may be null even on success, so callers such
 * as ActivateShiftFlow switch to Dispatchers.IO before calling them.
 */
interface CarrierRemoteSource {

    fun isShiftActive(): Response<Boolean?>
    fun getCarrierById(carrierId: String): Response<Carrier?>
    /**
     * All three ids are required here, while getCandidateDelivery accepts a null routeId.
     */
    fun fetchTypenames(
        carrierId: String,
        storeId: String,
        routeId: String
    ): Response<TypenameContainer?>
    /**
     * May return null, in which case ActivateShiftFlow skips the local shift update.
     */
    fun getSessionToken(): String?

    fun getCarrier(carrierId: String): Response<CarrierMini?>
    fun fetchStoreMetricsSummary(
        storeId: String,
        from: DateInput,
        to: DateInput
    ): Response<StoreMetricsSummaryResponse?>

    fun searchStores(
        carrierId: String,
        hasParent: Boolean?,
        filter: SearchStockFilter?,
        page: Int
    ): Response<StoreResponse?>

    fun getStoreByCode(code: String): Response<StoreResponse?>
    /**
     * Unlike the other store lookups, this one takes the store id as an Int.
     */
    fun getStore(carrierId: String, storeId: Int): Response<StoreResponse?>
    fun linkCarrier(carrierId: String, code: String): Response<Boolean?>
    /**
     * On success, ActivateShiftFlow writes the returned shift into the local carrier row.
     */
    fun activateShift(shiftId: String): Response<Shift?>
    fun getCandidateDelivery(
        carrierId: String,
        storeId: String,
        routeId: String?
    ): Response<CandidateDelivery?>
    fun login(username: String, password: String): Response<Carrier?>
    fun logout(token: String): Response<Boolean?>
    fun changePassword(oldPassword: String, newPassword: String): Response<Boolean?>
    fun getCarriers(page: Int): Response<CarrierResponse?>
    fun searchCarriers(page: Int, query: String?, storeId: String): Response<CarrierResponse?>
    fun getCurrentCarrier(): Response<Carrier?>
    fun createCarrier(
        name: String,
        lastName: String,
        phone: String,
        email: String?,
        active: Boolean,
        storeId: String
    ): Response<CarrierMini?>

    fun updateCarrierAvatar(
        avatar: UploadCarrierAvatarInput,
        carrier: UpdateCarrierInput
    ): Response<CarrierMini?>


}
