/*
 * Shows a dialog that loops a DASH stream preview described by a JSON argument and lets the user
 * save it through the set view. The binding is inflated in onCreateView and then used by
 * onViewCreated to attach an ExoPlayer. Its player is released in onDestroyView.
 * PlayerEventListener hides the progress bar once playback is ready, and ClickDispatcher kind 0
 * converts the same URL when the set view is clicked.
 */
package app.solbeno.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.scarysoundeffects.welrevan.R
import app.solbeno.databinding.FragmentLivePreviewBinding
import app.solbeno.db.ZedModelParser
import com.example.android.uamp.UserAgentDataSourceFactory
import com.example.android.uamp.ext.createMediaSource
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import com.google.gson.JsonObject

class LivePlayerFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated and before
     * any player callback can read it.
     */
    lateinit var binding: FragmentLivePreviewBinding

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The "id" argument holds a JSON object string rather than a plain id; Gson parses it and
        // ZedModelParser maps it into the model.
        val id = requireArguments().getString("id")
        val item = Gson().fromJson(id, JsonObject::class.java)
        val model = ZedModelParser.parseModel(item)

        val httpFactory = UserAgentDataSourceFactory()
        // Every HTTP request for the stream sends this user agent through the wrapped factory.
        httpFactory.userAgent = "Mozilla/5.0 (Linux; Android 11; Pixel 3 XL Build/RQ1A.201205.003; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36 Solbeno/7.8.5/70800500"
        // DefaultDataSource uses the HTTP factory for network URIs and handles local schemes
        // itself.
        val factory = DefaultDataSource
                .Factory(requireContext(), httpFactory)
        val exoPlayer = ExoPlayer
                .Builder(requireContext())
                .build()
                .apply {
                    // REPEAT_MODE_ONE loops the single item, and playWhenReady starts playback as
                    // soon as prepare has buffered enough.
                    repeatMode = Player.REPEAT_MODE_ONE
                    playWhenReady = true
                    addListener(PlayerEventListener(this@LivePlayerFragment))
                }

        binding.playerView.player = exoPlayer

        // Without an adaptive stream URL the player is never prepared and the set view gets no
        // click listener.
        model.contentSpecific?.adaptiveStreamUrl?.let { url ->
            val item =
                    MediaItem.Builder()
                            .setMediaId(
                                    model.id
                            )
                            .setUri(url)
                            .setMimeType(MimeTypes.APPLICATION_MPD)
                            .setStreamKeys(
                                    listOf(StreamKey(0, 0, 0))
                            )
                            .build()
            // The stream key (period 0, group 0, track 0) restricts the DASH manifest to that one
            // track.
            val mediaSource = createMediaSource(item, factory)
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()

            // The click handler receives the stream URL itself, which ClickDispatcher passes to
            // FFmpeg as the input.
            binding.viewSet.setOnClickListener(ClickDispatcher(this, 0, url))
        }
    }

    override fun getTheme() = R.style.DialogTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLivePreviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Releasing before super frees the player's resources while the binding is still valid;
     * clearing the reference stops the view from holding a released player.
     */
    override fun onDestroyView() {
        binding.playerView.player?.release()
        binding.playerView.player = null

        super.onDestroyView()
    }
}
