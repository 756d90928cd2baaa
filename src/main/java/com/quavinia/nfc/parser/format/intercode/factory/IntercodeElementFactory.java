package com.quavinia.nfc.parser.format.intercode.factory;

import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContract;
import com.quavinia.nfc.parser.format.intercode.commons.contract.best.IIntercodeBestContractList;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeSpecialEventList;
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeVersionEnum;
import com.quavinia.nfc.parser.format.intercode.v1.contract.best.IntercodeBestContractListV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.best.IntercodeBestContractV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.event.IntercodeEventLogV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.event.IntercodeSpecialEventListV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodeContractFFV1;
import com.quavinia.nfc.parser.format.intercode.v1.contract.type.IntercodePublicTransportContractV1;
import com.quavinia.nfc.parser.format.intercode.v1.environment.IntercodeEnvironmentV1;
import com.quavinia.nfc.parser.format.intercode.v1.holder.IntercodeHolderV1;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractListV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.best.IntercodeBestContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeSpecialEventListV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.environment.IntercodeEnvironmentV2;
import com.quavinia.nfc.parser.format.intercode.v2.holder.IntercodeHolderV2;

/**
 * Factory pour instancier les différentes classes des différents elements de la norme Intercode V1/V2 :
 * <ul>
 *     <li>Holder</li>
 *     <li>Contrat</li>
 *     <li>ContractList</li>
 *     <li>Environment</li>
 *     <li>EventLog</li>
 *     <li>SpecialEventList</li>
 * </ul>
 **/
public final class IntercodeElementFactory {


    /**
     * The class holds only static builders; the private constructor stops anyone creating an
     * instance.
     */
    private IntercodeElementFactory() {
        // Contructeur vide
    }

    /**
     * Every builder here uses the same rule: only V1 selects the V1 class, while V2, UNKNOWN and
     * null all take the V2 branch. So no builder throws on an unknown or missing version. Each
     * call returns a new instance.
     */
    public static IIntercodeHolder buildHolder(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeHolderV1();
        } else {
            return new IntercodeHolderV2();
        }
    }

    public static IIntercodeBestContract buildIntercodeBestContract(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeBestContractV1();
        } else {
            return new IntercodeBestContractV2();
        }
    }

    /**
     * Returns an array of i null slots whose runtime type is the version-specific class. Storing
     * an element of the other version later throws ArrayStoreException, even though the declared
     * type is the shared interface. A negative i throws NegativeArraySizeException, and 0 gives an
     * empty array.
     */
    public static IIntercodeBestContract[] buildIntercodeBestContractArray(final IntercodeVersionEnum ive, final int i) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeBestContractV1[i];
        } else {
            return new IntercodeBestContractV2[i];
        }
    }

    public static IIntercodeBestContractList buildIntercodeBestContractList(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeBestContractListV1();
        } else {
            return new IntercodeBestContractListV2();
        }
    }

    /**
     * The FF contract and the public transport contract share the IIntercodeContract return type,
     * so the caller picks the builder that matches the contract type being parsed.
     */
    public static IIntercodeContract buildIntercodeContractFF(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeContractFFV1();
        } else {
            return new IntercodeContractFFV2();
        }
    }

    public static IIntercodeEnvironment buildIntercodeEnvironment(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeEnvironmentV1();
        } else {
            return new IntercodeEnvironmentV2();
        }
    }

    public static IIntercodeEventLog buildIntercodeEventLog(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeEventLogV1();
        } else {
            return new IntercodeEventLogV2();
        }
    }

    public static IIntercodeContract buildIntercodePublicTransportContract(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodePublicTransportContractV1();
        } else {
            return new IntercodePublicTransportContractV2();
        }
    }

    /**
     * Like the other builders, this returns a new, empty list object for the chosen version;
     * filling it is left to the caller.
     */
    public static IIntercodeSpecialEventList buildIntercodeSpecialEventList(final IntercodeVersionEnum ive) {
        if (IntercodeVersionEnum.V1 == ive) {
            return new IntercodeSpecialEventListV1();
        } else {
            return new IntercodeSpecialEventListV2();
        }
    }
}
