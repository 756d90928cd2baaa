package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;

/**
 * Implement the algorithm of the acceptance procedure 6
 *
 */
public class AcceptanceProcedure6Impl extends AbstractAcceptanceProcedureImpl
{

    /**
     * Constructors
     *
     */
    public AcceptanceProcedure6Impl()
    {
    }

    @Override
    protected AcceptanceOutputDto executeAbl( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        // Not implemented for this process
        throw new ProcedureFeatureNotImplementedException( "Acceptance procedure 6 for ABL" );
    }

    /**
     * Procedure 6 supports only T2. This chain has no common or geographical validity step.
     */
    @Override
    protected AcceptanceOutputDto executeT2( AcceptanceInputDto pInputDto ) throws ProcedureException
    {
        final AcceptanceOutputDto outputDto = new AcceptanceOutputDto();
        
        /**
         * Exec subproc du traitement spécifique T2
         */
        executeSubProcT2( pInputDto );
        
        /**
         * Exec subproc vérification du réseau IDFM et statut du contrat
         */
        checkNetworkIdfAndContractStatus( pInputDto );
        
        /**
         * Exec subproc validité temporelle
         */
        executeSubProcTemporalValidity( pInputDto );
        
        /**
         * Exec subproc voyage in correspondance
         */
        final boolean inConnection = executeSubProcTravelInConnection(pInputDto);
        // Set before the counter check; if that check throws, this output object is never
        // returned.
        outputDto.setInConnection(inConnection);
        
        /**
         * Exec subproc vérification du compteur
         */
        checkCounterCountValue(pInputDto, inConnection);
             
        // Reached only when every preceding check returned without throwing.
        outputDto.setAccepted(true);
        
        return outputDto;
    }
}
