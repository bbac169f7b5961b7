package com.mirinix.hyprandroidcommon.authenticator;

import static com.mirinix.hyprandroidcommon.fidomodel.constants.UafRegistryOfPredefinedValues.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import bankserver.BankServer;
import bankserver.FidoServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafAaids;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprLogDiagnosticData;
import com.mirinix.hyprandroidpinframework.ui.activities.HyprPinActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The authenticator's side of registration, authentication and deregistration, built from the
 * SDK's TLV and final-challenge code, against the FIDO server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FidoJobsTest {

    private static final String USER = "alice";
    /** The app's signing certificate, from which the SDK derives its facet ID. */
    private static final String SIGNING_CERT = "MIIBPTCB5qADAgECAgkA4K2WuUj94FYwCgYIKoZIzj0EAwIwEzERMA8GA1UEAxMIbWVsdmFuaWEwIBcNMjYxMjE0MTY0MTExWhgPMjEyNjExMjAxNjQxMTFaMBMxETAPBgNVBAMTCG1lbHZhbmlhMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEkAtixCqyoLB+9/td6wOergxw1tC2bjYVKu4FlA8YNknqLvsYluTLMylh4dSwiL4x8rwP3klq+54SPY8o95HGWKMhMB8wHQYDVR0OBBYEFOGz5uGafjs2wAFLtEX6e/q8hgiYMAoGCCqGSM49BAMCA0YAMEMCIGqyTpE4E6xwxolqtUTb9H8SMWjUmJ6VFPgZg+qFOxIrAh8EEvNZm7JIoQKgd0T7H7bUDnr8LTijB+ZKuYo/ozvI";

    private BankServer bank;
    private FidoServer fido;
    private final OkHttpClient http = new OkHttpClient();
    private Context context;

    /** One authenticator: its key pair and key ID. */
    private static final class Key {
        final KeyPair pair;
        final byte[] keyId = new byte[32];

        Key() throws Exception {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            pair = generator.generateKeyPair();
            new SecureRandom().nextBytes(keyId);
        }
    }

    @Before
    public void setUp() throws Exception {
        bank = BankServer.start(0);
        fido = FidoServer.install(bank);
        context = RuntimeEnvironment.getApplication();
        PackageInfo app = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        app.signatures = new android.content.pm.Signature[]{
                new android.content.pm.Signature(Base64.getDecoder().decode(SIGNING_CERT))};
        Shadows.shadowOf(context.getPackageManager()).installPackage(app);
    }

    @After
    public void tearDown() {
        bank.stop();
    }

    @Test
    public void registeringStoresTheKeyAndTheServerAcceptsIt() throws Exception {
        Key key = new Key();
        assertEquals(200, register(key).code);
        assertEquals(1, fido.registrationsOf(USER).size());
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(key.keyId),
                fido.registrationsOf(USER).get(0).keyId);
    }

    @Test
    public void authenticatingSignsTheChallengeAndTheServerAcceptsIt() throws Exception {
        Key key = new Key();
        register(key);
        Reply reply = authenticate(key, key);
        assertEquals(200, reply.code);
        assertEquals(FidoServer.STATUS_OK, reply.body.get("statusCode").getAsInt());
    }

    @Test
    public void wrongSignatureAndReplayedChallengeAreRefused() throws Exception {
        Key key = new Key();
        register(key);
        assertEquals(400, authenticate(key, new Key()).code);

        JsonObject answer = authenticationAnswer(key, key);
        assertEquals(200, post("Send/Auth", answer).code);
        Reply replay = post("Send/Auth", answer);
        assertEquals(400, replay.code);
        assertTrue(replay.body.get("detail").getAsString().contains("challenge"));
    }

    @Test
    public void deregisteringRemovesTheRegistration() throws Exception {
        Key key = new Key();
        register(key);
        JsonObject dereg = uafRequest(post("Get", get("Dereg")));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(key.keyId),
                dereg.getAsJsonArray("authenticators").get(0).getAsJsonObject().get("keyID").getAsString());
        assertTrue(fido.registrationsOf(USER).isEmpty());
        assertEquals(400, authenticate(key, key).code);
    }

    /** The TLV rules that the assertions rest on: little-endian tag and length, then the value. */
    @Test
    public void tlvElementsAreLittleEndianAndFixedSizeValuesIgnoreTheGivenLength() {
        assertArrayEquals(new byte[]{0x0B, 0x2E, 3, 0, 'a', 'b', 'c'},
                BasicTlvUtils.createOneTlvElement(TAG_AAID, (short) 3, new byte[]{'a', 'b', 'c'}));
        assertArrayEquals(new byte[]{0x0D, 0x2E, 4, 0, 1, 0, 0, 0},
                BasicTlvUtils.createOneTlvElement(TAG_COUNTERS, (short) 9, 1));
        assertArrayEquals(new byte[]{0x06, 0x2E, 0, 0}, BasicTlvUtils.createEmptyTlvElement(TAG_SIGNATURE));
        assertArrayEquals(new byte[]{1, 2, 3}, BasicTlvUtils.createTlvValueByteArray(new byte[]{1}, new byte[]{2, 3}));
    }

    /** A headless PIN check compares the PIN that the caller gives, not the enrolled one read back. */
    @Test
    public void headlessPinCheckWithNoPinGivenFails() throws Exception {
        HyprPinActivity pin = Robolectric.buildActivity(HyprPinActivity.class,
                new Intent().putExtra("INTENT_KEY_AAID", UafAaids.AAID_PIN_HEADLESS)).get();
        pin.restoreDb();
        pin.getDataModel().getPinData().setPin(pin, "123456");
        HyprPinActivity.authenticateHeadlessPin(pin);
        HyprAuthUiResult result = (HyprAuthUiResult) Shadows.shadowOf(pin).getResultIntent()
                .getSerializableExtra("INTENT_KEY_AUTH_UI_RESULT");
        assertEquals(10012, result.getResultCode());
    }

    /** The diagnostic log goes to the stored relying party URL when the UI adapter has none. */
    @Test
    public void diagnosticRpUrlFallsBackToTheStoredOne() {
        new HyprSetup();
        HyprLogDiagnosticData diagnostic = new HyprLogDiagnosticData();
        diagnostic.setRpUrl(context, "https://rp.example");
        assertEquals("https://rp.example", diagnostic.getRpUrl(context));
    }

    private Reply register(Key key) throws Exception {
        JsonObject request = uafRequest(post("Get", get("Reg")));
        String fcParams = BasicTlvUtils.getFinalChallenge(context,
                request.getAsJsonObject("header").get("appID").getAsString(), request.get("challenge").getAsString());
        byte[] krd = tlv(TAG_UAFV1_KRD, BasicTlvUtils.createTlvValueByteArray(
                tlv(TAG_AAID, UafAaids.AAID_PIN.getBytes("UTF-8")),
                BasicTlvUtils.createOneTlvElement(TAG_ASSERTION_INFO, (short) 2, (short) 1),
                tlv(TAG_FINAL_CHALLENGE, BasicTlvUtils.computeSha256(fcParams)),
                tlv(TAG_KEYID, key.keyId),
                tlv(TAG_COUNTERS, new byte[8]),
                tlv(TAG_PUB_KEY, key.pair.getPublic().getEncoded())));
        byte[] attestation = tlv(TAG_ATTESTATION_BASIC_SURROGATE, tlv(TAG_SIGNATURE, sign(key, krd)));
        byte[] assertion = tlv(TAG_UAFV1_REG_ASSERTION, BasicTlvUtils.createTlvValueByteArray(krd, attestation));
        return post("Send/Reg", answer(request, fcParams, assertion));
    }

    private Reply authenticate(Key registered, Key signer) throws Exception {
        return post("Send/Auth", authenticationAnswer(registered, signer));
    }

    private JsonObject authenticationAnswer(Key registered, Key signer) throws Exception {
        JsonObject request = uafRequest(post("Get", get("Auth")));
        String fcParams = BasicTlvUtils.getFinalChallenge(context,
                request.getAsJsonObject("header").get("appID").getAsString(), request.get("challenge").getAsString());
        byte[] nonce = new byte[8];
        new SecureRandom().nextBytes(nonce);
        byte[] signedData = tlv(TAG_UAFV1_SIGNED_DATA, BasicTlvUtils.createTlvValueByteArray(
                tlv(TAG_AAID, UafAaids.AAID_PIN.getBytes("UTF-8")),
                BasicTlvUtils.createOneTlvElement(TAG_ASSERTION_INFO, (short) 2, (short) 1),
                tlv(TAG_AUTHENTICATOR_NONCE, nonce),
                tlv(TAG_FINAL_CHALLENGE, BasicTlvUtils.computeSha256(fcParams)),
                BasicTlvUtils.createEmptyTlvElement(TAG_TRANSACTION_CONTENT_HASH),
                tlv(TAG_KEYID, registered.keyId),
                tlv(TAG_COUNTERS, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(1).array())));
        byte[] assertion = tlv(TAG_UAFV1_AUTH_ASSERTION,
                BasicTlvUtils.createTlvValueByteArray(signedData, tlv(TAG_SIGNATURE, sign(signer, signedData))));
        return answer(request, fcParams, assertion);
    }

    private static byte[] tlv(short tag, byte[] value) {
        return BasicTlvUtils.createOneTlvElement(tag, (short) value.length, value);
    }

    private static byte[] sign(Key key, byte[] data) throws Exception {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key.pair.getPrivate());
        signature.update(data);
        return signature.sign();
    }

    private static JsonObject get(String op) {
        JsonObject context = new JsonObject();
        context.addProperty("userName", USER);
        JsonObject body = new JsonObject();
        body.addProperty("op", op);
        body.add("context", context);
        return body;
    }

    private static JsonObject uafRequest(Reply reply) {
        assertEquals(200, reply.code);
        return JsonParser.parseString(reply.body.get("uafRequest").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static JsonObject answer(JsonObject request, String fcParams, byte[] assertion) {
        JsonObject signed = new JsonObject();
        signed.addProperty("assertionScheme", "UAFV1TLV");
        signed.addProperty("assertion", Base64.getUrlEncoder().withoutPadding().encodeToString(assertion));
        JsonArray assertions = new JsonArray();
        assertions.add(signed);
        JsonObject response = new JsonObject();
        response.add("header", request.get("header"));
        response.addProperty("fcParams", fcParams);
        response.add("assertions", assertions);
        JsonArray responses = new JsonArray();
        responses.add(response);
        JsonObject body = new JsonObject();
        body.addProperty("uafResponse", responses.toString());
        return body;
    }

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private Reply post(String path, JsonObject body) throws Exception {
        Request request = new Request.Builder()
                .url(bank.baseUrl() + FidoServer.PREFIX.substring(1) + path)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = http.newCall(request).execute()) {
            return new Reply(response.code(), JsonParser.parseString(response.body().string()).getAsJsonObject());
        }
    }
}
