// Stand-in: Gson under the obfuscated name the app calls; hands on to the served Gson.
package d.b.a;

import com.google.gson.Gson;

public class f_2 {
    private final Gson gson = new Gson();

    public <T> T i(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
