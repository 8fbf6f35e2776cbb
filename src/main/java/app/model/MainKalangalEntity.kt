/*
 * Moves five nullable strings (a weekday and the ragu, kuligai, emakandam and soolam values)
 * through a Parcel; CREATOR calls the secondary constructor, which reads them back in
 * writeToParcel's order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MainKalangalEntity(
    val weekday: String?,
    val ragu: String?,
    val kuligai: String?,
    val emakandam: String?,
    val soolam: String?
) : Parcelable {
    /**
     * Fields are positional, so adding one means putting its read here and its write in
     * writeToParcel at the same index.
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
        parcel.writeString(weekday)
        parcel.writeString(ragu)
        parcel.writeString(kuligai)
        parcel.writeString(emakandam)
        parcel.writeString(soolam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainKalangalEntity> {
        override fun createFromParcel(parcel: Parcel): MainKalangalEntity {
            return MainKalangalEntity(parcel)
        }

        override fun newArray(size: Int): Array<MainKalangalEntity?> {
            return arrayOfNulls(size)
        }
    }
}
