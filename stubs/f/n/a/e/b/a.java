package f.n.a.e.b;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Stands in for StfalconImageViewer's viewer.builder.BuilderData as the newer build obfuscates it
 * (f.n.a = com.stfalcon.imageviewer): i_3 = images, j = imageLoader, b = startPosition,
 * c = overlayView, h = transitionView, e/f/g = the status-bar, zooming and swipe-to-dismiss flags.
 */
public class a<T> {
    public final List<T> i_3;
    public final f.n.a.d.a<T> j;
    public int b;
    public View c;
    public boolean e;
    public boolean f = true;
    public boolean g = true;
    public ImageView h;

    public a(List<T> images, f.n.a.d.a<T> imageLoader) {
        this.i_3 = images;
        this.j = imageLoader;
    }
}
