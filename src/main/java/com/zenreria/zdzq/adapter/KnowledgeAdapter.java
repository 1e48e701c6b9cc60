/*
 * Binds each ZxModel to an item_knowledge row: the title goes into the text view, and Glide loads
 * the img field into the image view. The adapter is built with null initial data, so it starts
 * with no rows.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.entity.ZxModel;

import f.d0.d.j;

public final class KnowledgeAdapter extends BaseQuickAdapter<ZxModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ZxModel item) {
        j.e(holder, "holder");
        j.e(item, "item");
        holder.setText(R.id.tv, item.title);
        Glide.with(this.n()).load(item.img).into((ImageView) holder.getView(R.id.img));
    }

    public KnowledgeAdapter() {
        super(R.layout.item_knowledge, null);
    }
}
