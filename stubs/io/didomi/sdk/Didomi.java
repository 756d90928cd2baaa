// Stand-in for the Didomi consent SDK (io.didomi.sdk, not served): only the members the app calls.
// A plain consent service: it is ready as soon as it is initialized, never shows a notice, asks for
// no consent and reports no vendor, so every vendor's consent status is false.
package io.didomi.sdk;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.EventListener;
import io.didomi.sdk.exceptions.DidomiNotReadyException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class Didomi {

    /** A callback run when the SDK is ready or has failed. */
    public interface DidomiCallable {
        void call() throws Exception;
    }

    private static final Didomi INSTANCE = new Didomi();

    private boolean ready;
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();

    public static Didomi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Application application, String apiKey, String localConfigurationPath,
                                        String remoteConfigurationUrl, String providerId, boolean disableDidomiRemoteConfig,
                                        String languageCode, String noticeId) {
        ready = true;
        List<DidomiCallable> pending = new ArrayList<>(readyCallbacks);
        readyCallbacks.clear();
        for (DidomiCallable callable : pending) {
            run(callable);
        }
    }

    public synchronized void onReady(DidomiCallable callable) {
        if (ready) {
            run(callable);
        } else {
            readyCallbacks.add(callable);
        }
    }

    public void onError(DidomiCallable callable) {
        // The stand-in never fails.
    }

    private static void run(DidomiCallable callable) {
        try {
            callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeEventListener(EventListener listener) {
        listeners.remove(listener);
    }

    public boolean isNoticeVisible() {
        return false;
    }

    public boolean shouldConsentBeCollected() {
        return false;
    }

    public Set<String> getEnabledVendorIds() {
        return Collections.emptySet();
    }

    public Set<String> getDisabledVendorIds() {
        return Collections.emptySet();
    }

    public boolean getUserConsentStatusForVendorAndRequiredPurposes(String vendorId) {
        return false;
    }

    public void setupUI(FragmentActivity activity) {
    }

    public void hideNotice() {
    }

    public void showPreferences(Activity activity) throws DidomiNotReadyException {
        if (!ready) {
            throw new DidomiNotReadyException();
        }
    }
}
