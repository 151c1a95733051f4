/*
 * Shows the same list DisplayList2Fragment chose, but as swipeable detail pages. The "position1"
 * and "position2" arguments pick names and descriptions from DatabaseHelper, the pager opens at
 * "position3", and swiping sets the action bar title to the current page's name.
 */
package com.renvenia.javaprogramming.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;
import com.renvenia.javaprogramming.adapter.CustomPagerAdapter;
import com.renvenia.javaprogramming.databasehelper.DatabaseHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class DisplayListInDeFragment extends Fragment {

    ViewPager pager;
    CustomPagerAdapter adppter;
    DatabaseHelper db;
    ArrayList<String> chapterN;
    /**
     * Descriptions parallel to chapterN; index k of both lists is page k.
     */
    ArrayList<String>chpterD;

    int position1;
    int position2;
    int position3;
    private Toolbar toolBar;
    private AdView mAdView;







    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.activity_display_list_in_details,container,false);

        mAdView = view.findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pager=view.findViewById(R.id.pager);

        toolBar=view.findViewById(R.id.toolBar);

        Bundle arguments=getArguments();

        position1=arguments.getInt("position1");
        String name=arguments.getString("name");
        position2=arguments.getInt("position2");
        // Starting page; 0 when absent.
        position3=arguments.getInt("position3");

        final MainActivity mainActivity=(MainActivity)this.getActivity();
        mainActivity.setSupportActionBar(toolBar);

        mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + name + "</font>"));

        db=new DatabaseHelper(getContext());

        // Mirrors the selection in DisplayList2Fragment so position3, a row index there, lands on
        // the same item here; unlike there, descriptions are loaded in every branch.
        if(position1==1){
            chapterN=db.getOtherNames(2);
            chpterD=db.getOtherDes(2);


        }
        else if(position1==2){
            chapterN=db.getOtherNames(3);
            chpterD=db.getOtherDes(3);

        }
        else {
            chapterN = db.getChapterNames(position2+1);
            chpterD=db.getChapterDes(position2+1);

        }

        // Descriptions are passed before names.
        adppter=new CustomPagerAdapter(getContext(),chpterD,chapterN);
        pager.setAdapter(adppter);
        // Set before the listener is added, so the first title is the "name" argument rather than
        // one set by onPageSelected.
        pager.setCurrentItem(position3);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                    // i is the newly selected page, so the title tracks the page on screen.
                    mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + chapterN.get(i) + "</font>"));


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        return view;
    }
}
