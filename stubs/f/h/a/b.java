package f.h.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import f.h.a.o.c_2;
import f.h.c.p.i.a;

/**
 * FastAdapter 3 as the older build obfuscates it (f.h.a = com.mikepenz.fastadapter). The served fastadapter 3.3.0 needs the materialdrawer 6.1.2 item classes that the MaterialDrawer 8 stand-in overwrites, so this is a plain RecyclerView adapter. It lists the items of its item adapters in order; each item makes its own row. g = the
 * select extension, i/j = the click and long-click listeners, g(int) = getPreItemCountByOrder.
 */
public class b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<c_2<?, ? extends a>> adapters = new ArrayList<>();
    public final Selection g = new Selection();
    public OnClickListener i;
    public OnLongClickListener j;

    /** The select extension: b = allow deselection, m = deselect, p = select(position, fire, considerSelectable). */
    public final class Selection {
        public boolean b = true;
        public int selected = -1;

        public void m() {
            int old = selected;
            selected = -1;
            if (old >= 0) notifyItemChanged(old);
        }

        /**
         * Keeps one selected position and ignores both flags; the library can fire selection
         * events, check the item's selectable flag and hold several selections.
         */
        public void p(int position, boolean fireEvent, boolean considerSelectableFlag) {
            m();
            selected = position;
            if (position >= 0 && position < getItemCount()) notifyItemChanged(position);
        }
    }

    public interface OnClickListener {
        boolean a(View view, b adapter, a item, int position);
    }

    public interface OnLongClickListener {
        boolean a(View view, b adapter, a item, int position);
    }

    public int g(int order) {
        int count = 0;
        for (c_2<?, ? extends a> adapter : adapters) {
            if (adapter.b_3 >= order) break;
            count += adapter.items.size();
        }
        return count;
    }

    public a getItem(int position) {
        for (c_2<?, ? extends a> adapter : adapters) {
            if (position < adapter.items.size()) return adapter.items.get(position);
            position -= adapter.items.size();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (c_2<?, ? extends a> adapter : adapters) count += adapter.items.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position itself, so every row gets its own holder; the library uses
        // the item's type and recycles holders across rows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getItem(viewType).l(parent.getContext(), parent);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final a item = getItem(position);
        holder.itemView.setActivated(position == g.selected);
        if (!item.isEnabled()) return;
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (i != null) i.a(v, b.this, getItem(pos), pos);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            return j != null && j.a(v, b.this, getItem(pos), pos);
        });
    }
}
