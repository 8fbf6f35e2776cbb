/*
 * Plain data record of five nullable strings; unlike the other models here it is not Parcelable.
 */
package app.model

data class StateWiseHolidayEntity(
    val day: String?,
    val weekday: String?,
    val month: String?,
    val leave: String?,
    val state: String?
) {
    override fun toString(): String =
        "StateWiseHolidayEntityOne(day=$day, weekday=$weekday, month=$month, leave=$leave, state=$state)"
}
