/*
 * Text view that, while it is being constructed, reads a string resource id from its XML
 * attributes and, if one is given, sets its text with setAnnotatedSpannedText.
 */
package com.calsalia.cocacolaswarm.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.StyleableIds
import app.extensions.setAnnotatedSpannedText

class SpannedTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

    init {
        context.theme
            .obtainStyledAttributes(attrs, StyleableIds.styleableAttrs, 0, 0)
            .run {
                try {
                    getResourceId(0, 0).also { spannedText ->
                        if (spannedText != 0) {
                            setAnnotatedSpannedText(spannedText)
                        }
                    }
                } finally {
                    recycle()
                }
            }
    }
}
