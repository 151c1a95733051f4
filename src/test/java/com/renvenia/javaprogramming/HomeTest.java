/*
 * Checks the home screen and the help flow through the real activity. It covers the grid's six
 * cells, the share chooser, and help's email, rate and about rows. It then presses back step by
 * step out to the grid, and a last back finishes the activity.
 */
package com.renvenia.javaprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 7 to 10: start, help, about, share and back. */
public class HomeTest extends AppTest {

    @Test
    public void startShowsTheGridOfSixCells() {
        assertEquals("Java Study App", title());
        GridView grid = view(R.id.gv);
        String[] names = {"Learn java", "Computer Programs", "Interview Questions", "Quiz", "Help", "Share"};
        // getChildCount counts only laid-out cells, so this also checks that all six are on screen
        // at once.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void shareOpensTheChooserWithTheShareText() {
        tap(R.id.gv, 5);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.renvenia.javaprogramming"));
        // The grid is still shown because sharing starts another activity and does not navigate.
        assertNotNull(view(R.id.gv));
    }

    @Test
    public void helpRowsWriteRateAndOpenAboutAndBackReturns() {
        tap(R.id.gv, 4);
        assertEquals("Help", title());

        click(R.id.real1);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@mail.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // With checkActivities on, startActivity throws when no activity resolves the intent, so
        // the second tap takes the no-email-app path. It is switched off again so that later
        // starts are recorded.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.real1);
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        click(R.id.real2);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.renvenia.javaprogramming", rate.getDataString());

        click(R.id.real3);
        // About replaced help, so help's real3 row is gone, and the about screen's toolbar shows
        // the app title.
        assertNull(view(R.id.real3));
        assertEquals("Java Study App", title());

        // Each back pops one navigation: about to help, then help to the grid. On the grid the
        // back stack is empty, so the next back finishes the activity.
        back();
        assertNotNull(view(R.id.real3));
        back();
        assertNotNull(view(R.id.gv));
        back();
        assertTrue(activity.isFinishing());
    }
}
