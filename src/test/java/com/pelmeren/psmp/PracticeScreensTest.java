/*
 * Starts each practice screen under Robolectric and checks the list inside R.id.question. It
 * checks the row count, the first row's question and its four option labels, and what the check
 * button (button2) does for a right answer, a wrong answer and no answer. checkScreen holds the
 * shared assertions. Each test passes it the screen class, the expected row count, the first
 * question, the options in order and the index of the right option. The last test uses only the
 * first two rows of Practice_four and checks the marking that follows a wrong answer or no answer.
 */
package com.pelmeren.psmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen as the host starts it: its rows, a right answer checked, and its banner. */
@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

    @Test
    public void practiceFourListsItsQuestionsAndChecksARightAnswer() {
        checkScreen(Practice_four.class, 10,
                "1.You must be back ___ four o'clock.", new String[]{"on", "of", "in", "by"}, 3);
    }

    @Test
    public void practiceFiveListsItsQuestionsAndChecksARightAnswer() {
        // The right option is index 1, "on".
        checkScreen(Practice_five.class, 20,
                "1.He congratulated you......your promotion. ", new String[]{"in", "on", "of", "for"}, 1);
    }

    @Test
    public void practiceNineListsItsQuestionsAndChecksARightAnswer() {
        // The option " ate" keeps its leading space, because the labels are compared as exact
        // strings.
        checkScreen(Practice_nice.class, 10,
                "1. In the sentence 'Rima ate his friend Rasel. ' what is the verb?'",
                new String[]{" ate", "Billy", "Jack", "friend"}, 0);
    }

    @Test
    public void aWrongOrMissingChoiceShowsIncorrectAndChecksTheRightOption() {
        ViewGroup list = Robolectric.buildActivity(Practice_four.class).setup().get().findViewById(R.id.question);

        View wrongRow = list.getChildAt(0);
        RadioGroup rg = wrongRow.findViewById(R.id.rg);
        // Option 0 ("on") is wrong for this question, where checkScreen showed that index 3 ("by")
        // is right.
        RadioButton wrong = (RadioButton) rg.getChildAt(0);
        wrong.setChecked(true);
        wrongRow.findViewById(R.id.button2).performClick();
        // After the check, the wrong option gets this colour as a ColorDrawable background. It is
        // then unchecked and the right option is checked in its place, so the row ends up showing
        // the answer.
        assertEquals(Color.parseColor("#87ff0000"), ((ColorDrawable) wrong.getBackground()).getColor());
        assertFalse(wrong.isChecked());
        assertTrue(((RadioButton) rg.getChildAt(3)).isChecked());
        assertEquals(View.VISIBLE, wrongRow.findViewById(R.id.tv_incorrect).getVisibility());
        assertEquals(View.GONE, wrongRow.findViewById(R.id.tv_correct).getVisibility());

        // Row 1 is left with no choice. Pressing check still counts as incorrect and checks that
        // row's right option, index 2.
        View emptyRow = list.getChildAt(1);
        emptyRow.findViewById(R.id.button2).performClick();
        assertTrue(((RadioButton) ((RadioGroup) emptyRow.findViewById(R.id.rg)).getChildAt(2)).isChecked());
        assertEquals(View.VISIBLE, emptyRow.findViewById(R.id.tv_incorrect).getVisibility());
        assertEquals(View.GONE, emptyRow.findViewById(R.id.tv_correct).getVisibility());
    }

    private static void checkScreen(Class<? extends Activity> screen, int rows, String question,
                                    String[] options, int right) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewGroup list = activity.findViewById(R.id.question);
        assertEquals(rows, list.getChildCount());

        View row = list.getChildAt(0);
        assertEquals(question, ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        RadioGroup rg = row.findViewById(R.id.rg);
        // Assumes exactly four options per row. getChildAt gives null past the last child, so a
        // row with fewer options would fail here with a NullPointerException.
        for (int i = 0; i < 4; i++) {
            assertEquals(options[i], ((RadioButton) rg.getChildAt(i)).getText().toString());
        }

        ((RadioButton) rg.getChildAt(right)).setChecked(true);
        // Checks the right option first. The click must then show tv_correct, hide tv_incorrect
        // and disable the button so the row cannot be checked again.
        View check = row.findViewById(R.id.button2);
        check.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_correct).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_incorrect).getVisibility());
        assertFalse(check.isEnabled());

        // Every screen must have added exactly one AdView banner to ad_layout. This is the
        // counterpart of the offline case in AdsTest, where the container stays empty.
        ViewGroup ads = activity.findViewById(R.id.ad_layout);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }
}
