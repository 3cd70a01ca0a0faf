/*
 * Registers itself as a global layout listener on the root view when constructed. On every layout
 * pass it compares the root's height with the tallest height seen so far to decide whether the
 * keyboard is open, and tells listeners only when that state changes. The static helpers focus a
 * view and ask the input method to show or hide the keyboard, apart from the tracking.
 */
package com.yy.util.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the soft keyboard opens and closes, from the height of the activity's root view: the
 * window is resized for the keyboard, so the root shrinks by its height while it is open.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View activityRootView;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    /**
     * Starts at the root's height at construction, 0 if it is not yet laid out, and only ever
     * grows.
     */
    private int fullHeight;
    private boolean isSoftKeyboardOpened;

    public SoftKeyBroadManager(View activityRootView) {
        this.activityRootView = activityRootView;
        fullHeight = activityRootView.getHeight();
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        int height = activityRootView.getHeight();
        fullHeight = Math.max(fullHeight, height);
        // e.g. a full height of 2000 px and a current height of 1200 px give 800, which is over
        // 2000/4 = 500, so the keyboard counts as open; a current height of 1800 px gives 200, so
        // it counts as closed.
        int keyboardHeight = fullHeight - height;
        // Less than a quarter of the screen is a bar or a panel, not the keyboard.
        boolean opened = keyboardHeight > fullHeight / 4;
        if (opened == isSoftKeyboardOpened) return;
        isSoftKeyboardOpened = opened;
        // Iterates over a copy, so a listener may add listeners during its callback.
        for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
            if (opened) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            } else {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
