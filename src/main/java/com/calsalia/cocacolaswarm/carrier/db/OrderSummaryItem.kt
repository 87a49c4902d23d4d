/*
 * One order summary line with a type code, localized description and formatted amount.
 */
package com.calsalia.cocacolaswarm.carrier.db

data class OrderSummaryItem(
    val type: String,
    val description: String,
    val amount: FormattedMoney,
){
    companion object {
        const val BONUS = "BONUS"
        const val CASH = "CASH"
        const val CARRIER_TOTAL = "CARRIER_TOTAL"
        const val COMPENSATION = "COMPENSATION"
        const val DISCOUNT = "DISCOUNT"
        /**
         * The FreeMoney and Money fragments request identical text, so either yields the same
         * amount shape.
         */
        fun fields(locale: String) = """{description(languageTag:"$locale")type amount{ ... on FreeMoney ${FormattedMoney.fields(locale)} ... on Money ${FormattedMoney.fields(locale)}}}"""
    }
}
