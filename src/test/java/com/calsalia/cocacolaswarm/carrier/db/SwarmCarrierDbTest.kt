/*
 * Exercises the Room cache SwarmCarrierDb through each of its DAOs. Each test builds fixture
 * entities from the shared value types and writes them through a DAO. It reads them back either as
 * the first emission of the DAO's Flow or through PagingSource refresh loads. All DAO calls run in
 * runBlocking on Dispatchers.IO. Paged tables are saved with a page index and, for most of them, a
 * query key; the tests show that saving page 0 again drops the earlier pages for that key and
 * leaves other keys alone.
 */
package com.calsalia.cocacolaswarm.carrier.db

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import com.calsalia.wabi.shareddb.Address
import com.calsalia.wabi.shareddb.Coordinates
import com.calsalia.wabi.shareddb.DeliveryPayment
import com.calsalia.wabi.shareddb.IdContainer
import com.calsalia.wabi.shareddb.Money
import com.calsalia.wabi.shareddb.Rating
import com.calsalia.wabi.shareddb.TimestampOutput
import com.calsalia.wabi.shareddb.TotalResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local cache as the app opens it (CarrierDbFactory: same builder, name and fallback; the
 * factory needs SwarmCarrierApp and InjectionConstants). DAO calls run off the main thread, as the
 * app's flows do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwarmCarrierDbTest {
    /**
     * A file-backed database rather than an in-memory one; it is built for each test instance and
     * closed after each test.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SwarmCarrierDb::class.java, "swarm_carrier")
        .fallbackToDestructiveMigration()
        .build()

    @After
    fun close() = db.close()

    /**
     * Room rejects blocking queries on the main thread, and the test body runs there; running the
     * block on Dispatchers.IO moves the DAO calls off it.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    private val money = Money(10.5, "$10.50", "MXN")
    private val target = DeliveryTarget(Customer("cu1"), Address(null, "Main 1", null, Coordinates(19.4, -99.1)), "5550001")
    private val items = listOf(Item(2, PackSnapshot(null, ProductSnapshot("img", "CAN", listOf(Restriction("AgeRestriction")), Volume("355", "ml")), 6, "sku1"), money))
    private val day = ScheduleDefined("ScheduleDefined", listOf(ScheduleInterval(Time(8, 0, 0), Time(18, 0, 0))))
    /**
     * Six days carry one 08:00–18:00 interval and the seventh is ScheduleNotDefined with no
     * intervals; the store also carries TotalResponse(4), which the pack test expects to fall to
     * 3.
     */
    private val store = Store("s1", "Store", Coordinates(19.0, -99.0), "Street 2", Contract(3, "Basic"),
        Schedule(day, day, day, day, day, day, ScheduleDefined("ScheduleNotDefined", null)), TotalResponse(4), TotalResponse(9), IdContainer("pl1"))
    private val carrier = Carrier("c1", "avatar", "Ana", true, Rating("4.5"), Shift("sh1", TimestampOutput("2024-01-01T08:00"), true), store, "5551234", "ON")

    private fun candidate(id: String) = CandidateDelivery(id, 1.5f, money, TimestampOutput("2024-01-01T09:00"), 30, target, null, items)
    private fun mini(id: String) = DeliveryMini(id, Deliverable.DELIVERED, items, IdContainer("s1"), null, TimestampOutput("2024-01-01"), money, DeliveryPayment("CashPayment"), target)
    /**
     * basic goes into Price and is the only flag the pack test varies, true for p1 and false for
     * p2.
     */
    private fun pack(id: String, basic: Boolean) =
        Pack(id, 6, "sku-$id", Price(money, basic), Product("img", IdContainer("b1"), IdContainer("k1"), "CAN", Volume("355", "ml")), "6 cans", true)

    /** A refresh load; like a Pager, a source invalidated by an earlier write is replaced by a new one. */
    private suspend fun <T : Any> all(source: () -> PagingSource<Int, T>): List<T> {
        // Loops until a load comes from a source that stayed valid; a page from a source that an
        // earlier write invalidated is dropped and a new source is made.
        while (true) {
            val paging = source()
            // A Refresh with key null starts at the first page, and a loadSize of 50 exceeds every
            // list saved here, so one page holds all rows.
            val page = paging.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page
            if (!paging.invalid) return page.data
        }
    }

    @Test
    fun currentCarrierIsSavedLoadedAndItsShiftUpdated() = io {
        val dao = db.carrierDao()
        dao.save(carrier)
        assertEquals(carrier, dao.load("c1").first())
        // Null shift fields clear the stored shift, so the load reads shift as null; the next
        // update fills it again, and the 1 passed in reads back as the Shift's true flag.
        dao.updateShift("c1", null, null, null)
        assertNull(dao.load("c1").first()!!.shift)
        dao.updateShift("c1", "sh2", "2024-01-02T08:00", 1)
        assertEquals(Shift("sh2", TimestampOutput("2024-01-02T08:00"), true), dao.load("c1").first()!!.shift)
        // An unknown id emits null rather than nothing, so first() returns instead of suspending.
        assertNull(dao.load("other").first())
    }

    @Test
    fun deliveriesCandidatesOngoingPagedAndDetail() = io {
        val dao = db.deliveryDao()
        dao.save(listOf(candidate("d1"), candidate("d2")))
        // The delete and the save commit as one transaction, leaving only d3.
        db.runInTransaction { dao.deleteAllCandidateDeliveries(); dao.save(listOf(candidate("d3"))) }
        assertEquals(listOf(candidate("d3")), dao.loadCandidateDeliveries().first())
        // A replacement that fails after the delete rolls back to the stored candidates.
        runCatching { db.runInTransaction { dao.deleteAllCandidateDeliveries(); error("no pendingDeliveries") } }
        assertEquals(listOf("d3"), dao.loadCandidateDeliveries().first().map { it.id })

        val late = OnGoingDelivery("o1", null, TimestampOutput("2024-01-01T10:00"))
        val early = OnGoingDelivery("o2", TimestampOutput("2024-01-01T08:30"), TimestampOutput("2024-01-01T09:00"))
        dao.saveOnGoingDeliveries(listOf(late, early))
        // The read order differs from the insert order, so the query sorts: both of o2's
        // timestamps are earlier than o1's.
        assertEquals(listOf(early, late), dao.loadOnGoingDeliveries().first())
        dao.deleteOnGoingDelivery("o2")
        assertEquals(listOf(late), dao.loadOnGoingDeliveries().first())
        dao.deleteOnGoingDeliveries()
        assertEquals(emptyList<OnGoingDelivery>(), dao.loadOnGoingDeliveries().first())

        // saveAll takes rows, a page index and a key: key 111 gets page 0 here and page 1 below,
        // and key 222 gets page 0.
        dao.saveAll(listOf(mini("a1"), mini("a2")), 0, 111)
        dao.saveAll(listOf(mini("b1")), 0, 222)
        dao.saveAll(listOf(mini("a3")), 1, 111)
        assertEquals(setOf("a1", "a2", "a3"), all { dao.loadPagedDeliveries(111) }.map { it.delivery.id }.toSet())
        // Saving page 0 again for key 111 removes a1 to a3, page 1 included, while key 222 keeps
        // b1; the row comes back paired with page 0 in DeliveryPaged.
        dao.saveAll(listOf(mini("a4")), 0, 111)
        assertEquals(listOf(DeliveryPaged(mini("a4"), 0)), all { dao.loadPagedDeliveries(111) })
        assertEquals(listOf("b1"), all { dao.loadPagedDeliveries(222) }.map { it.delivery.id })

        val detail = Delivery("d9", null, null, items, IdContainer("s1"), Deliverable.IN_TRANSIT, StoreSnapshot(Coordinates(1.0, 2.0), "Store"),
            target, null, TimestampOutput("2024-01-01T08:00"), 0.5f, listOf(EstimatedDeliveryTimes("DeliveryTimeNear", null)), null, DeliveryPayment("CashPayment"))
        dao.save(detail)
        dao.updateEstimatedTime("d9", "2024-01-01T11:00")
        // copy builds the expected entity, so every field except estimatedDeliveredAt must survive
        // the update unchanged.
        assertEquals(detail.copy(estimatedDeliveredAt = TimestampOutput("2024-01-01T11:00")), dao.load("d9").first())
    }

    @Test
    fun packAvailabilityUpdatesPackAndStoreBasicPackCount() = io {
        db.carrierDao().save(carrier)
        val dao = db.packDao()
        dao.saveAll(listOf(pack("p1", true), pack("p2", false)), 0, 7)
        // updatePack returns the number of rows changed: 1 for the stored p1 and 0 for an unknown
        // id, with no error.
        assertEquals(1, dao.updatePack("p1", false))
        assertEquals(0, dao.updatePack("missing", false))
        db.carrierDao().updateEnableBasicPacks("s1", "p1", -1)
        db.carrierDao().updateEnableBasicPacks("s1", "p2", -1)
        // The expected 3 is one below the fixture's 4, so only one of the two -1 updates is
        // expected to count; p1 is the pack built with basic true.
        assertEquals(3, db.carrierDao().load("c1").first()!!.store.enabledBasicPacks.total)
        // Sorted by id, soldBy reads false for p1 after its update and true for p2 as saved.
        assertEquals(listOf(false, true), all { dao.loadPaged(7) }.sortedBy { it.pack.id }.map { it.pack.soldBy })

        db.brandDao().saveAll(listOf(Brand("b1", "Cola", "i1"), Brand("b2", "Lima", "i2")), 0)
        db.brandDao().saveAll(listOf(Brand("b3", "Uva", "i3")), 0)
        // The second save for page 0 replaces the first, so only b3 remains.
        assertEquals(listOf(BrandPaged(Brand("b3", "Uva", "i3"), 0)), all { db.brandDao().loadPageBrands() })
    }

    @Test
    fun storeMetricsByKeyAndAdminWalletLink() = io {
        val metrics = db.storeMetricsSummaryDao()
        val today = StoreMetricsSummary("s1-today", 1, 5, 7, 1, 3600, "$120")
        metrics.insert(today)
        metrics.insert(StoreMetricsSummary("s1-week", 2, 20, 25, 3, 7200, "$900"))
        assertEquals(today, metrics.load("s1-today").first())
        // Summaries are stored under a key string; a key never inserted emits null.
        assertNull(metrics.load("s1-month").first())

        val admin = db.storeAdministratorInfoDao()
        admin.save(StoreAdministratorInfo("s1", "ManagedYopagoAccount", 1))
        // The new account value comes first and the store id second; the third field keeps its 1.
        admin.updateyopagoAccount("UnmanagedYopagoAccount", "s1")
        assertEquals(StoreAdministratorInfo("s1", "UnmanagedYopagoAccount", 1), admin.load("s1").first())
    }
}
