/*
 * Implements DeliveryRemoteSource by turning each delivery action into one GraphQL request, which
 * wsManager.execute runs; its Response is returned unchanged. Each method pairs an operation name
 * and a field selection with a parser and, in all but one case, a single InputVariable. Lookups
 * use enqueueWithDefaults, and status changes and ratings use loadWithDefaults. Seven operations
 * select Delivery.cols(columns, locale), so the caller's columns decide which Delivery fields come
 * back. Boolean-only operations send an empty selection and use BooleanResponseParser. The class
 * holds no state besides wsManager and requestProvider.
 */
package app.carrier.flow

import app.carrier.viewmodel.SearchDeliveriesFilter
import app.extensions.enqueueWithDefaults
import app.extensions.loadWithDefaults
import app.graphql.BooleanResponseParser
import app.graphql.GraphQlQuery
import app.graphql.InputVariable
import app.graphql.QueryFactory
import app.graphql.Response
import app.graphql.TypedResponseParser
import app.timer.ValneRex
import com.google.gson.reflect.TypeToken
import com.calsalia.cocacolaswarm.carrier.db.CarrierCancellationReason
import com.calsalia.cocacolaswarm.carrier.db.Delivery
import com.calsalia.cocacolaswarm.carrier.db.DeliveryMini
import com.calsalia.cocacolaswarm.carrier.graphql.AcceptDeliveryInput
import com.calsalia.cocacolaswarm.carrier.graphql.CancelDeliveryInput
import com.calsalia.cocacolaswarm.carrier.graphql.CarrierCancellationInput
import com.calsalia.cocacolaswarm.carrier.graphql.DeliveredInput
import com.calsalia.cocacolaswarm.carrier.graphql.DeliveryStatusFilter
import com.calsalia.cocacolaswarm.carrier.graphql.EstimateDeliveryTimeInput
import com.calsalia.cocacolaswarm.carrier.graphql.FailedToDeliverInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindDeliveriesInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindDeliveryByIdInput
import com.calsalia.cocacolaswarm.carrier.graphql.PageInput
import com.calsalia.cocacolaswarm.carrier.graphql.PreparedInput
import com.calsalia.cocacolaswarm.carrier.graphql.RateInput
import com.calsalia.cocacolaswarm.carrier.graphql.RejectDeliveryInput
import com.calsalia.wabi.shareddb.ElementsContainer
import com.calsalia.wabi.shareddb.Rating

class DeliveryApi(
    private val wsManager: ValneRex,
    private val requestProvider: QueryFactory
) : DeliveryRemoteSource {

    /**
     * Returns the same value as CarrierApi.getSessionToken, wsManager.carrierId, and it may be
     * null.
     */
    override fun getToken(): String? = wsManager.carrierId
    /**
     * Sends delivered with only the delivery id. The reply is the Delivery restricted to the
     * caller's columns, typed as nullable.
     */
    override fun markAsDelivered(deliveryId: String, columns: String?): Response<Delivery?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("delivered", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(DeliveredInput(deliveryId))
            )
        )
    }

    /**
     * time is passed straight into EstimateDeliveryTimeInput with no conversion here, so its unit
     * is whatever that input and the server expect. The reply is a Boolean.
     */
    override fun estimateDeliveryAfter(deliveryId: String, time: Long): Response<Boolean> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("estimateDeliveryAfter", ""),
                BooleanResponseParser(),
                InputVariable(
                    EstimateDeliveryTimeInput(deliveryId, time)
                )
            )
        )
    }

    /**
     * Declared as Response<Delivery>, unlike the nullable Delivery? of the other delivery
     * mutations, although its selection and parser match theirs.
     */
    override fun acceptDelivery(deliveryId: String, columns: String?): Response<Delivery> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("acceptDelivery", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(AcceptDeliveryInput(deliveryId))
            )
        )

    }

    /**
     * cause travels beside the id in RejectDeliveryInput. The reply uses the same columns-driven
     * selection as the other status changes.
     */
    override fun rejectDelivery(deliveryId: String, cause: String, columns: String?): Response<Delivery?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("rejectDelivery", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(RejectDeliveryInput(deliveryId, cause))
            )
        )
    }

    /**
     * Same input type as CarrierApi.getCandidateDelivery, but this method reads the reply as a
     * Delivery built from Delivery.cols rather than as a CandidateDelivery.
     */
    override fun findDeliveryById(deliveryId: String, columns: String?): Response<Delivery> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findDeliveryById", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(FindDeliveryByIdInput(deliveryId))
            )
        )
    }

    /**
     * packsSkuPrepared is sent as given in PreparedInput, so an empty list goes out as an empty
     * list; no filtering happens here.
     */
    override fun markAsPrepared(
        deliveryId: String,
        columns: String?,
        packsSkuPrepared: List<String>
    ): Response<Delivery?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("prepared", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(PreparedInput(deliveryId, packsSkuPrepared))
            )
        )
    }

    /**
     * reason is carried in FailedToDeliverInput next to the delivery id. The reply follows the
     * caller's columns.
     */
    override fun failedToDeliver(deliveryId: String, reason: String, columns: String?): Response<Delivery?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("failedToDeliver", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(FailedToDeliverInput(deliveryId, reason))
            )
        )
    }

    /**
     * reason and key are wrapped together in CarrierCancellationInput, which is nested inside
     * CancelDeliveryInput after the delivery and carrier ids.
     */
    override fun cancelDelivery(
        deliveryId: String,
        carrierId: String,
        columns: String?,
        reason: String,
        key: String
    ): Response<Delivery?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("cancelDelivery", Delivery.cols(columns, requestProvider.locale)),
                TypedResponseParser(Delivery::class.java),
                InputVariable(CancelDeliveryInput(deliveryId, carrierId, CarrierCancellationInput(reason, key)))
            )
        )
    }

    /**
     * Maps the filter as follows: carrier goes through as is, after, before and status go into
     * DeliveryStatusFilter, and storeId becomes storeAccepted. The page size is fixed at TEN,
     * against TWENTY in CarrierApi.searchStores. DeliveryMini fields are wrapped by
     * ElementsContainer.fields, so the parser needs the DeliveryMiniListType token.
     */
    override fun searchDeliveries(
        page: Int,
        storeId: String,
        filter: SearchDeliveriesFilter
    ): Response<ElementsContainer<DeliveryMini>?> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findDeliveries", ElementsContainer.fields(DeliveryMini.fields(requestProvider.locale))),
                TypedResponseParser(DeliveryMiniListType()),
                InputVariable(
                    FindDeliveriesInput(
                        carrier = filter.carrier,
                        deliveryStatusFilter = DeliveryStatusFilter(filter.after, filter.before, filter.status),
                        page = PageInput(page, "TEN"),
                        storeAccepted = storeId
                    )
                )
            )
        )
    }

    /**
     * Same shape as estimateDeliveryAfter, but sends estimateDeliveryNear. The two differ only in the
     * operation name, so keep them in step when changing the input.
     */
    override fun estimateDeliveryNear(deliveryId: String, time: Long): Response<Boolean> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("estimateDeliveryNear", ""),
                BooleanResponseParser(),
                InputVariable(
                    EstimateDeliveryTimeInput(deliveryId, time)
                )
            )
        )
    }

    /**
     * RateInput receives customerId before deliveryId, which reverses this method's parameter
     * order; keep that mapping when editing either signature. Only score is selected back into
     * Rating.
     */
    override fun rateDelivery(
        carrierId: String,
        deliveryId: String,
        customerId: String,
        score: Int,
        comment: String?
    ): Response<Rating?> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("rate", "{score}"),
                TypedResponseParser(Rating::class.java),
                InputVariable(
                    RateInput(
                        carrierId,
                        customerId,
                        deliveryId,
                        score,
                        comment
                    )
                )
            )
        )
    }

    /**
     * Passes no InputVariable, so enqueueWithDefaults gets only the query and the parser. The list
     * result is parsed through CancellationReasonListType.
     */
    override fun getCancellationReasons(deliveryId: String): Response<List<CarrierCancellationReason>?> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("carrierCancellationReasons", CarrierCancellationReason.fields(requestProvider.locale)),
                TypedResponseParser(CancellationReasonListType())
            )
        )
    }

    /**
     * These Gson TypeToken subclasses keep the generic element types that a class literal would
     * erase, such as ElementsContainer<DeliveryMini> and List<CarrierCancellationReason>, so the
     * parser can build the nested elements.
     */
    class DeliveryMiniListType : TypeToken<ElementsContainer<DeliveryMini>>()
    class CancellationReasonListType : TypeToken<List<CarrierCancellationReason>>()
}
