// Stand-in: RxHttp's cookie store under the obfuscated name the app calls: an OkHttp CookieJar
// that keeps its cookies in a file, a line each, so they survive a restart.
package h.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final File file;

    public a(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, String> lines = read();
        for (Cookie cookie : cookies) {
            String key = cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
            lines.put(key, key + "\t" + url + "\t" + cookie);
        }
        try {
            Files.write(file.toPath(), lines.values());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> found = new ArrayList<>();
        for (String line : read().values()) {
            String[] parts = line.split("\t", 3);
            Cookie cookie = Cookie.parse(HttpUrl.get(parts[1]), parts[2]);
            if (cookie != null && cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                found.add(cookie);
            }
        }
        return found;
    }

    private Map<String, String> read() {
        Map<String, String> lines = new LinkedHashMap<>();
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    lines.put(line.substring(0, line.indexOf('\t')), line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lines;
    }
}
