/*
 * Each Tab3Entity3 row groups three ZxModels, and Glide loads each one's content into img1, img2
 * and img3 in that order, using the item_tab3_3 layout.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.entity.Tab3Entity3;

import f.d0.d.j;

public final class Tab3Adapter3 extends BaseCheckPositionAdapter<Tab3Entity3, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, Tab3Entity3 item) {
        j.e(holder, "holder");
        j.e(item, "item");
        // getZxModel1, getZxModel2 and getZxModel3 must all return non-null models, because
        // content is read from each one.
        Glide.with(this.n()).load(item.getZxModel1().content).into((ImageView) holder.getView(R.id.img1));
        Glide.with(this.n()).load(item.getZxModel2().content).into((ImageView) holder.getView(R.id.img2));
        Glide.with(this.n()).load(item.getZxModel3().content).into((ImageView) holder.getView(R.id.img3));
    }

    public Tab3Adapter3() {
        super(R.layout.item_tab3_3);
    }
}
