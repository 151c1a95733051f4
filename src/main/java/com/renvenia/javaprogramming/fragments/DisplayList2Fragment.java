/*
 * Shows one list of titles read from DatabaseHelper, choosing the data set by the "position1"
 * argument and the chapter by "position2", and reacts to a row tap in one of two ways. When
 * position1 is 2 it pops up a dialog with the row's answer text; otherwise it navigates to
 * DisplayListInDeFragment with the row index as "position3". Taps are counted in a static counter
 * shared by every instance. On each fourth tap a loaded interstitial is shown and the row action
 * is deferred to its onAdClosed callback, which resets the counter and loads the next ad.
 */
package com.renvenia.javaprogramming.fragments;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class DisplayList2Fragment extends Fragment {

    ListView lv;
    ListAdapter adapter;
    DatabaseHelper db;
    /**
     * Row titles shown by the adapter; the tapped index i reads the matching title here and, in
     * the dialog case, the matching entry of ans.
     */
    ArrayList<String> chapterN;
    /**
     * Answer texts parallel to chapterN; only loaded when position1 is 2, which is also the only
     * case in which a tap reads it.
     */
    ArrayList<String>ans;


    /**
     * Picks the data source: 1 and 2 select the other-names sets 2 and 3, and any other value
     * selects a chapter.
     */
    int position1;
    /**
     * Zero-based chapter index; a caller that does not put it gets 0 from Bundle.getInt, which
     * loads chapter 1.
     */
    int position2;
    public Toolbar toolBar;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    /**
     * Static, so the tap count carries over between instances of this fragment; it is only reset
     * to 0 around the fourth tap, so the equality test below fires once per cycle of four.
     */
    static int add;



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.activity_display_list2,container,false);


        mAdView = view.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Created and loaded with each view so it has time to finish loading before the fourth
        // tap; isLoaded is checked before showing.
        mInterstitialAd=new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        lv=view.findViewById(R.id.listView1);

        toolBar=view.findViewById(R.id.toolBar);

        // Arguments must be present, otherwise the reads below throw; the keys are the ones
        // MainFragment puts.
        Bundle arguments=getArguments();

        position1=arguments.getInt("position1");
        String name=arguments.getString("name");
        position2=arguments.getInt("position2");

        // The host must be MainActivity; this view's toolbar replaces the action bar and gets the
        // tint and the white HTML-wrapped name as title.
        final MainActivity mainActivity=(MainActivity)this.getActivity();
        mainActivity.setSupportActionBar(toolBar);

        mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + name + "</font>"));

        db=new DatabaseHelper(getContext());

        if(position1==1){
            chapterN=db.getOtherNames(2);


        }
        else if(position1==2){
            chapterN=db.getOtherNames(3);
            ans=db.getOtherDes(3);

        }
        else {
            // E.g. position2 0 reads chapter 1.
            chapterN = db.getChapterNames(position2+1);

        }
        adapter=new ListAdapter(getContext(),chapterN);
        lv.setAdapter(adapter);


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // every fourth click shows an interstitial ad before continuing
                add++;
                // Example: after three plain taps, the fourth makes add 4 and enters this branch.
                if (add == 4) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // No ad ready: the counter is reset here and the row action runs at once,
                        // as on a normal tap.
                        if (position1 == 2) {
                            add = 0;
                            new AlertDialog.Builder(getContext())
                                    .setTitle(chapterN.get(i))
                                    .setMessage(ans.get(i))
                                    .setNegativeButton("Got It", new DialogInterface.OnClickListener() {
                                        // The button only logs; the dialog closes through the
                                        // builder's default button handling.
                                        public void onClick(DialogInterface dialog, int which) {
                                            Log.d("MainActivity", "Aborting mission...");

                                        }
                                    }).show();


                        } else {
                            add = 0;
                            // Keys match the ones DisplayListInDeFragment reads; position3 is the
                            // tapped row, used there as the starting page.
                            Bundle bundle = new Bundle();
                            bundle.putInt("position1", position1);
                            bundle.putInt("position2", position2);
                            bundle.putInt("position3", i);

                            bundle.putString("name", chapterN.get(i));
                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_displayList2Fragment_to_displayListInDeFragment, bundle);


                        }

                    }

                    // Registered on every fourth tap whether or not an ad was shown, replacing the
                    // previous listener, so the row captured as i is the one acted on when the ad
                    // closes.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Reset only on close, so while the ad is showing the counter stays at
                            // 4.
                            add=0;
                            if (position1 == 2) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(chapterN.get(i))
                                        .setMessage(ans.get(i))
                                        .setNegativeButton("Got It", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Log.d("MainActivity", "Aborting mission...");

                                            }
                                        }).show();


                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position1", position1);
                                bundle.putInt("position2", position2);
                                bundle.putInt("position3", i);

                                bundle.putString("name", chapterN.get(i));
                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_displayList2Fragment_to_displayListInDeFragment, bundle);


                            }
                            // Loads the next ad after this one was used so a later fourth tap can
                            // find one ready.
                            mInterstitialAd.loadAd(new AdRequest.Builder().build());




                        }
                    });
                } else {
                    // Taps 1 to 3 of each cycle take this path with no ad.
                    if (position1 == 2) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(chapterN.get(i))
                                .setMessage(ans.get(i))
                                .setNegativeButton("Got It", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Log.d("MainActivity", "Aborting mission...");

                                    }
                                }).show();


                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position1", position1);
                        bundle.putInt("position2", position2);
                        bundle.putInt("position3", i);
                        bundle.putString("name", chapterN.get(i));
                        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_displayList2Fragment_to_displayListInDeFragment, bundle);


                    }

                }



            }
        });


        return view;
    }
}
