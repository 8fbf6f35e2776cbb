/*
 * Receives the fetch thread's response message on its looper's thread and forwards it to the
 * Main_Reg2 activity's UI thread through a DistrictListUpdater.
 */
package qualetec.lanvomex.horoscope.calendar.progithar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DistrictHandler extends Handler {
   public final Main_Reg2 activity;

   public DistrictHandler(Main_Reg2 activity, Looper looper) {
      super(looper);
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      DistrictListUpdater upd = new DistrictListUpdater(this, message);
      // runOnUiThread runs the updater at once if already on the UI thread, otherwise it queues it
      // there.
      this.activity.runOnUiThread(upd);
   }
}
