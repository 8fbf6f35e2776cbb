package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the speed-test host list once (the speed screen keeps this thread and reuses its list on later runs).
 * Each host is [test url, country, location]. finished is set when the fetch is over, whether it got hosts or not.
 */
public class WorkerThread extends Thread {
    public static final String HOSTS_URL = "https://www.calendar-app.example/speedtest/hosts.php";

    public final List<List<String>> hosts = new ArrayList<>();
    public volatile boolean finished = false;

    @Override
    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(HOSTS_URL).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            InputStream in = null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                in = conn.getInputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
                conn.disconnect();
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject host = array.getJSONObject(i);
                hosts.add(Arrays.asList(host.getString("url"), host.getString("country"), host.getString("name")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finished = true;
    }
}
