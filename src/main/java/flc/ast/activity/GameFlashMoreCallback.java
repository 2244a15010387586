/*
 * Handles pull-to-refresh, load-more and fetch results for the flash game list of
 * GameFlashMoreActivity. Refresh sets the activity's page to 1 and load-more increments it; both
 * then call refreshMore. onResult checks the same page value to decide whether flashAdapter is
 * replaced or extended, and which refreshLayout animation to end.
 */
package flc.ast.activity;

import callback.ResultCallback;
import refresh.RefreshLoadListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.T_2;

import java.util.List;

public final class GameFlashMoreCallback implements ResultCallback, RefreshLoadListener {
    public final GameFlashMoreActivity activity;

    public GameFlashMoreCallback(GameFlashMoreActivity gameFlashMoreActivity) {
        this.activity = gameFlashMoreActivity;
    }

    @Override
    public void onRefresh() {
        GameFlashMoreActivity activity = this.activity;
        // Reset first: onResult treats page 1 as a full reload, so the counter must be 1 before
        // refreshMore runs.
        activity.page = 1;
        GameFlashMoreActivity.refreshMore(activity);
    }

    @Override
    public void onLoadMore() {
        GameFlashMoreActivity activity = this.activity;
        activity.page++;
        GameFlashMoreActivity.refreshMore(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // data is cast to a raw List without a check, even when success is false.
        List list = (List) data;
        GameFlashMoreActivity activity = this.activity;
        if (success) {
            LogUtils.d("提示", success + "===" + list);
            // For example, a load-more that moved page from 1 to 2 lands in the addData branch
            // below.
            if (activity.page == 1) {
                activity.flashAdapter.setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            }
            activity.flashAdapter.addData(list);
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
