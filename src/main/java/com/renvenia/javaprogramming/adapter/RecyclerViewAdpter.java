/*
 * Binds each test name to a row of a RecyclerView and makes the row navigate, through the
 * activity's navigation host, to the exam screen with the row's position in a Bundle. The
 * ViewHolder casts the whole row view to a TextView, so list_item's root must be one.
 */
package com.renvenia.javaprogramming.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.renvenia.javaprogramming.R;

import java.util.ArrayList;

/**
 * Rows of the quiz's test list. Tapping row n opens the exam with "position" n, which loads test
 * n + 1.
 */
public class RecyclerViewAdpter extends RecyclerView.Adapter<RecyclerViewAdpter.ViewHolder> {

    private final ArrayList<String> names;
    private final Activity activity;

    public RecyclerViewAdpter(ArrayList<String> names, Activity activity) {
        this.names = names;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        // A new listener is set on every bind and replaces the one from the row's previous
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The position is read at tap time rather than captured at bind time, so it stays
                // right if rows shift after binding.
                bundle.putInt("position", holder.getAdapterPosition());
                // This needs the activity to show a NavHostFragment in my_nav_host_fragment whose
                // graph declares this action.
                Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(R.id.action_quizzFragment_to_displayExamFragment, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }
}
