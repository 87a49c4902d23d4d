/*
 * Holds one event name with an optional params Bundle and an optional sum value. It parcels these
 * as the name, the bundle, then a 0/1 flag followed by the double when one is present.
 */
package app.analytics

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class BaseEvent(val name: String, val params: Bundle?, val valueToSum: Double? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeBundle(params)
        // The flag lets createFromParcel tell a null valueToSum apart from a real 0.0.
        valueToSum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BaseEvent> {
        override fun createFromParcel(parcel: Parcel) =
            BaseEvent(parcel.readString()!!, parcel.readBundle(), if(parcel.readInt() != 0) parcel.readDouble() else null)

        override fun newArray(size: Int) = arrayOfNulls<BaseEvent>(size)
    }
}
