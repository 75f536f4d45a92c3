/*
 * Gives the default back handling a suspend form, so InterstitialAds.showAndRun can run it as its
 * callback.
 */
package app.solbeno

import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards to callSuperOnBackPressed; scope is not used.
 */
internal suspend fun MainActivity.backPressCoroutine(scope: CoroutineScope) {
    callSuperOnBackPressed()
}
