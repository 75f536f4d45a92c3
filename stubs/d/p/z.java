package d.p;

/** androidx.lifecycle.ViewModelProvider.KeyedFactory as the older build obfuscates it; c = create(key, class). */
public abstract class z extends b0 implements y {
    public abstract w c(String key, Class<?> modelClass);

    @Override
    public w a(Class<?> modelClass) {
        throw new UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory");
    }
}
