/*
 * Binds each WallpaperModel to a grid cell built from the wallpaper item layout. It clears the old
 * image, shows the cell's progress bar and has Glide load the model's image URL into the cell,
 * with a request listener that is handed the progress bar.
 */
package app.welrevan.horrorringtones.wallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.scarysoundeffects.welrevan.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import horror.app.base.wallpaper.ProgressBarRequestListener;

public final class Adapter extends BaseQuickAdapter<WallpaperModel, BaseViewHolder> {

    public Adapter() {
        super(R.layout.layout_wallpaper_item);
    }

    @Override
    public void convert(BaseViewHolder helper, WallpaperModel item) {
        ImageView imageView = helper.getView(R.id.image_view);
        // Cleared first so a recycled cell does not show the previous item's picture while the new
        // one loads.
        imageView.setImageDrawable(null);
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(imageView)
                .load(item.imageUrl)
                .override(imageView.getWidth(), Target.SIZE_ORIGINAL)
                .listener(new ProgressBarRequestListener(progressBar))
                .into(imageView);
    }

}
