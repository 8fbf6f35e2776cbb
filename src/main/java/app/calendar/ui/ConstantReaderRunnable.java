package app.calendar.ui;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;

// Mode ke hisaab se ek constant ko local variable mein padhta hai;
// mode 1 sirf "onPostExecute" print karta hai.
public final class ConstantReaderRunnable implements Runnable {
    public final int mode;

    public ConstantReaderRunnable(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and 4 read the same constant, and any value outside 0..4 reads
     * AlarmManagerSchedulerBroadcastReceiver.a. Only mode 1 prints anything.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                int hideMessage = ActivityMessageHandler.MSG_HIDE;
                break;
            case 1:
                System.out.println("onPostExecute");
                break;
            case 2:
                int msgWhat = MainActivityOld.ReviewResultHandler.MSG_WHAT;
                break;
            case 3:
                int zeroKind = MainActivityMessageHandler.ZERO_KIND;
                break;
            case 4:
                int hideMessage2 = ActivityMessageHandler.MSG_HIDE;
                break;
            default:
                int unusedValue3 = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
