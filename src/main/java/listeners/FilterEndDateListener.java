/*
 * Runs when a date is picked for the end of a custom range. It writes the year, month and day into
 * the activity's secondCalendar. It then puts the formatted date into the open sheet's end field
 * as text, and the same moment's millis as a String tag, which CustomFilterApplyListener later
 * reads. sheetHolder must already be set, as it is when FilterClickListener opens the sheet; a
 * null secondCalendar or sheetHolder throws UninitializedPropertyAccessException.
 */
package listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

import kotlin.jvm.internal.Intrinsics;

/**
 * End-date counterpart of FilterStartDateListener. It uses secondCalendar and endDate. The error
 * messages name the field myCalendar2, not secondCalendar.
 */
public final class FilterEndDateListener implements DatePickerDialog.OnDateSetListener {
    public final Expense_Cashbook_Filter activity;
    public final SimpleDateFormat dateFormat;

    public FilterEndDateListener(Expense_Cashbook_Filter expense_Cashbook_Filter, SimpleDateFormat simpleDateFormat) {
        this.activity = expense_Cashbook_Filter;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Expense_Cashbook_Filter expense_Cashbook_Filter = this.activity;
        DateFormat dateFormat = this.dateFormat;
        Intrinsics.checkNotNullParameter(expense_Cashbook_Filter, "this$0");
        Intrinsics.checkNotNullParameter(dateFormat, "$df");
        Calendar calendar = expense_Cashbook_Filter.secondCalendar;
        // A null secondCalendar throws instead of falling back to a default date.
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
            throw null;
        }
        // MONTH is zero-based, as the picker gives it. The time of day already in secondCalendar
        // is kept.
        calendar.set(Calendar.YEAR, year);
        // secondCalendar is read again before each step, each read with its own null check, so
        // every set goes to whatever object the field holds at that moment.
        Calendar calendar2 = expense_Cashbook_Filter.secondCalendar;
        if (calendar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
            throw null;
        }
        calendar2.set(Calendar.MONTH, month);
        Calendar calendar3 = expense_Cashbook_Filter.secondCalendar;
        if (calendar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
            throw null;
        }
        // Calendar.set only stores fields and the date is worked out at the getTime call below, so
        // setting the month before the day does not roll a 31st into the following month.
        calendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        CustomDateDialogBinding customDateDialogBinding = expense_Cashbook_Filter.sheetHolder;
        if (customDateDialogBinding != null) {
            TextView endDateText = customDateDialogBinding.endDate;
            StringBuilder textBuilder = android.support.v4.media.TextHelpers.builderOf("");
            Calendar calendar4 = expense_Cashbook_Filter.secondCalendar;
            if (calendar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                throw null;
            }
            // The text is set before the tag, so if a later sheetHolder or calendar read fails,
            // the field shows the new date while its tag still holds the old millis.
            endDateText.setText(textBuilder.append(dateFormat.format(calendar4.getTime())).toString());
            CustomDateDialogBinding selectedDate = expense_Cashbook_Filter.sheetHolder;
            if (selectedDate != null) {
                View endDateView = selectedDate.endDate;
                StringBuilder tagBuilder = android.support.v4.media.TextHelpers.builderOf("");
                Calendar calendar5 = expense_Cashbook_Filter.secondCalendar;
                if (calendar5 != null) {
                    // The tag becomes the decimal String of the millis, replacing the Long placed
                    // when the sheet opened; string concatenation prints both the same way.
                    endDateView.setTag(tagBuilder.append(calendar5.getTimeInMillis()).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
        } else {
            // The message names bindingDialog, although the field read is sheetHolder.
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
    }
}
