package com.quavinia.nfc.procedures.services.impl.timevalidity.helper;

import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2;
import com.quavinia.nfc.procedures.dto.input.model.browse.TimeValidityInputDto;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;
import com.quavinia.nfc.transverse.util.EnumUtil;

public class TimeValidityStatusHelper {

    /**
     * NEVER_USED, PARTLY_USED, TO_BE_RENEWED and ERASABLE are compliant. Outside ABL a BLOCKED
     * status is also accepted, and any other status gives false. The contract and its status key
     * must be non-null.
     */
    public static boolean checkContractStatus(final TimeValidityInputDto inputDto) {
        boolean isContractStatusCompliant = false;
        IKeyGenericEnum contractStatusKey = inputDto.getContract().getContractStatus();

        /*
         * Resolve the contract status by its key
         */
        ContractStatusEnumV2 contractStatus = EnumUtil.getEnumValueByKey(contractStatusKey.getKey(),
                ContractStatusEnumV2.class);
        if (contractStatus == ContractStatusEnumV2.NEVER_USED
                || contractStatus == ContractStatusEnumV2.PARTLY_USED
                || contractStatus == ContractStatusEnumV2.TO_BE_RENEWED
                || contractStatus == ContractStatusEnumV2.ERASABLE) {
            isContractStatusCompliant = true;
        }

        /* BLOCKED contracts are only accepted outside ABL */
        if (inputDto.isAbl()) {
            if (isContractStatusCompliant) {
                return true;
            }
        } else {
            // The key object is compared by identity with the enum constant, so it matches only
            // when the key is that constant itself.
            if (isContractStatusCompliant || contractStatusKey == ContractStatusEnumV2.BLOCKED) {
                return true;
            }
        }

        return false;
    }
}
