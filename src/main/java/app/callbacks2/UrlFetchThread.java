/*
 * Background thread that downloads the text at a URL, joins its non-blank lines and writes the
 * result into slot 0 of an array the caller supplies. It then signals a ShareLinkHandler with
 * empty message 0. The message carries no payload, so the handler must read results[0] to get the
 * text; that array is the only state shared between the two threads.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Message;
import android.text.Html;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import qualetec.lanvomex.horoscope.calendar.activity.ShareLinkHandler;

public final class UrlFetchThread extends Thread {
    public final Handler handler;
    /**
     * Must have at least one slot; slot 0 receives the fetched text.
     */
    public final String[] results;
    public final String url;

    public UrlFetchThread(String str, String[] strArr, ShareLinkHandler shareLinkHandler) {
        this.url = str;
        this.results = strArr;
        this.handler = shareLinkHandler;
    }

    @Override
    public final void run() {
        StringBuilder content = new StringBuilder();
        // try-with-resources closes the reader, and with it the underlying stream, even when
        // reading fails; InputStreamReader decodes with the platform's default charset.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new URL(this.url).openStream()))) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Lines that are empty after trimming are skipped. readLine strips line endings
                // and kept lines are appended with no separator, so lines "a" and "b" become "ab".
                if (line.trim().length() != 0) {
                    content.append(line);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("linkkkk : ");
                sb.append(content);
                System.out.println(sb.toString());
            }
        } catch (IOException e) {
            // After an IOException the text read so far is kept, so results[0] may be partial or
            // empty, and the handler is still signalled.
            e.printStackTrace();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("linkkkk : ");
            sb2.append(e);
            System.out.println(sb2.toString());
        }
        // Written on both success and failure, and before the signal, so the handler always finds
        // a value in slot 0.
        this.results[0] = content.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append("linkkk=== ");
        sb3.append(Html.fromHtml(this.results[0]));
        System.out.println(sb3.toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append("linkkk123=== ");
        sb4.append(this.results[0]);
        System.out.println(sb4.toString());
        new Message().obj = content.toString();
        // Sent last, after results[0] has been set.
        this.handler.sendEmptyMessage(0);
    }
}
