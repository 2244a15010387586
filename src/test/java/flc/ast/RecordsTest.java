/*
 * Covers picking videos for each tool and the life of saved records. MediaStoreProvider,
 * registered under MediaStore.AUTHORITY, answers the picker's queries from an in-memory SQLite
 * table, while ffmpeg writes real one-second clips to disk. Records are seeded through
 * FileRecordUtil.saveRecordList and driven through each row's popup menu on the clip tab and in
 * HistoryRecordActivity. Checks read the static inputs each tool screen receives, the files on
 * disk and FileRecordUtil.getRecordList(), including after a restart, so the store, both lists and
 * the folder must agree.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoClipActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.bean.FileRecordBean;
import flc.ast.dialog.DiyDialog;
import flc.ast.fragment.ClipFragment;
import flc.ast.util.FileRecordUtil;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import listener.DiyDialogListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /** MediaStore stand-in: rows kept in an in-memory SQLite table. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Created fresh in onCreate, so each registered provider starts with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The columns carry the names MediaStore uses for id, file path and date added, so
            // queries built from MediaStore column constants resolve against this table.
            db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The uri is ignored, so every media Uri reads the same table; projection, selection
            // and sort order pass to SQLite unchanged.
            return db.query("media", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given uri with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("media", null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Writes a 1 s, 160x120, 10 fps testsrc clip; ffmpeg picks the container from the extension,
     * so format.avi becomes an AVI file. inheritIO shows ffmpeg's errors in the test output, and a
     * nonzero exit fails the test.
     */
    private static File video(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Process ff = new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", f.getPath()).inheritIO().start();
        assertEquals(0, ff.waitFor());
        return f;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first ClipFragment the home activity holds, failing the test if there is none.
     */
    private static ClipFragment clip(Activity home) {
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClipFragment) return (ClipFragment) f;
        }
        throw new AssertionError("no ClipFragment");
    }

    private static View row(RecyclerView rv, int position) {
        idle();
        // An exact 1080 by 4000 measure and layout lets the RecyclerView bind rows, since without
        // a layout findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The adapter's data list, read the same way for the picker, clip and history lists.
     */
    private static List<?> items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** Opens a record row's menu and clicks one of its options. */
    private static void menu(RecyclerView rv, int position, int option) {
        row(rv, position).findViewById(R.id.ivMenu).performClick();
        // The menu is a PopupWindow, found as the latest one Robolectric saw; it must be showing
        // before an option is clicked.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(option).performClick();
        // Runs work the option posted to the main looper.
        idle();
    }

    /**
     * Record paths in store order, read fresh on each call.
     */
    private static List<String> paths() {
        List<String> out = new ArrayList<>();
        for (FileRecordBean b : FileRecordUtil.getRecordList()) out.add(b.getPath());
        return out;
    }

    @Test
    public void pickingEachVideoOpensItsToolWithThatPath() throws Exception {
        // Routes MediaStore queries made through the content resolver to the in-memory provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("camera");
        String older = video(dir, "a.mp4").getPath();
        String newer = video(dir, "b.mp4").getPath();
        for (String path : Arrays.asList(older, newer)) {
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DATA, path);
            // The older clip gets date_added 1 and the newer 2, so a newest-first grid lists newer
            // at row 0 and older at row 1.
            v.put(MediaStore.MediaColumns.DATE_ADDED, path.equals(older) ? 1 : 2);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        }
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabClip).performClick();
        View page = clip(home).getView();
        // Paired by index: tvMore must open VideoClipActivity and tvVideoToAudio
        // VideoSplitActivity, as the arrays state.
        int[] tools = {R.id.tvFormat, R.id.tvUpend, R.id.tvSpeed, R.id.tvMore, R.id.tvVideoToAudio, R.id.tvVideoFilter};
        Class<?>[] screens = {VideoFormatActivity.class, VideoUpendActivity.class, VideoSpeedActivity.class,
                VideoClipActivity.class, VideoSplitActivity.class, VideoFilterActivity.class};
        for (int i = 0; i < 6; i++) {
            page.findViewById(tools[i]).performClick();
            // Every tool first starts SelectVideoActivity for a result; the tool screen opens only
            // once that result comes back.
            ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(SelectVideoActivity.class.getName(), request.intent.getComponent().getClassName());
            ActivityController<SelectVideoActivity> pick = Robolectric.buildActivity(SelectVideoActivity.class, request.intent).setup();
            RecyclerView rv = pick.get().findViewById(R.id.rvVideo);
            // Polls up to 200 times at 10 ms, about 2 s, for the grid's background load.
            for (int t = 0; t < 200 && items(rv).isEmpty(); t++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals(2, items(rv).size());
            // Newest first; the grid keeps one choice: the first tap is undone by the second.
            row(rv, (i + 1) % 2).performClick();
            // With the tap above, even i taps row 1 then row 0, choosing newer; odd i taps row 0
            // then row 1, choosing older, which gives the alternating list checked below.
            row(rv, i % 2).performClick();
            assertFalse(((com.stark.picselect.entity.SelectMediaEntity) items(rv).get((i + 1) % 2)).isChecked());
            pick.get().findViewById(R.id.tvSure).performClick();
            assertTrue(pick.get().isFinishing());
            // Hands the picker's result intent back to home, which then starts the tool screen for
            // the chosen path.
            shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(pick.get()).getResultIntent());
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Arrays.asList(newer, older, newer, older, newer, older), Arrays.asList(VideoFormatActivity.videoPath,
                VideoUpendActivity.videoPath, VideoSpeedActivity.videoPath, VideoClipActivity.videoPath,
                VideoSplitActivity.listPath.get(0), VideoFilterActivity.videoPath));
        // Each fresh pick sets saveType 1, while reopening a record below sets 2.
        assertEquals(Arrays.asList(1, 1, 1, 1, 1, 1), Arrays.asList(VideoFormatActivity.saveType, VideoUpendActivity.saveType,
                VideoSpeedActivity.saveType, VideoClipActivity.saveType, VideoSplitActivity.saveType, VideoFilterActivity.saveType));

        // The preview icon plays the video in its own screen, whose image closes it, and leaves the
        // checked video the choice; back leaves the picker.
        ActivityController<SelectVideoActivity> pick = Robolectric.buildActivity(SelectVideoActivity.class).setup();
        RecyclerView rv = pick.get().findViewById(R.id.rvVideo);
        for (int t = 0; t < 200 && items(rv).isEmpty(); t++) {
            Thread.sleep(10);
            idle();
        }
        row(rv, 0).performClick();
        // Row 0, newer, is checked first; the preview icon on row 1 then plays older without
        // changing the choice, so Sure returns newer.
        row(rv, 1).findViewById(R.id.iv_preview_view).performClick();
        Intent preview = shadowOf(pick.get()).getNextStartedActivity();
        PreviewVideoActivity player = Robolectric.buildActivity(PreviewVideoActivity.class, preview).setup().get();
        // Robolectric's shadow records the URI string, which is the plain file path here.
        assertEquals(older, shadowOf(player.mDataBinding.videoView).getVideoURIString());
        assertTrue(player.mDataBinding.videoView.isPlaying());
        player.mDataBinding.imageView.performClick();
        assertTrue(player.isFinishing());
        pick.get().findViewById(R.id.tvSure).performClick();
        assertEquals(newer, shadowOf(pick.get()).getResultIntent().getStringExtra("videoPath"));
        pick = Robolectric.buildActivity(SelectVideoActivity.class).setup();
        pick.get().findViewById(R.id.ivTitleBack).performClick();
        assertTrue(pick.get().isFinishing());
    }

    @Test
    public void recordMenusActOnFileAndStoreAndSurviveRestart() throws Exception {
        // Tool outputs live in the internal files video folder, while the source clip sits in the
        // external camera folder, so only this folder is counted at the end.
        File dir = new File(PathUtils.getInternalAppFilesPath() + "/video");
        File source = video(RuntimeEnvironment.getApplication().getExternalFilesDir("camera"), "src.mp4");
        File formatted = video(dir, "format.avi");
        File split = video(dir, "split.mp4");
        File part = video(dir, "part.mp4");
        File filtered = video(dir, "filter.mp4");
        // Seeded in the order format (type 1), split (type 5, with part.mp4 as its child) and
        // filter (type 6, with src.mp4 as its old path); rows 0, 1 and 2 follow this order.
        FileRecordBean b1 = new FileRecordBean(formatted.getPath(), 1, "2024-01-01", "1KB");
        FileRecordBean b5 = new FileRecordBean(split.getPath(), 5, "2024-01-01", "1KB");
        b5.setChildFile(new ArrayList<>(Collections.singletonList(part.getPath())));
        FileRecordBean b6 = new FileRecordBean(filtered.getPath(), 6, "2024-01-01", "1KB");
        b6.setOldPath(source.getPath());
        FileRecordUtil.saveRecordList(new ArrayList<>(Arrays.asList(b1, b5, b6)));

        ActivityController<HomeActivity> run = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView records = clip(run.get()).getView().findViewById(R.id.rvRecord);
        assertEquals(3, items(records).size());
        // Reopen: split records hand over their child files, filter records their source.
        menu(records, 1, R.id.tvFirst);
        assertEquals(VideoSplitActivity.class.getName(), shadowOf(run.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Arrays.asList(part.getPath()), VideoSplitActivity.listPath);
        assertEquals(split.getPath(), VideoSplitActivity.oldPath);
        assertEquals(2, VideoSplitActivity.saveType);
        // Row 2 is the filter record, reopened on its source.
        menu(records, 2, R.id.tvFirst);
        assertEquals(VideoFilterActivity.class.getName(), shadowOf(run.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(source.getPath(), VideoFilterActivity.videoPath);
        // Rename: an empty name is refused and the dialog stays; a name renames the file and the record.
        menu(records, 0, R.id.tvSecond);
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.findViewById(R.id.sure).performClick();
        idle();
        // The toast text is read from its view's message field.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入名称", toast.getText().toString());
        assertTrue(rename.isShowing());
        // A name already taken fails: the file and the record stay, and so does the dialog.
        assertTrue(new File(dir, "taken.avi").createNewFile());
        ((EditText) rename.findViewById(R.id.etName)).setText("taken");
        // The original's .avi extension is kept, so the name taken collides with the taken.avi
        // just created in the same folder.
        rename.findViewById(R.id.sure).performClick();
        // Lets delayed main-looper work from the rename run for up to 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(formatted.exists() && rename.isShowing());
        assertEquals(formatted.getPath(), paths().get(0));
        ((EditText) rename.findViewById(R.id.etName)).setText("clip1");
        rename.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // clip1 becomes clip1.avi, keeping the original extension, and the list row's path
        // follows.
        File renamed = new File(dir, "clip1.avi");
        assertTrue(renamed.exists() && !formatted.exists());
        assertEquals(renamed.getPath(), ((FileRecordBean) items(records).get(0)).getPath());
        // Delete removes the file and the record.
        menu(records, 1, R.id.tvThird);
        assertFalse(split.exists());
        assertEquals(Arrays.asList(renamed.getPath(), filtered.getPath()), paths());
        // tvFourth only closes the popup.
        menu(records, 0, R.id.tvFourth);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Restart: both lists show what the store kept, and only the new list hears the record broadcast.
        run.pause().stop().destroy();
        run = Robolectric.buildActivity(HomeActivity.class).setup();
        // Exactly one receiver for the record broadcast means the destroyed home's registration is
        // gone.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent("sample.broadcast.recordStateNotify")).size());
        records = clip(run.get()).getView().findViewById(R.id.rvRecord);
        assertEquals(2, items(records).size());
        // ivMore opens HistoryRecordActivity, which is built from the intent home started.
        clip(run.get()).getView().findViewById(R.id.ivMore).performClick();
        ActivityController<HistoryRecordActivity> history = Robolectric.buildActivity(HistoryRecordActivity.class,
                shadowOf(run.get()).getNextStartedActivity()).setup();
        RecyclerView list = history.get().findViewById(R.id.rvList);
        // The history list shows the same two paths, in store order.
        assertEquals(paths(), Arrays.asList(((FileRecordBean) items(list).get(0)).getPath(), ((FileRecordBean) items(list).get(1)).getPath()));
        // A delete there reaches the clip list through the record broadcast.
        menu(list, 1, R.id.tvThird);
        // Row 1 of the history list was filter.mp4.
        assertFalse(filtered.exists());
        assertEquals(1, items(records).size());
        // Clear all empties the folder and the store and shows the empty view.
        menu(list, 0, 2131363358);
        // The folder also held taken.avi, which no record points to, so an empty listing means the
        // whole folder is cleared.
        assertEquals(0, dir.list().length);
        assertTrue(items(list).isEmpty());
        assertTrue(items(records).isEmpty());
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).hasEmptyView());
        history.pause().stop().destroy();
        // A fresh history screen reads the emptied store.
        history = Robolectric.buildActivity(HistoryRecordActivity.class).setup();
        assertTrue(items((RecyclerView) history.get().findViewById(R.id.rvList)).isEmpty());
    }

    @Test
    public void reopenedFilterRecordPointsAtTheNewFile() throws Exception {
        File source = video(RuntimeEnvironment.getApplication().getExternalFilesDir("camera"), "src.mp4");
        File filtered = video(new File(PathUtils.getInternalAppFilesPath() + "/video"), "filter.mp4");
        FileRecordBean b6 = new FileRecordBean(filtered.getPath(), 6, "2024-01-01", "1KB");
        b6.setOldPath(source.getPath());
        FileRecordUtil.saveRecordList(new ArrayList<>(Collections.singletonList(b6)));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabClip).performClick();
        // tvFirst on the only row reopens the filter record, which sets videoPath to the source.
        menu(clip(home).getView().findViewById(R.id.rvRecord), 0, R.id.tvFirst);
        VideoFilterActivity filter = Robolectric.buildActivity(VideoFilterActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = filter.mDataBinding.rvFilter;
        // Position 2 applies a filter to the source, giving a new current path.
        ClipJoinFilterTest.clickItem((BaseQuickAdapter<?, ?>) rv.getAdapter(), rv, 2);
        VideoToolsTest.waitUntil(() -> !VideoFilterActivity.getCurrentPath(filter).equals(source.getPath()));
        filter.mDataBinding.tvSave.performClick();
        VideoToolsTest.waitUntil(filter::isFinishing);
        // One record remains: the save replaces the reopened record, its new file exists, the old
        // filtered output is gone and the source is kept.
        assertEquals(1, paths().size());
        assertTrue(new File(paths().get(0)).exists() && !filtered.exists() && source.exists());
    }

    @Test
    public void diyDialogOptionsReachItsListener() {
        List<String> heard = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(HistoryRecordActivity.class).setup().get();
        // The listener records each callback's name so the order of calls can be checked.
        DiyDialog dialog = new DiyDialog(activity, new DiyDialogListener() {
            @Override
            public void onFirst() {
                heard.add("first");
            }

            @Override
            public void onSecond() {
                heard.add("second");
            }

            @Override
            public void onThird() {
                heard.add("third");
            }
        });
        dialog.show();
        dialog.mDataBinding.firstText.performClick();
        dialog.mDataBinding.secondText.performClick();
        dialog.mDataBinding.thirdText.performClick();
        assertEquals(Arrays.asList("first", "second", "third"), heard);
        // The fourth option closes the dialog.
        dialog.mDataBinding.fourthText.performClick();
        assertFalse(dialog.isShowing());
    }
}
