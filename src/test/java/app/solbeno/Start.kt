/*
 * Starts the app's launcher activity once, outside the test run, and reports what it shows. The
 * launcher class is found by asking the package manager for the package's MAIN and LAUNCHER
 * activity, so no class name is fixed here. A catalogue server is started and the music service is
 * bound before the activity is built. After the looper is pumped, the visible texts are printed
 * depth first and the window is drawn twice into a bitmap saved as PNG.
 */
package app.solbeno

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start (README): runs the launcher activity under Robolectric, takes it to resumed, prints
 * the texts on screen and writes target/start.png. Surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // first() throws, ending the run, if the package declares no launcher activity.
        val name = context.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        println("Launcher: $name")
        // The stand-in catalogue server (stubs/server) answers the backend URL setting.
        val backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        println("Catalogue server: ${backend.baseUrl()}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<android.app.Activity>
        // Robolectric has no system server to bind services: the music service is bound as Android would.
        com.example.android.uamp.bindMusicService()
        // The launch intent is aimed at the found class, so the activity receives the intent a
        // launcher would send.
        val activity = Robolectric.buildActivity(type, launch.setClassName(context, name)).setup().get()
        // Twenty rounds with 50 ms real sleeps give about one second for loads on other threads to
        // post back.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val root = activity.window.decorView
        println("Texts on screen:")
        printTexts(root)
        // Keeps both sides at least 1 so a window that got no size still yields a bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The first draw starts the pictures' fade-in; the clock moves past it before the picture is taken.
        root.draw(Canvas(bitmap))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window picture: ${png.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Hidden or gone views are skipped with all their children, and blank texts are not
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
