package f.f.e;

import com.google.gson.FieldNamingPolicy;

/** Obfuscated com.google.gson.FieldNamingPolicy. */
public final class d_2 {
    public static final FieldNamingPolicy IDENTITY = FieldNamingPolicy.IDENTITY;
}
