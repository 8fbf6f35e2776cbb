/*
 * Carries two nullable strings, parts and palan, through a Parcel; CREATOR passes the Parcel to
 * the secondary constructor, which reads them in the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PalanEntity(val parts: String?, val palan: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parts)
        parcel.writeString(palan)
    }

    override fun describeContents(): Int {
        // Zero means the contents include no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PalanEntity> {
        override fun createFromParcel(parcel: Parcel): PalanEntity {
            return PalanEntity(parcel)
        }

        override fun newArray(size: Int): Array<PalanEntity?> {
            return arrayOfNulls(size)
        }
    }
}
