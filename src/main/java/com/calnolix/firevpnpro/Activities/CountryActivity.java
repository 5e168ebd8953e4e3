/*
 * Shows one country's flag and name, chosen by the POSS integer extra as an index into two
 * parallel arrays. FLAGS and NAMES must keep the same length and order, because one index reads
 * both. ServerListTest expects index 0 to give Argentina and index 27 to give the United States.
 */
package com.calnolix.firevpnpro.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnolix.firevpnpro.R;

/**
 * Shows the server the user picked: the flag and name at index POSS of the server list, in the
 * order of its rows.
 */
public class CountryActivity extends AppCompatActivity {

    /**
     * FLAGS[i] pairs with NAMES[i]. The 28 entries follow the server list's row order, so row
     * country_1 sends 0 and row country_28 sends 27.
     */
    static final int[] FLAGS = {
            R.drawable.country_ar, R.drawable.country_au, R.drawable.country_br, R.drawable.country_ca,
            R.drawable.country_cz, R.drawable.country_de, R.drawable.country_dk, R.drawable.country_es,
            R.drawable.country_fr, R.drawable.country_gb, R.drawable.country_hk, R.drawable.country_id,
            R.drawable.country_ie, R.drawable.country_in, R.drawable.country_it, R.drawable.country_jp,
            R.drawable.country_mx, R.drawable.country_nl, R.drawable.country_no, R.drawable.country_ro,
            R.drawable.country_ru, R.drawable.country_se, R.drawable.country_sg, R.drawable.country_sz,
            R.drawable.country_tr, R.drawable.country_ua, R.drawable.country_uk, R.drawable.country_us};
    static final String[] NAMES = {
            "Argentina", "Australia", "Brazil", "Canada", "Czechia", "Germany", "Denmark", "Spain",
            "France", "Great Britain", "Hong Kong", "Indonesia", "Ireland", "India", "Italy", "Japan",
            "Mexico", "Netherlands", "Norway", "Romania", "Russia", "Sweden", "Singapore", "Eswatini",
            "Turkey", "Ukraine", "United Kingdom", "United States"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        ((TextView) findViewById(R.id.activity_name)).setText(R.string.select_country);
        // The header arrow only finishes this screen, which returns to the server list below it.
        findViewById(R.id.finish_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Defaults to 0, which shows Argentina, when no POSS extra is sent. A value outside 0 to
        // 27 makes the array reads below throw ArrayIndexOutOfBoundsException.
        int poss = getIntent().getIntExtra("POSS", 0);
        ((ImageView) findViewById(R.id.img_country_flag)).setImageResource(FLAGS[poss]);
        ((TextView) findViewById(R.id.txt_country_name)).setText(NAMES[poss]);
    }
}
