/*
 * Turns a tap on a tools-list row into that tool's action: the row's text is split at commas, and
 * the leading title picks a branch in a string switch. Most branches hand the title to prefs under
 * fess_title, pass an event name to logSelectContent and start a tool activity through
 * TextHelpers.startActivity, with the adapter's activity as Context. Some branches differ: two
 * check the network first, two choose the audio screen by an int flag, one opens a dialog of
 * further buttons, and Cash Book first copies rows out of an older database file. The listener's
 * only state is three final fields set once by the constructor.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.callbacks.DismissClickListener;
import app.clicks.ClickRouter;
import app.util.CalendarUtils;

import com.brinoria.homam_services.activity.HomamClickDispatcher;
import app.calendar.ui.ToolsClickListener;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools;
import qualetec.lanvomex.horoscope.calendar.smart_tools.age.age_diff;
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play;
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.BMI;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.CompoundInterest;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.EMICalulcation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.Percentage_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.SimpleInterestActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.cash_tally.Main_Cash1;
import qualetec.lanvomex.horoscope.calendar.smart_tools.coin_toss.Toss_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.compass.Compasss_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.ifsc.IFSCActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.internet_speed.Fuelcost_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.notes.Note_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.stop_watch.Main_stop;
import qualetec.lanvomex.horoscope.calendar.smart_tools.unitconverter.UnitActivity;
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity;

import java.io.File;

import brinoria.budget.cashbook.cashbook_lib_new.activities.Expense_MainActivity;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Cast to SmartTools.ToolsAdapter when kind is 1; any other type there throws
     * ClassCastException on click.
     */
    public final Object target;
    /**
     * Row index into the adapter's mItemList, read at click time, so that entry must still exist
     * when the tap arrives or get throws IndexOutOfBoundsException.
     */
    public final int position;
    // Selects which handler onClick forwards to
    public final int kind;
    /**
     * Arguments are stored as given; nothing is checked until onClick.
     */
    public ClickDispatcher(Object target, int position, int kind){
        this.kind=kind;
        this.target=target;
        this.position=position;
    }
    @Override
    public final void onClick(View view) {
        // Only kind 1 (the smart tools list) is routed here; any other kind does nothing.
        switch (kind) {
            case 1:
                SmartTools.ToolsAdapter toolsAdapter = (SmartTools.ToolsAdapter) this.target;
                int id = this.position;
                // The adapter's activity serves as Context, preference owner, event logger and
                // launcher for every branch below.
                SmartTools smartTools = toolsAdapter.activity;
                // split takes a regex, and the backslash makes the comma match literally. A second
                // value of "Compass,3" yields the title "Compass"; with no comma the whole string
                // is the title, and an empty string gives one empty part that matches no case.
                String[] parts = toolsAdapter.mItemList.get(id).second.split("\\,");
                String title = parts[0];
                // Matching is exact and case-sensitive, so each case label must equal the list
                // entry's leading text character for character.
                switch (title) {
                    // Typical branch: the display title goes to prefs under fess_title, then the
                    // event name is logged, then the activity is started, all on the same
                    // activity.
                    case "Unit Converter":
                        smartTools.prefs.putString(smartTools, "fess_title", "Unit Converter");
                        smartTools.logSelectContent("HC3_TOOLS_UNIT_CONVERTER_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, UnitActivity.class);
                        return;
                    case "World Clock":
                        smartTools.prefs.putString(smartTools, "fess_title", "World Clock");
                        smartTools.logSelectContent("HC3_TOOLS_WORLD_CLOCK_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Clock_Activity.class);
                        return;
                    case "BMI Calculator":
                        smartTools.prefs.putString(smartTools, "fess_title", "BMI Calculator");
                        smartTools.logSelectContent("HC3_TOOLS_BMI_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, BMI.class);
                        return;
                    case "Coin Toss":
                        smartTools.prefs.putString(smartTools, "fess_title", "Coin Toss");
                        smartTools.logSelectContent("HC3_TOOLS_COIN_TOSS_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Toss_Activity.class);
                        return;
                    case "Compass":
                        smartTools.prefs.putString(smartTools, "fess_title", "Compass");
                        smartTools.logSelectContent("HC3_TOOLS_COMPASS_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Compasss_Activity.class);
                        return;
                    // IFSC writes nothing to prefs; the title and an address travel as the Intent
                    // extras title and message, and the screen opens only when
                    // CalendarUtils.isNetworkAvailable returns true.
                    case "IFSC":
                        if (CalendarUtils.isNetworkAvailable(smartTools)) {
                            smartTools.logSelectContent("HC3_TOOLS_IFSC_BUTTON");
                            Intent intent = new Intent(smartTools, IFSCActivity.class);
                            intent.putExtra("title", "IFSC");
                            intent.putExtra("message", "https://ifsc.example/ifsc/index.php?from=hindi_calendar");
                            smartTools.startActivity(intent);
                            return;
                        }
                        // Offline path: a fixed centered toast is shown and no activity starts;
                        // Internet Speed Meter uses the same text.
                        CalendarUtils.showCenteredToast(smartTools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                        return;
                    // Tracker starts no activity itself: it builds a dialog of three image
                    // buttons, each wired to a listener from a different dispatcher class built
                    // with the activity and its own kind, 8, 7 and 6.
                    case "Tracker":
                        smartTools.logSelectContent("HC3_TOOLS_TRACKER_BUTTON");
                        // The theme gives a minimum-width dialog with no action bar.
                        final Dialog dialog = new Dialog(smartTools, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                        dialog.setContentView(R.layout.tracker_lay2);
                        // These lookups search inside tracker_lay2, so each id must exist in that
                        // layout or the calls below throw NullPointerException.
                        RelativeLayout relativeLayout = dialog.findViewById(R.id.tit_lay);
                        TextView textView = dialog.findViewById(R.id.textView1);
                        CardView cardView = dialog.findViewById(R.id.butcard);
                        ImageView imageView = dialog.findViewById(R.id.rdbut1);
                        ImageView rdbut2 = dialog.findViewById(R.id.rdbut2);
                        ImageView rdbut3 = dialog.findViewById(R.id.rdbut3);
                        Button button = dialog.findViewById(R.id.close_but);
                        textView.setText("Tracker");
                        // The close button gets a DismissClickListener built with this dialog and
                        // kind 2.
                        button.setOnClickListener(new DismissClickListener(dialog, 2));
                        // The title text and its strip both take the colour returned by
                        // CalendarUtils.getThemeColor.
                        textView.setBackgroundColor(CalendarUtils.getThemeColor(smartTools));
                        relativeLayout.setBackgroundColor(CalendarUtils.getThemeColor(smartTools));
                        // The butcard view stays hidden in this dialog.
                        cardView.setVisibility(View.GONE);
                        imageView.setOnClickListener(new ClickRouter(smartTools,8));
                        rdbut2.setOnClickListener(new HomamClickDispatcher(smartTools,7));
                        rdbut3.setOnClickListener(new ToolsClickListener(smartTools, 6));
                        // The dialog is shown only after every view is set, so no button appears
                        // without its listener.
                        dialog.show();
                        return;
                    case "GST Calculator":
                        smartTools.prefs.putString(smartTools, "fess_title", "GST Calculator");
                        smartTools.logSelectContent("HC3_TOOLS_GST_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, GstCalulation.class);
                        return;
                    case "Calendar Date(+/-)":
                        smartTools.prefs.putString(smartTools, "fess_title", "Calendar Date(+/-)");
                        smartTools.logSelectContent("HC3_TOOLS_CALENDAR_DATE_PLUS_MINUS_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Dateplus_MainActivity.class);
                        return;
                    case "EMI Calculator":
                        smartTools.prefs.putString(smartTools, "fess_title", "EMI Calculator");
                        smartTools.logSelectContent("HC3_TOOLS_EMI_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, EMICalulcation.class);
                        return;
                    // Bell Sound and Om Sound open the same audio_play screen; only the int under
                    // sound_falggg differs, 0 here and 1 for Om Sound, and neither writes
                    // fess_title.
                    case "Bell Sound":
                        smartTools.prefs.putInt(smartTools, "sound_falggg", 0);
                        smartTools.logSelectContent("HC3_TOOLS_BELL_SOUND_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, audio_play.class);
                        return;
                    case "Percentage Calculator":
                        smartTools.prefs.putString(smartTools, "fess_title", "Percentage Calculator");
                        smartTools.logSelectContent("HC3_TOOLS_PERCENTAGE_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Percentage_Activity.class);
                        return;
                    case "Number to Word":
                        smartTools.prefs.putString(smartTools, "fess_title", "Number to Word");
                        smartTools.logSelectContent("HC3_TOOLS_NUMBER_TO_WORD_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, NW_Activity.class);
                        return;
                    // This title and the later age calculator title both open age_diff; they
                    // differ only in the fess_title value and the event name.
                    case "\u0906\u092f\u0941 \u092e\u0947\u0902 \u0905\u0902\u0924\u0930":
                        smartTools.prefs.putString(smartTools, "fess_title", "\u0906\u092f\u0941 \u092e\u0947\u0902 \u0905\u0902\u0924\u0930");
                        smartTools.logSelectContent("HC3_TOOLS_AGE_DIFFERENCE_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, age_diff.class);
                        return;
                    case "Mileage Calculator":
                        smartTools.prefs.putString(smartTools, "fess_title", "Mileage Calculator");
                        smartTools.logSelectContent("HC3_TOOLS_MILEAGE_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Fuelcost_Activity.class);
                        return;
                    case "\u0928\u0915\u0926 \u0917\u0923\u0928\u093e":
                        smartTools.prefs.putString(smartTools, "fess_title", "\u0928\u0915\u0926 \u0917\u0923\u0928\u093e");
                        smartTools.logSelectContent("HC3_TOOLS_CASH_TALLY_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Main_Cash1.class);
                        return;
                    // Same network gate as IFSC; here the event is logged before fess_title is
                    // written, and both come before the launch.
                    case "Internet Speed Meter":
                        if (CalendarUtils.isNetworkAvailable(smartTools)) {
                            smartTools.logSelectContent("HC3_TOOLS_INTERNET_SPEED_METER_BUTTON");
                            smartTools.prefs.putString(smartTools, "fess_title", "Internet Speed Meter");
                            android.support.v4.media.TextHelpers.startActivity(smartTools, Internet_Mainactivity.class);
                            return;
                        }
                        CalendarUtils.showCenteredToast(smartTools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                        return;
                    case "Cash Book":
                        // Copies rows from the old standalone TransactionDb into the app database, then deletes that file
                        String databaseDir = android.support.v4.media.TextHelpers.appendTwo(new StringBuilder(), smartTools.getApplicationInfo().dataDir, "/databases/");
                        File file = new File(android.support.v4.media.TextHelpers.concat(databaseDir, "TransactionDb"));
                        System.out.println("check val 1 " + file);
                        // Copying runs only while the old file exists; once it is deleted below,
                        // later taps go straight to the launch.
                        if (file.exists()) {
                            // openOrCreateDatabase resolves the bare name under the same databases
                            // directory, so it opens the file just checked instead of creating a
                            // new one.
                            SQLiteDatabase transactionDb = smartTools.openOrCreateDatabase("TransactionDb", Context.MODE_PRIVATE, null);
                            Cursor cursor = transactionDb.rawQuery("select * from transactionTable", null);
                            // An empty table skips the loop, but the handles are still closed and
                            // the file is still deleted.
                            if (cursor.getCount() != 0) {
                                for (int row = 0; row < cursor.getCount(); row++) {
                                    // Each row is reached by absolute position, so no moveToFirst
                                    // is needed; row runs from 0 to getCount() minus 1.
                                    cursor.moveToPosition(row);
                                    SQLiteDatabase database = smartTools.database;
                                    // Values bind to the five ? placeholders in column order, all
                                    // read as strings; getColumnIndexOrThrow throws
                                    // IllegalArgumentException for an absent column, which stops
                                    // the branch before the delete.
                                    database.execSQL("INSERT INTO transactionTable(amount,category,description,date,transactionType) values (?,?,?,?,?);",
                                            new Object[]{
                                                    cursor.getString(cursor.getColumnIndexOrThrow("amount")),
                                                    cursor.getString(cursor.getColumnIndexOrThrow("category")),
                                                    cursor.getString(cursor.getColumnIndexOrThrow("description")),
                                                    cursor.getString(cursor.getColumnIndexOrThrow("date")),
                                                    cursor.getString(cursor.getColumnIndexOrThrow("transactionType"))
                                            });
                                }
                            }
                            // Both handles are closed before the delete so the file is no longer
                            // open when it is removed.
                            cursor.close();
                            transactionDb.close();
                            // Same path as the existence check; SQLiteDatabase.deleteDatabase also
                            // removes the file's journal, shared-memory and WAL companions.
                            SQLiteDatabase.deleteDatabase(new File(android.support.v4.media.TextHelpers.appendTwo(new StringBuilder(), smartTools.getApplicationInfo().dataDir, "/databases/TransactionDb")));
                        }
                        // Reached whether or not a copy ran; Cash Book passes its toolbar title as
                        // the toolbarTitle extra and writes no fess_title.
                        smartTools.logSelectContent("HC3_TOOLS_EXPENSE_MANAGER_BUTTON");
                        smartTools.startActivity(new Intent(smartTools, Expense_MainActivity.class).putExtra("toolbarTitle", "Cash Book"));
                        return;
                    case "Notes":
                        smartTools.prefs.putString(smartTools, "fess_title", "Notes");
                        smartTools.logSelectContent("HC3_TOOLS_NOTES_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Note_Activity.class);
                        return;
                    case "Compound Interest":
                        smartTools.prefs.putString(smartTools, "fess_title", "Compound Interest");
                        smartTools.logSelectContent("HC3_TOOLS_COMPOUND_INTEREST_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, CompoundInterest.class);
                        return;
                    case "\u0906\u092f\u0941 \u0915\u0940 \u0917\u0923\u0928\u093e \u0915\u0930\u0947\u0902":
                        smartTools.prefs.putString(smartTools, "fess_title", "\u0906\u092f\u0941 \u0915\u0940 \u0917\u0923\u0928\u093e \u0915\u0930\u0947\u0902");
                        smartTools.logSelectContent("HC3_TOOLS_AGE_CALCULATOR_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, age_diff.class);
                        return;
                    case "Om Sound":
                        smartTools.prefs.putInt(smartTools, "sound_falggg", 1);
                        smartTools.logSelectContent("HC3_TOOLS_OM_SOUND_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, audio_play.class);
                        return;
                    case "Simple Interest":
                        smartTools.prefs.putString(smartTools, "fess_title", "Simple Interest");
                        smartTools.logSelectContent("HC3_TOOLS_SIMPLE_INTEREST_BUTTON");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, SimpleInterestActivity.class);
                        return;
                    // Logs before writing fess_title, the reverse of most branches; both still
                    // come before the launch.
                    case "Stop Watch":
                        smartTools.logSelectContent("HC3_TOOLS_STOP_WATCH_BUTTON");
                        smartTools.prefs.putString(smartTools, "fess_title", "Stop Watch");
                        android.support.v4.media.TextHelpers.startActivity(smartTools, Main_stop.class);
                        return;
                    // A title with no case here, including an empty one, leaves the tap with no
                    // effect.
                    default:
                        return;
                }
            // Kinds 0 and 2 and above (the homam account rows, the older shop's and the PDF store's
            // payment-option rows) are not routed here: those adapters set their own listeners and
            // nothing builds these kinds.
        }
    }
}
