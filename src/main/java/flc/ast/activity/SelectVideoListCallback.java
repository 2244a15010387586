/*
 * Fetches media entries through MediaLoader in doBackground and emits them as one list. In accept,
 * it hands the emitted list to the selection adapter of SelectVideoActivity.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.LogUtils;

import com.stark.picselect.entity.SelectMediaEntity;

import common.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectVideoListCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelectVideoActivity activity;

    public SelectVideoListCallback(SelectVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        // The argument 2 chooses which entries MediaLoader returns; exactly one list is emitted
        // per run.
        List<SelectMediaEntity> tempFiles = MediaLoader.load(activity.mContext, 2);
        emitter.onNext(tempFiles);
    }

    @Override
    public void accept(List<SelectMediaEntity> files) {
        LogUtils.d(files + "=====");
        SelectVideoActivity.getSelAdapter(activity).setList(files);
    }
}
