package f.n.a;

import android.content.Context;

import com.stfalcon.imageviewer.StfalconImageViewer;

/**
 * Stands in for StfalconImageViewer as the newer build obfuscates it (f.n.a = com.stfalcon.imageviewer),
 * handing on to the real-name stand-in built from the builder data. a = the context, c = its dialog:
 * c.a_4.show() shows the viewer, c.b.getCurrentPosition$imageviewer_release() is the image on screen.
 */
public class b {
    public final Context a;
    public final Dialog c;

    public b(Context context, f.n.a.e.b.a<?> builderData) {
        this.a = context;
        this.c = new Dialog(build(context, builderData));
    }

    private static <T> StfalconImageViewer<T> build(Context context, f.n.a.e.b.a<T> builderData) {
        return new StfalconImageViewer.Builder<>(context, builderData.i_3, builderData.j)
                .withStartPosition(builderData.b)
                .withOverlayView(builderData.c)
                .build();
    }

    /** ImageViewerDialog: c = shouldStatusBarHide, a_4 = the dialog, b = the viewer view. */
    public static final class Dialog {
        public boolean c;
        public final Shown a_4;
        public final View b;

        Dialog(StfalconImageViewer<?> viewer) {
            a_4 = new Shown(viewer);
            b = new View(viewer);
        }
    }

    /** The dialog: show. */
    public static final class Shown {
        private final StfalconImageViewer<?> viewer;

        Shown(StfalconImageViewer<?> viewer) {
            this.viewer = viewer;
        }

        public void show() {
            viewer.show();
        }
    }

    /** ImageViewerView: the current position. */
    public static final class View {
        private final StfalconImageViewer<?> viewer;

        View(StfalconImageViewer<?> viewer) {
            this.viewer = viewer;
        }

        public int getCurrentPosition$imageviewer_release() {
            return viewer.currentPosition();
        }
    }
}
