package com.quavinia.nfc.parser.format.intercode.commons.event;

import com.quavinia.nfc.parser.parser.IParsable;

/**
 * Marker type for the special event list. It adds no members to IParsable.
 */
public interface IIntercodeSpecialEventList extends IParsable {

}
