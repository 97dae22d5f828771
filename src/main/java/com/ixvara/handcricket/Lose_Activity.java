package com.ixvara.handcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Opened when the device throws the bowler's number: the device is out before passing the
 * player's total, so the player wins, or ties when the totals are equal.
 */
public class Lose_Activity extends AppCompatActivity {

    TextView result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        result=(TextView)findViewById(R.id.result);
        // "stuff" is the player's batting total and "stuff1" the device's chase total
        int score=getIntent().getIntExtra("stuff",0),score1=getIntent().getIntExtra("stuff1",0);
        // Only a strictly higher player total wins, so equal totals, including two missing extras
        // read as 0, show the tie text. The player's total fills the string first.
        result.setText(getString(score>score1 ? R.string.win : R.string.tie,score,score1));
    }
}
