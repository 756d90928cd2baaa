package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.services.utils.Assert;

/**
 * Implement the algorithm of the acceptance procedure 4
 *
 */
public class AcceptanceProcedure4Impl extends AbstractAcceptanceProcedureImpl
{

    /**
     * Constructors
     *
     */
    public AcceptanceProcedure4Impl()
    {
    }

    /**
     * Shared chain for both paths. The counter check depends on the travel-in-connection result,
     * so it must stay after that step.
     */
    private boolean executeCommonProcedure( final AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        // ABL
        Assert.getInstance().notNull(pInputDto);
        executeSubProcCommon( pInputDto );

        executeSubProcGeographicalValidity(pInputDto);

        /**
         * Exec subproc validite temporelle
         */
        executeSubProcTemporalValidity( pInputDto );

        /**
         * Exec subproc voyage in correspondance
         */
        // ABL
        final boolean inConnection = executeSubProcTravelInConnection(pInputDto);

        checkCounterCountValue(pInputDto, inConnection);

        return inConnection;
    }

    /**
     * Accepted is set only after the whole chain has returned without throwing.
     */
    @Override
    protected AcceptanceOutputDto executeAbl( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        final AcceptanceOutputDto outputDto = new AcceptanceOutputDto();
        final boolean inConnection = executeCommonProcedure(pInputDto);
        outputDto.setInConnection(inConnection);
        outputDto.setAccepted(true);
        
        return outputDto;
    }

    /**
     * The T2-specific step runs before the shared chain, so a T2 rejection happens before any
     * common check.
     */
    @Override
    protected AcceptanceOutputDto executeT2( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        final AcceptanceOutputDto outputDto = new AcceptanceOutputDto();
        
        /**
         * Exec subproc du traitement spécifique T2C
         */
        executeSubProcT2( pInputDto );
        
        final boolean inConnection = executeCommonProcedure(pInputDto);
        outputDto.setInConnection(inConnection);
        outputDto.setAccepted(true);
        
        return outputDto;
    }

}
