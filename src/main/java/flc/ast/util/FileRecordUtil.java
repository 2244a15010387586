package flc.ast.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.FileRecordBean;

import java.util.List;

/**
 * The saved video records, kept as JSON in the app's preferences so they outlive the app.
 */
public class FileRecordUtil {
    private static final String PREFS = "file_record";
    private static final String KEY = "records";

    /** The stored records, or null when none were saved. */
    public static List<FileRecordBean> getRecordList() {
        String json = Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<FileRecordBean>>() {}.getType());
    }

    public static void saveRecordList(List<FileRecordBean> list) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, new Gson().toJson(list)).commit();
    }
}
