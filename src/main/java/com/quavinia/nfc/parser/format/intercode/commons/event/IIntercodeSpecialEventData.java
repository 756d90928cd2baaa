package com.quavinia.nfc.parser.format.intercode.commons.event;

import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Marker type so special event data can be passed around as a parsable element without exposing
 * its fields.
 */
public interface IIntercodeSpecialEventData extends IParsable {
}
