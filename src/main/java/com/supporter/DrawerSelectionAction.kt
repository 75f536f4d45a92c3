/*
 * A suspend function object that, when invoked, sends the given MainActivity's navController to
 * the stored destination id.
 */
package com.supporter

import androidx.fragment.app.FragmentActivity
import app.solbeno.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * What a drawer item does: its identifier is the navigation destination it opens.
 */
class DrawerSelectionAction(private val activity: MainActivity, private val id: Int) :
    suspend (CoroutineScope, FragmentActivity) -> Unit {
    /**
     * The scope and host arguments are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope, host: FragmentActivity) {
        activity.navController.navigate(id)
    }
}
