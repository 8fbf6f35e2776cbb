package app.text

import app.util.CalendarUtils

/** A one-digit number text padded to two digits ("5" gives "05"), as the age results show day and month. */
fun String.localizeDigits(): String = CalendarUtils.padTwoDigits(this)
