/*
 * Moves five nullable strings, time plus two neram/parikaram pairs, through a Parcel; reading and
 * writing are positional, so both sides must list time, neram, parikaram, neram1 and parikaram1 in
 * the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PanchangamEntity(val time: String?, val neram: String?, val parikaram: String?, val neram1: String?, val parikaram1: String?) :Parcelable{
    /**
     * Each readString may return null, which the nullable fields accept, so a null written by
     * writeToParcel comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(neram)
        parcel.writeString(parikaram)
        parcel.writeString(neram1)
        parcel.writeString(parikaram1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PanchangamEntity> {
        override fun createFromParcel(parcel: Parcel): PanchangamEntity {
            return PanchangamEntity(parcel)
        }

        override fun newArray(size: Int): Array<PanchangamEntity?> {
            return arrayOfNulls(size)
        }
    }
}
