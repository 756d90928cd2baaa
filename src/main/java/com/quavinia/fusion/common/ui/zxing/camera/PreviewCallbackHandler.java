package com.quavinia.fusion.common.ui.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import timber.log.Timber;

/**
 * Forwards camera preview frames to a handler one frame at a time, together with the current
 * preview resolution.
 */
final class PreviewCallbackHandler implements Camera.PreviewCallback
{
    private final CameraConfigManager configManager;
    private Handler previewHandler;
    private int previewMessage;

    PreviewCallbackHandler(CameraConfigManager configManager)
    {
        this.configManager = configManager;
    }

    void setPreviewHandler(Handler previewHandler, int previewMessage)
    {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    // Called by preview frames from the camera (via callback)...
    @Override
    public void onPreviewFrame(byte[] data, Camera camera)
    {
        Point cameraResolution = configManager.getPreviewResolution();
        // Read once, so the null check and the send use the same handler.
        Handler thePreviewHandler = previewHandler;
        if (cameraResolution != null && thePreviewHandler != null)
        {
            Message message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,
                                                              cameraResolution.y, data);
            message.sendToTarget();
            // One frame per setPreviewHandler call; later frames are logged and dropped until a
            // handler is set again.
            previewHandler = null;
        }
        else
        {
            Timber.d("Got preview callback, but no handler or resolution available");
        }
    }
}
