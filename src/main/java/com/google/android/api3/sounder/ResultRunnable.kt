/*
 * Runs one of two jobs chosen by kind, casting its untyped fields to what that branch expects.
 * Kind 0 finishes a sound save: it makes the saved Uri the default for the given RingtoneManager
 * type, then reports the Uri and any captured failure to the callback. Any other kind hands the
 * fields to OfflineLicenseHelper.a. Fields of the wrong type for the chosen kind throw
 * ClassCastException.
 */
package com.google.android.api3.sounder

import android.media.RingtoneManager
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.common.util.concurrent.SettableFuture

import java.io.Serializable

import kotlin.jvm.internal.Ref

class ResultRunnable(
    private val context: Any?,
    private val type: Int,
    private val payload: Serializable,
    private val target: Any?,
    private val result: Any?,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val context = context as FragmentActivity
                val payload = payload as Ref.ObjectRef<Uri?>
                val target = target as ((Any?, Exception?) -> Unit)?
                val type = type
                val result = result as Result<Unit>
                // SaveSoundJob posts kind 0 only after insertSound has returned a non-null Uri.
                RingtoneManager.setActualDefaultRingtoneUri(context, type, payload.element)
                // The error passed on is the captured failure wrapped in Exception, or null when
                // the save succeeded.
                target?.invoke(payload.element, result.exceptionOrNull()?.let { Exception(it) })
            }

            else -> {
                val context = context as OfflineLicenseHelper
                val type = type
                val payload = payload as ByteArray
                val target = target as SettableFuture<ByteArray>
                val result = result as Format
                OfflineLicenseHelper.a(context, type, payload, target, result)
            }
        }
    }
}
