/*
 * One-shot handler for a contact-picker result. It sets the picked contact's custom ringtone to
 * the saved sound, then reads back the contact's display name for the callback.
 */
package com.google.android.api3.sounder

import android.content.ContentValues
import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity

/**
 * A saved ringtone waiting for the contact picker: the picked contact gets [sound] as its
 * ringtone, and [callback] gets the contact's name; no contact picked gives (null, null).
 */
class PendingSave(
    private val activity: FragmentActivity,
    private val callback: (String?, Exception?) -> Unit,
    private val store: SoundStore,
    private val sound: Uri
) : (Uri?) -> Unit {
    override fun invoke(contact: Uri?) {
        // The slot is cleared first, so a later picker result cannot apply this sound again.
        store.pendingSave = null
        // A cancelled pick reaches callback as (null, null), the same as a save that found no
        // name.
        if (contact == null) return callback(null, null)
        val result = runCatching {
            val resolver = activity.contentResolver
            val values = ContentValues().apply { put(ContactsContract.Contacts.CUSTOM_RINGTONE, sound.toString()) }
            resolver.update(contact, values, null, null)
            // A null cursor or one with no rows gives a null name with no error.
            resolver.query(contact, arrayOf(ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }
        // Exactly one of name and error can be non-null. A non-Exception Throwable is wrapped.
        callback(result.getOrNull(), result.exceptionOrNull()?.let { it as? Exception ?: Exception(it) })
    }
}
