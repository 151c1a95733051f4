/*
 * Help screen with three tappable rows: one starts an email to the support address, one opens the
 * app's store listing, and one navigates to the about screen. The action bar is set up from this
 * view's toolbar and titled with the "name" argument, as in the other fragments.
 */
package com.renvenia.javaprogramming.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.navigation.Navigation;

import com.renvenia.javaprogramming.MainActivity;
import com.renvenia.javaprogramming.R;

public class HelpFragment extends Fragment {

    RelativeLayout r1;

    RelativeLayout r2;
    RelativeLayout r3;
    RelativeLayout r4;

    private Toolbar toolBar;
    private int position1;



    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.activity_help,container,false);

        toolBar=view.findViewById(R.id.toolBar);

        // Arguments must be supplied; MainFragment passes "position1" 0 and the tile name "Help".
        Bundle arguments=getArguments();

        position1=arguments.getInt("position1");
        String name=arguments.getString("name");


        MainActivity mainActivity=(MainActivity)this.getActivity();
        mainActivity.setSupportActionBar(toolBar);

        mainActivity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000d")));
        mainActivity.getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + name + "</font>"));

        r1=view.findViewById(R.id.real1);

        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a chooser; a device with no email app is told so.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                // EXTRA_EMAIL expects a String array, even for a single recipient.
                String[] recipients = { "support@mail.example" };
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                // This MIME type limits the handlers to apps that compose email.
                emailIntent.setType("message/rfc822");
                try {
                    startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "No email app found", Toast.LENGTH_SHORT).show();
                }
            }
        });


        r2=view.findViewById(R.id.real2);
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the listing URL with whatever app handles it.
                Intent rate_us=new Intent(Intent.ACTION_VIEW);
                rate_us.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.renvenia.javaprogramming"));
                // NEW_TASK starts the viewer in its own task, CLEAR_TOP closes activities above it
                // if it is already running in that task, and NO_ANIMATION skips the transition.
                rate_us.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(rate_us);
            }
        });


        r3=view.findViewById(R.id.real3);
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates without arguments through the action the navigation graph defines from
                // this fragment.
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.action_helpFragment_to_aboutFragment);

            }
        });


        return view;
    }


}
