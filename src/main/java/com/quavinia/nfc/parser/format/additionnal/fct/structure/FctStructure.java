package com.quavinia.nfc.parser.format.additionnal.fct.structure;

import com.quavinia.nfc.parser.format.additionnal.fct.FctAbstractParsableElement;
import com.quavinia.nfc.parser.format.additionnal.fct.envholder.FctEnvironmentHolderSet;
import com.quavinia.nfc.parser.format.additionnal.fct.environment.FctEnvironment;
import com.quavinia.nfc.parser.format.additionnal.fct.holder.FctHolder;
import com.quavinia.nfc.parser.parser.container.DedicatedFile;
import com.quavinia.nfc.parser.parser.container.ElementaryFile;
import com.quavinia.nfc.parser.parser.dto.fct.FctEnvironmentHolderDto;
import com.quavinia.nfc.parser.parser.dto.fct.FctStructureDto;
import com.quavinia.nfc.parser.parser.enums.StructureDescriptionEnum;
import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * FCT structure.
 * 
 */
public final class FctStructure extends FctAbstractParsableElement<FctStructureDto> implements
		IFctStructure {

	/**
	 * Passed as the set size before generation. The same value divided by 8, 9216 / 8 = 1152,
	 * sizes the environment/holder elementary file below, so changing it changes both.
	 */
	private static final int FCT_DATA_MAXSIZE = 9216;

	private static final DedicatedFile DF = new DedicatedFile(AccessModeEnum.SESSION_1, AccessModeEnum.ALWAYS);

	private static final ElementaryFile EF_CERTIFICATES = new ElementaryFile(EfTypeEnum.BINARY,
			0x05, 0x01, 136, AccessModeEnum.ALWAYS, AccessModeEnum.SESSION_1, AccessModeEnum.NEVER);

	private static final ElementaryFile EF_ENVIRONMENT_HOLDER = new ElementaryFile(
			EfTypeEnum.BINARY, 0x07, 0x06, FCT_DATA_MAXSIZE / 8, AccessModeEnum.ALWAYS,
			AccessModeEnum.SESSION_1, AccessModeEnum.NEVER);

	private byte[] certificates;

	private FctEnvironment environment;

	private FctHolder holder;

	public FctStructure() {

	}

	/**
	 * Returns the stored array itself. It is null until a parse finds certificates.
	 */
	public byte[] getCertificates() {
		return certificates;
	}

	@Override
	public DedicatedFile getDedicatedFile() {
		return DF;
	}

	@Override
	public ElementaryFile getEfCertificates() {
		return EF_CERTIFICATES;
	}

	@Override
	public ElementaryFile getEfEnvironmentAndHolder() {
		return EF_ENVIRONMENT_HOLDER;
	}

	public FctEnvironment getEnvironment() {
		return environment;
	}

	public FctHolder getHolder() {
		return holder;
	}

	@Override
	public StructureDescriptionEnum getStructureDescription() {
		return StructureDescriptionEnum.FCT;
	}

	@Override
	public String toString() {
		return "FctStructure{" + "environment=" + environment + ", holder=" + holder + '}';
	}

	/**
	 * 
	 * @param pEnvironment
	 * @param pHolder
	 */
	public FctStructure(
			final FctEnvironment pEnvironment,
			final FctHolder pHolder) {
		// Delegates to the no-arg constructor, then keeps the given environment and holder by
		// reference.
		this();
		environment = pEnvironment;
		holder = pHolder;
	}

	@Override
	public FctStructureDto generateGlobal() {
		// The combined set needs both parts. If either is missing, an empty DTO is returned and
		// nothing is generated.
		if (holder != null && environment != null) {
			FctEnvironmentHolderSet set = new FctEnvironmentHolderSet(environment, holder);
			set.setSize(FCT_DATA_MAXSIZE);
			byte[] environmentHolderBytes = set.generate();
			FctEnvironmentHolderDto envDto = new FctEnvironmentHolderDto(environmentHolderBytes);
			return new FctStructureDto(envDto);
		}
		return new FctStructureDto();
	}

	@Override
	public void parse(final FctStructureDto pStructureDto) {
		if (pStructureDto == null) {
			throw new IllegalArgumentException("'pCardletDto' is null.");
		}

		FctEnvironmentHolderSet set = new FctEnvironmentHolderSet();
		// The environment/holder DTO must be present, because it is dereferenced without a check.
		set.parse(pStructureDto.getEnvironmentHolderDto().getBytes());
		environment = set.getEnvironment();
		holder = set.getHolder();

		// Certificates are optional. When absent, any certificates from an earlier parse are left
		// in place.
		if (pStructureDto.getCertificatesDto() != null) {
			certificates = pStructureDto.getCertificatesDto().getBytes();
		}
	}

}
