/*
 * Handles paging for the hot paper list of HotPaperActivity. Refresh puts the activity's page back
 * to 1 and load-more moves it forward; both call refreshDetail. onResult then uses that shared
 * page value to replace or extend hotMoreAdapter and to close the matching refreshLayout state.
 */
package flc.ast.activity;

import callback.ResultCallback;
import refresh.RefreshLoadListener;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.T_2;

import java.util.List;

public final class HotPaperCallback implements ResultCallback, RefreshLoadListener {
    public final HotPaperActivity activity;

    public HotPaperCallback(HotPaperActivity hotPaperActivity) {
        this.activity = hotPaperActivity;
    }

    @Override
    public void onRefresh() {
        HotPaperActivity activity = this.activity;
        // This must come before refreshDetail: onResult reads page to decide between setList and
        // addData.
        activity.page = 1;
        HotPaperActivity.refreshDetail(activity);
    }

    @Override
    public void onLoadMore() {
        HotPaperActivity activity = this.activity;
        activity.page++;
        HotPaperActivity.refreshDetail(activity);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        // The raw List cast happens whether or not the fetch succeeded.
        List list = (List) data;
        HotPaperActivity activity = this.activity;
        if (success) {
            LogUtils.d("提示", success + "===" + list);
            // Page 1 means a full reload. Higher pages are added to the items already shown.
            if (activity.page == 1) {
                activity.hotMoreAdapter.setList(list);
                activity.mDataBinding.refreshLayout.finishRefresh();
                return;
            }
            activity.hotMoreAdapter.addData(list);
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
