/*
 * Lists the chapters of a section and moves to the next list screen when one is tapped. It loads a
 * banner ad, turns the layout's toolbar into the activity's action bar titled with the "name"
 * argument, and fills a ListView through ListAdapter with a fixed list of chapter titles. A tap
 * forwards the incoming "position1", the tapped index as "position2" and the chapter title as
 * "name".
 */
package com.renvenia.javaprogramming.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.navigation.Navigation;

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;
import com.renvenia.javaprogramming.adapter.ListAdapter;
import com.renvenia.javaprogramming.databasehelper.DatabaseHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DisplayList1Fragment extends Fragment {
    int position1;
    /**
     * Declared but never assigned here; the chapter names come from chnames rather than the
     * database.
     */
    DatabaseHelper db;
    ArrayList<String> chapterN;
    ListAdapter adapter;
    ListView lv;
    Toolbar toolBar;
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       View view= inflater.inflate(R.layout.activity_display_list1,container,false);
        mAdView = view.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        toolBar = view.findViewById(R.id.toolBar);
        // Both arguments are read without a null check, so this screen must always be opened with
        // a bundle holding "position1" and "name".
        position1=getArguments().getInt("position1");
        String name=getArguments().getString("name");

        MainActivity activity=(MainActivity)getActivity();
        activity.setSupportActionBar(toolBar);
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        // The title is built as HTML, so any markup in name is rendered as well as its text.
        activity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>"+name+"</font>"));

        lv = view.findViewById(R.id.listView);
        chapterN = chnames();
        adapter = new ListAdapter(getContext(), chapterN);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                // position1 is passed on unchanged, so the next screen receives both the section
                // it came from and the chapter index.
                bundle.putInt("position1",position1);
                // The tapped index is also the index into chnames, so tapping "Flow Control" sends
                // 4.
                bundle.putInt("position2",i);
                bundle.putString("name",chapterN.get(i));
                Navigation.findNavController(getActivity(),R.id.my_nav_host_fragment).navigate(R.id.action_displayList1Fragment_to_displayList2Fragment,bundle);
            }
        });

        return view;
    }

    /**
     * Builds a fresh list of 13 titles on each call; their order fixes the index sent as
     * "position2", so reordering them changes which chapter each tap opens.
     */
    public ArrayList<String> chnames(){
        ArrayList<String> c = new ArrayList<>();
        c.add("Introduction");
        c.add("Environmental Setup");
        c.add("Data Types and variables");
        c.add("Operator and precedence");
        c.add("Flow Control");
        c.add("Classes objects and methods");
        c.add("Interface");
        c.add("Packages");
        c.add("OOPS");
        c.add("Multi-Threaded Programming");
        c.add("Exception Handling");
        c.add("File Management");
        c.add("Applet");
        return c;
    }
}
