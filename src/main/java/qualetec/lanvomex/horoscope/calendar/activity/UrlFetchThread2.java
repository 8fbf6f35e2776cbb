/*
 * Background thread that reads the text at url line by line and keeps the last non-blank line. It
 * sends that line as message.obj to MainActivityOld2LinkHandler, which hands it to LinkOpenTask2
 * to open.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public final class UrlFetchThread2 extends Thread {

    public final String url;

    public final Handler handler;

    public UrlFetchThread2(String str, MainActivityOld2LinkHandler mainActivityOld2LinkHandler) {
        this.url = str;
        this.handler = mainActivityOld2LinkHandler;
    }

    // Reads the page and passes its last non-blank line (or "" on failure) to the handler.
    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        String str = "";
        // A malformed URL or a read error is an IOException and is caught below, and
        // try-with-resources closes the reader. str then keeps the last non-blank line read before
        // the failure.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL(this.url).openStream()))) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Blank and whitespace-only lines are skipped: the lines "a", "b", "  " leave str
                // as "b".
                if (readLine.trim().length() != 0) {
                    str = readLine;
                }
                System.out.println("linkkkk : " + str);
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("linkkkk : " + e);
        }
        // The message is sent on every path, so LinkOpenTask2 always runs and dismisses the
        // progress dialog.
        Message message = new Message();
        message.obj = str;
        this.handler.sendMessage(message);
    }
}
