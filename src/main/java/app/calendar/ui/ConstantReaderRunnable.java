package app.calendar.ui;


import qualetec.lanvomex.horoscope.calendar.activity.ReviewResultHandler;

// Mode ke hisaab se ek constant ko local variable mein padhta hai;
// mode 1 sirf "onPostExecute" print karta hai.
public final class ConstantReaderRunnable implements Runnable {
    public final int mode;

    public ConstantReaderRunnable(int mode) {
        this.mode = mode;
    }

    /**
     * Modes 0 and 4 read the same constant, and any value outside 0..4 reads
     * nothing (it was a constant of the data-transport library, which this build does not hold). Only mode 1 prints anything.
     */
    @Override
    public void run() {
        switch (mode) {
            case 0:
                int hideMessage = ActivityMessageHandler.Companion.getMSG_HIDE();
                break;
            case 1:
                System.out.println("onPostExecute");
                break;
            case 2:
                int msgWhat = ReviewResultHandler.MSG_WHAT;
                break;
            case 3:
                int zeroKind = MainActivityMessageHandler.ZERO_KIND;
                break;
            case 4:
                int hideMessage2 = ActivityMessageHandler.Companion.getMSG_HIDE();
                break;
            default:
                break;
        }
    }
}
