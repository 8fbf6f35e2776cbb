/*
 * When the dialog closes, the "click_date1" preference is emptied and the notes screen opens with
 * this alarm id as the "alarm_id" extra. Afterwards the activity's manager field is replaced and a
 * ReviewFlowListener is attached to the task that manager's a() returns.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.content.Intent;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2;
import qualetec.lanvomex.horoscope.calendar.activity.NotesView_Activity;

public final class AlarmDismissListener implements DialogInterface.OnDismissListener {
  public final int alarmId;
  public final MainActivityOld2 activity;

  public AlarmDismissListener(MainActivityOld2 activity, int alarmId) {
    this.activity = activity;
    this.alarmId = alarmId;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    MainActivityOld2.prefs.setString(activity, "click_date1", "");
    Intent intent = new Intent(activity, NotesView_Activity.class);
    intent.putExtra("alarm_id", alarmId);
    activity.startActivity(intent);

    MainActivityOld2 act = activity;
    // The new manager is stored on the activity, so any later code reading act.manager sees this
    // instance.
    act.manager = h9.d_2.j(act);
    u9.n_2 reviewTask = act.manager.a();

    ReviewFlowListener reviewListener = new ReviewFlowListener(act);
    u9.m_2 executor = u9.e_2.a;

    // The listener is registered with executor u9.e_2.a before reviewTask.d() is called, and it
    // receives the activity rather than the dialog.
    reviewTask.b.b(new u9.h_2(executor, reviewListener));


    reviewTask.d();

  }
}
