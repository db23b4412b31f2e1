package io.zaldatec.kvmeir.DigitalCompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ViewComponent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    private Compass launch() {
        // Frames take no time of their own, so idling runs the 1 ms clock tick by tick.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        return Robolectric.buildActivity(Compass.class).setup().get();
    }

    private static String text(ViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    private static void assertChildren(View parent, ViewComponent... children) {
        assertEquals(children.length, ((ViewGroup) parent).getChildCount());
        for (int i = 0; i < children.length; i++) {
            assertSame(children[i].getView(), ((ViewGroup) parent).getChildAt(i));
        }
    }

    private static void assertSize(ViewComponent component, int width, int height) {
        assertEquals(width, component.getView().getLayoutParams().width);
        assertEquals(height, component.getView().getLayoutParams().height);
    }

    @Test
    public void opensTheScreenWithItsComponentsAndProperties() {
        Compass compass = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Compass", compass.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, compass.getRequestedOrientation());
        View layout = compass.Horizontal_Arrangement1.getView().getParent() instanceof ViewGroup
                ? (View) compass.Horizontal_Arrangement1.getView().getParent() : null;
        assertChildren(layout, compass.Horizontal_Arrangement1, compass.Horizontal_Arrangement4, compass.Canvas1,
                compass.Horizontal_Arrangement2);
        assertChildren(compass.Horizontal_Arrangement1.getView(), compass.כותרת, compass.לוגו);
        assertEquals("המצפן", text(compass.כותרת));
        assertEquals(30, ((TextView) compass.כותרת.getView()).getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertSize(compass.לוגו, 75, 75);
        assertEquals(75, ((BitmapDrawable) ((ImageView) compass.לוגו.getView()).getDrawable()).getBitmap().getWidth());
        assertChildren(compass.Horizontal_Arrangement4.getView(), compass.Label7, compass.Label6, compass.Label5, compass.Label4);
        assertEquals(25, compass.Horizontal_Arrangement4.getView().getLayoutParams().height);
        assertEquals("270 - מערב|180 - דרום|90-מזרח|0 - צפון",
                text(compass.Label7) + "|" + text(compass.Label6) + "|" + text(compass.Label5) + "|" + text(compass.Label4));
        assertSize(compass.Canvas1, 400, 400);
        assertChildren(compass.Horizontal_Arrangement2.getView(), compass.מפה, compass.Horizontal_Arrangement3);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, compass.Horizontal_Arrangement2.getView().getLayoutParams().width);
        TextView button = (TextView) compass.מפה.getView();
        assertEquals("מפה", button.getText().toString());
        assertEquals(Typeface.BOLD, button.getTypeface().getStyle());
        assertEquals(0xFF000000, button.getCurrentTextColor());
        assertChildren(compass.Horizontal_Arrangement3.getView(), compass.כיוון, compass.כיוון_במעלות, compass.Label3);
        assertEquals("מעלות|0|כיוון:", text(compass.כיוון) + "|" + text(compass.כיוון_במעלות) + "|" + text(compass.Label3));
    }
}
