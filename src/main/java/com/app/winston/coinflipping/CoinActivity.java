/*
 * Runs a coin-flip guessing screen: pressing the button spins the coin image, picks a random side,
 * shows that face and toasts whether the radio-button guess matched. The checked radio id becomes
 * a side index through a fixed map, and the random result uses the same indices, so judging is a
 * plain integer match.
 */
package com.app.winston.coinflipping;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CoinActivity extends AppCompatActivity {

    /**
     * Radio ids map to side indices: 0 heads, 1 tails, and -1 for the choice that only announces
     * the result without judging a guess.
     */
    private static final Map<Integer, Integer> radioIdToIndex;
    static {
        Map<Integer, Integer> temp = new HashMap<>(4);
        temp.put(R.id.radio_heads, 0);
        temp.put(R.id.radio_tails, 1);
        temp.put(R.id.radio_none, -1);
        radioIdToIndex = Collections.unmodifiableMap(temp);
    }

    ImageView imageView1;

    Random r;

    Button b_flip;
    RadioGroup RadioGroup1;

    int coinSide;
    int guess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);

        b_flip = findViewById(R.id.b_flip);
        imageView1 = findViewById(R.id.imageView1);
        RadioGroup1 = findViewById(R.id.radioGroup);

        b_flip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Four full turns (0 to 1440 degrees) about the image centre over 1000 ms; the new
                // face is set straight away, not when the spin ends.
                RotateAnimation rotate = new RotateAnimation(0, 360*4, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);

                imageView1.startAnimation(rotate);

                guess = radioIdToIndex.get(RadioGroup1.getCheckedRadioButtonId());
                r = new Random();

                // Yields 0 or 1 with equal chance, matching the map's indices, so for example a
                // result of 0 with guess 0 is a win.
                coinSide = r.nextInt(2);

                imageView1 = findViewById(R.id.imageView1);
                imageView1.setImageResource(R.drawable.coin_flip_heads);

                if(coinSide == 0) { imageView1.setImageResource(R.drawable.coin_flip_heads);

                    // With the no-guess choice, only the landed side is announced.
                    if(guess == -1) {Toast.makeText(CoinActivity.this, "Heads", Toast.LENGTH_SHORT).show();}
                    else if(guess == 0) {
                        Toast.makeText(CoinActivity.this, "BINGO! You guessed it!", Toast.LENGTH_SHORT).show();
                    }
                    else if(guess == 1) {
                        Toast.makeText(CoinActivity.this, "Sorry! Try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                else if(coinSide == 1) { imageView1.setImageResource(R.drawable.coin_flip_tails);

                    if(guess == -1) {Toast.makeText(CoinActivity.this, "Tails", Toast.LENGTH_SHORT).show();}
                    else if(guess == 1) {
                        Toast.makeText(CoinActivity.this, "BINGO! You guessed it!", Toast.LENGTH_SHORT).show();
                    }
                    else if(guess == 0) {
                        Toast.makeText(CoinActivity.this, "Sorry! Try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
