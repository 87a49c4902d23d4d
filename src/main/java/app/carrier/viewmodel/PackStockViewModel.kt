package app.carrier.viewmodel

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import app.analytics.EventTracker
import app.carrier.flow.CarrierRepository
import app.carrier.flow.PackLoader
import app.carrier.flow.PackPagingSource
import app.extensions.data
import app.graphql.ResultObserver
import com.calsalia.cocacolaswarm.carrier.db.PackPaged
import com.calsalia.cocacolaswarm.carrier.db.StoreQuantities

class PackStockViewModel(
        private val repository: CarrierRepository,
        private val analyticsHelper: EventTracker
) : ViewModel() {


    val loadingTrigger = ResultObserver()
    val isLoadingTrigger: LiveData<Boolean> = loadingTrigger.getLoadingState()

    private val currentList = MutableLiveData<PackListKind>()
    private val carrierSource = ResultObserver()

    private val carrier = repository.getCarrier()

    @Suppress("IfThenToElvis")
    private val storeQuantities = Transformations.switchMap(carrier) {
        // Only store administrators load quantities. Otherwise the fallback LiveData never emits,
        // so hasBasicPacksChanged stays unset.
        val adminCarrier = data(it)?.takeIf { it.storeAdministrator }
        val storeId = adminCarrier?.id
        if (storeId != null) {
            repository.database.carrierDao().loadStoreQuantities(storeId)
                    ?: MutableLiveData()
        } else {
            MutableLiveData<StoreQuantities>()
        }
    }

    val basicPackFilter = MutableLiveData<List<String>?>()
    val packFilter = MutableLiveData<List<String>?>()
    val showOnlyBasics = MutableLiveData<Boolean>(false)

    private val selectedPacks = SparseArrayCompat<PackListKind>(0)

    private var previousBasicPacks: Int? = null
    val hasBasicPacksChanged: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(storeQuantities) {
            // The first emission only records a baseline. After that, each emission compares with
            // the last count: for example, 3 then 3 gives false, and then 5 gives true.
            if (previousBasicPacks != null) {
                value = it.totalEnabledBasicPacks != previousBasicPacks
            }
            previousBasicPacks = it.totalEnabledBasicPacks
        }
    }

    val packs = Transformations.switchMap<Pair<PackSearchFilter, String?>, PagingData<PackPaged>>(
            MediatorLiveData<Pair<PackSearchFilter, String?>>().apply {
                // Each source rebuilds the whole filter from the latest values of the others, so a
                // change to any one of them produces a complete pair.
                addSource(carrier, {
                    val filter = PackSearchFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            basicPackFilter.value,
                            currentList.value ?: PackListKind.ALL
                    )
                    // This source reads the carrier from the emitted result. The other sources
                    // read carrier.value, which may still be null before the first load.
                    val storeId = data(it)?.store?.id
                    this.value = Pair(filter, storeId)
                })
                addSource(currentList, {
                    val filter = PackSearchFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            basicPackFilter.value,
                            it
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                })
                addSource(packFilter) {
                    val filter = PackSearchFilter(
                            showOnlyBasics.value ?: false,
                            it,
                            basicPackFilter.value,
                            currentList.value ?: PackListKind.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

                addSource(basicPackFilter) {
                    val filter = PackSearchFilter(
                            showOnlyBasics.value ?: false,
                            packFilter.value,
                            it,
                            currentList.value ?: PackListKind.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

                addSource(showOnlyBasics) {
                    val filter = PackSearchFilter(
                            it,
                            packFilter.value,
                            basicPackFilter.value,
                            currentList.value ?: PackListKind.ALL
                    )
                    val storeId = carrier.value?.let { data(it) }?.store?.id
                    this.value = Pair(filter, storeId)
                }

            }.distinctUntilChanged()
    ) { pair: Pair<PackSearchFilter, String?> ->
        val (filter, storeId) = pair

        // Without a store id this LiveData never emits, so the list stays empty until the carrier
        // provides one.
        if (storeId == null) {
            // we don't have a store yet, wait a little more
            MutableLiveData<PagingData<PackPaged>>()
        } else {
            val packDao = repository.database.packDao()

            val source = PackPagingSource(filter, storeId, repository.remoteSource, packDao)
            val loader = PackLoader(repository, filter)

            Pager(
                    config = PagingConfig(pageSize = 20, prefetchDistance = 10, initialLoadSize = 20),
                    remoteMediator = source,
                    pagingSourceFactory = loader
            ).liveData
        }

    }

    /**
     * This follows carrierSource, which is bound to the carrier, not to page loading.
     */
    val isLoadingPacks = carrierSource.getLoadingState()

    val isRefreshing = MediatorLiveData<Boolean>()

    val contract = Transformations.map(carrier) {
        // Null unless the carrier is a store administrator.
        data(it)?.takeIf { it.storeAdministrator }?.store?.contract
    }

    init {
        carrierSource.bindSource(carrier)
    }

    /**
     * Omitted arguments clear that filter. The two assignments emit separately, so an intermediate
     * pair with the new basic filter and the old pack filter also reaches switchMap.
     */
    fun applyFilters(
            basicPackList: List<String>? = null,
            packList: List<String>? = null
    ) {
        this@PackStockViewModel.basicPackFilter.value = basicPackList
        this@PackStockViewModel.packFilter.value = packList
    }

}
