// Stand-in for the Didomi consent SDK (io.didomi.sdk, not served).
package io.didomi.sdk.exceptions;

public class DidomiNotReadyException extends Exception {
}
