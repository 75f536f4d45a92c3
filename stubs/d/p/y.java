package d.p;

import androidx.lifecycle.ViewModelProvider;

/**
 * androidx.lifecycle.ViewModelProvider.Factory as the older build obfuscates it; a = create.
 * Default hands on to a served factory.
 */
public interface y {
    w a(Class<?> modelClass);

    final class Default implements y {
        private final ViewModelProvider.Factory factory;

        public Default(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        @SuppressWarnings("unchecked")
        public w a(Class<?> modelClass) {
            return (w) factory.create((Class<w>) modelClass);
        }
    }
}
