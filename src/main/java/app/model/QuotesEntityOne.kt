/*
 * Parcels a nullable per_name and a nullable Int per_id, with a presence flag ahead of the id so
 * that a null id round-trips.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class QuotesEntityOne(val per_name: String?, val per_id: Int?): Parcelable{
    // A leading 0 marks a null id; otherwise a 1 is followed by the value
    constructor(parcel: Parcel) : this(
        per_id = if (parcel.readInt() == 0) null else parcel.readInt(),
        per_name = parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: per_id=7 writes 1, 7, then per_name; per_id=null writes 0, then per_name.
        if (per_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(per_id)
        }
        // Written last because the constructor's named arguments are evaluated in call-site order,
        // which reads per_id's flag and value before per_name.
        parcel.writeString(per_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QuotesEntityOne(per_id=$per_id, per_name=$per_name)"
    }

    companion object CREATOR : Parcelable.Creator<QuotesEntityOne> {
        override fun createFromParcel(parcel: Parcel): QuotesEntityOne {
            return QuotesEntityOne(parcel)
        }

        override fun newArray(size: Int): Array<QuotesEntityOne?> {
            return arrayOfNulls(size)
        }
    }
}
