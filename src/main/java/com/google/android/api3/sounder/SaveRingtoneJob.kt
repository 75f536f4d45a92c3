package com.google.android.api3.sounder

import android.net.Uri
import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.MainHandlerProvider

import java.io.InputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class SaveRingtoneJob(
    private val context: FragmentActivity,
    private val streamCreator: () -> Any?,
    private val displayName: String,
    private val title: String,
    private val handler: MainHandlerProvider,
    private val callback: (Any?, Exception?) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // If the activity is no longer alive, the job returns and callback is never called.
        val contextLocal = ActivityUtils.getActivity(context) ?: return
        val resultLocalRef = Ref.ObjectRef<Uri?>()

        // Failures from creating, casting or inserting the stream are caught here. The stream is
        // closed either way.
        val result = kotlin.runCatching {
            (streamCreator() as InputStream).use { stream ->
                resultLocalRef.element = SoundStore.insertSound(
                    displayName,
                    title,
                    Environment.DIRECTORY_RINGTONES,
                    stream,
                    contextLocal.contentResolver
                )
            }
        }

        val resultLocal = resultLocalRef.element

        // A non-null Uri is set only after insertSound returns one. It is then handed to
        // SoundStore, and nothing launches if the activity registered no contact picker.
        if (resultLocal != null) {
            val resultCallback = ResultCallback(handler, callback)

            SoundStore.pendingSave = PendingSave(context, resultCallback, SoundStore, resultLocal)
            SoundStore.resultLaunchers[contextLocal]?.launch(null)
        } else {
            // If insertSound returns null without throwing, callback receives null for both
            // arguments.
            handler.post { callback(null, result.exceptionOrNull()?.let { Exception(it) }) }
        }
    }
}
