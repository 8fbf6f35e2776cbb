/*
 * Parcels a nullable weekday and a nullable Int day, putting a presence flag before the day so
 * that null survives the trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OthersEntityOne(val weekday: String?, val day:Int?):Parcelable{
    // A leading 0 marks a null day; otherwise a 1 is followed by the value
    constructor(parcel: Parcel) : this(
        day = if (parcel.readInt() == 0) null else parcel.readInt(),
        weekday = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: day=5 writes 1, 5, then the weekday; day=null writes 0, then the weekday.
        if (day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(day)
        }
        // Written last because the constructor's named arguments are evaluated in call-site order,
        // which reads day's flag and value before weekday.
        parcel.writeString(weekday)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OthersEntityOne(day=$day, weekday=$weekday)"
    }

    companion object CREATOR : Parcelable.Creator<OthersEntityOne> {
        override fun createFromParcel(parcel: Parcel): OthersEntityOne {
            return OthersEntityOne(parcel)
        }

        override fun newArray(size: Int): Array<OthersEntityOne?> {
            return arrayOfNulls(size)
        }
    }
}
