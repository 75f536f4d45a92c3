/*
 * Each invocation starts a separate coroutine on the IO dispatcher running SaveSoundJob with this
 * launcher's kind, names and callback. invoke returns without waiting for the save to finish.
 */
package com.google.android.api3.sounder

import androidx.fragment.app.FragmentActivity

import com.google.android.thecore.MainHandlerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SaveSoundLauncher(
    private val context: FragmentActivity,
    private val kind: Int,
    private val displayName: String,
    private val title: String,
    private val handler: MainHandlerProvider,
    private val callback: (Any?, Exception?) -> Unit
) : (() -> Any?) -> Unit {

    override fun invoke(inputStreamCreator: () -> Any?) {
        CoroutineScope(Dispatchers.IO).launch {
            SaveSoundJob(
                context,
                kind,
                inputStreamCreator,
                displayName,
                title,
                handler,
                callback
            ).run(this)
        }
    }
}
