package com.quavinia.nfc.container.manager.type.abl;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.enums.ContainerManagerTypeEnum;
import com.quavinia.nfc.container.manager.type.ACommonsManagePo;
import com.quavinia.nfc.container.manager.utils.Assert;
import com.quavinia.nfc.container.manager.utils.StartupUtils;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.ContractsExtensionNotExistsException;
import com.quavinia.nfc.container.manager.utils.exception.InvalidCounterIndexException;
import com.quavinia.nfc.container.manager.utils.exception.UnknownEfTypeException;
import com.quavinia.nfc.parser.format.IStructure;
import com.quavinia.nfc.parser.format.additionnal.abl.structure.IAblStructure;
import com.quavinia.nfc.parser.format.header.enums.CalypsoRevEnum;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.transverse.enums.container.AblEfTypeEnum;
import com.quavinia.nfc.transverse.exception.commons.FeatureNotYetImplementedException;

import java.util.List;

/**
 * Abstract ABL commons Manage PO.<br>
 */
public abstract class AAblCommonsManagePo extends ACommonsManagePo implements IAblCommonsManagePo {
	/**
	 * The ABL container structure.
	 */
	protected IAblStructure containerStructure;

	/**
	 * Retrieve the Elementary File of the ALL_COUNTERS based on whether or not the ALL_COUNTERS file exists.
	 * NOTE: If ALL_COUNTERS file does not exist, return the corresponding Counter EF of current specified counter index.
	 *
	 * @param counterIndex the counter index.
	 * @return the Elementary file of all_counters.
	 * @throws ContainerManagerException throws if an error has occurred during the checking process.
	 */
	private ElementaryFile retrieveElementaryFile(int counterIndex) throws ContainerManagerException {
		// When the all-counters file exists, every counter index maps to that one EF and the index
		// is checked against the contract count first. Otherwise each index has its own counter
		// EF.
		ElementaryFile efCounter;

		if (containerStructure.getEfAllCounters() != null) {
			checkCounterIndex(counterIndex);
			efCounter = containerStructure.getEfAllCounters();
		} else {
			efCounter = getCounterEf(counterIndex);
		}

		return efCounter;
	}

	/**
	 * Check the given counter index based on whether or not the ALL_COUNTERS file exists.
	 * NOTE: If ALL_COUNTERS file does not exist, check if the corresponding Counter EF of current specified counter index exists.
	 *
	 * @param counterIndex the record number.
	 * @throws ContainerManagerException throws if the counter index is invalid.
	 */
	protected void checkCounterIndex(int counterIndex) throws ContainerManagerException {
		// With an all-counters file, counter indexes are 1-based and bounded by the number of
		// contract records. For example, 4 contract records allow indexes 1 to 4.
		if (containerStructure.getEfAllCounters() != null) {
			if (counterIndex < 1
					|| counterIndex > getNumberOfContractRecord()) {
				throw new InvalidCounterIndexException(counterIndex);
			}
		} else {
			// Called only for its exception: indexes below 1 throw. Indexes above 9 and absent
			// counter EFs pass this check; the update methods reject them through their null
			// check.
			getCounterEf(counterIndex);
		}
	}

	/** {@inheritDoc} */
	@Override
	public ContainerManagerTypeEnum getContainerManagerType() {
		// Every ABL manager reports ABL_ALL, whatever its local or remote subclass.
		return ContainerManagerTypeEnum.ABL_ALL;
	}

	/**
	 * Retrieve the Elementary File of the Counter.
	 *
	 * @param counterIndex the counter index.
	 * @return the Elementary File.
	 */
	protected ElementaryFile getCounterEf(int counterIndex) throws ContainerManagerException {
		ElementaryFile tmpCounter;

		// Indexes above 9 return null instead of throwing. 0 and negative indexes reach the
		// default branch and throw.
		if (counterIndex <= 9) {
			switch (counterIndex) {
				case 1:
					tmpCounter = containerStructure.getEfCounter1();
					break;
				case 2:
					tmpCounter = containerStructure.getEfCounter2();
					break;
				case 3:
					tmpCounter = containerStructure.getEfCounter3();
					break;
				case 4:
					tmpCounter = containerStructure.getEfCounter4();
					break;
				case 5:
					tmpCounter = containerStructure.getEfCounter5();
					break;
				case 6:
					tmpCounter = containerStructure.getEfCounter6();
					break;
				case 7:
					tmpCounter = containerStructure.getEfCounter7();
					break;
				case 8:
					tmpCounter = containerStructure.getEfCounter8();
					break;
				case 9:
					tmpCounter = containerStructure.getEfCounter9();
					break;
				default:
					throw new InvalidCounterIndexException(counterIndex);
			}
		} else {
			tmpCounter = null;
		}

		return tmpCounter;
	}

	/** {@inheritDoc} */
	@Override
	public int getMaxUpdateSetByCalypsoSecureSession(List<AblEfTypeEnum> rwEfs)
			throws ContainerManagerException, FeatureNotYetImplementedException {
		Assert.getInstance()
				.notNullOrEmpty(rwEfs);

		// Revision 1 is rejected. Every other revision is sized with the revision 3 session
		// budget.
		if (managePoContextDto.getCalypsoRev() == CalypsoRevEnum.REV_1) {
			throw new FeatureNotYetImplementedException("Calypso REV 1");
		} else {
			int recordSize = 0;
			for (AblEfTypeEnum efToUpdate : rwEfs) {
				switch (efToUpdate) {
					case ENVIRONNEMENT_AND_HOLDER:
						recordSize += containerStructure.getEfEnvironmentAndHolder()
								.getRecSize();
						break;
					case EVENT_LOG:
						recordSize += containerStructure.getEfEventLog()
								.getRecSize();
						break;
					case CONTRACTS_LIST:
						recordSize += containerStructure.getEfContractsList()
								.getRecSize();
						break;
					case CONTRACTS:
						recordSize += containerStructure.getEfContracts()
								.getRecSize();
						break;
					case CONTRACTS_EXTENSION:
						if (!isContractsExtensionAvailable()) {
							throw new ContractsExtensionNotExistsException();
						}
						recordSize += containerStructure.getEfContractsExtension()
								.getRecSize();
						break;
					case INDIVIDUAL_COUNTER:
						if (containerStructure.getEfAllCounters() != null) {
							recordSize += containerStructure.getEfAllCounters()
									.getRecSize();
						} else {
							// Without an all-counters file, counter 1's record size is used for
							// any individual counter being updated.
							recordSize += containerStructure.getEfCounter1()
									.getRecSize();
						}
						break;
					case SPECIAL_EVENTS:
						recordSize += containerStructure.getEfSpecialEvents()
								.getRecSize();
						break;
					default:
						throw new UnknownEfTypeException(efToUpdate.name());
				}

				// 6 extra bytes per updated record
				recordSize += 6;
			}

			// Every listed EF adds at least 6 bytes, so zero is reached only with an empty list.
			// This guard keeps the division below from dividing by zero.
			if (recordSize == 0) {
				return 0;
			} else {
				// Whole records only, rounded down. For example, two EFs of 29-byte records cost
				// (29+6)+(29+6) = 70 bytes. A 430-byte session budget then allows 430 / 70 = 6
				// update sets.
				return StartupUtils.computeNbMaxBytesByCalypsoRev3SecureSession(getMaxSessionModifications()) / recordSize;
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public int getNumberOfContractRecord() {
		return containerStructure.getEfContracts()
				.getRecNumber();
	}

	/** {@inheritDoc} */
	@Override
	public int getNumberOfContractsExtensionRecord() {
		if (isContractsExtensionAvailable()) {
			return containerStructure.getEfContractsExtension()
					.getRecNumber();
		} else {
			return 0;
		}
	}

	/** {@inheritDoc} */
	@Override
	public IStructure getStructure() {
		return containerStructure;
	}

	/** {@inheritDoc} */
	@Override
	public int getTotalNumberOfContractRecord() {
		// The extension count is 0 when that file is absent. For example, 4 contracts plus 2
		// extension records gives 6.
		return getNumberOfContractRecord() + getNumberOfContractsExtensionRecord();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isContractsExtensionAvailable() {
		// A null contracts-extension EF means the file is absent. Callers then get 0 records, or
		// ContractsExtensionNotExistsException when sizing a session.
		return containerStructure.getEfContractsExtension() != null;
	}

	/** {@inheritDoc} */
	@Override
	public void setStructure(IStructure structure) {
		// Throws ClassCastException if the structure is not an ABL structure.
		containerStructure = (IAblStructure) structure;
	}

	/**
	 * Update a counter value APDU command.
	 *
	 * @param counterIndex   the counter index.
	 * @param counterContent the counter content that will be subtracted with the specified data.
	 * @param data           the data that should be subtracted with the counter content.
	 * @return the update command APDU.
	 */
	protected CommandAPDU updateCounterApdu(int counterIndex, byte[] counterContent, byte[] data)
			throws ContainerManagerException, ApduException {
		ElementaryFile counterElementaryFile = retrieveElementaryFile(counterIndex);
		// Null comes from an index above 9 or a counter EF absent from the structure when there is
		// no all-counters file.
		if (counterElementaryFile == null) {
			throw new InvalidCounterIndexException(counterIndex);
		}
		// The record number is the counter index only inside the shared all-counters file.
		// Per-counter EFs get 0.
		return updateCounterApdu(
				counterElementaryFile,
				containerStructure.getEfAllCounters() != null ? counterIndex : 0,
				counterContent,
				data
		);
	}

	/**
	 * Update a counter value APDU command to a String.
	 *
	 * @param counterIndex   the counter index.
	 * @param counterContent the counter content that will be subtracted with the specified data.
	 * @param data           the data that should be subtracted with the counter content.
	 * @return the update command APDU as string.
	 */
	protected String updateCounterApduAsString(int counterIndex, byte[] counterContent, byte[] data)
			throws ContainerManagerException, ApduException {
		ElementaryFile counterElementaryFile = retrieveElementaryFile(counterIndex);
		if (counterElementaryFile == null) {
			throw new InvalidCounterIndexException(counterIndex);
		}
		return updateCounterApduAsString(
				counterElementaryFile,
				containerStructure.getEfAllCounters() != null ? counterIndex : 0,
				counterContent,
				data
		);
	}
}
