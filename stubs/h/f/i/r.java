// Stand-in: RxHttp under the obfuscated names the app calls: form POSTs to the backend's base URL
// over the served OkHttp, the JSON reply parsed by Gson, run off the main thread.
package h.f.i;

import android.util.Log;

import com.google.gson.Gson;

import e.a.a.g.a;
import h.e_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class r {
    private static OkHttpClient client = new OkHttpClient();
    private static boolean debug;
    private static String baseUrl = "";
    private final String url;
    private final List<String[]> fields = new ArrayList<>();

    private r(String url) {
        this.url = url;
    }

    /** The backend's base URL, a setting of the app. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void n(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void q(boolean debugLog, boolean segmentPrint) {
        debug = debugLog;
    }

    public static r k(String path) {
        return new r(baseUrl + path);
    }

    public r e(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    public <T> Call<T> b(Class<T> type) {
        return observer -> new Thread(() -> {
            T result;
            try {
                result = new Gson().fromJson(fetch(), type);
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            observer.d(result);
            observer.onComplete();
        }).start();
    }

    public interface Call<T> {
        void a(a<T> observer);
    }

    private String fetch() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] field : fields) {
            form.add(field[0], field[1]);
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            if (debug) {
                Log.d("RxHttp", request.url() + " -> " + response.code());
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            String body = response.body().string();
            e_2.write(url, fields, body);
            return body;
        } catch (IOException e) {
            String cached = e_2.read(url, fields);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
