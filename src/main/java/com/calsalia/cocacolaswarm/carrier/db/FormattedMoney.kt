/*
 * Holds money text formatted for a language tag and builds the GraphQL selection requesting it.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class FormattedMoney(
    val text: String,
){
    companion object {
        fun fields(locale: String) : String {
            val languageTag = "languageTag:\"$locale\""
            return """{text($languageTag)}"""
        }
    }
}
