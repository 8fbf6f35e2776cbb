/*
 * Handles a click that either measures an age from one birth date up to today or measures the gap
 * between two entered dates. The mode is chosen by comparing a string read from the activity's
 * prefs with a fixed Hindi label. In the single-date path, the typed day, month and year are
 * stored in the activity's counters and checked with isValidDate. They are then passed to the
 * activity's DateCalculator, whose slash-separated result is shown as years, months, days and as
 * approximate totals; the path then works out the time left until the next birthday and lists
 * coming birthdays with their weekdays. In the two-date path, both dates are set on UTC calendars
 * and their absolute difference is read back as years, months and days counted from the epoch.
 * Results go straight into the constructor's views and into fields of the activity, so prefs,
 * dateCalculator and both result layouts must be set on the activity before a click.
 */
package app.reset.listeners

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.helpers.DispatchHelper
import app.params.AppUtils
import app.text.localizeDigits
import app.util.CalendarUtils
import com.brinoria.diya_library.activity.CacheEventHandler.Companion.stringify
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff

import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.StringTokenizer
import java.util.TimeZone

/**
 * Holds the input fields, the age_diff activity and every result view as constructor properties.
 * The listener keeps no state of its own; the parsed date parts, the remainders and the two-date
 * gap are all written to fields of activity, where they outlive one click.
 */
class AgeCalculateListener(
    val resultMessage: TextView,
    val resultLayout: LinearLayout,
    val activity: age_diff,
    val yearInput: EditText,
    val monthInput: EditText,
    val dayInput: EditText,
    val resultIcon: ImageView,
    val detailsView: TextView,
    val resultCard: CardView,
    val birthWeekdayText: TextView,
    val birthDateText: TextView,
    val altWeekdayText: TextView,
    val yearValueText: TextView,
    val monthValueText: TextView,
    val dayValueText: TextView,
    val dayValueAltText: TextView,
    val totalMonthsText: TextView,
    val totalWeeksText: TextView,
    val totalDaysText: TextView,
    val totalHoursText: TextView,
    val totalMinutesText: TextView,
    val totalSecondsText: TextView,
    val totalMillisText: TextView,
    val daysRemainderText: TextView,
    val monthsRemainderText: TextView,
    val dateTextOne: TextView,
    val weekdayTextOne: TextView,
    val dateTextTwo: TextView,
    val weekdayTextTwo: TextView,
    val weekdayTextThree: TextView,
    val weekdayTextFour: TextView,
    val weekdayTextFive: TextView,
    val dateTextThree: TextView,
    val dateTextFour: TextView,
    val dateTextFive: TextView,
    val secondYearInput: EditText,
    val secondMonthInput: EditText,
    val secondDayInput: EditText,
    val yearsResultText: TextView,
    val monthsResultText: TextView,
    val daysResultText: TextView
) : View.OnClickListener {

    /**
     * Runs the whole calculation on the UI thread for each click and returns nothing. Failed
     * checks show a short toast and return. Text in views other than resultMessage and
     * resultLayout is not cleared, so values from an earlier click stay until they are
     * overwritten.
     */
    override fun onClick(v: View) {
        val defaultValue = age_diff.DEFAULT_VALUE

        // Both are hidden first so a message or two-date result from an earlier click does not
        // linger. Only the two-date path shows resultLayout again; the single-date path never
        // does. The soft keyboard is then closed through the clicked view's window token with no
        // flags.
        resultMessage.visibility = GONE
        resultLayout.visibility = GONE

        (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
            v.windowToken, 0
        )
        // prefs must be non-null here or !! throws. The returned string only selects the mode
        // below.
        val stringFromPrefs =
            activity.prefs!!.getString(activity, "fess_title")

        // Only an exact match with this label runs the age-from-today path. Any other value, null
        // included, runs the two-date comparison in the else branch.
        if (stringFromPrefs == "आयु की गणना करें") {

            // Only emptiness is tested here. toInt below throws NumberFormatException for text
            // that is not a plain integer or that exceeds Int range. If any field is empty, the
            // not-entered toast at the end of this branch is shown instead.
            if (yearInput.text.toString().length > 0 && monthInput.text.toString().length > 0 && dayInput.text.toString().length > 0) {
                // For the rest of this path, thirdCounter is the year, secondCounter the one-based
                // month and firstCounter the day. Later calendar code subtracts 1 from
                // secondCounter wherever Calendar.MONTH needs a zero-based value.
                activity.thirdCounter = yearInput.text.toString().toInt()
                activity.secondCounter = monthInput.text.toString().toInt()
                activity.firstCounter = dayInput.text.toString().toInt()

                // The parts are built in day/month/year order with slashes, the form handed to
                // isValidDate. Only a date that passes reaches the calculations; otherwise a toast
                // is shown and nothing else changes.
                val birthDateString = AppUtils.concatFourAndInt(
                    AppUtils.convertInt(activity.firstCounter),
                    "/",
                    AppUtils.convertInt(activity.secondCounter),
                    "/",
                    activity.thirdCounter
                )
                //checking if the date is valid
                if (!activity.isValidDate(birthDateString)) {
                    CalendarUtils.showShortToast(
                        activity, "कृपया तारीख की जांच करें  "
                    )
                } else {
                    // These views appear only for a valid date. secondResultLayout must be
                    // non-null or !! throws.
                    resultIcon.visibility = VISIBLE
                    detailsView.visibility = VISIBLE
                    resultCard.visibility = VISIBLE
                    activity.secondResultLayout!!.visibility = VISIBLE

                    // today is read once, and all comparisons between the birth date and the
                    // current date use these three values. currentMonth is made one-based so it
                    // can be compared directly with secondCounter.
                    val today = getInstance()
                    val currentYear = today.get(YEAR)
                    val currentMonth = today.get(MONTH) + 1
                    val currentDay = today.get(DAY_OF_MONTH)

                    // Calendar.set only records fields and resolves them together on the next get.
                    // Setting the day before the month therefore does not first roll a day such as
                    // 31 into a shorter current month. The calendar keeps the current time of day
                    // and the default time zone.
                    val birthCalendar = getInstance()
                    birthCalendar.set(DAY_OF_MONTH, activity.firstCounter)
                    birthCalendar.set(MONTH, activity.secondCounter - 1)
                    birthCalendar.set(YEAR, activity.thirdCounter)


                    // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so WEEKDAY_NAMES
                    // is indexed 0..6 and needs seven entries starting with Sunday. This line
                    // reads the weekday of today.
                    val todayWeekday = activity.WEEKDAY_NAMES[today.get(DAY_OF_WEEK) - 1]
                    // birthWeekdayText receives today's weekday in parentheses. The birth date's
                    // weekday goes to altWeekdayText a few lines below.
                    val todayWeekdayLabel = DispatchHelper.concatThree("(", todayWeekday, ")")
                    birthWeekdayText.text = todayWeekdayLabel

                    val dateFromInt = AppUtils.concatFourAndInt(
                        AppUtils.convertInt(activity.firstCounter),
                        "-",
                        AppUtils.convertInt(activity.secondCounter),
                        "-",
                        activity.thirdCounter
                    )
                    // The birth date is shown with hyphens, from the same parts that passed
                    // validation in slash form.
                    birthDateText.text = dateFromInt

                    // The weekday is resolved from the day, month and year set on birthCalendar
                    // above. altWeekdayText is written again with the same weekday in the birthday
                    // list below, except when the birth date is 29 February.
                    val birthWeekday =
                        activity.WEEKDAY_NAMES[birthCalendar.get(DAY_OF_WEEK) - 1]
                    val birthWeekdayLabel = DispatchHelper.concatThree("(", birthWeekday, ")")
                    altWeekdayText.text = birthWeekdayLabel

                    // dateCalculator must be non-null or !! throws. It receives the year, a
                    // zero-based month and the day, and update, reset and compute are called on it
                    // before getResult. This code reads the result as years/months/days.
                    val calculator: DateCalculator = activity.dateCalculator!!
                    calculator.setDate(
                        activity.thirdCounter,
                        activity.secondCounter - 1,
                        activity.firstCounter
                    )
                    calculator.update()
                    calculator.reset()
                    calculator.compute()

                    // getResult must yield at least three slash-separated integer tokens. A
                    // missing token makes nextToken throw NoSuchElementException, and a
                    // non-numeric one makes toInt throw NumberFormatException.
                    val res = calculator.getResult()
                    //getting difference between present and birth
                    val stringTokenizerx = StringTokenizer(res, "/")

                    // The three tokens are kept as strings for display and also parsed, with the
                    // days token converted inline in the millisecond total.
                    val yearsToken = stringTokenizerx.nextToken()
                    val monthsToken = stringTokenizerx.nextToken()
                    val daysToken = stringTokenizerx.nextToken()

                    val years = yearsToken.toInt()
                    val months = monthsToken.toInt()

                    // approximate age in milliseconds (average-length years and months)
                    val millisDiff = daysToken.toInt() * 86400000L + (months * 2629746000L + years * 31556952000L)
                    // Total months ignore the days part, so 30 years, 2 months and 10 days give
                    // 362.
                    val yearMonthDiff = years * 12 + months

                    // Each unit divides the truncated previous one, which for positive values
                    // equals truncating the whole. For 30 years, 2 months and 10 days this gives
                    // 952,832,052,000 ms, 952,832,052 s, 15,880,534 min, 264,675 h, 11,028 days
                    // and 1,575 weeks. The L literals keep the products in Long, and 2629746000
                    // alone is already past Int range.
                    val secondDiff = millisDiff / 1000
                    val minuteDiff = secondDiff / 60
                    val hourDiff = minuteDiff / 60
                    val dayDiff = hourDiff / 24
                    val weekDiff = dayDiff / 7

                    // The year, month and day tokens pass through localizeDigits and stringify
                    // before display. The totals below are written with Kotlin's plain decimal
                    // formatting instead.
                    yearValueText.text = stringify(yearsToken.localizeDigits())
                    monthValueText.text = stringify(monthsToken.localizeDigits())
                    dayValueText.text = stringify(daysToken.localizeDigits())

                    dayValueAltText.text = stringify(yearsToken.localizeDigits())

                    totalMonthsText.text = "$yearMonthDiff"
                    totalWeeksText.text = "$weekDiff"
                    totalDaysText.text = "$dayDiff"
                    totalHoursText.text = "$hourDiff"
                    totalMinutesText.text = "$minuteDiff"

                    totalSecondsText.text = "$secondDiff"
                    totalMillisText.text = "$millisDiff"

                    // These locals only feed the activity fields. After the branch, selectedOption
                    // holds the months and selectedIndex the days left until the next birthday,
                    // and those two fields are what gets displayed.
                    var daysRemainder = 0
                    var monthsRemainder = 0

                    // The birthday is today. toCalendar is the same day one year after
                    // fromCalendar, so diffYears is always 1. The first test gives the month gap,
                    // the second overwrites it with 12 plus that gap, and the third never runs.
                    // The result is 12 months and 0 days, or 13 months for a 29 February birthday,
                    // because the default lenient Calendar rolls the following year's date into
                    // March.
                    if (activity.secondCounter == currentMonth && activity.firstCounter == currentDay) {

                        // The days part is fixed at 0 for a birthday falling today. selectedOption
                        // is overwritten with monthsRemainder at the end of this block.
                        activity.selectedOption = 0
                        activity.selectedIndex = 0

                        //create a calendar object
                        val fromCalendar = getInstance()

                        fromCalendar.set(DAY_OF_MONTH, activity.firstCounter)
                        fromCalendar.set(MONTH, activity.secondCounter - 1)
                        fromCalendar.set(YEAR, activity.thirdCounter)

                        //Create a calendar object
                        val toCalendar = getInstance()

                        toCalendar.set(DAY_OF_MONTH, activity.firstCounter)
                        toCalendar.set(MONTH, activity.secondCounter - 1)
                        toCalendar.set(YEAR, fromCalendar.get(YEAR) + 1)

                        val fromDateFromPrefsYear: Int = fromCalendar.get(YEAR)
                        val toDateFromPrefsYear: Int = toCalendar.get(YEAR)
                        val fromDateFromPrefsMonth: Int = fromCalendar.get(MONTH)
                        val toDateFromPrefsMonth: Int = toCalendar.get(MONTH)



                        val diffYears = toDateFromPrefsYear - fromDateFromPrefsYear
                        if (diffYears >= 0) {
                            monthsRemainder = toDateFromPrefsMonth - fromDateFromPrefsMonth
                            // Prints the string AppUtils builds from monthsRemainder and a tag to
                            // standard output. The same kind of print follows each step below and
                            // does not affect what is displayed.
                            println(app.db.AppUtils.concatIntString(monthsRemainder, "qualetec.lanvomex.horoscope.calendar.tools.age : if0-1 "))

                        }

                        if (diffYears >= 1) {
                            monthsRemainder = 12 + toDateFromPrefsMonth - fromDateFromPrefsMonth
                            println(app.db.AppUtils.concatIntString(monthsRemainder, "qualetec.lanvomex.horoscope.calendar.tools.age : if0-2 "))

                        }

                        if (diffYears >= 2) {

                            monthsRemainder = DispatchHelper.computeOffset(diffYears, 1, 12, monthsRemainder)
                            println(app.db.AppUtils.concatIntString(monthsRemainder, "qualetec.lanvomex.horoscope.calendar.tools.age : if0-3 "))

                        }
                        // This final monthsRemainder becomes the displayed months until the
                        // birthday, while selectedIndex stays 0 from above.
                        activity.selectedOption = monthsRemainder
                        println(app.db.AppUtils.concatIntString(monthsRemainder, "qualetec.lanvomex.horoscope.calendar.tools.age : if0"))

                    } else if (activity.secondCounter >= currentMonth && activity.firstCounter >= currentDay) {
                        // Reached when the birth month and the birth day are both on or after
                        // today's and not both equal, so plain subtraction gives the wait. With
                        // today 10 March and a birth date of 15 May, the result is 2 months and 5
                        // days.
                        activity.selectedOption = activity.secondCounter - currentMonth
                        activity.selectedIndex = activity.firstCounter - currentDay

                    } else {

                        // A borrowed month is counted by the current month's length. It is 31 for
                        // the months listed and 30 for any other month, February included.
                        var has31Days = false
                        if (currentMonth == 1 || currentMonth == 3 || currentMonth == 5 || currentMonth == 7 || currentMonth == 8 || currentMonth == 10 || currentMonth == 12) {
                            has31Days = true

                        }

                        //birth month still ahead this year, but its day is before today's day
                        if (activity.secondCounter > currentMonth && activity.firstCounter < currentDay) {
                            // One month is borrowed so the day count turns positive. With today 20
                            // March and a birth date of 5 June, the months are 6 - 3 - 1 = 2 and
                            // the days are 5 - 20 + 31 = 16. selectedIndex and selectedOption are
                            // rewritten at each step, and only their last values count.
                            monthsRemainder = activity.secondCounter - currentMonth
                            activity.selectedOption = monthsRemainder
                            daysRemainder = activity.firstCounter - currentDay
                            activity.selectedIndex = daysRemainder
                            if (has31Days) {
                                daysRemainder = daysRemainder + 31
                                activity.selectedIndex = daysRemainder
                            } else {
                                daysRemainder = daysRemainder + 30
                                activity.selectedIndex = daysRemainder

                            }

                            monthsRemainder--
                            activity.selectedOption = monthsRemainder
                        } else if (activity.secondCounter < currentMonth && activity.firstCounter >= currentDay) {
                            // birth month already passed this year, its day not before today's day
                            monthsRemainder = activity.secondCounter - currentMonth + 12
                            // The birth month has passed this year, so 12 wraps the month gap. The
                            // day is not behind today's, so nothing is borrowed. With today 10
                            // March and a birth date of 15 January, this gives 1 - 3 + 12 = 10
                            // months and 15 - 10 = 5 days.
                            activity.selectedOption = monthsRemainder

                            daysRemainder = activity.firstCounter - currentDay
                            activity.selectedIndex = daysRemainder
                        } else  // birth month not after the current month and its day is before today's day
                        {
                            // This test always holds when reached. The branches above leave only a
                            // birth month not after today's together with a birth day before
                            // today's.
                            if (activity.secondCounter <= currentMonth && activity.firstCounter < currentDay) {
                                monthsRemainder = activity.secondCounter - currentMonth
                                activity.selectedOption = 12 + monthsRemainder
                                daysRemainder = activity.firstCounter - currentDay
                                activity.selectedIndex = daysRemainder
                                if (has31Days) {
                                    daysRemainder = daysRemainder + 31
                                    activity.selectedIndex = daysRemainder

                                } else {
                                    daysRemainder = daysRemainder + 30
                                    activity.selectedIndex = daysRemainder

                                }
                                // The month count ends as the gap plus 11, one less than the
                                // 12-month wrap, because a month's worth of days was borrowed.
                                // With today 20 March and a birth date of 5 January, this gives -2
                                // + 11 = 9 months and 5 - 20 + 31 = 16 days. A birth day earlier
                                // in the current month gives 11 months.
                                monthsRemainder += 11
                                activity.selectedOption = monthsRemainder

                            }
                        }
                    }

                    // selectedIndex, the days, and selectedOption, the months, are shown through
                    // convertInt and stringify. These values come from whichever of the branches
                    // above ran.
                    daysRemainderText.text =
                        stringify(AppUtils.convertInt(activity.selectedIndex))

                    monthsRemainderText.text =
                        stringify(AppUtils.convertInt(activity.selectedOption))

                    //calculate for upcoming birthdays
                    //create a calendar object

                    val birthdayThisYear = getInstance()
                    //set the day and month of the date
                    birthdayThisYear[DAY_OF_MONTH] = activity.firstCounter
                    // All six calendars start from now and keep the current year until a year is
                    // assigned. In the 29 February branch, only birthdayNextYear is given a year;
                    // the else branch assigns years to all six.
                    birthdayThisYear[MONTH] = activity.secondCounter - 1

                    val birthdayNextYear = getInstance()
                    //set the day and month of the date
                    birthdayNextYear[DAY_OF_MONTH] = activity.firstCounter
                    birthdayNextYear[MONTH] = activity.secondCounter - 1

                    val birthdayIn2Years = getInstance()
                    //set the day and month of the date
                    birthdayIn2Years[DAY_OF_MONTH] = activity.firstCounter
                    birthdayIn2Years[MONTH] = activity.secondCounter - 1

                    val birthdayIn3Years = getInstance()
                    //set the day and month of the date
                    birthdayIn3Years[DAY_OF_MONTH] = activity.firstCounter
                    birthdayIn3Years[MONTH] = activity.secondCounter - 1

                    val birthdayIn4Years = getInstance()
                    //set the day and month of the date
                    birthdayIn4Years[DAY_OF_MONTH] = activity.firstCounter
                    birthdayIn4Years[MONTH] = activity.secondCounter - 1

                    val birthdayIn5Years = getInstance()
                    //set the day and month of the date
                    birthdayIn5Years[DAY_OF_MONTH] = activity.firstCounter
                    birthdayIn5Years[MONTH] = activity.secondCounter - 1

                    //if birth date is 29 Feb, show the upcoming leap years
                    if (activity.firstCounter == 29 && activity.secondCounter == 2) {
                        // The candidates are the four years after the current one, and the current
                        // year is not among them. Exactly one of four consecutive year numbers is
                        // divisible by four, so exactly one pass writes the first two slots.
                        for (i in 1..4) {

                            // A fresh calendar for each pass holds the current date until a year
                            // divisible by four is found.
                            val nextLeapBirthday = getInstance()
                            birthdayIn4Years[DAY_OF_MONTH] = activity.firstCounter
                            birthdayIn4Years[MONTH] = activity.secondCounter - 1
                            if ((nextLeapBirthday[YEAR] + i) % 4 == 0) {
                                nextLeapBirthday[DAY_OF_MONTH] = activity.firstCounter
                                nextLeapBirthday[MONTH] = activity.secondCounter - 1
                                nextLeapBirthday[YEAR] = nextLeapBirthday[YEAR] + i

                                // Slot one shows 29-2 with the chosen year, and slot two shows the
                                // same date four years later. On this path, slots three to five
                                // and their weekdays are not written and keep their earlier text.
                                dateTextOne.text =
                                    AppUtils.concatFourAndInt(
                                        "${activity.firstCounter}".localizeDigits(),
                                        "-",
                                        AppUtils.convertInt(activity.secondCounter),
                                        "-",
                                        (nextLeapBirthday[YEAR])
                                    )
                                weekdayTextOne.text =
                                    "${activity.WEEKDAY_NAMES[nextLeapBirthday[DAY_OF_WEEK] - 1]}"

                                // birthdayNextYear is reused here as the second leap-year
                                // birthday, four years after the first.
                                birthdayNextYear[YEAR] = nextLeapBirthday[YEAR] + 4

                                dateTextTwo.text =
                                    AppUtils.concatFourAndInt(
                                        "${activity.firstCounter}".localizeDigits(),
                                        "-",
                                        AppUtils.convertInt(activity.secondCounter),
                                        "-",
                                        (birthdayNextYear[YEAR])
                                    )
                                weekdayTextTwo.text = activity.WEEKDAY_NAMES[birthdayNextYear[DAY_OF_WEEK] - 1]
                            }
                        }

                    } else {

                        // These cover this year through five years ahead. birthdayThisYear to
                        // birthdayIn5Years were given the birth day and month above and still
                        // carry today's time of day.
                        birthdayThisYear[YEAR] = currentYear
                        birthdayNextYear[YEAR] = currentYear + 1
                        birthdayIn2Years[YEAR] = currentYear + 2
                        birthdayIn3Years[YEAR] = currentYear + 3
                        birthdayIn4Years[YEAR] = currentYear + 4
                        birthdayIn5Years[YEAR] = currentYear + 5

                        //if birth month is still ahead then show upcoming dates from this year
                        if (currentMonth < activity.secondCounter) {

                            // The birthday is still ahead this year, so the list starts at
                            // currentYear. Slot one uses birthdayThisYear, slots two to four use
                            // birthdayNextYear to birthdayIn3Years, and slot five uses
                            // birthdayIn4Years, matching the dates written below.
                            val weekDayTextoneTemp =
                                activity.WEEKDAY_NAMES[birthdayIn4Years[DAY_OF_WEEK] - 1]
                            // birthCalendar's weekday is written to altWeekdayText again, the same
                            // value it received earlier in this method.
                            val weekDayTextTemp = activity.WEEKDAY_NAMES[birthCalendar[DAY_OF_WEEK] - 1]

                            // Slot one's day goes through convertInt, while slots two to five pass
                            // the day through localizeDigits. The month always goes through
                            // convertInt.
                            dateTextOne.text =
                                AppUtils.concatFourAndInt(
                                    AppUtils.convertInt(activity.firstCounter),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    currentYear
                                )

                            // birthdayThisYear was given currentYear above, so this is this year's
                            // birthday weekday.
                            weekdayTextOne.text =
                                "${activity.WEEKDAY_NAMES[birthdayThisYear[DAY_OF_WEEK] - 1]}"

                            val weekDayTextTwoTemp =
                                activity.WEEKDAY_NAMES[birthdayNextYear[DAY_OF_WEEK] - 1]

                            val weekDayTextThreeTemp =
                                activity.WEEKDAY_NAMES[birthdayIn2Years[DAY_OF_WEEK] - 1]

                            val weekDayTextFourTemp =
                                activity.WEEKDAY_NAMES[birthdayIn3Years[DAY_OF_WEEK] - 1]

                            weekdayTextTwo.text = "$weekDayTextTwoTemp"
                            weekdayTextThree.text = "$weekDayTextThreeTemp"
                            weekdayTextFour.text = "$weekDayTextFourTemp"
                            // Slot five's weekday comes from birthdayIn4Years, read at the top of
                            // this branch, matching the currentYear + 4 shown in dateTextFive.
                            weekdayTextFive.text = "$weekDayTextoneTemp"
                            altWeekdayText.text = "($weekDayTextTemp)"
                            dateTextTwo.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 1)
                                )

                            dateTextThree.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 2)
                                )

                            dateTextFour.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 3)
                                )
                            dateTextFive.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 4)
                                )


                        } else if (activity.secondCounter == currentMonth && activity.firstCounter > currentDay) {
                            //if month is current but date is not celebrated yet
                            val weekDayTextoneTemp =
                                activity.WEEKDAY_NAMES[birthdayIn4Years[DAY_OF_WEEK] - 1]
                            val weekDayTextTemp = activity.WEEKDAY_NAMES[birthCalendar[DAY_OF_WEEK] - 1]

                            // The birth month is the current month and the birth day is later, so
                            // this year's birthday is still ahead and the list again starts at
                            // currentYear. With today the 10th and a birth day of the 20th, this
                            // year's birthday is slot one. The writes repeat the previous branch
                            // exactly.
                            dateTextOne.text =
                                AppUtils.concatFourAndInt(
                                    AppUtils.convertInt(activity.firstCounter),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    currentYear
                                )

                            weekdayTextOne.text =
                                "${activity.WEEKDAY_NAMES[birthdayThisYear[DAY_OF_WEEK] - 1]}"

                            val weekDayTextTwoTemp =
                                activity.WEEKDAY_NAMES[birthdayNextYear[DAY_OF_WEEK] - 1]
                            val weekDayTextThreeTemp =
                                activity.WEEKDAY_NAMES[birthdayIn2Years[DAY_OF_WEEK] - 1]

                            val weekDayTextFourTemp =
                                activity.WEEKDAY_NAMES[birthdayIn3Years[DAY_OF_WEEK] - 1]


                            weekdayTextTwo.text = "$weekDayTextTwoTemp"
                            weekdayTextThree.text = "$weekDayTextThreeTemp"
                            weekdayTextFour.text = "$weekDayTextFourTemp"
                            weekdayTextFive.text = "$weekDayTextoneTemp"
                            altWeekdayText.text = "($weekDayTextTemp)"

                            dateTextTwo.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 1)
                                )

                            dateTextThree.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 2)
                                )

                            dateTextFour.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 3)
                                )
                            dateTextFive.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 4)
                                )

                        } else {
                            // Assign the next 5 years

                            val weekDayTextoneTemp =
                                activity.WEEKDAY_NAMES[birthdayIn4Years[DAY_OF_WEEK] - 1]
                            // The birthday is today or has already passed, so the list starts next
                            // year. Slot one takes birthdayNextYear, followed by the calendars two
                            // to five years ahead, matching years currentYear + 1 to
                            // currentYear + 5. A birthday falling today is not listed.
                            val weekDayTextTemp = activity.WEEKDAY_NAMES[birthCalendar[DAY_OF_WEEK] - 1]

                            val weekDayTextTwoTemp =
                                activity.WEEKDAY_NAMES[birthdayNextYear[DAY_OF_WEEK] - 1]

                            val weekDayTextThreeTemp =
                                activity.WEEKDAY_NAMES[birthdayIn2Years[DAY_OF_WEEK] - 1]

                            val weekDayTextFourTemp =
                                activity.WEEKDAY_NAMES[birthdayIn3Years[DAY_OF_WEEK] - 1]

                            val weekDayTextFiveTemp =
                                activity.WEEKDAY_NAMES[birthdayIn5Years[DAY_OF_WEEK] - 1]

                            // Each weekday slot reads one calendar later than in the branches
                            // above: slot one reads birthdayNextYear and slot five reads
                            // birthdayIn5Years. This is the only place birthdayIn5Years is read,
                            // and birthdayThisYear is not used here.
                            weekdayTextOne.text = "$weekDayTextTwoTemp"
                            weekdayTextTwo.text = "$weekDayTextThreeTemp"
                            weekdayTextThree.text = "$weekDayTextFourTemp"
                            weekdayTextFour.text = "$weekDayTextoneTemp"
                            weekdayTextFive.text = "$weekDayTextFiveTemp"
                            altWeekdayText.text = "($weekDayTextTemp)"

                            // The years run from currentYear + 1 to currentYear + 5, matching the
                            // weekday slots. With today 10 March and a birth date of 15 January,
                            // slot one is next year's 15 January.
                            dateTextOne.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 1)
                                )

                            dateTextTwo.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 2)
                                )

                            dateTextThree.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 3)
                                )
                            dateTextFour.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 4)
                                )

                            dateTextFive.text =
                                AppUtils.concatFourAndInt(
                                    "${activity.firstCounter}".localizeDigits(),
                                    "-",
                                    AppUtils.convertInt(activity.secondCounter),
                                    "-",
                                    (currentYear + 5)
                                )

                        }
                    }

                }
            } else {
                CalendarUtils.showShortToast(
                    activity, "कृपया तारीख दर्ज करें "
                )
            }

        } else {
            // The two-date path needs all six fields. A missing part of the first date is reported
            // first, then a missing second year, month or day, each by its own else branch with
            // the same toast.
            if (yearInput.text.toString().length > 0 && monthInput.text.toString().length > 0 && dayInput.text.toString().length > 0) {

                if (secondYearInput.text.toString().length > 0) {

                    if (secondMonthInput.text.toString().length > 0) {


                        if (secondDayInput.text.toString().length > 0) {
                            // fourthCounter, fifthCounter and sixthCounter hold the second date's
                            // day, month and year, mirroring firstCounter, secondCounter and
                            // thirdCounter for the first date.
                            activity.thirdCounter = yearInput.text.toString().toInt()
                            activity.secondCounter = monthInput.text.toString().toInt()
                            activity.firstCounter = dayInput.text.toString().toInt()
                            activity.sixthCounter = secondYearInput.text.toString().toInt()
                            activity.fifthCounter = secondMonthInput.text.toString().toInt()
                            activity.fourthCounter = secondDayInput.text.toString().toInt()


                            val firstDateString = AppUtils.concatFourAndInt(
                                AppUtils.convertInt(activity.firstCounter),
                                "/",
                                AppUtils.convertInt(activity.secondCounter),
                                "/",
                                activity.thirdCounter
                            )

                            //checking if the first date is valid
                            val firstDateValid = activity.isValidDate(firstDateString)

                            val dateSecond = AppUtils.concatFourAndInt(
                                AppUtils.convertInt(activity.fourthCounter),
                                "/",
                                AppUtils.convertInt(activity.fifthCounter),
                                "/",
                                activity.sixthCounter
                            )

                            //checking if the second date is valid
                            val secondDateValid =
                                activity.isValidDate(dateSecond)

                            // Both dates must pass before any result view is shown.
                            // firstResultLayout must be non-null or !! throws.
                            if (firstDateValid && secondDateValid) {
                                resultIcon.visibility = VISIBLE
                                detailsView.visibility = VISIBLE
                                resultCard.visibility = VISIBLE
                                activity.firstResultLayout!!.visibility = VISIBLE
                                resultLayout.visibility = VISIBLE
                                // set(year, month, day) keeps the current time of day from
                                // getInstance. The second calendar is a copy of the first, so
                                // their time parts cancel in the difference; in UTC no daylight
                                // saving shift enters it.
                                val firstCalendar = getInstance(TimeZone.getTimeZone("UTC"))

                                // Calendar months are zero-based
                                firstCalendar[activity.thirdCounter, activity.secondCounter - 1] =
                                    activity.firstCounter

                                // Reading timeInMillis resolves the year, month and day just set,
                                // in UTC.
                                val firstMillis = firstCalendar.timeInMillis


                                // The clone shares firstCalendar's zone and time of day, and set
                                // then replaces only its year, month and day.
                                val secondCalendar = firstCalendar.clone() as java.util.Calendar
                                secondCalendar[activity.sixthCounter, activity.fifthCounter - 1] =
                                    activity.fourthCounter
                                val secondMillis = secondCalendar.timeInMillis
                                // Exactly one of this test and the next holds, so the stored gap
                                // is never negative. Equal dates take this branch with a zero gap,
                                // which reads as 1 January 1970 and so as 0 years, 0 months and 0
                                // days.
                                if (firstMillis >= secondMillis) {

                                    // The absolute gap in milliseconds is read back as a calendar
                                    // date counted from the epoch. YEAR minus 1970 gives whole
                                    // years, MONTH (zero-based) gives months, and DATE minus 1
                                    // gives days. A 400-day gap lands 35 days into the second
                                    // year, on day 5 of February, which reads as 1 year, 1 month
                                    // and 4 days. The fields are read in UTC.
                                    activity.elapsedMillis = firstMillis - secondMillis
                                    // A UTC calendar keeps the zone offset out of the epoch
                                    // reading. In a zone behind UTC, a small gap would otherwise
                                    // land on 31 December 1969 and give a negative year count.
                                    val gapCalendar = getInstance(TimeZone.getTimeZone("UTC"))
                                    gapCalendar.timeInMillis = activity.elapsedMillis

                                    val gapDay = gapCalendar[DATE]
                                    val gapMonth = gapCalendar[MONTH]
                                    val gapYear = gapCalendar[YEAR]

                                    // endMillis, startMillis and lastUpdateMillis receive counts
                                    // rather than milliseconds: the days, the years and the
                                    // months, which the display branches below read.
                                    activity.endMillis = gapDay - 1
                                    activity.startMillis = gapYear - 1970

                                    activity.lastUpdateMillis = gapMonth

                                }
                                if (secondMillis > firstMillis) {

                                    // This mirrors the branch above with the dates swapped, so the
                                    // order in which the dates are entered does not change the gap
                                    // shown.
                                    activity.elapsedMillis = secondMillis - firstMillis
                                    val gapCalendar = getInstance(TimeZone.getTimeZone("UTC"))
                                    gapCalendar.timeInMillis = activity.elapsedMillis

                                    val gapDay = gapCalendar[DATE]
                                    val gapMonth = gapCalendar[MONTH]
                                    val gapYear = gapCalendar[YEAR]

                                    activity.endMillis = gapDay - 1
                                    activity.startMillis = gapYear - 1970
                                    activity.lastUpdateMillis = gapMonth


                                }
                                // Every branch but the last writes the same three values; they
                                // differ only in which part of the dates is tested. Differing
                                // years are tested first, then differing months, then differing
                                // days. The final branch is therefore reached, and always taken,
                                // only when the two dates are identical.
                                if (activity.thirdCounter < activity.sixthCounter) {
                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.sixthCounter < activity.thirdCounter) {
                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.secondCounter < activity.fifthCounter) {

                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.secondCounter > activity.fifthCounter) {
                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.secondCounter == activity.fifthCounter && activity.firstCounter < activity.fourthCounter) {

                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.secondCounter == activity.fifthCounter && activity.firstCounter > activity.fourthCounter) {
                                    yearsResultText.text = "${activity.startMillis}".localizeDigits()
                                    monthsResultText.text = "${activity.lastUpdateMillis}".localizeDigits()
                                    daysResultText.text = "${activity.endMillis}".localizeDigits()
                                } else if (activity.secondCounter == activity.fifthCounter && activity.thirdCounter == activity.sixthCounter && activity.firstCounter == activity.fourthCounter) {
                                    // For identical dates, resultLayout is hidden again after
                                    // being shown above and this message appears instead. The
                                    // year, month and day result texts are not updated in that
                                    // case.
                                    resultMessage.visibility = VISIBLE
                                    resultLayout.visibility = GONE

                                    resultMessage.text = "Both are born on the same day"
                                }


                            } else {
                                // One toast covers an invalid first date, an invalid second date,
                                // or both.
                                CalendarUtils.showShortToast(
                                    activity, "कृपया तारीख की जांच करें  "
                                )
                            }
                        } else {
                            CalendarUtils.showShortToast(
                                activity, "कृपया तारीख दर्ज करें "
                            )
                        }
                    } else {
                        CalendarUtils.showShortToast(
                            activity, "कृपया तारीख दर्ज करें "
                        )
                    }
                } else {
                    CalendarUtils.showShortToast(
                        activity, "कृपया तारीख दर्ज करें "
                    )


                }


            } else {
                // Shown when any part of the first date is empty, before the second date's fields
                // are examined.
                CalendarUtils.showShortToast(
                    activity, "कृपया तारीख दर्ज करें "
                )
            }
        }

    }
}
