package f.h.a.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * FastAdapter 3 as the older build obfuscates it (f.h.a = com.mikepenz.fastadapter). The served fastadapter 3.3.0 needs the materialdrawer 6.1.2 item classes that the MaterialDrawer 8 stand-in overwrites, so this is a plain RecyclerView adapter: ItemAdapter. a = its FastAdapter, b_3 = its order, c = its item list (kept here),
 * h = add, c(int) = clear.
 */
public class c_2<Model, Item extends f.h.c.p.i.a> {
    public final f.h.a.b a;
    public final int b_3;
    public final c_2<Model, Item> c = this;
    public final List<Item> items = new ArrayList<>();

    public c_2(f.h.a.b fastAdapter, int order) {
        a = fastAdapter;
        b_3 = order;
        fastAdapter.adapters.add(this);
    }

    @SafeVarargs
    public final c_2<Model, Item> h(Item... newItems) {
        // Items are added as given; the library's adapter also runs its interceptors and assigns
        // missing identifiers.
        int start = a.g(b_3) + items.size();
        Collections.addAll(items, newItems);
        a.notifyItemRangeInserted(start, newItems.length);
        return this;
    }

    public void c(int preItemCount) {
        int size = items.size();
        items.clear();
        a.notifyItemRangeRemoved(preItemCount, size);
    }
}
