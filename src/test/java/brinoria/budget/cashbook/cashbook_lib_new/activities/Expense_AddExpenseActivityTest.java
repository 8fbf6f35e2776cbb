package brinoria.budget.cashbook.cashbook_lib_new.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import brinoria.budget.cashbook.cashbook_lib_new.database.DatabaseHelper;
import brinoria.budget.cashbook.cashbook_lib_new.databinding.ExpenseAddExpenseBinding;

@RunWith(RobolectricTestRunner.class)
public class Expense_AddExpenseActivityTest {
    private SQLiteDatabase db;

    @Before
    public void accountAndReasons() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into accountTable (acID, ac_name, isActive) values (5, 'Home', 1)");
        db.execSQL("insert into ReasonTable (Reason, Reasontype) values ('Food', 'EXPENSE'), ('Salary', 'INCOME'),"
                + " ('Rent', 'INCOME'), ('ADD NEW REASON', 'EXPENSE')");
    }

    private static Expense_AddExpenseActivity open(Intent extras) {
        Intent intent = extras.setClass(RuntimeEnvironment.getApplication(), Expense_AddExpenseActivity.class);
        Expense_AddExpenseActivity activity = Robolectric.buildActivity(Expense_AddExpenseActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static void save(Expense_AddExpenseActivity activity) {
        start.Phone.tap(activity.getWindow().getDecorView(), activity.getBinding().save.getText().toString()); // the label on the card
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** An expense is added (once, on a double tap) to the active account with the chosen reason, and the screen closes. */
    @Test
    public void addsAnExpenseToTheActiveAccount() {
        Expense_AddExpenseActivity activity = open(new Intent().putExtra("from", "addExpense"));
        ExpenseAddExpenseBinding b = activity.getBinding();
        assertEquals("Add Expense", activity.getTitle().toString());
        assertEquals(View.GONE, b.deleteButton.getVisibility());
        assertEquals(2, activity.getMySpinner().getAdapter().getCount());
        b.amountTextInputEditText.setText("250");
        b.descriptionTextInputEditText.setText("Milk's price");
        b.updateButton.performClick(); // a double tap saves once
        save(activity);

        Cursor c = db.rawQuery("select amount, category, description, transactionType, Reason, acID from transactionTable", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(250.0, c.getDouble(0), 0);
        assertEquals("Expense", c.getString(1));
        assertEquals("Milk's price", c.getString(2));
        assertEquals("Expense", c.getString(3));
        assertEquals("Food", c.getString(4));
        assertEquals("5", c.getString(5));
        c.close();
        assertEquals("Transaction Added", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Editing shows the stored row (amount with two decimals, its date) even when its reason is gone; delete removes it. */
    @Test
    public void showsAnExpenseForEditAndDeletesIt() {
        db.execSQL("insert into transactionTable (id, amount, category, description, date, transactionType, Reason, acID)"
                + " values (9, 12.5, 'Expense', 'Bus', 129600000, 'Expense', 'Travel', '5')");
        Expense_AddExpenseActivity activity = open(new Intent().putExtra("from", "editExpense").putExtra("amount", "12.5")
                .putExtra("description", "Bus").putExtra("Reason", "Travel").putExtra("date", "129600000").putExtra("id", 9));
        ExpenseAddExpenseBinding b = activity.getBinding();
        assertEquals("Edit Expense", activity.getTitle().toString());
        assertEquals("12.50", b.amountTextInputEditText.getText().toString());
        assertEquals("Bus", b.descriptionTextInputEditText.getText().toString());
        assertEquals("02-01-1970", b.dateTextView.getText().toString());
        assertEquals("UPDATE", b.save.getText().toString());
        b.deleteButton.performClick();
        assertEquals(0, db.rawQuery("select id from transactionTable", null).getCount());
        assertTrue(activity.isFinishing());
    }

    /** A zero amount or an empty description is refused with a message and stores nothing. */
    @Test
    public void refusesZeroAmountAndEmptyDescription() {
        Expense_AddExpenseActivity activity = open(new Intent().putExtra("from", "addIncome"));
        ExpenseAddExpenseBinding b = activity.getBinding();
        b.amountTextInputEditText.setText("0.00");
        b.descriptionTextInputEditText.setText("Gift");
        save(activity);
        assertEquals("Amount cannot be empty or zero", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.amountTextInputEditText.setText("5");
        b.descriptionTextInputEditText.setText("  ");
        save(activity);
        assertEquals("Write some description", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.rawQuery("select id from transactionTable", null).getCount());
        assertFalse(activity.isFinishing());
    }
}
