/*
 * Plays the quiz through its screens. ActorQuiz's start button opens QuizQuestions, and each Next
 * finishes the current screen and starts a new one carrying the question index in "cnt". The
 * expected answer comes only from the artistdata asset, by matching the question text against the
 * four templates. Scores live in static QuizQuestions counters and are checked after each answer.
 * After question 25 a report dialog must show the right, wrong and blank counts, and a second quiz
 * must start from zero.
 */
package com.drarofen.movies.videos.songs.yashmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Radio buttons in screen order; an index into the option texts maps back to one of these.
     */
    private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
    // Field N + 1 of a data line answers template N.
    private static final String[] TEMPLATES = {"Release Date of", "Who is the Director of",
            "Who is the Producer of", "Who is the Heroine of"};

    private static String text(QuizQuestions q, int id) {
        return ((TextView) q.findViewById(id)).getText().toString();
    }

    /** The right answer to the question shown, found from the data asset alone. */
    private static String rightAnswer(QuizQuestions q) {
        // Reads the asset named by R.string.artistdata directly, so the expected answer does not
        // depend on the screen under test.
        ArrayList<String> lines = new ArtistDataLoader().readLines(
                RuntimeEnvironment.getApplication().getString(R.string.artistdata), RuntimeEnvironment.getApplication());
        for (String line : lines) {
            String[] fields = line.split(",");
            for (int t = 0; t < TEMPLATES.length; t++) {
                // A question reads template, space, title (field 0), space, "Movie". For example,
                // "Who is the Director of X Movie" matches template 1, so the answer is field 2,
                // trimmed.
                if (text(q, R.id.question).equals(TEMPLATES[t] + " " + fields[0] + " Movie")) {
                    return fields[t + 1].trim();
                }
            }
        }
        throw new AssertionError("no movie asked: " + text(q, R.id.question));
    }

    private static List<String> options(QuizQuestions q) {
        List<String> options = new ArrayList<>();
        for (int id : OPTIONS) {
            options.add(text(q, id));
        }
        return options;
    }

    private static QuizQuestions startQuiz() {
        ActorQuiz start = Robolectric.setupActivity(ActorQuiz.class);
        start.findViewById(R.id.startquiz).performClick();
        Intent first = shadowOf(start).getNextStartedActivity();
        assertEquals(QuizQuestions.class.getName(), first.getComponent().getClassName());
        return Robolectric.buildActivity(QuizQuestions.class, first).setup().get();
    }

    private static AlertDialog report() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static void assertReport(AlertDialog report, int right, int wrong, int blank) {
        assertEquals("" + right, ((TextView) report.findViewById(R.id.corect2)).getText().toString());
        assertEquals("" + wrong, ((TextView) report.findViewById(R.id.wrong2)).getText().toString());
        assertEquals("" + blank, ((TextView) report.findViewById(R.id.notanswer2)).getText().toString());
        // Runs of spaces collapse to one, so the total compares however the layout pads it; 25 is
        // the fixed question count.
        assertEquals("Total Score " + right + " / 25",
                ((TextView) report.findViewById(R.id.totalscore)).getText().toString().replaceAll(" +", " "));
    }

    @Test
    public void startOpensQuestionOneWithTheRightAnswerAmongFourOptions() {
        QuizQuestions q = startQuiz();
        assertEquals("1 of 25", text(q, R.id.questioncount));
        assertEquals(4, options(q).size());
        assertTrue(options(q).contains(rightAnswer(q)));
    }

    @Test
    public void twentyFiveAnswersAreCountedAndReportedThenASecondQuizStartsFromZero() {
        QuizQuestions q = startQuiz();
        int right = 0, wrong = 0, blank = 0;
        for (int n = 0; n < 25; n++) {
            assertEquals((n + 1) + " of 25", text(q, R.id.questioncount));
            assertEquals("" + right, text(q, R.id.bottomscore));
            List<String> options = options(q);
            String answer = rightAnswer(q);
            // Each column of the sample data holds at least four distinct values.
            assertEquals(options.toString(), 4, new HashSet<>(options).size());
            // Question 4 (n == 3) is left unanswered to exercise the blank count.
            if (n == 3) {
                blank++;
            } else {
                // Every third question is answered wrong where the options allow it.
                int pick = options.indexOf(answer);
                // The loop runs only when n % 3 == 1 (questions 2, 5, 8 and so on) and leaves pick
                // on the last option that differs from the answer; otherwise pick stays on the
                // right answer.
                for (int o = 0; n % 3 == 1 && o < 4; o++) {
                    if (!options.get(o).equals(answer)) {
                        pick = o;
                    }
                }
                ((RadioButton) q.findViewById(OPTIONS[pick])).setChecked(true);
                if (options.get(pick).equals(answer)) {
                    right++;
                } else {
                    wrong++;
                }
            }
            q.findViewById(R.id.nextquestion).performClick();
            // The static counters must match the tally after every Next, not only at the end.
            assertEquals(Arrays.asList(right, wrong, blank), Arrays.asList(
                    QuizQuestions.correctCount, QuizQuestions.wrongCount, QuizQuestions.notAnsweredCount));
            // Questions 1 to 24 hand over to a new screen; the 25th stays and shows the report
            // instead.
            if (n < 24) {
                assertTrue(q.isFinishing());
                Intent next = shadowOf(q).getNextStartedActivity();
                // cnt is the number of questions already answered, e.g. 1 after the first.
                assertEquals(n + 1, next.getIntExtra("cnt", 0));
                q = Robolectric.buildActivity(QuizQuestions.class, next).setup().get();
            }
        }
        // Proves the wrong-pick branch actually ran, so the report's wrong count is exercised.
        assertTrue(wrong > 0);
        AlertDialog report = report();
        assertReport(report, right, wrong, blank);
        // The report's positive button is expected to finish the last screen once queued
        // main-thread work runs.
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(q.isFinishing());

        QuizQuestions second = startQuiz();
        // The counters are static and outlive the earlier screens, so a zero score here shows that
        // starting a new quiz resets them.
        assertEquals("0", text(second, R.id.bottomscore));
        // Quitting at once must show the same report with every count at zero.
        second.findViewById(R.id.buttonquit).performClick();
        assertReport(report(), 0, 0, 0);
    }
}
