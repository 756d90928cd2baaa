package com.quavinia.nfc.parser.format.additionnal.fct.structure;

import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;

/**
 * FCT structure.
 * 
 */
public interface IFctStructure extends IStructure {

	/**
	 * Gets the certificates elementary file.
	 * 
	 * @return the certificates elementary file
	 */
	ElementaryFile getEfCertificates();

	/**
	 * Gets the environment and holder elementary file.
	 * 
	 * @return the environment and holder elementary file.
	 */
	ElementaryFile getEfEnvironmentAndHolder();

}
