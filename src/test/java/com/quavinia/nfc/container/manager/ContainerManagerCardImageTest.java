/*
 * Runs a card image through ContainerManager.getContainerManagerForMobile and
 * AblManagePoLocally.parseCardlet. FakeCard holds records per SFI and logs the header of every
 * command it answers. cd972Card seeds an environment, a best-contracts list, an empty contract, a
 * counter and an event. fci builds the startup information, whose application subtype decides
 * which structure the manager expects. Of the three tests, one reads a full cardlet, one gives an
 * unknown subtype, and one removes the contract file so that a read fails.
 */
package com.quavinia.nfc.container.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.apdu.exception.BadSwException;
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto;
import com.quavinia.nfc.transverse.enums.container.ContainerDomainEnum;
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally;
import com.quavinia.nfc.container.manager.utils.exception.UnknownStructureException;
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet;
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet;
import com.quavinia.nfc.parser.format.header.StartupInformation;
import fr.devnied.bitlib.BitUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reads a Calypso ABL cardlet from a card image through the container manager, as the NFC library does. */
@RunWith(RobolectricTestRunner.class)
public class ContainerManagerCardImageTest {

    /** A card answering Read Record (by SFI) from its records; anything else is refused. */
    static final class FakeCard implements ISmartCardManager {
        /**
         * Records per SFI in the order record() added them; record number n is list index n-1.
         */
        final Map<Integer, List<byte[]>> files = new HashMap<>();
        /**
         * Headers of every command received, as CLA, INS, P1 and P2 in hex.
         */
        final List<String> sent = new ArrayList<>();

        void record(int sfi, byte[] data) {
            files.computeIfAbsent(sfi, k -> new ArrayList<>()).add(data);
        }

        @Override
        public ResponseAPDU executeApdu(CommandAPDU command) {
            byte[] apdu = command.toBytes();
            // Formatter prints a negative byte as its unsigned value, so a CLA of 0x94 is logged
            // as 94.
            sent.add(String.format("%02X%02X%02X%02X", apdu[0], apdu[1], apdu[2], apdu[3]));
            int ins = apdu[1] & 0xFF;
            int p1 = apdu[2] & 0xFF;
            int p2 = apdu[3] & 0xFF;
            if (ins == 0xB2 && (p2 & 0x07) == 0x04) {
                List<byte[]> records = files.get(p2 >> 3);
                // A record number of 0 or beyond the last record, or an SFI with no records,
                // answers 6A83 with no data.
                if (records != null && p1 >= 1 && p1 <= records.size()) {
                    byte[] data = records.get(p1 - 1);
                    byte[] answer = new byte[data.length + 2];
                    System.arraycopy(data, 0, answer, 0, data.length);
                    // The last byte stays 0, so the status word is 9000.
                    answer[data.length] = (byte) 0x90;
                    return new ResponseAPDU(answer);
                }
                return new ResponseAPDU(new byte[] {0x6A, (byte) 0x83});
            }
            return new ResponseAPDU(new byte[] {0x6D, 0x00});
        }

        @Override
        public List<ResponseAPDU> executeApdus(List<CommandAPDU> commands) {
            List<ResponseAPDU> responses = new ArrayList<>();
            for (CommandAPDU command : commands) {
                responses.add(executeApdu(command));
            }
            return responses;
        }
    }

    private static byte[] fci(int applicationSubType) {
        StartupInformation info = new StartupInformation();
        info.setAid("315449432E494341");
        info.setCalypsoSerialNumber("0000000012345678");
        info.setMaxSessionModifications(6);
        info.setPlatform(0x3C);
        info.setApplicationType(0x20);
        info.setApplicationSubType(applicationSubType);
        info.setSoftwareIssuer(0x01);
        info.setSoftwareVersion(0x01);
        info.setSoftwareRevision(0x01);
        byte[] fci = info.generate();
        // The generated FCI gets status 9000 appended, its final byte left at 0.
        byte[] withSw = new byte[fci.length + 2];
        System.arraycopy(fci, 0, withSw, 0, fci.length);
        withSw[fci.length] = (byte) 0x90;
        return withSw;
    }

    /** CD97-2 image: environment of network 250502, one best contract (tariff 0x1234) pointing at record 1. */
    private static FakeCard cd972Card() {
        FakeCard card = new FakeCard();
        BitUtils environment = new BitUtils(29 * 8);
        environment.setNextInteger(32, 6);                              // application version (Intercode 2)
        environment.setNextInteger(0x01, 7);                           // bitmap (last bit = first field): network id only
        environment.setNextHexaString("250502", 24);
        card.record(0x07, environment.getData());

        BitUtils bestContracts = new BitUtils(29 * 8);
        bestContracts.setNextInteger(1, 4);                             // one best contract
        bestContracts.setNextInteger(0x07, 3);                          // network id, tariff, pointer
        bestContracts.setNextHexaString("250502", 24);
        bestContracts.setNextInteger(0x1234, 16);
        bestContracts.setNextInteger(1, 5);
        card.record(0x1E, bestContracts.getData());

        // An all-zero contract record.
        card.record(0x09, new byte[29]);                                // contract record 1
        byte[] counters = new byte[29];
        counters[2] = 0x05;                                             // counter of contract 1 = 5
        card.record(0x19, counters);
        byte[] event = new byte[29];
        event[0] = 0x11;
        card.record(0x08, event);
        return card;
    }

    @Test
    public void readsEnvironmentContractCounterAndEventFromTheCard() throws Exception {
        FakeCard card = cd972Card();

        IManagePoLocally manager = ContainerManager.getContainerManagerForMobile(ContainerDomainEnum.TICKETING,
                "315449432E494341", fci(0x06), false, true, card);
        AblCardlet cardlet = ((AblManagePoLocally) manager).parseCardlet(AblDataToReadDto.builder()
                .recordToRead(1)
                .listEventToRead(com.quavinia.nfc.container.manager.enums.AblEventToReadEnum.LAST)
                .build());

        assertEquals("250502", cardlet.getStructure().getEnvHolder().getEnvironment().getEnvNetworkId());
        assertEquals(1, cardlet.getStructure().getBestContracts().getBestContracts().length);
        AblContractSet contractSet = cardlet.getStructure().getAblContractSet().get(0);
        assertEquals(1, contractSet.getContractPointer());
        // The tariff 0x1234 comes from the best-contracts record, since the contract record itself
        // is all zero.
        assertEquals(Integer.valueOf(0x1234), contractSet.getContract().getBestContract().getBestContratTariff());
        assertNotNull(contractSet.getCounter());
        // 013C is record 1 of SFI 7 (0x3C shifted right by 3) read singly (low bits 4); either CLA
        // byte is accepted.
        assertTrue(card.sent.contains("00B2013C") || card.sent.contains("94B2013C"));
    }

    @Test(expected = UnknownStructureException.class)
    public void refusesAnApplicationSubtypeWithNoKnownStructure() throws Exception {
        // Subtype 0x7E matches no known structure, so the factory itself throws
        // UnknownStructureException.
        ContainerManager.getContainerManagerForMobile(ContainerDomainEnum.TICKETING, "315449432E494341", fci(0x7E),
                false, true, cd972Card());
    }

    @Test(expected = BadSwException.class)
    public void aRecordTheCardRefusesStopsTheRead() throws Exception {
        FakeCard card = cd972Card();
        // With the SFI 9 list removed, reading the contract record gets 6A83, which parseCardlet
        // lets out as BadSwException.
        card.files.remove(0x09);                                        // contract record answers 6A83

        IManagePoLocally manager = ContainerManager.getContainerManagerForMobile(ContainerDomainEnum.TICKETING,
                "315449432E494341", fci(0x06), false, true, card);
        ((AblManagePoLocally) manager).parseCardlet(AblDataToReadDto.builder().recordToRead(1).build());
    }
}
