/*
 * Shows progress as a whole percentage on the shared progress HUD, if one exists.
 */
package app.solbeno

object ProgressUpdateHandler : (Long, Long) -> Unit {

    override fun invoke(current: Long, total: Long) {
        TrackActions.progressHud?.let {
            // For example, 250 of 1000 gives 25, and toInt truncates, so 999 of 1000 gives 99.
            val totalProgress = (current.toDouble() / total.toDouble() * 100).toInt()
            it.setProgress(totalProgress)
        }
    }
}
