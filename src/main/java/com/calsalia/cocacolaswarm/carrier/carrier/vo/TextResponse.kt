/*
 * Wraps localized text and builds its selection with the language tag quoted.
 */
package com.calsalia.cocacolaswarm.carrier.carrier.vo

data class TextResponse(
    val text: String
) {
    companion object {
        fun fields(languageTag: String) = "{text(languageTag:\"$languageTag\")}"
    }
}
