// Stand-in for App Inventor's HorizontalArrangement: a row that holds other components. Alignments:
// horizontal 1 left, 2 right, 3 centre; vertical 1 top, 2 centre, 3 bottom.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public class HorizontalArrangement extends ViewComponent {
    private final LinearLayout row;
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public HorizontalArrangement(Component container) {
        super(container);
        row = attach(container, new LinearLayout(form));
    }

    public void AlignHorizontal(int alignment) {
        alignHorizontal = alignment;
        row.setGravity(gravity(alignHorizontal, alignVertical));
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        row.setGravity(gravity(alignHorizontal, alignVertical));
    }

    /** An ARGB colour; 16777215 (transparent white) is no colour. */
    public void BackgroundColor(int argb) {
        row.setBackgroundColor(argb);
    }

    static int gravity(int horizontal, int vertical) {
        return (horizontal == 3 ? Gravity.CENTER_HORIZONTAL : horizontal == 2 ? Gravity.RIGHT : Gravity.LEFT)
                | (vertical == 2 ? Gravity.CENTER_VERTICAL : vertical == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }
}
