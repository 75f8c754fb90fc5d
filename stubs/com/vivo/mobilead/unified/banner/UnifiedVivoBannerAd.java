// Stand-in for the vivo ad SDK (no registry serves it): a banner whose creative is a blue
// "banner" placeholder, answered at once on the calling thread.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = Placeholder.errorFor(params);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        view = Placeholder.creative(activity, "banner", Color.rgb(21, 101, 192));
        listener.onAdReady(view);
    }

    public void destroy() {
        Placeholder.detach(view);
    }
}
