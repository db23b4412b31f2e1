// Part of the App Inventor component stand-ins: a component that shows text (a label or a button).
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import java.util.function.Function;

public abstract class TextComponent extends ViewComponent {
    protected final TextView text;

    protected TextComponent(Component container, Function<Context, TextView> view) {
        super(container);
        text = attach(container, view.apply(form));
    }

    public void Text(String value) {
        text.setText(value);
    }

    /** In scale-independent pixels. */
    public void FontSize(float size) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void FontBold(boolean bold) {
        text.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
    }
}
