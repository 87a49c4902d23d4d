package app.ui

import android.widget.Toast
import com.wabi.carrier.R
import i.c.c.j_2
import i.q.c0

class NoInternetToastObserver<T>(
    private val activity: j_2
) : c0 {

    override fun a(value: Any?) {
        // Only false shows the toast; null or a non-Boolean value throws.
        if (!(value as Boolean)) {
            Toast.makeText(activity, activity.getString(R.string.no_internet_connection), Toast.LENGTH_LONG)
                .show()
        }
    }
}
