/*
 * Encrypts request bodies into JWE envelopes and decrypts response envelopes, with a PBES2 key
 * derived from a "pin block" string. That string mixes device traits with per-nickname session
 * data kept in SessionStore2. isKeyExpired decides when a request must first register the device
 * to obtain fresh session values. encryptRequest registers directly. prepareRequest goes through
 * awaitKeyNegotiation, which then polls pushReceived, and adds protected headers with an
 * increasing sequence number. Decryption rebuilds the same pin block, so the session and device
 * values must not change between sending a request and reading its response.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sylatix.jose.jwe.JWEContext;
import com.sylatix.jose.jwe.JWEInput;
import com.sylatix.jose.jwe.JWEProducer;
import com.sylatix.jose.jwe.JWEProducerImpl;
import com.sylatix.jose.jwe.cek.KeyEncryptionAlgorithm;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.exception.CryptoException;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class PbesHelper {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static PbesHelper instance = null;
    /**
     * awaitKeyNegotiation reads this flag and resets it to false before returning; nothing in this
     * class sets it to true.
     */
    public boolean pushReceived;


    public static PbesHelper getInstance() {
        if (instance == null) {
            instance = new PbesHelper();
        }
        return instance;
    }

    /**
     * Returns the decrypted JSON in message when status is SUCCESSFUL, compared without regard to
     * case. An expired key or a decryption failure gives the generic error and clears the session.
     * Any other status gives a CertificateError with a null message.
     */
    public static ApiResult decryptResponse(String deviceNickname, @NonNull String responseContent) {

        ApiResult result = new ApiResult();

        // No decryption is attempted without a live session, and clearing the store makes the next
        // request negotiate again.
        if (isKeyExpired(deviceNickname)) {
            Log.d("PBESHelper", "Key negotiation required during decryption...");
            setGenericError(result);
            SessionStore2.clear();
            return result;
        }

        final String pinBlock = buildPinBlock(deviceNickname);
        final JWEEnvelope jweEnvelope = JWESerializerDeserializer.fromJSON(responseContent);
        final PbesCekCryptoHandler params = new PbesCekCryptoHandler();
        KeyEncryptionAlgorithm keyAlgorithm = KeyEncryptionConstants.keyAlgorithmPbes2;
        params.pinBlockKey = new SecretKeySpec(pinBlock.getBytes(), "AES");
        // The iteration count must match the one used for encryption, or key derivation produces a
        // different key.
        params.iterationCount = 10000;

        // The IV comes from the envelope's unprotected "iv" header, which the encrypting side
        // fills in.
        byte[] initialisationVector = Base64EncodeDecoder.decodeBase64((String) jweEnvelope.getUnprotected().get("iv"));
        byte[] generatedIV = new byte[initialisationVector.length];
        System.arraycopy(initialisationVector, 0, generatedIV, 0, initialisationVector.length);

        params.iv = generatedIV;

        final JWEProducer producer = new JWEProducerImpl(params, new AesHmacContentCryptoHandler());

        String decryptedResponse = null;
        try {
            decryptedResponse = new String(producer.extractContent(jweEnvelope));
        } catch (CryptoException e) {
            Log.d("EnvelopeHelper", "Exception during decryption: " + e.getMessage());
            e.printStackTrace();
        }

        // A CryptoException leaves decryptedResponse null, and that case is handled like an
        // expired key.
        if (decryptedResponse == null) {
            setGenericError(result);
            SessionStore2.clear();
            return result;
        }

        result.message = decryptedResponse;
        try {
            JSONObject jsonObject = new JSONObject(decryptedResponse);
            Log.d("PBESHelper", "Response decrypted");

            // A missing status throws JSONException and ends in the generic error. optString gives
            // an empty string when responseCode or responseMessage is absent.
            String status = jsonObject.getString("status");
            if (status == null || !status.equalsIgnoreCase("SUCCESSFUL")) {
                String responseCode = jsonObject.optString("responseCode");
                String responseMessage = jsonObject.optString("responseMessage");
                result.markFailed(new CertificateError(responseCode, responseMessage));
                result.message = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            setGenericError(result);
        }
        return result;
    }

    @NonNull
    public static ApiResult encryptRequest(String deviceNickname, String pbesJson, String encMasterSessionKey, String hmacStr) {

        Log.d("PBESHelper", "=== Nickname to prepare request: " + deviceNickname);
        ApiResult result = new ApiResult();

        if (isKeyExpired(deviceNickname)) {
            Log.d("PBESHelper", "Key negotiation required...");
            SecureDeviceController secureDeviceController = new SecureDeviceController();
            result = secureDeviceController.register(AppContext.context, deviceNickname, encMasterSessionKey);
        }

        if (result.isFailed()) {
            // Code "4403" triggers one retry: the public certificate for the nickname is fetched
            // and registration runs again with it in place of encMasterSessionKey. If the fetch
            // itself fails, the first failure stands.
            if ("4403".equals(result.error.code)) {
                PublicCertController publicCertFetcher = new PublicCertController();
                ApiResult certResult = publicCertFetcher.fetchPublicCert(deviceNickname);
                if (!certResult.isFailed()) {
                    String cert = certResult.message;
                    SecureDeviceController secureDeviceController = new SecureDeviceController();
                    result = secureDeviceController.register(AppContext.context, deviceNickname, cert);
                }
            }
            if (result.isFailed()) {
                SessionStore2.clear();
                return result;
            }
        }

        // The pin block is built after registration so that it includes the fresh client key and
        // server random.
        final String serverKey = buildPinBlock(deviceNickname);

        final PbesCekCryptoHandler params = new PbesCekCryptoHandler();
        KeyEncryptionAlgorithm keyAlgorithm = KeyEncryptionConstants.keyAlgorithmPbes2;
        params.pinBlockKey = new SecretKeySpec(serverKey.getBytes(), "AES");
        params.iterationCount = 10000;

        // A new 16-byte random IV is used for every request. It is sent base64url-encoded in the
        // "iv" header so that the other side can read it.
        byte[] generatedIV = CommonUtils.generateSecureRandom(16);
        byte[] iv = new byte[generatedIV.length];
        System.arraycopy(generatedIV, 0, iv, 0, generatedIV.length);

        params.iv = iv;

        final JWEProducer producer = new JWEProducerImpl(params, new AesHmacContentCryptoHandler());

        final byte[] data = pbesJson.getBytes();
        final JWEInput jweInput = new JWEInput();
        jweInput.setData(data);
        jweInput.setAlg(KeyEncryptionConstants.keyAlgorithmPbes2);
        jweInput.setEnc(KeyEncryptionConstants.contentAlgorithm);
        jweInput.setAad(KeyEncryptionConstants.buildAdditionalAuthData());

        final JWEEnvelope jweEnvelope = producer.createJWEEnvelope(jweInput);

        // These unprotected headers are added after the envelope is created. They carry the IV,
        // the nickname and the hmacStr operation as plain values.
        jweEnvelope.getUnprotected().put("iv", Base64EncodeDecoder.encodeBase64URLSafeString(generatedIV));
        jweEnvelope.getUnprotected().put("id", deviceNickname);
        jweEnvelope.getUnprotected().put("operation", hmacStr);

        String encryptedEnv = JWESerializerDeserializer.toJSON(jweEnvelope);

        result.message = encryptedEnv;

        return result;
    }

    /**
     * Concatenates, in this order: the nickname, the stored UUID preference, the manufacturer, the
     * model, the display width and height in pixels, the SDK level, SdkInfo.describe(), and
     * finally the session part. A change in any of these between encrypting and decrypting yields
     * a different key.
     */
    public static String buildPinBlock(String deviceNickName) {

        final DisplayMetrics displayMetrics = AppContext.context.getResources().getDisplayMetrics();
        StringBuilder pinBuilder = ListStringUtil.newBuilder(deviceNickName);
        String terminalId = PreferenceUtils2.getPreference("UUID");

        pinBuilder.append(terminalId).append(Build.MANUFACTURER).append(Build.MODEL)
                .append(displayMetrics.widthPixels).append(displayMetrics.heightPixels).append(String.valueOf(Build.VERSION.SDK_INT))
                .append(SdkInfo.describe());

        String serverRandomString = null;
        // The session part is added only when both the client key and the server random exist for
        // this nickname.
        if (SessionStore2.clientKeys.get(deviceNickName) != null && SessionStore2.serverRandoms.get(deviceNickName) != null) {
            byte[] clientKeyData = Base64EncodeDecoder.decodeBase64((String) SessionStore2.clientKeys.get(deviceNickName));
            byte[] serverRandomData = Base64EncodeDecoder.decodeBase64((String) SessionStore2.serverRandoms.get(deviceNickName));

            ByteArrayOutputStream byteOutStr = new ByteArrayOutputStream();
            try {

                // ByteArrayOutputStream does not actually throw here; the catch only satisfies the
                // checked IOException declared by OutputStream.write.
                byteOutStr.write(clientKeyData);
                byteOutStr.write(serverRandomData);

            } catch (IOException e) {
                e.printStackTrace();
            }
            String str = Base64EncodeDecoder.encodeBase64URLSafeString(byteOutStr.toByteArray());
            Log.d("IDCLocalData", "Before removing padding");
            // Strips any '=' padding, so the string stays the same whether or not the encoder
            // pads. For example, "QUJD" stays "QUJD" and "QUI=" becomes "QUI".
            serverRandomString = str.replaceAll("=", "");
            Log.d("IDCLocalData", "After removing padding");
        }
        pinBuilder.append(serverRandomString);

        String modifiedPinBlock = pinBuilder.toString();
        Log.d("PBESHelper", "Modified PIN Block created");

        return modifiedPinBlock;
    }

    /**
     * Expired when either session entry is missing, when the session time lies in the future, or once
     * more than 900000 ms (15 minutes) have passed. That time is shared by all nicknames.
     */
    public static boolean isKeyExpired(String deviceNickName) {

        if (SessionStore2.clientKeys.get(deviceNickName) == null || SessionStore2.serverRandoms.get(deviceNickName) == null) {
            return true;
        }

        Calendar instance = Calendar.getInstance();
        Date currentTime = instance.getTime();
        Date expiryTime = new Date(SessionStore2.lastUpdateTime + 900000L);

        if (SessionStore2.lastUpdateTime > currentTime.getTime()) {
            Log.d("PBESHelper", "=== stored time is grater than current time... ");
            return true;
        }

        // after() is strict. With a last update at 10:00:00.000, the key is still valid at exactly
        // 10:15:00.000 and expired one millisecond later.
        boolean expired = currentTime.after(expiryTime);
        Log.d("PBESHelper", "=== is expired: " + expired);
        return expired;
    }

    /**
     * Marks the result failed with code 1051 and the localized generic text. The message is set to
     * null so that callers never read a partial payload.
     */
    public static void setGenericError(ApiResult result) {
        result.markFailed(new CertificateError(1051, AppContext.context.getString(R.string.generic_error)));
        result.message = null;
    }

    @NonNull
    public final ApiResult prepareRequest(String deviceNickname, String pbesJson, String encMasterSessionKey, String hmacStr) {

        Log.d("PBESHelper", "=== Nickname to prepare request: " + deviceNickname);
        ApiResult result = new ApiResult();

        if (isKeyExpired(deviceNickname)) {
            Log.d("PBESHelper", "Key negotiation required...");
            result = awaitKeyNegotiation(deviceNickname, encMasterSessionKey);
        }

        if (result.isFailed() && "4403".equals(result.error.code)) {
            PublicCertController publicCertFetcher = new PublicCertController();
            ApiResult certResult = publicCertFetcher.fetchPublicCert(deviceNickname);
            if (!certResult.isFailed()) {
                String cert = certResult.message;
                result = awaitKeyNegotiation(deviceNickname, cert);
            }
        }
        if (result.isFailed()) {
            return result;
        }

        // The channelId preference serves as the key id, and awaitKeyNegotiation uses the same
        // preference to look up the channel UUID.
        final String channelId = PreferenceUtils2.getPreference("channelId");
        final String serverKey = buildPinBlock(deviceNickname);

        final PbesCekCryptoHandler params = new PbesCekCryptoHandler();
        KeyEncryptionAlgorithm keyAlgorithm = KeyEncryptionConstants.keyAlgorithmPbes2;
        params.pinBlockKey = new SecretKeySpec(serverKey.getBytes(), "AES");
        params.iterationCount = 10000;

        byte[] generatedIV = CommonUtils.generateSecureRandom(16);
        byte[] iv = new byte[generatedIV.length];
        System.arraycopy(generatedIV, 0, iv, 0, generatedIV.length);

        params.iv = iv;

        final JWEProducer producer = new JWEProducerImpl(params, new AesHmacContentCryptoHandler());

        HashMap<String, String> unProtectedData = new HashMap<>();
        unProtectedData.put("iv", Base64EncodeDecoder.encodeBase64URLSafeString(generatedIV));

        JWEContext.setCustomUnprotectedHeader(unProtectedData);

        HashMap<String, String> protectedData = new HashMap<>();
        // The timestamp is given in milliseconds since the epoch, as returned by Date.getTime().
        protectedData.put("timestamp", Long.toString(new java.util.Date().getTime()));
        protectedData.put("nonce", KeyEncryptionConstants.generateNonce());
        protectedData.put("channelVer", "2");
        protectedData.put("operation", hmacStr);
        protectedData.put("kid", channelId);
        // The counter is incremented before use. It is reset to 0 by each negotiation, so the
        // first request afterwards sends "1", then "2", and so on.
        protectedData.put("seqNum", "" + ++AccountHeaderBindingAdapter.sequenceNumber);
        // The publicCert key is always present in the protected headers, with a null value.
        protectedData.put("publicCert", null);

        JWEContext.setCustomProtectedHeader(protectedData);

        final byte[] data = pbesJson.getBytes();
        final JWEInput jweInput = new JWEInput();
        jweInput.setData(data);
        jweInput.setAlg(KeyEncryptionConstants.keyAlgorithmPbes2);
        jweInput.setEnc(KeyEncryptionConstants.contentAlgorithm);
        jweInput.setAad(KeyEncryptionConstants.buildAdditionalAuthData());

        final JWEEnvelope jweEnvelope = producer.createJWEEnvelope(jweInput);

        String encryptedEnv = JWESerializerDeserializer.toJSON(jweEnvelope);
        result.message = encryptedEnv;
        return result;
    }

    @NonNull
    public final ApiResult awaitKeyNegotiation(String nickname, @NonNull String encMasterSessionKey) {

        // Resets the request counter so that the first request under the new key sends sequence
        // number 1.
        AccountHeaderBindingAdapter.sequenceNumber = 0;

        SecureDeviceController secureDeviceController = new SecureDeviceController();
        ApiResult result = secureDeviceController.register(AppContext.context, nickname, encMasterSessionKey);

        if (result.isFailed()) {
            SessionStore2.clear();
            return result;
        }

        String kid = PreferenceUtils2.getPreference("channelId");
        String storedUUID = (String) SessionStore2.channelUuids.get(kid);
        if (storedUUID != null) {
            RoundingUtils.register(storedUUID);
        }

        int i = 0;
        while (!pushReceived) {
            // The check runs before each sleep. With i going 0→31, the loop sleeps 31 times, about
            // 31 seconds, before it gives up.
            if (i > 30) {
                Log.d("PBESHelper", "Wait for push expired.");
                result.markFailed(new CertificateError(1051, AppContext.context.getString(R.string.generic_error)));
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag so that callers can still see the interruption, then
                // fails the result.
                Thread.currentThread().interrupt();
                result.markFailed(new CertificateError(1051, AppContext.context.getString(R.string.generic_error)));
                break;
            }
            i++;
        }

        // This check runs even after a timeout. It looks up the server random under the nickname
        // of the account from DatabaseUtils2.
        final String storedDeviceNickName = DatabaseUtils2.getAccount().getNickname();
        if ((String) SessionStore2.serverRandoms.get(storedDeviceNickName) == null) {
            Log.d("PBESHelper", "serverRandomData not available");
            result.markFailed(new CertificateError(1051, AppContext.context.getString(R.string.generic_error)));
        }
        // Clearing the flag makes the next negotiation wait for a new push.
        pushReceived = false;
        return result;
    }
}
