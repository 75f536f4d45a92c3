package app.solbeno

import com.google.android.api3.WorkerId

/**
 * The app's own backend: the home, live, search and wallpaper workers ask it.
 */
object MyId : WorkerId()
