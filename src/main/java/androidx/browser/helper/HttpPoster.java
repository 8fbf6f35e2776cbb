package androidx.browser.helper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Posts a form to one of the store's payment pages and returns the page's answer as text; every
 * map of the list adds its fields to the form. A failed request answers null.
 */
public final class HttpPoster {
    public static String makeServiceCall(String url, List<? extends Map<String, String>> fields) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map<String, String> map : fields) {
                for (Map.Entry<String, String> field : map.entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder answer = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    answer.append(line).append('\n');
                }
            }
            return answer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
