/*
 * Binds each list row, inflated from layout_item, to one RingtoneItem: convert sets the title from
 * the item's author, loads the icon from its uri with Picasso, and routes clicks and long clicks
 * on child_image_view to the adapter's child listeners.
 */
package app.welrevan.horrorringtones;

import android.net.Uri;
import android.widget.ImageView;

import app.scarysoundeffects.welrevan.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import sounds.app.core.RingtoneItem;

import com.squareup.picasso.Picasso;

public class Adapter extends BaseQuickAdapter {

    public Adapter() {
        super(R.layout.layout_item);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every item must be a RingtoneItem; any other type throws ClassCastException here.
        final RingtoneItem ringtoneItem = (RingtoneItem) item;
        helper.addOnClickListener(R.id.child_image_view);
        helper.addOnLongClickListener(R.id.child_image_view);
        helper.setText(R.id.text_view_title, ringtoneItem.author);
        ImageView icon = (ImageView) helper.getView(R.id.image_view_icon);
        Picasso.get().load(Uri.parse(ringtoneItem.uri)).into(icon, null);

    }
}
