package com.quavinia.nfc.parser.parser;

import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;

/**
 * Like IGlobalParsable, but parse also takes the Intercode version and declares no
 * ParserException.
 */
public interface IGlobalParsableIntercode<T extends AbstractCardletDto> {

    void parse(T tgeneric, IntercodeVersionEnum cardType);

    T generateGlobal();
}
