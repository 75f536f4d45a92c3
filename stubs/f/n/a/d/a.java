package f.n.a.d;

import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Stands in for StfalconImageViewer's loader.ImageLoader as the newer build obfuscates it
 * (f.n.a = com.stfalcon.imageviewer): a = loadImage. It is the real-name stand-in's ImageLoader too.
 */
public interface a<T> extends ImageLoader<T> {
    void a(ImageView imageView, T image);

    @Override
    default void loadImage(ImageView imageView, T image) {
        a(imageView, image);
    }
}
