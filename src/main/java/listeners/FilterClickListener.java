/*
 * Opens the custom date range sheet on click when type is 0; any other type value matches no case,
 * and the click does nothing. Each click inflates the sheet fresh and finds its five required
 * children in turn. The resulting binding is stored in activity.sheetHolder, where the start and
 * end date listeners later look for the fields they rewrite. The start and end text and tags are
 * filled from myCalendar and secondCalendar before the listeners are attached and the sheet is
 * shown.
 */
package listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;


import brinoria.budget.cashbook.cashbook_lib_new.databinding.CustomDateDialogBinding;

import app.clicks.ClickRouter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brinoria.homam_services.activity.HomamClickListener2;

import brinoria.budget.cashbook.cashbook_lib_new.databinding.FilterBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;

import brinoria.budget.cashbook.cashbook_lib_new.R;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

/**
 * Type 0 opens the custom date sheet, with first, second and third being the
 * Expense_Cashbook_Filter, its SimpleDateFormat and the FilterBinding. Objects of other types make
 * the casts throw.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;

    public FilterClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Expense_Cashbook_Filter expense_Cashbook_Filter = (Expense_Cashbook_Filter) this.first;
                DateFormat dateFormat = (SimpleDateFormat) this.second;
                FilterBinding expenseFilterBinding = (FilterBinding) this.third;
                int i = Expense_Cashbook_Filter.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(expense_Cashbook_Filter, "this$0");
                Intrinsics.checkNotNullParameter(dateFormat, "$df");
                Intrinsics.checkNotNullParameter(expenseFilterBinding, "$this_with");
                // Each click makes a new BottomSheetDialog and binding, so sheetHolder ends up
                // pointing at the sheet built on the latest click, and the done listener is tied
                // to this dialog only.
                BottomSheetDialog dialog = new BottomSheetDialog(expense_Cashbook_Filter,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window, before any layout is inflated.
                Intrinsics.checkNotNull(window);
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // The layout is inflated with no parent and attachToRoot false; setContentView
                // below gives it its parent.
                View inflate = dialog.getLayoutInflater().inflate(R.layout.expense_customdate_dialog, null, false);
                // missingId always holds the id currently being looked up, so the exception at the end
                // names the first child that is missing.
                int missingId = R.id.done_btn;
                TextView doneButton = (TextView) ViewFinder.findChildViewById(R.id.done_btn, inflate);
                if (doneButton != null) {
                    missingId = R.id.enddate;
                    TextView endDateText = (TextView) ViewFinder.findChildViewById(R.id.enddate, inflate);
                    if (endDateText != null) {
                        missingId = R.id.startdate;
                        TextView startDateText = (TextView) ViewFinder.findChildViewById(R.id.startdate, inflate);
                        if (startDateText != null) {
                            missingId = R.id.today_filter;
                            LinearLayout todayFilter = (LinearLayout) ViewFinder.findChildViewById(R.id.today_filter, inflate);
                            if (todayFilter != null) {
                                missingId = R.id.week_filter;
                                LinearLayout weekFilter = (LinearLayout) ViewFinder.findChildViewById(R.id.week_filter, inflate);
                                if (weekFilter != null) {
                                    // The root is cast to LinearLayout, so a layout whose root is
                                    // another type fails here with a ClassCastException rather
                                    // than with the missing-view message.
                                    LinearLayout rootView = (LinearLayout) inflate;
                                    // sheetHolder is set before the calendars are checked, so if a
                                    // calendar turns out null and this method throws, sheetHolder
                                    // still refers to a sheet that was never shown.
                                    CustomDateDialogBinding dialogBinding = expense_Cashbook_Filter.sheetHolder = new CustomDateDialogBinding(rootView, doneButton, endDateText, startDateText, todayFilter, weekFilter);
                                    dialog.setContentView(rootView);
                                    Calendar startCalendar = expense_Cashbook_Filter.myCalendar;
                                    if (startCalendar != null) {
                                        // The start field shows myCalendar and the end field shows
                                        // secondCalendar. Their tags hold the millis as a Long
                                        // until a picker replaces them with a String.
                                        startDateText.setText(dateFormat.format(startCalendar.getTime()));
                                        // myCalendar is read again rather than reusing
                                        // startCalendar, and each read has its own null check and
                                        // error.
                                        Calendar startCalendarForTag = expense_Cashbook_Filter.myCalendar;
                                        if (startCalendarForTag != null) {
                                            startDateText.setTag(Long.valueOf(startCalendarForTag.getTimeInMillis()));
                                            Calendar endCalendar = expense_Cashbook_Filter.secondCalendar;
                                            if (endCalendar != null) {
                                                endDateText.setText(dateFormat.format(endCalendar.getTime()));
                                                Calendar endCalendarForTag = expense_Cashbook_Filter.secondCalendar;
                                                if (endCalendarForTag != null) {
                                                    endDateText.setTag(Long.valueOf(endCalendarForTag.getTimeInMillis()));
                                                    // The start and end fields get their own click
                                                    // listeners built with this activity. The done
                                                    // button gets a CustomFilterApplyListener holding
                                                    // this binding and this dialog, so applying reads
                                                    // the same fields the date listeners rewrite through
                                                    // sheetHolder.
                                                    startDateText.setOnClickListener(new HomamClickListener2(expense_Cashbook_Filter, 9));
                                                    endDateText.setOnClickListener(new ClickRouter(expense_Cashbook_Filter, 12));
                                                    doneButton.setOnClickListener(new CustomFilterApplyListener(expense_Cashbook_Filter, expenseFilterBinding, dialogBinding, dialog));
                                                    // The dialog is new, so isShowing is normally false
                                                    // and show runs; both branches return and skip the
                                                    // missing-view error below.
                                                    if (!dialog.isShowing()) {
                                                        dialog.show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // A null secondCalendar throws with a message naming
                                                // myCalendar2, whether it is found null at the first
                                                // read or the second.
                                                Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("myCalendar2");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                                        throw null;
                                    }
                                    // Reached when myCalendar is null at the first read; by then
                                    // the sheet and sheetHolder exist, but nothing is shown.
                                    Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // Any missing child ends up here. getResourceName turns missingId into a readable name
                // for the message.
                String resourceName = inflate.getResources().getResourceName(missingId);
                // The message is the fixed prefix followed by that name, thrown as a
                // NullPointerException.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
