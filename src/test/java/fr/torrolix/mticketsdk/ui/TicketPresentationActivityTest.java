/*
 * Opens TicketPresentationActivity under Robolectric with each kind of extra it reads, then checks
 * what it shows or the result code it finishes with. claims builds one ticket payload around the
 * current time in seconds, and token signs that payload with RS256 into a compact JWS. start
 * builds the intent, runs the activity up to resumed and drains the main looper; text reads a
 * TextView out of a fragment's view. A token signed with the sample issuer key shows the profile
 * fragment and then switches to the QR fragment. The same claims sent as plain JSON show the
 * profile. No extra, or a token signed by an unrelated key, finishes the activity with two
 * different result codes.
 */
package fr.torrolix.mticketsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import fr.torrolix.mticketsdk.R;
import fr.torrolix.ticket.utils.Cryptography;
import fr.torrolix.ticket.utils.IOReader;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/** The app's dashboard and scan screens open TicketPresentationActivity with a "token" or "json" extra. */
@RunWith(RobolectricTestRunner.class)
public class TicketPresentationActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Seconds since the epoch, computed once per test instance so that every time claim shares one
     * reference point.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /**
     * Both windows contain now. With now = 1000000: tst = 999400, vst = 999940, vnd = 1003600, tnd
     * = 1086400. The time claims are strings, while exp is a number.
     */
    private Map<String, Object> claims() {
        Map<String, Object> claims = new HashMap<>();
        claims.put("ina", "Ticket 1 jour");
        claims.put("tcd", "AB-12-CD");
        claims.put("tst", String.valueOf(now - 600));
        claims.put("tnd", String.valueOf(now + 86400));
        claims.put("vst", String.valueOf(now - 60));
        claims.put("vnd", String.valueOf(now + 3600));
        claims.put("cls", Arrays.asList("E53935", "#43A047"));
        // exp is one day ahead, the same moment as tnd, and is stored as a number rather than a
        // string.
        claims.put("exp", now + 86400);
        return claims;
    }

    private String token(PrivateKey key) {
        // RS256 needs an RSA private key; the result is the compact header.payload.signature
        // string passed as the extra.
        return Jwts.builder().setClaims(claims()).signWith(key, SignatureAlgorithm.RS256).compact();
    }

    private TicketPresentationActivity start(String name, String value) {
        Intent intent = new Intent(context, TicketPresentationActivity.class);
        // A null name leaves the intent with no extras, which is how the missing-token case is
        // built.
        if (name != null) intent.putExtra(name, value);
        ActivityController<TicketPresentationActivity> controller =
                Robolectric.buildActivity(TicketPresentationActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void tokenOfTheIssuerShowsTheProfileThenTheQrTab() {
        // The PKCS#8 text comes from a raw resource of another module's R class and is parsed into
        // an RSA private key; tokens signed with it are the ones this test expects to be shown.
        PrivateKey issuerKey = Cryptography.INSTANCE.parseStringRSAPrivateKey(IOReader.INSTANCE.readRawText(
                context, fr.torrolix.ticket.signedticket.R.raw.td__sample_private_key_pkcs8));
        TicketPresentationActivity activity = start("token", token(issuerKey));

        Fragment profile = activity.getSupportFragmentManager().findFragmentByTag("TicketProfileFragment");
        assertNotNull(profile);
        assertEquals("Ticket 1 jour", text(profile, R.id.txt_product_name));
        assertEquals("AB-12-CD", text(profile, R.id.txt_ticket_code));

        // The click queues a fragment change, so the looper is drained before the QR fragment is
        // looked up by tag.
        profile.requireView().findViewById(R.id.btn_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment qr = activity.getSupportFragmentManager().findFragmentByTag("TicketQRFragment");
        assertNotNull(qr);
        assertEquals("AB-12-CD", text(qr, R.id.txt_ticket_code));
    }

    @Test
    public void jsonExtraShowsTheProfile() {
        // Gson serialises the same claims map, so the json extra carries the fields without any
        // signature.
        TicketPresentationActivity activity = start("json", new com.google.gson.Gson().toJson(claims()));

        Fragment profile = activity.getSupportFragmentManager().findFragmentByTag("TicketProfileFragment");
        assertEquals("Ticket 1 jour", text(profile, R.id.txt_product_name));
    }

    @Test
    public void missingOrForeignTokenFinishesWithItsErrorCode() throws Exception {
        // No extra at all.
        TicketPresentationActivity empty = start(null, null);
        assertTrue(empty.isFinishing());
        // The missing and foreign cases are told apart only by their result codes, asserted here
        // and below.
        assertEquals(30000, shadowOf(empty).getResultCode());

        // A freshly generated 2048-bit RSA key gives a well-formed RS256 token whose signature
        // does not match the issuer key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        TicketPresentationActivity foreign = start("token", token(generator.generateKeyPair().getPrivate()));
        assertTrue(foreign.isFinishing());
        assertEquals(30001, shadowOf(foreign).getResultCode());
    }
}
