package app.carrier.flow

import app.carrier.viewmodel.SearchDeliveriesFilter
import app.graphql.Response
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import com.calsalia.cocacolaswarm.carrier.db.DeliveryMini
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.Rating

/**
 * These calls block, and each result comes in a Response whose data may be null;
 * DeliveryRemoteMediator treats null data as an error.
 */
interface DeliveryRemoteSource {

    fun getDelivery(
        shiftId: String,
        deliveryId: String
    ): Response<Delivery?>

    /**
     * Cancel and delete take a numeric delivery id, while the other delivery calls take it as a
     * String.
     */
    fun cancelDelivery(
        shiftId: String,
        deliveryId: Long
    ): Response<Boolean?>

    fun startDelivery(
        shiftId: String,
        deliveryId: String
    ): Response<Delivery?>

    fun completeDelivery(
        shiftId: String,
        deliveryId: String,
        signatureId: String
    ): Response<Delivery?>

    fun pickUpDelivery(
        shiftId: String,
        deliveryId: String
    ): Response<Delivery?>

    fun addDeliveryItems(
        shiftId: String,
        deliveryId: String,
        itemCodes: List<String>
    ): Response<Delivery?>

    fun updateDelivery(
        shiftId: String,
        deliveryId: String,
        signatureId: String
    ): Response<Delivery?>

    fun createDelivery(
        shiftId: String,
        storeId: String,
        vehicleId: String,
        letterId: String,
        comment: String
    ): Response<Delivery?>

    /**
     * Pages are zero-based as driven by DeliveryRemoteMediator, which reads elements and total
     * from the container and passes the store id as queryFilter.
     */
    fun searchDeliveries(
        page: Int,
        queryFilter: String,
        deliveriesFilter: SearchDeliveriesFilter
    ): Response<ElementsContainer<DeliveryMini>?>

    fun deleteDelivery(shiftId: String, deliveryId: Long): Response<Boolean?>
    fun getToken(): String?
    fun rateDelivery(
        carrierId: String,
        deliveryId: String,
        reason: String,
        rating: Int,
        comment: String
    ): Response<Rating?>

    fun getCancellationReasons(carrierId: String): Response<List<CarrierCancellationReason?>?>
}
