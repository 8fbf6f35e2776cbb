/*
 * Handles the start of a custom range: the picked year, month and day go into the activity's
 * myCalendar. The sheet held in sheetHolder then gets the formatted date as its start text and the
 * millis, as a String, as its start tag. CustomFilterApplyListener shows and passes on those two
 * values when the range is applied. Without myCalendar or sheetHolder it throws
 * UninitializedPropertyAccessException, naming myCalendar or bindingDialog.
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

public final class FilterStartDateListener implements DatePickerDialog.OnDateSetListener {
    public final Expense_Cashbook_Filter activity;
    public final SimpleDateFormat dateFormat;

    public FilterStartDateListener(Expense_Cashbook_Filter expense_Cashbook_Filter, SimpleDateFormat simpleDateFormat) {
        this.activity = expense_Cashbook_Filter;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Expense_Cashbook_Filter expense_Cashbook_Filter = this.activity;
        DateFormat dateFormat = this.dateFormat;
        Intrinsics.checkNotNullParameter(expense_Cashbook_Filter, "this$0");
        Intrinsics.checkNotNullParameter(dateFormat, "$df");
        Calendar calendar = expense_Cashbook_Filter.myCalendar;
        // A null myCalendar stops the method before anything is changed.
        if (calendar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
            throw null;
        }
        // MONTH is zero-based, as the picker gives it. The existing time of day in myCalendar is
        // kept.
        calendar.set(Calendar.YEAR, year);
        // Each step reads the field again with its own check, so a calendar swapped in between
        // steps would get the later sets.
        Calendar calendar2 = expense_Cashbook_Filter.myCalendar;
        if (calendar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
            throw null;
        }
        calendar2.set(Calendar.MONTH, month);
        Calendar calendar3 = expense_Cashbook_Filter.myCalendar;
        if (calendar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
            throw null;
        }
        // No field is recomputed until getTime below, so the order of these three sets can't push
        // a picked day into another month.
        calendar3.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        CustomDateDialogBinding customDateDialogBinding = expense_Cashbook_Filter.sheetHolder;
        if (customDateDialogBinding != null) {
            TextView startDateText = customDateDialogBinding.startDate;
            StringBuilder textBuilder = android.support.v4.media.TextHelpers.builderOf("");
            Calendar calendar4 = expense_Cashbook_Filter.myCalendar;
            if (calendar4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                throw null;
            }
            // The start text changes first, so a failure in the later reads leaves the new text
            // next to the tag from before.
            startDateText.setText(textBuilder.append(dateFormat.format(calendar4.getTime())).toString());
            CustomDateDialogBinding selectedDate = expense_Cashbook_Filter.sheetHolder;
            if (selectedDate != null) {
                View startDateView = selectedDate.startDate;
                StringBuilder tagBuilder = android.support.v4.media.TextHelpers.builderOf("");
                Calendar calendar5 = expense_Cashbook_Filter.myCalendar;
                if (calendar5 != null) {
                    // The tag is the millis in decimal as a String, so 1000 becomes "1000", and it
                    // replaces the Long tag set when the sheet opened.
                    startDateView.setTag(tagBuilder.append(calendar5.getTimeInMillis()).toString());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
            throw null;
        }
    }
}
