package app.solbeno.live

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.scarysoundeffects.welrevan.R
import app.solbeno.db.ZedModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LiveAdapter : BaseQuickAdapter<ZedModel, BaseViewHolder>(R.layout.item_adapter_wall) {

    override fun convert(holder: BaseViewHolder, item: ZedModel) {
        val imgView = holder.getView<ImageView>(R.id.image_view)
        val progressBar = holder.getView<View>(R.id.progress_bar)
        // The spinner is shown on every bind because recycled holders keep earlier visibility.
        // LiveProgressListener gets this bar for the load.
        progressBar.visibility = View.VISIBLE
        val requestManager = com.bumptech.glide.e.a(imgView)
        val imageUrl = item.contentSpecific?.thumbUrl
        requestManager
            .d(Drawable::class.java)
            .H(imageUrl)
            .J()
            .I(com.bumptech.glide.load.resource.drawable.g.b())
            .K(LiveProgressListener(progressBar))
            .D(imgView)
    }
}
