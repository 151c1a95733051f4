/*
 * Stand-in for the navigation library's NavHostFragment: it holds the NavController of a graph
 * and shows its destinations in its own view, which carries the host's id.
 */
package androidx.navigation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {

    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";

    private NavController navController;

    public static NavHostFragment create(int graphResId) {
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        NavHostFragment fragment = new NavHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This is null until onCreate has run; the library's getNavController throws
     * IllegalStateException instead.
     */
    public NavController getNavController() {
        return navController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = new NavController(this, getArguments().getInt(KEY_GRAPH_ID));
        if (savedInstanceState == null) {
            navController.navigateToStart();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }
}
