/*
 * Runs the two delivery refresh workers through the app's real WorkManager after signing in a seed
 * carrier. It then reads the cached rows through a Room DAO on the same swarm_carrier database.
 * run enqueues a one-time request, waits until its state is finished and asserts it SUCCEEDED.
 * Each check shows that a worker replaces the cached set rather than adding to it.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.repos

import androidx.room.Room
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calsalia.cocacolaswarm.carrier.AppHarness
import com.calsalia.cocacolaswarm.carrier.db.OnGoingDelivery
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J37, J38: the refresh workers, run by the app's WorkManager, replace the cached deliveries with the backend's. */
@RunWith(RobolectricTestRunner::class)
class UpdaterWorkersTest {
    private val harness = AppHarness()
    /**
     * The DAO opens the app's database by name, so it sees the rows the workers write; main-thread
     * queries are allowed because the test calls it synchronously.
     */
    private val deliveries = Room.databaseBuilder(harness.app, SwarmCarrierDb::class.java, "swarm_carrier").allowMainThreadQueries().build().deliveryDao()

    @Before
    fun signIn() {
        harness.signIn("5550000002", "BETO22")
    }

    @After
    fun close() = harness.close()

    private fun run(worker: Class<out androidx.work.ListenableWorker>) {
        val request = OneTimeWorkRequest.from(worker)
        WorkManager.getInstance(harness.app).enqueue(request)
        assertEquals(WorkInfo.State.SUCCEEDED, harness.await(worker.simpleName) {
            // takeIf yields null until the state is finished, which keeps await polling; a
            // finished FAILED or CANCELLED state then fails the assertEquals.
            WorkManager.getInstance(harness.app).getWorkInfoById(request.id).get()?.state?.takeIf { it.isFinished } })
    }

    private fun offers() = runBlocking { deliveries.loadCandidateDeliveries().first().map { it.id } }

    @Test
    fun pendingOffersReplaceTheCachedOnes() {
        run(PendingDeliveriesUpdaterWorker::class.java)
        assertEquals(listOf("D1", "D2"), offers().sorted())
        // an offer that is gone at the backend is gone after the next refresh
        deliveries.save(runBlocking { deliveries.loadCandidateDeliveries().first() }.first().copy(id = "D7"))
        run(PendingDeliveriesUpdaterWorker::class.java)
        assertEquals(listOf("D1", "D2"), offers().sorted())
    }

    @Test
    fun ongoingDeliveriesReplaceTheCachedOnes() {
        // D5 is put in the ongoing cache first, so the result proves it was removed, not merely
        // that D3 and D4 were added.
        deliveries.saveOnGoingDeliveries(listOf(OnGoingDelivery("D5", null, null)))
        run(OnGoingDeliveriesUpdaterWorker::class.java)
        assertEquals(listOf("D3", "D4"), runBlocking { deliveries.loadOnGoingDeliveries().first().map { it.id }.sorted() })
    }
}
