/*
 * Saves sound streams into the shared media store and keeps the contact pickers used to give a
 * saved ringtone to a contact. register() attaches a PickContact launcher to an activity, and its
 * result goes to whatever PendingSave is set at that moment, which clears itself when run.
 * openStream() blocks on the backend's OkHttp client and returns the body's stream, and
 * insertSound() copies such a stream into a new MediaStore audio entry. pendingSave is a single
 * slot, so a new save waiting for a contact replaces any earlier one.
 */
package com.google.android.api3.sounder

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.api3.Worker
import okhttp3.HttpUrl
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.util.WeakHashMap

/**
 * Where sounds are saved: the media store's Ringtones, Notifications and Alarms folders, and the
 * contact picker a saved ringtone is handed to.
 */
object SoundStore {
    /**
     * The saved ringtone the contact picker's answer goes to.
     */
    var pendingSave: PendingSave? = null

    /**
     * The contact picker of each activity that registered one (the launcher and the older ringtone screen).
     */
    val resultLaunchers = WeakHashMap<ComponentActivity, ActivityResultLauncher<Void?>>()

    /**
     * Registers the contact picker on [activity]; call it before the activity starts.
     */
    fun register(activity: ComponentActivity) {
        // registerForActivityResult must run before the activity is STARTED. The WeakHashMap lets
        // a destroyed activity and its launcher be collected. A result that arrives when
        // pendingSave is null is dropped.
        resultLaunchers[activity] = activity.registerForActivityResult(ActivityResultContracts.PickContact()) { contact ->
            pendingSave?.invoke(contact)
        }
    }

    /**
     * The body of [url] as a stream, fetched at once (call it off the main thread).
     */
    fun openStream(url: HttpUrl): Any? {
        // execute() blocks the calling thread until the reply headers arrive.
        val response = Worker.client().newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            // Closed before throwing, so the connection is released.
            response.close()
            throw IOException("HTTP ${response.code}: $url")
        }
        // The caller must close this stream, since it holds the open response.
        return response.body!!.byteStream()
    }

    /**
     * Copies [stream] into a new audio file named [fileName] with [title] in [directory] (one of
     * Environment's DIRECTORY_RINGTONES, _NOTIFICATIONS, _ALARMS), marked as that kind of sound;
     * null when the media store made no entry.
     */
    fun insertSound(fileName: String, title: String, directory: String, stream: InputStream, resolver: ContentResolver): Uri? {
        // guessContentTypeFromStream needs mark and reset and returns null without them. The
        // buffered wrapper provides them, and the bytes it inspects are replayed when copying.
        val input = BufferedInputStream(stream)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.TITLE, title)
            // An unrecognised format is stored as audio/mpeg.
            put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromStream(input) ?: "audio/mpeg")
            // At most one flag is true: the one matching directory. Any other directory sets all
            // three to false.
            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, directory == Environment.DIRECTORY_RINGTONES)
            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, directory == Environment.DIRECTORY_NOTIFICATIONS)
            put(MediaStore.Audio.AudioColumns.IS_ALARM, directory == Environment.DIRECTORY_ALARMS)
            // From API 29 the media store takes a relative folder. Earlier versions take an
            // absolute path under the public directory.
            if (Build.VERSION.SDK_INT >= 29) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
            } else {
                @Suppress("DEPRECATION")
                put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(directory), fileName).path)
            }
        }
        // If no entry was made, the stream is not read.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // Copies from the buffered wrapper, not the raw stream, so the bytes read for the type
        // guess are included. The source stream is not closed here.
        resolver.openOutputStream(uri)!!.use { input.copyTo(it) }
        return uri
    }
}
