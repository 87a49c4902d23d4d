/*
 * Holds the catalog screen state: the selected tab, the applied and pending category and brand
 * filters, and flags that decide which filter bar and apply button show. Each flag is a
 * MediatorLiveData that recomputes whenever one of its source lists or the tab changes, and only
 * while it is observed. Categories and brands are paged in 20-item pages through Paging 3, each
 * with a remote mediator and a paging source over the same DAO.
 */
package app.carrier.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import app.carrier.flow.BrandPagingSourceFactory
import app.carrier.flow.BrandRemoteMediator
import app.carrier.flow.CarrierSources
import app.carrier.flow.CategoryPagingSourceFactory
import app.carrier.flow.CategoryRemoteMediator

@OptIn(ExperimentalPagingApi::class)
class CatalogViewModel(repository: CarrierSources) : ViewModel() {

    val tab =
        MutableLiveData(HomeSection.HOME)

    val notHomeTab = tab.map {
        it != HomeSection.HOME
    }


    /**
     * These are the applied filters; the pending lists hold the unapplied selection, which is
     * compared against these for the apply button.
     */
    val categoryFilter = MutableLiveData(emptyList<String>())
    val brandFilter = MutableLiveData(emptyList<String>())
    val pendingCategories = MutableLiveData(emptyList<String>())
    val pendingBrands = MutableLiveData(emptyList<String>())

    /**
     * Both branches reduce to "either pending list is non-empty": pending categories ["a"] with no
     * brands gives true, and both lists empty gives false.
     */
    val hasPendingFilter = MediatorLiveData<Boolean>().apply {
        addSource(pendingCategories) {
            value = (pendingBrands.value.isNullOrEmpty() && !it.isNullOrEmpty()) ||
                    (!pendingBrands.value.isNullOrEmpty())
        }
        addSource(pendingBrands) {
            value = (pendingCategories.value.isNullOrEmpty() && !it.isNullOrEmpty()) ||
                    (!pendingCategories.value.isNullOrEmpty())
        }
    }

    /**
     * Comparing with == true treats a pending flag that has no value yet as false, so the filter
     * bar stays hidden until one arrives.
     */
    val showHomeFilter = MediatorLiveData<Boolean>().apply {
        addSource(hasPendingFilter) {
            value = it && tab.value == HomeSection.HOME
        }
        addSource(tab) {
            value = (it == HomeSection.HOME) && hasPendingFilter.value == true
        }
    }
    val showOtherFilter = MediatorLiveData<Boolean>().apply {
        addSource(hasPendingFilter) {
            value = it && tab.value != HomeSection.HOME
        }
        addSource(tab) {
            value = (it != HomeSection.HOME) && hasPendingFilter.value == true
        }
    }

    /**
     * True while the pending selection differs from the applied one by list equality: applied
     * ["x"] with pending ["x"] gives false, and pending ["x","y"] gives true.
     */
    val showFilterButton = MediatorLiveData<Boolean>().apply {


        addSource(pendingCategories) {
                value =
                    (categoryFilter.value != it ||
                            pendingBrands.value != brandFilter.value)
        }

        addSource(pendingBrands) {
            value = categoryFilter.value != pendingCategories.value
                    || it != brandFilter.value
        }

        addSource(brandFilter) {
            value = categoryFilter.value != pendingCategories.value ||
                    pendingBrands.value != it
        }

        addSource(categoryFilter) {
            value = it != pendingCategories.value ||
                    pendingBrands.value != brandFilter.value
        }
    }

    /**
     * Prefetch starts 10 items from the end; the remote mediator gets the category DAO and
     * packsDataSource, and pages are read from the same DAO.
     */
    val categories = Pager(
        PagingConfig(pageSize = 20, prefetchDistance = 10, initialLoadSize = 20),
        remoteMediator = CategoryRemoteMediator(
            categoryDao = repository.db.categoryDao(),
            dataSource = repository.packsDataSource
        ),
        pagingSourceFactory = CategoryPagingSourceFactory(
            dao = repository.db.categoryDao()
        )
    ).liveData

    /**
     * Built the same way as categories, over the brand DAO.
     */
    val brands = Pager(
        PagingConfig(pageSize = 20, prefetchDistance = 10, initialLoadSize = 20),
        remoteMediator = BrandRemoteMediator(
            brandDao = repository.db.brandDao(),
            dataSource = repository.packsDataSource
        ),
        pagingSourceFactory = BrandPagingSourceFactory(
            dao = repository.db.brandDao()
        )
    ).liveData
}
