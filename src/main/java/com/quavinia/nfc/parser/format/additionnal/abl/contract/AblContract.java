package com.quavinia.nfc.parser.format.additionnal.abl.contract;

import com.quavinia.nfc.parser.format.additionnal.abl.AblAbstractParsableElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.factory.IntercodeElementFactory;
import com.quavinia.nfc.parser.format.intercode.v1.enums.ContractStructureEnumV1;
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStructureEnumV2;
import com.quavinia.nfc.parser.parser.dto.abl.AblContractDto;
import com.quavinia.nfc.parser.parser.util.ByteTabFusionUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Élément de la table {@link AblContractSet#contract}.<br>
 * Contient le meilleur contrat et le contrat de transport.
 *
 */
public final class AblContract extends AblAbstractParsableElement<AblContractDto> implements Comparable<AblContract> {

    /** Logger provider. */
    private static final Logger LOGGER = LoggerFactory.getLogger(AblContract.class);

    /** Meilleur contrat. */
    private IIntercodeBestContract bestContract;

    /** Contrat de transport. */
    private IIntercodeContract contract;

    /** Index du contrat dans la liste des contrats. */
    private int record;

    /** Constructeur. */
    public AblContract() {
        super();
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AblContract)) {
            return false;
        }
        final AblContract other = (AblContract) object;
        // Equality, hashCode and compareTo all use only record. Two contracts with the same record
        // but different content are equal and collapse into one in a set or map.
        if (this.record != other.record) {
            return false;
        }
        return true;
    }

    /**
     * Get the bestContract.
     *
     * @return the bestContract
     */
    public IIntercodeBestContract getBestContract() {
        return this.bestContract;
    }

    /**
     * Get the contract.
     *
     * @return the contract
     */
    public IIntercodeContract getContract() {
        return this.contract;
    }

    /**
     * Get the intercodeContract index.
     *
     * @return the record
     */
    public int getRecord() {
        return this.record;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes only record, matching equals. For example, record 3 gives 31 + 3 = 34.
        result = prime * result + this.record;
        return result;
    }

    /**
     * Set the bestContract.
     *
     * @param bestContract the bestContract to set
     */
    public void setBestContract(final IIntercodeBestContract bestContract) {
        this.bestContract = bestContract;
    }

    /**
     * Set the contract.
     *
     * @param contract the contract to set
     */
    public void setContract(final IIntercodeContract contract) {
        this.contract = contract;
    }

    /**
     * Set the intercodeContract index.
     *
     * @param record the record to set
     */
    public void setRecord(final int record) {
        this.record = record;
    }

    /** {@inheritDoc} */
    @Override
    public int compareTo(final AblContract other) {
        // Orders by ascending record, consistent with equals.
        return Integer.valueOf(this.record).compareTo(other.getRecord());
    }

    /** {@inheritDoc} */
    @Override
    public AblContractDto generateGlobal() {
        final AblContractDto ablContractDto = new AblContractDto();
        ablContractDto.setRecord(this.record);

        if (this.bestContract != null) {
            ablContractDto.setBestContract(this.bestContract.generate());
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'bestContract' is null.");
            }
        }

        if (this.contract != null) {
            // The contract bytes are right-filled with 0x00 to a width of 29. For example, a
            // 20-byte contract gains 9 zero bytes.
            ablContractDto.setContract(ByteTabFusionUtil.rigthFillTab(this.contract.generate(), 29, (byte) 0x00));
        } else {
            if (LOGGER.isTraceEnabled()) {
                LOGGER.trace("generateGlobal - 'contract' is null.");
            }
        }

        return ablContractDto;
    }

    /** {@inheritDoc} */
    @Override
    public void parse(final AblContractDto ablContractDto, final IntercodeVersionEnum intercodeVersion) {
        assertNotNull(ablContractDto);

        this.record = ablContractDto.getRecord();

        // The best contract is built only once. On a reused instance the DTO's best-contract bytes
        // are not read again, and the earlier tariff and type decide how the contract is parsed.
        if (this.bestContract == null) {
            final byte[] intercodeBestContract = ablContractDto.getBestContract();
            if (intercodeBestContract == null) {
                throw new IllegalArgumentException("'intercodeBestContract' is null.");
            }
            this.bestContract = IntercodeElementFactory.buildIntercodeBestContract(intercodeVersion);
            this.bestContract.parse(intercodeBestContract);
        }

        // The contract bytes are required even when parsing stops below for lack of a tariff or
        // for an unknown type.
        final byte[] intercodeContract = ablContractDto.getContract();
        if (intercodeContract == null) {
            throw new IllegalArgumentException("'intercodeContract' is null.");
        }

        // Without a tariff this returns leaving contract as it was, which is null on a first
        // parse. Record and best contract are already set at this point.
        if (this.bestContract.getBestContratTariff() == null) {
            // Sans tarif, le contrat ne peut pas être parsé.
            LOGGER.warn("parse - 'bestContratTariff' is null => Cannot parse the contract");
            return;
        }

        // Any version other than V1 selects the V2 structures.
        final boolean isV1 = (IntercodeVersionEnum.V1 == intercodeVersion);

        Enum structure;
        // Type 0xFF uses the dedicated FF contract. Every other type uses the public transport
        // contract, with a structure picked by type below.
        if (this.bestContract.getBestContratType() == 0xFF) {
            this.contract = IntercodeElementFactory.buildIntercodeContractFF(intercodeVersion);
            structure = (isV1) ? ContractStructureEnumV1.INTERCODE_CONTRACT_FF : ContractStructureEnumV2.INTERCODE_CONTRACT_FF;
        } else {
            this.contract = IntercodeElementFactory.buildIntercodePublicTransportContract(intercodeVersion);

            // Set the structure.
            switch (this.bestContract.getBestContratType()) {
                case 0x00:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_00 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_00;
                    break;
                case 0x01:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_01 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_01;
                    break;
                case 0x03:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_03 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_03;
                    break;
                case 0x04:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_04 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_04;
                    break;
                case 0x0A:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_0A : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_0A;
                    break;
                case 0x0B:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_0B : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_0B;
                    break;
                case 0x10:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_10 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_10;
                    break;
                case 0x11:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_11 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_11;
                    break;
                case 0x12:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_12 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_12;
                    break;
                case 0x15:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_15 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_15;
                    break;
                case 0x17:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_17 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_17;
                    break;
                case 0x20:
                    // Types 0x20, 0x21 and 0x46 have only a V2 structure, which is used whatever
                    // the version.
                    structure = ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_20;
                    break;
                case 0x21:
                    structure = ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_21;
                    break;
                case 0x40:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_40 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_40;
                    break;
                case 0x41:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_41 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_41;
                    break;
                case 0x42:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_42 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_42;
                    break;
                case 0x43:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_43 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_43;
                    break;
                case 0x46:
                    structure = ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_46;
                    break;
                case 0x50:
                    structure = (isV1) ? ContractStructureEnumV1.INTERCODE_PUBLIC_TRANSPORT_50 : ContractStructureEnumV2.INTERCODE_PUBLIC_TRANSPORT_50;
                    break;
                default:
                    // The type is logged in upper-case hex. For example, type 42 is logged as 2A.
                    LOGGER.warn("parse - 'bestContratType' = {}h is unknown => Cannot parse the contract", Integer.toHexString(this.bestContract.getBestContratType()).toUpperCase());
                    // Drops the contract just built, so callers get no contract rather than an
                    // unparsed one.
                    this.contract = null;
                    return;
            }
        }

        // The chosen structure is handed over under the key contract_structure before parse runs,
        // so the bytes are read with the layout of that type.
        final Map<String, Object> map = new HashMap<String, Object>(1);
        map.put("contract_structure", structure);

        this.contract.setParameter(map);
        this.contract.parse(intercodeContract);
    }
}
