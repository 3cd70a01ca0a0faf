/*
 * Builds a fixed platform alert saying that speaking in the chat room needs real-person
 * verification, with one button that only closes it. show(manager) adds it under a fixed tag.
 */
package com.yy.leopard.business.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tells the user that only real-person verified users may do what was refused.
 */
public class RealityInterceptDialog extends DialogFragment {

    public static RealityInterceptDialog newInstance(double price) {
        return new RealityInterceptDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("真人认证")
                .setMessage("完成真人认证后才能在聊天室发言")
                .setPositiveButton("知道了", null)
                .create();
    }

    /**
     * The fixed tag lets the fragment manager find this dialog by name.
     */
    public void show(FragmentManager manager) {
        show(manager, "RealityInterceptDialog");
    }
}
