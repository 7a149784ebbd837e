/*
 * Robolectric tests for CoinActivity, started through the package's launcher intent. The tests
 * check the starting screen and then press the flip button many times. After each flip, the shown
 * drawable and the latest toast text must match the side stored in the activity's coinSide field.
 * Each flip test must see both sides before it passes.
 */
package com.app.winston.coinflipping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinActivityTest {

    static CoinActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.winston.coinflipping");
        // Fails early if the launcher entry resolves to any activity other than CoinActivity.
        assertEquals(CoinActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CoinActivity.class, intent).setup().get();
    }

    static int image(CoinActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
    }

    static void flipUntilBothSides(CoinActivity activity, String... texts) {
        // Bitmask of sides seen: side 0 sets bit value 1 and side 1 sets bit value 2, so 3 means
        // both have appeared.
        int sides = 0;
        for (int i = 0; i < 100 && sides != 3; i++) {
            // Clears earlier toasts so the text read below comes only from this click.
            ShadowToast.reset();
            activity.findViewById(R.id.b_flip).performClick();
            int side = activity.coinSide;
            assertEquals(side == 0 ? R.drawable.coin_flip_heads : R.drawable.coin_flip_tails, image(activity));
            // texts is indexed by side, so texts[0] is the message expected for heads.
            assertEquals(texts[side], ShadowToast.getTextOfLatestToast());
            sides |= 1 << side;
        }
        // Fails if 100 flips never produced one of the two sides.
        assertEquals(3, sides);
    }

    @Test
    public void opensFromLauncherWithNoGuessChecked() {
        CoinActivity activity = launch();
        assertEquals(R.drawable.coin_flip_heads, image(activity));
        assertEquals(R.id.radio_none, ((RadioGroup) activity.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        assertEquals("Flip", ((Button) activity.findViewById(R.id.b_flip)).getText().toString());
    }

    @Test
    public void flipWithNoGuessNamesTheSide() {
        flipUntilBothSides(launch(), "Heads", "Tails");
    }

    @Test
    public void flipWithAGuessSaysWhetherItWasRight() {
        CoinActivity activity = launch();
        RadioGroup guesses = activity.findViewById(R.id.radioGroup);
        guesses.check(R.id.radio_heads);
        flipUntilBothSides(activity, "BINGO! You guessed it!", "Sorry! Try again.");
        // The same activity is reused with the guess switched, so the expected messages swap
        // places.
        guesses.check(R.id.radio_tails);
        flipUntilBothSides(activity, "Sorry! Try again.", "BINGO! You guessed it!");
    }
}
