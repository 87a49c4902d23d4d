/*
 * Exposes the saved carrier id from SharedPreferences as LiveData: it posts the value at
 * construction, and again when the carrier_id key changes while observed. storeId is read fresh on
 * each access. saveIds writes both keys in one edit, so observers learn of a new carrier id
 * through the listener.
 */
package app.valnerex

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.core.content.edit
import androidx.lifecycle.LiveData

class ValneRexLiveData(private val sharedPreferences: SharedPreferences) : LiveData<String>() {

    /**
     * The listener is attached only while observers are active, and the value is not re-read here.
     */
    override fun onActive() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    val storeId: String?
        get() = sharedPreferences.getString("store_id", null)

    init {
        postValue(sharedPreferences.getString("carrier_id", null))
    }

    private val listener = OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if ("carrier_id" == key) {
            postValue(sharedPreferences.getString("carrier_id", null))
        }
    }

    fun saveIds(storeId: String?, carrierId: String?) {
        sharedPreferences.edit {
            putString("store_id", storeId)
            putString("carrier_id", carrierId)
        }
    }
}
