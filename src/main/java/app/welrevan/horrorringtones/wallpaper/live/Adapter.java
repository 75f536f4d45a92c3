/*
 * Binds each JSON object to a grid cell built from the wallpaper item layout. Glide loads the
 * thumbUrl string from the object's contentSpecific object while the cell's progress bar is shown,
 * and that bar is passed to the request listener.
 */
package app.welrevan.horrorringtones.wallpaper.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.scarysoundeffects.welrevan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import horror.app.base.wallpaper.live.ProgressBarRequestListenerFirebase;

import org.json.JSONObject;

public final class Adapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    public Adapter() {
        super(R.layout.layout_wallpaper_item);
    }

    @Override
    public void convert(BaseViewHolder helper, JSONObject item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // Cleared before the load starts so a reused cell does not show the previous thumbnail
        // while the new one loads.
        imageView.setImageDrawable(null);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView)
                .load(item.optJSONObject("contentSpecific").optString("thumbUrl"))
                .override(imageView.getWidth(), Target.SIZE_ORIGINAL)
                .listener(new ProgressBarRequestListenerFirebase(progressBar))
                .into(imageView);
    }

}
