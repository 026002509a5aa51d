/*
 * Drives the activity's requested screen orientation from the accelerometer and lets the user
 * force a rotation without the sensor at once undoing it. A single shared instance holds two
 * accelerometer listeners. The first turns each reading into an angle and posts it to mHandler,
 * which requests the matching orientation. The second runs only after toggleRotate and waits until
 * the device is physically held in the forced orientation before handing control back to the
 * first. start must get a live activity before toggleRotate has any effect; stop unregisters both
 * listeners, and isPortrait records the last orientation this class requested for both paths.
 */
package bravizo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

public class ScreenRotateUtil {
    /**
     * The activity whose orientation is changed, kept from the last start call and used by both
     * the handler and toggleRotate.
     */
    private Activity mActivity;
    /**
     * sm serves the automatic listener and sm1 the one used after a manual toggle; both come from
     * the same system service.
     */
    private SensorManager sm, sm1;
    private Sensor sensor, sensor1;
    private OrientationSensorListener listener;
    private OrientationSensorListener1 listener1;
    /**
     * Starts true and flips only when this class requests a new orientation, so it reflects the
     * last request rather than the actual screen.
     */
    private boolean isPortrait = true;

    private ScreenRotateUtil(Context context) {
        sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // mHandler is already assigned here, because instance field initializers run before the
        // constructor body even though its declaration comes later.
        listener = new OrientationSensorListener(mHandler);
        sm1 = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor1 = sm1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener1 = new OrientationSensorListener1();
    }


    private volatile static ScreenRotateUtil mInstance;

    /**
     * Double-checked locking on the volatile field creates one instance; only the first caller's
     * context is used to look up the sensor service, and later contexts are ignored.
     */
    public static ScreenRotateUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ScreenRotateUtil.class) {
                if (mInstance == null) {
                    mInstance = new ScreenRotateUtil(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Ignores a null or finishing activity; otherwise remembers it and registers only the
     * automatic listener, so the handler starts receiving angles at UI rate.
     */
    public void start(Activity activity) {
        if (activity == null || activity.isFinishing())
            return;
        mActivity = activity;
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Unregisters both listeners, since either one may be active depending on whether a toggle is
     * still waiting for the device to turn.
     */
    public void stop() {
        sm.unregisterListener(listener);
        sm1.unregisterListener(listener1);
    }

    /**
     * Switches to the opposite of the last requested orientation. The automatic listener is
     * unregistered first so readings from the unturned device cannot request the old orientation
     * straight back; listener1 takes over until the device matches the new orientation.
     */
    public void toggleRotate() {
        if (mActivity == null)
            return;
        sm.unregisterListener(listener);
        sm1.registerListener(listener1, sensor1, SensorManager.SENSOR_DELAY_UI);
        if (isPortrait) {
            isPortrait = false;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            isPortrait = true;
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 888 must match the what value posted by OrientationSensorListener; arg1 carries
                // the angle in degrees, or -1 when it is unknown.
                case 888:
                    if (mActivity == null || mActivity.isFinishing())
                        return;
                    int orientation = msg.arg1;

                    // Bounds are strict, so -1 and the exact values 0, 45, 135, 225 and 315 match
                    // no branch and leave the orientation unchanged. Each branch acts only when
                    // its target differs from isPortrait, so repeated readings in one range
                    // request it once. For example, 90 asks for reverse landscape and 270 for
                    // landscape.
                    if (orientation > 45 && orientation < 135) {
                        if (isPortrait) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            isPortrait = false;
                        }
                    } else if (orientation > 135 && orientation < 225) {
                        if (!isPortrait) {
                            // Near 180 the request is SENSOR rather than fixed portrait, leaving
                            // the system to follow its own sensor.
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            isPortrait = true;
                        }
                    } else if (orientation > 225 && orientation < 315) {
                        if (isPortrait) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            isPortrait = false;
                        }
                    } else if (orientation > 315 && orientation < 360 || orientation > 0 && orientation < 45) {
                        if (!isPortrait) {
                            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            isPortrait = true;
                        }
                    }

                    break;
            }
        }
    };

    public class OrientationSensorListener implements SensorEventListener {

        private Handler rotateHandler;

        public OrientationSensorListener(Handler handler) {
            rotateHandler = handler;
        }

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent event) {

            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            // Squared tilt in the screen plane; the angle is trusted only when this part is at
            // least half of the Z part, so a phone lying flat, e.g. values (0, 0, 9.8), stays
            // ORIENTATION_UNKNOWN.
            float magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                // Converts the angle to degrees and turns it so that upright is 0. Held upright,
                // values (0, 9.8, 0) give atan2(9.8, 0) = 90 and orientation 0; on its left edge,
                // values (9.8, 0, 0) give atan2(0, -9.8) = 180, orientation -90, normalized below
                // to 270.
                orientation = 90 - (int) Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (rotateHandler != null) {
                // Every reading is posted, including -1, so the handler alone decides whether to
                // act.
                rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    }

    /**
     * Uses the same angle calculation as OrientationSensorListener, but instead of rotating the
     * screen it watches for the device to reach the orientation forced by toggleRotate.
     */
    public class OrientationSensorListener1 implements SensorEventListener {


        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent event) {

            float[] values = event.values;
            int orientation = ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the z
            // value
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - (int) Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // Hands back to the automatic listener once the device sits near 270 while landscape
            // is forced, or near 0 while portrait is forced. Readings elsewhere keep listener1
            // running, so the forced orientation holds until the user turns the device to match
            // it.
            if (orientation > 225 && orientation < 315) {
                if (!isPortrait) {
                    sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
                    sm1.unregisterListener(listener1);
                }
            } else if (orientation > 315 && orientation < 360 || orientation > 0 && orientation < 45) {
                if (isPortrait) {
                    sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
                    sm1.unregisterListener(listener1);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    }
}
