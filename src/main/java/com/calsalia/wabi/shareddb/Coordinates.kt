/*
 * Latitude/longitude pair that can be parceled, with a GraphQL selection set in COLS and a
 * comma-joined text form.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        const val COLS = "{latitude,longitude}"

        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Kotlin evaluates arguments left to right, so the first double read is latitude,
            // matching writeToParcel's order.
            return Coordinates(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Produces "lat,lng" text, e.g. (1.5, -2.0) gives "1.5,-2.0"; Double's toString is used, so whole
 * numbers keep ".0".
 */
fun Coordinates.joinToString(): String {
    return "${latitude},${longitude}"
}
