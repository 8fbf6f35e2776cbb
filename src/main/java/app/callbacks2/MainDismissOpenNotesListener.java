/*
 * When a MainActivity dialog is dismissed, this listener opens NotesView_Activity for a given
 * alarm. It then stores the object returned by d_2.j in the activity's reviewManager field and
 * registers a ReviewPromptListener for that activity on the task it returns.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import updates.d_2;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity;
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity;
import u9.e_2;
import u9.h_2;
import u9.m_2;
import u9.n_2;

public final class MainDismissOpenNotesListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    /**
     * Id passed to the notes screen under the alarm_id extra.
     */
    public final int alarmId;

    public MainDismissOpenNotesListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.alarmId = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Overwrites the click_date1 preference with an empty string before the notes screen
        // opens.
        MainActivity.sharedPrefs.setString(this.activity, "click_date1", "");
        Intent intent = new Intent(this.activity, NotesView_Activity.class);
        intent.putExtra("alarm_id", this.alarmId);
        this.activity.startActivity(intent);
        MainActivity mainActivity = this.activity;
        // create the manager, request its task and attach the completion listener
        n_2 reviewTask = (mainActivity.reviewManager = d_2.j(mainActivity)).a();
        ReviewPromptListener completionListener = new ReviewPromptListener(mainActivity);
        reviewTask.getClass();
        m_2 scheduler = e_2.a;
        // The ReviewPromptListener is wrapped together with e_2.a before registration, and d() is
        // called only after it is registered.
        reviewTask.b.b(new h_2(scheduler, completionListener));
        reviewTask.d();
    }
}
