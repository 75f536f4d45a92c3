/*
 * Shows the player as a dialog with transport controls, a seek bar and a queue list. Playback
 * commands go to the activity-scoped MediaBrowserViewModel. The seek bar's range comes from
 * PlayerStateHolder.currentItem, and its thumb follows the view model's position, except while the
 * user drags it. Two locals captured by both the position observer and the seek bar listener
 * coordinate that drag. dismiss is overridden to slide the window down first. onResume and onPause
 * start or pause the animation view to match the playback state.
 */
package app.solbeno.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.PlaylistRepository
import app.solbeno.db.ZedModel
import app.solbeno.databinding.FragmentPlayerBinding
import com.example.android.uamp.PlaybackStateDefaults
import com.example.android.uamp.PlayerStateHolder
import com.example.android.uamp.forapp.ConnectionProvider
import com.example.android.uamp.forapp.MediaBrowserViewModel
import com.google.android.thecore.MainHandlerProvider
import com.supporter.SupporterViewModel

class PlayerFragment: DialogFragment() {

    /**
     * Set in onCreateView. Every later use goes through a safe call, so a listener or observer
     * that runs without a view does nothing.
     */
    private var binding: FragmentPlayerBinding? = null
    /**
     * The lambda is the factory, used only if the activity's store has no MediaBrowserViewModel
     * yet. Otherwise the existing shared instance is returned.
     */
    private val viewModel by activityViewModels<MediaBrowserViewModel> {
        ConnectionProvider.getConnection(requireContext())
    }
    private val supporterViewModel by activityViewModels<SupporterViewModel>()
    private var adapter: PlayerAdapter? = null
    /**
     * Used only by onResume to post a delayed start of the animation.
     */
    private val handler = MainHandlerProvider.get()
    /**
     * Assigned from outside the fragment. While it is null, the play-next and more buttons do
     * nothing.
     */
    var zedModel: ZedModel? = null
    companion object {}

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment, not per view, so it outlives view recreation.
        // onViewCreated attaches it to each new recycler view.
        val playerAdapter = PlayerAdapter(this)
        playerAdapter.setOnItemClickListener { _, _, _ ->

        }
        adapter = playerAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.rootMediaItems.observe(viewLifecycleOwner){

        }
        // The seek bar counts milliseconds of the current item; the queue marks that item.
        PlayerStateHolder.currentItem.observe(viewLifecycleOwner){
            // The duration is a Long in milliseconds, narrowed to Int. A 185000 ms item gives a
            // seek bar running from 0 to 185000.
            binding?.sliderView?.max = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION).toInt()
            adapter?.refresh()
        }
        // Shared between the position observer and the seek bar listener
        var isTrackingTouch = false
        // Holds where the current drag stands, from the thumb's place when it starts. It is sent to
        // the player only when the drag ends.
        var seekProgress = 0
        // Skipping updates while dragging keeps the thumb from jumping back to the playing
        // position under the user's finger.
        viewModel.position.observe(viewLifecycleOwner,{ position ->
            if (!isTrackingTouch){
                binding?.sliderView?.progress = position.toInt()
            }
        })

        binding?.sliderView?.setOnSeekBarChangeListener(object:
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser){
                    // Only user moves are stored. Progress set by the position observer never
                    // reaches seekProgress.
                    seekProgress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTrackingTouch = true
                // Because the drag starts from the current thumb place, a touch released without
                // moving seeks to the spot that is already playing.
                seekProgress = seekBar?.progress ?: 0
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The flag is cleared before seeking, so the next position update moves the thumb
                // again.
                isTrackingTouch = false
                viewModel.seekTo(seekProgress)
            }

        })

        binding?.viewPlay?.setOnClickListener {
            viewModel.togglePlayback()
        }

        binding?.imageViewBack?.setOnClickListener {
            viewModel.playPrev()
        }

        binding?.imageViewNext?.setOnClickListener {
            viewModel.playNext()
        }

        binding?.viewPlayNext?.setOnClickListener {
            if (zedModel != null){
                PlaylistRepository.checkFavorite(zedModel!!){

                }
            }
        }

        binding?.viewFav?.setOnClickListener {

        }

        binding?.viewMore?.setOnClickListener {
            if (zedModel != null){
                // The callback gets a result code. 201 only dismisses the dialog. 202 dismisses,
                // then checks the model's favourite state and refreshes the queue when that check
                // answers.
                PopupMenuHelper.show(requireContext(), binding?.viewMore!!, zedModel!!, { code ->
                    if (code == 201){
                        dismiss()
                    }else if (code == 202){
                        dismiss()
                        PlaylistRepository.checkFavorite(zedModel!!){
                            adapter?.refresh()
                        }
                    }
                }, {

                })
            }
        }

        binding?.imageViewClose?.setOnClickListener {
            dismiss()
        }

        binding?.recycleView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            // The explicit label is needed because inside run the plain adapter would be the
            // RecyclerView's own property.
            adapter = this@PlayerFragment.adapter
        }
    }

    // Slides the dialog out before dismissing it
    override fun dismiss() {
        // With no dialog or window yet, nothing can be animated, so the fragment dismisses at
        // once.
        val decorView = dialog?.window?.decorView
        if (decorView == null){
            super.dismiss()
        }else{
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                decorView,
                PropertyValuesHolder.ofFloat("y", decorView.y, decorView.y + decorView.height)
            )
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Calls the base dismiss directly. Calling dismiss() here would re-enter this
                    // override and start another animation.
                    super@PlayerFragment.dismiss()
                }
            })
            animator.duration = 200
            animator.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to PlaybackStateDefaults when no state has been published yet.
        val state = (viewModel.musicServiceConnection.playbackState.value ?: PlaybackStateDefaults.DEFAULT_STATE).state
        if (state == PlaybackStateCompat.STATE_BUFFERING || state == PlaybackStateCompat.STATE_PLAYING){
            // Clears earlier posted starts so repeated resumes do not queue several playAnimation
            // calls.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ binding?.animationView?.playAnimation() }, 200)
        }else{
            binding?.animationView?.run {
                pauseAnimation()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.animationView?.run {
            pauseAnimation()
        }
    }

    override fun onDestroyView() {
        // The current-item observer lives outside the view model, so it is removed here too.
        // viewLifecycleOwner is still valid before super runs.
        PlayerStateHolder.currentItem.removeObservers(viewLifecycleOwner)
        viewModel.run {
            rootMediaItems.removeObservers(viewLifecycleOwner)
            position.removeObservers(viewLifecycleOwner)
            musicServiceConnection.nowPlaying.removeObservers(viewLifecycleOwner)
        }
        super.onDestroyView()
    }
}
