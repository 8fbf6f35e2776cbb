/*
 * Downloads the text at a link on a background thread and passes the result to a handler as
 * message.obj. The handler is a LinkHandler or a MainActivityOldLinkHandler, depending on the
 * constructor used. Either way, each run sends exactly one message, even after an error.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public final class UrlFetchThread extends Thread {

    public final String link;
    public final Handler handler;

    public UrlFetchThread(String link, LinkHandler handler) {
        this.link = link;
        this.handler = handler;
    }

    public UrlFetchThread(String str, MainActivityOldLinkHandler mainActivityOldLinkHandler) {
        this.link = str;
        this.handler = mainActivityOldLinkHandler;
    }

    @Override
    public final void run() {
        // Keeps the last non-blank line of the response and hands it to the handler.
        String all = "";
        String strLine;
        try {
            URL url = new URL(link);
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                while ((strLine = in.readLine()) != null) {
                    // Whitespace-only lines are skipped, so the lines a, b and a blank line leave
                    // all as b.
                    if (strLine.trim().length() != 0)
                        all = strLine;
                    System.out.println("linkkkk : " + all);
                }
            }
        } catch (IOException e) {
            // On failure, all keeps the last non-blank line read so far, or its initial value, and
            // is still sent.
            e.printStackTrace();
            System.out.println("linkkkk : " + e);
        }
        Message message = new Message();
        message.obj = all;
        handler.sendMessage(message);
    }
}
