/*
 * Wraps many small actions in one Runnable class so each can be handed to an executor or handler.
 * The integer given at construction selects a branch of run, which casts target to the type that
 * branch expects and calls into it. A mismatch between intId and the target's real type shows up
 * only when run executes, as a ClassCastException. Branch 0 is the one MediaBrowserViewModel
 * schedules each second to publish the current playback position; the other branches forward to
 * methods of their target's own type.
 */
package com.example.android.uamp.forapp

import android.content.Intent
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.j
import com.example.android.uamp.PlaybackStateDefaults
import com.google.android.datatransport.runtime.scheduling.jobscheduling.p
import com.google.android.datatransport.runtime.scheduling.persistence.w
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.inapppurchase.BillingDataSource
import com.google.android.material.textfield.m
import com.google.android.thecore.ThreadHelper
import com.google.firebase.installations.h
import com.google.firebase.messaging.g0
import com.google.firebase.messaging.u0
import com.ironsource.a7
import com.ironsource.kc
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.o9
import com.ironsource.xb
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.mediation.j0
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several small actions on [target], selected by [intId].
 */
class ActionRunnable(val target: Any?, val intId: Int) : Runnable {
    override fun run() {
        // intId 5 has no branch, so it falls to the else case, as does any value below 0 or above
        // 28.
        when (intId) {
            0 -> {
                val viewModel = target as MediaBrowserViewModel
                // With no state yet, the default is used, and the check below then skips posting
                // entirely, leaving the last posted position in place.
                val playbackState = viewModel.musicServiceConnection.playbackState.value ?: PlaybackStateDefaults.DEFAULT_STATE
                // Extrapolate the position while playing or buffering.
                if (playbackState != PlaybackStateDefaults.DEFAULT_STATE)
                    // postValue is used because this runs on the view model's executor thread, not
                    // the main thread.
                    viewModel.position.postValue(when (playbackState.state) {
                        PlaybackStateCompat.STATE_BUFFERING, PlaybackStateCompat.STATE_PLAYING -> {
                            // Example: position 10000 ms, last update 2000 ms ago, speed 1.0 gives
                            // 12000, and speed 0.5 gives 11000.
                            playbackState.position + ((SystemClock.elapsedRealtime() - playbackState.lastPositionUpdateTime) * playbackState.playbackSpeed).toLong()
                        }
                        else -> playbackState.position
                    })
            }
            1 -> {
                val job = target as p
                (job.d as w).w(j(job, 17))
            }
            2 -> DefaultAnalyticsCollector.f(target as DefaultAnalyticsCollector)
            3 -> SsMediaSource.a(target as SsMediaSource)
            4 -> {
                val dataSource = target as BillingDataSource
                // The data source is passed as the connection listener, so it receives the
                // setup-finished and disconnected callbacks itself.
                dataSource.billingClient.startConnection(dataSource)
            }
            6 -> {
                val tracker = target as com.google.android.material.sidesheet.g
                tracker.b = false
                val behavior = tracker.d
                val dragHelper = behavior.i
                // The drag helper check wins; s is called only when there is no helper, or g()
                // returns false, and h_3 is 2 at the same time.
                if (dragHelper != null && dragHelper.g()) tracker.a(tracker.a)
                else if (behavior.h_3 == 2) behavior.s(tracker.a)
            }
            7 -> (target as com.google.android.material.textfield.e).t(true)
            8 -> {
                val t = target as m
                // The popup state is read once so that the call and the stored field both see the
                // same value.
                val isPopupShowing = t.h.isPopupShowing
                t.t(isPopupShowing)
                t.m = isPopupShowing
            }
            9 -> (target as h).b(false)
            10 -> {
                val store = target as g0
                // Holding the deque's lock keeps other code that locks on it from changing the
                // entries while they are joined.
                synchronized(store.d) {
                    val editor = store.a.edit()
                    val key = store.b
                    // Each entry is followed by the separator.
                    val builder = StringBuilder()
                    // Example: entries "a" and "b" with separator "," produce "a,b,"; an empty
                    // deque writes an empty string under the key.
                    for (entry in store.d as ArrayDeque<String>) {
                        builder.append(entry)
                        builder.append(store.c)
                    }
                    // commit writes synchronously, so this thread waits for the save while still
                    // holding the lock.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            11 -> {
                val t = target as u0
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + t.a.action + " finishing.")
                t.b.trySetResult(null)
            }
            // Releases any thread waiting on the latch once its count reaches zero.
            12 -> (target as CountDownLatch).countDown()
            13 -> (target as kc).f_3 = true
            14 -> (target as a7).onUIReady()
            15 -> (target as kc.b).onUIReady()
            16 -> LevelPlayNativeAd.d(target as LevelPlayNativeAd)
            17 -> (target as o9).F()
            18 -> {
                val t = target as xb
                t.c?.removeAllViews()
                (t.a.get() as TestSuiteActivity?)?.getContainer()?.removeView(t.c)
                // Cleared last, because both removals above still need the view.
                t.c = null
            }
            19 -> {
                val t = target as com.mikepenz.materialdrawer.widget.g
                t.O0?.let { it.drawerLayout?.closeDrawers() }
            }
            20 -> {
                val t = target as MaterialDrawerSliderView
                t.G?.closeDrawers()
                // Scrolling to the top happens only when q is set; the drawer is closed in either
                // case.
                if (t.q) t.recyclerView.smoothScrollToPosition(0)
            }
            21 -> {
                val t = target as com.mopub.mobileads.c
                val activity = ThreadHelper.getDesiredActivity(t) as com.mopub.mobileads.c?
                if (activity != null) {
                    val destination = t.a
                    if (destination != null) t.startActivity(Intent(activity, destination))
                    activity.finish()
                }
            }
            22 -> {
                val t = target as j0
                val e = t.q as com.unity3d.mediation.utilities.e
                e.a(t.a_4)
            }
            23 -> (target as com.unity3d.mediation.ad.c).b()
            24 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            25 -> BiddingBaseManager.a(target as BiddingBaseManager)
            26 -> ShowOperationState.c(target as ShowOperationState)
            27 -> BannerView.a(target as BannerView)
            28 -> ScarBannerContainer.a(target as ScarBannerContainer)
            else -> (target as IUnityAdsInitializationListener).onInitializationComplete()
        }
    }
}
