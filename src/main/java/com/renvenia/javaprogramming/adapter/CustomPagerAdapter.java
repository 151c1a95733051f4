/*
 * Builds the pages of a swiping pager from two lists paired by index. instantiateItem inflates a
 * page, fills its title and description for the position, adds it to the container and returns the
 * page itself as its key. isViewFromObject compares by identity against that key, and destroyItem
 * removes the same view.
 */
package com.renvenia.javaprogramming.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvenia.javaprogramming.R;

import java.util.ArrayList;

/**
 * One page per entry: its name and its scrollable description, paired by index.
 */
public class CustomPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> descriptions;
    private final ArrayList<String> names;

    public CustomPagerAdapter(Context context, ArrayList<String> descriptions, ArrayList<String> names) {
        this.context = context;
        this.descriptions = descriptions;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The page count comes from names only, so descriptions must have at least as many
        // entries.
        return names.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a fresh page; pages are never reused, since destroyItem discards
        // them.
        View page = LayoutInflater.from(context).inflate(R.layout.pager_item, container, false);
        ((TextView) page.findViewById(R.id.title)).setText(names.get(position));
        ((TextView) page.findViewById(R.id.description)).setText(descriptions.get(position));
        // Adding the page to the container is the adapter's job under PagerAdapter's contract;
        // without it the page would never appear.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
