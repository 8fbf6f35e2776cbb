/*
 * Carries a nullable per_name and quotes string through a Parcel, rebuilt by CREATOR via the
 * secondary constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class QuotesEntityTwo(val per_name: String?, val quotes: String?) : Parcelable{
    /**
     * Reads per_name, then quotes, in writeToParcel's order; reversing one side would put each
     * value in the other field.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(per_name)
        parcel.writeString(quotes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuotesEntityTwo> {
        override fun createFromParcel(parcel: Parcel): QuotesEntityTwo {
            return QuotesEntityTwo(parcel)
        }

        override fun newArray(size: Int): Array<QuotesEntityTwo?> {
            return arrayOfNulls(size)
        }
    }
}
