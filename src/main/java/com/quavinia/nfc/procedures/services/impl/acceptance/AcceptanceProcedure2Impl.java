package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;

/**
 * Implement the algorithm of the acceptance procedure 2
 *
 */
public class AcceptanceProcedure2Impl extends AbstractAcceptanceProcedureImpl
{
    /**
     * Constructors
     *
     */
    public AcceptanceProcedure2Impl()
    {
    }

    /**
     * Runs the common, geographical and temporal checks, then travel in connection. Any failing
     * check throws, so accepted is set only after all of them pass.
     */
    @Override
    protected AcceptanceOutputDto executeAbl( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        final AcceptanceOutputDto outputDto = new AcceptanceOutputDto();

        // ABL
        Assert.getInstance().notNull(pInputDto);
        executeSubProcCommon( pInputDto );

        executeSubProcGeographicalValidity(pInputDto);

        /**
         * Exec subproc validite temporelle
         */
        executeSubProcTemporalValidity( pInputDto );

        // ABL
        outputDto.setAccepted(true);

        /**
         * Exec subproc voyage in correspondance
         */
        // ABL
        final boolean inConnection = executeSubProcTravelInConnection(pInputDto);

        outputDto.setInConnection(inConnection);

        return outputDto;
    }

    /**
     * Procedure 2 supports only the ABL path.
     */
    @Override
    protected AcceptanceOutputDto executeT2( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        // Not implemented for this process
        throw new ProcedureFeatureNotImplementedException( "Acceptance procedure 2 for T2" );
    }

}
