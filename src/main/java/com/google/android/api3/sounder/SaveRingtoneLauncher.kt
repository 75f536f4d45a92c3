/*
 * Each invocation launches a new coroutine on the IO dispatcher that runs SaveRingtoneJob with the
 * given stream source. invoke returns without waiting for the save. The outcome reaches callback
 * through handler.
 */
package com.google.android.api3.sounder

import androidx.fragment.app.FragmentActivity

import com.google.android.thecore.MainHandlerProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SaveRingtoneLauncher(
    private val context: FragmentActivity,
    private val fileName: String,
    private val title: String,
    private val handler: MainHandlerProvider,
    private val callback: (Any?, Exception?) -> Unit
) : (() -> Any?) -> Unit {

    override fun invoke(inputStreamCreator: () -> Any?) {
        CoroutineScope(Dispatchers.IO).launch {
            SaveRingtoneJob(
                context,
                inputStreamCreator,
                fileName,
                title,
                handler,
                callback
            ).run(this)
        }
    }
}
