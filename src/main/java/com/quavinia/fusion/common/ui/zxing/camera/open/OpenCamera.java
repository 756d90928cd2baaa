package com.quavinia.fusion.common.ui.zxing.camera.open;

import android.hardware.Camera;

/**
 * Encapsulates a {@link Camera} and information about it.
 */
@SuppressWarnings("deprecation")
public final class OpenCamera
{
    /**
     * Used only by toString; no getter exposes it.
     */
    private final int cameraIndex;
    private final Camera camera;
    private final CameraFacing facing;
    /**
     * Stored as given; this class neither validates nor normalises it.
     */
    private final int orientation;

    public OpenCamera(int cameraIndex, Camera camera, CameraFacing facing, int orientation)
    {
        this.cameraIndex = cameraIndex;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera()
    {
        return camera;
    }

    public CameraFacing getFacing()
    {
        return facing;
    }

    public int getOrientation()
    {
        return orientation;
    }

    @Override
    public String toString()
    {
        // For example, "Camera #0 : BACK,90".
        return "Camera #" + cameraIndex + " : " + facing + ',' + orientation;
    }
}
