/*
 * Keeps at most one progress dialog in a static field. Showing always dismisses the previous
 * dialog, and closing dismisses the dialog and forgets it, so callers never hold the fragment. The
 * dialog's view is built in code: a spinner, plus the message passed through the fragment
 * arguments when that message is not empty.
 */
package com.yy.leopard.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows one modal progress dialog at a time, with an optional message, and closes it. */
public class LoadingDialogUitl {

    private static ProgressFragment sProgress;

    public static void showProgressFragment(String message, FragmentManager fm, boolean cancelable) {
        closeProgressFragment();
        sProgress = new ProgressFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        sProgress.setArguments(args);
        // With cancelable false, neither back nor an outside tap dismisses the dialog; only
        // closeProgressFragment does.
        sProgress.setCancelable(cancelable);
        sProgress.show(fm, "progress");
    }

    public static void closeProgressFragment() {
        if (sProgress != null) {
            // Allowing state loss lets a close run even after the activity has saved its state,
            // where plain dismiss throws.
            sProgress.dismissAllowingStateLoss();
            sProgress = null;
        }
    }

    public static class ProgressFragment extends DialogFragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout layout = new LinearLayout(requireContext());
            layout.setGravity(Gravity.CENTER);
            // Raw pixels, not dp.
            layout.setPadding(48, 48, 48, 48);
            layout.addView(new ProgressBar(requireContext()));
            // The arguments always exist here, because showProgressFragment sets them before show.
            String message = requireArguments().getString("message");
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(requireContext());
                text.setText(message);
                layout.addView(text);
            }
            return layout;
        }
    }
}
