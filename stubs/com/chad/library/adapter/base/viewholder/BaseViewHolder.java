// Stand-in: BaseRecyclerViewAdapterHelper's view holder, over one row of a framework AdapterView.
package com.chad.library.adapter.base.viewholder;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder {
    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();
    private int position;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAdapterPosition() {
        return position;
    }

    /**
     * An id that is not found gives null here, and that null is cached, where the library's holder
     * throws IllegalStateException.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int id, CharSequence text) {
        this.<TextView>getView(id).setText(text);
        return this;
    }

    public BaseViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setImageBitmap(int id, Bitmap bitmap) {
        this.<ImageView>getView(id).setImageBitmap(bitmap);
        return this;
    }
}
