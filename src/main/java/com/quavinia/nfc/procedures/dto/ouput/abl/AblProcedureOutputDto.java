package com.quavinia.nfc.procedures.dto.ouput.abl;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment;
import com.quavinia.nfc.parser.format.intercode.commons.holder.IIntercodeHolder;
import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class AblProcedureOutputDto extends AbstractProcedureDto {

    private AblContractSet ablContractSet;

    private IIntercodeEnvironment ablEnvironment;

    private IIntercodeHolder ablHolder;

    private boolean isContractUpdated;

    private boolean isBestContractUpdated;

    /**
     * Only the no-args constructor starts this as an empty list; the builder ignores the
     * initializer and leaves it null unless given.
     */
    private List<Integer> ablContractPointersToUpdate = new ArrayList<>();
}
