/*
 * Parcelable record pairing a nullable sub-category name with a file name.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpiritualityEntry(
    val subCatName: String?,
    val fileName: String?
) : Parcelable {
    /**
     * Null fields print as the text null.
     */
    override fun toString(): String =
        "SpirtualityTableOne(sub_cat_name=$subCatName, file_name=$fileName)"
}
