package app.clicks;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity;

import java.util.Calendar;


import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;
import brinoria.pdf.store.library.GroupActivity;
import brinoria.pdf.store.library.MainActivity;

import app.databinding.HomeBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cashbook.listeners.EndDateListener;
import app.payment.PdfListFragment;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import app.util.CalendarUtils;

/**
 * One listener serves many views: type picks the branch, and target is cast to the class that
 * branch expects. A mismatched pair throws ClassCastException only when the view is clicked. Any
 * type not listed falls to the default branch, which casts target to MainActivity.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Kinds 0 to 6, 11, 14 and 15 (Material's search-view clear, the homam screens, the payment
            // SDK's OTP page, the older shop's wish list and cart) are not routed here: nothing builds
            // them, and those screens set their own listeners.
            case 7:
                HomeBaseBinding binding = (HomeBaseBinding) target;
                // Fails fast if the binding is null, before the pager is touched.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                ViewPager2 pager = binding.pager;
                // ViewPager2 clamps the index to its item range, so a tap on the last page leaves
                // the pager where it is.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;

            case 8:
                SmartTools activity = (SmartTools) target;
                activity.getClass();
                // The tracking page opens only when a network is available. Offline, only the
                // short toast below is shown and no tab is opened.
                if (CalendarUtils.isNetworkAvailable(activity)) {
                    CalendarUtils.openCustomTab(
                            activity,
                            "https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx");
                } else {
                    CalendarUtils.showShortToast(
                            activity,
                            "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                }
                return;

            case 9:
                Dateplus_MainActivity dateplus_MainActivity = (Dateplus_MainActivity) target;
                dateplus_MainActivity.getClass();
                // DatePickerDialog takes a zero-based month, while selectedMonth is held
                // one-based. For example, a stored 3 becomes 2, which the picker shows as March.
                // Year and day pass through unchanged.
                new DatePickerDialog(
                                dateplus_MainActivity,
                                new app.lanvomex.DateSetListener(dateplus_MainActivity, 2),
                                dateplus_MainActivity.selectedYear,
                                dateplus_MainActivity.selectedMonth - 1,
                                dateplus_MainActivity.selectedDay)
                        .show();
                return;

            case 10:
                Fuelcost_Activity fuelActivity = (Fuelcost_Activity) target;
                // Decide which fields to clear
                if (fuelActivity.selectedIndex == 0
                        || fuelActivity.startReading.getText().toString().isEmpty()) {
                    // Clear all fields
                    fuelActivity.startReading.setText("");
                    fuelActivity.endReading.setText("");
                    fuelActivity.fuelQuantityInput.setText("");
                    fuelActivity.fuelCostInput.setText("");
                    // After a full clear, focus returns to the first field.
                    fuelActivity.startReading.requestFocus();
                } else {
                    // Keep the first field, clear the rest
                    fuelActivity.endReading.setText("");
                    fuelActivity.fuelQuantityInput.setText("");
                    fuelActivity.fuelCostInput.setText("");
                    // When the first field is kept, focus moves to the first field that was
                    // cleared.
                    fuelActivity.endReading.requestFocus();
                }

                return;

            case 12:
                Expense_Cashbook_Filter cashbookFilter = (Expense_Cashbook_Filter) target;
                Intrinsics.checkNotNullParameter(cashbookFilter, "this$0");
                // reportHelper, secondCalendar and myCalendar are each checked before use. An unset one
                // throws UninitializedPropertyAccessException naming the property, not a plain
                // NullPointerException.
                EndDateListener endDateListener = cashbookFilter.reportHelper;
                if (endDateListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reportHelper");
                    throw null;
                }
                Calendar endCalendar = cashbookFilter.secondCalendar;
                if (endCalendar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondCalendar");
                    throw null;
                }
                // MONTH is already zero-based, so unlike the picker in case 9 it needs no
                // adjustment.
                int year = endCalendar.get(Calendar.YEAR);
                Calendar endCalendarForMonth = cashbookFilter.secondCalendar;
                if (endCalendarForMonth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondCalendar");
                    throw null;
                }
                int month = endCalendarForMonth.get(Calendar.MONTH);
                Calendar endCalendarForDay = cashbookFilter.secondCalendar;
                if (endCalendarForDay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("secondCalendar");
                    throw null;
                }
                DatePickerDialog datePickerDialog =
                        new DatePickerDialog(
                                cashbookFilter, endDateListener, year, month, endCalendarForDay.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Calendar startCalendar = cashbookFilter.myCalendar;
                if (startCalendar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCalendar");
                    throw null;
                }
                // Days before myCalendar are disabled, so the end date can never be set earlier
                // than the start. This must be applied before show().
                datePicker.setMinDate(startCalendar.getTimeInMillis());
                datePickerDialog.show();
                return;

            case 13:
                Expense_MainActivity expense_MainActivity = (Expense_MainActivity) target;
                Intrinsics.checkNotNullParameter(expense_MainActivity, "this$0");
                // When the launcher cannot pin shortcuts, nothing is installed and only a long
                // toast appears.
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(expense_MainActivity.getApplicationContext())) {
                    Context applicationContext =
                            expense_MainActivity.getApplicationContext();
                    // The id is a fixed literal, so every tap builds a shortcut with the same id.
                    // Android's ShortcutInfo requires each shortcut intent to carry an action,
                    // which is why MAIN is set here.
                    ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(applicationContext, "#1")
                            .setIntents(new Intent[] {
                                new Intent(applicationContext, Expense_MainActivity.class)
                                        .setAction("android.intent.action.MAIN")
                            })
                            .setShortLabel("Expense Manager")
                            .setIcon(IconCompat.createWithResource(applicationContext, brinoria.budget.cashbook.cashbook_lib_new.R.drawable.expense_manager_logo))
                            .build();
                    // On API 26 and above the shortcut goes through ShortcutManager; older
                    // launchers take it through the install-shortcut broadcast.
                    ShortcutManagerCompat.requestPinShortcut(applicationContext, shortcut, null);
                } else {
                    Toast.makeText(
                                    expense_MainActivity,
                                    "launcher does not support short cut icon",
                                    Toast.LENGTH_LONG)
                            .show();
                }
                return;

            case 16:
                GroupActivity groupActivity = (GroupActivity) target;
                groupActivity.getClass();
                // Offline, nothing is stored and the activity stays open behind the toast.
                if (QuadeVikUtils.isNetworkAvailable(groupActivity)) {
                    groupActivity.prefs.putString(groupActivity, "but_click_load", "onload");
                    groupActivity.prefs.putInt(groupActivity, "tabs_pos_but_click", 1);
                    // Both values are stored before finish(), so they are kept even as the
                    // screen closes.
                    groupActivity.finish();
                } else {
                    QuadeVikUtils.showToast(
                            groupActivity, groupActivity.getResources().getString(PdfStringIds.no_network_pdf));
                }
                return;

            default:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getPref().putString(mainActivity, "view_pdf", "");
                mainActivity.getPref().putString(mainActivity, "but_click_load", "onload");
                RecyclerView.Adapter<?> adapter = PdfListFragment.pdfAdapter;
                // The adapter is a static shared with PdfListFragment and may be null if that list
                // was never built, so the refresh is skipped then.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mainActivity.finish();
                // finish() only schedules the activity's end, so the dialog is still dismissed in
                // this same call.
                mainActivity.getPaymentDialog().dismiss();
                return;
        }
    }

    /**
     * The argument order is target first, then type, which is the reverse of the field order.
     */
    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
