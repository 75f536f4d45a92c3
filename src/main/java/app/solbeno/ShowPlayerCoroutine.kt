/*
 * Creates a new PlayerFragment and shows it as a dialog through the activity's support fragment
 * manager.
 */
package app.solbeno

import app.solbeno.player.PlayerFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainActivity.showPlayerCoroutine(scope: CoroutineScope) {
    val playerFragment = PlayerFragment()
    playerFragment.show(supportFragmentManager, playerFragment.tag)
}
