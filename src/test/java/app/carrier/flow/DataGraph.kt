package app.carrier.flow

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.analytics.AnalyticsEvent
import app.analytics.EventTracker
import app.carrier.wiring.AuthRepositoryImpl
import app.carrier.wiring.UserAuthRepository
import app.carrier.wiring.loginCarrier
import app.graphql.Result
import app.graphql.WsManager
import app.graphql.factory.ApiRequestFactory
import app.timer.ValneRex
import app.valnerex.ValneRexLiveData
import com.calsalia.cocacolaswarm.carrier.db.SwarmCarrierDb
import com.calsalia.wabi.core.login.graphql.LoginMethod
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * The data layer built as the DI graph builds it (ValneRex over WsManager and "wabi_prefs", the
 * remote sources, the Room database "swarm_carrier"), against the backend stand-in.
 */
class DataGraph {
    val app: Application = RuntimeEnvironment.getApplication()
    val backend: BackendStub = BackendStub.start(0, BackendStub.SEED)
    val db: SwarmCarrierDb = Room.databaseBuilder(app, SwarmCarrierDb::class.java, "swarm_carrier").fallbackToDestructiveMigration().build()
    val prefs = app.getSharedPreferences("wabi_prefs", Context.MODE_PRIVATE)
    val factory = ApiRequestFactory(backend.url(), "", "en")
    val valneRex = ValneRex(app, WsManager(false), prefs, factory)
    val userIds = mutableListOf<String>()
    val tracker = object : EventTracker {
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun setUserId(id: String) { userIds += id }
        override fun setConsent(enabled: Boolean, gaConsent: String, adsConsent: String) {}
    }
    val auth = UserAuthRepository(valneRex, db, ValneRexLiveData(prefs), workManager, AuthRepositoryImpl(WsManager(false), factory))
    val deliveries = DeliveryRepository(db.deliveryDao(), DeliveryApi(valneRex, factory), workManager)

    /** A new CarrierRepository, once its carrier-id LiveData holds the stored id. */
    fun carriers(api: CarrierRemoteSource = CarrierApi(valneRex, factory)) =
        CarrierRepository(valneRex, db, ValneRexLiveData(prefs), api, tracker).also { idle() }

    fun login(phone: String, secret: String) =
        runBlocking { auth.loginCarrier("+52", phone, secret, LoginMethod.PASSWORD).toList().last() }

    fun close() {
        db.close()
        backend.stop()
        // forgets the process-wide WorkManager, so a later test's SwarmCarrierApp can initialise its own
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        /** WorkManager is process-wide; enqueued work is kept but never run here. */
        val workManager: WorkManager by lazy {
            val app = RuntimeEnvironment.getApplication()
            runCatching { WorkManager.getInstance(app) }.getOrElse {
                WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
                WorkManager.getInstance(app)
            }
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Observes until [done] holds for a value (default: the first that is not Loading); all values seen. */
        fun <T> LiveData<T>.await(done: (T) -> Boolean = { it !is Result.Loading<*> }): List<T> {
            val seen = mutableListOf<T>()
            val observer = Observer<T> { seen += it }
            observeForever(observer)
            val end = System.currentTimeMillis() + 10_000
            while (seen.none(done) && System.currentTimeMillis() < end) {
                idle()
                Thread.sleep(5)
            }
            removeObserver(observer)
            check(seen.any(done)) { "no awaited value among $seen" }
            return seen
        }
    }
}
