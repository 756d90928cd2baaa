package com.quavinia.nfc.procedures.services.utils.builders;

import com.quavinia.nfc.parser.format.commons.contract.counter.CounterStructure;
import com.quavinia.nfc.parser.format.intercode.commons.counter.structures.IntercodeCounterStructure0C;
import com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataPayS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.data.extended.struct2x.ContractDataSoldS2xV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodeContractFFV2;
import com.quavinia.nfc.parser.format.proprietary.enums.ProprietaryCounterStructureEnum;
import com.quavinia.nfc.parser.parser.enums.ICounterStructureEnum;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingContractDto;
import com.quavinia.nfc.procedures.dto.input.model.issuing.IssuingIssuedTicketDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException;
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors;

import fr.devnied.bitlib.BitUtils;
import fr.devnied.bitlib.BytesUtils;

import java.util.Set;

/**
 * Static helpers that encode issuing data into contract fields; the class cannot be instantiated.
 */
public final class ContractBuilders {

    // Util class
    private ContractBuilders() {
    }

    /**
     * Builds the sale device from the contract serial number, unless the instanciation
     * contains the intercode data 136 or 48, in which case the ticket sale device is used.
     */
    public static Integer buildContractDataSaleDevice(IssuingIssuedTicketDto issue, boolean isT2) {
        Set<Integer> instanciationIds;
        if (isT2) {
            instanciationIds = issue.getContract().getT2Instanciation().getIntercodeDataIds();
        } else {
            instanciationIds = issue.getContract().getRtInstanciation().getIntercodeDataIds();
        }

        // The sale device is derived from the contract serial number only when neither intercode
        // data 136 nor 48 is present. Otherwise the ticket's own sale device is returned
        // unchanged.
        if (!instanciationIds.contains(136) &&
                !instanciationIds.contains(48)) {
            return buildContractDataSaleDevice(issue.getContractSerialNumber());
        }
        else {
            return issue.getSaleDevice();
        }
    }

    /**
     * This method computes the value of the contractDataSoldS2x, field S2x version 2.
     */
    private static ContractDataSoldS2xV2 buildContractDataSoldForSimpleCounter(IssuingIssuedTicketDto ticket) {
        ContractDataSoldS2xV2 contractDataSoldS2xV2 = new ContractDataSoldS2xV2();
        contractDataSoldS2xV2.setContractDataSoldX((int) ticket.getIssuedTicketsNumber());
        IssuingContractDto contract = ticket.getContract();
        // A missing debit stays null rather than becoming 0.
        contractDataSoldS2xV2.setContractDataDebitSoldX(contract.getDebit() != null ? contract.getDebit().intValue() : null);
        return contractDataSoldS2xV2;
    }

    /**
     * This method computes the value of the contractDataSoldS2x, field S2x version 2.
     */
    private static ContractDataSoldS2xV2 buildContractDataSoldForUsageCounter(ICounterStructureEnum counterStructure, IssuingContractDto contract) throws ProcedureException {
        // Eight bits are filled in total: 1 flag bit, a 5-bit structure key and 2 zero bits.
        // BitUtils writes most significant bit first, so the result is 128 + 4 * key, with a range
        // of 128 to 252.
        BitUtils contractDataSoldS2x = new BitUtils(8);

        if (counterStructure instanceof IntercodeCounterStructureEnum) {
            IntercodeCounterStructureEnum IntercodeCounterStructureEnum = (com.quavinia.nfc.parser.format.intercode.enums.IntercodeCounterStructureEnum) counterStructure;
            contractDataSoldS2x.setNextBoolean(true);
            switch (IntercodeCounterStructureEnum) {
                // The three structures share one encoding by falling through to the same
                // statement. Any other Intercode structure is rejected.
                case STRUCTURE_08:
                    // - (1 bit) O(1) => rother part is 0,
                case STRUCTURE_0B:
                    // - (1 bit) O(1) => rother part is 0,
                case STRUCTURE_0C:
                    // - (1 bit) O(1) => rother part is 0,
                    contractDataSoldS2x.setNextInteger(counterStructure.getKey(), 5);
                    break;
                default:
                    throw new ProcedureFeatureNotImplementedException("Method buildContractDataSold does not accept CounterStructure : " + counterStructure);
            }

            /*
            (1 bit) P BOOLEAN C (0)
            -Format FF non défini (0 ou 1). L’ET ne tient pas compte, ni ne modifie, ce poids fort.
            (2 bits) Q BOOLEAN C (00b)
            Structure 00 = aucun compteur ayant une structure prédéfinie
             */
            contractDataSoldS2x.setNextInteger(0x0, 2);
        } else {
            throw new ProcedureFeatureNotImplementedException("CounterStructureEnum is not instance of IntercodeCounterStructureEnum");
        }

        ContractDataSoldS2xV2 contractDataSoldS2xV2 = new ContractDataSoldS2xV2();
        contractDataSoldS2xV2.setContractDataSoldX(contractDataSoldS2x.getInteger());
        contractDataSoldS2xV2.setContractDataDebitSoldX(contract.getDebit() != null ? contract.getDebit().intValue() : null);

        return contractDataSoldS2xV2;
    }

    /**
     * This method computes the value of the contractDataSoldS2x, field S2x version 2.
     * <p>
     * USE CASE : 0070 Vente Boutique - Standard
     * EXCEPTION USE CASE : E0079 Compteur de voyages en annexe
     */
    public static ContractDataSoldS2xV2 buildContractDataSoldS2xV2(ICounterStructureEnum counterStructure, IssuingIssuedTicketDto ticket) throws ProcedureException {
        ContractDataSoldS2xV2 contractDataSoldS2xV2;

        // Intercode structures get the packed usage-counter byte, proprietary structures get the
        // issued ticket count. A null structure matches neither and fails with
        // NullPointerException on getClass().
        if (counterStructure instanceof IntercodeCounterStructureEnum) {
            contractDataSoldS2xV2 = buildContractDataSoldForUsageCounter(counterStructure, ticket.getContract());
        } else if (counterStructure instanceof ProprietaryCounterStructureEnum) {
            contractDataSoldS2xV2 = buildContractDataSoldForSimpleCounter(ticket);
        } else {
            throw new ProcedureFeatureNotImplementedException("Method updateContractDataSold not available for CounterStructure type : " + counterStructure.getClass());
        }

        return contractDataSoldS2xV2;
    }

    /**
     * Build the contract validity journeys.<br/>
     * The resulting String is the hexadecimal representation of a 16-bit value in which :
     * * the first 8 bits are fixed to `10110000b`
     * * the last 8 bits are the lowest byte of the 32-bit representation of the number of journeys
     * of the issued ticket.
     */
    public static String buildContractValidityJourneys(CounterStructure counterStructure, int numberOfJourneys) throws ProcedureException {
        // A null structure is rejected with "null" in the message, not with NullPointerException.
        if (counterStructure instanceof IntercodeCounterStructure0C) {
            return buildContractValidityJourneysCounter0C(numberOfJourneys);
        } else {
            throw new ProcedureFeatureNotImplementedException("buildContractValidityJourneys for CounterStructure " + (counterStructure != null ? counterStructure.getClass().getName() : null));
        }
    }

    /**
     * <strong>Formula : 10110000xxxxxxxx</strong>
     */
    private static String buildContractValidityJourneysCounter0C(int numberOfJourneys) {
        // The journey count is written as 32 bits and only its lowest byte, at bit 24, is kept.
        // Counts above 255 wrap: 300 gives 0x2C.
        BitUtils b = new BitUtils(32);
        // v (uint32) 32
        b.setNextLong(numberOfJourneys, 32);
        // (8 bits) P (value of v) BITS 24 =>  8 first rightbits
        b.setCurrentBitIndex(24);
        // handle part 10110000
        String prefix = "10110000";
        byte[] zzzzzzzz = b.getNextByte(8);
        String hexa = BytesUtils.toBinary(zzzzzzzz);
        prefix += hexa;
        // The leading 1 bit always gives a positive 16-bit value and exactly four lowercase hex
        // digits. For example, 10 journeys gives "b00a".
        int i = Integer.parseInt(prefix, 2);
        String s = Integer.toString(i, 16);
        return s;
    }

    public static Integer buildPriceAmount(Integer priceAmount, IntercodeContractFFV2 intercodeContractFFV2) {

        return buildPriceAmount(priceAmount, ContractAccessors.getContractPriceAmountMaxValueInCents(intercodeContractFFV2));
    }

    public static Integer buildPriceAmount(Integer priceAmount, ContractDataPayS2xV2 contractDataPayS2xV2) {

        return buildPriceAmount(priceAmount, ContractAccessors.getContractPriceAmountMaxValueInCents(contractDataPayS2xV2));
    }

    /**
     * Builds the sale device from a token serial number.
     *
     * @param tokenSerialNumber the token serial number
     * @return the sale device
     */
    public static Integer buildContractDataSaleDevice(long tokenSerialNumber) {

        // Only the low 32 bits of the serial number are used.
        BitUtils contractDataSaleDevice = new BitUtils(32);

        // ((32 bits) l C => Numero de série  (word)) ==> contractDataSaleDevice
        contractDataSaleDevice.setNextLong(tokenSerialNumber, 32);

        // (16 bits) E C arrière (code controleur) i = 1
        //  (7 bits) F BINARY 7 + ()Catégorie i = [25 → 31] R <= l BITS 3
        //  (8 bits) Items  N(Numero de controller)  R <= l BITS 24
        final int bitsNumber = 16;
        // Output layout: a constant 1 bit, then serial bits 3 to 9, then serial bits 24 to 31 (the
        // lowest byte). For serial 5 this gives 1 0000000 00000101 = 0x8005 = 32773.
        BitUtils sortedTsn = new BitUtils(bitsNumber);

        // (1 bit) Groupe 0 (control ) L-->R
        sortedTsn.setNextInteger(1, 1);

        // Catégorie
        contractDataSaleDevice.setCurrentBitIndex(3);
        sortedTsn.setNextInteger(contractDataSaleDevice.getNextInteger(7), 7);

        // Controlleur
        contractDataSaleDevice.setCurrentBitIndex(24);
        sortedTsn.setNextInteger(contractDataSaleDevice.getNextInteger(8), 8);

        byte[] dataForSaleDevice = sortedTsn.getData();
        // The two bytes are read big-endian. With the top bit always set, the result lies between
        // 0x8000 and 0xFFFF.
        return BytesUtils.byteArrayToInt(dataForSaleDevice);
    }

    /**
     * A price equal to or above the maximum is not clamped; it becomes 0, as does a null price.
     */
    private static Integer buildPriceAmount(Integer priceAmount, int maxPriceAmountInCents) {

        Integer contractDataPriceAmount = 0;

        if ((priceAmount != null) && (priceAmount < maxPriceAmountInCents)) {
            contractDataPriceAmount = priceAmount;
        }

        return contractDataPriceAmount;
    }

    public static String buildContractValidityJourneys(ICounterStructureEnum counterStructureEnum, int numberOfJourneys) throws ProcedureException {
        // Only the enum constant STRUCTURE_0C is accepted. A null enum falls through to the
        // exception.
        if (IntercodeCounterStructureEnum.STRUCTURE_0C == counterStructureEnum) {
            return ContractBuilders.buildContractValidityJourneysCounter0C(numberOfJourneys);
        } else {
            throw new ProcedureFeatureNotImplementedException("buildContractValidityJourneys for CounterStructure " + (counterStructureEnum));
        }
    }

}
