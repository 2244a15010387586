/*
 * Home editing page that lists saved edit records and launches the video tools. Tool buttons open
 * SelectVideoActivity with request codes 200 to 205; onActivityResult writes the chosen path and
 * saveType 1 into the matching tool activity's static fields and starts it. Tapping a record
 * stores its path and position and shows a popup whose options reopen the record in its tool with
 * saveType 2, rename it through a dialog, delete it, or close the popup. Records come from
 * FileRecordUtil and are reloaded in initData, on resume and after a rename.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.T_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.VideoClipActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.FragmentClipBinding;
import flc.ast.dialog.DiyDialog;
import flc.ast.util.FileRecordUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;

public class ClipFragment extends BaseNoModelFragment<FragmentClipBinding> {

    /**
     * Built once in initView from the dialog_diy layout; it is shown under a record's menu icon
     * and dismissed by each of its options.
     */
    private PopupWindow popupWindow;
    private DiyDialog dialog;
    private List<FileRecordBean> records;
    private HistoryAdapter historyAdapter;
    /**
     * path and position are set together in onItemClickCallback and read by the popup and rename
     * actions, so they refer to the most recently tapped record.
     */
    private String path;
    private int position;
    /**
     * Built by renameDialog; editText is its name field, cleared on cancel and after a successful
     * rename.
     */
    private Dialog myRenameDialog;
    private EditText editText;
    /**
     * Receiver for the record-state broadcast, created with this fragment as its argument.
     */
    BroadcastReceiver broadcastReceiver = new RecordStateReceiver(this);

    @Override
    public int onCreate() {
        return R.layout.fragment_clip;
    }

    /**
     * Reloads records from FileRecordUtil. A null or empty stored list empties the list, so the
     * empty view shows.
     */
    public void getData() {
        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        LogUtils.d("这里AppSpuTils" + list);
        historyAdapter.setList(list);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        records = new ArrayList<>();
        mDataBinding.tvFormat.setOnClickListener(this);//格式转换
        mDataBinding.tvUpend.setOnClickListener(this);//画面倒放
        mDataBinding.tvSpeed.setOnClickListener(this);//视频变速
        mDataBinding.tvMore.setOnClickListener(this);//更多剪辑
        mDataBinding.tvVideoToAudio.setOnClickListener(this);
        mDataBinding.tvVideoFilter.setOnClickListener(this);//视频滤镜

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new HistoryAdapter();
        mDataBinding.rvRecord.setAdapter(historyAdapter);
        // Only the ivMenu child is registered for child clicks, and
        // setOnItemChildClickListener(this) sends those taps to this fragment.
        historyAdapter.addChildClickViewIds(R.id.ivMenu);
        historyAdapter.setEmptyView(R.layout.view_empty);
        historyAdapter.setOnItemChildClickListener(this);
        // Unlike getData, a null or empty stored list is skipped here, leaving the adapter's
        // initial contents.
        List<FileRecordBean> list = FileRecordUtil.getRecordList();
        LogUtils.d("这里AppSpuTils" + list);
        if (list != null && list.size() != 0) {
            historyAdapter.setList(list);
        }
        mDataBinding.ivMore.setOnClickListener(this);

        // The popup reuses the dialog_diy layout but wires each option to this fragment, so its
        // taps reach this fragment's click handling, not a DiyDialog; the true flag makes the
        // popup focusable.
        View inflate = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_diy, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvFirst = inflate.findViewById(R.id.tvFirst);
        TextView tvSecond = inflate.findViewById(R.id.tvSecond);
        TextView tvThird = inflate.findViewById(R.id.tvThird);
        TextView tvFourth = inflate.findViewById(R.id.tvFourth);
        tvFirst.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
        tvThird.setOnClickListener(this);
        tvFourth.setOnClickListener(this);

        // Built once here so the rename option only has to show it.
        renameDialog();

        IntentFilter intentFilter = new IntentFilter("sample.broadcast.recordStateNotify");
        BroadcastReceiverUtil.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Creates the rename dialog: centred, cancelable and 80% of the screen width, with cancel and
     * confirm wired to this fragment and the name field kept in editText.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rename, null);
        myRenameDialog.setContentView(contentView);
        myRenameDialog.setCancelable(true);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: on a 1080-pixel-wide display the window is (int)(1080 * 0.8) = 864 pixels wide.
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        editText = contentView.findViewById(R.id.etName);
        cancle.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClick(View view) {
        view.getId();
        super.onClick(view);
    }

    /**
     * Dispatches by view id every click wired in initView and renameDialog: the history button,
     * the four popup options, the rename dialog's two buttons and the six tool buttons.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMore:
                startActivity(HistoryRecordActivity.class);
                break;
            // Reopens the record at the last tapped position in the tool matching its type, 1 to
            // 6, with saveType 2; any other type only closes the popup. Type 6 passes the record's
            // old path rather than its path.
            case R.id.tvFirst:
                FileRecordBean fileRecordBean = historyAdapter.getItem(position);
                if (fileRecordBean.getType() == 1) {
                    VideoFormatActivity.videoPath = fileRecordBean.getPath();
                    VideoFormatActivity.saveType = 2;
                    startActivity(VideoFormatActivity.class);
                }
                if (fileRecordBean.getType() == 2) {
                    VideoUpendActivity.videoPath = fileRecordBean.getPath();
                    VideoUpendActivity.saveType = 2;
                    startActivity(VideoUpendActivity.class);
                }
                if (fileRecordBean.getType() == 3) {
                    VideoSpeedActivity.videoPath = fileRecordBean.getPath();
                    VideoSpeedActivity.saveType = 2;
                    startActivity(VideoSpeedActivity.class);
                }
                if (fileRecordBean.getType() == 4) {
                    VideoClipActivity.videoPath = fileRecordBean.getPath();
                    VideoClipActivity.saveType = 2;
                    startActivity(VideoClipActivity.class);
                }
                // A type-5 record carries its pieces as child files; the static list is cleared
                // first so entries from an earlier launch do not remain.
                if (fileRecordBean.getType() == 5) {
                    VideoSplitActivity.listPath.clear();
                    VideoSplitActivity.oldPath = "";
                    VideoSplitActivity.listPath.addAll(fileRecordBean.getChildFile());
                    VideoSplitActivity.oldPath = fileRecordBean.getPath();
                    VideoSplitActivity.saveType = 2;
                    startActivity(VideoSplitActivity.class);
                }
                if (fileRecordBean.getType() == 6) {
                    VideoFilterActivity.videoPath = fileRecordBean.getOldPath();
                    VideoFilterActivity.saveType = 2;
                    startActivity(VideoFilterActivity.class);
                }
                popupWindow.dismiss();
                break;
            // Shows the rename dialog; the file renamed is the path stored when the record was
            // tapped.
            case R.id.tvSecond:
                myRenameDialog.show();
                popupWindow.dismiss();
                break;
            case R.id.tvThird:
                // Deletion touches the file (FileUtils.delete), the stored list and the adapter, all
                // by the same position. Stored order must therefore match adapter order.
                FileUtils.delete(path);
                List<FileRecordBean> list = FileRecordUtil.getRecordList();
                if (list != null && list.size() != 0) {
                    // position must lie within the stored list; with a null or empty list nothing
                    // is removed, but the list is still saved.
                    list.remove(position);
                }
                FileRecordUtil.saveRecordList(list);
                // removeAt updates the adapter in place, so no reload follows the delete.
                historyAdapter.removeAt(position);
                historyAdapter.notifyItemChanged(position);
                popupWindow.dismiss();
                break;
            case R.id.tvFourth:
                popupWindow.dismiss();
                break;

            // Cancel clears the field so the next rename starts empty.
            case R.id.cancle:
                editText.setText("");
                myRenameDialog.dismiss();
                break;
            case R.id.sure:
                String key = editText.getText().toString();
                // An empty name only shows a prompt and keeps the dialog open, as does a failed
                // rename (e.g. onto a name already taken), which keeps the records too. The new
                // name is the entered text, a dot, then the old path's extension.
                if (TextUtils.isEmpty(key)) {
                    T_2.b("请输入名称");
                } else if (!FileUtils.rename(path, key + "." + FileUtils.getFileExtension(path))) {
                    T_2.b("重命名失败");
                } else {
                    // On success, each stored record whose path equals the old path gets a new
                    // path built as the app files directory, then /video/, the name and the old
                    // extension. Example: renaming a.mp4 to clip records <files>/video/clip.mp4.
                    List<FileRecordBean> recordList = FileRecordUtil.getRecordList();
                    if (recordList != null && recordList.size() != 0) {
                        for (int i = 0; i < recordList.size(); i++) {
                            if (recordList.get(i).getPath().equals(path)) {
                                String s = PathUtils.getInternalAppFilesPath() + "/video/" + key + "." + FileUtils.getFileExtension(path);
                                recordList.get(i).setPath(s);
                                LogUtils.d("这里修改前的名字是name" + path + "修改后的是" + s);
                            }
                        }
                    }
                    FileRecordUtil.saveRecordList(recordList);
                    myRenameDialog.dismiss();
                    editText.setText("");
                    // The reload runs 100 ms later on the current thread's looper, after the
                    // dialog has been dismissed.
                    new Handler().postDelayed(() -> getData(), 100);
                }
                break;
            // Each tool button opens SelectVideoActivity with its own request code, 200 to 205 in
            // button order, which onActivityResult maps back to a tool.
            case R.id.tvFormat:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 200);
                break;
            case R.id.tvUpend:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 201);
                break;
            case R.id.tvSpeed:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 202);
                break;
            case R.id.tvMore:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 203);
                break;
            case R.id.tvVideoToAudio:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 204);
                break;
            case R.id.tvVideoFilter:
                startActivityForResult(new Intent(mContext, SelectVideoActivity.class), 205);
                break;
        }

    }

    /**
     * Only RESULT_OK is handled, and data must then carry a videoPath extra. The request code
     * picks the tool, saveType is set to 1, and the tool activity starts with its static fields
     * already filled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Example: a pick started from the speed button returns code 202, so
            // VideoSpeedActivity receives the path.
            if (requestCode == 200) {
                VideoFormatActivity.videoPath = data.getStringExtra("videoPath");
                VideoFormatActivity.saveType = 1;
                startActivity(VideoFormatActivity.class);
            }
            if (requestCode == 201) {
                VideoUpendActivity.videoPath = data.getStringExtra("videoPath");
                VideoUpendActivity.saveType = 1;
                startActivity(VideoUpendActivity.class);
            }
            if (requestCode == 202) {
                VideoSpeedActivity.videoPath = data.getStringExtra("videoPath");
                VideoSpeedActivity.saveType = 1;
                startActivity(VideoSpeedActivity.class);
            }

            if (requestCode == 203) {
                VideoClipActivity.videoPath = data.getStringExtra("videoPath");
                VideoClipActivity.saveType = 1;
                startActivity(VideoClipActivity.class);
            }

            // Code 204, from the video-to-audio button, opens VideoSplitActivity with a one-item
            // path list holding the chosen video.
            if (requestCode == 204) {
                VideoSplitActivity.listPath.clear();
                VideoSplitActivity.listPath.add(data.getStringExtra("videoPath"));
                VideoSplitActivity.saveType = 1;
                startActivity(VideoSplitActivity.class);
            }

            if (requestCode == 205) {
                VideoFilterActivity.videoPath = data.getStringExtra("videoPath");
                VideoFilterActivity.saveType = 1;
                startActivity(VideoFilterActivity.class);
            }
        }

    }

    /**
     * Reloads the records each time the page resumes, so changes saved while another activity was
     * on top show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered in initView, so each view registers it once and lets it go here.
        BroadcastReceiverUtil.unregisterReceiver(broadcastReceiver);
    }

    /**
     * Stores the tapped record's path and index for the popup and rename actions, then shows the
     * popup below that row's ivMenu view. The index is the adapter position, which the delete
     * action also uses on the stored list.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        path = historyAdapter.getItem(position).getPath();
        this.position = position;
        popupWindow.showAsDropDown(view.findViewById(R.id.ivMenu));
    }
}
