/*
 * When a MainActivityOld dialog is dismissed, this listener opens NotesView_Activity for a given
 * alarm. It then stores the object returned by d_2.j in the activity's adManager field and
 * registers an InAppReviewListener for that activity on the task it returns.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import updates.d_2;
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity;
import u9.e_2;
import u9.h_2;
import u9.m_2;
import u9.n_2;

public final class OldMainDismissOpenNotesListener implements DialogInterface.OnDismissListener {
    public final MainActivityOld activity;
    /**
     * Id passed to the notes screen under the alarm_id extra.
     */
    public final int alarmId;

    public OldMainDismissOpenNotesListener(MainActivityOld mainActivityOld, int i) {
        this.activity = mainActivityOld;
        this.alarmId = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Uses the static prefs of MainActivityOld to overwrite click_date1 with an empty string
        // before the notes screen opens.
        MainActivityOld.prefs.setString(this.activity, "click_date1", "");
        Intent intent = new Intent(this.activity, NotesView_Activity.class);
        intent.putExtra("alarm_id", this.alarmId);
        this.activity.startActivity(intent);
        MainActivityOld mainActivityOld = this.activity;
        // create the manager, request its task and attach the completion listener
        n_2 reviewTask = (mainActivityOld.adManager = d_2.j(mainActivityOld)).a();
        InAppReviewListener completionListener = new InAppReviewListener(mainActivityOld);
        reviewTask.getClass();
        m_2 scheduler = e_2.a;
        // The InAppReviewListener is wrapped together with e_2.a before registration, and d() is
        // called only after it is registered.
        reviewTask.b.b(new h_2(scheduler, completionListener));
        reviewTask.d();
    }
}
