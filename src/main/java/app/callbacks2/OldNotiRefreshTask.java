/*
 * Runnable that tells the old_noti list adapter that its data changed. It does nothing when the
 * adapter is not yet created or the items list is empty.
 */
package app.callbacks2;

public final class OldNotiRefreshTask implements Runnable {

    public final qualetec.lanvomex.horoscope.calendar.activity.old_noti oldNotiActivity;

    public OldNotiRefreshTask(qualetec.lanvomex.horoscope.calendar.activity.old_noti oldNotiActivity) {
        this.oldNotiActivity = oldNotiActivity;
    }

    @Override
    public final void run() {

        // Any exception from the adapter is printed and swallowed, so a failed refresh does not
        // propagate to the thread running this task.
        try {
            if (oldNotiActivity.adapter != null) {
                if (oldNotiActivity.items.size() != 0) {
                    oldNotiActivity.adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
