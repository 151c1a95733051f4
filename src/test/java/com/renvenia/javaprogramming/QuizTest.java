/*
 * Drives the quiz from its test list through the exam to the result screen. openTest taps the quiz
 * cell and a test row, and colour reads an option's background colour. assertLocked checks whether
 * the four options take taps, and assertResult reads the four result counts of a five-question
 * test. The tests cover the first question and the timer, marking and locking answers across next
 * and previous, submitting through the dialog, the timer running out, and leaving the exam by
 * back.
 */
package com.renvenia.javaprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 5 and 6: the quiz's test list, the timed exam and its result. */
public class QuizTest extends AppTest {

    /**
     * The backgrounds an option gets: GREEN marks the right option and RED a wrong option that was
     * chosen.
     */
    private static final int GREEN = 0xff148104;
    private static final int RED = 0xffcc1515;

    private void openTest(int row) {
        tap(R.id.gv, 3);
        RecyclerView tests = view(R.id.recycler_test_list);
        // findViewHolderForAdapterPosition gives only rows that are laid out, so the row must be
        // on screen, as all three test rows are here.
        tests.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int colour(int id) {
        return ((ColorDrawable) view(id).getBackground()).getColor();
    }

    private void assertLocked(boolean locked) {
        for (int id : new int[]{R.id.txt_option_a, R.id.txt_option_b, R.id.txt_option_c, R.id.txt_option_d}) {
            assertEquals(!locked, view(id).isClickable());
        }
    }

    private void assertResult(String right, String wrong, String notAnswered) {
        assertEquals("Questions: 5", text(R.id.txt_total));
        assertEquals("Right: " + right, text(R.id.txt_right));
        assertEquals("Wrong: " + wrong, text(R.id.txt_wrong));
        assertEquals("Not answered: " + notAnswered, text(R.id.txt_not_answered));
    }

    @Test
    public void testTwoOpensItsFirstQuestionWithTheTimerRunning() {
        tap(R.id.gv, 3);
        RecyclerView tests = view(R.id.recycler_test_list);
        assertEquals(3, tests.getAdapter().getItemCount());
        assertEquals("Java Test 3", ((TextView) tests.findViewHolderForAdapterPosition(2).itemView).getText().toString());

        tests.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Which keyword makes a class inherit from another class?", text(R.id.txt_question));
        assertEquals("extends", text(R.id.txt_option_b));
        assertEquals("1/5", text(R.id.text_question_no));
        // Two simulated seconds take the count below 15:00, so a "14:" prefix shows that a
        // 15-minute timer is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(R.id.txt_timmer).startsWith("14:"));
    }

    @Test
    public void answersAreMarkedLockedAndKeptAndTheLastNextShowsTheResult() {
        openTest(1);
        click(R.id.txt_option_a);
        assertEquals(RED, colour(R.id.txt_option_a));
        assertEquals(GREEN, colour(R.id.txt_option_b));
        assertLocked(true);

        // Next moves to the unanswered question 2, whose options take taps again.
        click(R.id.btn_nxt);
        assertEquals("2/5", text(R.id.text_question_no));
        assertLocked(false);
        click(R.id.txt_option_c);
        assertEquals(GREEN, colour(R.id.txt_option_c));
        assertLocked(true);

        // Going back to question 1 restores its marks and its lock, so each question keeps its
        // given answer.
        click(R.id.btn_previous);
        assertEquals("1/5", text(R.id.text_question_no));
        assertEquals(RED, colour(R.id.txt_option_a));
        assertEquals(GREEN, colour(R.id.txt_option_b));
        assertLocked(true);

        // From question 1, four taps reach question 5, and the fifth tap, on the last question,
        // shows the result.
        for (int i = 0; i < 5; i++) {
            click(R.id.btn_nxt);
        }
        // Question 1 is wrong (A), question 2 is right (C), and questions 3 to 5 were passed by,
        // which gives 1, 1 and 3.
        assertResult("1", "1", "3");
    }

    @Test
    public void submitAsksAndYesShowsTheResult() {
        openTest(0);
        click(R.id.txt_option_a);
        click(R.id.btn_submit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to submit exam?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // On test 1 only A was chosen and it is right there, so the result is 1 right, 0 wrong and
        // the other four not answered.
        assertResult("1", "0", "4");
    }

    @Test
    public void theTimersEndShowsTheResult() {
        openTest(2);
        click(R.id.txt_option_d);
        // Fifteen simulated minutes run the timer out, which opens the result without any tap; the
        // chosen D is wrong on test 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertResult("0", "1", "4");
    }

    @Test
    public void backLeavesTheExamAndItsTimer() {
        openTest(0);
        back();
        assertNotNull(view(R.id.recycler_test_list));
        // Running past the timer's end after back must neither bring up the result nor close the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertNotNull(view(R.id.recycler_test_list));
        assertFalse(activity.isFinishing());
    }
}
