/*
 * Checks the text each end screen puts in its result view, starting it from an intent that carries
 * the player's batting total under "stuff" and the device's chase total under "stuff1", and
 * comparing the whole string.
 */
package com.ixvara.handcricket;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EndScreensTest {

    /**
     * Runs the screen's full setup with both totals as int extras, so its onCreate reads them from
     * its own intent; then returns the result view's text.
     */
    static String shown(Class<? extends Activity> screen, int score, int score1) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("stuff", score).putExtra("stuff1", score1);
        return ((TextView) Robolectric.buildActivity(screen, in).setup().get()
                .findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void loseActivityShowsTheDeviceOutAndAWinOrATie() {
        assertEquals("The device is out. You win!\n\nYou: 20\nDevice: 12",
                shown(Lose_Activity.class, 20, 12));
        assertEquals("The device is out on your total. It's a tie!\n\nYou: 15\nDevice: 15",
                shown(Lose_Activity.class, 15, 15));
    }

    @Test
    public void resultShowsTheLoss() {
        assertEquals("The device passed your total. You lose.\n\nYou: 10\nDevice: 14",
                shown(Result.class, 10, 14));
    }
}
