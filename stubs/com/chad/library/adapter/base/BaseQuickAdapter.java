// Stand-in: BaseRecyclerViewAdapterHelper's adapter, built on the framework's BaseAdapter so that a
// ListView or GridView shows it, with the obfuscated members the app calls: n() its context,
// w(item) the item's position.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's adapter, a RecyclerView.Adapter that keeps the list it is given, this one
 * copies the list, and each row holder it makes is a plain BaseViewHolder rather than VH.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends BaseAdapter {
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private Context context;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    protected abstract void convert(VH holder, T item);

    public Context n() {
        return context;
    }

    public int w(T item) {
        return data.indexOf(item);
    }

    public List<T> getData() {
        return data;
    }

    public void setList(Collection<? extends T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        if (view.getTag() == null) {
            view.setTag(new BaseViewHolder(view));
        }
        VH holder = (VH) view.getTag();
        holder.setPosition(position);
        convert(holder, data.get(position));
        return view;
    }
}
