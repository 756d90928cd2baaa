package com.quavinia.nfc.parser.format.additionnal.fc;

import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * The interface fc structure.
 */
public interface IFcStructure extends IStructure {


    /**
     * Gets ef always.
     *
     * @return the ef always
     */
    ElementaryFile getEfAlways();

    /**
     * Gets ef counters.
     *
     * @return the ef counters
     */
    ElementaryFile getEfCounters();

    /**
     * Gets ef parameters.
     *
     * @return the ef parameters
     */
    ElementaryFile getEfParameters();

    /**
     * Gets ef private.
     *
     * @return the ef private
     */
    ElementaryFile getEfPrivate();

    /**
     * Gets ef public.
     *
     * @return the ef public
     */
    ElementaryFile getEfPublic();
}
