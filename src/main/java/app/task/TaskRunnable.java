/*
 * Runs one of many unrelated small tasks chosen by kind, each casting the single target to the
 * type that task needs. The tasks include download and refresh callbacks, showing a toast,
 * periodic video progress updates, idle-connection cleanup, HTTP/2 pings, ad listener teardown and
 * an identifier statistics upload. Most kinds do their work once and return. Kinds 9 to 14 repost
 * themselves every 500 ms on their activity's handler, and kind 15 loops until the pool has
 * nothing left to watch. The caller pairs kind with target, except through the CharSequence
 * constructor, which fixes kind 5; any kind not matched by a case runs the statistics upload.
 */
package app.task;

import sched.DeferredAction;

import loader.LoadTask;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.Q_2;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.a_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stark.picselect.activity.BaseSelectActivity;
import com.warkiz.widget.IndicatorSeekBar;

import ad.KsBidAd;

import download.DownloadJob;

import flc.ast.activity.VideoClipActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.R;

import http2.Http2Session;

import idprovider.ProviderClient;

import idstats.IdReportStats;

import pool.IdleConnectionPool;
import pool.PooledConnection;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

import refresh.LoadMoreHandler;

import stark.common.basic.utils.TimeUtil;

import ksadapter.AdCallbackTask;
import ksadapter.AdLoaderTask;
import ksadapter.FullScreenVideoHolder;
import ksadapter.InterstitialAdHolder;
import ksadapter.NativeAdHolder;
import ksadapter.RewardVideoHolder;

import util.Closer;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs on the target
    public final int kind;
    /**
     * The object the chosen kind acts on. run() casts it to that kind's type, so a mismatched kind
     * and target throws ClassCastException.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in return except 15, which leaves only from inside its loop, so no case
        // falls through to the next.
        switch (this.kind) {
            case 0:
                DownloadJob job = (DownloadJob) this.target;
                job.listener.taskStart(job);
                return;
            case 1:
                ((DeferredAction) this.target).perform();
                return;
            case 2:
                LoadTask loadTask = (LoadTask) this.target;
                // A failed load does not propagate; the IOException is kept in loadError on the
                // task instead.
                try {
                    loadTask.load();
                    return;
                } catch (IOException e) {
                    loadTask.loadError = e;
                    return;
                }
            case 3:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                LoadMoreHandler loadMoreHandler = smartRefreshLayout.mLoadMoreListener;
                // When no load-more handler is set, the layout's finishLoadMore(2000, false) is called
                // instead.
                if (loadMoreHandler != null) {
                    loadMoreHandler.onLoadMore();
                    return;
                } else {
                    smartRefreshLayout.finishLoadMore(2000, false);
                    return;
                }
            case 4:
                ((BaseSelectActivity) this.target).dismissLoadingDialog();
                return;
            case 5:
                // Shows the target text as a toast
                ThreadUtils.runOnUiThread(new a_2(1));
                T_2 defaultUtils = T_2.b;
                O_2 toast;
                // The toast variant depends on permissions. With notifications enabled and no
                // overlay permission, an S_2 is built; otherwise the window type given to Q_2 is
                // chosen by SDK level and overlay permission.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    toast = new S_2(defaultUtils);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // In this branch, Android 7.1 (N_MR1) and earlier below it use the TYPE_TOAST
                    // window type regardless of overlay permission.
                    if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        toast = new Q_2(WindowManager.LayoutParams.TYPE_TOAST);
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        // With overlay permission, Android 8.0 and later must use
                        // TYPE_APPLICATION_OVERLAY, which replaced TYPE_PHONE for app overlays
                        // from that level on.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            toast = new Q_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                        } else {
                            toast = new Q_2(WindowManager.LayoutParams.TYPE_PHONE);
                        }
                    } else {
                        // Android 7.1 and later without overlay permission use the Q_2 constructor
                        // given the shared T_2 instance instead of a window type.
                        toast = new Q_2(defaultUtils, 0);
                    }
                }
                // Only a weak reference to the new toast is kept in T_2.c, so that field alone
                // does not keep the toast alive.
                T_2.c = new WeakReference<>(toast);
                T_2 toastUtils = toast.b;
                boolean equals = "dark".equals(null);
                CharSequence charSequence = (CharSequence) this.target;
                Drawable[] drawableArr = toastUtils.a;
                View view;
                // A fresh toast_view is inflated here only when the style checks pass or at least
                // one of the four drawable slots is filled. Slots 0 to 3 go to the left, top,
                // right and bottom icon views in that order.
                if (!equals && !"light".equals(null) && drawableArr[0] == null && drawableArr[1] == null && drawableArr[2] == null && drawableArr[3] == null) {
                    view = null;
                } else {
                    view = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_view, null);
                    TextView textView = (TextView) view.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) view.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    textView.setText(charSequence);
                    if (drawableArr[0] != null) {
                        View iconView = view.findViewById(R.id.utvLeftIconView);
                        ViewCompat.setBackground(iconView, drawableArr[0]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[1] != null) {
                        View iconView = view.findViewById(R.id.utvTopIconView);
                        ViewCompat.setBackground(iconView, drawableArr[1]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[2] != null) {
                        View iconView = view.findViewById(R.id.utvRightIconView);
                        ViewCompat.setBackground(iconView, drawableArr[2]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[3] != null) {
                        View iconView = view.findViewById(R.id.utvBottomIconView);
                        ViewCompat.setBackground(iconView, drawableArr[3]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
                // Either way, the text ends up in the view's android.R.id.message TextView before
                // toast.c() and toast.d() run.
                if (view != null) {
                    toast.c = view;
                    toast.a.setView(view);
                    toast.c();
                } else {
                    View toastView = toast.a.getView();
                    toast.c = toastView;
                    // Without a custom view, the toast's existing view is reused only if it has a
                    // message TextView. Otherwise toast_view is inflated, so the setText below has
                    // a target instead of hitting a null.
                    if (toastView == null || toastView.findViewById(android.R.id.message) == null) {
                        View inflate = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_view, null);
                        toast.c = inflate;
                        toast.a.setView(inflate);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(charSequence);
                    toast.c();
                }
                toast.d();
                return;
            case 6:
                ((Q_2) this.target).a();
                return;
            case 7:
                ((Q_2) this.target).a();
                return;
            case 8:
                KsBidAd bidAd = (KsBidAd) this.target;
                // Reports the auction win on the bid's ad, passing the bid's CPM cast to int.
                bidAd.ksAd.sendWinNotification((int) bidAd.getCpm());
                return;
            case 9:
                // Cases 9 to 14 are the same progress tick for six video activities. Each shows
                // the playback position as mm:ss, moves the seek bar to it, and reposts this
                // runnable on the activity's handler 500 ms later, so it keeps ticking until
                // removed from that handler.
                VideoClipActivity videoClipActivity = (VideoClipActivity) this.target;
                videoClipActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoClipActivity.mDataBinding.videoView.getCurrentPosition()));
                // The seek bar gets the raw position in milliseconds, so its maximum must be set
                // in the same unit for the thumb to track playback.
                videoClipActivity.mDataBinding.seekBar.setProgress(videoClipActivity.mDataBinding.videoView.getCurrentPosition());
                VideoClipActivity.getHandler(videoClipActivity).postDelayed(this, 500L);
                return;
            case 10:
                VideoFilterActivity videoFilterActivity = (VideoFilterActivity) this.target;
                videoFilterActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoFilterActivity.mDataBinding.videoView.getCurrentPosition()));
                videoFilterActivity.mDataBinding.seekBar.setProgress(videoFilterActivity.mDataBinding.videoView.getCurrentPosition());
                VideoFilterActivity.getHandler(videoFilterActivity).postDelayed(this, 500L);
                return;
            case 11:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.target;
                videoFormatActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoFormatActivity.mDataBinding.videoView.getCurrentPosition()));
                videoFormatActivity.mDataBinding.seekBar.setProgress(videoFormatActivity.mDataBinding.videoView.getCurrentPosition());
                VideoFormatActivity.getHandler(videoFormatActivity).postDelayed(this, 500L);
                return;
            case 12:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.target;
                videoSpeedActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition()));
                videoSpeedActivity.mDataBinding.seekBar.setProgress(videoSpeedActivity.mDataBinding.videoView.getCurrentPosition());
                VideoSpeedActivity.getHandler(videoSpeedActivity).postDelayed(this, 500L);
                return;
            case 13:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) this.target;
                videoSplitActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoSplitActivity.mDataBinding.videoView.getCurrentPosition()));
                videoSplitActivity.mDataBinding.seekBar.setProgress(videoSplitActivity.mDataBinding.videoView.getCurrentPosition());
                VideoSplitActivity.getHandler(videoSplitActivity).postDelayed(this, 500L);
                return;
            case 14:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.target;
                videoUpendActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(videoUpendActivity.mDataBinding.videoView.getCurrentPosition()));
                videoUpendActivity.mDataBinding.seekBar.setProgress(videoUpendActivity.mDataBinding.videoView.getCurrentPosition());
                VideoUpendActivity.getHandler(videoUpendActivity).postDelayed(this, 500L);
                return;
            case 15:
                // Evicts the longest-idle connection or waits until the next one may expire
                while (true) {
                    IdleConnectionPool connectionPool = (IdleConnectionPool) this.target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    PooledConnection longestIdleConnection = null;
                    boolean evicted = false;
                    // All counting and removal happen under the pool's lock; the evicted socket is
                    // closed only after the lock is released.
                    synchronized (connectionPool) {
                        ArrayDeque<PooledConnection> arrayDeque = connectionPool.connections;
                        int idleCount = 0;
                        int inUseCount = 0;
                        long longestIdleNanos = Long.MIN_VALUE;
                        for (PooledConnection connection : arrayDeque) {
                            // A connection with any allocations counts as in use, and only idle
                            // ones compete for the longest idle time.
                            if (connectionPool.allocationCount(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleNanos = nanoTime - connection.idleAtNanos;
                                if (idleNanos > longestIdleNanos) {
                                    longestIdleConnection = connection;
                                    longestIdleNanos = idleNanos;
                                }
                            }
                        }
                        // Example with a 5-minute keep-alive: if the longest idle connection has
                        // waited 2 minutes and there are no more idle connections than maxIdle,
                        // the wait is 3 minutes. At 6 minutes idle, or with one idle connection
                        // over maxIdle, that connection is evicted and the loop rescans at once.
                        waitNanos = connectionPool.keepAliveNanos;
                        if (longestIdleNanos < waitNanos && idleCount <= connectionPool.maxIdle) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleNanos;
                            } else if (inUseCount <= 0) {
                                // With nothing pooled, cleanupRunning is cleared and -1 ends the
                                // loop.
                                connectionPool.cleanupRunning = false;
                                waitNanos = -1;
                            }
                        } else {
                            // The longest-idle connection is removed when it has been idle at
                            // least keepAliveNanos or when idle connections exceed maxIdle.
                            connectionPool.connections.remove(longestIdleConnection);
                            evicted = true;
                        }
                    }
                    if (evicted) {
                        Closer.closeQuietly(longestIdleConnection.socket());
                        // A zero wait makes the loop rescan immediately, since further connections
                        // may also be due.
                        waitNanos = 0;
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    try {
                        // Object.wait takes milliseconds plus a nanosecond remainder below one
                        // million, so 2,500,000 ns becomes 2 ms plus 500,000 ns.
                        long waitMillis = waitNanos / 1000000;
                        synchronized (connectionPool) {
                            int extraNanos = (int) (waitNanos - (1000000 * waitMillis));
                            // A zero wait is skipped, because wait(0, 0) would block until
                            // notified rather than return at once.
                            if (waitMillis > 0 || extraNanos > 0) {
                                connectionPool.wait(waitMillis, extraNanos);
                            }
                        }
                    } catch (InterruptedException unused) {
                        // An interrupt closes all pooled connections, and the loop then carries on
                        // scanning.
                        connectionPool.closeAll();
                    }
                }
            case 16:
                Http2Session session = (Http2Session) this.target;
                // The ping runs under a thread name built from the session name. finally restores
                // the previous name even if sendPing throws.
                String threadName = "OkHttp " + session.name + " ping";
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                currentThread.setName(threadName);
                try {
                    session.sendPing(false, 0, 0);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            case 17:
                TitleBar titleBar = (TitleBar) this.target;
                // The title bar registers itself as its own layout-change listener, so its
                // callback runs on later layout changes.
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            case 18:
                ((IndicatorSeekBar) this.target).requestLayout();
                return;
            case 19:
                ((AdLoaderTask) this.target).execute();
                return;
            case 20:
                ((AdCallbackTask) this.target).execute();
                return;
            case 21:
                // Cases 21 to 24 each tear down one loaded ad. The ad's listener is cleared before
                // the holder drops the reference, and a holder with no ad is left as it is, so a
                // repeated run does nothing.
                NativeAdHolder nativeHolder = (NativeAdHolder) this.target;
                KsNativeAd ksNativeAd = nativeHolder.ad;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    nativeHolder.ad = null;
                    return;
                }
                return;
            case 22:
                FullScreenVideoHolder fullScreenHolder = (FullScreenVideoHolder) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullScreenHolder.ad;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    fullScreenHolder.ad = null;
                    return;
                }
                return;
            case 23:
                InterstitialAdHolder interstitialHolder = (InterstitialAdHolder) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialHolder.ad;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    interstitialHolder.ad = null;
                    return;
                }
                return;
            case 24:
                RewardVideoHolder rewardHolder = (RewardVideoHolder) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardHolder.ad;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    rewardHolder.ad = null;
                    return;
                }
                return;
            default:
                // The upload runs only when the sum of the twelve counters, four for each of the
                // three identifier types, is positive.
                if (IdReportStats.oaidRequests + IdReportStats.oaidSuccesses + IdReportStats.oaidFailures + IdReportStats.oaidEmpties + (IdReportStats.vaidRequests + IdReportStats.vaidSuccesses + IdReportStats.vaidFailures + IdReportStats.vaidEmpties) + (IdReportStats.aaidRequests + IdReportStats.aaidSuccesses + IdReportStats.aaidFailures + IdReportStats.aaidEmpties) > 0) {
                    // A single row carries three columns, each a formatted count string for one
                    // identifier type.
                    ContentValues[] valuesArray = new ContentValues[1];
                    ContentValues contentValues = new ContentValues();
                    valuesArray[0] = contentValues;
                    contentValues.put("oaid", IdReportStats.formatCounts((IdReportStats) this.target, IdReportStats.oaidRequests, IdReportStats.oaidSuccesses, IdReportStats.oaidFailures, IdReportStats.oaidEmpties));
                    contentValues.put("vaid", IdReportStats.formatCounts((IdReportStats) this.target, IdReportStats.vaidRequests, IdReportStats.vaidSuccesses, IdReportStats.vaidFailures, IdReportStats.vaidEmpties));
                    contentValues.put("aaid", IdReportStats.formatCounts((IdReportStats) this.target, IdReportStats.aaidRequests, IdReportStats.aaidSuccesses, IdReportStats.aaidFailures, IdReportStats.aaidEmpties));
                    ProviderClient providerClient = IdReportStats.providerClient;
                    // getClass() dereferences providerClient, so a null client throws
                    // NullPointerException here, before any insert.
                    providerClient.getClass();
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // bulkInsert returns the number of rows inserted, and that number is
                            // logged. Any exception is logged and swallowed, so execution still
                            // reaches the reset below.
                            Log.d("VMS_SDK_DB", "insert:" + ((Context) providerClient.context).getContentResolver().bulkInsert(uri, valuesArray));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // The counters are reset whether or not the insert succeeded, so counts from a
                    // failed upload are dropped.
                    IdReportStats.aaidSuccesses = 0;
                    IdReportStats.aaidRequests = 0;
                    IdReportStats.vaidSuccesses = 0;
                    IdReportStats.vaidRequests = 0;
                    IdReportStats.oaidSuccesses = 0;
                    IdReportStats.oaidRequests = 0;
                    IdReportStats.aaidEmpties = 0;
                    IdReportStats.aaidFailures = 0;
                    IdReportStats.vaidEmpties = 0;
                    IdReportStats.vaidFailures = 0;
                    IdReportStats.oaidEmpties = 0;
                    IdReportStats.oaidFailures = 0;
                    return;
                }
                return;
        }
    }

    /**
     * Builds the toast task: kind 5, with the text to show as the target.
     */
    public TaskRunnable(CharSequence charSequence) {
        this.kind = 5;
        this.target = charSequence;
    }
}
