// Stand-in for the vivo ad SDK (no registry serves it): a native template ad's callbacks.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView product);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick(VivoNativeExpressView product);

    void onAdShow(VivoNativeExpressView product);

    void onAdClose(VivoNativeExpressView product);
}
