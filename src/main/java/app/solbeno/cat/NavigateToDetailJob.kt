/*
 * Looks up the item at the given adapter position, serializes it to JSON with Gson, and navigates
 * to the detail destination with that JSON and the item's label.
 */
package app.solbeno.cat

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.scarysoundeffects.welrevan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

class NavigateToDetailJob(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val fragment: Fragment
) {
    fun run() {
        val wallpaper = (adapter as CatAdapter).data[position]
        val navController = fragment.findNavController()
        val bundle = Bundle()
        val gson = Gson()
        // The whole item goes under the "id" key as JSON, not just an identifier; "theTitle"
        // carries only the label.
        bundle.putString("id", gson.toJson(wallpaper, WWorker.Wallpaper::class.java))
        bundle.putString("theTitle", wallpaper.getLabel())
        navController.navigate(R.id.action_to_detail, bundle)
    }
}
