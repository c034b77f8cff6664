/*
 * Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifDrawable: the library decodes with a native
 * library built only for Android ABIs, which cannot load on the host that runs the app (Robolectric on a JVM).
 * Written for this app from its one call (util/EditUtils: an animated GIF resource as a placeholder drawable):
 * the GIF is decoded by the platform's ImageDecoder (an AnimatedImageDrawable) and drawn and animated through it.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper implements Animatable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(decode(res, id));
        start();
    }

    private static Drawable decode(Resources res, int id) throws IOException {
        // ImageDecoder needs API 28; the library's GifDrawable also runs on older Android
        // versions.
        return ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id));
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).stop();
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
