/*
 * Hosts the main party tab in the single container of the launcher layout.
 */
package com.yy.leopard.business.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.audioroom.fragment.MainPartyFragment;

/**
 * The launcher screen: a container that holds the app's main tabs.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, new MainPartyFragment()).commit();
        }
    }
}
