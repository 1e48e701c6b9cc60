/*
 * Lists ZxModel items as a Glide-loaded image with a title. It highlights the single row whose
 * adapter position equals checkPosition, which comes from BaseCheckPositionAdapter.
 */
package com.zenreria.zdzq.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;
import com.zenreria.zdzq.entity.ZxModel;

import f.d0.d.j;

public final class Tab3Adapter2 extends BaseCheckPositionAdapter<ZxModel, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, ZxModel item) {
        j.e(holder, "holder");
        j.e(item, "item");
        Glide.with(this.n()).load(item.img).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.tv, item.title);
        TextView titleView = holder.getView(R.id.tv);
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // highlight from a row it showed earlier. The checked row gets tab3_item_ic1 with black
        // text, and every other row gets tab3_item_ic2 with white text.
        if (holder.getAdapterPosition() == this.checkPosition) {
            titleView.setBackgroundResource(R.mipmap.tab3_item_ic1);
            titleView.setTextColor(Color.BLACK);
        } else {
            titleView.setBackgroundResource(R.mipmap.tab3_item_ic2);
            titleView.setTextColor(Color.WHITE);
        }

    }

    public Tab3Adapter2() {
        super(R.layout.item_tab3_2);
    }
}
