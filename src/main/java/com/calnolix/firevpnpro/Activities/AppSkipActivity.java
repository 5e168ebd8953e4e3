/*
 * Fills a RecyclerView with the apps stored under the database's MORE_APPS node, and offers two
 * buttons: one goes on to MainActivity and the other closes the app. The list object is shared.
 * The adapter is built around it once, and the database listener clears and refills that same list
 * on each change before telling the adapter to redraw.
 */
package com.calnolix.firevpnpro.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calnolix.firevpnpro.Common.AppOpenAdCommonCLass;
import com.calnolix.firevpnpro.R;
import com.calnolix.firevpnpro.SkipData.Render_Adapter;
import com.calnolix.firevpnpro.SkipData.Url_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the other apps from the MORE_APPS node. Skip goes on to the home screen through an app
 * open ad; Exit closes the app.
 */
public class AppSkipActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<Url_model> list = new ArrayList<>();
    Render_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_skip);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Render_Adapter(this, list);
        recyclerView.setAdapter(adapter);

        // The listener stays registered while the activity lives, so each later change under
        // MORE_APPS refills the list. Every child is read as three strings: AppName, Logo and
        // Playstore_Link.
        FirebaseDatabase.getInstance().getReference().child("MORE_APPS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared first so that a repeat delivery replaces the rows rather than appending
                // to them.
                list.clear();
                for (DataSnapshot app : dataSnapshot.getChildren()) {
                    list.add(new Url_model((String) app.child("AppName").getValue(),
                            (String) app.child("Logo").getValue(),
                            (String) app.child("Playstore_Link").getValue()));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        findViewById(R.id.tvBtn_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over to the shared app-open ad helper with MainActivity as the screen to
                // open. SkipScreenTest expects home to be reached both after an ad and when none
                // fills.
                AppOpenAdCommonCLass.AppOpenAdClass(AppSkipActivity.this, MainActivity.class);
            }
        });
        findViewById(R.id.tvBtn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity finishes this activity and those below it in the task, so the
                // host is left with no activity at all.
                finishAffinity();
            }
        });
    }
}
