/*
 * Supplies qd mipmap ids: getImageIds builds a new 49-entry list on every call, and pickRandom
 * draws one entry from a fresh list with a uniform index.
 */
package com.zenreria.zdzq.util;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;

import java.util.ArrayList;
import java.util.Random;

public class QdImageProvider {
    public static Integer pickRandom()
    {
        // nextInt(49) gives 0 to 48, matching the list's 49 entries; adding an id needs this bound
        // raised or the new entry is never picked, and removing one lets index 48 throw
        // IndexOutOfBoundsException.
        int suf=new Random().nextInt(49);
        return getImageIds().get(suf);
    }

    public static ArrayList<Integer> getImageIds() {
        ArrayList<Integer> imageIds = new ArrayList<>();

        // Index i holds qd_(i+1) only up to index 18; qd_21 follows at index 19, and indices 39
        // and 40 hold qd_43 and qd_42, so code that maps positions to names must follow this list.
        imageIds.add(R.mipmap.qd_01);
        imageIds.add(R.mipmap.qd_02);
        imageIds.add(R.mipmap.qd_03);
        imageIds.add(R.mipmap.qd_04);
        imageIds.add(R.mipmap.qd_05);
        imageIds.add(R.mipmap.qd_06);
        imageIds.add(R.mipmap.qd_07);
        imageIds.add(R.mipmap.qd_08);
        imageIds.add(R.mipmap.qd_09);

        imageIds.add(R.mipmap.qd_10);
        imageIds.add(R.mipmap.qd_11);
        imageIds.add(R.mipmap.qd_12);
        imageIds.add(R.mipmap.qd_13);
        imageIds.add(R.mipmap.qd_14);
        imageIds.add(R.mipmap.qd_15);
        imageIds.add(R.mipmap.qd_16);
        imageIds.add(R.mipmap.qd_17);
        imageIds.add(R.mipmap.qd_18);
        imageIds.add(R.mipmap.qd_19);

        imageIds.add(R.mipmap.qd_21);
        imageIds.add(R.mipmap.qd_22);
        imageIds.add(R.mipmap.qd_23);
        imageIds.add(R.mipmap.qd_24);
        imageIds.add(R.mipmap.qd_25);
        imageIds.add(R.mipmap.qd_26);
        imageIds.add(R.mipmap.qd_27);
        imageIds.add(R.mipmap.qd_28);
        imageIds.add(R.mipmap.qd_29);
        imageIds.add(R.mipmap.qd_30);

        imageIds.add(R.mipmap.qd_31);
        imageIds.add(R.mipmap.qd_32);
        imageIds.add(R.mipmap.qd_33);
        imageIds.add(R.mipmap.qd_34);
        imageIds.add(R.mipmap.qd_35);
        imageIds.add(R.mipmap.qd_36);
        imageIds.add(R.mipmap.qd_37);
        imageIds.add(R.mipmap.qd_38);
        imageIds.add(R.mipmap.qd_39);
        imageIds.add(R.mipmap.qd_40);

        imageIds.add(R.mipmap.qd_41);
        imageIds.add(R.mipmap.qd_43);
        imageIds.add(R.mipmap.qd_42);
        imageIds.add(R.mipmap.qd_44);
        imageIds.add(R.mipmap.qd_45);
        imageIds.add(R.mipmap.qd_46);
        imageIds.add(R.mipmap.qd_47);
        imageIds.add(R.mipmap.qd_48);
        imageIds.add(R.mipmap.qd_49);
        imageIds.add(R.mipmap.qd_50);
        return imageIds;
    }
}
