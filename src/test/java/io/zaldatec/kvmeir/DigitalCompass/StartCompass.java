/*
 * Builds Compass, runs its main looper for one simulated second and prints what the screen shows,
 * for a person to read; it asserts nothing. The print is the title, the view tree with each view's
 * text and size, and the latest alert, if there is one.
 */
package io.zaldatec.kvmeir.DigitalCompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app in its host: Robolectric launches Compass, runs it for a second and prints what
 * the screen shows. Run it with mvn -q test -Dtest=StartCompass.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCompass {
    @Test
    public void start() {
        // Frames take no time of their own, so the 1 ms clock and the screen's redrawing alternate.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        Compass compass = Robolectric.buildActivity(Compass.class).setup().get();
        // idleFor advances Robolectric's clock, not wall time, so the second passes at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen \"" + compass.getTitle() + "\"");
        // android.R.id.content is the frame that setContentView fills, so the tree printed starts
        // just above the form's layout.
        print(compass.findViewById(android.R.id.content), "");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println(alert == null ? "No error alert." : "Alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
    }

    /**
     * Prints one line per view, depth-first with children in order, indented two spaces per level;
     * text is shown only for TextViews, and sizes are in pixels as laid out.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text + " " + view.getWidth() + "x" + view.getHeight());
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
