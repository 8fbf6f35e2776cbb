/*
 * Parcels a nullable sub_cat_name and file_name pair; CREATOR rebuilds it through the secondary
 * constructor, reading sub_cat_name first because writeToParcel writes it first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PoojapaatTableOne(val sub_cat_name: String?, val file_name:String?) : Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sub_cat_name)
        parcel.writeString(file_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoojapaatTableOne> {
        override fun createFromParcel(parcel: Parcel): PoojapaatTableOne {
            return PoojapaatTableOne(parcel)
        }

        override fun newArray(size: Int): Array<PoojapaatTableOne?> {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }

}
