package qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

import app.callback.CallbackRunnable;
import app.cashbook.listeners.DialogActionClickListener;
import app.lanvomex.DispatchRunnable;
import app.lanvomex.TaskRunnable;
import app.prefs.SharedPrefs;
import app.speedtest.DownloadResult;
import app.speedtest.PingResult;
import app.speedtest.UploadResult;
import app.util.CalendarUtils;
import network.WorkerThread;
import qualetec.lanvomex.horoscope.calendar.R;

/**
 * Internet speed meter: the start button (DialogActionClickListener kind 2) fetches the host list once on
 * workerThread and runs SpeedTestTask, which measures ping, download and upload against the first host and posts
 * each reading to the screen (TaskRunnable kinds 2, 3, 1 while it runs, turning the needle; DispatchRunnable kinds
 * 5, 6, 7 with the final values; CallbackRunnable 14 the host, 13 when there is no host).
 */
public class Internet_Mainactivity extends AppCompatActivity {
    /** The needle's last and next angle; the rate readings turn it from one to the other. */
    public static float fromDegrees = 0f;
    public static float toDegrees = 0f;

    public WorkerThread workerThread;
    public SpeedTestUi ui;
    public SharedPrefs sharedPref = new SharedPrefs();

    /** The views the readings are shown in. */
    public static class SpeedTestUi {
        public final Activity captured;
        public final TextView pingText, downloadText, uploadText;
        public final ImageView needleView;
        public RotateAnimation animation;

        public SpeedTestUi(Activity captured) {
            this.captured = captured;
            pingText = captured.findViewById(R.id.pingTextView);
            downloadText = captured.findViewById(R.id.downloadTextView);
            uploadText = captured.findViewById(R.id.uploadTextView);
            needleView = captured.findViewById(R.id.barImageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internet_activity_main);
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("" + sharedPref.getString(this, "fess_title"));
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        ui = new SpeedTestUi(this);
        Button startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new DialogActionClickListener(this, startButton, new DecimalFormat("#.##"), 2));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /** The needle's angle for a rate: 0 to 100 Mbps over 0 to 270 degrees. */
    static float positionByRate(double mbps) {
        return (float) (Math.min(mbps, 100.0) * 2.7);
    }

    /** Runs one test off the main thread; button is enabled again when it ends. */
    public static class SpeedTestTask implements Runnable {
        static final int PINGS = 3;
        static final int UPLOAD_BYTES = 1 << 20;

        final Internet_Mainactivity activity;
        final Button button;
        final DecimalFormat format;

        public SpeedTestTask(Internet_Mainactivity activity, Button button, DecimalFormat format) {
            this.activity = activity;
            this.button = button;
            this.format = format;
        }

        @Override
        public void run() {
            WorkerThread hostsThread = activity.workerThread;
            HttpURLConnection down = null;
            HttpURLConnection up = null;
            try {
                while (!hostsThread.finished) {
                    Thread.sleep(100);
                }
                if (hostsThread.hosts.isEmpty()) {
                    activity.runOnUiThread(new CallbackRunnable(activity.ui, button, 13));
                    return;
                }
                List<String> host = hostsThread.hosts.get(0);
                activity.runOnUiThread(new CallbackRunnable(button, host, 14));
                String url = host.get(0);
                fromDegrees = 0f;
                toDegrees = 0f;

                double totalMs = 0;
                for (int i = 0; i < PINGS; i++) {
                    long start = System.nanoTime();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url + "latency.txt").openConnection();
                    conn.getInputStream().close();
                    double ms = (System.nanoTime() - start) / 1e6;
                    totalMs += ms;
                    activity.runOnUiThread(new TaskRunnable(activity.ui, format, new PingResult(ms), 2));
                }
                activity.runOnUiThread(new DispatchRunnable(activity.ui, format, new PingResult(totalMs / PINGS), 5));

                long start = System.nanoTime();
                long bytes = 0;
                long lastPost = 0;
                down = (HttpURLConnection) new URL(url + "random.bin").openConnection();
                InputStream in = down.getInputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes += n;
                    long now = System.nanoTime();
                    if (now - lastPost > 100_000_000L) {
                        lastPost = now;
                        double rate = mbps(bytes, now - start);
                        fromDegrees = toDegrees;
                        toDegrees = positionByRate(rate);
                        activity.runOnUiThread(new TaskRunnable(activity.ui, format, new DownloadResult(rate), 3));
                    }
                }
                in.close();
                activity.runOnUiThread(new DispatchRunnable(activity.ui, format, new DownloadResult(mbps(bytes, System.nanoTime() - start)), 6));

                start = System.nanoTime();
                lastPost = 0;
                up = (HttpURLConnection) new URL(url + "upload.php").openConnection();
                up.setDoOutput(true);
                up.setRequestMethod("POST");
                up.setFixedLengthStreamingMode(UPLOAD_BYTES);
                OutputStream out = up.getOutputStream();
                for (int sent = 0; sent < UPLOAD_BYTES; sent += buffer.length) {
                    out.write(buffer, 0, Math.min(buffer.length, UPLOAD_BYTES - sent));
                    long now = System.nanoTime();
                    if (now - lastPost > 100_000_000L) {
                        lastPost = now;
                        double rate = mbps(sent, now - start);
                        fromDegrees = toDegrees;
                        toDegrees = positionByRate(rate);
                        activity.runOnUiThread(new TaskRunnable(activity.ui, format, new UploadResult(rate), 1));
                    }
                }
                out.close();
                up.getInputStream().close();
                activity.runOnUiThread(new DispatchRunnable(activity.ui, format, new UploadResult(mbps(UPLOAD_BYTES, System.nanoTime() - start)), 7));
                activity.runOnUiThread(() -> {
                    button.setEnabled(true);
                    button.setText("Restart Test");
                });
            } catch (Exception e) {
                e.printStackTrace();
                activity.runOnUiThread(new CallbackRunnable(activity.ui, button, 13));
            } finally {
                if (down != null) {
                    down.disconnect();
                }
                if (up != null) {
                    up.disconnect();
                }
            }
        }

        static double mbps(long bytes, long nanos) {
            return nanos <= 0 ? 0 : bytes * 8 / (nanos / 1e9) / 1e6;
        }
    }
}
