/*
 * An activity that only shows the fragment_login layout, with no logic, binding or navigation of
 * its own.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brarimex.trackandtrace.R;

public class NewLoginScreenTest extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login);
    }
}
