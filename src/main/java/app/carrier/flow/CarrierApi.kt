/*
 * Implements CarrierRemoteSource by turning each call into one GraphQL request. Each method builds
 * a GraphQlQuery from an operation name and a field selection, pairs it with a parser and an
 * input, and hands these to requestProvider. The result goes to wsManager.execute, whose Response
 * is returned unchanged. In this class, lookups (find* and metricsSummary) go through
 * enqueueWithDefaults, state-changing operations go through loadWithDefaults, and only
 * updateCarrierAvatar uses requestProvider.mutations. Field selections are either inline strings
 * or built by the response classes, several of them from requestProvider.locale. The class holds
 * no state besides its two injected collaborators.
 */
package app.carrier.flow

import app.carrier.viewmodel.SearchStockFilter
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
import com.calsalia.cocacolaswarm.base.inputs.RefreshTokenInput
import com.calsalia.cocacolaswarm.carrier.carrier.vo.CarrierResponse
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreMetricsSummaryResponse
import com.calsalia.cocacolaswarm.carrier.carrier.vo.StoreResponse
import com.calsalia.cocacolaswarm.carrier.db.CandidateDelivery
import com.calsalia.cocacolaswarm.carrier.db.Carrier
import com.calsalia.cocacolaswarm.carrier.db.CarrierMini
import com.calsalia.cocacolaswarm.carrier.db.Shift
import com.calsalia.cocacolaswarm.carrier.db.TypenameContainer
import com.calsalia.cocacolaswarm.carrier.graphql.ActivateShiftInput
import com.calsalia.cocacolaswarm.carrier.graphql.CreateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.DateInput
import com.calsalia.cocacolaswarm.carrier.graphql.EndShiftInput
import com.calsalia.cocacolaswarm.carrier.graphql.Features
import com.calsalia.cocacolaswarm.carrier.graphql.FetchStockQueryVariables
import com.calsalia.cocacolaswarm.carrier.graphql.FindCarrierByPhoneNumberInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindCurrentCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindDeliveryByIdInput
import com.calsalia.cocacolaswarm.carrier.graphql.FindStoreInput
import com.calsalia.cocacolaswarm.carrier.graphql.LinkWabiPayAccountInput
import com.calsalia.cocacolaswarm.carrier.graphql.PackAvailabilityInput
import com.calsalia.cocacolaswarm.carrier.graphql.PageInput
import com.calsalia.cocacolaswarm.carrier.graphql.PriceForStoreInput
import com.calsalia.cocacolaswarm.carrier.graphql.SoldByInput
import com.calsalia.cocacolaswarm.carrier.graphql.StartShiftInput
import com.calsalia.cocacolaswarm.carrier.graphql.StockFilterInput
import com.calsalia.cocacolaswarm.carrier.graphql.StoreMetricsSummaryInput
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierInput
import com.calsalia.cocacolaswarm.carrier.graphql.UpdateCarrierQueryVariables
import com.calsalia.cocacolaswarm.carrier.graphql.UploadCarrierAvatarInput

class CarrierApi(
    private val wsManager: ValneRex,
    private val requestProvider: QueryFactory
) : CarrierRemoteSource {

    /**
     * Returns wsManager.carrierId as it stands, so a null id reaches the caller as null.
     */
    override fun getSessionToken(): String? = wsManager.carrierId
    /**
     * Reads metrics for one store between from and to. The selection comes from
     * StoreMetricsSummaryResponse.fields with the current locale, and the typed parser maps the
     * reply onto that same class.
     */
    override fun fetchStoreMetricsSummary(
            storeId: String, from: DateInput, to: DateInput
    ): Response<StoreMetricsSummaryResponse> {
        return wsManager.execute(
                requestProvider.enqueueWithDefaults(
                        GraphQlQuery("metricsSummary", StoreMetricsSummaryResponse.fields(requestProvider.locale)),
                        TypedResponseParser(StoreMetricsSummaryResponse::class.java),
                        InputVariable(StoreMetricsSummaryInput(storeId, from, to))
                )
        )
    }

    /**
     * Sends makeAvailable with an empty selection, so the reply is read only as a Boolean by
     * BooleanResponseParser. PackAvailabilityInput takes packId first and storeId second, the
     * reverse of this method's parameter order, so keep that mapping if either side changes.
     */
    override fun enableAvailability(storeId: String, packId: String): Response<Boolean> {

        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("makeAvailable", ""),
                BooleanResponseParser(),
                InputVariable(
                    PackAvailabilityInput(packId, storeId)
                )
            )
        )
    }

    /**
     * Looks up a carrier by id through findCarrier. The inline selection is character for
     * character the one createCarrier sends, so both return CarrierMini with the same fields;
     * change the two strings together.
     */
    override fun getCarrier(carrier: String): Response<CarrierMini> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery(
                    "findCarrier",
                    "{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}"
                ),
                TypedResponseParser(CarrierMini::class.java),
                InputVariable(FindCarrierInput(carrier))
            )
        )
    }

    /**
     * page, carrierId and columns only shape the selection built by
     * CarrierResponse.pendingDeliveriesFields. The input is an argument-free
     * FindCurrentCarrierInput, so the request itself names no carrier; findCurrentCarrier decides
     * which carrier is returned.
     */
    override fun fetchPendingDeliveries(page: Int, carrierId: String, columns: String?): Response<CarrierResponse> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery(
                    "findCurrentCarrier",
                    CarrierResponse.pendingDeliveriesFields(page, carrierId, columns, requestProvider.locale)
                ),
                TypedResponseParser(CarrierResponse::class.java),
                InputVariable(FindCurrentCarrierInput())
            )
        )
    }

    /**
     * Either input may be null. UpdateCarrierQueryVariables is used twice: getQueries() supplies
     * the operations to send, and the same object supplies their variables. The reply is parsed
     * through the CarrierMiniType token rather than a class literal.
     */
    override fun updateCarrierAvatar(
            uploadAvatarInput: UploadCarrierAvatarInput?, updateInput: UpdateCarrierInput?
    ): Response<CarrierMini> {
        val queryAvatarUpdate = UpdateCarrierQueryVariables(uploadAvatarInput, updateInput)
        return wsManager
                .execute(
                        requestProvider.mutations(
                                queryAvatarUpdate.getQueries(),
                                TypedResponseParser(CarrierMiniType()),
                                queryAvatarUpdate,
                                false
                        )
                )
    }

    /**
     * Sends makeUnavailable with the same input as enableAvailability. Only the operation name differs.
     */
    override fun disableAvailability(storeId: String, packId: String): Response<Boolean> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("makeUnavailable", ""),
                BooleanResponseParser(),
                InputVariable(
                    PackAvailabilityInput(packId, storeId)
                )
            )
        )
    }

    /**
     * findStore is sent by three methods that differ only in selection: carriersFields(page) here,
     * stockByFields(locale) in searchStores and storeAdminInfo() in getStoreByCode. page reaches
     * only the selection builder, not the input.
     */
    override fun getStore(storeId: String, page: Int): Response<StoreResponse> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findStore", StoreResponse.carriersFields(page)),
                TypedResponseParser(StoreResponse::class.java),
                InputVariable(FindStoreInput(storeId))
            )
        )
    }

    /**
     * Sends the token in RefreshTokenInput, a type from the base inputs package rather than the
     * carrier graphql package. The empty selection means the reply is read as a Boolean.
     */
    override fun refreshCarrierPushToken(pushToken: String): Response<Boolean> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("refreshCarrierPushToken", ""),
                BooleanResponseParser(),
                InputVariable(RefreshTokenInput(pushToken))
            )
        )
    }

    /**
     * Builds a stock search for one store from three pieces, each held in a local before the
     * single execute call.
     */
    override fun searchStores(
        storeId: String,
        inStock: Boolean?,
        searchStockFilter: SearchStockFilter,
        page: Int
    ): Response<StoreResponse> {
        // Unlike getStore, this findStore selection depends on requestProvider.locale.
        val query = GraphQlQuery("findStore", StoreResponse.stockByFields(requestProvider.locale))
        val parser = TypedResponseParser(StoreResponse::class.java)
        // basicPacks is sent as true or null, never false: with basicPacks = false the first
        // StockFilterInput argument is null, while inStock is passed through as given, null
        // included. storeId fills three inputs (store lookup, price and seller), and the page size
        // is fixed at TWENTY.
        val variables = FetchStockQueryVariables(
            FindStoreInput(storeId),
            StockFilterInput(
                if (searchStockFilter.basicPacks) true else null,
                inStock,
                searchStockFilter.brands,
                searchStockFilter.categories
            ),
            PriceForStoreInput(storeId),
            SoldByInput(storeId),
            PageInput(page, "TWENTY")
        )

        // Here the variables are a FetchStockQueryVariables bundle rather than a single
        // InputVariable as in the other methods.
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(query, parser, variables)
        )
    }

    /**
     * Parses through the CarrierType token, while getCurrentCarrier parses the same Carrier.fields
     * selection with Carrier::class.java; both declare Response<Carrier?>.
     */
    override fun fetchCarrierByPhone(country: String, phoneNumber: String): Response<Carrier?> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findCarrierByPhoneNumber", Carrier.fields(requestProvider.locale)),
                TypedResponseParser(CarrierType()),
                InputVariable(FindCarrierByPhoneNumberInput(country, phoneNumber))
            )
        )
    }

    /**
     * Same operation as fetchPendingDeliveries, but it selects ongoing deliveries. This selection is built
     * without a locale.
     */
    override fun fetchCarrier(page: Int): Response<CarrierResponse> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findCurrentCarrier", CarrierResponse.ongoingDeliveriesFields(page)),
                TypedResponseParser(CarrierResponse::class.java),
                InputVariable(FindCurrentCarrierInput())
            )
        )
    }

    /**
     * Selects only id, active and startAt, with startAt requested as value(format: DATE_ISO), so
     * Shift receives that formatted value.
     */
    override fun activateShift(shiftId: String): Response<Shift> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery(
                    "activateShift",
                    """{id,active,startAt{value(format: DATE_ISO)}}"""
                ),
                TypedResponseParser(Shift::class.java),
                InputVariable(ActivateShiftInput(shiftId))
            )
        )
    }

    /**
     * EndShiftInput is built with no arguments, so the request names no shift or carrier; the
     * empty selection makes the reply a Boolean.
     */
    override fun endShift(): Response<Boolean> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("endShift", ""),
                BooleanResponseParser(),
                InputVariable(EndShiftInput())
            )
        )
    }

    /**
     * The named arguments map storeId onto the input's store field; every other argument keeps its
     * name. The reply uses the same inline selection as getCarrier.
     */
    override fun createCarrier(
        name: String,
        phoneCountry: String,
        phoneNumber: String,
        storeId: String,
        enabled: Boolean,
        avatar: String
    ): Response<CarrierMini> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery(
                    "createCarrier",
                    """{enabled,id,avatar,name,rating{score},phoneNumber, store{id}}"""
                ),
                TypedResponseParser(CarrierMini::class.java),
                InputVariable(
                    CreateCarrierInput(
                        name = name,
                        phoneCountry = phoneCountry,
                        phoneNumber = phoneNumber,
                        store = storeId,
                        enabled = enabled,
                        avatar = avatar
                    )
                )
            )
        )
    }

    /**
     * Same findCurrentCarrier operation and argument-free input as fetchPendingDeliveries and
     * fetchCarrier, but it selects the full Carrier.fields for the current locale.
     */
    override fun getCurrentCarrier(): Response<Carrier?> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findCurrentCarrier", Carrier.fields(requestProvider.locale)),
                TypedResponseParser(Carrier::class.java),
                InputVariable(FindCurrentCarrierInput())
            )
        )
    }

    /**
     * carrierId and columns feed only CandidateDelivery.cols, which builds the selection; the
     * lookup itself is keyed by deliveryId alone.
     */
    override fun getCandidateDelivery(deliveryId: String, carrierId: String, columns: String?)
            : Response<CandidateDelivery?> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findDeliveryById", CandidateDelivery.cols(carrierId, columns, requestProvider.locale)),
                TypedResponseParser(CandidateDelivery::class.java),
                InputVariable(FindDeliveryByIdInput(deliveryId))
            )
        )
    }

    /**
     * Always requests the same three features: ASSIGN, CONCURRENT_DELIVERIES and
     * CLOSE_SHIFT_WITH_ONGOING_DELIVERIES. Callers cannot change this list. The reply is parsed as
     * a full Carrier, whereas activateShift returns a Shift.
     */
    override fun startShift(carrierId: String): Response<Carrier> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery(
                    "startShift",
                    Carrier.fields(requestProvider.locale)
                ),
                TypedResponseParser(Carrier::class.java),
                InputVariable(
                    StartShiftInput(carrierId, listOf(
                        Features.ASSIGN,
                        Features.CONCURRENT_DELIVERIES,
                        Features.CLOSE_SHIFT_WITH_ONGOING_DELIVERIES
                    ))
                )
            )
        )
    }

    /**
     * storeId goes into FindStoreInput exactly as in getStore; only the storeAdminInfo() selection
     * differs.
     */
    override fun getStoreByCode(storeId: String): Response<StoreResponse> {
        return wsManager.execute(
            requestProvider.enqueueWithDefaults(
                GraphQlQuery("findStore", StoreResponse.storeAdminInfo()),
                TypedResponseParser(StoreResponse::class.java),
                InputVariable(FindStoreInput(storeId))
            )
        )
    }

    /**
     * Selects only __typename, so TypenameContainer carries just the GraphQL type name of the
     * result rather than any account data.
     */
    override fun linkWabiPayAccount(storeId: String, password: String, username: String): Response<TypenameContainer> {
        return wsManager.execute(
            requestProvider.loadWithDefaults(
                GraphQlQuery("linkWabiPayAccount", "{__typename}"),
                TypedResponseParser(TypenameContainer::class.java),
                InputVariable(LinkWabiPayAccountInput(storeId, password, username))
            )
        )
    }

    /**
     * These are Gson TypeToken subclasses that capture their type argument at runtime, so
     * TypedResponseParser receives the type through a token. CarrierType is used by
     * fetchCarrierByPhone and CarrierMiniType by updateCarrierAvatar.
     */
    class CarrierType : TypeToken<Carrier>()
    class CarrierMiniType : TypeToken<CarrierMini>()
}
