/*
 * A bottom sheet with two actions. The caller sets the current gift-effect state and a listener
 * before show, and onCreateView labels the effect item from that state. Each tap dismisses the
 * sheet and then calls the matching listener method.
 */
package com.yy.leopard.business.audioroom.input;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yy.leopard.R;

/**
 * The input bar's "more" sheet: report the room, switch gift effects on or off.
 */
public class InputMoreOperateDialog extends DialogFragment {
    /**
     * Read only in onCreateView, so it must be set before the sheet is shown; true means effects
     * are on.
     */
    private boolean giftSpecialEffectsSwitch;
    private OperateListener operateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_input_more_operate, container, false);
        TextView specialEffects = view.findViewById(R.id.tv_special_effects);
        // The label names the opposite action: with effects on, it offers to turn them off.
        specialEffects.setText(giftSpecialEffectsSwitch ? "关闭礼物特效" : "开启礼物特效");
        view.findViewById(R.id.tv_report).setOnClickListener(v -> {
            dismiss();
            if (operateListener != null) operateListener.report();
        });
        specialEffects.setOnClickListener(v -> {
            dismiss();
            if (operateListener != null) operateListener.specialEffects();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window size and gravity are set in onStart, once the dialog's window exists, so the
        // sheet spans the width at the bottom.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setGiftSpecialEffectsSwitch(boolean giftSpecialEffectsSwitch) {
        this.giftSpecialEffectsSwitch = giftSpecialEffectsSwitch;
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public void show(FragmentManager manager) {
        show(manager, "InputMoreOperateDialog");
    }

    public interface OperateListener {
        void report();

        void specialEffects();
    }
}
