/*
 * Shows the about screen: it inflates the layout, makes that layout's toolbar the host activity's
 * action bar, and styles that bar with a solid #85000d background and a white HTML title.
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

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;

public class AboutFragment extends Fragment {
    private Toolbar toolBar ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.activity_about_us,container,false);




        // The cast assumes the fragment is hosted by MainActivity, and setSupportActionBar must
        // run before getSupportActionBar is styled.
        MainActivity activity=(MainActivity)getActivity();
        toolBar = view.findViewById(R.id.toolBar);
        activity.setSupportActionBar(toolBar);
        activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        activity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>Java Study App</font>"));

        return view;
    }
}
