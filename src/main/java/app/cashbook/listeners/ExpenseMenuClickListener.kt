/*
 * Handles taps on the menu controls of the expense main screen. Action 0 opens the cashbook filter
 * through the activity's activityLauncher, and action 1 opens the add-entry screen in expense mode
 * only if an active account exists. Action 2 asks for a new account, and any other id asks the
 * launcher to pin a home-screen shortcut back to Expense_MainActivity. Branch 1 matches action 1
 * of AccountListClickListener, with 'addExpense' in place of 'addIncome'.
 */
package app.cashbook.listeners

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.graphics.drawable.IconCompat
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_AddExpenseActivity
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_Cashbook_Filter
import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity

/**
 * Click listener for [Expense_MainActivity] that dispatches on an [action] id.
 */
class ExpenseMenuClickListener(private val activity: Expense_MainActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
        0 -> {
            Intent(activity, Expense_Cashbook_Filter::class.java).also { intent ->
                // Open the cashbook filter screen
                activity.activityLauncher.launch(intent)
            }
            return
        }
        1 -> {
            val dbHelper = activity.database
            // Only whether an active account exists decides the branch; the cursor is closed on
            // both paths.
            val cursor = dbHelper.rawQuery("SELECT * FROM accountTable where isActive='1'", null)
            if (cursor.count != 0 && cursor.moveToFirst()) {
                val intent = Intent(activity, Expense_AddExpenseActivity::class.java)
                intent.putExtra("from", "addExpense")
                activity.startActivity(intent)
            } else {
                activity.showAddAccountDialog()
            }
            cursor.close()
            return
        }
        2 -> {
            activity.showAddAccountDialog()
            return
        }
        else -> {
            // The pin request is made only when the launcher reports support; otherwise a toast
            // explains why nothing happens.
            if (activity.getApplicationContext().getSystemService(ShortcutManager::class.java)!!
                    .isRequestPinShortcutSupported()) {
                val applicationContext = activity.getApplicationContext()
                // The fixed id '#1' identifies this shortcut on every request.
                val idSuffix = "#1"
                val shortCutLabel = "Expense Manager"
                // An explicit intent to Expense_MainActivity with ACTION_MAIN is what the shortcut
                // launches.
                val shortcutIntent = Intent(activity.getApplicationContext(), Expense_MainActivity::class.java)
                shortcutIntent.setAction("android.intent.action.MAIN")
                val intents = arrayOf<Intent>(shortcutIntent)
                val iconContext = activity.getApplicationContext()
                val iconRes = brinoria.budget.cashbook.cashbook_lib_new.R.drawable.expense_manager_logo
                val icon = IconCompat.createWithResource(iconContext.resources, iconContext.packageName, iconRes)
                // Checks the short label that the builder receives, which must be non-empty.
                if (TextUtils.isEmpty(shortCutLabel)) {
                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                }
                val sdkInt = Build.VERSION.SDK_INT
                val shortcutManager =
                    activity.getApplicationContext().getSystemService(ShortcutManager::class.java)!!
                val builder = ShortcutInfo.Builder(applicationContext, idSuffix)
                    .setShortLabel(shortCutLabel).setIntents(intents)
                builder.setIcon(icon.toIcon(applicationContext))
                builder.setRank(0)
                // API 29 and above set the long-lived flag through the builder; older versions get
                // the same false value as an 'extraLongLived' bundle extra.
                if (sdkInt >= 29) {
                    builder.setLongLived(false)
                } else {
                    val bundle = PersistableBundle()
                    bundle.putBoolean("extraLongLived", false)
                    builder.setExtras(bundle)
                }
                // On API 33 and above, passing 0 excludes the shortcut from no surfaces.
                if (sdkInt >= 33) {
                    builder.setExcludedFromSurfaces(0)
                }
                // null means no callback is registered for when the user confirms the pin.
                shortcutManager.requestPinShortcut(builder.build(), null)
            } else {
                Toast.makeText(activity, "launcher does not support short cut icon", Toast.LENGTH_LONG).show()
            }
            return
        }
    }
    }
}
