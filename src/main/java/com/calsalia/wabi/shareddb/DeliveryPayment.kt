/*
 * Payment record identified only by its __typename; the constants give the typename strings a
 * payment can carry.
 */
package com.calsalia.wabi.shareddb

data class DeliveryPayment(val __typename: String) {
    companion object {
        const val TYPE_WABI_PAY = "WabiPayPayment"
        const val TYPE_CREDIT_CARD = "CreditCardPayment"
        const val TYPE_ONLINE_ON_DELIVERY = "OnlineOnDeliveryPayment"
        const val TYPE_POS = "MobilePOSPayment"
        const val TYPE_CASH = "CashPayment"
    }
}
