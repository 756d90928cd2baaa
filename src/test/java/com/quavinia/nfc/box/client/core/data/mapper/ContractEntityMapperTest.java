/*
 * Calls two mapper companions directly. One maps a Contract parsed from JSON by Gson into an
 * acceptance contract DTO, checking that its tariff and network id strings are read as
 * hexadecimal. The other maps a card ticket to a quotation title, checking that both version
 * numbers carry over.
 */
package com.quavinia.nfc.box.client.core.data.mapper;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.quavinia.nfc.box.client.core.dto.TicketDto;
import com.quavinia.nfc.box.client.core.dto.out.NfcQuotationTitle;
import com.quavinia.nfc.procedures.dto.input.model.acceptance.AcceptanceContractDto;
import com.quavinia.nfc.procedures.setting.Contract;
import com.quavinia.nfc.transverse.enums.AidEnum;

import org.junit.Test;

/** The Box mappers turn stored contract settings and card tickets into the procedures' and server's DTOs. */
public class ContractEntityMapperTest {

    @Test
    public void theAcceptanceContractReadsTheStoredKeyAsHexadecimal() {
        // The key as the Box stores it and ContractInfoMapper looks it up: zero-padded, upper-case hexadecimal.
        Contract contract = new Gson().fromJson("{\"contractKey\":{\"contractTariff\":\"00A1\",\"providerId\":\"2\","
                + "\"applicationVersion\":\"1\",\"intercodeVersion\":\"2\",\"networkId\":\"250901\"},"
                + "\"partnerContractId\":\"P1\",\"name\":\"Ticket\",\"mask\":\"0\",\"t2Instanciation\":{\"instanciationId\":1}}",
                Contract.class);

        AcceptanceContractDto dto = ContractEntityMapper.Companion.mapToAcceptanceContractDto(contract);

        // Hexadecimal reading: "00A1" gives 0xA1 = 161 and "250901" gives 0x250901 = 2427137, not
        // the decimal values.
        assertEquals(Integer.valueOf(0xA1), dto.getContractTariff());
        assertEquals(Integer.valueOf(0x250901), dto.getNetworkId());
    }

    @Test
    public void theQuotationTitleCarriesTheTicketsIntercodeVersion() {
        TicketDto ticket = new TicketDto();
        ticket.setContractTariff("0001");
        ticket.setContractProvider("2");
        ticket.setContractNetworkId("250502");
        // Application 1 and intercode 2 differ, so the assertions below tell the two fields apart.
        ticket.setContractApplicationVersionNumber(1);
        ticket.setContractIntercodeVersionNumber(2);

        NfcQuotationTitle title = TicketDtoMapper.Companion.mapToNfcQuotationTitle(ticket, AidEnum.ABL_IDF);

        assertEquals(2, title.getContractIntercodeVersionNumber());
        assertEquals(1, title.getContractApplicationVersionNumber());
    }
}
