package com.solraren.android.sdk;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * Util class for {@link Rect} operations
 */
public class RectUtils {

    /**
     * Shared and overwritten by every clipRect call; copy the rect if it must outlive the next
     * call.
     */
    @NonNull
    public final ClipResult clipResult = new ClipResult();
    @NonNull
    public final Point offset = new Point();

    /**
     * Reuses the offset field. Example: child at (30, 50), parent at (10, 20) gives (20, 30).
     */
    @NonNull
    public Point difference(int child2parentX, int child2parentY,
            int parent2rootX, int parent2rootY) {
        offset.x = child2parentX - parent2rootX;
        offset.y = child2parentY - parent2rootY;
        return offset;
    }

    @NonNull
    public ClipResult clipRect(int x, int y, int width, int height,
            int areaX, int areaY, int areaWidth, int areaHeight) {
        Rect rect = this.clipResult.rect;

        rect.left = x;
        rect.top = y;
        rect.right = x + width;
        rect.bottom = y + height;

        // Reset first, since the result object is reused across calls.
        this.clipResult.clipped = false;

        // Edges are clamped one by one, so a rectangle entirely outside the area can come out with
        // left past right.
        if (rect.left < areaX) {
            rect.left = areaX;
            this.clipResult.clipped = true;
        }

        if (rect.top < areaY) {
            rect.top = areaY;
            this.clipResult.clipped = true;
        }

        if (rect.right > areaX + areaWidth) {
            rect.right = areaX + areaWidth;
            this.clipResult.clipped = true;
        }

        if (rect.bottom > areaY + areaHeight) {
            rect.bottom = areaY + areaHeight;
            this.clipResult.clipped = true;
        }

        return this.clipResult;
    }

    public boolean isPositiveSize(int width, int height) {
        return width > 0 && height > 0;
    }

    public boolean intersects(int x, int y, int width, int height,
            int areaX, int areaY, int areaWidth, int areaHeight) {
        return x + width > areaX && y + height > areaY && x < areaX + areaWidth
                && y < areaY + areaHeight;
    }

    public static class ClipResult {

        @NonNull
        public final Rect rect = new Rect();
        public boolean clipped;
    }

}
