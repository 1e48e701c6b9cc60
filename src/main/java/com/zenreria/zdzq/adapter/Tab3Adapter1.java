/*
 * Shows a list of bitmaps that are already in memory, one per item_tab3 row, by setting each one
 * straight onto the img view without an image-loading step.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;

import f.d0.d.j;

public final class Tab3Adapter1 extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, Bitmap item) {
        j.e(holder, "holder");
        j.e(item, "item");
        holder.setImageBitmap(R.id.img, item);
    }

    public Tab3Adapter1() {
        super(R.layout.item_tab3, null);
    }
}
