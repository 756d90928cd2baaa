/*
 * Checks that an event built for an ABL card carries the contract's network id as a hexadecimal
 * string. A validation contract with one event code goes into a ValidationInputDto, and an empty
 * Intercode V2 contract wrapped in an ABL contract set goes in beside it. The input is then passed
 * to createAblEvent on ValidationProcedure3Impl, and only the network id of the returned event is
 * checked.
 */
package com.quavinia.nfc.procedures.services.impl.validation;

import static org.junit.Assert.assertEquals;

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContract;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.intercode.v2.contract.type.IntercodePublicTransportContractV2;
import com.quavinia.nfc.parser.format.intercode.v2.contract.event.IntercodeEventLogV2;
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationContractDto;
import com.quavinia.nfc.procedures.dto.input.model.validation.ValidationEventCodeDto;

import java.util.HashSet;

import org.joda.time.DateTime;
import org.junit.Test;

/** The validation event written on an ABL card. */
public class AbstractValidationProcedureImplTest {

    @Test
    public void theEventCarriesTheNetworkIdInHexadecimal() throws Exception {
        ValidationEventCodeDto eventCode = new ValidationEventCodeDto();
        eventCode.setEventCode("51");
        // An empty set of data ids, so the event code adds no extra Intercode data to the event.
        eventCode.setIntercodeDataIds(new HashSet<>());
        ValidationContractDto contract = new ValidationContractDto();
        // Written as a hex literal so the expected string is plain to read: 0x250502 is 2426114 in
        // decimal, and the event must carry "250502", not "2426114".
        contract.setNetworkId(0x250502);
        contract.getEvents().add(eventCode);

        AblContract ablContract = new AblContract();
        // The ABL set needs a contract to build from; a blank Intercode V2 contract is enough
        // because only the network id is checked.
        ablContract.setContract(new IntercodePublicTransportContractV2());
        AblContractSet ablContractSet = new AblContractSet();
        ablContractSet.setContract(ablContract);

        ValidationInputDto input = ValidationInputDto.builder()
                .contract(contract)
                .eventLocationId("0001")
                .eventTransportCode(1)
                .ablInputDto(AblProcedureInputDto.builder().ablContractSet(ablContractSet).build())
                .build();

        // The other arguments are given fixed values; the network id comes from the contract
        // inside the input.
        IntercodeEventLogV2 event = new ValidationProcedure3Impl()
                .createAblEvent("", (short) 0, new DateTime(2024, 3, 10, 8, 0), 1, false, null, input);

        assertEquals("250502", event.getEventNetworkId());
    }
}
