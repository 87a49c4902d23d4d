/*
 * Clickable text span that opens its Uri with an ACTION_VIEW intent and draws without an
 * underline.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan (val uri: Uri) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If no activity can handle the Uri, the exception is caught and the click does nothing.
        try {
            widget.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
            )
        } catch (ex: ActivityNotFoundException) {
            // ignore
        }
    }
    
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
