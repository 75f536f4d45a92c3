/*
 * Copies a sound stream into shared media storage and reports the outcome through the handler. run
 * resolves the activity, picks a directory from kind, and passes the stream to
 * SoundStore.insertSound, catching any failure. A resulting Uri goes to ResultRunnable kind 0,
 * which makes it the default. Otherwise callback gets null and the wrapped failure.
 */
package com.google.android.api3.sounder

import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.MainHandlerProvider

import java.io.InputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class SaveSoundJob(
    private val context: FragmentActivity,
    private val kind: Int,
    private val streamCreator: () -> Any?,
    private val displayName: String,
    private val title: String,
    private val handler: MainHandlerProvider,
    private val callback: (Any?, Exception?) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // With no activity, run returns at once and callback is never called.
        val contextLocal = ActivityUtils.getActivity(context) ?: return
        val resultLocal = Ref.ObjectRef<Uri?>()

        val result = runCatching {
            // TYPE_NOTIFICATION maps to the notifications directory. Any kind other than ringtone
            // or notification, such as TYPE_ALARM, goes to alarms.
            val directory = when (kind) {
                RingtoneManager.TYPE_RINGTONE -> Environment.DIRECTORY_RINGTONES
                RingtoneManager.TYPE_NOTIFICATION -> Environment.DIRECTORY_NOTIFICATIONS
                else -> Environment.DIRECTORY_ALARMS
            }
            // A failure here or in insertSound ends up in result; the stream is closed either way.
            (streamCreator() as InputStream).use { stream ->
                resultLocal.element = SoundStore.insertSound(
                    displayName,
                    title,
                    directory,
                    stream,
                    contextLocal.contentResolver
                )
            }
        }

        // When insertSound returns null without throwing, callback receives (null, null).
        if (resultLocal.element != null) {
            handler.post(ResultRunnable(contextLocal, kind, resultLocal, callback, result, 0))
        } else {
            handler.post { callback(resultLocal.element, result.exceptionOrNull()?.let { Exception(it) }) }
        }
    }
}
