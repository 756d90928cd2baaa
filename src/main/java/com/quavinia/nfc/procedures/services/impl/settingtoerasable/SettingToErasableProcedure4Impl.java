package com.quavinia.nfc.procedures.services.impl.settingtoerasable;

import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;

/**
 * Procedure 4 is not available for either card type: both entry points always throw
 * ProcedureFeatureNotImplementedException, so callers must expect it.
 */
public final class SettingToErasableProcedure4Impl extends AbstractSettingToErasableProcedureImpl {

    @Override
    protected SettingToErasableOutputDto executeAbl(SettingToErasableInputDto dto) throws ProcedureException {
        throw new ProcedureFeatureNotImplementedException("Setting to erasable procedure 4 for ABL");
    }

    @Override
    protected SettingToErasableOutputDto executeT2(SettingToErasableInputDto dto) throws ProcedureException {
        throw new ProcedureFeatureNotImplementedException("Setting to erasable procedure 4 for T2");
    }

}
