/*
 * Picks up to four colors from a bitmap by drawing pixels at random without repeats and keeping
 * only those whose RGB distance from every kept color is at least 10. Results go into a fixed
 * four-slot array that getColors exposes directly and that later sample runs overwrite but never
 * clear.
 */
package com.zenreria.zdzq.util;

import android.graphics.Bitmap;

import java.util.Random;

public class ColorSampler {
    private Bitmap bitmap;
    private int width;
    private int height;
    private int[] colors=new int[4]; // 存储采样颜色

    public ColorSampler(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**
     * Sum of the absolute red, green and blue differences, ignoring alpha; 0xFF102030 against
     * 0xFF152A30 gives 5 + 10 + 0 = 15, which is enough to keep.
     */
    private int colorDistance(int color1, int color2) {
        int r1 = (color1 >> 16) & 0xff;
        int g1 = (color1 >> 8) & 0xff;
        int b1 = color1 & 0xff;

        int r2 = (color2 >> 16) & 0xff;
        int g2 = (color2 >> 8) & 0xff;
        int b2 = color2 & 0xff;

        return Math.abs(r1 - r2) + Math.abs(g1 - g2) + Math.abs(b1 - b2);
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Keeps drawing random pixels until four mutually distinct colors are stored, or until every
     * pixel has been drawn; returns whether four were found.
     */
    public boolean sampleColors() {
        Random random = new Random();
        boolean[] sampled = new boolean[width * height]; // 标记已经采样的像素点

        int count = 0; // 已经采样的颜色数量
        int drawn = 0; // 已经抽到的像素数量
        while (count < 4 && drawn < width * height) {
            int x = random.nextInt(width);
            int y = random.nextInt(height);
            // Repeats are skipped without counting, so drawn counts distinct pixels and the loop
            // stops once all width * height pixels have been seen; an empty bitmap returns false
            // at once.
            if (sampled[x + y * width]) {
                continue;
            }
            sampled[x + y * width] = true;
            drawn++;
            int color = bitmap.getPixel(x, y);

            boolean keep = true;
            for (int i = 0; i < count; i++) {
                if (colorDistance(colors[i], color) < 10) {
                    keep = false;
                    break;
                }
            }

            if (keep) {
                colors[count] = color;
                count++;
            }
        }

        return count == 4;
    }
}
