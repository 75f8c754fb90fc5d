// Stand-in for the vivo ad SDK (no registry serves it): the back-link shown with an ad.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String backUrl;
    public final String buttonName;

    public BackUrlInfo(String backUrl, String buttonName) {
        this.backUrl = backUrl;
        this.buttonName = buttonName;
    }
}
