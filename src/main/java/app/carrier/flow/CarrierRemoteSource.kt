/*
 * Declares the remote operations for carriers, stores, shifts and pack availability. Each returns
 * a Response wrapping a nullable payload. These are plain non-suspend functions: the shown caller,
 * ActivateShiftFlow, runs them inside withContext(Dispatchers.IO) and then branches on the
 * Response status. getSessionToken is the one member that returns a bare nullable string instead
 * of a Response.
 */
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

interface CarrierRemoteSource {

    /**
     * Unlike startShift, ending a shift takes no carrier id, so the implementation must identify
     * the carrier on its own.
     */
    fun endShift(): Response<Boolean?>
    fun startShift(carrierId: String): Response<Carrier?>
    fun linkWabiPayAccount(
        storeId: String,
        password: String,
        username: String
    ): Response<TypenameContainer?>
    /**
     * ActivateShiftFlow uses this value as the carrier id for its local shift update and skips
     * that update when the value is null.
     */
    fun getSessionToken(): String?

    fun getCarrier(carrierId: String): Response<CarrierMini?>
    fun fetchStoreMetricsSummary(
        storeId: String,
        from: DateInput,
        to: DateInput
    ): Response<StoreMetricsSummaryResponse?>

    fun searchStores(
        storeId: String,
        inStock: Boolean?,
        searchStockFilter: SearchStockFilter,
        page: Int
    ): Response<StoreResponse?>

    fun getStoreByCode(storeId: String): Response<StoreResponse?>
    fun getStore(storeId: String, page: Int): Response<StoreResponse?>
    /**
     * This call and disableAvailability take the same store and pack id pair and differ only in
     * the operation requested.
     */
    fun enableAvailability(storeId: String, packId: String): Response<Boolean?>
    /**
     * On a SUCCESS status, ActivateShiftFlow expects the wrapped Shift to be non-null and reads
     * its id, startAt.value and active flag.
     */
    fun activateShift(shiftId: String): Response<Shift?>
    fun getCandidateDelivery(
        deliveryId: String,
        carrierId: String,
        columns: String?
    ): Response<CandidateDelivery?>
    fun fetchCarrierByPhone(country: String, phoneNumber: String): Response<Carrier?>
    fun refreshCarrierPushToken(pushToken: String): Response<Boolean?>
    fun disableAvailability(storeId: String, packId: String): Response<Boolean?>
    fun fetchCarrier(page: Int): Response<CarrierResponse?>
    /**
     * Here, and in getCandidateDelivery, columns may be null.
     */
    fun fetchPendingDeliveries(page: Int, carrierId: String, columns: String?): Response<CarrierResponse?>
    fun getCurrentCarrier(): Response<Carrier?>
    fun createCarrier(
        name: String,
        phoneCountry: String,
        phoneNumber: String,
        storeId: String,
        enabled: Boolean,
        avatar: String
    ): Response<CarrierMini?>

    /**
     * Both inputs are nullable, so a caller may send either one alone or both together.
     */
    fun updateCarrierAvatar(
        uploadAvatarInput: UploadCarrierAvatarInput?,
        updateInput: UpdateCarrierInput?
    ): Response<CarrierMini?>


}
