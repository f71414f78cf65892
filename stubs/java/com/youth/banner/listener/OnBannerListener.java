// Stand-in for Banner 1.x (com.youth.banner, not served in 1.x by any registry): told which item
// was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
