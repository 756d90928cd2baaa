package com.cysafen.sdk.ugap.reading.card.callback;

import android.os.IInterface;

/**
 * One parsed Calypso record (environment, contract, event, counters ...).
 */
public interface IRecord extends IInterface {
}
