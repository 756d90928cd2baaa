// Stand-in for the Didomi consent SDK (io.didomi.sdk, not served): the listener the app subclasses.
package io.didomi.sdk.events;

public class EventListener {

    public EventListener() {
    }

    public void consentChanged(ConsentChangedEvent event) {
    }

    public void noticeClickAgree(NoticeClickAgreeEvent event) {
    }

    public void noticeClickDisagree(NoticeClickDisagreeEvent event) {
    }
}
