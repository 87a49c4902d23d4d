package app.countries.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Watches one digit field of the code: a typed digit moves focus to the next field, clearing the
 * field moves it back to the previous one.
 */
class PinInputWatcher(
    private val current: EditText,
    private val next: EditText?,
    private val previous: EditText?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (!current.hasFocus()) return
        if (editable.isNullOrEmpty()) previous?.requestFocus() else next?.requestFocus()
    }
}
