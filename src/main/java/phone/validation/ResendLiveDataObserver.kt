/*
 * Dismisses the resend dialog as soon as any non-Loading result arrives, leaving it open while
 * loading.
 */
package phone.validation

import androidx.lifecycle.Observer
import app.graphql.Result

class ResendLiveDataObserver<T>(private val fragment: ResendPhoneDialog) : Observer<T> {
    override fun onChanged(result: T) {
        if (result !is Result.Loading<*>) {
            fragment.dialog?.dismiss()
        }
    }
}
