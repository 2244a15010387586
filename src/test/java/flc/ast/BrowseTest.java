/*
 * Robolectric end-to-end tests of the browsing screens against a local resource server started
 * before each test. Helpers advance the main looper while background HTTP finishes, click list
 * rows as a user would and read the last toast. They also pop started intents so each next screen
 * can be built and checked. The tests cover the home feed, its toggles and more buttons, the
 * wallpaper tab, classify details with paging and refresh, and the failure toast for an unknown
 * tag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.ClassifyDetailActivity;
import flc.ast.activity.GameFlashMoreActivity;
import flc.ast.activity.GamePotsMoreActivity;
import flc.ast.activity.HotGameActivity;
import flc.ast.activity.HotPaperActivity;
import flc.ast.activity.InfoDertailActivity;
import flc.ast.activity.NewsDertailActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelectionActivity;
import flc.ast.databinding.ActivtyNewsDetailBinding;
import flc.ast.databinding.FragmentFlashBinding;
import flc.ast.databinding.FragmentPaperBinding;
import flc.ast.fragment.FlashFragment;
import flc.ast.fragment.PaperFragment;
import resserver.ResServer;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void startServer() throws Exception {
        // Started before each test so every screen's requests have a server to reach.
        ResServer.start();
    }

    // Runs the main thread until done holds, waiting for background HTTP for at most 10 s.
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            // Idles 20 ms of looper time first, so callbacks posted by finished requests run
            // before done is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // ShadowToast gives no text for toasts built with a custom view, so the message TextView
        // inside that view is read instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            text = ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    /**
     * Returns the first attached fragment of the class and fails the test when none is attached.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static int count(RecyclerView list) {
        // Counts 0 while no adapter is set, so waitFor can poll before the screen has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    // Clicks a row (or the row's child view id) as the user would.
    static void click(RecyclerView list, int position, int childId) {
        // Scrolling first makes the row's holder exist; waiting lets layout bind it before it is
        // clicked.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    static Intent started(Activity from, Class<?> screen) {
        // Takes the next started intent off the queue, so calls must follow the order in which
        // screens were opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // Drags the list by dy pixels (negative: up).
    static void drag(SmartRefreshLayout layout, float dy) {
        // Presses at y 300, moves halfway, then lifts at 300 plus dy, 50 ms apart. With -200 this
        // drags up at the bottom to load more; with 200 it pulls down at the top to refresh.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 300 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300 + dy, 0));
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static PaperFragment paperTab(HomeActivity home) {
        // Idling after the tab click lets the fragment transaction commit before the fragment is
        // looked up.
        home.mDataBinding.tvTabPaper.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(home, PaperFragment.class);
    }

    @Test
    public void homeFeedShowsServerItemsAndOpensThem() {
        HomeActivity home = home();
        FragmentFlashBinding b = fragment(home, FlashFragment.class).mDataBinding;
        // These counts are what the local server serves for each section.
        waitFor(() -> count(b.rvHotGame) == 10 && count(b.rvPot) == 2 && count(b.rvFlash) == 2 && count(b.rvArticle) == 3);
        assertEquals(2, b.banner.getRealCount());
        StkResBean game = (StkResBean) ((BaseQuickAdapter<?, ?>) b.rvHotGame.getAdapter()).getItem(0);
        assertEquals("Game 1", game.getName());

        click(b.rvHotGame, 0, 0);
        Intent web = started(home, BaseWebviewActivity.class);
        // Builds the started web screen to check that its WebView loaded the clicked game's URL.
        Activity page = Robolectric.buildActivity(BaseWebviewActivity.class, web).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(game.getUrl(), shadowOf(webView).getLastLoadedUrl());

        click(b.rvFlash, 1, 0);
        Object flash = ((BaseQuickAdapter<?, ?>) b.rvFlash.getAdapter()).getItem(1);
        assertTrue(flash instanceof StkResBeanExtraData);
        Activity info = Robolectric.buildActivity(InfoDertailActivity.class, started(home, InfoDertailActivity.class)).setup().get();
        assertEquals("Flash 2", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2023-05-02", ((TextView) info.findViewById(R.id.tvTime)).getText().toString());

        // Clicking the view with id 2131362243 inside row 2 must start a chooser whose wrapped
        // intent carries that article's URL as its text.
        click(b.rvArticle, 2, 2131362243);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String articleUrl = ((StkResBean) ((BaseQuickAdapter<?, ?>) b.rvArticle.getAdapter()).getItem(2)).getUrl();
        assertEquals(articleUrl, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        click(b.rvArticle, 2, 0);
        NewsDertailActivity news = Robolectric.buildActivity(NewsDertailActivity.class, started(home, NewsDertailActivity.class)).setup().get();
        ActivtyNewsDetailBinding n = news.mDataBinding;
        assertEquals("Article 3", n.tvTitle.getText().toString());
        assertEquals("2023-05-03", n.tvTime.getText().toString());
        // Worked case: with 5 likes and 3 dislikes, like shows 6, then dislike takes the like back
        // to 5 and raises dislikes to 4.
        int likes = Integer.parseInt(n.tvLikeNum.getText().toString().trim());
        int dislikes = Integer.parseInt(n.tvDislikeNum.getText().toString().trim());
        n.tvLike.performClick();
        assertEquals(String.valueOf(likes + 1), n.tvLikeNum.getText().toString());
        n.tvDislike.performClick();
        assertEquals(String.valueOf(likes), n.tvLikeNum.getText().toString());
        assertEquals(String.valueOf(dislikes + 1), n.tvDislikeNum.getText().toString());
    }

    @Test
    public void homeTogglesAndMoreButtonsOpenTheirScreens() {
        HomeActivity home = home();
        FlashFragment flash = fragment(home, FlashFragment.class);
        View page = flash.requireView();
        FragmentFlashBinding b = flash.mDataBinding;
        // The hot tab starts selected; the flash toggle swaps the two.
        assertEquals(View.VISIBLE, b.tvHotChange.getVisibility());
        // Clicking the view with id 2131362246 must show the flash marker and hide the hot one.
        page.findViewById(2131362246).performClick();
        assertEquals(View.VISIBLE, b.tvFlashChange.getVisibility());
        assertEquals(View.GONE, b.tvHotChange.getVisibility());

        page.findViewById(2131363396).performClick();
        HotGameActivity games = Robolectric.buildActivity(HotGameActivity.class, started(home, HotGameActivity.class)).setup().get();
        waitFor(() -> count(games.mDataBinding.rvList) == 10);
        page.findViewById(2131363397).performClick();
        GameFlashMoreActivity news = Robolectric.buildActivity(GameFlashMoreActivity.class, started(home, GameFlashMoreActivity.class)).setup().get();
        RecyclerView newsList = news.mDataBinding.rvList;
        waitFor(() -> count(newsList) == 10);
        // Load more needs the list at its last row before the upward drag; the next page brings
        // items 11 and 12.
        newsList.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(news.mDataBinding.refreshLayout, -200);
        waitFor(() -> count(newsList) == 12);
        assertEquals("Flash 12", news.flashAdapter.getItem(11).getName());
        page.findViewById(2131362237).performClick();
        started(home, GamePotsMoreActivity.class);

        // Each of these view ids opens SelectionActivity for tags 1 to 3. The screen must show the
        // matching drawable and finish when firstImage is clicked.
        int[] ids = {2131362256, 2131362262, 2131362273};
        int[] images = {R.drawable.lshengjix, R.drawable.lshengjix2, R.drawable.lshengjix3};
        for (int tag = 1; tag <= 3; tag++) {
            page.findViewById(ids[tag - 1]).performClick();
            SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, started(home, SelectionActivity.class)).setup().get();
            assertEquals(images[tag - 1], shadowOf(selection.mDataBinding.secondImage.getDrawable()).getCreatedFromResId());
            selection.mDataBinding.firstImage.performClick();
            assertTrue(selection.isFinishing());
        }
    }

    @Test
    public void wallpaperTabShowsTagsAndHotWallpapers() {
        HomeActivity home = home();
        PaperFragment paper = paperTab(home);
        FragmentPaperBinding b = paper.mDataBinding;
        waitFor(() -> count(b.rvHotClassify) == 3 && count(b.rvHotDetail) == 4);

        click(b.rvHotDetail, 3, 0);
        started(home, PreviewActivity.class);
        StkResBean wallpaper = (StkResBean) ((BaseQuickAdapter<?, ?>) b.rvHotDetail.getAdapter()).getItem(3);
        // The clicked wallpaper's URL is handed over in the static previewDesktopUrl.
        assertEquals(wallpaper.getUrl(), PreviewActivity.previewDesktopUrl);

        click(b.rvHotClassify, 0, 0);
        started(home, ClassifyDetailActivity.class);
        // The chosen tag's title is likewise left in the static mTitle.
        assertEquals("Scenery", ClassifyDetailActivity.mTitle);
        paper.requireView().findViewById(2131363396).performClick();
        HotPaperActivity hot = Robolectric.buildActivity(HotPaperActivity.class, started(home, HotPaperActivity.class)).setup().get();
        RecyclerView list = hot.mDataBinding.rvList;
        waitFor(() -> count(list) == 10);
        // A failed load-more keeps the page, so the next one still brings items 11 and 12.
        String host = System.getProperty("stk.res.host");
        // Points requests at an unreachable local port so the load-more fails and shows a toast;
        // the saved host is put back before retrying.
        System.setProperty("stk.res.host", "127.0.0.1:1");
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(hot.mDataBinding.refreshLayout, -200);
        waitFor(() -> lastToast() != null);
        System.setProperty("stk.res.host", host);
        drag(hot.mDataBinding.refreshLayout, -200);
        waitFor(() -> count(list) == 12);
    }

    @Test
    public void classifyDetailPagesRefreshesAndOpensPreview() {
        HomeActivity home = home();
        FragmentPaperBinding b = paperTab(home).mDataBinding;
        waitFor(() -> count(b.rvHotClassify) == 3);
        click(b.rvHotClassify, 0, 0);
        ClassifyDetailActivity detail = Robolectric.buildActivity(ClassifyDetailActivity.class, started(home, ClassifyDetailActivity.class)).setup().get();
        assertEquals("Scenery", detail.mDataBinding.tvTitle.getText().toString());
        RecyclerView list = detail.mDataBinding.rvList;
        waitFor(() -> count(list) == 10);

        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drag(detail.mDataBinding.refreshLayout, -200);
        waitFor(() -> count(list) == 12);
        assertEquals("Scenery 12", detail.detailMoreAdapter.getItem(11).getName());
        // page counts pages loaded. It is 2 after one load-more, and back to 1 after a pull-down
        // refresh replaces the list with the first 10.
        assertEquals(2, detail.page);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(detail.mDataBinding.refreshLayout, 200);
        waitFor(() -> count(list) == 10);
        assertEquals(1, detail.page);

        click(list, 4, 0);
        started(detail, PreviewActivity.class);
        // After the refresh, row 4 must open the preview with that row's URL.
        assertEquals(detail.detailMoreAdapter.getItem(4).getUrl(), PreviewActivity.previewDesktopUrl);
    }

    @Test
    public void unknownTagShowsTheFailureMessage() {
        // The static tag id and title are set first, since this screen is built without an intent.
        ClassifyDetailActivity.mHashId = "NoSuchTag";
        ClassifyDetailActivity.mTitle = "None";
        ClassifyDetailActivity detail = Robolectric.buildActivity(ClassifyDetailActivity.class).setup().get();
        waitFor(() -> lastToast() != null);
        // The failure message naming the tag is shown as the toast, and the list stays empty.
        assertEquals("unknown tag NoSuchTag", lastToast());
        assertEquals(0, count(detail.mDataBinding.rvList));
    }
}
