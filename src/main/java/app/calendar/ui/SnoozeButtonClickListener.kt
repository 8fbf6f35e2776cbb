/*
 * Applies one snooze choice per kind to the Snooze_Activity's fields and views. Kinds 0, 1 and 2
 * recolour all six option cards, giving option 1, 3 or 5 respectively the distinct colour and the
 * rest the shared one, then set minutes and defaultSnoozeMinutes. Options 2, 4 and 6 are never
 * given the distinct colour by this listener. Other kinds update the note row, cancel the
 * notification whose id is alarmId, and finish.
 */
package app.calendar.ui

/**
 * Click listener for the snooze options in `Snooze_Activity`. Kinds 0-2
 * highlight the chosen option card and store its snooze values; any
 * other kind marks the note as closed, cancels its notification and
 * finishes the activity.
 */
class SnoozeButtonClickListener(
    private val activity: qualetec.lanvomex.horoscope.calendar.activity.Snooze_Activity,
    private val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (kind) {
            0 -> {
                app.ads.UiHelpers.setCardColor(activity.snoozeOption1, "#ff669900")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption2, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption3, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption4, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption5, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption6, "#ffaa66cc")
                activity.minutes = 0
                activity.defaultSnoozeMinutes = 5
            }
            1 -> {
                app.ads.UiHelpers.setCardColor(activity.snoozeOption1, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption2, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption3, "#ff669900")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption4, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption5, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption6, "#ffaa66cc")
                activity.minutes = 0
                activity.defaultSnoozeMinutes = 15
            }
            2 -> {
                app.ads.UiHelpers.setCardColor(activity.snoozeOption1, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption2, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption3, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption4, "#ffaa66cc")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption5, "#ff669900")
                app.ads.UiHelpers.setCardColor(activity.snoozeOption6, "#ffaa66cc")
                // Kinds 0 and 1 set minutes to 0 and vary defaultSnoozeMinutes (5 and 15), while
                // this kind sets both fields to 1.
                activity.minutes = 1
                activity.defaultSnoozeMinutes = 1
            }
            else -> {
                // The row update runs before the cancel and finish, and alarmId serves both as the
                // notes id in the update and as the notification id. database must be non-null, or
                // !! throws before anything else happens.
                activity.database!!.execSQL(
                    "update notes set isclose='1' where id = '" + activity.alarmId + "'"
                )
                (activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE)
                    as android.app.NotificationManager).cancel(activity.alarmId)
                activity.finish()
            }
        }
    }
}
