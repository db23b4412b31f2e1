// Part of the App Inventor component stand-ins: a component shown as an Android view, placed in its
// container (the form or an arrangement) when created. Sizes are the designer's: -1 automatic,
// -2 fill the parent, -10NN NN percent of the screen, otherwise density-independent pixels.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewComponent implements Component {
    protected final Form form;
    private View view;

    protected ViewComponent(Component container) {
        form = container instanceof Form ? (Form) container : ((ViewComponent) container).form;
    }

    /** Makes the view this component's and puts it in the container's layout. */
    protected <T extends View> T attach(Component container, T view) {
        this.view = view;
        ((ViewGroup) (container == form ? form.layout : ((ViewComponent) container).view)).addView(view);
        return view;
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size(width, true);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = size(height, false);
        view.setLayoutParams(params);
    }

    private int size(int value, boolean across) {
        DisplayMetrics screen = form.getResources().getDisplayMetrics();
        if (value == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (value == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (value <= -1000) {
            return (-1000 - value) * (across ? screen.widthPixels : screen.heightPixels) / 100;
        }
        return Math.round(value * screen.density);
    }
}
