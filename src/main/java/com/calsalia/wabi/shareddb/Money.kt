/*
 * Amount, currency and localized text; fields() puts the locale into the text field's languageTag
 * argument.
 */
package com.calsalia.wabi.shareddb

data class Money(val amount: Double, val text: String, val currency: String) {
    companion object {
        fun fields(locale: String): String {
            return "{amount,currency,text(languageTag:\"${locale}\")}"
        }
    }
}
