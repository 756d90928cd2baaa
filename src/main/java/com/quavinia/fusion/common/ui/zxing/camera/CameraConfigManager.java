package com.quavinia.fusion.common.ui.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Chooses the camera preview size: of the sizes the camera supports, the one whose area is
 * closest to the screen's, in landscape order (width >= height), as camera frames come.
 */
@SuppressWarnings("deprecation")
public final class CameraConfigManager {

    private final Context context;
    private Point screenResolution;
    private Point previewResolution;

    public CameraConfigManager(Context context) {
        this.context = context;
    }

    /** Reads the screen size and the camera's supported preview sizes once the camera is open. */
    public void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(Math.max(metrics.widthPixels, metrics.heightPixels),
                Math.min(metrics.widthPixels, metrics.heightPixels));
        previewResolution = findBestPreviewSize(camera.getParameters().getSupportedPreviewSizes(), screenResolution);
    }

    /** Applies the chosen preview size to the camera. */
    public void setDesiredCameraParameters(Camera camera) {
        if (previewResolution == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewResolution.x, previewResolution.y);
        camera.setParameters(parameters);
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    public Point getPreviewResolution() {
        return previewResolution;
    }

    static Point findBestPreviewSize(List<Camera.Size> sizes, Point screen) {
        if (sizes == null || sizes.isEmpty()) {
            return screen;
        }
        long target = (long) screen.x * screen.y;
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - target);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return new Point(best.width, best.height);
    }
}
