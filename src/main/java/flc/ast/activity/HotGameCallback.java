/*
 * Pages the hot game list of HotGameActivity. Unlike the sibling callbacks, it reaches the page
 * counter only through the static setPage and getPage accessors, and the adapter through
 * getHotGameAdapter. Refresh sets page 1 and load-more sets page + 1, and each then calls
 * refreshGame. onResult compares the page with 1 to replace or append the data, and ends the
 * matching refreshLayout animation.
 */
package flc.ast.activity;

import callback.ResultCallback;
import refresh.RefreshLoadListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.T_2;

import java.util.List;

public final class HotGameCallback implements ResultCallback, RefreshLoadListener {
    public final HotGameActivity activity;

    public HotGameCallback(HotGameActivity hotGameActivity) {
        this.activity = hotGameActivity;
    }

    @Override
    public void onRefresh() {
        HotGameActivity activity = this.activity;
        // Page 1 must be stored before refreshGame runs, because onResult later reads it through
        // getPage.
        HotGameActivity.setPage(activity, 1);
        HotGameActivity.refreshGame(activity);
    }

    @Override
    public void onLoadMore() {
        HotGameActivity activity = this.activity;
        // Read-modify-write through the accessors; for example, page 3 becomes 4 before the fetch.
        HotGameActivity.setPage(activity, HotGameActivity.getPage(activity) + 1);
        HotGameActivity.refreshGame(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        HotGameActivity activity = this.activity;
        if (success) {
            LogUtils.d("提示", success + "===" + list);
            // A first page replaces the adapter's data. Any other page is appended.
            if (HotGameActivity.getPage(activity) == 1) {
                HotGameActivity.getHotGameAdapter(activity).setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            }
            HotGameActivity.getHotGameAdapter(activity).addData(list);
            activity.mDataBinding.refreshLayout.finishLoadMore();
            return;
        }
        // On failure the message is shown, and the same refreshLayout call as on success is made.
        // A failed later page is stepped back, so the next load-more asks for it again.
        T_2.b(msg);
        if (HotGameActivity.getPage(activity) == 1) {
            activity.mDataBinding.refreshLayout.finishRefresh();
            return;
        }
        HotGameActivity.setPage(activity, HotGameActivity.getPage(activity) - 1);
        activity.mDataBinding.refreshLayout.finishLoadMore();
    }
}
