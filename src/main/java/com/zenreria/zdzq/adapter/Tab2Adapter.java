/*
 * Binds each Tab2Entity to an item_tab2 row: getState() goes into the text view, and Glide loads
 * getImg() into the image view. The adapter is built with null initial data, so it starts with no
 * rows.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.entity.Tab2Entity;

import f.d0.d.j;

public final class Tab2Adapter extends BaseQuickAdapter<Tab2Entity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, Tab2Entity item) {
        j.e(holder, "holder");
        j.e(item, "item");
        holder.setText(R.id.tv, item.getState());
        Glide.with(this.n()).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
    }

    public Tab2Adapter() {
        super(R.layout.item_tab2, null);
    }
}
