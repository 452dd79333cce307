/*
 * Starts the calculator screen through Robolectric's full setup and checks that three keys show
 * their labels, which fails if the layout or its strings do not inflate.
 */
package obvevio.apps.calculatoractions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsAndShowsTheCalculatorKeys() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("7", ((TextView) activity.findViewById(R.id.key_7_text)).getText().toString());
        assertEquals("=", ((TextView) activity.findViewById(R.id.key_equals_text)).getText().toString());
        assertEquals("×", ((TextView) activity.findViewById(R.id.key_multiply_text)).getText().toString());
    }
}
