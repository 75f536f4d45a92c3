/*
 * Holds the ad mediation settings and keeps them in the AD_MEDIATION SharedPreferences.
 * applyRawConfig turns a raw string into an OriginConfig and, only when that config's version is
 * higher than the current one, swaps it in and saves the raw string under AD_MEDIATION_raw_config.
 * OriginConfig maps string keys to InterUnit and BannerUnit entries, each listing Network pairs of
 * type and ad unit id; InterUnit adds a time out and a showing condition. Callers are expected to
 * read the saved string back and replay it through applyRawConfig on the next start.
 */
package app.welrevan.horrorringtones.admanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Keep;

import f.f.e.a0.o;
import f.f.e.d_2;
import f.f.e.k_2;
import f.f.e.w;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Config {
    /**
     * Replaced as a whole by applyRawConfig; until then it is a default OriginConfig whose version
     * is -100.
     */
    public OriginConfig config;
    public final SharedPreferences prefs;

    public interface ConfigCallback {
        void onConfigError(Config config, Exception exception);

        void onConfigUpdated(Config config, boolean updated);
    }

    public Config(Context context) {
        // A null context throws NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        this.config = new OriginConfig();
        // Mode 0 is Context.MODE_PRIVATE, so these preferences are readable only by this app.
        this.prefs = context.getSharedPreferences("AD_MEDIATION", 0);
    }

    /**
     * Returns true only when the string yields an OriginConfig whose version is strictly above the
     * current one; then the config is replaced and the string saved. Example: current version -100
     * and a string with version 5 give true; the same string again gives false, since 5 is not
     * above 5, and nothing is written.
     */
    public final boolean applyRawConfig(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        OriginConfig remoteConfig = null;

        try {
            remoteConfig = new k_2(o.l, d_2.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false,
                    w.DEFAULT, null, 2, 2, Collections.emptyList(), Collections.emptyList(), Collections.emptyList())
                    .b(string, OriginConfig.class);
        } catch (Exception e) {
            // a malformed config is ignored
        }

        // A null result, whether from an exception above or from b returning null, is rejected
        // just like a lower or equal version, so the current config and the saved string stay as
        // they were.
        if (remoteConfig != null && remoteConfig.getVersion() > config.getVersion()) {

            this.config = remoteConfig;
            // The raw string, not the object, is stored so that Application can feed it through
            // this same method on the next start; apply writes it to disk asynchronously.
            this.prefs.edit().putString("AD_MEDIATION_raw_config", string).apply();
            Log.d("ADMGR", "get version: " +  this.config.getVersion());
            return true;
        }
        return false;
    }

    @Keep
    public static final class OriginConfig {
        /**
         * Starting at -100 means any config with a version above -100 replaces a freshly built
         * Config.
         */
        private int version = -100;
        private Map<String, InterUnit> inter_units;
        private Map<String, BannerUnit> banner_units;

        public final Map<String, BannerUnit> getBanner_units() {
            return this.banner_units;
        }

        public final Map<String, InterUnit> getInter_units() {
            return this.inter_units;
        }

        public final int getVersion() {
            return this.version;
        }

        /**
         * The setters reject null with NullPointerException, and the constructor starts both maps
         * empty rather than null.
         */
        public final void setBanner_units(Map<String, BannerUnit> banner_units) {
            Intrinsics.checkNotNullParameter(banner_units, "<set-?>");
            this.banner_units = banner_units;
        }

        public final void setInter_units(Map<String, InterUnit> inter_units) {
            Intrinsics.checkNotNullParameter(inter_units, "<set-?>");
            this.inter_units = inter_units;
        }

        public final void setVersion(int version) {
            this.version = version;
        }

        public OriginConfig() {
            this.inter_units = new HashMap<>();
            this.banner_units = new HashMap<>();
        }

        @Keep
        public static final class BannerUnit {
            private List<Network> networks;

            public final List<Network> getNetworks() {
                return this.networks;
            }

            public final void setNetworks(List<Network> networks) {

                Intrinsics.checkNotNullParameter(networks, "<set-?>");
                this.networks = networks;
            }

            public BannerUnit() {
                this.networks = new ArrayList<>();
            }

            @Keep
            public static final class Network {
                /**
                 * Both fields start as empty strings rather than null, and the setters reject
                 * null, so values set through them stay non-null.
                 */
                private String ad_unit_id = "";
                private String type = "";

                public final String getAd_unit_id() {
                    return this.ad_unit_id;
                }

                public final String getType() {
                    return this.type;
                }

                public final void setAd_unit_id(String string) {
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    this.ad_unit_id = string;
                }

                public final void setType(String string) {
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    this.type = string;
                }

            }

        }

        @Keep
        public static final class InterUnit {
            private List<Network> networks;
            private ShowingCondition showing_condition;
            private long time_out;

            public final List<Network> getNetworks() {
                return this.networks;
            }

            public final ShowingCondition getShowing_condition() {
                return this.showing_condition;
            }

            public final long getTime_out() {
                return this.time_out;
            }

            public final void setNetworks(List<Network> networks) {

                Intrinsics.checkNotNullParameter(networks, "<set-?>");
                this.networks = networks;
            }

            public final void setShowing_condition(ShowingCondition showingCondition) {

                Intrinsics.checkNotNullParameter(showingCondition, "<set-?>");
                this.showing_condition = showingCondition;
            }

            public final void setTime_out(long timeOut) {
                this.time_out = timeOut;
            }

            /**
             * A new InterUnit starts with no networks, time_out 120 and a ShowingCondition whose
             * distance is 29; these hold until the setters overwrite them.
             */
            public InterUnit() {
                this.networks = new ArrayList<>();
                this.time_out = 120L;
                this.showing_condition = new ShowingCondition();
            }

            /**
             * Has the same two fields as BannerUnit.Network but is a separate type, so a
             * BannerUnit network list cannot be handed to an InterUnit setter.
             */
            @Keep
            public static final class Network {
                private String ad_unit_id = "";
                private String type = "";

                public final String getAd_unit_id() {
                    return this.ad_unit_id;
                }

                public final String getType() {
                    return this.type;
                }

                public final void setAd_unit_id(String string) {
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    this.ad_unit_id = string;
                }

                public final void setType(String string) {
                    Intrinsics.checkNotNullParameter(string, "<set-?>");
                    this.type = string;
                }

            }

            @Keep
            public static final class ShowingCondition {
                private long distance = 29L;

                public final long getDistance() {
                    return this.distance;
                }

                public final void setDistance(long distance) {
                    this.distance = distance;
                }

            }

        }

    }
}
