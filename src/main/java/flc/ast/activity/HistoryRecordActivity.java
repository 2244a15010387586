/*
 * Shows the records kept by FileRecordUtil and lets the user open, rename, delete or clear the
 * recorded video files through a popup menu and a rename dialog. onItemClickCallback stores the
 * clicked row's path and position and shows the popup. Every popup and dialog button then runs
 * through onClickCallback, which acts on that stored path and position, writes the changed list
 * back with saveRecordList and updates the adapter. onResume reloads the list from storage, so
 * changes made on other screens appear on return. Deleting or clearing sends the recordStateNotify
 * broadcast.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ActivtyHistoryRecordBinding;
import flc.ast.util.FileRecordUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class HistoryRecordActivity extends BaseAc<ActivtyHistoryRecordBinding> {
    private HistoryAdapter historyAdapter;
    private PopupWindow popupWindow;
    /**
     * Path and adapter index of the row picked last in onItemClickCallback. Open, rename and
     * delete all act on these two fields, so a row has to be picked before any of those actions.
     */
    private String path;
    private int position;
    private View popupView;
    private EditText editText;
    private Dialog myRenameDialog;
    /**
     * Used only to seed the adapter in initView. getData later loads straight from FileRecordUtil
     * into the adapter and does not touch this list.
     */
    private List<FileRecordBean> recordList;

    /**
     * Static entry that reloads from storage; the rename branch posts it 100 ms after saving.
     */
    public static void refreshData(HistoryRecordActivity historyRecordActivity) {
        historyRecordActivity.getData();
    }

    /**
     * Reads a fresh list from FileRecordUtil and replaces the adapter's rows with it; called from
     * onResume and refreshData.
     */
    private void getData() {
        List<FileRecordBean> records = FileRecordUtil.getRecordList();
        LogUtils.d("这里AppSpuTils" + records);
        // A null or empty result empties the list, so the empty view shows.
        this.historyAdapter.setList(records);
        this.historyAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the rename dialog once, centred and 80% of the screen width, so 864 px on a 1080 px
     * wide screen. Its cancle and sure buttons report to onClickCallback, and editText is kept for
     * reading the new name.
     */
    private void renameDialog() {
        this.myRenameDialog = new Dialog(this.mContext, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.layout_rename, null);
        this.myRenameDialog.setContentView(inflate);
        this.myRenameDialog.setCancelable(true);
        Window window = this.myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.8d);
        window.setAttributes(attributes);
        TextView textView = inflate.findViewById(R.id.cancle);
        TextView textView2 = inflate.findViewById(R.id.sure);
        this.editText = inflate.findViewById(R.id.etName);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivtyHistoryRecordBinding) this.mDataBinding).container);
        this.recordList = new ArrayList<>();
        // The records are copied only when the list is non-null and non-empty, so a null from
        // storage leaves recordList empty instead of reaching addAll.
        List<FileRecordBean> records = FileRecordUtil.getRecordList();
        if (records != null && records.size() != 0) {
            this.recordList.addAll(records);
        }
        ((ActivtyHistoryRecordBinding) this.mDataBinding).rvList.setLayoutManager(new LinearLayoutManager(this.mContext));
        HistoryAdapter historyAdapter = new HistoryAdapter();
        this.historyAdapter = historyAdapter;
        ((ActivtyHistoryRecordBinding) this.mDataBinding).rvList.setAdapter(historyAdapter);
        // Each row registers only its ivMenu view for child clicks.
        this.historyAdapter.addChildClickViewIds(R.id.ivMenu);
        this.historyAdapter.setEmptyView(R.layout.view_empty);
        this.historyAdapter.setOnItemChildClickListener(this);
        this.historyAdapter.addData(this.recordList);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_diy, null);
        this.popupView = inflate;
        this.popupWindow = new PopupWindow(this.popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView textView = this.popupView.findViewById(R.id.tvFirst);
        TextView textView2 = this.popupView.findViewById(R.id.tvSecond);
        TextView textView3 = this.popupView.findViewById(R.id.tvThird);
        TextView textView4 = this.popupView.findViewById(R.id.tvFourth);
        TextView textView5 = this.popupView.findViewById(R.id.tvClear);
        // Makes tvClear visible so this screen's popup also offers clearing every record.
        textView5.setVisibility(View.VISIBLE);
        textView.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
        textView4.setOnClickListener(this);
        textView5.setOnClickListener(this);
        // Built here, before any popup button can be clicked, so myRenameDialog and editText exist
        // when tvSecond, cancle or sure arrive.
        renameDialog();
        ((ActivtyHistoryRecordBinding) this.mDataBinding).ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClickCallback(View view) {
        // The nested ifs send tvClear to clear everything, tvMore to open a new history screen and
        // tvFourth to just close the popup. The switch handles delete, rename, open and the two
        // dialog buttons, and any other id does nothing.
        int id = view.getId();
        if (id != R.id.tvClear) {
            if (id != R.id.tvMore) {
                if (id != R.id.tvFourth) {
                    switch (id) {
                        case R.id.tvThird: {
                            // Deletes the file, then removes the same index from the stored list.
                            // Position hits the right record only while the stored order matches
                            // the adapter's order. An empty or null stored list is saved back
                            // unchanged.
                            FileUtils.delete(this.path);
                            List<FileRecordBean> records = FileRecordUtil.getRecordList();
                            if (records != null && records.size() != 0) {
                                records.remove(this.position);
                            }
                            FileRecordUtil.saveRecordList(records);
                            this.historyAdapter.removeAt(this.position);
                            this.historyAdapter.notifyItemChanged(this.position);
                            // Tells broadcast receivers that the record set changed.
                            sendBroadcast(new Intent("sample.broadcast.recordStateNotify"));
                            this.popupWindow.dismiss();
                            return;
                        }
                        case R.id.tvSecond:
                            // The rename dialog acts on the path stored when the row was picked.
                            this.myRenameDialog.show();
                            this.popupWindow.dismiss();
                            return;
                        case R.id.tvFirst: {
                            // The record's type selects the screen: 1 VideoFormatActivity, 2
                            // VideoUpendActivity, 3 VideoSpeedActivity, 4 VideoClipActivity, 5
                            // VideoSplitActivity, 6 VideoFilterActivity. Each gets its input
                            // through static fields with saveType 2 before it starts, and any
                            // other type only closes the popup.
                            FileRecordBean item = this.historyAdapter.getItem(this.position);
                            if (item.getType() == 1) {
                                VideoFormatActivity.videoPath = item.getPath();
                                VideoFormatActivity.saveType = 2;
                                startActivity(VideoFormatActivity.class);
                            }
                            if (item.getType() == 2) {
                                VideoUpendActivity.videoPath = item.getPath();
                                VideoUpendActivity.saveType = 2;
                                startActivity(VideoUpendActivity.class);
                            }
                            if (item.getType() == 3) {
                                VideoSpeedActivity.videoPath = item.getPath();
                                VideoSpeedActivity.saveType = 2;
                                startActivity(VideoSpeedActivity.class);
                            }
                            if (item.getType() == 4) {
                                VideoClipActivity.videoPath = item.getPath();
                                VideoClipActivity.saveType = 2;
                                startActivity(VideoClipActivity.class);
                            }
                            if (item.getType() == 5) {
                                // listPath is cleared before it is refilled with the record's
                                // child files, so entries from an earlier open do not stay;
                                // oldPath takes the record's own path.
                                VideoSplitActivity.listPath.clear();
                                VideoSplitActivity.oldPath = "";
                                VideoSplitActivity.listPath.addAll(item.getChildFile());
                                VideoSplitActivity.oldPath = item.getPath();
                                VideoSplitActivity.saveType = 2;
                                startActivity(VideoSplitActivity.class);
                            }
                            if (item.getType() == 6) {
                                // Filter records pass getOldPath, while every other type passes
                                // getPath.
                                VideoFilterActivity.videoPath = item.getOldPath();
                                VideoFilterActivity.saveType = 2;
                                startActivity(VideoFilterActivity.class);
                            }
                            this.popupWindow.dismiss();
                            return;
                        }
                        case R.id.cancle:
                            // Clears the typed name so the next rename starts blank.
                            this.editText.setText("");
                            this.myRenameDialog.dismiss();
                            return;
                        case R.id.sure: {
                            String name = this.editText.getText().toString();
                            // An empty name shows a toast and keeps the dialog open.
                            if (TextUtils.isEmpty(name)) {
                                T_2.b("请输入名称");
                                return;
                            }
                            // A failed rename, e.g. onto a name already taken, keeps the records
                            // and the dialog.
                            if (!FileUtils.rename(this.path, name + "." + FileUtils.getFileExtension(this.path))) {
                                T_2.b("重命名失败");
                                return;
                            }
                            List<FileRecordBean> records = FileRecordUtil.getRecordList();
                            if (records != null && records.size() != 0) {
                                // Every stored record whose path equals the renamed file is
                                // updated, not just the picked position. The new path is rebuilt
                                // under the app's internal files/video directory, so it names the
                                // renamed file only when the file was in that directory.
                                for (int i = 0; i < records.size(); i++) {
                                    if (records.get(i).getPath().equals(this.path)) {
                                        String newPath = PathUtils.getInternalAppFilesPath() + "/video/" + name + "."
                                                + FileUtils.getFileExtension(this.path);
                                        records.get(i).setPath(newPath);
                                        LogUtils.d("这里修改前的名字是name" + this.path + "修改后的是" + newPath);
                                    }
                                }
                            }
                            FileRecordUtil.saveRecordList(records);
                            this.myRenameDialog.dismiss();
                            this.editText.setText("");
                            // The no-argument Handler posts to the current thread's looper, so the
                            // reload runs on this thread after 100 ms.
                            new Handler().postDelayed(() -> refreshData(this), 100L);
                            return;
                        }
                        default:
                            return;
                    }
                }
                // tvFourth reaches here and only closes the popup.
                this.popupWindow.dismiss();
                return;
            }
            // tvMore starts another HistoryRecordActivity on top of this one.
            startActivity(HistoryRecordActivity.class);
            return;
        }
        // Clear deletes everything inside internal files/video but keeps the directory, then
        // empties the stored list, the adapter and the popup.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/video"));
        List<FileRecordBean> records2 = FileRecordUtil.getRecordList();
        if (records2 != null && records2.size() != 0) {
            // If getRecordList returned null, saveRecordList is handed null.
            records2.clear();
        }
        FileRecordUtil.saveRecordList(records2);
        // setList(null) leaves the adapter with no rows.
        this.historyAdapter.setList(null);
        this.historyAdapter.notifyDataSetChanged();
        this.popupWindow.dismiss();
        sendBroadcast(new Intent("sample.broadcast.recordStateNotify"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Stores the row's path and index for the later popup actions, then anchors the popup
        // under the ivMenu view found inside the clicked view.
        this.path = this.historyAdapter.getItem(i).getPath();
        this.position = i;
        this.popupWindow.showAsDropDown(view.findViewById(R.id.ivMenu));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen, so records added or changed elsewhere appear.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activty_history_record;
    }
}
