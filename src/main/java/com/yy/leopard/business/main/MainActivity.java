package com.yy.leopard.business.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;

/**
 * The launcher screen: a container that holds the app's main tabs.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
