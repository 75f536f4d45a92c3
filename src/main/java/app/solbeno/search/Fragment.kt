/*
 * Runs the search screen. onCreate builds the result adapter with its click listeners,
 * onCreateView inflates the binding, and onViewCreated gives listener objects to the search view,
 * the swipe layout and the list. onDestroyView detaches those listeners and drops the binding.
 * Typed text goes through postSuggestionRequest, which delays suggestion lookups on a main-thread
 * handler, while a refresh runs performSearch, which sends the query field to the search endpoint.
 * The listener objects hold this fragment and call its public members, so binding, adapter, query
 * and handler are state they share, and their lifetimes follow the fragment and view callbacks.
 */
package app.solbeno.search

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.scarysoundeffects.welrevan.R
import app.solbeno.databinding.SearchBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.arlib.floatingsearchview.FloatingSearchView
import com.example.android.uamp.MusicService
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.google.android.api3.RequestService
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.gson.JsonObject
import com.supporter.SupporterViewModel

/**
 * Search tab: a floating search view, a swipe-to-refresh layout and a list of results, all wired
 * up in onViewCreated().
 */
class Fragment : androidx.fragment.app.Fragment() {


    /**
     * Non-null only from onCreateView until onDestroyView; every use goes through ?., so calls
     * outside that window do nothing.
     */
    var binding: SearchBinding? = null

    var apiSender: RequestService? = null
    var backPressCallback: OnBackPressedCallback? = null

    /**
     * Lives from onCreate to onDestroy, longer than the view; onDestroyView only detaches it from
     * the list.
     */
    var adapter: SearchAdapter? = null


    /**
     * Scoped to the activity and built by the ConnectionProvider factory; SearchListeners uses it
     * to start playback of the result list.
     */
    val forAppViewModel: MediaBrowserViewModel by activityViewModels {
        ConnectionProvider.getConnection(requireContext())
    }

    val supporterViewModel: SupporterViewModel by activityViewModels()

    private val searchEndPoint = SearchEndPoint()
    /**
     * performSearch reads this field instead of taking a parameter, so it must hold the text
     * before a refresh or search runs.
     */
    var query = ""
    val sgEndPoint = SGEndPoint()

    /**
     * Runs on the main looper, so delayed searches touch views on the UI thread. It is cleared in
     * onDestroyView() so nothing fires after teardown.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.floatingSearchView?.apply {

            this.setOnQueryChangeListener(QueryChangeListener(this@Fragment, this))

            this.setOnSearchListener(SearchActionListener(this, this@Fragment))

            this.setOnFocusChangeListener(SearchFocusListener(this@Fragment, this))

            this.setOnMenuItemClickListener(NoMenuItemsListener())
            this.setOnLeftMenuClickListener(LeftMenuClickListener())

            this.setOnBindSuggestionCallback(SuggestionBinder())

            this.setShowMoveUpSuggestion(true)
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener(SearchListeners(this@Fragment))

        binding?.recycleView?.apply {
            // The adapter is built in onCreate(), before the view exists, so it can be attached here.
            this.setLayoutManager(LinearLayoutManager(this@Fragment.requireContext()))
            this.setAdapter(this@Fragment.adapter)
        }
        adapter?.h(R.layout.s_empty_view)
    }

    /**
     * Returns at once when there is no binding, and does nothing unless searchView.f is true.
     * Otherwise it hides u, fades v in, and schedules one SuggestionRequest for 300 ms later.
     */
    fun postSuggestionRequest(query: String) {
        val searchView = binding?.floatingSearchView ?: return
        if (searchView.f) {
            searchView.u.setVisibility(View.GONE)
            // Alpha is set to 0 before v is shown, so it does not appear at full opacity before
            // the animator starts.
            searchView.v.setAlpha(0f)
            searchView.v.setVisibility(View.VISIBLE)
            val alpha = ObjectAnimator.ofFloat(searchView.v, "alpha", 0f, 1f)
            alpha.start()
            // Clearing pending callbacks first means only the last text within 300 ms is looked
            // up: typing "a" and then "ab" 100 ms later sends only "ab".
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(SuggestionRequest(this, query, searchView), 300)
        }
    }

    /**
     * Shows the refresh spinner and then sends the query only if it is not blank. A blank query
     * stops the spinner again at once.
     */
    fun performSearch() {
        binding?.swipeRefreshLayout?.let {
            // setRefreshing(true) is skipped while it is already refreshing.
            if (!it.isRefreshing) {
                it.setRefreshing(true)
            }
        }
        if (query.isNotBlank()) {
            // Captured so that the result callback gets the text that was sent.
            val searchQuery = query

            // The same endpoint instance is reused for every search, so it is released before each
            // new fetch.
            searchEndPoint.release()
            searchEndPoint.fetch(
                JsonObject().also(SearchQueryParams(searchQuery))
            ).onComplete(SearchResultCallback(this, searchQuery))

            // For an exact "#MUSE" query the search is still sent, and a dialog also lists
            // MusicService.playbackErrors. Each error adds its message, its cause's message and,
            // when the cause is an HttpDataSourceException, the request URI. Null parts print as
            // "null". Then come the cause's stack frames, one per line, and a blank gap.
            if (query == "#MUSE") {
                val e = java.lang.StringBuffer()
                MusicService.playbackErrors.forEach{
                    e.append(it.localizedMessage + "\n"
                            + it.cause?.localizedMessage + "\n" + (it.cause as? HttpDataSource.HttpDataSourceException)?.dataSpec?.uri + "\n")

                    it.cause?.stackTrace?.forEach {
                        e.append(it.className + "." + it.methodName + ", " + it.lineNumber + "\n")
                    }
                    e.append("\n\n")
                }
                MaterialDialog(requireContext()).show {
                    title(text = "Muse Errors")
                    message(text = e)
                    positiveButton(android.R.string.ok)
                }
            }
        } else {
            // For example, "   " skips the request and only stops the spinner.
            binding?.swipeRefreshLayout?.setRefreshing(false)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The adapter is created before any view exists, and it gets two separate SearchListeners
        // instances for e and f.
        adapter = SearchAdapter(this).apply {
            e = SearchListeners(this@Fragment)
            f = SearchListeners(this@Fragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroy() {

        adapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {

        // Pending suggestion runnables are cancelled so none touches the view after teardown. The
        // binding is cleared last because the steps before it read it.
        backPressCallback?.remove()
        backPressCallback = null
        handler.removeCallbacksAndMessages(null)

        binding?.floatingSearchView?.apply {
            this.setOnQueryChangeListener(null)
            this.setOnSearchListener(null)
            // The cast picks the FloatingSearchView overload, since a bare null would be ambiguous
            // with View.setOnFocusChangeListener.
            this.setOnFocusChangeListener(null as FloatingSearchView.OnFocusChangeListener?)
            this.setOnMenuItemClickListener(null)
            this.setOnLeftMenuClickListener(null)
            this.setOnBindSuggestionCallback(null)
        }
        adapter?.g()
        // Detached because the adapter outlives this view.
        binding?.recycleView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
