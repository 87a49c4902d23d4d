/*
 * Serves a paged list of packs for the carrier's store, refiltered whenever the carrier, the
 * active StockViewFilter or one of the pack filters changes. Five sources feed one mediator that
 * rebuilds a SearchStockFilter paired with the store id, and each distinct pair starts a new Pager
 * built on PackRemoteMediator and PackLoader. For store administrators it also exposes store
 * quantities, a change flag for enabled basic packs and the store contract. modifyPackAvailability
 * sends a change and ties its result to isLoadingTrigger and isRefreshing.
 */
package app.carrier.viewmodel

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.analytics.EventTracker
import app.carrier.flow.CarrierRepository
import app.carrier.flow.PackLoader
import app.carrier.flow.ModifyPackAvailabilityFlow
import app.carrier.flow.PackRemoteMediator
import app.extensions.data
import app.graphql.Result
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.PackPaged
import com.calsalia.cocacolaswarm.carrier.db.StoreQuantities

@OptIn(ExperimentalPagingApi::class)
class PackStockViewModel(
        private val repository: CarrierRepository,
        val analyticsHelper: EventTracker
) : ViewModel() {


    /**
     * Rebound to each modifyPackAvailability result, so isLoadingTrigger follows the latest
     * availability request.
     */
    val loadingTrigger = ResultObserver()
    val isLoadingTrigger: LiveData<Boolean> = loadingTrigger.loadingState

    val currentList = MutableLiveData<StockViewFilter>()
    /**
     * Bound to carrier in init; isLoadingPacks exposes its loading state.
     */
    private val carrierSource = ResultObserver()

    val carrier = repository.fetchCarrier()

    @Suppress("IfThenToElvis")
    val storeQuantities = Transformations.switchMap(carrier) {
        val adminCarrier = data(it)?.takeIf { it.storeAdministrator }
        val storeId = adminCarrier?.id
        if (storeId != null) {
            repository.db.carrierDao().loadStoreQuantities(storeId)
                    ?: MutableLiveData()
        } else {
            MutableLiveData<StoreQuantities>()
        }
    }

    val basicPackFilter = MutableLiveData<List<String>?>()
    val packFilter = MutableLiveData<List<String>?>()
    val showOnlyBasics = MutableLiveData<Boolean>(false)

    private val selectedPacks = SparseArrayCompat<StockViewFilter>(0)

    private var previousBasicPacks: Int? = null
    /**
     * The first quantities only record the count; later ones emit whether it changed. Example:
     * counts 5, 5, 7 emit false and then true.
     */
    val hasBasicPacksChanged: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(storeQuantities) {
            if (previousBasicPacks != null) {
                value = it.totalEnabledBasicPacks != previousBasicPacks
            }
            previousBasicPacks = it.totalEnabledBasicPacks
        }
    }

    /**
     * Each source rebuilds the whole filter from the latest values of the others plus the one that
     * changed, and distinctUntilChanged drops pairs equal to the previous one, so only a real
     * change creates a new Pager.
     */
    val packs = Transformations.switchMap<Pair<SearchStockFilter, String?>, PagingData<PackPaged>>(
            MediatorLiveData<Pair<SearchStockFilter, String?>>().apply {
                addSource(carrier, {
                    val filter = SearchStockFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            basicPackFilter.value,
                            currentList.value ?: StockViewFilter.ALL
                    )
                    val storeId = data(it)?.store?.id
                    this.value = Pair(filter, storeId)
                })
                addSource(currentList, {
                    val filter = SearchStockFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            basicPackFilter.value,
                            it
                    )
                    // Sources other than carrier read the current carrier value; before it arrives
                    // the store id is null and no list is loaded.
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                })
                addSource(packFilter) {
                    val filter = SearchStockFilter(
                            showOnlyBasics.value ?: false,
                            it,
                            basicPackFilter.value,
                            currentList.value ?: StockViewFilter.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

                addSource(basicPackFilter) {
                    val filter = SearchStockFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            it,
                            currentList.value ?: StockViewFilter.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

                addSource(showOnlyBasics) {
                    val filter = SearchStockFilter(
                            it,
                            packFilter.value,
                            basicPackFilter.value,
                            currentList.value ?: StockViewFilter.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

            }.distinctUntilChanged()
    ) { pair: Pair<SearchStockFilter, String?> ->
        val (filter, storeId) = pair

        if (storeId == null) {
            // we don't have a store yet, wait a little more
            MutableLiveData<PagingData<PackPaged>>()
        } else {
            val packDao = repository.db.packDao()

            // A new mediator and loader are built for each filter and store pair, so paging state
            // from an earlier filter is not reused.
            val source = PackRemoteMediator(filter, storeId, repository.dataSource, packDao)
            val loader = PackLoader(repository, filter)

            // Pages of 20 items, with the next page requested when 10 items remain before the end.
            Pager(
                    config = PagingConfig(pageSize = 20, prefetchDistance = 10, initialLoadSize = 20),
                    remoteMediator = source,
                    pagingSourceFactory = loader
            ).liveData
        }

    }

    val isLoadingPacks = carrierSource.loadingState

    val isRefreshing = MediatorLiveData<Boolean>()

    /**
     * Null for carriers that are not store administrators or have no store.
     */
    val contract = Transformations.map(carrier) {
        data(it)?.takeIf { it.storeAdministrator }?.store?.contract
    }

    init {
        // Runs after the property initializers above, so carrier already exists when it is bound.
        carrierSource.bindSource(carrier)
    }

    /**
     * Both filters are always replaced, so an omitted argument clears that filter to null. While
     * packs is observed, each assignment emits on its own, so a pair with the new categories and
     * the old brands is built before the final one.
     */
    fun applyFilters(
            categories: List<String>? = null,
            brands: List<String>? = null
    ) {
        this@PackStockViewModel.basicPackFilter.value = categories
        this@PackStockViewModel.packFilter.value = brands
    }

    /**
     * Makes a pack available or not in the carrier's store. A minimum-stock error sets isRefreshing,
     * so the list is reloaded with the unchanged pack.
     */
    fun modifyPackAvailability(enable: Boolean, packId: String): LiveData<Result<Boolean>> {
        // A missing store or carrier id is passed as an empty string instead of stopping the
        // request.
        val carrier = data(carrier.value)
        return ModifyPackAvailabilityFlow(repository, enable, carrier?.store?.id.orEmpty(), packId, carrier?.id.orEmpty(), packId, enable)
            .asLiveData().also {
                // Each call binds a new result and adds it as another source of isRefreshing.
                loadingTrigger.bindSource(it)
                isRefreshing.addSource(it, StockErrorObserver(it, this))
            }
    }

}
