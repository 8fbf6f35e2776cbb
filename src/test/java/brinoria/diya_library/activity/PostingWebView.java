package brinoria.diya_library.activity;

import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView posting a form, as the phone's does: the body goes to the URL (through the JVM's network setup,
 * so to the stub server) and the page that answers is shown. Robolectric's WebView sends nothing. No script runs.
 */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {
    @RealObject WebView real;

    @Implementation
    protected void postUrl(String url, byte[] postData) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(postData);
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            in.transferTo(page);
        }
        real.loadDataWithBaseURL(url, page.toString(StandardCharsets.UTF_8), "text/html", "utf-8", url);
    }
}
