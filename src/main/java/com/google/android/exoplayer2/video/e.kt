/*
 * Bundles many deferred callbacks into one Runnable class: the integer a picks a branch, and the
 * fields b, c and d carry that branch's receiver and arguments. Each run() call casts the three
 * fields to the types its branch expects and forwards them to a video event dispatcher,
 * task-completion plumbing, performance-metric transport, remote-config personalization logging,
 * or ad-mediation and web-view listeners. Nothing is kept between runs; the only shared state
 * touched is the lock-guarded lookup in branch 7. Because the fields are untyped, a caller must
 * pair each tag with matching argument types, or the cast throws ClassCastException when the
 * runnable finally executes.
 */
package com.google.android.exoplayer2.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.ValueCallback

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.b1
import com.google.firebase.crashlytics.internal.common.c1
import com.google.firebase.messaging.n
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.f
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.perf.v1.k
import com.google.firebase.perf.v1.k0
import com.google.firebase.remoteconfig.internal.a0
import com.google.firebase.remoteconfig.internal.i
import com.google.firebase.remoteconfig.o
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.o9
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.BannerAdView
import com.unity3d.mediation.IInitializationListener
import com.unity3d.mediation.InterstitialAd
import com.unity3d.mediation.RewardedAd
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.SdkInitializationError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.f1
import com.unity3d.mediation.g
import com.unity3d.mediation.j0
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern

import org.json.JSONObject

/**
 * One tagged Runnable stands in for many small lambda-like tasks; the tag a is fixed at
 * construction and decides how b, c and d are read.
 */
class e(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Runnable {

    /**
     * Dispatches on a and does all of its work synchronously on whatever thread executes this
     * runnable.
     */
    override fun run() {
        // Tags 0 through 17 are matched exactly; every other value, negative ones included,
        // reaches the else branch.
        when (a) {
            0 -> {
                val self = b as VideoRendererEventListener.EventDispatcher
                val format = c as Format
                val reuse = d as DecoderReuseEvaluation
                VideoRendererEventListener.EventDispatcher.i(self, format, reuse)
            }
            1 -> {
                val callable = b as Callable<*>
                val executor = c as Executor
                val tcs = d as TaskCompletionSource<Any?>
                // Reading the static field forces the owning class to be initialized.
                val initTrigger: ExecutorService = c1.a
                // Any exception from call(), including a ClassCastException when the result is not
                // a Task, fails tcs instead of escaping run(); a returned Task is continued on
                // executor with a b1 built from tcs.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val task = callable.call() as Task<Any?>
                    task.continueWith(executor, b1(1, tcs))
                } catch (e: Exception) {
                    tcs.setException(e)
                }
            }
            2 -> {
                val self = b as n
                val intent = c as Intent
                val tcs = d as TaskCompletionSource<Any?>
                val initTrigger = n.f
                // The finally block sets a null result whether self.c returns or throws, so
                // anything waiting on the task is released; a thrown exception still propagates
                // out of run() afterwards.
                try {
                    self.c(intent)
                } finally {
                    tcs.setResult(null)
                }
            }
            3 -> {
                val self = b as SessionManager
                val context = c as Context
                val session = d as com.google.firebase.perf.session.b
                SessionManager.b(self, context, session)
            }
            4 -> {
                val self = b as f
                val metric = c as TraceMetric
                val metadata = d as k
                val initTrigger = f.r
                // Tags 4, 5 and 6 differ only in which metric type goes into a fresh PerfMetric
                // builder and which builder setter receives it; all three then hand the builder
                // and metadata to self.d.
                val builder: k0 = PerfMetric.newBuilder()
                builder.e(metric)
                self.d(builder, metadata)
            }
            5 -> {
                val self = b as f
                val metric = c as NetworkRequestMetric
                val metadata = d as k
                val initTrigger = f.r
                val builder: k0 = PerfMetric.newBuilder()
                builder.d(metric)
                self.d(builder, metadata)
            }
            6 -> {
                val self = b as f
                val metric = c as GaugeMetric
                val metadata = d as k
                val initTrigger = f.r
                val builder: k0 = PerfMetric.newBuilder()
                builder.c(metric)
                self.d(builder, metadata)
            }
            7 -> {
                val self = b as o
                val armKey = c as String
                val container = d as i
                val initTrigger: Pattern = com.google.firebase.remoteconfig.internal.n.e
                val handler: a0 = self.a
                // Without a connector the branch ends silently and nothing is recorded.
                val connector = handler.a.get() as com.google.firebase.analytics.connector.c?
                if (connector != null) {
                    val metadataJson: JSONObject = container.e
                    // Both JSON objects need at least one entry; optJSONObject yields null when
                    // armKey is absent, and optString yields an empty string for a missing
                    // choiceId, so either case logs nothing.
                    if (metadataJson.length() >= 1) {
                        val configs: JSONObject = container.b
                        if (configs.length() >= 1) {
                            val metadata = metadataJson.optJSONObject(armKey)
                            if (metadata != null) {
                                val choiceId = metadata.optString("choiceId")
                                if (choiceId.isNotEmpty()) {
                                    // The check-and-set runs under the lock on handler.b so two
                                    // concurrent runs for the same armKey cannot both log: with
                                    // stored "x" and incoming "x" the branch returns from run()
                                    // with no events and the lock is released, while incoming "y"
                                    // replaces "x" and continues.
                                    synchronized(handler.b) {
                                        val expected = handler.b.get(armKey)
                                        if (choiceId != expected) {
                                            handler.b.put(armKey, choiceId)
                                        } else {
                                            return
                                        }
                                    }
                                    // Events are built after the lock is released; arm_index falls
                                    // back to -1 when armIndex is missing, and the string fields
                                    // fall back to empty strings.
                                    val params = Bundle()
                                    params.putString("arm_key", armKey)
                                    params.putString("arm_value", configs.optString(armKey))
                                    params.putString("personalization_id", metadata.optString("personalizationId"))
                                    params.putInt("arm_index", metadata.optInt("armIndex", -1))
                                    params.putString("group", metadata.optString("group"))
                                    val analytics = connector as com.google.firebase.analytics.connector.e
                                    analytics.b("fp", params, "personalization_assignment")
                                    // The second event carries only choiceId, and is sent after
                                    // the first.
                                    val fidBundle = Bundle()
                                    fidBundle.putString("_fpid", choiceId)
                                    analytics.b("fp", fidBundle, "_fpc")
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                val self = b as o9
                val nativeAd = c as AdapterNativeAdData
                val viewBinder = d as AdapterNativeAdViewBinder
                self.G(nativeAd, viewBinder)
            }
            9 -> {
                val self = b as BannerAdView
                val error = c as LoadError
                val throwable = d as Throwable
                // The throwable's message may be null and is passed to the listener as is.
                self.L.onBannerAdViewFailedLoad(self, error, throwable.message)
            }
            10 -> {
                val owner = b as g
                val ad = c as com.unity3d.mediation.mediationadapter.ad.banner.a
                val latch = d as CountDownLatch
                val initTrigger = BannerAdView.a_4
                // The latch is counted down only after owner.h.a(ad) returns, so a thread waiting
                // on it proceeds once the handoff has completed.
                owner.h.a(ad)
                latch.countDown()
            }
            11 -> {
                val self = b as com.unity3d.mediation.ad.c
                val error = c as LoadError
                // Unlike tag 12, the whole throwable is passed on, and it may be null.
                val throwable = d as Throwable?
                j0.a(self, error, throwable)
            }
            12 -> {
                val self = b as com.unity3d.mediation.ad.c
                val error = c as LoadError
                val message = d as String?
                self.a(message, error)
            }
            13 -> {
                val listener = b as IInitializationListener
                // Both the throwable and the message may be null.
                val throwable = c as Throwable?
                val message = d as String?
                listener.onInitializationFailed(
                    if (throwable is IOException) SdkInitializationError.NETWORK_ERROR
                    else SdkInitializationError.UNKNOWN,
                    message,
                )
            }
            14 -> {
                val self = b as com.unity3d.mediation.b1
                val error = c as com.unity3d.mediation.mediationadapter.errors.c
                val placementId = d as String?
                val interstitialAd: InterstitialAd = self.a
                // The adapter-level error is converted with ShowError.asShowError before reaching
                // the listener, and a null placementId is forwarded unchanged.
                self.b.onInterstitialFailedShow(interstitialAd, ShowError.asShowError(error), placementId)
            }
            15 -> {
                val self = b as f1
                val error = c as com.unity3d.mediation.mediationadapter.errors.c
                val placementId = d as String?
                val rewardedAd: RewardedAd = self.a_4
                // Same conversion as tag 14, here reported for the rewarded ad held in a_4.
                self.d_3.onRewardedFailedShow(rewardedAd, ShowError.asShowError(error), placementId)
            }
            16 -> {
                val self = b as LoadOperationState
                val error = c as UnityAds.UnityAdsLoadError
                val message = d as String?
                LoadOperationState.b(self, error, message)
            }
            17 -> {
                val self = b as IUnityAdsInitializationListener
                val error = c as UnityAds.UnityAdsInitializationError
                val message = d as String?
                SdkProperties.a(self, error, message)
            }
            else -> {
                // Only the callback may be null here; b and c must be a WebView and a non-null
                // String or the casts throw.
                val self = b as WebView
                val url = c as String
                @Suppress("UNCHECKED_CAST")
                val resultCallback = d as ValueCallback<String>?
                WebView.a(self, url, resultCallback)
            }
        }
    }
}
