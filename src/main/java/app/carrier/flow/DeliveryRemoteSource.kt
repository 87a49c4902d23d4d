/*
 * Declares the remote delivery operations: lookup, the state changes (accept, reject, prepare,
 * deliver, fail, cancel), time estimates, paged search, rating and cancellation reasons. Most of
 * these take a nullable columns string and return a Delivery wrapped in a Response. These are
 * plain non-suspend functions. searchDeliveries supplies DeliveryRemoteMediator, which reads the
 * elements and total of the returned container.
 */
package app.carrier.flow

import app.carrier.viewmodel.SearchDeliveriesFilter
import app.graphql.Response
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import com.calsalia.cocacolaswarm.carrier.db.DeliveryMini
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.Rating

interface DeliveryRemoteSource {

    fun markAsDelivered(
        deliveryId: String,
        columns: String?
    ): Response<Delivery?>

    /**
     * The two estimates take the new time in epoch seconds.
     */
    fun estimateDeliveryAfter(
        deliveryId: String,
        time: Long
    ): Response<Boolean?>

    fun acceptDelivery(
        deliveryId: String,
        columns: String?
    ): Response<Delivery?>

    fun rejectDelivery(
        deliveryId: String,
        cause: String,
        columns: String?
    ): Response<Delivery?>

    fun findDeliveryById(
        deliveryId: String,
        columns: String?
    ): Response<Delivery?>

    /**
     * Alongside the delivery id, the caller passes the list of pack SKUs that were prepared.
     */
    fun markAsPrepared(
        deliveryId: String,
        columns: String?,
        packsSkuPrepared: List<String>
    ): Response<Delivery?>

    fun failedToDeliver(
        deliveryId: String,
        reason: String,
        columns: String?
    ): Response<Delivery?>

    /**
     * Cancelling is the only state change here that also needs the carrier id and a key, in
     * addition to the reason.
     */
    fun cancelDelivery(
        deliveryId: String,
        carrierId: String,
        columns: String?,
        reason: String,
        key: String
    ): Response<Delivery?>

    /**
     * DeliveryRemoteMediator passes zero-based page numbers, starting at 0 on refresh. A null
     * container, or a total of 0, makes that mediator return an error.
     */
    fun searchDeliveries(
        page: Int,
        queryFilter: String,
        deliveriesFilter: SearchDeliveriesFilter
    ): Response<ElementsContainer<DeliveryMini>?>

    fun estimateDeliveryNear(deliveryId: String, time: Long): Response<Boolean?>
    fun getToken(): String?
    fun rateDelivery(
        carrierId: String,
        deliveryId: String,
        customerId: String,
        score: Int,
        comment: String?
    ): Response<Rating?>

    /**
     * Nullability is nested here: the list itself and each of its elements may be null.
     */
    fun getCancellationReasons(carrierId: String): Response<List<CarrierCancellationReason?>?>
}
