/*
 * Connects the refresh layout of GamePotsMoreActivity to its paged fetch. onRefresh and onLoadMore
 * adjust the activity's page counter and call refreshMore, and onResult puts the returned list
 * into the adapter obtained from getHotsPotAdapter. The page counter decides whether the adapter
 * is replaced or appended to, and whether finishRefresh or finishLoadMore ends the indicator.
 */
package flc.ast.activity;

import callback.ResultCallback;
import refresh.RefreshLoadListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.T_2;

import java.util.List;

public final class GamePotsMoreCallback implements ResultCallback, RefreshLoadListener {
    public final GamePotsMoreActivity activity;

    public GamePotsMoreCallback(GamePotsMoreActivity gamePotsMoreActivity) {
        this.activity = gamePotsMoreActivity;
    }

    @Override
    public void onRefresh() {
        GamePotsMoreActivity activity = this.activity;
        // The counter is reset before refreshMore so that the result handler sees page 1 and
        // replaces the list.
        activity.page = 1;
        GamePotsMoreActivity.refreshMore(activity);
    }

    @Override
    public void onLoadMore() {
        GamePotsMoreActivity activity = this.activity;
        activity.page++;
        GamePotsMoreActivity.refreshMore(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The cast is unchecked and happens on both outcomes.
        List list = (List) data;
        GamePotsMoreActivity activity = this.activity;
        if (success) {
            LogUtils.d("提示", success + "===" + list);
            // On page 1 the adapter is reset to the new items. On any later page they are added
            // after the items already loaded.
            if (activity.page == 1) {
                GamePotsMoreActivity.getHotsPotAdapter(activity).setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            }
            GamePotsMoreActivity.getHotsPotAdapter(activity).addData(list);
            activity.mDataBinding.refreshLayout.finishLoadMore();
            return;
        }
        // On failure the message is shown, and the same refreshLayout call as on success is made.
        // A failed later page is stepped back, so the next load-more asks for it again.
        T_2.b(msg);
        if (activity.page == 1) {
            activity.mDataBinding.refreshLayout.finishRefresh();
            return;
        }
        activity.page--;
        activity.mDataBinding.refreshLayout.finishLoadMore();
    }
}
