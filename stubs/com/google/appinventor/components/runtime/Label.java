// Stand-in for App Inventor's Label: a piece of text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextComponent {
    public Label(Component container) {
        super(container, TextView::new);
    }
}
