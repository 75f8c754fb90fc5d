// Part of the stand-in for the vivo ad SDK (no registry serves it): no ad network is reached,
// so a request fails only when it has no position id, and each creative is a coloured word.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Placeholder {
    /** The error that a request with these parameters gets, or null when it fills. */
    public static VivoAdError errorFor(AdParams params) {
        if (params.positionId == null || params.positionId.isEmpty())
            return new VivoAdError(40001, "empty position id");
        return null;
    }

    public static TextView creative(Context context, String word, int backgroundColor) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(backgroundColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    public static void showInDialog(Activity activity, View creative, DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(creative);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
    }

    public static void detach(View view) {
        if (view != null && view.getParent() != null)
            ((ViewGroup) view.getParent()).removeView(view);
    }
}
