package com.brinoria.diya_library.linkpreview;

import android.content.Context;
import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a web page on a background thread and reports its title, description (og:description or the description
 * meta tag) and picture (og:image, saved in the cache folder) to the listener, also on that thread.
 */
public final class LinkUtil {
    private static LinkUtil instance;

    private LinkUtil() {}

    public static synchronized LinkUtil getInstance() {
        if (instance == null) instance = new LinkUtil();
        return instance;
    }

    public void getLinkPreview(Context context, String link, GetLinkPreviewListener listener) {
        new Thread(() -> {
            try {
                String html = new String(read(link), StandardCharsets.UTF_8);
                String title = first(html, "<meta[^>]+property=[\"']og:title[\"'][^>]+content=[\"']([^\"']*)", "<title[^>]*>([^<]*)</title>");
                String description = first(html, "<meta[^>]+property=[\"']og:description[\"'][^>]+content=[\"']([^\"']*)",
                        "<meta[^>]+name=[\"']description[\"'][^>]+content=[\"']([^\"']*)");
                String image = first(html, "<meta[^>]+property=[\"']og:image[\"'][^>]+content=[\"']([^\"']*)");
                File imageFile = null;
                if (!image.isEmpty()) {
                    try {
                        byte[] imageBytes = read(new URL(new URL(link), image).toString());
                        imageFile = new File(context.getCacheDir(), "link_preview_" + Integer.toHexString(image.hashCode()));
                        try (FileOutputStream out = new FileOutputStream(imageFile)) {
                            out.write(imageBytes);
                        }
                    } catch (Exception imageError) {
                        if (imageFile != null) imageFile.delete();
                        imageFile = null;
                    }
                }
                listener.onSuccess(new LinkPreview(title, description, imageFile));
            } catch (Exception e) {
                listener.onFailed(e);
            }
        }).start();
    }

    private static String first(String html, String... patterns) {
        for (String pattern : patterns) {
            Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(html);
            if (m.find()) return Html.fromHtml(m.group(1), Html.FROM_HTML_MODE_LEGACY).toString().trim();
        }
        return "";
    }

    private static byte[] read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(true);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
