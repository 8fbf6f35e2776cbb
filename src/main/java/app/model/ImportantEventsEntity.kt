/*
 * Packs four non-null strings into a Parcel and rebuilds them through CREATOR; writing and reading
 * must keep day, weekday, month and festivals in one order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ImportantEventsEntity(
    val day: String,
    val weekday: String,
    val month: String,
    val festivals: String
) : Parcelable {
    /**
     * Each !! throws NullPointerException if the Parcel yields a null string, so only parcels
     * holding four non-null strings can be read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(weekday)
        parcel.writeString(month)
        parcel.writeString(festivals)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImportantEventsEntity> {
        override fun createFromParcel(parcel: Parcel): ImportantEventsEntity {
            return ImportantEventsEntity(parcel)
        }

        override fun newArray(size: Int): Array<ImportantEventsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
