/*
 * Shows each ZxModel's content as an image in an item_model row. The v_item view is shown only on
 * the row where w(zxModel) equals checkPosition.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.entity.ZxModel;

import java.util.ArrayList;

public  class ModelAdapter extends BaseCheckPositionAdapter<ZxModel,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ZxModel zxModel) {
        Glide.with(this.n()).load(zxModel.content).into((ImageView) holder.getView(R.id.iv_item));
        holder.setVisible(R.id.v_item,w(zxModel)==super.checkPosition);
    }

    public ModelAdapter(ArrayList<ZxModel> datas) {
        super(R.layout.item_model, datas);
        // With -1 no row matches, so nothing is marked until checkPosition changes.
        super.checkPosition=-1;
    }
}
