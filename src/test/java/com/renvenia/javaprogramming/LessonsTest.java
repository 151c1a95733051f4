/*
 * Walks the lesson screens against the database the app builds from its script: the chapter list,
 * a chapter's topics, the example programs and the interview questions. rows reads a list through
 * its adapter, and page finds a pager page by its title. The tests check list contents, the
 * pager's starting page, the title that follows the page, and the answer dialog together with its
 * ad counter.
 */
package com.renvenia.javaprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.renvenia.javaprogramming.fragments.DisplayList2Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 2 to 4: lessons, example programs and interview questions, from the database. */
public class LessonsTest extends AppTest {

    /**
     * The rows are read through getItemAtPosition, that is the adapter, so rows scrolled off
     * screen count too.
     */
    private List<Object> rows(int listId) {
        ListView list = view(listId);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(list.getItemAtPosition(i));
        }
        return rows;
    }

    /** The description on the pager's page that shows the given name. */
    private String page(String name) {
        ViewPager pager = view(R.id.pager);
        // Only pages the pager has instantiated are children, so the page sought must be the
        // current one or next to it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(name)) {
                return ((TextView) pager.getChildAt(i).findViewById(R.id.description)).getText().toString();
            }
        }
        // Thrown as an AssertionError so that a missing page fails the test like a failed assert.
        throw new AssertionError("no page " + name);
    }

    @Test
    public void chapterTopicOpensPagerOnItAndTitleFollowsPages() {
        tap(R.id.gv, 0);
        assertEquals(13, rows(R.id.listView).size());
        assertEquals("Applet", rows(R.id.listView).get(12));

        tap(R.id.listView, 2);
        assertEquals("Data Types and variables", title());
        assertEquals(Arrays.asList("Primitive data types", "Variables"), rows(R.id.listView1));

        tap(R.id.listView1, 1);
        ViewPager pager = view(R.id.pager);
        // The pager holds every topic of the chapter, not only the tapped one, and opens on the
        // tapped index, 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Variables", title());
        assertTrue(page("Variables").startsWith("A variable is"));

        // idle runs the pending main-looper work so the title reflects the new page before it is
        // read.
        pager.setCurrentItem(0);
        idle();
        assertEquals("Primitive data types", title());
        assertTrue(page("Primitive data types").startsWith("Java has eight primitive types"));
    }

    @Test
    public void exampleProgramOpensPagerOnThatProgram() {
        tap(R.id.gv, 1);
        assertEquals("Computer Programs", title());
        assertEquals(Arrays.asList("Hello World", "Factorial of a number", "Reverse a string"), rows(R.id.listView1));

        tap(R.id.listView1, 1);
        assertEquals(1, ((ViewPager) view(R.id.pager)).getCurrentItem());
        assertEquals("Factorial of a number", title());
        assertTrue(page("Factorial of a number").endsWith("Factorial of 5 is 120"));
    }

    @Test
    public void interviewQuestionShowsItsAnswerInADialog() throws Exception {
        // The private static field add is reset by reflection, because a static value outlives one
        // test's activity and would shift the count checked below.
        Field adCount = DisplayList2Fragment.class.getDeclaredField("add");
        adCount.setAccessible(true);
        adCount.setInt(null, 0);
        tap(R.id.gv, 2);
        assertEquals(3, rows(R.id.listView1).size());

        tap(R.id.listView1, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("What is the difference between == and equals()?",
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("== compares references"));
        assertEquals("Got It", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The fourth tap, with no interstitial loaded, shows the answer and restarts the count.
        for (int tap = 2; tap <= 4; tap++) {
            // Together with the tap on row 1 above, these make taps two, three and four.
            tap(R.id.listView1, 0);
        }
        assertEquals(0, adCount.getInt(null));
    }
}
