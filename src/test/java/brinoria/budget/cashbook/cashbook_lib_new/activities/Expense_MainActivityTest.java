package brinoria.budget.cashbook.cashbook_lib_new.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;

import java.lang.reflect.Field;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.expense.BalanceFragment;
import app.expense.ExpenseFragment;
import brinoria.budget.cashbook.cashbook_lib_new.R;
import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class Expense_MainActivityTest {

    static ActivityController<Expense_MainActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Expense_MainActivity.class)
                .putExtra("toolbarTitle", "Cash Book");
        ActivityController<Expense_MainActivity> c = Robolectric.buildActivity(Expense_MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return c;
    }

    /** The book as a user left it: the default account with an income and an expense, and another account's expense. */
    static void seedBook() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into accountTable (acID, ac_name, isActive) values (1, 'Expense Manager', 1), (2, 'Shop', 0)");
        db.execSQL("insert into transactionTable (amount, category, description, date, transactionType, Reason, acID) values"
                + " (100, 'Income', 'Pay', 1000, 'Income', 'Salary', '1'), (30, 'Expense', 'Milk', 2000, 'Expense', 'Food', '1'),"
                + " (7, 'Expense', 'Other', 3000, 'Expense', 'Food', '2')");
        db.close();
    }

    /** The first start makes the default account; a new account is added, made active and listed in the sheet. */
    @Test
    public void addsAnAccountAndListsIt() {
        Expense_MainActivity activity = open().get();
        assertEquals("Expense Manager", activity.binding.toolbarTitle.getText().toString());

        activity.binding.addNewAc.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.acTxt)).setText("Shop");
        dialog.findViewById(R.id.addNewAc).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("Shop", activity.binding.toolbarTitle.getText().toString());
        Cursor c = activity.database.rawQuery("select ac_name from accountTable where isActive='1'", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Shop", c.getString(0));
        c.close();

        activity.binding.chooseNewAc.performClick();
        RecyclerView list = activity.acDialog.findViewById(R.id.acCycle);
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Shop", activity.getAccountList().get(0).get("ac_name"));
    }

    /** The expenses tab lists the active account's entries, the balance tab shows income, expense and balance. */
    @Test
    public void showsEntriesAndBalance() {
        seedBook();
        Expense_MainActivity activity = open().get();

        ExpenseFragment expenses = (ExpenseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Showing 2 entries", expenses.binding.entries.getText().toString());
        assertEquals("70.00", expenses.getBalances().get(0));
        assertTrue(activity.binding.pdfBtn.isEnabled());
        RecyclerView rows = expenses.binding.transactionRecyclerView;
        assertTrue(rows.getChildCount() > 0 && rows.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));

        activity.binding.mainViewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        BalanceFragment balance = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BalanceFragment) balance = (BalanceFragment) f;
        }
        assertNotNull(balance);
        assertEquals("₹100.00", ((android.widget.TextView) balance.binding.getAmountForIncomeTextView()).getText().toString());
        assertEquals("₹30.00", ((android.widget.TextView) balance.binding.getAmountForExpenseTextView()).getText().toString());
        assertEquals("₹70.00", ((android.widget.TextView) balance.binding.getTotalAmountTextView()).getText().toString());
    }

    /** The start's table migration keeps an amount's paise. */
    @Test
    public void migrationKeepsPaise() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into accountTable (acID, ac_name, isActive) values (1, 'Expense Manager', 1)");
        db.execSQL("insert into transactionTable (amount, category, description, date, transactionType, Reason, acID) values"
                + " (12.5, 'Expense', 'Tea', 1000, 'Expense', 'Food', '1')");
        db.close();
        Cursor c = open().get().database.rawQuery("select amount from transactionTable", null);
        c.moveToFirst();
        assertEquals(12.5, c.getDouble(0), 0.001);
        c.close();
    }

    /** A custom range from the date picker takes in its last day's entries and shows the picker's whole header. */
    @Test
    public void customRangeTakesInItsLastDay() throws Exception {
        seedBook();
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into transactionTable (amount, category, description, date, transactionType, Reason, acID) values"
                + " (50, 'Expense', 'Fuel', 1765800000000, 'Expense', 'Travel', '1')"); // 15/12/2025 noon UTC
        db.close();
        Expense_MainActivity activity = open().get();
        ExpenseFragment expenses = (ExpenseFragment) activity.getSupportFragmentManager().getFragments().get(0);

        expenses.binding.customdateRlay.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MaterialDatePicker<?> picker = (MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        Field selector = MaterialDatePicker.class.getDeclaredField("dateSelector");
        selector.setAccessible(true);
        ((RangeDateSelector) selector.get(picker)).setSelection(new Pair<>(1764547200000L, 1765756800000L)); // 01/12/2025 to 15/12/2025
        String header = picker.getHeaderText();
        Field confirm = MaterialDatePicker.class.getDeclaredField("confirmButton");
        confirm.setAccessible(true);
        ((android.view.View) confirm.get(picker)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("Showing 1 entries", expenses.binding.entries.getText().toString());
        assertEquals(header, expenses.binding.customdateTxt.getText().toString());
    }

    /** B2 from the book: Cash Out opens the form; the saved entry is listed when the book comes back to the front. */
    @Test
    public void cashOutEntryIsListedOnReturn() {
        ActivityController<Expense_MainActivity> book = open();
        book.get().binding.linExpanse.performClick();
        Intent form = org.robolectric.Shadows.shadowOf(book.get()).getNextStartedActivity();
        Expense_AddExpenseActivity add = Robolectric.buildActivity(Expense_AddExpenseActivity.class, form).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        add.getBinding().amountTextInputEditText.setText("40");
        add.getBinding().descriptionTextInputEditText.setText("Bus");
        add.getBinding().updateButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(add.isFinishing());
        book.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ExpenseFragment expenses = (ExpenseFragment) book.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("Showing 1 entries", expenses.binding.entries.getText().toString());
    }
}
