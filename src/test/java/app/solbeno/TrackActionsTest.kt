/*
 * Runs the track action sheet end to end under Robolectric. Each test starts a catalogue server,
 * points the app at it, opens MainActivity and picks one item from the sheet that showActionsSheet
 * builds for a single track. Helpers find a grid item by menu id, read the latest dialog, press
 * its buttons and poll until asynchronous work settles. Written audio is caught in streams that
 * the shadow content resolver hands out for media store rows. The sheet's result callback lands in
 * a field the tests check.
 */
package app.solbeno

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.ContentSpecific
import app.solbeno.db.PlaylistByIdTask
import app.solbeno.db.PlaylistQueryTask
import app.solbeno.db.Playlist
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import app.solbeno.db.addTracksToPlaylists
import app.solbeno.db.deletePlaylist
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.checkItems
import com.cocosw.bottomsheet.BottomSheet
import com.example.android.uamp.ShadowSession
import com.example.android.uamp.ShadowTransportControls
import com.example.android.uamp.bindMusicService
import com.example.android.uamp.idleUntil
import com.google.android.ad.common.AdConsent
import com.google.android.api3.downloader.DownloadCache
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The track sheet's jobs, on the stand-in server's audio file. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSession::class, ShadowTransportControls::class])
class TrackActionsTest {
    private lateinit var backend: server.CatalogueServer
    private lateinit var activity: MainActivity
    private lateinit var model: ZedModel
    /**
     * Index i backs media store row i + 1, so three saves in order land in slots 0, 1 and 2. Tests
     * check that each written file starts with RIFF, the opening bytes of a WAV file.
     */
    private val saved = (1..3).map { ByteArrayOutputStream() }
    /**
     * Filled by the sheet's callback. It stays null until an action reports a code, which is what
     * the save and delete tests poll for.
     */
    private var result: Int? = null

    @Before
    fun setUp() {
        backend = server.CatalogueServer.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        AdConsent.setConsent(true)
        bindMusicService()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every test acts on this track. The id s1 and the title Creak reappear in the toast,
        // playlist and download cache assertions, and its audio URL names a WAV file on the local
        // server.
        model = ZedModel().apply {
            id = "s1"; title = "Creak"; type = "RINGTONE"
            contentSpecific = ContentSpecific().apply { audioUrl = backend.baseUrl() + "/media/creak.wav" }
        }
        // The media store's entries get ids 1, 2, 3; what is written to them is kept here.
        shadowOf(activity.contentResolver).apply {
            // Starting inserts at 1 makes the first saved file row 1, which is both the first
            // registered stream and the URI the contact test expects.
            setNextDatabaseIdForInserts(1)
            saved.forEachIndexed { i, out -> registerOutputStream(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "${i + 1}"), out) }
        }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Grants go through the application's shadow, so the contact test goes straight to the picker.
     * deniedPermissionOffersTheSettings grants nothing and first meets a dialog.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** Whether the app may write the system settings (Settings.System.canWrite). */
    private fun writeSettings(mode: Int) = shadowOf(activity.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName, mode)

    private fun dialog() = ShadowDialog.getLatestDialog()

    /**
     * Walks the view tree depth first, in child order, and gathers every TextView's text, buttons
     * and input fields included since they extend TextView. A dialog's title, message and rows can
     * then be searched as strings, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MaterialDialog.click(which: WhichButton) = getActionButton(which).performClick()

    private fun host(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!

    /** A row's "more" view: opens the track sheet and picks [item]. */
    private fun sheet(item: Int, playlist: Playlist? = null) {
        val vm = activity.supporterViewModel
        TrackActions.showActionsSheet(host(), vm.storagePermissions(), vm.contactPermissions(), model, playlist) { result = it }
        idleUntil(10) { dialog() is BottomSheet }
        val grid = (dialog() as BottomSheet).findViewById<GridView>(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)!!
        // Finds the item by menu id rather than position, so the sheet's order does not matter.
        // first throws if no grid item carries that id.
        val position = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as MenuItem).itemId == item }
        grid.performItemClick(null, position, 0)
    }

    /**
     * PlaylistRepositoryTest shows that with false no negative-id playlist is listed. The cleanup
     * in the add-to-playlist test therefore deletes only user playlists and keeps the built-in
     * ones.
     */
    private fun playlists(): List<Playlist> {
        var all: List<Playlist>? = null
        PlaylistRepository.scope.launch { PlaylistQueryTask(false) { all = it } }
        idleUntil(10) { all != null }
        return all!!
    }

    /**
     * Unlike playlists(), this calls PlaylistByIdTask without launching it in the repository
     * scope. An unknown id yields null, which never ends the wait, so it is used only for ids
     * known to exist.
     */
    private fun playlist(id: Long): Playlist {
        var found: Playlist? = null
        PlaylistByIdTask(id) { found = it }
        idleUntil(10) { found != null }
        return found!!
    }

    @Test
    fun ringtoneNotificationAndAlarmAreSavedAndMadeDefault() {
        // Writing system settings is refused first, so the ringtone action must open the
        // manage-write-settings screen before it can save.
        writeSettings(AppOpsManager.MODE_ERRORED)
        sheet(R.id.action_ringtone)
        idleUntil(10) { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        writeSettings(AppOpsManager.MODE_ALLOWED)
        idleUntil(50) { dialog() is MaterialDialog }
        (dialog() as MaterialDialog).click(WhichButton.POSITIVE)
        // Pairs each action with the default it must set. The list order also fixes the media
        // store row and the stream each one gets.
        val types = listOf(R.id.action_ringtone to RingtoneManager.TYPE_RINGTONE,
            R.id.action_notification to RingtoneManager.TYPE_NOTIFICATION, R.id.action_alarm to RingtoneManager.TYPE_ALARM)
        types.forEachIndexed { i, (item, type) ->
            if (i > 0) sheet(item)
            idleUntil(50) { RingtoneManager.getActualDefaultRingtoneUri(activity, type) != null }
            // Rows are numbered by insert order (ringtone 1, notification 2, alarm 3), so i + 1
            // must equal the last segment of the default's URI.
            assertEquals("${i + 1}", RingtoneManager.getActualDefaultRingtoneUri(activity, type).lastPathSegment)
            idleUntil(10) { ShadowToast.getTextOfLatestToast() == "DONE: Creak" }
            assertEquals("RIFF", String(saved[i].toByteArray().copyOf(4)))
        }
        val inserts = shadowOf(activity.contentResolver).insertStatements.map { it.contentValues }
        // Each flag is set only on its own row: IS_RINGTONE on the first and IS_ALARM on the
        // third, while the notification row carries neither.
        assertEquals(listOf(true, false, false), inserts.map { it.getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE) })
        assertEquals(listOf(false, false, true), inserts.map { it.getAsBoolean(MediaStore.Audio.AudioColumns.IS_ALARM) })
        assertEquals("Creak", inserts[0].getAsString(MediaStore.MediaColumns.TITLE))
    }

    /** Answers the contact picker's contact: records the ringtone given and tells its name. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets one row holding only DISPLAY_NAME, whatever URI, projection or
         * selection is asked for, so any picked contact reads as the same name.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME)).apply { addRow(arrayOf("Ann")) }
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int {
            // Keeps the CUSTOM_RINGTONE value for the test to read and reports one row changed. A
            // null values map throws.
            ringtone = values!!.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE)
            return 1
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        companion object { var ringtone: String? = null }
    }

    @Test
    fun contactRingtoneIsSavedAndGivenToThePickedContact() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        sheet(R.id.action_contact)
        idleUntil(10) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertTrue(TrackActions.progressHud!!.isShowing)
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, picker.action)
        assertEquals("RIFF", String(saved[0].toByteArray().copyOf(4)))
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(contact))
        idleUntil(10) { ShadowToast.getTextOfLatestToast() == "DONE: set ringtone for \nAnn\n" }
        // The contact receives the full media store URI of row 1, the file saved before the pick.
        assertEquals(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "1").toString(), Contacts.ringtone)
        // Here the HUD is cleared to null when the flow ends. After a plain save it stays set and
        // only stops showing.
        assertEquals(null, TrackActions.progressHud)
    }

    @Test
    fun addToPlaylistCreatesTheFirstThenAddsToTheChosenOne() {
        // The repository keeps data for the whole run, so leftover user playlists are removed
        // first. With none left, the app offers to create the first one.
        playlists().forEach { deletePlaylist(it, null) }
        sheet(R.id.action_add_to_pl)
        idleUntil(10) { dialog() is MaterialDialog }
        val first = dialog() as MaterialDialog
        assertTrue("Create your first playlist" in texts(first.view))
        first.getInputField().setText("Mine")
        first.click(WhichButton.POSITIVE)
        idleUntil(10) { dialog() != first }
        val picker = dialog() as MaterialDialog
        assertTrue(texts(picker.view).containsAll(listOf("Select where to add", "Mine", "New Playlist")))
        assertTrue(playlists().single().tracks.isEmpty())
        picker.checkItems(intArrayOf(0))
        picker.click(WhichButton.POSITIVE)
        idleUntil(10) { playlists().single().tracks.isNotEmpty() }
        assertEquals("s1", playlists().single().tracks.single().id)
    }

    @Test
    fun saveDownloadsWithProgressIntoDownloads() {
        sheet(R.id.action_save)
        idleUntil(10) { result != null }
        assertEquals(101, result)
        // The HUD outlives the download: it keeps progress 100 but no longer shows.
        val hud = TrackActions.progressHud!!
        assertEquals(100, hud.progress)
        assertFalse(hud.isShowing)
        assertEquals("RIFF", String(DownloadCache.findFile("s1")!!.readBytes().copyOf(4)))
        // The track is also listed in playlist -1990, which PlaylistRepositoryTest loads as
        // Downloads.
        assertTrue(model in playlist(-1990).tracks)
    }

    @Test
    fun removeFromPlaylistAfterConfirmingDelete() {
        var made: Playlist? = null
        PlaylistRepository.createPlaylist("Gone") { made = it }
        idleUntil(10) { made != null }
        addTracksToPlaylists(listOf(made!!), listOf(model), null)
        idleUntil(10) { playlist(made!!.id).tracks.isNotEmpty() }
        sheet(R.id.action_delete, playlist(made!!.id))
        idleUntil(10) { dialog() is MaterialDialog }
        val confirm = dialog() as MaterialDialog
        assertTrue("Are you sure to delete \"Creak\"?" in texts(confirm.view))
        confirm.click(WhichButton.POSITIVE)
        idleUntil(10) { result != null }
        assertEquals(102, result)
        assertTrue(playlist(made!!.id).tracks.isEmpty())
        deletePlaylist(playlist(made!!.id), null)
    }

    @Test
    fun deniedPermissionOffersTheSettings() {
        // Nothing is granted in this test, so the contact action first shows a dialog. Its
        // positive button leads to the permission request for READ_CONTACTS.
        sheet(R.id.action_contact)
        idleUntil(10) { dialog() is MaterialDialog }
        (dialog() as MaterialDialog).click(WhichButton.POSITIVE)
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CONTACTS in asked.requestedPermissions)
        // Every requested permission is answered with -1, a denial, through the deprecated
        // activity callback.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })
        // After the denial, a second dialog offers Go to Settings, and its positive button opens
        // the app details screen.
        idleUntil(10) { dialog() is MaterialDialog && "Go to Settings" in texts((dialog() as MaterialDialog).view) }
        (dialog() as MaterialDialog).click(WhichButton.POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
