package com.renvenia.javaprogramming;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts MainActivity as Android does and taps through its screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    /** Taps row or cell i of the list or grid with the given id, as a user does. */
    protected void tap(int listId, int i) {
        AdapterView<?> list = view(listId);
        View item = list.getChildAt(i - list.getFirstVisiblePosition());
        list.performItemClick(item, i, list.getItemIdAtPosition(i));
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    protected String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }
}
