package app.solbeno.db

/**
 * The playlist jobs pass mode 0 or 1, where a null callback is skipped.
 */
class ActionRunnable(val action: (() -> Unit)?, val mode: Int) : Runnable {
    override fun run() {
        // modes 0 and 1 allow a missing action, the others require one
        when (mode) {
            0 -> action?.invoke()
            1 -> action?.invoke()
            2 -> {
                // static read whose value is not used
                com.mopub.mobileads.c.b
                // A null action throws NullPointerException here.
                action!!.invoke()
            }
            else -> action!!.invoke()
        }
    }

}
