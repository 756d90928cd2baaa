// Stand-in for the Didomi consent SDK (io.didomi.sdk, not served): an event type.
package io.didomi.sdk.events;

public class NoticeClickDisagreeEvent {
}
