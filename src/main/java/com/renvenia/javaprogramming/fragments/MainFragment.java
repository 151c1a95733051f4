/*
 * Home screen: a grid of six tiles built from the parallel names and images arrays, where the
 * tapped index picks the action. Tile 5 shares a store link through a chooser and is not counted.
 * Every other tap increments a per-instance counter, and on the fourth such tap a loaded
 * interstitial is shown and navigation is deferred to onAdClosed; otherwise navigation happens at
 * once. Tiles 1 and 2 both open DisplayList2Fragment and pass the tile index as "position1", which
 * selects the data set listed there; tile 3 opens the quiz, tile 4 help and tile 0
 * DisplayList1Fragment.
 */
package com.renvenia.javaprogramming.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.navigation.Navigation;

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;
import com.renvenia.javaprogramming.adapter.CustomAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainFragment extends Fragment {

    GridView gv;
    /**
     * Same order as names: entry k of each array belongs to grid tile k.
     */
    int[] images ={R.drawable.im1,R.drawable.im2,R.drawable.im3,
            R.drawable.quiz,R.drawable.help,R.drawable.im4};
    /**
     * Tap indices below are positions in this array, e.g. 5 is "Share" and 3 is "Quiz".
     */
    String[] names={"Learn java","Computer Programs","Interview Questions","Quiz","Help","Share"};

    Toolbar toolBar;
    Animation animFadeIn;


    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Instance field, unlike the static counter in DisplayList2Fragment, so its count belongs to
     * this fragment object.
     */
    private int mAdd;




    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_main, container, false);

        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loaded right away so it may be ready by the fourth counted tap; show is only called
        // after isLoaded.
        mInterstitialAd = new InterstitialAd(getContext());

        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        toolBar=view.findViewById(R.id.toolBar);

        final MainActivity mainActivity=(MainActivity)this.getActivity();
        mainActivity.setSupportActionBar(toolBar);

        mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Java Study App</font>"));

        gv =view.findViewById(R.id.gv);

        CustomAdapter c=new CustomAdapter(mainActivity,names,images);

        gv.setAdapter(c);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Share does not touch mAdd, so it never triggers an ad.
                if(i==5) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Plain-text message with the store link, offered to any app that accepts
                    // text.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Java Programming Information App at- https://play.google.com/store/apps/details?id=com.renvenia.javaprogramming");
                    // A chooser lets the user pick the target app each time.
                    startActivity(Intent.createChooser(shareIntent, "Via"));
                }
                else {
                    // every fourth click shows an interstitial ad before navigating
                    mAdd++;
                    // Example: three navigating taps leave mAdd at 3; the fourth makes it 4 and
                    // enters this branch.
                    if (mAdd == 4) {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();

                        } else {
                            // No ad ready: reset now and navigate immediately with the same
                            // routing as a normal tap.
                            mAdd = 0;
                            if (i == 1) {
                                Bundle bundle = new Bundle();
                                // Tile index 1 goes through as position1, which makes
                                // DisplayList2Fragment load other-names set 2; no "position2" is
                                // put, so it reads 0 there.
                                bundle.putInt("position1", i);
                                bundle.putString("name", names[i]);
                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                            } else if (i == 2) {
                                Bundle bundle = new Bundle();
                                // position1 2 makes DisplayList2Fragment load set 3 and show
                                // answers in dialogs instead of navigating further.
                                bundle.putInt("position1", i);
                                bundle.putString("name", names[i]);

                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                            } else if (i == 3) {
                                // The quiz screen takes no arguments.
                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_quizzFragment);


                            } else if (i == 4) {
                                Bundle bundle = new Bundle();
                                // HelpFragment reads position1, and the name "Help" becomes its
                                // title.
                                bundle.putInt("position1", 0);
                                bundle.putString("name", names[i]);
                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_helpFragment, bundle);

                            } else {
                                // With 5 handled by share and 1 to 4 matched above, tile 0 "Learn
                                // java" lands here, passing position1 0.
                                Bundle bundle = new Bundle();
                                bundle.putInt("position1", 0);
                                bundle.putString("name", names[i]);

                                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList1Fragment, bundle);


                            }


                        }

                        // Set on every fourth tap whether or not the ad was shown, replacing the
                        // previous listener; i is captured, so the tile tapped fourth is the one
                        // opened after the ad closes.
                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The counter is reset only when the ad closes, so it stays at 4
                                // while the ad is on screen.
                                mAdd = 0;
                                // Same routing as the immediate branches; a change to one copy
                                // must be repeated in all three.
                                if (i == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position1", i);
                                    bundle.putString("name", names[i]);
                                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                                } else if (i == 2) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position1", i);
                                    bundle.putString("name", names[i]);

                                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                                } else if (i == 3) {
                                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_quizzFragment);


                                } else if (i == 4) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position1", 0);
                                    bundle.putString("name", names[i]);
                                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_helpFragment, bundle);

                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position1", 0);
                                    bundle.putString("name", names[i]);

                                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList1Fragment, bundle);


                                }


                                // Loads a fresh ad after this one was used so a later fourth tap
                                // can show one.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());

                            }
                        });

                    } else {
                        // Counted taps 1 to 3 of each cycle navigate directly.
                        if (i == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position1", i);
                            bundle.putString("name", names[i]);
                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                        } else if (i == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("position1", i);
                            bundle.putString("name", names[i]);

                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList2Fragment, bundle);

                        } else if (i == 3) {
                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_quizzFragment);


                        } else if (i == 4) {

                            Bundle bundle = new Bundle();
                            bundle.putInt("position1", 0);
                            bundle.putString("name", names[i]);
                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_helpFragment, bundle);


                        } else {


                            Bundle bundle = new Bundle();
                            bundle.putInt("position1", 0);
                            bundle.putString("name", names[i]);

                            Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_firstFragment_to_displayList1Fragment, bundle);


                        }
                    }

            }
        }});




        return view;
    }



}
