/*
 * Address input that can be parceled, so it can pass between Android components. writeToParcel and
 * createFromParcel must keep the same field order: street1, street2, the two coordinate doubles,
 * then notes.
 */
package com.calsalia.wabi.shareddb

import android.os.Parcel
import android.os.Parcelable

data class AddressInput(
    val street1: String,
    val street2: String?,
    val location: Coordinates,
    val notes: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(street1)
        parcel.writeString(street2)
        // Coordinates writes its two doubles inline here, so createFromParcel must read them at
        // this same position, between street2 and notes.
        location.writeToParcel(parcel, 0)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressInput> {
        override fun createFromParcel(parcel: Parcel): AddressInput {
            // Reads fields in write order; street1 is non-null by type, so a null string there
            // throws.
            return AddressInput(
                street1 = parcel.readString()!!,
                street2 = parcel.readString(),
                location = Coordinates.CREATOR.createFromParcel(parcel),
                notes = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AddressInput?> {
            return arrayOfNulls(size)
        }
    }
}
