// Stand-in: RxHttp's cache settings under the obfuscated name the app calls; each reply is kept as
// a file in the cache folder, named after its request (url and fields, less the left-out ones).
package h;

import h.f.b.b;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okio.ByteString;

public class e_2 {
    private static File cacheDir;
    private static long maxSize;
    private static b mode;
    private static final Set<String> leftOutKeys = new HashSet<>();

    public static void h(File dir, long size, b cacheMode) {
        cacheDir = dir;
        maxSize = size;
        mode = cacheMode;
    }

    public static void j(String... keys) {
        leftOutKeys.addAll(Arrays.asList(keys));
    }

    /** The reply cached for this request, or null. */
    public static String read(String url, List<String[]> fields) {
        File file = file(url, fields);
        try {
            return file != null && file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps a reply, then drops the oldest ones while the folder holds more than its size. */
    public static void write(String url, List<String[]> fields, String body) throws IOException {
        File file = file(url, fields);
        if (file == null) {
            return;
        }
        cacheDir.mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        File[] files = cacheDir.listFiles();
        // The oldest written reply goes first, and reading a reply does not keep it longer, unlike
        // a least-recently-used disk cache.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File file(String url, List<String[]> fields) {
        if (mode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(url);
        for (String[] field : fields) {
            if (!leftOutKeys.contains(field[0])) {
                key.append('&').append(field[0]).append('=').append(field[1]);
            }
        }
        return new File(cacheDir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }
}
