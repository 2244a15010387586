// Stand-in for the resource SDK's API client (stark.common.api.StkResApi): asks the resource server
// over HTTP for a tag's resource list or child tag list and decodes the JSON answer with Gson. The
// hosts the app names (res.example, resource.example) are sent to the address in the system property
// "stk.res.host" (host:port, default 127.0.0.1:8765). Answers reach the callback on the main thread,
// unless the asking screen has been destroyed meanwhile.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public interface Callback<T> {
        void onSuccess(T data);

        void onFail(String msg);
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, Callback<List<StkResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        getTagResourceList(owner, url, params, toCallback(callback));
    }

    // The flag asks the real SDK for a cached answer; this stand-in always asks the server.
    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache, Class<T> extraClass, Callback<List<StkResBeanExtraData<T>>> callback) {
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType();
        request(owner, url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }

    public static <T> void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache, Class<T> extraClass, ResultCallback callback) {
        getTagResourceListWithExtraData(owner, url, params, cache, extraClass, toCallback(callback));
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, Callback<List<StkTagResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    private static <T> Callback<T> toCallback(ResultCallback callback) {
        return new Callback<T>() {
            @Override
            public void onSuccess(T data) {
                callback.onResult(true, "", data);
            }

            @Override
            public void onFail(String msg) {
                callback.onResult(false, msg, null);
            }
        };
    }

    // The app's URL with its host replaced by the configured resource server.
    static String serverUrl(String url) {
        String host = System.getProperty("stk.res.host", "127.0.0.1:8765");
        return url.replaceFirst("^https?://[^/]+", "http://" + host);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type, Callback<T> callback) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        }
        String address = serverUrl(url) + query;
        EXECUTOR.execute(() -> {
            T data = null;
            String error;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                int status = conn.getResponseCode();
                InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; in != null && (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
                conn.disconnect();
                JsonObject json = GSON.fromJson(body.toString(StandardCharsets.UTF_8.name()), JsonObject.class);
                if (json != null && json.has("code") && json.get("code").getAsInt() == 0) {
                    data = GSON.fromJson(json.getAsJsonObject("data").get("list"), type);
                    error = null;
                } else {
                    error = json != null && json.has("message") ? json.get("message").getAsString() : "HTTP " + status;
                }
            } catch (Exception e) {
                error = e.toString();
            }
            T result = data;
            String msg = error;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (msg == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(msg);
                }
            });
        });
    }
}
