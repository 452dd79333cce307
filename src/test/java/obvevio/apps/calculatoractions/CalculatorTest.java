/*
 * Robolectric tests of MainActivity's keypad, where tap clicks keys in order and then idles the
 * main looper and text reads a display. They cover the live result preview, how equals moves the
 * expression to the previous line, restoring it by tapping, backspace and long-press clear, and
 * percentages. Sharing, the bracket key and hasOperatorFrom are also tested.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Notification permission is granted before the activity is built, so setup runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int... ids) {
        for (int id : ids) activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void keysCalculateRestoreClearAndShare() {
        // The bracket key opens and later closes the group; the preview shows "= 14" before equals
        // is pressed.
        tap(R.id.key_2, R.id.key_multiply, R.id.key_brackets, R.id.key_3, R.id.key_plus, R.id.key_4, R.id.key_brackets);
        assertEquals("2×(3+4)", text(R.id.input_display));
        assertEquals("= 14", text(R.id.result_display));
        tap(R.id.key_equals);
        assertEquals("14", text(R.id.input_display));
        assertEquals("2×(3+4)", text(R.id.previous_display));
        // Tapping the previous line brings the expression back and empties that line.
        tap(R.id.previous_display);
        assertEquals("2×(3+4)", text(R.id.input_display));
        assertEquals("", text(R.id.previous_display));
        tap(R.id.key_backspace);
        assertEquals("2×(3+4", text(R.id.input_display));
        // A long press on backspace clears the whole input.
        activity.findViewById(R.id.key_backspace).performLongClick();
        assertEquals("", text(R.id.input_display));

        // 200+10% means 200 plus 10% of 200, which is 220.
        tap(R.id.key_2, R.id.key_0, R.id.key_0, R.id.key_plus, R.id.key_1, R.id.key_0, R.id.key_percent, R.id.key_equals);
        assertEquals("220", text(R.id.input_display));
        tap(R.id.key_clear);
        // Joining the three lines checks that clear emptied each of them.
        assertEquals("", text(R.id.input_display) + text(R.id.previous_display) + text(R.id.result_display));

        // Share starts a chooser wrapping an intent with the fixed share text.
        tap(R.id.share_button);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.dialog_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void badExpressionShowsNoResultAndEqualsNeedsAnOperator() {
        // "5+" cannot be evaluated, so the input stays, the preview says no result and a toast
        // explains why.
        tap(R.id.key_5, R.id.key_plus, R.id.key_equals);
        assertEquals("5+", text(R.id.input_display));
        assertEquals("= " + activity.getString(R.string.no_result), text(R.id.result_display));
        assertEquals(activity.getString(R.string.expression_invalid), ShadowToast.getTextOfLatestToast());

        tap(R.id.key_clear, R.id.key_minus, R.id.key_5, R.id.key_equals);
        assertEquals("-5", text(R.id.input_display));
        // After the first equals the input holds "-5" and the previous line shows the typed
        // expression with the display minus sign; a second equals changes neither.
        tap(R.id.key_equals);
        assertEquals("-5", text(R.id.input_display));
        assertEquals("−5", text(R.id.previous_display));
    }

    @Test
    public void percentagesApplyToEverythingBeforeThem() {
        // Traced: "200+10%" becomes 200+20 = 220.0; in "200-10%*2" only "200-10%" folds to 180.0;
        // after * a percent is just divided by 100; a percent after a bracket is left as is.
        assertEquals("220.0", MainActivity.applyPercentages("200+10%"));
        assertEquals("180.0*2", MainActivity.applyPercentages("200-10%*2"));
        assertEquals("2*(5/100)", MainActivity.applyPercentages("2*5%"));
        assertEquals("-(5/100)", MainActivity.applyPercentages("-5%"));
        assertEquals("(2)%", MainActivity.applyPercentages("(2)%"));
    }

    @Test
    public void bracketKeyClosesOnlyAfterAnOperandWhileOneIsOpen() {
        // Each pair is input before and after one bracket key: it closes only when a bracket is
        // open and the input ends in an operand, otherwise it opens one.
        String[][] cases = {{"2*(3", "2*(3)"}, {"2*", "2*("}, {"(2)", "(2)("}, {"", "("}, {"((2)", "((2))"}};
        for (String[] c : cases) {
            activity.inputText = c[0];
            tap(R.id.key_brackets);
            assertEquals(c[1], activity.inputText);
        }
    }

    @Test
    public void anyNonDigitCountsAsAnOperator() {
        activity.inputText = "-12.5";
        // From 0 the leading minus counts; from 1 the rest, "12.5", has none, so the decimal point
        // does not count; from 5, the end, nothing is left.
        assertTrue(activity.hasOperatorFrom(0));
        assertFalse(activity.hasOperatorFrom(1));
        assertFalse(activity.hasOperatorFrom(5));
        activity.inputText = "3(";
        // An opening bracket counts as an operator.
        assertTrue(activity.hasOperatorFrom(0));
    }
}
