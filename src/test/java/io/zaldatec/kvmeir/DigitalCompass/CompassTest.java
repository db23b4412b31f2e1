/*
 * Checks the Compass screen under Robolectric: its layout and texts, the dial and degree label
 * following the heading, the map button with and without location access, shutdown, and a second
 * live build. start registers a shadow accelerometer and magnetometer before building the
 * activity. Tests then feed readings through headFor and advance the main looper with runFor, so
 * the screen's Timer can copy the heading into כיוון_במעלות and חוגה. Permissions, the last known
 * location and activity checking are set on the shadow application, and must be in place before
 * the map button is clicked.
 */
package io.zaldatec.kvmeir.DigitalCompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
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
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ViewComponent;
import com.google.youngandroid.runtime;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    /**
     * JUnit makes a new instance for each test, so each test gets fresh shadow sensors, which the
     * sensor manager does not know until start adds them.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    /**
     * setup takes Compass through create, start, resume and visible. Both sensors are added first,
     * so they are present when the screen is created. The controller is returned so a test can
     * drive the later lifecycle steps itself.
     */
    private ActivityController<Compass> start() {
        // Frames take no time of their own, so idling runs the 1 ms clock tick by tick.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        return Robolectric.buildActivity(Compass.class).setup();
    }

    private Compass launch() {
        return start().get();
    }

    private static String text(ViewComponent component) {
        // Throws ClassCastException for a component whose view is not a TextView.
        return ((TextView) component.getView()).getText().toString();
    }

    private static void assertChildren(View parent, ViewComponent... children) {
        // Compares by identity and count, so an extra, missing or swapped child fails.
        assertEquals(children.length, ((ViewGroup) parent).getChildCount());
        for (int i = 0; i < children.length; i++) {
            assertSame(children[i].getView(), ((ViewGroup) parent).getChildAt(i));
        }
    }

    private static void assertSize(ViewComponent component, int width, int height) {
        // Reads the layout params the component set on its view, not the measured size, so a
        // MATCH_PARENT width compares as that constant.
        assertEquals(width, component.getView().getLayoutParams().width);
        assertEquals(height, component.getView().getLayoutParams().height);
    }

    /** Feeds gravity straight down and a magnetic field that mean this heading: 0, 90 or 270. */
    private void headFor(int degrees) {
        // Any degrees other than 90 or 270 gets the field used for 0, so headFor(180) gives a
        // heading of 0, not 180.
        float[] field = degrees == 90 ? new float[]{-20, 0, -40} : degrees == 270 ? new float[]{20, 0, -40} : new float[]{0, 20, -40};
        feed(accelerometer, new float[]{0, 0, 9.81f});
        feed(magnetometer, field);
    }

    private void feed(Sensor sensor, float[] values) {
        // The event goes to every listener registered on the shadow manager, stamped with the
        // current time.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build());
    }

    private static void runFor(int milliseconds) {
        // Advances the looper's clock rather than waiting, and runs each task posted for a time
        // inside the span, so the 1 ms clock ticks about ten times in runFor(10).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Grants the location permission and gives the phone a last known location. */
    private void allowLocationAt(double latitude, double longitude) {
        // The location sensor checks this permission on every reading and takes the last known GPS
        // fix on its first reading, so both must be in place before the first click.
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(latitude, longitude));
    }

    private static Location location(double latitude, double longitude) {
        // GPS is the only provider the location sensor asks.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The activity goes on: it is not finishing and the dial turns with new readings. */
    private void assertStillTurns(Compass compass) {
        assertFalse(compass.isFinishing());
        // 270 is a heading no test reaches before this call, so a dial or label that had stopped
        // updating would still show its old value and fail.
        headFor(270);
        runFor(10);
        assertEquals("270", text(compass.כיוון_במעלות));
        // Half a degree of tolerance, because the dial holds the computed heading while the label
        // shows a whole number.
        assertEquals(270, compass.חוגה.Heading(), 0.5);
    }

    @Test
    public void opensTheScreenWithItsComponentsAndProperties() {
        Compass compass = launch();
        // No alert means nothing failed while the screen was built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Compass", compass.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, compass.getRequestedOrientation());
        // The screen's own layout is reached as the first arrangement's parent, because Form keeps
        // its layout field package-private.
        View layout = (View) compass.Horizontal_Arrangement1.getView().getParent();
        assertChildren(layout, compass.Horizontal_Arrangement1, compass.Horizontal_Arrangement4, compass.Canvas1,
                compass.Horizontal_Arrangement2);
        assertChildren(compass.Horizontal_Arrangement1.getView(), compass.כותרת, compass.לוגו);
        assertEquals("המצפן", text(compass.כותרת));
        // getTextSize is in pixels; dividing by scaledDensity gives back the size in sp.
        assertEquals(30, ((TextView) compass.כותרת.getView()).getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertSize(compass.לוגו, 75, 75);
        // Checks the picture was loaded from the assets at 75 pixels wide, not only that the view
        // was sized.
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
        // Opaque black as a signed int, as getCurrentTextColor returns it.
        assertEquals(0xFF000000, button.getCurrentTextColor());
        assertChildren(compass.Horizontal_Arrangement3.getView(), compass.כיוון, compass.כיוון_במעלות, compass.Label3);
        assertEquals("מעלות|0|כיוון:", text(compass.כיוון) + "|" + text(compass.כיוון_במעלות) + "|" + text(compass.Label3));
    }

    @Test
    public void dialAndDegreesFollowTheHeading() {
        Compass compass = launch();
        // Before any reading, ten ticks leave the label at 0 and the dial at exactly 0, with no
        // tolerance.
        runFor(10);
        assertEquals("0", text(compass.כיוון_במעלות));
        assertEquals(0, compass.חוגה.Heading(), 0);
        headFor(90);
        runFor(10);
        assertEquals("90", text(compass.כיוון_במעלות));
        assertEquals(90, compass.חוגה.Heading(), 0.5);
        assertStillTurns(compass);
    }

    @Test
    public void dispatchEventRefusesUnboundNamesAndForeignComponents() {
        Compass compass = launch();
        // A one-element array, so the anonymous handler can change the count; a captured local int
        // could not be changed.
        int[] calls = {0};
        Procedure handler = new Procedure() {
            // A call with no arguments reaches apply0, so each run of a handler bound to
            // Clock2$Timer adds one.
            @Override
            public Object apply0() {
                return ++calls[0];
            }
        };
        EventDispatcher.registerEventForDelegation(compass, "Clock2", "Timer");
        // Clock2 is registered for Timer but not bound in the form environment, so Compass refuses
        // the dispatch and reports false.
        assertFalse(compass.dispatchEvent(compass.Clock1, "Clock2", "Timer", new Object[0]));
        // Once refused, the name is no longer registered: binding it now does not bring the event back.
        compass.addToFormEnvironment(misc.string$To$Symbol("Clock2"), compass.Clock1);
        compass.addToFormEnvironment(misc.string$To$Symbol("Clock2$Timer"), handler);
        // Clock1's ticks would reach Clock2$Timer only if Clock2 were still registered for Timer,
        // because the dispatcher tries every registered name; a count of 0 shows it was dropped.
        runFor(10);
        assertEquals(0, calls[0]);

        // The heading moves to 90 with no tick in between, so the label changes only when a
        // dispatch runs the Timer handler.
        headFor(90);
        // The component given under the name Clock1 is not the one bound to it, so the dispatch is
        // refused and the label stays at 0.
        assertFalse(compass.dispatchEvent(compass.מפה, "Clock1", "Timer", new Object[0]));
        assertEquals("0", text(compass.כיוון_במעלות));
        assertTrue(compass.dispatchEvent(compass.Clock1, "Clock1", "Timer", new Object[0]));
        assertEquals("90", text(compass.כיוון_במעלות));

        // The frame's matchN take the arguments that its applyN take.
        Compass$frame frame = (Compass$frame) compass.dispatchEvent.module;
        CallContext context = CallContext.getInstance();
        // Kawa's matchN gives 0 when it accepts the arguments, so each call shows the procedure
        // takes this shape of call.
        assertEquals(0, frame.match4(compass.dispatchEvent, compass.Clock1, "Clock1", "Timer", new Object[0], context));
        assertEquals(0, frame.match4(compass.dispatchGenericEvent, compass.Clock1, "Timer", Boolean.TRUE, new Object[0], context));
        // process$Mnexception is matched with one argument, the exception.
        assertEquals(0, frame.match1(compass.process$Mnexception, new IllegalStateException(), context));
    }

    @Test
    public void mapButtonOpensTheCurrentLocation() {
        allowLocationAt(32.5, 34.9);
        Compass compass = launch();
        compass.מפה.getView().performClick();
        Intent intent = shadowOf(compass).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // A geo URI of latitude,longitude with zoom 16, from the last known fix set above.
        assertEquals("geo:32.5,34.9?z=16", intent.getDataString());

        // The new fix reaches the sensor only through the listener that the first click
        // registered; idling lets it be delivered on the main looper.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(-33.25, 151.5));
        shadowOf(Looper.getMainLooper()).idle();
        compass.מפה.getView().performClick();
        assertEquals("geo:-33.25,151.5?z=16", shadowOf(compass).getNextStartedActivity().getDataString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void mapButtonWithoutLocationPermissionSaysWhichPermissionIsMissing() {
        Compass compass = launch();
        // With no permission granted, the location sensor throws on reading, and the screen
        // answers with an alert naming the permission instead of starting the map.
        compass.מפה.getView().performClick();
        assertNull(shadowOf(compass).getNextStartedActivity());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertTrue(shadowOf(alert).getMessage().toString().contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The alert does not end the screen; the clock keeps updating the dial.
        assertStillTurns(compass);
    }

    @Test
    public void mapButtonWithNoMapsAppShowsTheRuntimeError() {
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With checkActivities on, startActivity throws when no activity resolves the intent, and
        // none is registered here for the geo VIEW intent.
        shadowOf((Application) app).checkActivities(true);
        Compass compass = launch();
        compass.מפה.getView().performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains(Intent.ACTION_VIEW));
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertStillTurns(compass);
        // Pressing End Application finishes the screen; idling first lets any work the click
        // posted run.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(compass.isFinishing());
    }

    @Test
    public void closingTheScreenStopsItsClockAndSensors() {
        allowLocationAt(32.5, 34.9);
        ActivityController<Compass> controller = start();
        Compass compass = controller.get();
        // The click makes the location sensor start listening, so destroy has a location listener
        // to remove.
        compass.מפה.getView().performClick();
        // A reading is fed just before destroy; if the clock still ran, runFor would turn the
        // label to 90.
        headFor(90);
        controller.pause().stop().destroy();
        runFor(10);
        assertEquals("0", text(compass.כיוון_במעלות));
        assertFalse(shadowOf(sensors).hasListener(compass.Orientation_Sensor1));
        assertTrue(shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).getRequestLocationUpdateListeners().isEmpty());
    }

    @Test
    public void liveModeBuildsASecondWorkingScreen() {
        allowLocationAt(32.5, 34.9);
        Compass compass = launch();
        Label firstDegrees = compass.כיוון_במעלות;
        ViewGroup layout = (ViewGroup) compass.Horizontal_Arrangement1.getView().getParent();
        // The runtime flag is static, so finally puts it back whatever run() does and keeps it
        // from leaking into later tests.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            compass.run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        // The second build's components are found by name in the form environment, where that
        // build bound them.
        Label degrees = (Label) compass.lookupInFormEnvironment(misc.string$To$Symbol("כיוון_במעלות"));
        ImageSprite dial = (ImageSprite) compass.lookupInFormEnvironment(misc.string$To$Symbol("חוגה"));
        Button map = (Button) compass.lookupInFormEnvironment(misc.string$To$Symbol("מפה"));
        assertNotSame(firstDegrees, degrees);
        // Eight children: the four rows of the first build and the four the second build added
        // after them, so child 4 is the new title row and child 7 the new bottom row.
        assertEquals(8, layout.getChildCount());
        ViewGroup title = (ViewGroup) layout.getChildAt(4);
        assertEquals("המצפן", ((TextView) title.getChildAt(0)).getText().toString());
        assertSame(map.getView(), ((ViewGroup) layout.getChildAt(7)).getChildAt(0));
        assertEquals("0", text(degrees));

        headFor(90);
        runFor(10);
        assertEquals("90", text(degrees));
        assertEquals(90, dial.Heading(), 0.5);
        map.getView().performClick();
        assertEquals("geo:32.5,34.9?z=16", shadowOf(compass).getNextStartedActivity().getDataString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
