// Stand-in for the vivo ad SDK (no registry serves it): an interstitial answered at once on the
// calling thread, shown in a dialog as a purple "interstitial" or, loaded as video, a magenta
// "video" placeholder. Dismissing the dialog closes the ad.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private View view;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        load("interstitial", Color.rgb(106, 27, 154));
    }

    public void loadVideoAd() {
        load("video", Color.rgb(173, 20, 87));
    }

    private void load(String word, int color) {
        VivoAdError error = Placeholder.errorFor(params);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        view = Placeholder.creative(activity, word, color);
        listener.onAdReady();
    }

    public void showAd() {
        showVideoAd(activity);
    }

    public void showVideoAd(Activity activity) {
        Placeholder.showInDialog(activity, view, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClose();
            }
        });
        listener.onAdShow();
    }
}
