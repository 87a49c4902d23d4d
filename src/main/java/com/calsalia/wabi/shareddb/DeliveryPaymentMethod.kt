/*
 * Payment method option that can be parceled, with a typename, a display label and a type. The
 * companion also builds the GraphQL selection for it, with the label requested in a given
 * language.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPaymentMethod(
    val __typename: String,
    val label: String,
    val type: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(__typename)
        parcel.writeString(label)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryPaymentMethod> {
        const val TYPE_WABI_PAY = "WabiPay"
        const val TYPE_POS = "MobilePOS"
        const val TYPE_CASH = "Cash"

        /**
         * Inserts locale as the languageTag argument, e.g. "es" gives
         * {__typename,label(languageTag:"es"), type}; the locale is not escaped, so it must not
         * contain a quote.
         */
        fun fields(locale: String): String {
            return "{__typename,label(languageTag:\"${locale}\"), type}"
        }
        override fun createFromParcel(parcel: Parcel): DeliveryPaymentMethod {
            // Reads the three strings in write order; each is asserted non-null, so a parcel
            // missing any of them throws.
            return DeliveryPaymentMethod(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
