package com.quavinia.nfc.container.manager.type.abl;

import com.quavinia.nfc.container.manager.IManagePo;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.transverse.enums.container.AblEfTypeEnum;
import com.quavinia.nfc.transverse.exception.commons.FeatureNotYetImplementedException;

import java.util.List;

/**
 * PO Manager in ABL mode.<br>
 */
public interface IAblCommonsManagePo extends IManagePo {
	
	/**
	 * Gets the number max of records to update by calypso rev 3 Secure Session for the specified EF list.
	 *
	 * @param rwEfs the Elementary file to take into account.
	 * @return the max update set.
	 */
	int getMaxUpdateSetByCalypsoSecureSession(List<AblEfTypeEnum> rwEfs)
			throws ContainerManagerException, FeatureNotYetImplementedException;

	/**
	 * Gets the number of record of the contract file.
	 *
	 * @return the number of record of the contract file
	 */
	int getNumberOfContractRecord();

	/**
	 * Get the number of record in the contracts extension file.
	 *
	 * @return the number of record, 0 if the contracts extension file is not present.
	 */
	int getNumberOfContractsExtensionRecord();
	
	/**
	 * Gets the total number of contract records, contracts file and contracts extension file together.
	 *
	 * @return the number of contracts
	 */
	int getTotalNumberOfContractRecord();

	/**
	 * Determines whether or not the contracts extension file exists.
	 *
	 * @return <code>true</code> if the contracts extension file exists, otherwise <code>false</code>.
	 */
	boolean isContractsExtensionAvailable();

}
