// Stand-in for App Inventor's ImageSprite: a picture from the app's assets drawn on a canvas at X, Y in
// its Width and Height, turned counterclockwise by its Heading in degrees.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;
import java.io.IOException;

public class ImageSprite implements Component {
    private final Canvas canvas;
    private Bitmap picture;
    /**
     * Width and Height start at 0 in this stub, so a sprite whose size is never set draws at no
     * size; App Inventor sizes it from its picture by default.
     */
    private int width;
    private int height;
    private double x;
    private double y;
    private double heading;

    public ImageSprite(Canvas canvas) {
        this.canvas = canvas;
        canvas.sprites.add(this);
    }

    public void Picture(String path) throws IOException {
        picture = canvas.form.loadPicture(path);
        canvas.getView().invalidate();
    }

    public void Width(int width) {
        this.width = width;
        canvas.getView().invalidate();
    }

    public void Height(int height) {
        this.height = height;
        canvas.getView().invalidate();
    }

    public void X(double x) {
        this.x = x;
        canvas.getView().invalidate();
    }

    public void Y(double y) {
        this.y = y;
        canvas.getView().invalidate();
    }

    public double Heading() {
        return heading;
    }

    public void Heading(double heading) {
        this.heading = heading;
        canvas.getView().invalidate();
    }

    void draw(android.graphics.Canvas on) {
        if (picture == null) {
            return;
        }
        float density = canvas.form.getResources().getDisplayMetrics().density;
        float halfWidth = width * density / 2;
        float halfHeight = height * density / 2;
        on.save();
        on.translate((float) x * density + halfWidth, (float) y * density + halfHeight);
        // Android turns clockwise for positive degrees.
        on.rotate((float) -heading);
        on.drawBitmap(picture, null, new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight), null);
        on.restore();
    }
}
