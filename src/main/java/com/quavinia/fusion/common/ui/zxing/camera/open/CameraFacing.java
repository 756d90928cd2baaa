package com.quavinia.fusion.common.ui.zxing.camera.open;

/**
 * See {@link android.hardware.Camera.CameraInfo}.
 */
public enum CameraFacing
{
    /**
     * Only these two facings are distinguished.
     */
    BACK, FRONT
}
