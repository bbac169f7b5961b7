package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/** The network helpers that the SDK's error log is sent with. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The active network's capabilities, or null when there is no network. */
    public static NetworkCapabilities getErrorCode(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return null;
        }
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    /** The fields as a JSON object's text. */
    public static String valueOf(Map<String, String> fields) {
        return new JSONObject(fields).toString();
    }

    /** A JSON POST connection to the address. */
    public static HttpURLConnection getErrorCode(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        return connection;
    }

    /** Sends the message on the connection and returns the response code. */
    public static int getErrorCode(HttpURLConnection connection, String message) throws IOException {
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(message.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                in.close();
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }
}
