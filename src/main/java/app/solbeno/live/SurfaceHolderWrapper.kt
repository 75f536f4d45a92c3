/*
 * Exposes a SurfaceHolder that forwards calls to the wrapped holder, with two exceptions.
 * setKeepScreenOn does nothing and never reaches it, and getSurface requires a non-null surface.
 * Callbacks added or removed here are registered on the wrapped holder itself, so they fire for
 * its surface events.
 */
package app.solbeno.live

import android.graphics.Canvas
import android.graphics.Rect
import android.view.Surface
import android.view.SurfaceHolder

class SurfaceHolderWrapper(private val surfaceHolder: SurfaceHolder) : SurfaceHolder {
    override fun addCallback(callback: SurfaceHolder.Callback) {
        surfaceHolder.addCallback(callback)
    }

    override fun getSurface(): Surface {
        // Throws NullPointerException instead of returning null when the wrapped holder has no
        // surface.
        return surfaceHolder.surface!!
    }

    override fun getSurfaceFrame(): Rect? {
        return surfaceHolder.surfaceFrame
    }

    override fun isCreating(): Boolean {
        return surfaceHolder.isCreating
    }

    override fun lockCanvas(): Canvas {
        return surfaceHolder.lockCanvas()
    }

    override fun lockCanvas(dirty: Rect): Canvas {
        return surfaceHolder.lockCanvas(dirty)
    }

    override fun removeCallback(callback: SurfaceHolder.Callback) {
        surfaceHolder.removeCallback(callback)
    }

    override fun setFixedSize(width: Int, height: Int) {
        surfaceHolder.setFixedSize(width, height)
    }

    override fun setFormat(format: Int) {
        surfaceHolder.setFormat(format)
    }

    /**
     * Calls stop here, so the wrapped holder's keep-screen-on setting is never changed through
     * this wrapper.
     */
    override fun setKeepScreenOn(screenOn: Boolean) {}

    override fun setSizeFromLayout() {
        surfaceHolder.setSizeFromLayout()
    }

    override fun setType(type: Int) {
        surfaceHolder.setType(type)
    }

    override fun unlockCanvasAndPost(canvas: Canvas) {
        surfaceHolder.unlockCanvasAndPost(canvas)
    }
}
