/*
 * Shows a splash layout with a randomly chosen background, then finishes itself and opens
 * MainActivity when a countdown ends. The wait is 1500 ms, or 6000 ms when a network is available.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import qualetec.lanvomex.horoscope.calendar.R;

import app.util.CalendarUtils;

import java.util.Random;

public final class MainSplash extends AppCompatActivity {
    /**
     * Default wait in milliseconds; onCreate raises it to 6000 when online.
     */
    public int delayMillis = 1500;

    private CountDownTimer splashTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_lay);
        setFinishOnTouchOutside(false);
        RelativeLayout it = findViewById(R.id.layy);
        // nextInt(3) returns 0, 1 or 2 with equal chance, picking the matching background.
        switch (new Random().nextInt(3)) {
            case 0:
                it.setBackgroundResource(R.drawable.opennn);
                break;
            case 1:
                it.setBackgroundResource(R.drawable.opennn1);
                break;
            case 2:
                it.setBackgroundResource(R.drawable.opennn2);
                break;
            case 3:
                it.setBackgroundResource(R.drawable.opennn3);
                break;
        }
        if (CalendarUtils.isNetworkAvailable(this)) {
            delayMillis = 6000;
        }
        long delayMillis = this.delayMillis;
        // The tick interval is 1000 ms, but onTick is empty, so only onFinish has an effect.
        splashTimer = new CountDownTimer(delayMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Finishing before starting MainActivity removes the splash from the back stack,
                // so pressing back there does not return here.
                finish();
                Intent intent = new Intent(MainSplash.this, MainActivity.class);
                startActivity(intent);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from opening MainActivity after the splash has already been
        // destroyed.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }
}
