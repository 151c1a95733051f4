package com.renvenia.javaprogramming;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The only activity. Its navigation host shows the screens of the navigation graph, starting at
 * the home grid; each screen sets its own Toolbar as the support action bar.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_nav_host_fragment, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
