package co.ixbenia.sdk.internal;

import android.graphics.Point;

/**
 * Screen size in pixels (x, y, filled by Display.getSize) and its density.
 */
class ScreenInfo extends Point {
    private final int density;

    ScreenInfo(int density) {
        this.density = density;
    }

    int getDensity() {
        return density;
    }
}
