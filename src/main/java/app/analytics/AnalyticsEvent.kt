/*
 * Bundles up to four optional per-destination events (firebase, facebook, appboy, appsFlyer) into
 * one Parcelable value. The secondary constructors build each BaseEvent from a name and Bundle
 * pair, leaving a slot null when its name is null. Parceling writes an int flag before each slot,
 * and createFromParcel reads the slots back in the same order.
 */
package app.analytics

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class AnalyticsEvent(
    val firebase: BaseEvent? = null,
    val facebook: BaseEvent? = null,
    val appboy: BaseEvent? = null,
    val appsFlyer: BaseEvent? = null
) : Parcelable {

    /**
     * A slot's Bundle is used only when its name is non-null, and an omitted Bundle defaults to a
     * new empty one. For example, AnalyticsEvent("X") gives a firebase BaseEvent("X", empty
     * Bundle) and three null slots.
     */
    constructor(firebaseName: String? = null, firebaseParams: Bundle? = Bundle(),
                fbName: String? = null, fbParams: Bundle? = Bundle(),
                brazeName: String? = null, brazeParams: Bundle? = Bundle(),
                afName: String? = null, afParams: Bundle? = Bundle()) : this(
        if(firebaseName != null) BaseEvent(firebaseName, firebaseParams) else null,
        if(fbName != null) BaseEvent(fbName, fbParams) else null,
        if(brazeName != null) BaseEvent(brazeName, brazeParams) else null,
        if(afName != null) BaseEvent(afName, afParams) else null)

    /**
     * A screen event (as EventFactory.screenEvent) that also names the widget and its values.
     */
    constructor(screenName: String, widgetName: String, eventValue0: String, eventValue1: String) : this(
        firebaseName = screenName, fbName = screenName,
        firebaseParams = Bundle().apply {
            // Only the firebase slot gets these params; the facebook slot gets the same name with
            // an empty Bundle.
            putString("widgetName", widgetName)
            putString("eventValue0", eventValue0)
            putString("eventValue1", eventValue1)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each slot writes 1 followed by its BaseEvent, or just 0, and this order must match the
        // reads in createFromParcel.
        if(firebase != null) { parcel.writeInt(1); firebase.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        if(facebook != null) { parcel.writeInt(1); facebook.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        if(appboy != null) { parcel.writeInt(1); appboy.writeToParcel(parcel, 0) } else parcel.writeInt(0)
        if(appsFlyer != null) { parcel.writeInt(1); appsFlyer.writeToParcel(parcel, 0) } else parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AnalyticsEvent> {
        /**
         * Each flag is read first; a nonzero flag means a BaseEvent follows in the parcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            AnalyticsEvent(
                if(parcel.readInt() != 0) BaseEvent.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) BaseEvent.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) BaseEvent.createFromParcel(parcel) else null,
                if(parcel.readInt() != 0) BaseEvent.createFromParcel(parcel) else null)

        override fun newArray(size: Int) = arrayOfNulls<AnalyticsEvent>(size)
    }
}
