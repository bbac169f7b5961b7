/*
 * Runs a device-registration handshake: register stores the context, client id and server public
 * key, clears the session store, builds an encrypted request, sends it with the inherited
 * fetchData, decrypts the reply and turns it into an ApiResult. Both request builders put a fresh
 * ECDH crypto handler in the static AccountHeaderBindingAdapter.cryptoHandler, and handleResponse
 * decrypts with that same handler. A request must therefore be built before its response is
 * handled, and concurrent registrations share one handler. Client and server random values are
 * kept in SessionStore2, keyed by client id.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sylatix.jose.jwe.JWEContext;
import com.sylatix.jose.jwe.JWEInput;
import com.sylatix.jose.jwe.JWEProducer;
import com.sylatix.jose.jwe.JWEProducerImpl;
import com.sylatix.jose.jwe.envelope.JWEEnvelope;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.sylatix.jose.jwe.utils.CommonUtils;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecureDeviceController extends MisCommsTask {
    /**
     * Set by register before the request is built; keys the session-store entries and is sent in
     * the request headers.
     */
    public String clientId;
    public String publicKey;

    public SecureDeviceController() {
        super("secureDevice");
    }

    /**
     * Returns the raw text unchanged when parseResponse finds an error, so toApiResult meets the
     * same error again. Otherwise it decrypts the JWE reply with the handler left by the request
     * builder, after replacing the handler's IV with the one from the reply's unprotected header.
     */
    @Override
    public final String handleResponse(String response) {
        Log.d("SecureDeviceController", "Parse Response called");
        Log.d("SecureDeviceController", response);

        CertificateError error = MisCommsTask.parseResponse(response);
        if (error != null) {
            return response;
        } else {
            JWEEnvelope jweResponse = JWESerializerDeserializer.fromJSON(response);
            byte[] generatedIv = Base64EncodeDecoder.decodeBase64((String) jweResponse.getUnprotected().get("iv"));
            // The crypto handler keeps its own copy of the IV
            AccountHeaderBindingAdapter.cryptoHandler.iv = new byte[generatedIv.length];
            System.arraycopy(generatedIv, 0, AccountHeaderBindingAdapter.cryptoHandler.iv, 0, generatedIv.length);
            JWEProducerImpl parser = new JWEProducerImpl(AccountHeaderBindingAdapter.cryptoHandler, new AesHmacContentCryptoHandler());
            byte[] decryptedResponse = parser.extractContent(jweResponse);
            // The bytes are decoded with the platform default charset.
            return new String(decryptedResponse);
        }
    }

    /**
     * Generates 32 random bytes and stores their URL-safe Base64 form under this client id. It
     * picks the co-brand format only when the isCoBrandApp preference is exactly "true"; a missing
     * preference selects the standard format.
     */
    @Override
    public final String buildRequestData() {
        byte[] clientRandomData = CommonUtils.generateSecureRandom(32);

        String enc = Base64EncodeDecoder.encodeBase64URLSafeString(clientRandomData);
        SessionStore2.randomData.put(this.clientId, enc);
        Log.d("SecureDeviceController", "prepare Request data called: " + this.clientId);
        if(!"true".equals(PreferenceUtils2.getPreference("isCoBrandApp"))) {
            return SecureDeviceController.prepareRequestData(this.clientId, this.publicKey, enc);
        } else {
            return prepareCbRequestData(this.clientId, this.publicKey, enc);
        }
    }

    /**
     * In the co-brand format, nonce and timestamp travel inside the encrypted body. The IV, the
     * ephemeral key bytes and the client id are added as unprotected header entries after the
     * envelope is built.
     */
    static String prepareCbRequestData(String clientId, String publicKey, String clientRandomData) {
        JSONObject sdkInfo = SdkInfo.toJson();
        JSONObject data = new JSONObject();

        try {
            data.put("SDKInfo", sdkInfo);
            data.put("clientRandomData", clientRandomData);
            data.put("nonce", KeyEncryptionConstants.generateNonce());
            data.put("timestamp", Long.toString((new Date()).getTime()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each request replaces the shared handler, discarding any earlier handshake state.
        AccountHeaderBindingAdapter.cryptoHandler = new MisEcdhCekCryptoHandler();
        ECPublicKey publicKey_ = KeyEncryptionConstants.parseEcPublicKey(publicKey);
        AccountHeaderBindingAdapter.cryptoHandler.handshakePublicKey = publicKey_;
        // A 16-byte IV is copied into the handler and also sent, Base64-encoded, in the iv header.
        byte[] generatedIv = CommonUtils.generateSecureRandom(16);
        AccountHeaderBindingAdapter.cryptoHandler.iv = new byte[generatedIv.length];
        System.arraycopy(generatedIv, 0, AccountHeaderBindingAdapter.cryptoHandler.iv, 0, generatedIv.length);
        JWEProducer parser = new JWEProducerImpl(AccountHeaderBindingAdapter.cryptoHandler, new AesHmacContentCryptoHandler());
        String content = data.toString();
        byte[] payload = content.getBytes();
        JWEInput input = new JWEInput();
        input.setAlg(KeyEncryptionConstants.keyAlgorithmEcdh);
        input.setData(payload);
        input.setEnc(KeyEncryptionConstants.contentAlgorithm);
        JWEEnvelope envelope = parser.createJWEEnvelope(input);
        Key publicCert = AccountHeaderBindingAdapter.cryptoHandler.ephemeralPublicKey;
        envelope.getUnprotected().put("iv", Base64EncodeDecoder.encodeBase64URLSafeString(generatedIv));
        // Here the encoded key is put in as a byte array, whereas the standard format sends a
        // Base64 string.
        envelope.getUnprotected().put("publicCert", publicCert.getEncoded());
        envelope.getUnprotected().put("id", clientId);
        return JWESerializerDeserializer.toJSON(envelope);
    }

    /**
     * In the standard format, the body holds only SDK info and the client random value. Timestamp,
     * nonce, ephemeral key and identity go into custom headers registered on JWEContext.
     */
    static String prepareRequestData(String clientId, String publicKey, String clientRandomData) {
        String deviceId = PreferenceUtils2.getPreference("deviceId");
        JSONObject sdkInfo = SdkInfo.toJson();

        JSONObject data = new JSONObject();

        try {
            data.put("SDKInfo", sdkInfo);
            data.put("clientRandomData", clientRandomData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AccountHeaderBindingAdapter.cryptoHandler = new MisEcdhCekCryptoHandler();
        ECPublicKey publicKey_ = KeyEncryptionConstants.parseEcPublicKey(publicKey);
        AccountHeaderBindingAdapter.cryptoHandler.handshakePublicKey = publicKey_;
        byte[] generatedIv = CommonUtils.generateSecureRandom(16);
        AccountHeaderBindingAdapter.cryptoHandler.iv = new byte[generatedIv.length];
        System.arraycopy(generatedIv, 0, AccountHeaderBindingAdapter.cryptoHandler.iv, 0, generatedIv.length);
        JWEProducer parser = new JWEProducerImpl(AccountHeaderBindingAdapter.cryptoHandler, new AesHmacContentCryptoHandler());
        HashMap<String, String> customUnHeader = new HashMap<>();
        customUnHeader.put("iv", Base64EncodeDecoder.encodeBase64URLSafeString(generatedIv));
        // Custom headers are set through static JWEContext setters, so they must be in place
        // before createJWEEnvelope runs.
        JWEContext.setCustomUnprotectedHeader(customUnHeader);
        Key publicCert = AccountHeaderBindingAdapter.cryptoHandler.ephemeralPublicKey;
        HashMap<String, String> customProtectedHeader = new HashMap<>();
        customProtectedHeader.put("timestamp", Long.toString((new Date()).getTime()));
        customProtectedHeader.put("nonce", KeyEncryptionConstants.generateNonce());
        customProtectedHeader.put("publicCert", Base64EncodeDecoder.encodeBase64URLSafeString(publicCert.getEncoded()));
        // A stored device id is sent as did; when none is stored, the client id is sent as kid
        // instead.
        if(TextUtils.isEmpty(deviceId)) {
            customProtectedHeader.put("kid", clientId);
        } else {
            customProtectedHeader.put("did", deviceId);
        }

        customProtectedHeader.put("channelVer", "2");

        JWEContext.setCustomProtectedHeader(customProtectedHeader);
        String content = data.toString();
        byte[] payload = content.getBytes();
        JWEInput input = new JWEInput();
        input.setAlg(KeyEncryptionConstants.keyAlgorithmEcdh);
        input.setData(payload);
        input.setEnc(KeyEncryptionConstants.contentAlgorithm);
        JWEEnvelope envelope = parser.createJWEEnvelope(input);
        return JWESerializerDeserializer.toJSON(envelope);
    }

    /**
     * The fields are assigned first because buildRequestData and toApiResult read them.
     */
    public final ApiResult register(Context context, String clientId, String publicKey) {
        this.context = context;
        this.clientId = clientId;
        this.publicKey = publicKey;

        SessionStore2.reset();

        String requestData = this.buildRequestData();
        String jsonStr = this.fetchData(requestData);
        return this.toApiResult(this.handleResponse(jsonStr));
    }

    /**
     * A non-empty serverRandomData marks a handshake reply, and it is stored per client id
     * together with the current time in milliseconds. Otherwise channelId is saved as a
     * preference, as "" if it is absent, since optString returns an empty string.
     */
    private ApiResult toApiResult(String response) {
        ApiResult result = new ApiResult();
        CertificateError error = MisCommsTask.parseResponse(response);
        if (error != null) {
            result.markFailed(error);
        } else {
            try {
                JSONObject object = new JSONObject(response);


                if(!object.optString("serverRandomData").isEmpty()) {
                    SessionStore2.serverRandomData.put(this.clientId, object.optString("serverRandomData"));
                    SessionStore2.lastUpdateTime = Calendar.getInstance().getTime().getTime();
                } else {
                    PreferenceUtils2.putPreference("channelId", object.optString("channelId"));
                }

                result.status = "SUCCESSFUL";

            } catch (JSONException e) {

                e.printStackTrace();
                // A reply that is not valid JSON becomes error 1051, and building its message
                // needs the context set by register.
                CertificateError err = new CertificateError(1051, this.context.getString(R.string.unique_device_identifier_invalid));
                result.markFailed(err);
            }
        }

        return result;
    }
}
