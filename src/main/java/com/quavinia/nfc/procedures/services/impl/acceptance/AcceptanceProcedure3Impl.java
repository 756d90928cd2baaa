package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;

/**
 * Implement the algorithm of the acceptance procedure 3
 *
 */
public class AcceptanceProcedure3Impl extends AbstractAcceptanceProcedureImpl
{

    /**
     * Constructors
     *
     */
    public AcceptanceProcedure3Impl()
    {
    }

    /**
     * Same chain as the basic ABL acceptance, with a final contract status and priority check that
     * receives the output object.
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
        
        /**
         * Exec subproc check contract status
         */
        checkContractStatusAndPriority(pInputDto, outputDto);

        // Set again after the status check, so a normal return always reports accepted.
        outputDto.setAccepted(true);
        
        return outputDto;
    }
    

    /**
     * Procedure 3 supports only the ABL path.
     */
    @Override
    protected AcceptanceOutputDto executeT2( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        // Not implemented for this process
        throw new ProcedureFeatureNotImplementedException( "Acceptance procedure 3 for T2" );
    }

}
