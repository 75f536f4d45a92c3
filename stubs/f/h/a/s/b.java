package f.h.a.s;

/** FastAdapter 3 as the older build obfuscates it (f.h.a = com.mikepenz.fastadapter). The served fastadapter 3.3.0 needs the materialdrawer 6.1.2 item classes that the MaterialDrawer 8 stand-in overwrites, so this is a plain RecyclerView adapter: IdDistributor; a = checkId. The items here carry the ids they are given. */
public class b {
    public <T> T a(T item) {
        // Returns the item unchanged; the library assigns a fresh identifier when it is -1.
        return item;
    }
}
