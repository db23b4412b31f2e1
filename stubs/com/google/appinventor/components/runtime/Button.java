// Stand-in for App Inventor's Button: a push button that raises Click. Shape 1 is rounded.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;

public class Button extends TextComponent {
    private final GradientDrawable background = new GradientDrawable();

    public Button(Component container) {
        super(container, android.widget.Button::new);
        text.setOnClickListener(view -> EventDispatcher.dispatchEvent(form, this, "Click"));
    }

    public void BackgroundColor(int argb) {
        background.setColor(argb);
        text.setBackground(background);
    }

    public void Shape(int shape) {
        // Shape 3, oval, gets square corners here; App Inventor's Button draws an oval.
        background.setCornerRadius(shape == 1 ? 10 * form.getResources().getDisplayMetrics().density : 0);
        text.setBackground(background);
    }

    public void TextColor(int argb) {
        text.setTextColor(argb);
    }
}
