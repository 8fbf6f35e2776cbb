/*
 * Shows a compass screen whose orientation listener gets accelerometer and magnetometer updates
 * only while the activity is started and resumed. The listener and its holder callback are built
 * in onCreate. onStart and onResume register both sensors with the listener, and onPause and
 * onStop unregister it. On devices without a magnetic field sensor, onCreate instead shows a
 * themed notice dialog, and closing that dialog finishes the activity.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.compass;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import util.ActivityHelper;

import app.compass.CompassActivityHolder;
import app.util.CalendarUtils;
import sensor.orientation.OrientationListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import qualetec.lanvomex.horoscope.calendar.R;

public class Compasss_Activity extends AppCompatActivity {

    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;

    public static final int DEFAULT_INDEX = 0;
    public float currentAzimuth;
    public ActivityHelper helper;
    public com.google.firebase.analytics.FirebaseAnalytics analytics;

    public OrientationListener compassListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        analytics = FirebaseAnalytics.getInstance(this);

        compassImage = findViewById(R.id.imageViewCompass);
        headingText = findViewById(R.id.tvHeading);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        helper = new ActivityHelper(Compasss_Activity.this);
        // The listener is built before the sensor check, so onStart and onResume can use it on
        // every device, including ones where the check fails.
        compassListener = new OrientationListener(this);
        // The holder is given this activity and is stored as the listener's callback.
        compassListener.callback = new CompassActivityHolder(this);

        // Without a magnetic field sensor the compass cannot work: inform the user and close.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null)
        {
            Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.setContentView(R.layout.info_dia);
            AppCompatButton send =  dialog.findViewById(R.id.btnSend);
            AppCompatTextView textt = dialog.findViewById(R.id.textt);
            CardView cancel_card= dialog.findViewById(R.id.cancel_card);
            CardView ok_card= dialog.findViewById(R.id.ok_card);
            AppCompatTextView titleView= dialog.findViewById(R.id.textView1);


            // Both buttons' cards and the title background take the same theme colour from
            // CalendarUtils.
            cancel_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            ok_card.setCardBackgroundColor(CalendarUtils.getThemeColor(this));
            titleView.setBackgroundColor(CalendarUtils.getThemeColor(this));
            titleView.setText("खेद");
            textt.setText("आप इस वेक्टर का उपयोग नहीं कर सकते,क्योंकि आपके मोबाइल फोन में दिशा सेंसर नहीं है।");
            // The send button only dismisses the dialog, and the dismiss listener below then
            // closes the screen.
            send.setOnClickListener(new DismissClickListener(dialog));
            // Any dismissal finishes the activity, including a back press or a cancel, because a
            // Dialog's cancel goes through dismiss. The user never stays on a compass that has no
            // sensor.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            // Showing a dialog on an activity that is already finishing can fail because its
            // window is going away.
            if (!isFinishing()){
                dialog.show();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Calling unregisterListener with only the listener removes it from every sensor it was
        // registered for, so one call covers both.
        compassListener.sensorManager.unregisterListener(compassListener);
    }
    @Override
    public final void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        // A screen_view analytics event is logged on each resume, so returning to this screen is
        // counted again.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "HC3_COMPASS");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getSimpleName());
        this.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // The same listener receives both sensors at the game delay rate, which is faster than the
        // normal UI rate.
        compassListener.sensorManager.registerListener(compassListener, compassListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassListener.sensorManager.registerListener(compassListener, compassListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }


    @Override
    public final void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        // Both sensors are registered here and again in onResume.
        compassListener.sensorManager.registerListener(compassListener, compassListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        compassListener.sensorManager.registerListener(compassListener, compassListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    public final void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        // This repeats the onPause removal. It is the same call as there and unregisters the
        // listener from all its sensors.
        compassListener.sensorManager.unregisterListener(compassListener);
    }
}
