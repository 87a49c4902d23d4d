/*
 * Observer that shows a long no-internet toast whenever it receives false. A true value shows
 * nothing.
 */
package app.ui

import android.widget.Toast
import com.wabi.carrier.R
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

class NoInternetToastObserver<T>(
    private val activity: AppCompatActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null or non-Boolean value throws on this cast.
        if (!(value as Boolean)) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_LONG)
                .show()
        }
    }
}
