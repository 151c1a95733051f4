/*
 * Quiz menu: shows the fixed names from getTestsNames in a vertical RecyclerView through
 * RecyclerViewAdpter, with a banner ad and the same tinted action bar as the other screens, titled
 * "Java Quizz".
 */
package com.renvenia.javaprogramming.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;
import com.renvenia.javaprogramming.adapter.RecyclerViewAdpter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class QuizzFragment extends Fragment {

    RecyclerView recycler_test_list;
    private Toolbar toolBar;
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_quizz,container,false);

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        toolBar=view.findViewById(R.id.toolBar);
        recycler_test_list=view.findViewById(R.id.recycler_test_list);

        // The host must be MainActivity; the cast is needed for setSupportActionBar.
        MainActivity mainActivity=(MainActivity) QuizzFragment.this.getActivity();
        mainActivity.setSupportActionBar(toolBar);

        mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Java Quizz</font>"));

        ArrayList<String> testsNames=getTestsNames();
        // The adapter gets the activity as well as the names.
        RecyclerViewAdpter adpter=new RecyclerViewAdpter(testsNames,getActivity());
        // A default LinearLayoutManager stacks rows vertically.
        LinearLayoutManager llm=new LinearLayoutManager(getContext());
        recycler_test_list.setLayoutManager(llm);
        recycler_test_list.setItemAnimator(new DefaultItemAnimator());
        recycler_test_list.setAdapter(adpter);


        return view;
    }
    /**
     * Builds a new list on each call with three entries in fixed order, and the list reaches the
     * adapter in that order, "Java Test 1" first.
     */
    public ArrayList<String> getTestsNames(){
        ArrayList<String> tests=new ArrayList<>();
        tests.add("Java Test 1");
        tests.add("Java Test 2");
        tests.add("Java Test 3");

        return tests;

    }
}
