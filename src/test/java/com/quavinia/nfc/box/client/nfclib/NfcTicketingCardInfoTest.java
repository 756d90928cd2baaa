/*
 * Builds the NFC ticketing library with the secure element module replaced by one returning a
 * scripted SIM, then asks it for the card info or the cardlet of the ABL_IDF application. The SIM
 * answers one command with a generated FCI and records every command it receives as hex. The
 * injector's module is set before each build and reset after each test, so no test sees another's
 * module. One test expects the serial number from the FCI and Get Data as the first command sent.
 * The other expects a TicketingException for an application subtype of 0x0A.
 */
package com.quavinia.nfc.box.client.nfclib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.nfc.apdu.data.CommandAPDU;
import com.quavinia.nfc.apdu.data.ResponseAPDU;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.dto.out.NfcCardInfo;
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum;
import com.quavinia.nfc.box.client.core.exceptions.TicketingException;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector;
import com.quavinia.nfc.box.di.module.SeModule;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.parser.format.header.StartupInformation;

import fr.devnied.bitlib.BytesUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The NFC ticketing library, built as the app builds it, reads the card info (FCI) of the SIM's ticketing application. */
@RunWith(RobolectricTestRunner.class)
public class NfcTicketingCardInfoTest {

    /** The SIM applet: answers Get Data (FCI of the current DF) with its FCI; anything else is refused. */
    static final class FakeSim extends ISmartCardManagerMobile {
        final byte[] fci;
        /**
         * Every command in order as hex without spaces; the upper-case prefix check and the index
         * 0 assertion read this list.
         */
        final List<String> sent = new ArrayList<>();

        FakeSim(byte[] fci) {
            this.fci = fci;
        }

        @Override
        public ResponseAPDU executeApdu(CommandAPDU command) {
            String apdu = BytesUtils.bytesToStringNoSpace(command.toBytes());
            sent.add(apdu);
            // The reply is chosen by the hex prefix only, so the Get Data command is answered
            // whatever bytes follow its header.
            return new ResponseAPDU(apdu.startsWith("00CA006F") ? fci : new byte[] {0x6D, 0x00});
        }

        @Override
        public List<ResponseAPDU> executeApdus(List<CommandAPDU> commands) {
            // Runs each command through executeApdu in order, so batched commands are recorded and
            // answered the same way.
            List<ResponseAPDU> responses = new ArrayList<>();
            for (CommandAPDU command : commands) {
                responses.add(executeApdu(command));
            }
            return responses;
        }

        @Override
        public void closeSession() {
        }
    }

    private static byte[] fciWithSw(String serialNumber) {
        // Defaults the subtype to 0x06, the one the card info test uses.
        return fciWithSw(serialNumber, 0x06);
    }

    private static byte[] fciWithSw(String serialNumber, int applicationSubType) {
        // The FCI is generated from these fields; only the serial number and the subtype vary
        // between calls.
        StartupInformation info = new StartupInformation();
        info.setAid(NfcAidEnum.ABL_IDF.getStringValue());
        info.setCalypsoSerialNumber(serialNumber);
        info.setMaxSessionModifications(6);
        info.setPlatform(0x3C);
        info.setApplicationType(0x20);
        info.setApplicationSubType(applicationSubType);
        info.setSoftwareIssuer(0x01);
        info.setSoftwareVersion(0x01);
        info.setSoftwareRevision(0x01);
        byte[] fci = info.generate();
        // Copies the FCI into an array two bytes longer and sets the first extra byte to 0x90; the
        // last stays 0 from allocation.
        byte[] withSw = new byte[fci.length + 2];
        System.arraycopy(fci, 0, withSw, 0, fci.length);
        withSw[fci.length] = (byte) 0x90;
        return withSw;
    }

    @After
    public void tearDown() {
        // Resets the injector after each test so the overriding module of one test is not reused
        // by the next build.
        DependencyInjector.reset();
    }

    @Test
    public void readsTheCalypsoSerialNumberOfTheSim() {
        Application application = ApplicationProvider.getApplicationContext();
        final FakeSim sim = new FakeSim(fciWithSw("0000000012345678"));
        NfcTicketingData data = new NfcTicketingData.Builder().packageName(application.getPackageName()).build();
        // Anonymous module whose smart card manager provider returns the scripted SIM and ignores
        // its argument.
        DependencyInjector.setSeModule(new SeModule(application, data) {
            @Override
            public ISmartCardManagerMobile provideISmartCardManagerMobile(IMelrodex melrodex) {
                return sim;
            }
        });

        // The module is set before this build so the built library is wired to the scripted SIM.
        NfcTicketing nfcTicketing = new NfcTicketing.Builder(application)
                .boxUrl("http://127.0.0.1:1/")
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();
        // blockingGet waits on the test thread for the single result and rethrows any error,
        // failing the test.
        NfcCardInfo cardInfo = nfcTicketing.getCardInfo(NfcAidEnum.ABL_IDF).blockingGet();

        assertEquals("0000000012345678", cardInfo.getCalypsoSerialNumber());
        // Get Data is the first command sent, with one byte after its four-byte header.
        assertEquals("00CA006F00", sim.sent.get(0));
    }

    @Test
    public void aCardletOfAnotherContainerTypeEndsInAnError() {
        Application application = ApplicationProvider.getApplicationContext();
        // A T2 structure 0A container: its cardlet is read by neither the T2 0D nor the ABL path.
        final FakeSim sim = new FakeSim(fciWithSw("0000000012345678", 0x0A));
        NfcTicketingData data = new NfcTicketingData.Builder().packageName(application.getPackageName()).build();
        DependencyInjector.setSeModule(new SeModule(application, data) {
            @Override
            public ISmartCardManagerMobile provideISmartCardManagerMobile(IMelrodex melrodex) {
                return sim;
            }
        });

        NfcTicketing nfcTicketing = new NfcTicketing.Builder(application)
                .boxUrl("http://127.0.0.1:1/")
                .username("user")
                .password("secret")
                .serviceNfcId(12345)
                .build();

        // test subscribes a TestObserver; assertError checks the call ended with a
        // TicketingException instead of a cardlet.
        nfcTicketing.getCardlet(NfcAidEnum.ABL_IDF).test().assertError(TicketingException.class);
    }
}
