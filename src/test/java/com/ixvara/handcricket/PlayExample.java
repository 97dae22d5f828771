/*
 * Plays one match with random taps, printing both hands and both totals for each ball, then builds
 * the end screen the game started and prints its text. Its static helpers, shared with
 * MainActivityTest, map a face to its button by array position and read a thrown number back from
 * the drawable that a hand view was made from.
 */
package com.ixvara.handcricket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Random;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game in its host, Robolectric, and plays one match, tapping only what a person
 * could tap: mvn -q test -Dtest=PlayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

    @Test
    public void play() {
        sounds();
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The game's first started intent is the popup's, so the popup is built from it.
        popup_activity popup = Robolectric.buildActivity(popup_activity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        System.out.println("How to play, closed with " + popup.play.getText());
        popup.play.performClick();

        Random person = new Random();
        System.out.println("Batting");
        while (game.bowl.getVisibility() != View.VISIBLE) {
            ball(game, batting(game)[person.nextInt(6)]);
        }
        System.out.println("Out! " + game.bowl.getText());
        game.bowl.performClick();
        // The game screen is finishing once it has started an end screen, so this loop runs until
        // the match is over.
        while (!game.isFinishing()) {
            ball(game, bowling(game)[person.nextInt(6)]);
        }
        Intent end = shadowOf(game).getNextStartedActivity();
        // Any end screen other than Result is built as Lose_Activity.
        Class<? extends Activity> screen = end.getComponent().getClassName()
                .equals(Result.class.getName()) ? Result.class : Lose_Activity.class;
        TextView shown = Robolectric.buildActivity(screen, end).setup().get().findViewById(R.id.result);
        System.out.println(screen.getSimpleName() + ":\n" + shown.getText());
    }

    /** The host's part: Robolectric's MediaPlayer plays only the sounds that it is told of. */
    static void sounds() {
        for (int sound : new int[] {R.raw.bat, R.raw.out}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://com.ixvara.handcricket/" + sound),
                    new ShadowMediaPlayer.MediaInfo(150, 0));
        }
    }

    /**
     * Index i holds the button for face i + 1, so batting(game)[face - 1] taps that face.
     */
    static ImageButton[] batting(MainActivity game) {
        return new ImageButton[] {game.bt1, game.bt2, game.bt3, game.bt4, game.bt5, game.bt6};
    }

    static ImageButton[] bowling(MainActivity game) {
        return new ImageButton[] {game.bo1, game.bo2, game.bo3, game.bo4, game.bo5, game.bo6};
    }

    static void ball(MainActivity game, ImageButton button) {
        button.performClick();
        System.out.println("  you " + hand(game.imu) + ", device " + hand(game.imd)
                + "   batting " + game.scu.getText() + ", chase " + game.scd.getText());
    }

    /** The number whose hand a view shows. */
    static int hand(ImageView view) {
        // Takes the resource id the view's drawable was created from and looks up that resource's
        // entry name.
        String name = view.getResources().getResourceEntryName(
                shadowOf(view.getDrawable()).getCreatedFromResId());
        // Drops the name's last character and finds the rest among the six number words. For
        // example, "three" plus one character gives index 2 and so 3, while a name not in the list
        // gives 0.
        return 1 + Arrays.asList("one", "two", "three", "four", "five", "six")
                .indexOf(name.substring(0, name.length() - 1));
    }
}
