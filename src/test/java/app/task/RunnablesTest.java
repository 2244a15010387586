/*
 * Robolectric tests that drive the task runnables (TaskRunnable, ConnectRunnable,
 * DispatchRunnable, ResultDispatcher) against small real targets. Each one pairs a target object
 * with an integer kind code. A test builds one and calls run, on a separate thread only for the
 * pool cleanup. It then checks the side effect expected for that kind: listener events, a
 * dismissed dialog, pool contents, written frame bytes, an image matrix, stored errors, layout
 * positions, ad fields or provider rows.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.T_2;
import com.hjq.bar.TitleBar;
import com.stark.picselect.activity.BaseSelectActivity;
import com.kwad.sdk.api.KsNativeAd;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.KsBidAd;
import app.video.ResultDispatcher;
import callback.ProgressCallback;
import download.DownloadJob;
import download.DownloadListener;
import frames.ReaderTask;
import http2.Http2Session;
import idprovider.ProviderClient;
import idstats.IdReportStats;
import ksadapter.AdLoaderTask;
import ksadapter.NativeAdHolder;
import loader.LoadSource;
import loader.LoadTask;
import pool.IdleConnectionPool;
import pool.PooledConnection;
import result.ResultHolder;
import sched.DeferredAction;
import zoom.ImageZoomer;

@RunWith(RobolectricTestRunner.class)
public class RunnablesTest {
    /**
     * The Robolectric application, used to build views and the provider client.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void toastShowsTextAndIconAndCancelsThePreviousOne() {
        T_2.b("保存成功");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("保存成功", ((TextView) first.getView().findViewById(android.R.id.message)).getText().toString());

        ColorDrawable left = new ColorDrawable(0xFFFF0000);
        // Puts a drawable in the static slot a[0] before the second call; the assertions below
        // expect it as the background of the view with id 2131363590.
        T_2.b.a[0] = left;
        try {
            T_2.b("设置失败");
        } finally {
            T_2.b.a[0] = null;
        }
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("设置失败", ((TextView) view.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(2131363590).getVisibility());
        assertEquals(left, view.findViewById(2131363590).getBackground());
        // Showing the second toast must have cancelled the first one.
        assertTrue(shadowOf(first).isCancelled());
    }

    @Test
    public void downloadEventsReachTheListenerWithTheirArguments() {
        // Each callback appends a string holding its arguments, so the final list checks both the
        // order and the values passed through.
        List<String> events = new ArrayList<>();
        DownloadJob job = new DownloadJob(new DownloadListener() {
            public void taskStart(DownloadJob j) {
                events.add("start");
            }

            public void connectTrialEnd(DownloadJob j, int code, Map<String, List<String>> headers) {
                events.add("trial " + code + " " + headers);
            }

            public void connectStart(DownloadJob j, int block, Map<String, List<String>> headers) {
                events.add("connect " + block + " " + headers);
            }

            public void connectEnd(DownloadJob j, int block, int code, Map<String, List<String>> headers) {
                events.add("end " + block + " " + code + " " + headers);
            }
        });
        Map<String, List<String>> headers = Collections.singletonMap("Range", Collections.singletonList("bytes=0-"));
        // The expected list pins each mapping. TaskRunnable kind 0 reaches taskStart, and
        // ConnectRunnable with code 200 and kind 0 reaches connectTrialEnd. With block 1 and kind
        // 1 it reaches connectStart, and DispatchRunnable reaches connectEnd with block 1 and code
        // 206.
        new TaskRunnable(job, 0).run();
        new ConnectRunnable(job, 200, 0, headers).run();
        new ConnectRunnable(job, 1, 1, headers).run();
        new DispatchRunnable(job, 1, 206, headers).run();
        ProgressCallback callback = new ProgressCallback() {
            public void onSuccess(String path) {
                events.add("success " + path);
            }

            public void onFailure() {
                events.add("failure");
            }

            public void onProgress(int progress) {
            }
        };
        // ResultDispatcher code 0 delivers the holder's value as the success path and code 1 calls
        // onFailure. The editor is null because the dispatchers are run directly here instead of
        // being posted through the editor's handler.
        new ResultDispatcher(new ResultHolder(0, null, callback, "/out.mp4"), 0).run();
        new ResultDispatcher(new ResultHolder(0, null, callback, null), 1).run();
        assertEquals(List.of("start", "trial 200 {Range=[bytes=0-]}", "connect 1 {Range=[bytes=0-]}",
                "end 1 206 {Range=[bytes=0-]}", "success /out.mp4", "failure"), events);
    }

    @Test
    public void pickerLoadingDialogIsDismissed() {
        Picker picker = Robolectric.setupActivity(Picker.class);
        picker.showLoading();
        // Kind 4 on the activity must dismiss the loading dialog shown just before.
        new TaskRunnable(picker, 4).run();
        assertFalse(picker.loadingShown());
    }

    /**
     * Subclass that exposes the inherited loadingDialog field so the test can show it and check it
     * afterwards.
     */
    public static class Picker extends BaseSelectActivity {
        void showLoading() {
            loadingDialog = new Dialog(this);
            loadingDialog.show();
        }

        boolean loadingShown() {
            return loadingDialog.isShowing();
        }
    }

    @Test
    public void poolEvictsPastKeepAliveAndPastMaxIdleThenClosesAllOnInterrupt() throws Exception {
        // Loopback server on a free port; its backlog of 10 lets the four client sockets connect
        // without any accept call.
        try (ServerSocket server = new ServerSocket(0, 10, java.net.InetAddress.getByName("127.0.0.1"))) {
            // Worked case, going by the expected survivors. stale idled 10 minutes, past the
            // 5-minute window, so it is closed. older (20 s) and fresh (0 s) are both idle, but
            // only one idle connection may stay, so the longer-idle older goes. busy holds an
            // allocation and stays despite idling 10 minutes.
            IdleConnectionPool pool = new IdleConnectionPool(1, 5, TimeUnit.MINUTES);
            long now = System.nanoTime();
            PooledConnection stale = connect(server, now - TimeUnit.MINUTES.toNanos(10));
            PooledConnection older = connect(server, now - TimeUnit.SECONDS.toNanos(20));
            PooledConnection fresh = connect(server, now);
            PooledConnection busy = connect(server, now - TimeUnit.MINUTES.toNanos(10));
            busy.allocations.add(new Object());
            Collections.addAll(pool.connections, stale, older, fresh, busy);
            // Set as the pool would before starting its cleanup loop; the loop must clear it again
            // when it exits.
            pool.cleanupRunning = true;

            // Kind 15 runs the pool's cleanup loop, which keeps waiting while a connection is
            // still busy, so it gets its own thread.
            Thread cleanup = new Thread(new TaskRunnable(pool, 15));
            cleanup.start();
            List<PooledConnection> left = List.of();
            // Polls for up to 500 rounds of 10 ms, about 5 s. It copies the list under the pool's
            // lock so the read does not race the cleanup thread.
            for (int i = 0; i < 500 && left.size() != 2; i++) {
                Thread.sleep(10);
                synchronized (pool) {
                    left = new ArrayList<>(pool.connections);
                }
            }
            assertEquals(List.of(fresh, busy), left);
            assertTrue(stale.socket().isClosed());
            assertTrue(older.socket().isClosed());
            assertFalse(fresh.socket().isClosed());
            assertFalse(busy.socket().isClosed());
            assertTrue(cleanup.isAlive());

            // Interrupting the waiting cleanup must close every remaining connection, busy ones
            // included, empty the pool and reset cleanupRunning.
            cleanup.interrupt();
            cleanup.join(5000);
            assertFalse(cleanup.isAlive());
            assertTrue(pool.connections.isEmpty());
            assertTrue(busy.socket().isClosed());
            assertFalse(pool.cleanupRunning);
        }
    }

    /**
     * Opens a real socket to the test server and stamps the connection with the given idle start,
     * in System.nanoTime units.
     */
    private static PooledConnection connect(ServerSocket server, long idleAtNanos) throws Exception {
        return new PooledConnection(new Socket(server.getInetAddress(), server.getLocalPort()), idleAtNanos);
    }

    @Test
    public void pingsRenameTheThreadThenRestoreIt() {
        List<String> namesSeen = new ArrayList<>();
        // flush records the current thread's name, capturing what the thread is called each time
        // the session flushes a frame.
        ByteArrayOutputStream sent = new ByteArrayOutputStream() {
            @Override
            public synchronized void flush() {
                namesSeen.add(Thread.currentThread().getName());
            }
        };
        Http2Session session = new Http2Session("127.0.0.1", sent);
        String name = Thread.currentThread().getName();
        // Kind 16 sends a ping, and the DispatchRunnable sends a reply carrying 7 and 9 under the
        // given thread name. Both run on this thread, whose original name must be back afterwards.
        new TaskRunnable(session, 16).run();
        new DispatchRunnable("OkHttp 127.0.0.1 ping reply", new ReaderTask(session), 7, 9).run();

        assertEquals(List.of("OkHttp 127.0.0.1 ping", "OkHttp 127.0.0.1 ping reply"), namesSeen);
        assertEquals(name, Thread.currentThread().getName());
        ByteBuffer frames = ByteBuffer.wrap(sent.toByteArray());
        // 34 bytes is two frames, each a 9-byte header plus an 8-byte payload. The first payload
        // is a zero long and the reply's is the ints 7 and 9. The two headers differ only in their
        // fifth byte.
        assertEquals(34, frames.remaining());
        assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0}, take(frames, 9));
        assertEquals(0L, frames.getLong());
        assertArrayEquals(new byte[] {0, 0, 8, 6, 1, 0, 0, 0, 0}, take(frames, 9));
        assertEquals(7, frames.getInt());
        assertEquals(9, frames.getInt());
    }

    private static byte[] take(ByteBuffer buffer, int count) {
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        return bytes;
    }

    @Test
    public void flingMovesTheImageMatrix() {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        imageView.layout(0, 0, 100, 100);
        ImageZoomer zoomer = new ImageZoomer(imageView);
        // The two-argument DispatchRunnable wraps an OverScroller, exposed as target, which the
        // test flings directly.
        DispatchRunnable fling = new DispatchRunnable(zoomer, context);
        OverScroller scroller = (OverScroller) fling.target;
        // Negative x velocity and positive y velocity, with bounds of plus or minus 10000 on both
        // axes.
        scroller.fling(0, 0, -4000, 2000, -10000, 10000, -10000, 10000);
        // Advancing the main looper clock by 100 ms lets the scroller report a moved position when
        // run reads it.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        fling.run();

        // run translates the matrix by the negative of the scroll offsets. So the negative x fling
        // gives a positive x translation, and the positive y fling a negative one.
        assertNotEquals(0, fling.lastX);
        float[] values = new float[9];
        zoomer.imageView.getImageMatrix().getValues(values);
        assertEquals(-fling.lastX, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(-fling.lastY, values[Matrix.MTRANS_Y], 0.01f);
        assertTrue(values[Matrix.MTRANS_X] > 0 && values[Matrix.MTRANS_Y] < 0);
    }

    @Test
    public void deferredActionRunsAndLoadFailureIsStored() throws Exception {
        boolean[] performed = {false};
        // Kind 1 runs the deferred action's body at once, on this thread.
        new TaskRunnable(new DeferredAction(() -> performed[0] = true), 1).run();
        assertTrue(performed[0]);

        LoadTask missing = new LoadTask(new LoadSource(new File(context.getCacheDir(), "missing.bin"), 1));
        // Kind 2 loads from a file that does not exist; the FileNotFoundException must be stored
        // in loadError rather than thrown out of run.
        new TaskRunnable(missing, 2).run();
        assertTrue(missing.loadError instanceof FileNotFoundException);
    }

    @Test
    public void titleBarCentresItsTitleOnLayoutAndSeekBarAsksForLayout() {
        TitleBar bar = new TitleBar(context);
        bar.titleView.setText("标题");
        // Kind 17 on the bar must make the next layout centre the title: in a 400-pixel bar an
        // 80-pixel title lands at x 160.
        new TaskRunnable(bar, 17).run();
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 400, 100);
        assertTrue(bar.titleView.getX() > 0);
        assertEquals((400 - bar.titleView.getWidth()) / 2f, bar.titleView.getX(), 0.5f);

        IndicatorSeekBar seekBar = new IndicatorSeekBar(context);
        seekBar.layout(0, 0, 100, 10);
        // A completed layout clears the request, so the later true can only come from kind 18.
        assertFalse(seekBar.isLayoutRequested());
        new TaskRunnable(seekBar, 18).run();
        assertTrue(seekBar.isLayoutRequested());
    }

    @Test
    public void adKindsReportTheWinningPriceAndDropTheirAds() {
        KsNativeAd nativeAd = new KsNativeAd();
        // Kind 8 reports the bid as the winning price; 123.9 arrives as 123, with the fraction
        // dropped rather than rounded up.
        new TaskRunnable(new KsBidAd(nativeAd, 123.9), 8).run();
        assertEquals(123, nativeAd.winPrice);

        NativeAdHolder holder = new NativeAdHolder();
        // Kind 19 loads an ad into the holder; kind 21 on the holder must then null the ad and
        // clear the play listener set on it.
        new TaskRunnable(new AdLoaderTask(holder), 19).run();
        holder.ad.setVideoPlayListener(() -> { });
        KsNativeAd loaded = holder.ad;
        new TaskRunnable(holder, 21).run();
        assertNull(holder.ad);
        assertNull(loaded.videoPlayListener);
    }

    @Test
    public void idCountsReachTheProviderThenReset() {
        // Registers the local IdProvider under the authority the stats code writes to, and points
        // IdReportStats at a client for it.
        IdProvider provider = Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        IdReportStats.providerClient = new ProviderClient(context);
        IdReportStats.oaidRequests = 3;
        IdReportStats.oaidSuccesses = 2;
        IdReportStats.vaidFailures = 1;
        IdReportStats.aaidEmpties = 4;
        // Kind 99 writes the counters as one row, with a comma-joined string per id in the order
        // requests, successes, failures, empties. For example, oaid with 3 requests and 2
        // successes gives 3,2,0,0.
        new TaskRunnable(new IdReportStats(), 99).run();

        assertEquals(1, provider.rows.size());
        assertEquals("3,2,0,0", provider.rows.get(0).getAsString("oaid"));
        assertEquals("0,0,1,0", provider.rows.get(0).getAsString("vaid"));
        assertEquals("0,0,0,4", provider.rows.get(0).getAsString("aaid"));
        // Every counter is reset after a report, so a second run with nothing counted must insert
        // no row.
        assertEquals(0, IdReportStats.oaidRequests + IdReportStats.oaidSuccesses + IdReportStats.vaidFailures + IdReportStats.aaidEmpties);
        new TaskRunnable(new IdReportStats(), 99).run();
        assertEquals(1, provider.rows.size());
        // Empty oaid results alone are reported too
        IdReportStats.oaidEmpties = 2;
        new TaskRunnable(new IdReportStats(), 99).run();
        assertEquals("0,0,0,2", provider.rows.get(1).getAsString("oaid"));
    }

    /**
     * Test provider that only accepts inserts: insert checks the exact target URI and keeps each
     * values row for the assertions.
     */
    public static class IdProvider extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", uri.toString());
            rows.add(values);
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
