/*
 * Runs one of several posted tasks, chosen by the code a_4, with target c, argument d and
 * timestamp b_3. Codes 0, 1, 3 and 4 pass these values to other calls, and code 2 invokes c as a
 * callback with the value held in d. Any other code treats c as j0 and loads an ad: it maps the
 * ad's kind to an adapter type, builds a c0 request, fetches a configuration response, stores a
 * tracker, then starts a waterfall. Failures mark the ad UNLOADED and report through ad.a with the
 * timestamp.
 */
package com.applovin.exoplayer2.m

import android.content.Context
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.unity3d.mediation.AdState
import com.unity3d.mediation.BannerAdView
import com.unity3d.mediation.DataPrivacy
import com.unity3d.mediation.c0
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.f0
import com.unity3d.mediation.j0
import com.unity3d.mediation.m1
import com.unity3d.mediation.s1
import com.unity3d.mediation.v1
import com.unity3d.mediation.w0
import kotlin.jvm.internal.g0

class r(
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val b_3: Long,
    @JvmField val a_4: Int
) : Runnable {

    // Dispatches to one of several posted tasks, selected by a_4.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val timestamp = b_3
        val target = c
        val argument = d
        // Any code outside 0 to 4, such as 7, takes the else branch, so its target must be a j0 or
        // the cast throws.
        when (a_4) {
            0 -> n.a.h(target as n.a?, argument, timestamp)
            1 -> com.applovin.impl.adview.q.c(target as com.applovin.impl.adview.q?, argument as Context?, timestamp)
            2 -> {
                val callback = target as ((Any?, Long) -> Any?)?
                val ref = argument as g0?
                callback?.invoke(ref!!.a, timestamp)
            }
            3 -> VideoRendererEventListener.EventDispatcher.e(
                target as VideoRendererEventListener.EventDispatcher?,
                argument,
                timestamp
            )
            4 -> BannerAdView.d(target as BannerAdView?, argument as String?, timestamp)
            else -> {
                val ad = target as j0
                val loadListener = argument as com.unity3d.mediation.ad.c?
                try {
                    // Ordinals 1, 2 and 3 map to REWARDED, INTERSTITIAL and BANNER; ordinal 0 or
                    // any other value maps to UNKNOWN.
                    val adType = when (ad.y.ordinal) {
                        1 -> com.unity3d.mediation.mediationadapter.b.REWARDED
                        2 -> com.unity3d.mediation.mediationadapter.b.INTERSTITIAL
                        3 -> com.unity3d.mediation.mediationadapter.b.BANNER
                        else -> com.unity3d.mediation.mediationadapter.b.UNKNOWN
                    }
                    val adapterInfo = (ad.n_2 as m1).a(ad.c, adType)
                    // The preference read uses mode 0, the private mode, and treats a missing
                    // scrub_pii key as false.
                    val request = c0(
                        ad.y,
                        ad.c,
                        ad.d,
                        DataPrivacy.a(ad.a_4),
                        ad.a_4.getSharedPreferences("unity_mediation_data+privacy", 0)
                            .getBoolean("scrub_pii", false),
                        null,
                        ad.a()
                    )
                    val configurationResponse = (ad.s as com.unity3d.mediation.s).a(request, ad.m.get(), adapterInfo)
                    val waterfall = s1(configurationResponse).a()
                    val tracker = com.unity3d.mediation.tracking.k(configurationResponse)
                    ad.l.set(tracker)
                    val waterfallListener = f0(ad, configurationResponse, loadListener)
                    (ad.t as v1).a(waterfall, waterfallListener, request, tracker, ad.m.get(), timestamp, 1)
                } catch (e: w0) {
                    ad.r.b(AdState.UNLOADED)
                    ad.a(timestamp, e.a, e, loadListener)
                } catch (th: Throwable) {
                    ad.r.b(AdState.UNLOADED)
                    (ad.u as com.unity3d.mediation.reporting.d).b(th)
                    ad.a(timestamp, LoadError.UNKNOWN, th, loadListener)
                }
            }
        }
    }
}
