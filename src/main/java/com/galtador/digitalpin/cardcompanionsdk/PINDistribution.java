package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The PIN distribution service: asks the issuer's PIN server for a card's PIN with a signed token, and tells it
 * whether the PIN was delivered to the user.
 */
public final class PINDistribution {
    private PINDistribution() {
    }

    /** Requests the PIN of the token's card; the server answers with a status, a session and the PIN image. */
    public static PINResponse requestPIN(Context context, String url, String token, String signature)
            throws IOException, JSONException {
        JSONObject request = new JSONObject();
        request.put("token", token);
        request.put("signature", signature);
        JSONObject answer = new JSONObject(post(url + "pin", request.toString()));
        return new PINResponse(answer.optString("errorCode", ""), answer.optString("sessionId", null), null,
                answer.optString("pinCaptcha", null));
    }

    /** Tells the server how the delivery of a session's PIN ended (a ThalesOperationStatus value). Sent in the background. */
    public static void notifyDelivery(Context context, String url, String token, String sessionId, String status) {
        final String message;
        try {
            JSONObject request = new JSONObject();
            request.put("token", token);
            request.put("sessionId", sessionId);
            request.put("status", status);
            message = request.toString();
        } catch (JSONException e) {
            return;
        }
        new Thread(() -> {
            try {
                post(url + "delivery", message);
            } catch (IOException ignored) {
                // the delivery notice is best effort: the PIN was already shown or refused
            }
        }, "pin-delivery").start();
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("PIN server answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
