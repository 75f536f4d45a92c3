/*
 * Routes clicks from several unrelated views through one listener, choosing behaviour by the kind
 * code and casting owner and payload to the types that kind expects. Kind 0 remuxes a stream into
 * a cached MP4 off the main thread while a progress dialog is shown, saves the new file path to
 * the wallpaper preferences, and closes the fragment only on success. Kind 1 forwards the click to
 * the payload listener, kind 2 hands the payload to a callback on the owner, and every other kind
 * forwards it to a list event hook. A wrong owner or payload for its kind throws
 * ClassCastException at the first cast.
 */
package app.solbeno.live

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.scarysoundeffects.welrevan.R
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.FFmpegSession
import com.google.android.material.snackbar.Snackbar
import com.google.android.thecore.CoreApp
import com.google.android.thecore.ActivityUtils
import com.google.android.thecore.MainHandlerProvider
import com.ironsource.x6
import com.kaopiz.kprogresshud.KProgressHUD
import androidx.lifecycle.lifecycleScope
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.EventHook
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * owner and payload carry no static types, so the kind passed here must match what its branch in
 * onClick casts them to, as LivePlayerFragment does by passing itself and a URL with kind 0.
 */
class ClickDispatcher(
        private val owner: Any,
        private val kind: Int,
        private val payload: Any,
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // LivePlayerFragment : viewSet.setOnClickListener
                val fragment = owner as LivePlayerFragment
                val source = payload as String
                // lifecycleScope runs on the main thread and is cancelled when the fragment is
                // destroyed, so the dialog setup below runs on the main thread before the IO work
                // starts.
                fragment.lifecycleScope.launch {
                    val dialog = KProgressHUD(fragment.context)
                    dialog.d(KProgressHUD.Style.SPIN_INDETERMINATE)
                    dialog.c("Please wait...")
                    // the progress dialog cannot be cancelled by the user
                    dialog.a.setCancelable(false)
                    dialog.a.setOnCancelListener(null)
                    dialog.f_3 = 1
                    dialog.b(0.5f)
                    dialog.e()

                    // runCatching turns any exception from the IO block, including the bare
                    // Exception thrown for a bad return code or a missing activity, into a failed
                    // result instead of crashing the coroutine.
                    val result = runCatching {
                        withContext(Dispatchers.IO) {
                            val dir = CoreApp.context().cacheDir
                            // createTempFile has already made the file, which is why the command
                            // passes -y so FFmpeg overwrites it instead of refusing;
                            // createTempFile also adds its own random part to the timestamp
                            // prefix.
                            val path = File.createTempFile(System.currentTimeMillis().toString(), ".mp4", dir).path
                            // -codec copy copies the input streams into the MP4 container without
                            // re-encoding them.
                            val session = FFmpegSession.create(arrayOf(
                                    "-y",
                                    "-i",
                                    source,
                                    "-codec",
                                    "copy",
                                    path
                            ))
                            FFmpegKitConfig.b(session)
                            // a missing or non-zero return code means the conversion failed, and
                            // the path set before stays
                            val returnCode = session.i
                            if (returnCode == null || returnCode.a != 0) throw Exception()

                            // If no activity is returned, the result fails before the path is
                            // saved, so the fragment stays open.
                            val context = ActivityUtils.getActivity(fragment) ?: throw Exception()
                            // apply writes in the background, so the IO block does not wait for
                            // the disk.
                            context.getSharedPreferences(LiveWallpaperEngine.PREFS_NAME, Context.MODE_PRIVATE)
                                    .edit()
                                    .putString(LiveWallpaperEngine.PATH_KEY, path)
                                    .apply()
                        }
                    }

                    // On failure only the progress dialog is closed and the preview stays open; on
                    // success the fragment is closed as well.
                    if (result.isFailure) {
                        MainHandlerProvider.get().post(Runnable { dialog.a.dismiss() })
                    } else if (result.isSuccess) {
                        MainHandlerProvider.get().post(Runnable {
                            dialog.a.dismiss()
                            fragment.dismiss()
                        })
                    }
                }
            }
            // The payload listener runs first, then the snackbar is dismissed, unless that
            // listener throws.
            1 -> { // Snackbar : forward the click, then dismiss
                val snackbar = owner as Snackbar
                val listener = payload as View.OnClickListener
                listener.onClick(v)
                snackbar.dismiss()
            }
            // Nothing happens when the owner's callback field is null.
            2 -> { // x6 : notify its listener with the view name
                val host = owner as x6
                val viewName = payload as x6.b
                host.i?.a(viewName)
            }
            else -> { // ViewHolder : forward the click to the event hook
                // Every kind other than 0, 1 and 2 lands here, so a new kind code needs its own
                // branch above this one.
                val holder = owner as RecyclerView.ViewHolder
                val listener = payload as EventHook<IItem<*, *>>
                // The adapter is read from a tag on the item view; without it the click is
                // silently dropped.
                val adapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<IItem<*, *>>
                        ?: return
                val position = holder.adapterPosition
                // -1 is RecyclerView.NO_POSITION, which the holder reports while it has no bound
                // adapter position, such as during removal.
                if (position == -1) return
                // The hook is then cast to ClickEventHook, so any other EventHook type throws
                // here, and v must not be null.
                val item: IItem<*, *> = FastAdapter.getHolderAdapterItem(holder) ?: return
                (listener as ClickEventHook<IItem<*, *>>).onClick(v!!, position, adapter, item)
            }
        }
    }
}
