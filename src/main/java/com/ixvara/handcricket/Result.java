package com.ixvara.handcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Opened when the device's chase total passes the player's batting total: the player loses.
 */
public class Result extends AppCompatActivity {

    TextView result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as Lose_Activity. The lose string takes the player's total first, then the
        // device's, each 0 if its extra is missing.
        setContentView(R.layout.activity_result);
        result=(TextView)findViewById(R.id.result);
        // "stuff" is the player's batting total and "stuff1" the device's chase total
        result.setText(getString(R.string.lose,getIntent().getIntExtra("stuff",0),getIntent().getIntExtra("stuff1",0)));
    }
}
