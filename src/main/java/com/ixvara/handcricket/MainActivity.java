/*
 * Runs a one-player hand-cricket match in a single screen. The player bats first by pressing a
 * number button from 1 to 6 while device() throws a random 1 to 6. Each press that differs from
 * the throw adds the pressed value to score. A match ends the innings, and the bowl button
 * switches to the bowling buttons, where each throw that differs from the player's number adds the
 * throw to score1. The activity hands both totals to Lose_Activity when a bowling press matches,
 * or to Result when score1 passes score; both listener groups share the two totals and the two
 * MediaPlayers, which onDestroy releases.
 */
package com.ixvara.handcricket;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * One activity holds both innings, so the two totals and the views live in fields that every
 * anonymous click listener reads and writes directly.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * imu shows the image for the player's number and imd the image for the device's throw. out
     * stays hidden until a batting press matches the throw, and bowl hides it again.
     */
    ImageView imu,imd,out;
    TextView scu,scd;
    /**
     * mp is started on every batting and bowling press, and mp1 only when a batting press matches
     * the throw. Both are created in onCreate and released in onDestroy, so no listener may start
     * them after that.
     */
    MediaPlayer mp,mp1;
    Animation animzoomin;
    /**
     * Batting buttons, worth 1 to 6 in that order. disable() turns them off when the innings ends,
     * and the bowl listener hides them.
     */
    ImageButton bt1,bt2,bt3,bt4,bt5,bt6;

    Button bowl;
    Dialog dialog;

    /**
     * Bowling buttons, worth 1 to 6 in that order. The bowl listener makes them visible.
     */
    ImageButton bo1,bo2,bo3,bo4,bo5,bo6;
    /**
     * score is the player's batting total and changes only in the batting listeners. score1 is the
     * device's total and changes only in the bowling listeners. setScore1 compares the two, and
     * every hand-off to another screen puts score under "stuff" and score1 under "stuff1".
     */
    int score=0,score1=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // startActivity returns at once, so popup_activity opens on top while the rest of onCreate
        // still binds the views and listeners of this screen underneath it.
        Intent in = new Intent(getApplicationContext(), popup_activity.class);
        startActivity(in);
        mp = MediaPlayer.create(this,R.raw.bat);
        mp1 = MediaPlayer.create(this,R.raw.out);
        imu = (ImageView)findViewById(R.id.imageView);
        imd = (ImageView)findViewById(R.id.imageView2);
        bt1 =(ImageButton)findViewById(R.id.imageButton1);
        bt2 =(ImageButton)findViewById(R.id.imageButton2);
        bt3 =(ImageButton)findViewById(R.id.imageButton3);
        bt4=(ImageButton)findViewById(R.id.imageButton4);
        bt5 =(ImageButton)findViewById(R.id.imageButton5);
        bt6 =(ImageButton)findViewById(R.id.imageButton6);
        out=(ImageView)findViewById(R.id.out);
        animzoomin = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin);
        scu=(TextView) findViewById(R.id.scu);
        bowl = (Button)findViewById(R.id.bowl);
        bo1 =(ImageButton)findViewById(R.id.imageBut1);
        bo2=(ImageButton)findViewById(R.id.imageBut2);
        bo3=(ImageButton)findViewById(R.id.imageBut3);
        bo4=(ImageButton)findViewById(R.id.imageBut4);
        bo5=(ImageButton)findViewById(R.id.imageBut5);
        bo6=(ImageButton)findViewById(R.id.imageBut6);
        scd=(TextView)findViewById(R.id.scr);



        // while batting, the player scores the number on the pressed button
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.onel);
                // The throw is drawn after the player's choice is already shown, and it decides
                // the outcome of this press alone.
                int d= device();
                // The branch that equals this button's value (1 here) ends the innings: it plays
                // the out sound, locks the batting buttons, and shows the out image and the bowl
                // button.
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    mp1.start();
                    // disable() runs before bowl is shown so no further batting press can add runs
                    // once the player is out, even though the buttons stay on screen until bowl is
                    // tapped.
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    // Batting adds the pressed value, not the throw. For example, pressing 1 while
                    // the device throws 4 raises score by 1.
                    score=score+1;
                    setScore();
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    score=score+1;
                    setScore();
                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    score=score+1;
                    setScore();
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                    score=score+1;
                    setScore();
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    score=score+1;
                    setScore();
                }
                else{
                    score=score+1;
                    setScore();
                }
            }
        });

        // Same pattern as the button for 1, with value 2. A throw of 2 ends the innings, and any
        // other throw adds 2.
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.twol);
                int d= device();
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    // Example: score 7, device throws 1, so score becomes 9 and the text updates
                    // through setScore.
                    score=score+2;
                    setScore();
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    mp1.start();
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    score=score+2;
                    setScore();
                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    score=score+2;
                    setScore();
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                    score=score+2;
                    setScore();
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    score=score+2;
                    setScore();
                }
                else{
                    score=score+2;
                    setScore();
                }
            }
        });
        // Value 3. A throw of 3 ends the innings, and any other throw adds 3.
        bt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.threel);
                int d= device();
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    score=score+3;
                    setScore();
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    score=score+3;
                    setScore();
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    mp1.start();
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);

                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    score=score+3;
                    setScore();
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                    score=score+3;
                    setScore();
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    score=score+3;
                    setScore();
                }
                else{
                    score=score+3;
                    setScore();
                }
            }
        });
        // Value 4. A throw of 4 ends the innings, and any other throw adds 4.
        bt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.fourl);
                int d= device();
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    score=score+4;
                    setScore();
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    score=score+4;
                    setScore();
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    score=score+4;
                    setScore();
                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    mp1.start();
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                    score=score+4;
                    setScore();
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    score=score+4;
                    setScore();
                }
                else{
                    score=score+4;
                    setScore();
                }
            }
        });
        // Value 5. A throw of 5 ends the innings, and any other throw adds 5.
        bt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.fivel);
                int d= device();
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    score=score+5;
                    setScore();
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    score=score+5;
                    setScore();
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    score=score+5;
                    setScore();
                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    score=score+5;
                    setScore();
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                    mp1.start();
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    score=score+5;
                    setScore();
                }
                else{
                    score=score+5;
                    setScore();
                }
            }
        });
        // Value 6. A throw of 6 ends the innings, and any other throw adds 6.
        bt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.sixl);
                int d= device();
                if (d==1){
                    imd.setImageResource(R.drawable.oner);
                    score=score+6;
                    setScore();
                }


                else if(d==2){
                    imd.setImageResource(R.drawable.twor);
                    score=score+6;
                    setScore();
                }
                else if(d==3){
                    imd.setImageResource(R.drawable.threer);
                    score=score+6;
                    setScore();
                }
                else if(d==4){
                    imd.setImageResource(R.drawable.fourr);
                    score=score+6;
                    setScore();
                }
                else if(d==5){
                    imd.setImageResource(R.drawable.fiver);
                   score=score+6;
                    setScore();
                }
                else if(d==6){
                    imd.setImageResource(R.drawable.sixr);
                    mp1.start();
                    disable();
                    out.setVisibility(View.VISIBLE);
                    bowl.setVisibility(View.VISIBLE);
                }
                else{
                    score=score+6;
                    setScore();
                }
            }
        });

        // Switches the screen from batting to bowling. It also attaches the bo1 and bo2 listeners
        // inside this handler, so those two buttons respond only after bowl has been tapped. The
        // bo3 to bo6 listeners are attached directly in onCreate.
        bowl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bowl hides itself first, so in normal flow this handler runs once per innings.
                bowl.setVisibility(View.INVISIBLE);
                out.setVisibility(View.INVISIBLE);
                // The batting buttons are hidden here, on top of the disabling done at the out, so
                // only the bowling row is visible.
                bt1.setVisibility(View.INVISIBLE);
                bt2.setVisibility(View.INVISIBLE);
                bt3.setVisibility(View.INVISIBLE);
                bt4.setVisibility(View.INVISIBLE);
                bt5.setVisibility(View.INVISIBLE);
                bt6.setVisibility(View.INVISIBLE);
                bo1.setVisibility(View.VISIBLE);
                bo2.setVisibility(View.VISIBLE);
                bo3.setVisibility(View.VISIBLE);
                bo3.setVisibility(View.VISIBLE);
                bo4.setVisibility(View.VISIBLE);
                bo5.setVisibility(View.VISIBLE);
                bo6.setVisibility(View.VISIBLE);
                // Bowling with 1: the player's number is shown on the left and the device's throw
                // on the right.
                bo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mp.start();
                        imu.setImageResource(R.drawable.onel);
                        int d = device();
                        // When the throw equals the player's number, the device's innings ends,
                        // and Lose_Activity starts with score and score1 as they stand, since
                        // score1 is not changed on this path.
                        if(d==1){
                            imd.setImageResource(R.drawable.oner);
                            Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                            Bundle stuff = new Bundle();
                            stuff.putInt("stuff",score);
                            stuff.putInt("stuff1",score1);
                            in.putExtras(stuff);
                            startActivity(in);
                            // finish() removes this activity after the next one starts, so Back
                            // does not return to the finished game.
                            finish();

                        }
                        else if (d ==2){
                            imd.setImageResource(R.drawable.twor);
                            // Bowling adds the device's throw d, not the pressed value. For
                            // example, score1 5 and a throw of 3 give 8, and setScore1 then checks
                            // it against score.
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==3){
                            imd.setImageResource(R.drawable.threer);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==4){
                            imd.setImageResource(R.drawable.fourr);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==5){
                            imd.setImageResource(R.drawable.fiver);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==6){
                            imd.setImageResource(R.drawable.sixr);
                            score1=score1+d;
                            setScore1();
                        }
                        else {
                            score1=score1+d;
                            setScore1();
                        }
                    }
                });

                // Bowling with 2. A throw of 2 hands off to Lose_Activity, and any other throw is
                // added to score1.
                bo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mp.start();
                        imu.setImageResource(R.drawable.twol);
                        int d = device();
                        if(d==1){
                            imd.setImageResource(R.drawable.oner);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==2){
                            imd.setImageResource(R.drawable.twor);
                            // Same hand-off as the bo1 match: both totals go into one Bundle under
                            // "stuff" and "stuff1", and the Bundle is attached as extras.
                            Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                            Bundle stuff = new Bundle();
                            stuff.putInt("stuff",score);
                            stuff.putInt("stuff1",score1);
                            in.putExtras(stuff);
                            startActivity(in);
                            finish();
                        }
                        else if (d ==3){
                            imd.setImageResource(R.drawable.threer);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==4){
                            imd.setImageResource(R.drawable.fourr);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==5){
                            imd.setImageResource(R.drawable.fiver);
                            score1=score1+d;
                            setScore1();
                        }
                        else if (d ==6){
                            imd.setImageResource(R.drawable.sixr);
                            score1=score1+d;
                            setScore1();
                        }
                        else {
                            score1=score1+d;
                            setScore1();
                        }
                    }
                });


            }
        });


        // Bowling with 3. This listener is attached once in onCreate, not inside the bowl handler,
        // so it is active from the start. A throw of 3 hands off to Lose_Activity, and any other
        // throw is added to score1.
        bo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.threel);
                int d = device();
                if(d==1){
                    imd.setImageResource(R.drawable.oner);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==2){
                    imd.setImageResource(R.drawable.twor);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==3){
                    imd.setImageResource(R.drawable.threer);
                    Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                    Bundle stuff = new Bundle();
                    stuff.putInt("stuff",score);
                    stuff.putInt("stuff1",score1);
                    in.putExtras(stuff);
                    startActivity(in);
                    finish();
                }
                else if (d ==4){
                    imd.setImageResource(R.drawable.fourr);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==5){
                    imd.setImageResource(R.drawable.fiver);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==6){
                    imd.setImageResource(R.drawable.sixr);
                    score1=score1+d;
                    setScore1();
                }
                else {
                    score1=score1+d;
                    setScore1();
                }
            }
        });
        // Bowling with 4, attached in onCreate. A throw of 4 hands off to Lose_Activity, and any
        // other throw is added to score1.
        bo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.fourl);
                int d = device();
                if(d==1){
                    imd.setImageResource(R.drawable.oner);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==2){
                    imd.setImageResource(R.drawable.twor);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==3){
                    imd.setImageResource(R.drawable.threer);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==4){
                    imd.setImageResource(R.drawable.fourr);
                    Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                    Bundle stuff = new Bundle();
                    stuff.putInt("stuff",score);
                    stuff.putInt("stuff1",score1);
                    in.putExtras(stuff);
                    startActivity(in);
                    finish();
                }
                else if (d ==5){
                    imd.setImageResource(R.drawable.fiver);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==6){
                    imd.setImageResource(R.drawable.sixr);
                    score1=score1+d;
                    setScore1();
                }
                else {
                    score1=score1+d;
                    setScore1();
                }
            }
        });
        // Bowling with 5, attached in onCreate. A throw of 5 hands off to Lose_Activity, and any
        // other throw is added to score1.
        bo5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.fivel);
                int d = device();
                if(d==1){
                    imd.setImageResource(R.drawable.oner);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==2){
                    imd.setImageResource(R.drawable.twor);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==3){
                    imd.setImageResource(R.drawable.threer);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==4){
                    imd.setImageResource(R.drawable.fourr);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==5){
                    imd.setImageResource(R.drawable.fiver);
                    Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                    Bundle stuff = new Bundle();
                    stuff.putInt("stuff",score);
                    stuff.putInt("stuff1",score1);
                    in.putExtras(stuff);
                    startActivity(in);
                    finish();
                }
                else if (d ==6){
                    imd.setImageResource(R.drawable.sixr);
                    score1=score1+d;
                    setScore1();
                }
                else {
                    score1=score1+d;
                    setScore1();
                }
            }
        });
        // Bowling with 6, attached in onCreate. A throw of 6 hands off to Lose_Activity, and any
        // other throw is added to score1.
        bo6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.start();
                imu.setImageResource(R.drawable.sixl);
                int d = device();
                if(d==1){
                    imd.setImageResource(R.drawable.oner);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==2){
                    imd.setImageResource(R.drawable.twor);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==3){
                    imd.setImageResource(R.drawable.threer);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==4){
                    imd.setImageResource(R.drawable.fourr);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==5){
                    imd.setImageResource(R.drawable.fiver);
                    score1=score1+d;
                    setScore1();
                }
                else if (d ==6){
                    imd.setImageResource(R.drawable.sixr);
                    Intent in = new Intent(getApplicationContext(),Lose_Activity.class);
                    Bundle stuff = new Bundle();
                    stuff.putInt("stuff",score);
                    stuff.putInt("stuff1",score1);
                    in.putExtras(stuff);
                    startActivity(in);
                    finish();
                }
                else {
                    score1=score1+d;
                    setScore1();
                }
            }
        });



    }



    // the device's throw: a random number from 1 to 6
    public int device (){
        // nextInt(6) yields 0 to 5 and the +1 shifts that to 1 to 6, matching the six button
        // values. A new Random is built on each call.
        return new Random().nextInt(6)+1;
    }
    /**
     * Only refreshes the batting total on screen. No target applies in batting, so the innings
     * ends only on a matching throw.
     */
    public void setScore(){
        scu.setText(score+"");
    }
    /**
     * Refreshes the device's total, then ends the match as soon as score1 is strictly greater than
     * score. For example, with score 10 and score1 8, a throw of 4 makes 12, which is over 10, so
     * Result opens. A total of exactly 10 would not end it, and play would go on.
     */
    public void setScore1(){
        scd.setText(score1+"");

        if(score1>score){
            // Result receives the same "stuff" and "stuff1" extras as Lose_Activity, so both
            // screens read the totals under the same keys.
            Intent in = new Intent(MainActivity.this,Result.class);
            Bundle stuff = new Bundle();
            stuff.putInt("stuff",score);
            stuff.putInt("stuff1",score1);
            in.putExtras(stuff);
            startActivity(in);
            // Closing this activity stops later presses on this screen from changing the totals
            // after Result has been launched.
            finish();
        }
    }
    /**
     * Locks only the six batting buttons. The bowling buttons and bowl are not touched here; the
     * bowl listener later hides the locked buttons.
     */
    public void disable(){
        bt1.setEnabled(false);
        bt2.setEnabled(false);
        bt3.setEnabled(false);
        bt4.setEnabled(false);
        bt5.setEnabled(false);
        bt6.setEnabled(false);
    }

    /**
     * Frees both MediaPlayers created in onCreate when the activity is destroyed. This also covers
     * the finish() calls after a hand-off.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mp.release();
        mp1.release();
    }
}
