/*
 * Parcelable record of three nullable strings: day, weekday and viratham.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VirathamEntity(val day: String?, val weekday: String?, val viratham: String?) :
    Parcelable
