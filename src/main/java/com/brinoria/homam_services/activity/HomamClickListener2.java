/*
 * Dispatches a click to one of twelve handlers, chosen by kind from 0 to 11, passing the view and
 * the target cast to the type that case expects. Six cases call handlers on other screen classes.
 * The other six run static methods kept here: they clear a tools search, validate fuel inputs and
 * show a mileage result dialog, dismiss a bottom sheet, open a date picker capped at a maximum
 * date, build an account list bottom sheet from the database, and forward a row click. The
 * listener keeps no state of its own; each handler reads and writes fields of the target it
 * receives, so target and kind must be paired when the listener is created.
 */
package com.brinoria.homam_services.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.expense.AccountAdapter;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.SmartToolsSearch;
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter;
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;

import app.util.CalendarUtils;

/**
 * Click listener that routes a click to the handler selected by {@code kind}.
 */
public final class HomamClickListener2
        implements android.view.View.OnClickListener {

    /**
     * Selects the handler in onClick; a value without a case does nothing.
     */
    public final int kind;
    /**
     * Object the chosen handler works on; onClick casts it to the type of kind's case, so a
     * mismatched pair throws ClassCastException at click time, not at construction.
     */
    public final Object target;

    public HomamClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(android.view.View v) {
        // Each case returns right after its handler, so only one handler runs per click.
        switch (kind) {
            case  0: Homam_Favourite_homamservice.onRetryClick((Homam_Favourite_homamservice)target, v); return;
            case  1: Homam_Payment_Activity.handlePayNow((Homam_Payment_Activity)target, v); return;
            case  2: Homam_User_details.handleNextButton((Homam_User_details)target, v); return;
            case  3: Homam_View_Completetrans.handleEditCardClick((Homam_View_Completetrans)target, v); return;
            case  4: Homam_View_more.onPhoneClick((Homam_View_more)target, v); return;
            case  5: Homam_videogallery.retryDeityLoad((Homam_videogallery)target, v); return;
            case  6: clearSearchText((SmartToolsSearch)target, v); return;
            case  7: calculateResult((Fuelcost_Activity)target, v); return;
            case  8: dismissDialog((BottomSheetDialog)target, v); return;
            case  9: openShopFilterDialog((Expense_Cashbook_Filter)target, v); return;
            case 10: onCallClick((Expense_MainActivity)target, v); return;
            case 11: onItemClick((AccountAdapter.AccountViewHolder)target, v); return;
        }
    }

    /**
     * Resets the tools search by hiding the clear icon, emptying the search text and reloading the
     * list with a query limited to rows whose type is 'tools'.
     */
    static void clearSearchText(SmartToolsSearch self, android.view.View v) {
        // The button is hidden but keeps its space in the layout.
        self.clearIcon.setVisibility(View.INVISIBLE);
        self.searchEditText.setText("");
        self.loadTools("select * FROM search_table where type = 'tools'");
    }

    /**
     * Checks the four inputs in order (start reading, end reading, fuel quantity, fuel cost) and
     * stops at the first bad one with a centred toast. Otherwise it computes distance, mileage,
     * cost per km and cost per litre and shows them in a full-screen dialog. Readings are parsed
     * as integers and quantity and cost as floats.
     */
    static void calculateResult(Fuelcost_Activity self, android.view.View v) {
        if (android.support.v4.media.TextHelpers.appCompatTextLength(self.startReading) == 0) {
            CalendarUtils.showCenteredToast(self, "Enter Start Reading");
        } else if (self.startReading.getText().toString().equals("")) {
            CalendarUtils.showCenteredToast(self, "Enter Start Reading");
        } else if (self.endReading.getText().toString().equals("")) {
            CalendarUtils.showCenteredToast(self, "Enter End Reading");
        } else if (self.fuelQuantityInput.getText().toString().equals("")) {
            CalendarUtils.showCenteredToast(self, "Enter Fuel Quantity");
        } else {
            // Quantity text of one or two characters is compared with '.', '0' and '.0', which are
            // not usable or are zero.
            if (android.support.v4.media.TextHelpers.appCompatTextLength(self.fuelQuantityInput) == 1) {
                if (self.fuelQuantityInput.getText().toString().equals(".")) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Quantity");
                    return;
                }
                if (self.fuelQuantityInput.getText().toString().equals("0")) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Quantity");
                    return;
                }
            } else if (android.support.v4.media.TextHelpers.appCompatTextLength(self.fuelQuantityInput) == 2 && self.fuelQuantityInput.getText().toString().equals(".0")) {
                CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Quantity");
                return;
            }
            if (self.fuelQuantityInput.length() == 1) {
                if (self.fuelQuantityInput.getText().toString().equals(".")) {
                    return;
                }
            } else if (self.fuelQuantityInput.length() == 2) {
                if (self.fuelQuantityInput.getText().toString().equals(".0")) {
                    return;
                }
                // Two characters with no dot are parsed as an integer: '00' gives 0 and is
                // rejected, while '05' gives 5 and passes.
                if (!self.fuelQuantityInput.getText().toString().contains(".") && Integer.parseInt(self.fuelQuantityInput.getText().toString()) == 0) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Quantity");
                    return;
                }
            }
            if (self.fuelCostInput.getText().toString().equals("")) {
                CalendarUtils.showCenteredToast(self, "Enter Fuel Cost");
            } else {
                // Fuel cost gets the same one- and two-character checks as the quantity.
                if (android.support.v4.media.TextHelpers.appCompatTextLength(self.fuelCostInput) == 1) {
                    if (self.fuelCostInput.getText().toString().equals(".")) {
                        CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Cost");
                        return;
                    }
                    if (self.fuelCostInput.getText().toString().equals("0")) {
                        CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Cost");
                        return;
                    }
                } else if (android.support.v4.media.TextHelpers.appCompatTextLength(self.fuelCostInput) == 2 && self.fuelCostInput.getText().toString().equals(".0")) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Cost");
                    return;
                }
                // This integer check applies to cost text of any length that has no dot, so '000'
                // is rejected; text with a dot, such as '12.5', skips it.
                if (!self.fuelCostInput.getText().toString().contains(".") && Integer.parseInt(self.fuelCostInput.getText().toString()) == 0) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Cost");
                    return;
                }
                // Integer.parseInt needs plain integer text; a reading such as '12.5' throws
                // NumberFormatException here.
                self.startValue = Integer.parseInt(self.startReading.getText().toString());
                self.endValue = Integer.parseInt(self.endReading.getText().toString());
                self.fuelQuantity = Float.parseFloat(self.fuelQuantityInput.getText().toString());
                // Catches zero quantities that the text checks let through, such as '0.00' or
                // '000', before the value is used as a divisor.
                if (self.fuelQuantity.floatValue() == 0f) {
                    CalendarUtils.showCenteredToast(self, "Enter Valid Fuel Quantity");
                    return;
                }
                self.fuelCost = Float.parseFloat(self.fuelCostInput.getText().toString());
                int endValue = self.endValue;
                // The end reading must be strictly greater than the start. An equal or smaller
                // value shows a toast and clears the end field so it can be re-entered.
                if (endValue > self.startValue) {
                    // The end reading is saved as last_reading only when the calculation goes
                    // ahead.
                    self.sharedPref.setInt(self, "last_reading", endValue);
                    // distance is an int and fuelQuantity a float, so the division is done in
                    // float. For example, start 1000, end 1300 and quantity 20 give distance 300
                    // and mileage 15.0; with cost 1500, costPerKm is 5.0 and costPerLitre is 75.0.
                    self.mileage = (self.distance = self.endValue - self.startValue) / self.fuelQuantity;
                    self.costPerKm = self.fuelCost / self.distance;
                    self.costPerLitre = self.fuelCost / self.fuelQuantity;
                    String costPerKmString = Float.toString(self.costPerKm.floatValue());
                    // Each float goes through Float.toString into a BigDecimal, and setScale(2, 4)
                    // rounds it to two decimals with mode 4, ROUND_HALF_UP, so 15.0 shows as 15.00
                    // and 3.14159 as 3.14.
                    self.costPerKmText = new BigDecimal(costPerKmString).setScale(2, 4);
                    String costPerLitreString = Float.toString(self.costPerLitre.floatValue());
                    self.costPerLitreText = new BigDecimal(costPerLitreString).setScale(2, 4);
                    String mileageString = Float.toString(self.mileage.floatValue());
                    self.mileageText = new BigDecimal(mileageString).setScale(2, 4);
                    Dialog dialog = new Dialog(self, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.setContentView(R.layout.fuelresultnew_dialog);
                    self.okButton = (Button)dialog.findViewById(R.id.ok);
                    TextView startReadingView = (TextView)dialog.findViewById(R.id.set_sdistance);
                    TextView endReadingView = (TextView)dialog.findViewById(R.id.set_edistance);
                    TextView fuelQuantityView = (TextView)dialog.findViewById(R.id.set_fquantity);
                    TextView fuelCostView = (TextView)dialog.findViewById(R.id.set_fcost);
                    TextView distanceView = (TextView)dialog.findViewById(R.id.set_totalkm);
                    TextView mileageView = (TextView)dialog.findViewById(R.id.set_mileage);
                    TextView costPerKmView = (TextView)dialog.findViewById(R.id.set_costperkm);
                    TextView costPerLitreView = (TextView)dialog.findViewById(R.id.set_costperltr);
                    LinearLayout shareLayout = (LinearLayout)dialog.findViewById(R.id.sharelayout);
                    dialog.show();
                    // The raw inputs are shown unrounded, while mileage and the two costs use the
                    // two-decimal values, so fuel cost 1500.0 appears beside cost per km 5.00.
                    String startReadingText = Integer.toString(self.startValue);
                    String endReadingText = Integer.toString(self.endValue);
                    String fuelQuantityText = Float.toString(self.fuelQuantity.floatValue());
                    String fuelCostText = Float.toString(self.fuelCost.floatValue());
                    String distanceText = Integer.toString(self.distance);
                    String roundedMileageText = String.valueOf(self.mileageText);
                    String roundedCostPerKmText = String.valueOf(self.costPerKmText);
                    String roundedCostPerLitreText = String.valueOf(self.costPerLitreText);
                    startReadingView.setText(startReadingText);
                    endReadingView.setText(endReadingText);
                    fuelQuantityView.setText(fuelQuantityText);
                    fuelCostView.setText(fuelCostText);
                    distanceView.setText(distanceText);
                    mileageView.setText(roundedMileageText);
                    costPerKmView.setText(roundedCostPerKmText);
                    costPerLitreView.setText(roundedCostPerLitreText);
                    // The OK button gets a DialogActionClickListener bound to this dialog with
                    // kind 2.
                    self.okButton.setOnClickListener(new DialogActionClickListener(dialog, 2));
                } else {
                    CalendarUtils.showCenteredToast(self, "End reading must greater than start reading");
                    self.endReading.setText("");
                }
            }
        }
    }

    static void dismissDialog(BottomSheetDialog self, android.view.View v) {
        self.dismiss();
    }

    static void openShopFilterDialog(Expense_Cashbook_Filter self, android.view.View v) {
        // The picker opens on myCalendar's date. The chosen date goes to self.date1.
        DatePickerDialog dialog = new DatePickerDialog(self, self.dateHelper, self.myCalendar.get(Calendar.YEAR), self.myCalendar.get(Calendar.MONTH), self.myCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // Dates after secondCalendar cannot be picked.
        datePicker.setMaxDate(self.secondCalendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * Rebuilds the account list from accountTable and adds a transaction count to each row. It
     * then shows the accounts in a bottom sheet, or a toast when there are none. Each row is a map
     * holding acID, ac_name, isActive, position and entries.
     */
    static void onCallClick(Expense_MainActivity self, android.view.View v) {
        Cursor acCursor = self.database.rawQuery("SELECT * FROM accountTable", null);
        // acList is cleared before the rows are read, so an empty table leaves it empty.
        self.getAccountList().clear();
        if (acCursor.getCount() != 0) {
            int count = acCursor.getCount();
            for (int i = 0; i < count; i++) {
                acCursor.moveToPosition(i);
                HashMap<String, String> map = new HashMap<>();
                String acId = acCursor.getString(acCursor.getColumnIndexOrThrow("acID"));
                map.put("acID", acId);
                // entries holds the number of transactionTable rows for this acID followed by '
                // Entries', so 3 matching rows give '3 Entries'.
                map.put("entries",
                        countAndClose(self.database
                        .rawQuery("select * from transactionTable where acID =?", new String[]{map.get("acID")}))
                        + " Entries");
                String acName = acCursor.getString(acCursor.getColumnIndexOrThrow("ac_name"));
                map.put("ac_name", acName);
                String isActive = acCursor.getString(acCursor.getColumnIndexOrThrow("isActive"));
                map.put("isActive", isActive);
                // position is the row's index in the accountTable cursor, not its index in the
                // list, because active rows are moved to the front.
                map.put("position", String.valueOf(i));
                // Rows with isActive '1' are inserted at index 0, so when several are active the
                // last one read ends up first; the other rows follow in cursor order.
                if ("1".equals(map.get("isActive"))) {
                    self.getAccountList().add(0, map);
                } else {
                    self.getAccountList().add(map);
                }
                // The map is already in the list, so setting entries again here updates the same
                // object the list holds.
                map.put("entries",
                        countAndClose(self.database
                        .rawQuery("SELECT * FROM transactionTable where acID=?", new String[]{map.get("acID")}))
                        + " Entries");
            }
        }
        // The account cursor is closed after the loop; each per-account cursor is closed inside
        // countAndClose.
        acCursor.close();
        String s = android.support.v4.media.TextHelpers.builderOf("sizeee").append(self.getAccountList().size()).toString();
        System.out.println((Object) s);
        // With no accounts the sheet is not built, and the toast asks the user to add a shop or
        // business name.
        if (self.getAccountList().size() == 0) {
            Toast.makeText(self, "please add shop/business name", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<HashMap<String, String>> list = self.getAccountList();
            self.acDialog = new BottomSheetDialog(self,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            Window window = self.acDialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            self.acDialog.setContentView(R.layout.expense_list_account);
            RecyclerView accountList = (RecyclerView) self.acDialog.findViewById(R.id.acCycle);
            View addNewAccount = (CardView) self.acDialog.findViewById(R.id.addNewAc);
            // findViewById returns null when the id is missing from the layout, hence a null check
            // before each use.
            if (addNewAccount != null) {
                addNewAccount.setVisibility(View.VISIBLE);
            }
            if (addNewAccount != null) {
                // The add-new card gets an ActivityClickListener on this activity with kind 8.
                addNewAccount.setOnClickListener(new ActivityClickListener(self, 8));
            }
            LinearLayoutManager manager = new LinearLayoutManager(self);
            if (accountList != null) {
                accountList.setLayoutManager(manager);
            }
            if (accountList != null) {
                accountList.setItemAnimator(new DefaultItemAnimator());
            }
            AccountAdapter adapter = new AccountAdapter(self, list, self);
            if (accountList != null) {
                accountList.setAdapter(adapter);
            }
            // Any exception thrown while showing the sheet is caught and ignored, so the click
            // ends with no dialog instead of a crash.
            try {
                self.acDialog.show();
            } catch (Exception e) {}
        }
    }

    static void onItemClick(AccountAdapter.AccountViewHolder self, android.view.View v) {
        // Forwards the row click to moreOptions, so both run the same handler.
        self.binding.moreOptions.performClick();
    }

    /**
     * Returns the cursor's row count and closes the cursor in finally, so it is closed even if
     * getCount throws.
     */
    private static int countAndClose(Cursor cursor) {
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }
}
