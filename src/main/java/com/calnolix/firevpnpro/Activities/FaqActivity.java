/*
 * Shows the FAQ layout under the shared header titled FAQ, whose finish_activity arrow closes the
 * screen and returns to the activity below.
 */
package com.calnolix.firevpnpro.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnolix.firevpnpro.R;

/**
 * Questions and answers about the app, under a header whose arrow goes back.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        ((TextView) findViewById(R.id.activity_name)).setText("FAQ");
        findViewById(R.id.finish_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
