/*
 * Runs each endpoint worker against a CatalogueServer that is started before every test and
 * stopped after it, so that the media URLs a worker returns can be checked against that server's
 * base URL. While a test runs, the system property backend.url holds that base URL. Every test
 * goes through call: it starts the worker's fetch, records whichever of the response or the
 * exception reaches the listener, and drives the Robolectric main looper until one arrives. The
 * tests then cast the outcome to the response type they expect and check its ids, column counts
 * and media URLs. The last test checks that a refused request ends in the failure callback.
 */
package com.google.android.api3

import android.os.Looper
import com.google.gson.JsonObject
import app.solbeno.cat.WWorker
import app.solbeno.cat.WallpaperListResponse
import app.solbeno.home.HomeEndPoint
import app.solbeno.home.HomeResponse
import app.solbeno.live.LiveResponse
import app.solbeno.live.LiveWorker
import app.solbeno.search.SGEndPoint
import app.solbeno.search.SearchEndPoint
import app.solbeno.search.SearchQueryParams
import app.solbeno.search.StringArrayResponse
import app.solbeno.search.ZedModelArrayResponse
import com.google.android.api3.notice.ActionNotice
import com.google.android.api3.notice.NoticeWorker
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer

/** Each endpoint Worker of the code against the stand-in catalogue server. */
@RunWith(RobolectricTestRunner::class)
class WorkerTest {
    private lateinit var server: CatalogueServer

    @Before
    fun start() {
        server = CatalogueServer.start(0)
        // The property is set only after start, because the URL comes from the running server.
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stop() {
        // The property is cleared before the server stops, so no later test sees this server's
        // URL.
        System.clearProperty("backend.url")
        server.stop()
    }

    /** Fetches through the worker and waits on the main looper for the listener's outcome. */
    private fun call(worker: Worker<*>, query: String? = null): Any {
        // This stays null until one of the listener callbacks runs, and the loop below waits on
        // that.
        var outcome: Any? = null
        // Without a query no params are sent. With "ghost", a fresh JsonObject is passed through
        // SearchQueryParams("ghost").
        val params = query?.let { JsonObject().also(SearchQueryParams(it)) }
        worker.fetch(params).onComplete(object : RequestListener<Any> {
            override fun onSuccess(sender: RequestService, response: Any) { outcome = response }
            override fun onFailure(sender: RequestService, exception: Exception) { outcome = exception }
        })
        // The loop gives up after 10 seconds. Each round idles the main looper so that callbacks
        // posted to it can run. If nothing arrives in time, outcome!! throws and the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome!!
    }

    @Test
    fun homeFeedItemsPointAtTheServersMedia() {
        val items = (call(HomeEndPoint()) as HomeResponse).items
        assertEquals(listOf("s1", "s2", "s4"), items.map { it.id })
        val audio = items[0].contentSpecific!!.audioUrl!!
        assertTrue(audio, audio.startsWith(server.baseUrl()))
        // The audio URL is fetched through the workers' shared client, and its first four bytes
        // must spell the RIFF header.
        Worker.client().newCall(Request.Builder().url(audio).build()).execute().use {
            assertEquals("RIFF", String(it.body!!.bytes().copyOf(4)))
        }
    }

    @Test
    fun liveListHasItsColumnCount() {
        val worker = LiveWorker()
        val live = call(worker) as LiveResponse
        assertEquals(3, live.columns)
        assertEquals(listOf("l1", "l2"), live.items.map { it.id })
        assertTrue(live.items[0].contentSpecific!!.adaptiveStreamUrl!!.endsWith("/media/fog.avi"))
        // The worker must keep as lastResult the very response object it handed to the listener.
        assertTrue(worker.lastResult?.response === live)
    }

    @Test
    fun searchFiltersByTheTerm() {
        val found = call(SearchEndPoint(), "ghost") as ZedModelArrayResponse
        assertEquals(listOf("s3"), found.items.map { it.id })
    }

    @Test
    fun suggestionsBeginWithThePrefix() {
        val suggestions = call(SGEndPoint(), "sc") as StringArrayResponse
        // "Scary Laugh" and "scream" both match "sc", so the prefix must match without regard to
        // case.
        assertEquals(listOf("Scary Laugh", "scream"), suggestions.values.toList())
    }

    @Test
    fun wallpaperCategoriesWithTheirImages() {
        val cats = call(WWorker()) as WallpaperListResponse
        assertEquals(2, cats.columns)
        assertEquals(listOf("Ghosts", "Graveyards"), cats.wallpapers.map { it.getLabel() })
        assertTrue(cats.wallpapers[0].getItems()[0].getImage().startsWith(server.baseUrl() + "/media/"))
    }

    @Test
    fun noticeIsFetched() {
        assertTrue(call(NoticeWorker()) is ActionNotice)
    }

    @Test
    fun failedRequestReachesTheErrorCallback() {
        // A search without a query is refused by the server.
        val error = call(SearchEndPoint())
        // The message goes into the assertion, so a wrong outcome shows what actually arrived.
        assertTrue(error.toString(), error is java.io.IOException && "400" in error.message!!)
    }
}
