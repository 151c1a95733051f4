/*
 * Stand-in for the navigation library (androidx.navigation) that ran on the support library; no
 * registry here serves that one. It holds only the members that the app calls.
 */
package androidx.navigation;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {

    private Navigation() {
    }

    /** The controller of the NavHostFragment that the activity shows in the view viewId. */
    public static NavController findNavController(Activity activity, int viewId) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(viewId);
        if (host == null) {
            throw new IllegalStateException("no NavHostFragment in view " + viewId);
        }
        return host.getNavController();
    }
}
