/*
 * Shows each string of names as one row, inflating list_item only when no recycled row is passed
 * in.
 */
package com.renvenia.javaprogramming.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvenia.javaprogramming.R;

import java.util.ArrayList;

/**
 * One row per name, for the chapter and entry lists.
 */
public class ListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> names;

    public ListAdapter(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int i) {
        return names.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // The cast below needs list_item's root view to be a TextView. A recycled row keeps its
        // view and only gets new text.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }
        ((TextView) view).setText(names.get(i));
        return view;
    }
}
