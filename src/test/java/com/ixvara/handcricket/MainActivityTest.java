/*
 * Drives the game screen through Robolectric by clicking its buttons, checking the game's fields,
 * views and started intents after each ball. Helpers start a screen with the popup's intent
 * already consumed, bat with one face until out, and check the intent that ends a match. The order
 * matters: the popup's intent must come off the queue first, or the next read returns the popup
 * instead of the end screen.
 */
package com.ixvara.handcricket;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

import static com.ixvara.handcricket.PlayExample.batting;
import static com.ixvara.handcricket.PlayExample.bowling;
import static com.ixvara.handcricket.PlayExample.hand;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The game screen as the app runs it. The device's throws are random, so each test plays until
 * the branch it checks happens, and reads each throw from the device's hand.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Registers both sounds with Robolectric's media player before each test, ahead of any game
     * screen being built.
     */
    @Before
    public void sounds() {
        PlayExample.sounds();
    }

    @Test
    public void startShowsThePopupAndItsButtonLeavesTheGame() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first activity the game starts is the popup, and reading it here also removes it
        // from the queue.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(popup_activity.class.getName(), started.getComponent().getClassName());
        popup_activity popup = Robolectric.buildActivity(popup_activity.class, started).setup().get();
        popup.play.performClick();
        assertTrue(popup.isFinishing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void destroyReleasesBothSounds() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = screen.get();
        screen.destroy();
        // END is the state after release, so this passes only if destroying the screen released
        // both players.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.mp1).getState());
    }

    @Test
    public void eachBattingButtonScoresItsNumberUntilTheDeviceThrowsIt() {
        for (int face = 1; face <= 6; face++) {
            MainActivity game = start();
            // The loop stops once the bowl button shows, which marks the out. The 300-ball cap
            // keeps it finite if the device never throws this face.
            for (int ball = 0; ball < 300 && game.bowl.getVisibility() != View.VISIBLE; ball++) {
                int before = game.score;
                batting(game)[face - 1].performClick();
                assertEquals(face, hand(game.imu));
                // An out is the device's hand matching the player's, and the score then stays as
                // it was. For example, 7 before a 3 stays 7 against a device 3 but becomes 10
                // against a device 5.
                boolean out = hand(game.imd) == face;
                assertEquals(out ? before : before + face, game.score);
                assertEquals(String.valueOf(game.score), game.scu.getText().toString());
                assertEquals(out, game.out.getVisibility() == View.VISIBLE);
                assertEquals(out, game.bowl.getVisibility() == View.VISIBLE);
            }
            // After the out, every batting button is disabled, so the innings cannot go on.
            for (ImageButton button : batting(game)) {
                assertFalse(button.isEnabled());
            }
        }
    }

    @Test
    public void bowlSwitchesToTheBowlingButtons() {
        MainActivity game = out(start(), 3);
        game.bowl.performClick();
        assertEquals(View.INVISIBLE, game.bowl.getVisibility());
        assertEquals(View.INVISIBLE, game.out.getVisibility());
        for (int i = 0; i < 6; i++) {
            assertEquals(View.INVISIBLE, batting(game)[i].getVisibility());
            assertEquals(View.VISIBLE, bowling(game)[i].getVisibility());
        }
    }

    @Test
    public void theChaseEndsInLoseActivityOnTheBowlersNumberOrResultPastTheTarget() {
        Set<String> ends = new HashSet<>();
        // Twelve ends are six faces times two end screens. Face cycles 1 to 6 by match, and up to
        // 1200 matches give the random throws room to reach each pair; the loop stops as soon as
        // all twelve have been seen.
        for (int match = 0; match < 1200 && ends.size() < 12; match++) {
            int face = match % 6 + 1;
            MainActivity game = out(start(), face);
            game.bowl.performClick();
            while (true) {
                int before = game.score1;
                bowling(game)[face - 1].performClick();
                int thrown = hand(game.imd);
                assertEquals(face, hand(game.imu));
                // The device throwing the bowler's face ends the chase without adding to score1.
                if (thrown == face) {
                    assertEquals(before, game.score1);
                    ends.add(face + ended(game, Lose_Activity.class));
                    break;
                }
                assertEquals(before + thrown, game.score1);
                assertEquals(String.valueOf(game.score1), game.scd.getText().toString());
                // Only a total strictly above the batting total ends in Result, so equal totals,
                // such as 12 against 12, play on.
                if (game.score1 > game.score) {
                    ends.add(face + ended(game, Result.class));
                    break;
                }
                assertFalse(game.isFinishing());
            }
        }
        assertEquals(12, ends.size());
    }

    /** The game screen, its popup's start taken off the queue of started activities. */
    static MainActivity start() {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(game).getNextStartedActivity();
        return game;
    }

    /**
     * Bats with one face until the bowl button shows, so the innings ends on the first ball where
     * the device throws that face.
     */
    static MainActivity out(MainActivity game, int face) {
        while (game.bowl.getVisibility() != View.VISIBLE) {
            batting(game)[face - 1].performClick();
        }
        return game;
    }

    /** Checks that the match ended in the given screen with both totals, and names the screen. */
    static String ended(MainActivity game, Class<?> screen) {
        // Reads the end intent, which is next in the queue because start() already took the popup
        // off.
        Intent end = shadowOf(game).getNextStartedActivity();
        assertEquals(screen.getName(), end.getComponent().getClassName());
        assertEquals(game.score, end.getIntExtra("stuff", -1));
        assertEquals(game.score1, end.getIntExtra("stuff1", -1));
        assertTrue(game.isFinishing());
        return screen.getSimpleName();
    }
}
