/*
 * Carries one nullable string through a Parcel; writeToParcel stores it, and Android rebuilds the
 * object by calling CREATOR, which passes the Parcel to the secondary constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DreamPhalEntityOne(val letter: String?) : Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(letter)
    }

    override fun describeContents(): Int {
        // Zero signals that no file descriptor is packed in the contents.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DreamPhalEntityOne> {
        override fun createFromParcel(parcel: Parcel): DreamPhalEntityOne {
            return DreamPhalEntityOne(parcel)
        }

        override fun newArray(size: Int): Array<DreamPhalEntityOne?> {
            return arrayOfNulls(size)
        }
    }
}
