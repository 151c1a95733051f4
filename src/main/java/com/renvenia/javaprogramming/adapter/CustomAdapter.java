/*
 * Supplies the home grid's cells from two parallel arrays. getCount takes its size from names, and
 * getView fills one cell with the image resource and the name at the same index, reusing a
 * recycled cell when the grid passes one.
 */
package com.renvenia.javaprogramming.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvenia.javaprogramming.R;

/**
 * Cells of the home grid: cell i shows images[i] above names[i].
 */
public class CustomAdapter extends BaseAdapter {

    private final Context context;
    private final String[] names;
    private final int[] images;

    public CustomAdapter(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        // names alone sets the count, so images must hold at least as many entries, or getView
        // throws at images[i].
        return names.length;
    }

    @Override
    public Object getItem(int i) {
        return names[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated only when no recycled cell is given; a reused cell still gets its image and
            // text overwritten below, so no old content leaks through.
            view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.image)).setImageResource(images[i]);
        ((TextView) view.findViewById(R.id.text)).setText(names[i]);
        return view;
    }
}
