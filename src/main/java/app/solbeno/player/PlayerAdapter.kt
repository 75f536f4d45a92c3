/*
 * Shows the list held in PlayerStateHolder. refresh copies the list stored under "mediaId" and the
 * current item's media id, and binding selects the row whose id equals it. Clicks go to the
 * listener set through setOnItemClickListener, along with the row's adapter position at that
 * moment.
 */
package app.solbeno.player

import android.support.v4.media.MediaMetadataCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import com.example.android.uamp.PlayerStateHolder

/**
 * The list being played, one row per item, the current item's row selected.
 */
class PlayerAdapter(private val fragment: PlayerFragment) : RecyclerView.Adapter<PlayerAdapter.Holder>() {

    var data: List<MediaMetadataCompat> = emptyList()
    private var currentId: String? = null
    private var onItemClick: ((PlayerAdapter, View, Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the row layout has no text_view.
         */
        val title: TextView = view.findViewById(R.id.text_view)!!
    }

    fun setOnItemClickListener(listener: (PlayerAdapter, View, Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * Reloads the list (stored under "mediaId" by MediaBrowserViewModel.playMediaList) and the
     * current item from PlayerStateHolder.
     */
    fun refresh() {
        // toList takes a snapshot, so later changes to the holder's list appear only after the
        // next refresh.
        data = PlayerStateHolder.mediaLists["mediaId"]?.toList() ?: emptyList()
        currentId = PlayerStateHolder.currentItem.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        // The whole list is rebound because both the rows and the selected row may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_adapter_r, parent, false)
        // The row's favourite and more buttons belong to the lists, not to the player.
        view.findViewById<View>(R.id.image_view_fav)!!.visibility = View.GONE
        view.findViewById<View>(R.id.image_view_more)!!.visibility = View.GONE
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.title.text = item.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        holder.itemView.isSelected = item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == currentId
        // bindingAdapterPosition is read at click time, so a row that has moved since binding
        // reports where it is now. After the row is removed, the position is NO_POSITION (-1).
        holder.itemView.setOnClickListener { onItemClick?.invoke(this, it, holder.bindingAdapterPosition) }
    }
}
