/*
 * Turns accelerometer and magnetometer events into a compass heading. Each event blends its
 * reading into a low-pass filtered vector. The two vectors then yield a rotation matrix and an
 * azimuth normalised to 0 to 360 degrees, which is handed to the UI thread as a
 * CompassRotationTask built on the CompassActivityHolder set as the callback. The constructor only
 * looks up the default sensors and does not register for events.
 */
package sensor.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.compass.CompassActivityHolder;
import app.compass.CompassRotationTask;

public final class OrientationListener implements SensorEventListener {

    // ============================================================
    // CALLBACK
    // ============================================================

    public interface OrientationCallback {}

    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;

    /**
     * Filter state starts at zero, so readings ramp up: with alpha 0.97 a first accelerometer
     * value of 9.8 gives 0.03 * 9.8 = 0.294.
     */
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public final float[] rotationMatrix = new float[9];
    public final float[] inclinationMatrix = new float[9];

    /**
     * When set, this must be a CompassActivityHolder, because onSensorChanged casts it to one.
     */
    public OrientationCallback callback;

    public OrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Locking on this keeps the shared arrays consistent if events arrive concurrently.
        synchronized (this) {
            /** Low-pass filter (smooth sensor noise) **/
            final float alpha = 0.97f;

            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each event updates only the vector for its own sensor type, keeping 97% of the
                // old value and adding 3% of the new reading.
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0];
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1];
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0];
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1];
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2];
            }

            /** Compute rotation matrix **/
            boolean success = SensorManager.getRotationMatrix(
                    rotationMatrix,
                    inclinationMatrix,
                    gravity,
                    geomagnetic
            );

            // getRotationMatrix reports failure for near-zero gravity, as in the initial all-zero
            // state, so no heading is sent until the filtered values build up.
            if (success) {
                final float[] orientationAngles = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientationAngles);

                // Azimuth in radians -> degrees normalized 0-360
                float azimuth = (float) Math.toDegrees(orientationAngles[0]);
                // toDegrees gives -180 to 180; adding 360 and taking the remainder maps -90 to 270
                // and keeps 90 at 90.
                azimuth = (azimuth + 360.0f) % 360.0f;

                /** Send azimuth back to Activity **/
                if (callback != null) {
                    CompassActivityHolder host = (CompassActivityHolder) callback;
                    final float theta = azimuth;
                    // The heading is posted to the activity's UI thread so that
                    // CompassRotationTask runs there, whatever thread delivered the sensor event.
                    host.activity.runOnUiThread(new CompassRotationTask(host, theta));
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
