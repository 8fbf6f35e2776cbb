/*
 * Holds two nullable strings that cross component boundaries as a Parcel; CREATOR hands the Parcel
 * to the secondary constructor, which reads them back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DreamPhalEntityTwo(val dream: String?, val phal: String?) : Parcelable{
    /**
     * Reads dream, then phal, matching writeToParcel's order; swapping either side would swap the
     * two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dream)
        parcel.writeString(phal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamPhalEntityTwo> {
        override fun createFromParcel(parcel: Parcel): DreamPhalEntityTwo {
            return DreamPhalEntityTwo(parcel)
        }

        override fun newArray(size: Int): Array<DreamPhalEntityTwo?> {
            return arrayOfNulls(size)
        }
    }

}
