/*
 * Stand-in for the navigation library's NavController: it reads a navigation graph resource
 * (<navigation app:startDestination>, <fragment android:id android:name>,
 * <action android:id app:destination>) and swaps the destination fragments in its host, each
 * navigation on the back stack.
 */
package androidx.navigation;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.util.SparseIntArray;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class NavController {

    private final Fragment host;
    private final SparseArray<String> destinations = new SparseArray<>();
    private final SparseIntArray actions = new SparseIntArray();
    private int startDestination;

    public NavController(Fragment host, int graphResId) {
        this.host = host;
        XmlResourceParser xml = host.getResources().getXml(graphResId);
        try {
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = 0;
                int destination = 0;
                String name = null;
                for (int i = 0; i < xml.getAttributeCount(); i++) {
                    String attribute = xml.getAttributeName(i);
                    if (attribute.equals("id")) {
                        id = xml.getAttributeResourceValue(i, 0);
                    } else if (attribute.equals("name")) {
                        name = xml.getAttributeValue(i);
                    } else if (attribute.equals("destination")) {
                        destination = xml.getAttributeResourceValue(i, 0);
                    } else if (attribute.equals("startDestination")) {
                        startDestination = xml.getAttributeResourceValue(i, 0);
                    }
                }
                if (xml.getName().equals("fragment")) {
                    destinations.put(id, name);
                } else if (xml.getName().equals("action")) {
                    // All actions share one map, so an action works from any destination. In the
                    // library, navigate finds only the actions of the current destination or its
                    // enclosing graphs. popUpTo and the other action attributes are ignored here.
                    actions.put(id, destination);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("cannot read navigation graph " + graphResId, e);
        } finally {
            xml.close();
        }
    }

    /** Shows the graph's start destination, with nothing on the back stack. */
    public void navigateToStart() {
        show(startDestination, null, false);
    }

    /**
     * Only action ids are accepted; the library also takes a destination id here.
     */
    public void navigate(int actionId) {
        navigate(actionId, null);
    }

    public void navigate(int actionId, Bundle args) {
        if (actions.indexOfKey(actionId) < 0) {
            throw new IllegalArgumentException("navigation action " + actionId + " is unknown to this NavController");
        }
        show(actions.get(actionId), args, true);
    }

    private void show(int destinationId, Bundle args, boolean addToBackStack) {
        String name = destinations.get(destinationId);
        if (name == null) {
            throw new IllegalArgumentException("navigation destination " + destinationId + " is unknown to this NavController");
        }
        Fragment fragment = Fragment.instantiate(host.getContext(), name, args);
        FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction()
                .replace(host.getId(), fragment)
                .setPrimaryNavigationFragment(fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
