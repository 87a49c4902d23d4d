/*
 * Money shown only as text; fields() asks for localized text through inline fragments on FreeMoney
 * and Money, so either type fills text.
 */
package com.calsalia.wabi.shareddb

data class FormattedMoney(val text: String?) {
    companion object {
        fun fields(locale: String): String {
            return """ { ... on FreeMoney {text(languageTag:"${locale}")}  ... on Money {text(languageTag:"${locale}")}}"""
        }
    }
}
