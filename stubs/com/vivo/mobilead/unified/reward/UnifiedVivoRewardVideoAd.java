// Stand-in for the vivo ad SDK (no registry serves it): a reward video answered at once on the
// calling thread and shown in a dialog as a red "video" placeholder. Dismissing the dialog
// counts as having watched it: the reward is verified, then the ad closes.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private View view;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdError error = Placeholder.errorFor(params);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        view = Placeholder.creative(activity, "video", Color.rgb(198, 40, 40));
        listener.onAdReady();
    }

    public void showAd(Activity activity) {
        Placeholder.showInDialog(activity, view, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
        listener.onAdShow();
    }
}
