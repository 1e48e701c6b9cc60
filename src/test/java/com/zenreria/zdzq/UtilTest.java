/*
 * Unit tests of the helpers: PrefsHelper values that survive a new instance, ColorSampler's four
 * well-spaced colours, DatabaseCopier removing a part-written file, and QdImageProvider's fixed
 * set of pictures. A custom shadow on the asset stream makes the database copy fail after one
 * buffer.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.zenreria.zdzq.util.ColorSampler;
import com.zenreria.zdzq.util.DatabaseCopier;
import com.zenreria.zdzq.util.PrefsHelper;
import com.zenreria.zdzq.util.QdImageProvider;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void prefsKeepAStringAndTheRecordedAdTime() {
        Context context = RuntimeEnvironment.getApplication();
        // Both helpers open the same named store, so values written through one are read back
        // through the other.
        PrefsHelper prefs = new PrefsHelper(context, "test");
        assertEquals("none", prefs.getString("key", "none"));
        // An unrecorded time reads as 0; the banner time stays 0 below because only the video time
        // is recorded.
        assertEquals(0L, prefs.getVideoAdTime());
        long before = System.currentTimeMillis();
        prefs.putString("key", "value");
        prefs.recordVideoAdTime();
        PrefsHelper again = new PrefsHelper(context, "test");
        assertEquals("value", again.getString("key", "none"));
        assertTrue(again.getVideoAdTime() >= before);
        assertEquals(0L, again.getBannerTime());
    }

    @Test
    public void colorSamplerGivesFourColoursAtLeastTenApartOrFalse() throws Exception {
        // A solid picture holds no four such colours; the sampler has to give up, not spin.
        ColorSampler solid = new ColorSampler(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        // Runs on a daemon thread with a ten-second limit, so a sampler that never returns fails
        // the test instead of hanging the run.
        FutureTask<Boolean> sampling = new FutureTask<>(solid::sampleColors);
        Thread thread = new Thread(sampling);
        thread.setDaemon(true);
        thread.start();
        assertFalse(sampling.get(10, TimeUnit.SECONDS));
        // Two near-duplicates (red and almost red) beside four distinct colours.
        int[] pixels = {0xFFFF0000, 0xFFFC0302, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF000000};
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // A stride of 3 lays the six pixels out as two rows of three.
        bitmap.setPixels(pixels, 0, 3, 0, 0, 3, 2);
        ColorSampler sampler = new ColorSampler(bitmap);
        assertTrue(sampler.sampleColors());
        int[] colours = sampler.getColors();
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                int a = colours[i], b = colours[j];
                // Distance is the sum of the absolute red, green and blue differences, with alpha
                // ignored; red and almost red differ by 3 + 3 + 2 = 8, below 10, so they cannot
                // both be chosen.
                int distance = Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff)) + Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff))
                        + Math.abs((a & 0xff) - (b & 0xff));
                assertTrue(distance >= 10);
            }
        }
    }

    @Test
    @Config(shadows = UtilTest.ReadErrorAfterOneBuffer.class)
    public void aCopyThatFailsPartwayLeavesNoDatabaseBehind() {
        // App's own copy at start has already failed the same way.
        assertNull(new DatabaseCopier().openDatabase());
        // The part-written file must be gone, so that no later open finds a data.db and keeps it.
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath("data.db").exists());
    }

    /**
     * Shadows Android's asset input stream: the first read reports a full buffer, so one buffer is
     * written, and every later read throws.
     */
    @Implements(className = "android.content.res.AssetManager$AssetInputStream")
    public static class ReadErrorAfterOneBuffer {
        private int reads;

        @Implementation
        protected int read(byte[] buffer) throws IOException {
            // reads belongs to each stream's shadow, so every opened asset gets one good read
            // before it fails.
            if (reads++ > 0) {
                throw new IOException("read error");
            }
            return buffer.length;
        }
    }

    @Test
    public void qdImageProviderPicksOneOfItsFortyNinePictures() {
        List<Integer> ids = QdImageProvider.getImageIds();
        assertEquals(49, ids.size());
        // Putting the ids into a set checks that all 49 are distinct.
        assertEquals(49, new HashSet<>(ids).size());
        // 200 random picks must each fall within the list; this checks the range of the picks, not
        // how evenly they spread.
        for (int i = 0; i < 200; i++) {
            assertTrue(ids.contains(QdImageProvider.pickRandom()));
        }
    }
}
