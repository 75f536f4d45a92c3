package f.f.e;

import com.google.gson.LongSerializationPolicy;

/** Obfuscated com.google.gson.LongSerializationPolicy. */
public final class w {
    public static final LongSerializationPolicy DEFAULT = LongSerializationPolicy.DEFAULT;
}
