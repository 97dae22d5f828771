package com.ixvara.handcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The how-to-play popup that MainActivity starts on top of the game screen.
 */
public class popup_activity extends AppCompatActivity {

    Button play;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        // The tests click play directly, so it keeps package access.
        play=(Button)findViewById(R.id.play);
        // closing the popup leaves the game screen underneath, ready to bat
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the popup finishes; the game screen stays, which the test checks.
                finish();
            }
        });
    }
}
