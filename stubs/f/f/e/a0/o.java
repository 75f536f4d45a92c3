package f.f.e.a0;

import com.google.gson.internal.Excluder;

/** Obfuscated com.google.gson.internal.Excluder; l is Excluder.DEFAULT. */
public final class o {
    public static final Excluder l = Excluder.DEFAULT;
}
