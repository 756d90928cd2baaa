package co.ixbenia.sdk.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaSDKListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Builds the form body sent to the service from the client config, static Build fields inherited
 * from DeviceInfo, and screen and camera info captured once at construction.
 */
class IxbeNiaRequestFactory extends DeviceInfo {

    private final CameraInfo cameraInfo;
    private final ScreenInfo screenInfo;
    private IxbeNiaSDKListener listener;
    private WeakReference<Application> applicationRef;
    private final ClientConfig config;

    IxbeNiaRequestFactory(IxbeNiaSDKListener listener, WeakReference<Application> applicationRef, ClientConfig config) {
        this.applicationRef = applicationRef;
        this.listener = listener;
        this.config = config;
        // Screen and camera info are read once here; both need the application held in
        // applicationRef, which may already be collected.
        this.screenInfo = createScreenInfo();
        this.cameraInfo = buildCameraInfo();
    }

    private CameraInfo buildCameraInfo() {
        boolean cameraPermissionGranted = false;
        ArrayMap<String, String> infos;

        // A cleared reference reports error 504 and yields camera info with no permission and an
        // empty map.
        if(applicationRef != null && applicationRef.get() == null) {
            if (listener != null) {
                listener.onError(504, "Empty application context.");
            }
            infos = new ArrayMap<>();
            return new CameraInfo(cameraPermissionGranted, infos);
        }

        if(applicationRef != null && applicationRef.get() != null) {
            cameraPermissionGranted = PackageManager.PERMISSION_GRANTED ==
                    ContextCompat.checkSelfPermission(applicationRef.get(), Manifest.permission.CAMERA);
        }

        // Camera details are queried only when CAMERA permission is granted; otherwise the map
        // stays empty.
        if (cameraPermissionGranted) {
            infos = queryCameraInfo();
        } else {
            infos = new ArrayMap<>();
        }

        return new CameraInfo(cameraPermissionGranted, infos);
    }

    @Nullable
    private ScreenInfo createScreenInfo() {

        // Returns null after reporting 504 when the application is gone, and also returns null
        // when no window manager is available.
        if(applicationRef.get() == null) {
            if (listener != null) {
                listener.onError(504, "Empty application context.");
            }
            return null;
        }
        WindowManager windowManager = (WindowManager)applicationRef.get().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            ScreenInfo screenInfo = new ScreenInfo(metrics.densityDpi);
            // Display.getSize takes a Point, so this writes the width and height into screenInfo's
            // x and y.
            display.getSize(screenInfo);
            return screenInfo;
        }
        return null;

    }

    // METHODS FOR CAMERA INFORMATION
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Boolean isFlashAvailable(CameraCharacteristics characteristics) {
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A null characteristic counts as no flash.
        return available == null ? false : available;
    }

    private ArrayMap<String, String> buildCameraMap(CameraCharacteristics characteristics) {
        ArrayMap<String, String> infos = new ArrayMap<>();

        // INFO_VERSION exists only from API 28 (P), so older devices send just the flash entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            infos.put("name", characteristics.get(CameraCharacteristics.INFO_VERSION));
        }
        infos.put("flash", isFlashAvailable(characteristics) ? "true" : "false");

        return infos;
    }

    private ArrayMap<String, String> queryCameraInfo() {
        ArrayMap<String, String> cameraInfo = new ArrayMap<>();

        // Camera2 classes need API 21; older devices send an empty map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                CameraManager cameraManager = (CameraManager) applicationRef.get().getSystemService(Context.CAMERA_SERVICE);

                if (cameraManager != null) {
                    String[] cameraIds = cameraManager.getCameraIdList();

                    // Only the first camera id is described.
                    if (cameraIds.length > 0) {
                        CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraIds[0]);
                        cameraInfo = buildCameraMap(cameraCharacteristics);
                    }
                }
            } catch (Exception e) {
            }
        }

        return cameraInfo;
    }

    RequestBody buildRequestBody() {
        String request = IxbeNiaUtils.formatParameter(this.config.request);
        String url = IxbeNiaUtils.formatParameter(this.config.userAgent);
        String compressEvents;
        // Null events serialize as "[]"; otherwise List.toString joins each event's JSON with ",
        // ", so two events give "[{...}, {...}]".
        if (this.config.events == null) {
            compressEvents = "[]";
        } else {
            List<Object> list = new ArrayList<>();

            for (IxbeNiaEvent event : this.config.events) {
                list.add(event.customJsonString());
            }

            compressEvents = list.toString();
        }

        String camera = this.cameraInfo.serialize();

        // Build fields may be null; empty strings keep every form field present with a non-null
        // value.
        String model = DeviceInfo.model != null ? DeviceInfo.model : "";
        String product = DeviceInfo.product != null ? DeviceInfo.product : "";
        String manufacturer = DeviceInfo.manufacturer != null ? DeviceInfo.manufacturer : "";
        String device = DeviceInfo.device != null ? DeviceInfo.device : "";
        String hardware = DeviceInfo.hardware != null ? DeviceInfo.hardware : "";
        String fingerprint = DeviceInfo.fingerprint != null ? DeviceInfo.fingerprint : "";
        String tags = DeviceInfo.tags != null ? DeviceInfo.tags : "";

        // Field names are the wire keys; "ddv" always sends the fixed string "1.6.3".
        return new FormBody.Builder()
                .add("cid", this.config.cid)
                .add("ddv", "1.6.3")
                .add("ddvc", this.config.ddvc)
                .add("ddk", this.config.ddk)
                .add("request", request)
                .add("os", "Android")
                .add("osr", DeviceInfo.osRelease)
                .add("osn", DeviceInfo.osName)
                .add("osv", DeviceInfo.sdkVersion + "")
                .add("ua", url)
                .add("screen_x", screenInfo != null ? screenInfo.x + "" : "")
                .add("screen_y", screenInfo != null ? screenInfo.y + "" : "")
                .add("screen_d", screenInfo != null ? screenInfo.getDensity() + "" : "")
                .add("events", compressEvents)
                .add("camera", camera)
                .add("mdl", model)
                .add("prd", product)
                .add("mnf", manufacturer)
                .add("dev", device)
                .add("hrd", hardware)
                .add("fgp", fingerprint)
                .add("tgs", tags)
                .build();
    }
}
