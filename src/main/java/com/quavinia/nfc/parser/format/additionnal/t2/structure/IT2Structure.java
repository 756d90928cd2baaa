package com.quavinia.nfc.parser.format.additionnal.t2.structure;

import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * Each getter returns a fixed file description; the implementations here return static constants.
 */
public interface IT2Structure extends IStructure {

	ElementaryFile getEfContracts();

	ElementaryFile getEfCountersA();

	ElementaryFile getEfCountersB();

	ElementaryFile getEfEnvironment();

	ElementaryFile getEfUsage();
}
