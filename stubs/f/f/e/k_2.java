package f.f.e;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import java.util.List;
import java.util.Map;

/**
 * Obfuscated com.google.gson.Gson, built through its 17-argument constructor as gson 2.8.6 inlines
 * it; b(String, Class) is fromJson. Hands on to the served Gson, built from the same settings.
 */
public final class k_2 {
    private final Gson gson;

    public k_2(Excluder excluder, FieldNamingPolicy naming, Map<?, ?> instanceCreators, boolean serializeNulls,
               boolean complexMapKeys, boolean nonExecutableJson, boolean htmlSafe, boolean prettyPrinting,
               boolean lenient, boolean specialFloats, LongSerializationPolicy longPolicy, String datePattern,
               int dateStyle, int timeStyle, List<?> factories, List<?> hierarchyFactories, List<?> added) {
        // The excluder, instance creators and all three factory lists are ignored, unlike the
        // library constructor, which registers them in the built Gson.
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming).setLongSerializationPolicy(longPolicy)
                .setDateFormat(dateStyle, timeStyle);
        if (serializeNulls) builder.serializeNulls();
        if (complexMapKeys) builder.enableComplexMapKeySerialization();
        if (nonExecutableJson) builder.generateNonExecutableJson();
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (prettyPrinting) builder.setPrettyPrinting();
        if (lenient) builder.setLenient();
        if (specialFloats) builder.serializeSpecialFloatingPointValues();
        if (datePattern != null) builder.setDateFormat(datePattern);
        gson = builder.create();
    }

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
