package com.quavinia.nfc.procedures.dto.ouput;

import com.quavinia.nfc.procedures.dto.AbstractProcedureDto;
import com.quavinia.nfc.procedures.dto.ouput.abl.AblProcedureOutputDto;
import com.quavinia.nfc.procedures.dto.ouput.t2.T2ProcedureOutputDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code include the inherited AbstractProcedureDto fields as well as these.
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SettingToErasableOutputDto extends AbstractProcedureDto {

    private AblProcedureOutputDto ablOutputDto;

    private T2ProcedureOutputDto t2OutputDto;

    /**
     * The builder ignores this initializer; the field still starts false because it is a
     * primitive.
     */
    private boolean contractSetToErasable = false;
}
