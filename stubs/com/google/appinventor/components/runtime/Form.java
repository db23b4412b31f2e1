// Stand-in for App Inventor's Form: a screen, as an Android activity. It lays its components out in a
// vertical layout, applies the screen properties, builds itself through $define when created, and
// is the active form from then on. When destroyed, it has its components release what they hold.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;

    /** Holds the components placed on the screen itself. */
    LinearLayout layout;
    private final List<Component> components = new ArrayList<>();
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Scrollable(false);
        $define();
    }

    /** Creates the screen's components and applies its properties. */
    public abstract void $define();

    public void callInitialize(Object component) {
        ((Component) component).onInitialize();
        components.add((Component) component);
    }

    /** Releases what the initialized components hold: their timers and listeners. */
    @Override
    protected void onDestroy() {
        for (Component component : components) {
            component.onDelete();
        }
        super.onDestroy();
    }

    /**
     * Raises the screen's PermissionDenied event; where no handler takes it, tells the user which
     * permission is missing.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, this, "PermissionDenied", component, functionName, permissionName)) {
            RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionName + ", which was not granted.",
                    "Permission Denied", "End Application");
        }
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        layout.setGravity(HorizontalArrangement.gravity(alignHorizontal, alignVertical));
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        layout.setGravity(HorizontalArrangement.gravity(alignHorizontal, alignVertical));
    }

    /** AppId, AppName and ReceiveSharedText are settings of the packaged app, with nothing to do at run time. */
    public void AppId(String appId) {
    }

    public void AppName(String appName) {
    }

    public void ReceiveSharedText(String mode) {
    }

    public void ScreenOrientation(String orientation) {
        // Only portrait and landscape are mapped here, and sensor, user and the other names all
        // give unspecified, unlike App Inventor's Form, which maps each orientation name it
        // offers.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** Shows the layout in a scroll view, or as it is. */
    public void Scrollable(boolean scrollable) {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        View content = layout;
        if (scrollable) {
            ScrollView scroll = new ScrollView(this);
            scroll.addView(layout);
            content = scroll;
        }
        setContentView(content);
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null && visible) {
            bar.show();
        } else if (bar != null) {
            bar.hide();
        }
    }

    /** The picture of that name among the app's assets. */
    Bitmap loadPicture(String path) throws IOException {
        try (InputStream in = getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
