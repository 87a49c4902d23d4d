/*
 * Asks the input method service to show the soft keyboard implicitly for the target view. It does
 * nothing if the service is unavailable.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ShowKeyboardRunnable(
    private val targetView: View
) : Runnable {

    override fun run() {
        (targetView.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(targetView, InputMethodManager.SHOW_IMPLICIT)
    }
}
