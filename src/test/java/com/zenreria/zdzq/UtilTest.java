package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.zenreria.zdzq.util.ColorSampler;
import com.zenreria.zdzq.util.PrefsHelper;
import com.zenreria.zdzq.util.QdImageProvider;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    @Test
    public void prefsKeepAStringAndTheRecordedAdTime() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper prefs = new PrefsHelper(context, "test");
        assertEquals("none", prefs.getString2("key", "none"));
        assertEquals(0L, prefs.getVideoAdTime());
        long before = System.currentTimeMillis();
        prefs.putString2("key", "value");
        prefs.recordVideoAdTime();
        PrefsHelper again = new PrefsHelper(context, "test");
        assertEquals("value", again.getString2("key", "none"));
        assertTrue(again.getVideoAdTime() >= before);
        assertEquals(0L, again.getBannerTime());
    }

    @Test
    public void colorSamplerGivesFourColoursAtLeastTenApart() {
        // Two near-duplicates (red and almost red) beside four distinct colours.
        int[] pixels = {0xFFFF0000, 0xFFFC0302, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF000000};
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, 3, 0, 0, 3, 2);
        ColorSampler sampler = new ColorSampler(bitmap);
        assertTrue(sampler.sampleColors());
        int[] colours = sampler.getColors();
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                int a = colours[i], b = colours[j];
                int distance = Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff)) + Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff))
                        + Math.abs((a & 0xff) - (b & 0xff));
                assertTrue(distance >= 10);
            }
        }
    }

    @Test
    public void qdImageProviderPicksOneOfItsFortyNinePictures() {
        List<Integer> ids = QdImageProvider.getImageIds();
        assertEquals(49, ids.size());
        assertEquals(49, new HashSet<>(ids).size());
        for (int i = 0; i < 200; i++) {
            assertTrue(ids.contains(QdImageProvider.pickRandom()));
        }
    }
}
