/*
 * Sends eight nullable strings through a Parcel and rebuilds them via CREATOR and the secondary
 * constructor; nothing is tagged, so the object comes back intact only when the read order matches
 * writeToParcel exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MoogurthamEntity(
    val day: String?,
    val month: String?,
    val weekday: String?,
    val rastriya_month: String?,
    val rastriya_date: String?,
    val thethi: String?,
    val star: String?,
    val time: String?
) :
    Parcelable {
    /**
     * Eight bare reads in sequence: if month and weekday were read in swapped order, a parcel
     * holding month="Jan" and weekday="Mon" would come back with those values exchanged, with no
     * error raised.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(month)
        parcel.writeString(weekday)
        parcel.writeString(rastriya_month)
        parcel.writeString(rastriya_date)
        parcel.writeString(thethi)
        parcel.writeString(star)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoogurthamEntity> {
        override fun createFromParcel(parcel: Parcel): MoogurthamEntity {
            return MoogurthamEntity(parcel)
        }

        override fun newArray(size: Int): Array<MoogurthamEntity?> {
            return arrayOfNulls(size)
        }
    }
}
