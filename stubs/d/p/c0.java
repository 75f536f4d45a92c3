package d.p;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * androidx.lifecycle.ViewModelStore as the older build obfuscates it: a = its map of models by key,
 * reading and writing the served store.
 */
public class c0 {
    public final Models a;

    public c0(ViewModelStore store) {
        a = new Models(store);
    }

    /** The store's map: get and put hand on to the served ViewModelStore. */
    public static final class Models extends AbstractMap<String, w> {
        private final ViewModelStore store;

        Models(ViewModelStore store) {
            this.store = store;
        }

        @Override
        public w get(Object key) {
            ViewModel model = store.get((String) key);
            return model instanceof w ? (w) model : null;
        }

        @Override
        public w put(String key, w value) {
            w previous = get(key);
            store.put(key, value);
            return previous;
        }

        @Override
        public Set<Entry<String, w>> entrySet() {
            // Always empty, so iteration and size see no models, unlike the store's real map.
            return Collections.emptySet();
        }
    }
}
