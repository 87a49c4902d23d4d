/*
 * Holds contract terms, and fields(locale) builds a selection string that asks for name in that
 * language.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class Contract(
    val minimumBasicPacks: Int,
    val name: String,
) {
    companion object {
        fun fields(locale: String): String {
            return "{minimumBasicPacks,name(language:\"$locale\")}"
        }
    }
}
