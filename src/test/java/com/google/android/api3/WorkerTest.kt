package com.google.android.api3

import android.os.Looper
import androidx.room.t0
import app.solbeno.cat.WWorker
import app.solbeno.cat.WallpaperListResponse
import app.solbeno.search.SGEndPoint
import app.solbeno.search.SearchQueryParams
import app.solbeno.search.StringArrayResponse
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
        System.setProperty("backend.url", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    /** Fetches through the worker and waits on the main looper for the listener's outcome. */
    private fun call(worker: Worker<*>, query: String? = null): Any {
        var outcome: Any? = null
        val params = query?.let { t0().also(SearchQueryParams(it)) }
        worker.fetch(params).onComplete(object : RequestListener<Any> {
            override fun onSuccess(sender: RequestService, response: Any) { outcome = response }
            override fun onFailure(sender: RequestService, exception: Exception) { outcome = exception }
        })
        val end = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return outcome!!
    }

    @Test
    fun suggestionsBeginWithThePrefix() {
        val suggestions = call(SGEndPoint(), "sc") as StringArrayResponse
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
        val error = call(SGEndPoint())
        assertTrue(error.toString(), error is java.io.IOException && "400" in error.message!!)
    }
}
