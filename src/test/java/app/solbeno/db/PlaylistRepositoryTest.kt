/*
 * Exercises the playlist database through PlaylistRepository and the db task functions, following
 * each call with idle() so queued work and callbacks finish before asserting. Results come back
 * through callbacks into locals that the helpers return, where !! turns a callback that never ran
 * into a failure. Tracks are parsed from JSON, and the built-in playlists are looked up by fixed
 * negative ids.
 */
package app.solbeno.db

import com.google.gson.JsonParser
import io.realm.Realm
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The db jobs, called the way the app's callers call them. PlaylistRepository is one object for
 * the whole run, so each test uses its own track ids and playlist names.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistRepositoryTest {

    /**
     * Three 10 ms passes of the main looper. The tests rely on that being enough for a launched
     * task and its callback to finish.
     */
    private fun idle() = repeat(3) { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS) }

    /**
     * Only the id varies. Parsed copies with the same id compare equal, which is what lets a fresh
     * track("fav1") count as the stored favourite.
     */
    private fun track(id: String) = ZedModelParser.parseModel(JsonParser.parseString(
            """{"id":"$id","title":"Scream $id","type":"RINGTONE","contentSpecific":{"thumbUrl":"t.png","audioUrl":"a.mp3"}}""").asJsonObject)

    /**
     * An id with no playlist yields null, as the 424242 check expects.
     */
    private fun load(id: Long): Playlist? {
        var loaded: Playlist? = null
        PlaylistRepository.scope.launch { PlaylistByIdTask(id) { loaded = it } }
        idle()
        return loaded
    }

    private fun userPlaylists(): List<Playlist> {
        var all: List<Playlist>? = null
        PlaylistRepository.scope.launch { PlaylistQueryTask(false) { all = it } }
        idle()
        return all!!
    }

    private fun isFavourite(model: ZedModel): Boolean {
        var fav: Boolean? = null
        PlaylistRepository.checkFavorite(model) { fav = it }
        idle()
        return fav!!
    }

    private fun create(name: String): Playlist {
        var created: Playlist? = null
        PlaylistRepository.createPlaylist(name) { created = it }
        idle()
        return created!!
    }

    @Test
    fun builtInPlaylistsExistOnFirstUse() {
        assertEquals("My Favorites", load(-1991)!!.name)
        assertEquals("Downloads", load(-1990)!!.name)
        assertEquals("Recently Played", load(-1992)!!.name)
    }

    @Test
    fun favouriteIsAddedCheckedAndRemoved() {
        val model = track("fav1")
        assertFalse(isFavourite(model))
        var added: Playlist? = null
        PlaylistRepository.addToFavorites(listOf(model)) { added = it }
        idle()
        // The callback gets the playlist that changed, the built-in one with id -1991.
        assertEquals(-1991L, added!!.id)
        assertTrue(isFavourite(track("fav1")))
        PlaylistRepository.removeFavorites(listOf(model)) {}
        idle()
        assertFalse(isFavourite(model))
    }

    @Test
    fun playlistIsCreatedRenamedAndDeleted() {
        val playlist = create("Night")
        var renamed: Playlist? = null
        PlaylistRepository.scope.launch { RenamePlaylistTask(playlist, "Midnight", { renamed = it }) }
        idle()
        assertEquals("Midnight", renamed!!.name)
        // === shows that the listed playlist is the very object renamed, updated in place.
        assertTrue(userPlaylists().any { it === playlist && it.name == "Midnight" })
        var deleted = false
        PlaylistRepository.scope.launch { deletePlaylist(playlist, { deleted = true }) }
        idle()
        assertTrue(deleted)
        assertFalse(userPlaylists().any { it === playlist })
    }

    @Test
    fun trackIsAddedToChosenPlaylistsAndRemovedFromOne() {
        val first = create("Chosen A")
        val second = create("Chosen B")
        val model = track("pick1")
        PlaylistRepository.scope.launch { addTracksToPlaylists(listOf(first, second), listOf(model), {}) }
        idle()
        // Added twice: a playlist holds a track once.
        PlaylistRepository.scope.launch { addTracksToPlaylists(listOf(first), listOf(model), {}) }
        idle()
        // Two adds still leave one entry.
        assertEquals(listOf(model), first.tracks.toList())
        assertEquals(listOf(model), second.tracks.toList())
        var code = 0
        PlaylistRepository.scope.launch { removeTracks(first, listOf(model), { code = 102 }) }
        idle()
        assertEquals(102, code)
        assertTrue(first.tracks.isEmpty())
        // Removing the track from the first playlist leaves the second untouched.
        assertEquals(listOf(model), second.tracks.toList())
    }

    @Test
    fun finishedDownloadIsRecordedInDownloads() {
        val model = track("dl1")
        var done: Playlist? = null
        // The job is run directly in the repository scope, and its callback gets the built-in
        // -1990 playlist.
        PlaylistRepository.scope.launch { AddToDownloadsJob(listOf(model), { done = it }).run() }
        idle()
        assertEquals(-1990L, done!!.id)
        assertTrue(load(-1990)!!.tracks.contains(model))
    }

    @Test
    fun onePlaylistLoadsByIdAndUserPlaylistsAreListed() {
        val playlist = create("Listed")
        assertEquals("Listed", load(playlist.id)!!.name)
        assertNull(load(424242))
        val listed = userPlaylists()
        assertTrue(listed.any { it === playlist })
        // Built-in playlists, all with negative ids, are left out of the user list.
        assertTrue(listed.none { it.id < 0 })
    }

    @Test
    fun searchTermIsSavedAndSuggested() {
        RealmTransactionJob("ghost whisper").run()
        RealmTransactionJob("ghost whisper").run()
        // The term is stored once despite two saves. Lookup trims the query and matches part of a
        // term.
        assertEquals(listOf("ghost whisper"), SearchValuesTask(" whisp ").map { it.value })
        // Matching keeps case, so an upper-case query finds nothing.
        assertTrue(SearchValuesTask("WHISP").isEmpty())
        // null lists every term, and the saved one appears once with flagged set.
        assertEquals(1, SearchValuesTask(null).count { it.value == "ghost whisper" && it.flagged })
    }

    @Test
    fun dataSurvivesReopening() {
        val model = track("keep1")
        PlaylistRepository.addToFavorites(listOf(model)) {}
        RealmTransactionJob("kept term").run()
        idle()
        // A second Realm on the same configuration reads what was written, apart from any objects
        // the repository holds.
        val reopened = Realm.getInstance(PlaylistRepository.realm.realm.configuration)
        val favourites = reopened.where(Playlist::class.java).equalTo("id", -1991L).findFirst()!!
        val kept = favourites.tracks.single { it == model }
        // The copy read back is a different object that still equals the original.
        assertTrue(kept !== model)
        assertEquals("a.mp3", kept.requireAudioUrl())
        assertEquals(1, reopened.where(Tag::class.java).equalTo("value", "kept term").findAll().size)
    }
}
