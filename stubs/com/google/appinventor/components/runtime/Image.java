// Stand-in for App Inventor's Image: a picture from the app's assets.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;
import java.io.IOException;

public class Image extends ViewComponent {
    private final ImageView image;

    public Image(Component container) {
        super(container);
        image = attach(container, new ImageView(form));
    }

    public void Picture(String path) throws IOException {
        image.setImageBitmap(form.loadPicture(path));
    }
}
