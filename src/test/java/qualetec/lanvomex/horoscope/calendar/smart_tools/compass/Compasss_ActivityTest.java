package qualetec.lanvomex.horoscope.calendar.smart_tools.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class Compasss_ActivityTest {

    /** With both sensors, readings turn into a heading; pointing east shows 90° E. */
    @Test
    public void showsHeadingFromSensors() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(accel);
        shadowOf(sm).addSensor(magnet);
        Compasss_Activity activity = Robolectric.buildActivity(Compasss_Activity.class).setup().get();
        assertTrue(shadowOf(sm).hasListener(activity.compassListener, magnet));

        // Phone flat, screen up; the magnetic field points along -x: the top of the phone faces east.
        for (int i = 0; i < 5; i++) {
            activity.compassListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accel)
                    .setValues(new float[] {0f, 0f, 9.81f}).build());
            activity.compassListener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnet)
                    .setValues(new float[] {-30f, 0f, -40f}).build());
        }
        ShadowLooper.idleMainLooper();
        assertEquals("Heading: 90° E", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());
        assertEquals(90f, activity.currentAzimuth, 0.5f);

        activity.onPause();
        assertTrue(!shadowOf(sm).hasListener(activity.compassListener, magnet));
    }

    /** Without a magnetic sensor the screen says so and closes when the message is dismissed. */
    @Test
    public void noMagneticSensorClosesAfterNotice() {
        Compasss_Activity activity = Robolectric.buildActivity(Compasss_Activity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("खेद", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
        dialog.findViewById(R.id.btnSend).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
