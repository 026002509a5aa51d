// Stand-in for Banner 1.x (com.youth.banner, not served by Maven Central), written from the phone app's callers.
package com.youth.banner.listener;

/**
 * Told which picture of the banner was clicked.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
