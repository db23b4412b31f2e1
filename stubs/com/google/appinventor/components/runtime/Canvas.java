// Stand-in for App Inventor's Canvas: a drawing area that shows its sprites.
package com.google.appinventor.components.runtime;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class Canvas extends ViewComponent {
    final List<ImageSprite> sprites = new ArrayList<>();

    public Canvas(Component container) {
        super(container);
        attach(container, new View(form) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                for (ImageSprite sprite : sprites) {
                    sprite.draw(canvas);
                }
            }
        });
    }
}
