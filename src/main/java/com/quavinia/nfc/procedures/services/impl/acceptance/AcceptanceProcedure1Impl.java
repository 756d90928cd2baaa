package com.quavinia.nfc.procedures.services.impl.acceptance;

import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract;
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet;
import com.quavinia.nfc.parser.format.additionnal.t2.counter.T2Counter;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure00;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0B;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.proprietary.contract.counter.UnknownCounterStructure;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNoMoreValidableException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotAutovalidableException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotStartedException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractOutOfDateException;
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractSoldOutException;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.Assert;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

/**
 * Implement the algorithm of the acceptance procedure 1
 */
public class AcceptanceProcedure1Impl extends AbstractAcceptanceProcedureImpl
{

    @Override
    protected AcceptanceOutputDto executeAbl( AcceptanceInputDto pInputDto) throws ProcedureException {
        // Procedure 1 supports only the T2 path; ABL input is always rejected here.
        throw new ProcedureFeatureNotImplementedException( "Acceptance procedure 1 for ABL");
    }

    /**
     * Accepts a T2 contract when the current date falls inside its validity window (widened by
     * grace periods), the contract is autovalidable and the chosen counter covers the debit. Every
     * rejection is an exception; a normal return is always accepted and in connection.
     */
    @Override
    protected AcceptanceOutputDto executeT2(AcceptanceInputDto pInputDto) throws ProcedureException
    {
        final AcceptanceOutputDto outputDto = new AcceptanceOutputDto();

        final T2ContractSet contractSet = pInputDto.getT2InputDto().getT2ContractSet();
        // Missing contract set, contract or current date fails with an IllegalArgumentException
        // that has no message.
        if(contractSet == null || contractSet.getContract() == null || pInputDto.getCurrentDate() == null)
        {
            throw new IllegalArgumentException();
        }

        // Throws ClassCastException if the T2 data is not an intercode contract.
        final T2CDIntercodeContract contractT2Data = (T2CDIntercodeContract) contractSet.getContract().getContractT2Data();
        // Only V2 public transport contracts are handled; any other type is rejected just below.
        final IntercodePublicTransportContractV2 contract = contractT2Data.getContract() instanceof IntercodePublicTransportContractV2 ? (IntercodePublicTransportContractV2) contractT2Data.getContract() : null;
        if(contract == null)
        {
            throw new IllegalArgumentException();
        }

        final DateTime currentDate = new DateTime(pInputDto.getCurrentDate());
        // Extends the end date to the last millisecond of that day, so an end date at 00:00
        // becomes 23:59:59.999 of the same day.
        final DateTime contractValidityEndDate = new DateTime(contract.getContractValidityEndDate()).plusDays(1).minusMillis(1);
        final AcceptanceContractDto acceptanceContractDto = pInputDto.getContract();
        // Start date is optional; null means there is no lower bound and only the end-side checks
        // apply.
        final DateTime contractValidityStartDate = contract.getContractValidityStartDate() != null ? new DateTime(contract.getContractValidityStartDate()) : null;
        DateTime gracePeriodBefore;
        DateTime gracePeriodAfter;

        // Check that the validity period is consistent
        if(contractValidityStartDate != null && DateTimeComparator.getInstance().compare(contractValidityStartDate, contractValidityEndDate) > 0)
        {
            // An inverted period is rejected before any date comparison.
            throw new IllegalArgumentException("ContractValidityStartDate is null or after ContractValidityEndDate");
        }

        // Start date exists and currentDate is before start date
        if(contractValidityStartDate != null && DateTimeComparator.getInstance().compare(currentDate, contractValidityStartDate) < 0)
        {
            // Process start date grace period
            gracePeriodBefore = new DateTime(contractValidityStartDate);

            // Without a grace period the threshold stays at the start date, so any date before the
            // start is rejected. With 10 minutes and a start at 08:00, acceptance begins at 07:50.
            if(acceptanceContractDto.getGracePeriodBefore() != null)
            {
                gracePeriodBefore = new DateTime(contractValidityStartDate).minusMinutes(acceptanceContractDto.getGracePeriodBefore());
            }

            if(DateTimeComparator.getInstance().compare(currentDate, gracePeriodBefore) < 0)
            {
                throw new AcceptanceContractNotStartedException(gracePeriodBefore);
            }
            // Check if contract is no more validable
            else if(DateTimeComparator.getInstance().compare(currentDate, contractValidityEndDate) >= 0)
            {
                throw new AcceptanceContractNoMoreValidableException(contractValidityEndDate);
            }
        }
        else
        {
           // Process end date grace period
            gracePeriodAfter = new DateTime(contractValidityEndDate);
            // This branch also covers contracts without a start date. With a 30-minute grace, an
            // end of 23:59:59.999 accepts until 00:29:59.999 the next day.
            if(acceptanceContractDto.getGracePeriodAfter() != null)
            {
                gracePeriodAfter = new DateTime(contractValidityEndDate).plusMinutes(acceptanceContractDto.getGracePeriodAfter());
            }

            // The bound is inclusive: a date equal to the grace limit is still accepted.
            if(DateTimeComparator.getInstance().compare(currentDate, gracePeriodAfter) > 0)
            {
                throw new AcceptanceContractOutOfDateException(gracePeriodAfter);
            }
        }

        // T2C
        // Check if it is autovalidable
        if(acceptanceContractDto.getAutoValidable() == null || !acceptanceContractDto.getAutoValidable())
        {
            throw new AcceptanceContractNotAutovalidableException();
        }

        // Ensures the instantiation is present before its counters are read.
        Assert.getInstance().notNull(acceptanceContractDto.getT2Instanciation());
        final ICounterStructureEnum counterA = acceptanceContractDto.getT2Instanciation().getCounterA();
        final ICounterStructureEnum counterB = acceptanceContractDto.getT2Instanciation().getCounterB();

        // Select the counter
        T2Counter counter = null;
        // Counter A is used when A is not UNKNOWN and B is UNKNOWN or null; counter B is used the
        // other way round. Otherwise no counter is chosen and the sold-out check is skipped.
        if(counterA != IntercodeCounterStructureEnum.UNKNOWN && (counterB == IntercodeCounterStructureEnum.UNKNOWN || counterB == null))
        {
            counter = contractSet.getCounterA();
        }
        else if(counterB != IntercodeCounterStructureEnum.UNKNOWN && (counterA == IntercodeCounterStructureEnum.UNKNOWN || counterA == null))
        {
            counter = contractSet.getCounterB();
        }

        // Check if it is sold out
        if(counter != null)
        {
            // Case of 0B
            if(counter.getCounterStructure() instanceof IntercodeCounterStructure0B)
            {
                final IntercodeCounterStructure0B counterStructure = (IntercodeCounterStructure0B) counter.getCounterStructure();
                // A debit equal to the remaining count passes and leaves zero. With a count of 3,
                // a debit of 3 passes and a debit of 4 is sold out.
                if(acceptanceContractDto.getDebit() > counterStructure.getCounterContractCount())
                {
                    throw new AcceptanceContractSoldOutException(acceptanceContractDto.getDebit(), counterStructure.getCounterContractCount());
                }
            }
            // Case of 00
            else if(counter.getCounterStructure() instanceof IntercodeCounterStructure00)
            {
                final IntercodeCounterStructure00 counterStructure = (IntercodeCounterStructure00) counter.getCounterStructure();
                if(acceptanceContractDto.getDebit() > counterStructure.getCounterCount())
                {
                    throw new AcceptanceContractSoldOutException(acceptanceContractDto.getDebit(), counterStructure.getCounterCount());
                }
            }
            // Case of unknown counter
            else if(counter.getCounterStructure() instanceof UnknownCounterStructure)
            {
                // The raw value is read as hexadecimal, so "0A" gives 10. A non-hex value throws
                // NumberFormatException.
                final Integer value = Integer.parseInt(((UnknownCounterStructure)counter.getCounterStructure()).getCounterValue(), 16);
                if(acceptanceContractDto.getDebit() > value)
                {
                    throw new AcceptanceContractSoldOutException(acceptanceContractDto.getDebit(), value);
                }
            }
            else
            {
                // Any other structure, including a null one, is rejected as unsupported.
                throw new ProcedureFeatureNotImplementedException("CounterStructure " + (counter.getCounterStructure() != null ? counter.getCounterStructure().getClass().getName() : null));
            }
        }

        outputDto.setAccepted(true);
        outputDto.setInConnection(true);

        return outputDto;
    }
}
