package com.quavinia.nfc.parser.format.additionnal.abl.structure;

import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * the interface that provide the elementary files of the abl structure
 */
public interface IAblStructure extends IStructure  {

    /**
     * get the Elementary file for the contracts list
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfContractsList();

    /**
     * get the Elementary file for the contracts section.
     *
     * @return the instance of this ElementaryFile
     * @see #getEfContractsExtension()
     */
    public ElementaryFile getEfContracts();

    /**
     * get the Elementary file for "Event Log"
     *
     * @return the instance of this ElementaryFile
     * @see #getEfSpecialEvents()
     */
    public ElementaryFile getEfEventLog();


    /**
     * get the Elementary file for "Special events"
     *
     * @return the instance of this ElementaryFile
     * @see #getEfEventLog()
     */
    public ElementaryFile getEfSpecialEvents();

    /**
     * get the Elementary file for the environment and the holder.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfEnvironmentAndHolder();

    /**
     * get the Elementary file extension for the contracts section.
     *
     * @return the instance of this ElementaryFile
     * @see #getEfContracts()
     */
    public ElementaryFile getEfContractsExtension();

    /**
     * get the Elementary file holding all the counters.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfAllCounters();

    /**
     * get the counter 1 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter1();

    /**
     * get the counter 2 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter2();

    /**
     * get the counter 3 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter3();

    /**
     * get the counter 4 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter4();

    /**
     * get the counter 5 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter5();

    /**
     * get the counter 6 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter6();

    /**
     * get the counter 7 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter7();

    /**
     * get the counter 8 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter8();

    /**
     * get the counter 9 Elementary file.
     *
     * @return the instance of this ElementaryFile
     */
    public ElementaryFile getEfCounter9();


}
