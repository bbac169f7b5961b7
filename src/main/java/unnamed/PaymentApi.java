/*
 * Builds and posts the two JSON requests of a card payment. The first is a card order whose card
 * fields are encrypted under a fresh session key; the second is a 3-D Secure submission sent as
 * plain fields. Both methods attach a device context built from the Android Context, post through
 * ApiClient, and wrap the response body in a typed response object. JSON and I/O failures become
 * TechnicalException, and HTTP protocol failures become NetworkException, so callers see the SDK's
 * own exception types for those cases.
 */
package unnamed;

import android.content.Context;

import com.wl.sips.inapp.sdk.exception.NetworkException;
import com.wl.sips.inapp.sdk.exception.TechnicalException;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentApi {

    /**
     * Send request to the payment server to validate payment card
     *
     * @param context                  Context
     * @param cardNumber               Data field
     * @param cardCVV                  Data field
     * @param cardExpirationDate       Data field
     * @param paymentBrand             Data field
     * @param publicKey                RSA public key used to encrypt the session key
     * @param contextData              TransactionContext data
     * @param urlServer                Url to card order
     * @param transactionContextVersion TransactionContext version
     * @return JsonResponse object
     * @throws {@link                  TechnicalException}
     * @throws {@link                  NetworkException}
     */
    public static JsonResponse createCardOrder(Context context, String cardNumber, String cardCVV, String cardExpirationDate,
                                                    String paymentBrand, String publicKey, String contextData, String urlServer,
                                                    String transactionContextVersion)
            throws TechnicalException, NetworkException {
        // Only the public key and the version are checked for null; a failing check stops the call
        // before any JSON or crypto work.
        if (publicKey == null || transactionContextVersion == null) {
            throw new TechnicalException("A parameter is null in cardOrder signature");
        }

        JSONObject jsonObjectCardOrder = new JSONObject();


        try {
            // Empty strings are skipped, so the server gets only fields that were filled. A null
            // value passes this test, and org.json's put then stores no key for it.
            if (!"".equals(cardCVV)) {
                jsonObjectCardOrder.put("cardCSCValue", cardCVV);
            }
            if (!"".equals(cardExpirationDate)) {
                jsonObjectCardOrder.put("cardExpiryDate", cardExpirationDate);
            }
            if (!"".equals(cardNumber)) {
                jsonObjectCardOrder.put("cardNumber", cardNumber);
            }
            if (paymentBrand != null) {
                jsonObjectCardOrder.put("paymentMeanBrand", paymentBrand);
            }
            // The brand-selection status is always sent as APPLIED_HOLDER, whether or not a brand
            // was given.
            jsonObjectCardOrder.put("paymentMeanBrandSelectionStatus", "APPLIED_HOLDER");
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        String data = jsonObjectCardOrder.toString();

        RsaKeyHolder rsaKeyHolder = new RsaKeyHolder(publicKey);

        // Generate a session key for encrypting the sdk data
        SecureRandom random = new SecureRandom();
        // Sixteen random bytes give a 128-bit AES key that is new on each call, so each card order
        // is encrypted under its own key.
        byte[] keyBits = new byte[16];
        random.nextBytes(keyBits);

        SecretKeySpec secretKey = new SecretKeySpec(keyBits, "AES");
        Cipher aesCipher = null;
        try {
            // The bare AES transformation leaves the mode and padding to the provider's default.
            aesCipher = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
        }

        String sessionKey = null;
        String encryptedData = null;
        try {
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // getBytes uses the platform default charset, and the ciphertext is Base64-encoded so
            // it can travel as a JSON string.
            byte[] byteDataToEncrypt = aesCipher.doFinal(data.getBytes());
            encryptedData = new String(Base64Encoder.encode(byteDataToEncrypt));
        } catch (final InvalidKeyException ike) {
            ike.printStackTrace();
        } catch (final BadPaddingException bpe) {
            bpe.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        try {
            // The raw key bytes, not their Base64 text, are encrypted with RSA and PKCS#1 padding
            // under the given public key, so the matching private key is needed to recover the
            // session key and then the card data.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyHolder.getPublicKey());
            byte[] encrypted = cipher.doFinal(keyBits);
            sessionKey = new String(Base64Encoder.encode(encrypted));
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
        } catch (InvalidKeyException e1) {
            e1.printStackTrace();
        } catch (IllegalBlockSizeException e1) {
            e1.printStackTrace();
        } catch (BadPaddingException e1) {
            e1.printStackTrace();
        }

        // The list keeps the encrypted data at index 0 and the wrapped key at index 1, the order
        // read back when the request fields are filled.
        ArrayList<String> encodeddata = new ArrayList<String>();
        encodeddata.add(encryptedData);
        encodeddata.add(sessionKey);


        JSONObject jsonObject = new JSONObject();
        try {
            // The outer body pairs the device context and the optional redirection data with the
            // encrypted payload and its wrapped key, plus the version fields.
            jsonObject.put("deviceContext", DeviceContextBuilder.build(context));
            if (contextData != null) {
                jsonObject.put("redirectionData", contextData);
            }
            jsonObject.put("redirectionSdkData", encodeddata.get(0));
            jsonObject.put("redirectionSdkKey", encodeddata.get(1));
            jsonObject.put("redirectionSdkVersion", "");
            jsonObject.put("redirectionVersion", transactionContextVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        try {
            // The response body is read fully as a string and parsed by JsonResponse; a
            // JSONException raised in this block is reported as TechnicalException.
            String jsonString = ApiClient.post(urlServer, jsonObject).body().string();
            return new JsonResponse(jsonString);
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException e) {
            throw new TechnicalException(e.getMessage());
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

    /**
     * Send request to the payment server to submit 3ds challenge authentication
     *
     * @param context                  Context
     * @param paRes                    Response of user challenge authentication in form of PaRES
     * @param contextData              TransactionContext data
     * @param urlServer                Url to submit 3ds
     * @param transactionContextVersion TransactionContext version
     * @return TransactionResponse
     * @throws {@link                  TechnicalException}
     * @throws {@link                  NetworkException}
     */
    public static TransactionResponse submitThreeDs(Context context, String paRes, String contextData, String urlServer,
                                                String transactionContextVersion)
            throws TechnicalException, NetworkException {

        // Unlike the card order, the request is a flat JSON object with no session-key wrapping. A
        // null paRes or contextData simply leaves its key out.
        JSONObject jsonObjectCardOrder = new JSONObject();
        try {
            jsonObjectCardOrder.put("deviceContext", DeviceContextBuilder.build(context));
            jsonObjectCardOrder.put("paResMessage", paRes);
            jsonObjectCardOrder.put("transactionContextData", contextData);
            jsonObjectCardOrder.put("transactionContextVersion", transactionContextVersion);
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }

        try {
            // Posted and mapped to exceptions the same way as in createCardOrder, but the body is
            // parsed into a TransactionResponse.
            String jsonString = ApiClient.post(urlServer, jsonObjectCardOrder).body().string();
            return new TransactionResponse(jsonString);
        } catch (ClientProtocolException e) {
            throw new NetworkException(e.getMessage());
        } catch (IOException e) {
            throw new TechnicalException(e.getMessage());
        } catch (JSONException e) {
            throw new TechnicalException(e.getMessage());
        }
    }

}
