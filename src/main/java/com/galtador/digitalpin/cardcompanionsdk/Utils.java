/*
 * Plays raw audio bytes by writing them to a cache file for a MediaPlayer, optionally setting the
 * music volume first, and builds JSON strings for a card payload and for device details.
 * sendErrorLog joins an error line from buildErrorLog with buildDeviceInfo output into a string
 * map. DeviceUtils turns that map into a message and sends it over an HttpURLConnection. The only
 * shared value is the SDK_VERSION constant.
 */
package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public class Utils {
    public static final String SDK_VERSION = "2.0.2";

    private Utils() {
        // private constructor to prevent instantiation
    }

    @SuppressWarnings("ConfusingArgumentToVarargsMethod")
    public static void playAudio(final Context context, final byte[] audioBytes, final String extension,
                                 float volumeLevel)
            throws ErrorFormatter {
        // tracks the last step reached, reported as the error code on failure
        String errorCode = "90752";
        MediaPlayer audio = null;
        try {
            // set music level
            if (volumeLevel > 0 && volumeLevel <= 1) {
                AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // The fraction scales the stream's maximum and the cast truncates: a maximum of 15
                // at 0.5 gives 7. Levels of zero or less, or above 1, leave the volume unchanged.
                int volume = (int) (mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volumeLevel);
                mgr.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }

            // play audio
            audio = new MediaPlayer();

            errorCode = "90753";
            // The extension is used as the file suffix as given, so it should include its dot,
            // such as ".mp3".
            File temp = File.createTempFile("thales", extension, context.getCacheDir());
            // Backup cleanup for the case where the explicit delete below never runs.
            temp.deleteOnExit();
            errorCode = "90754";
            // The stream is closed before the player opens the file, so all bytes are flushed
            // first.
            try (FileOutputStream fos = new FileOutputStream(temp)) {
                fos.write(audioBytes);
            }

            errorCode = "90755";
            audio.reset();
            try (FileInputStream fis = new FileInputStream(temp)) {
                errorCode = "90756";
                audio.setDataSource(fis.getFD());
            } finally {
                // Runs whether or not setDataSource succeeds, so the temp file is removed on both
                // paths.
                temp.delete();
            }
            // Synchronous preparation: playback only starts after this returns.
            audio.prepare();
            errorCode = "90757";
            // The player frees itself when playback ends, because no reference to it is kept or
            // returned.
            audio.setOnCompletionListener(MediaPlayer::release);
            audio.start();
        } catch (Exception e) {
            if (audio != null) {
                audio.release();
            }
            // The code names the last step reached. For example, a failed write reports 90754, and
            // a failed volume change reports 90752.
            throw new ErrorFormatter(errorCode, e);
        }
    }

    private static String buildErrorLog(String signature, Exception stackTrace) {
        // With code "X" and no exception the result is "errorCode: X ". Otherwise the formatted
        // message and stack lines follow the space.
        StringBuilder signatureBuilder = new StringBuilder("errorCode: ").append(signature).append(" ");
        if (stackTrace != null) {
            signatureBuilder.append(ErrorFormatter.format(stackTrace));
        }
        return signatureBuilder.toString();
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    @SuppressWarnings("Unused")
    public static String buildPayload(String opaqueId, String cardNumber,
                                      String updateDate) {
        try {
            // The same opaqueId fills two keys and the same updateDate fills two keys. A JSON
            // failure yields an empty string rather than an exception.
            JSONObject payloadJsonObject = new JSONObject();
            payloadJsonObject.put("IdBEL", opaqueId);
            payloadJsonObject.put("IdPorteur", cardNumber);
            payloadJsonObject.put("Timestamp", updateDate);
            payloadJsonObject.put("IdFournisseur", opaqueId);
            payloadJsonObject.put("IdTransaction", updateDate);
            payloadJsonObject.put("Type", "02");
            return payloadJsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static void sendErrorLog(final Context context, String url, final String accessToken,
                                    String sessionId, final String payment, final Exception e){
        try {
            // A null, empty or whitespace-only token stops the method, and nothing is built or
            // sent.
            if(StringUtils.isAnyBlank(accessToken)) {
                return;
            }
            if(StringUtils.isAnyBlank(sessionId)){
                // A missing session id is replaced so the map always holds a non-blank value.
                sessionId = "error";
            }

            final String signature = buildErrorLog(payment,e);
            // Its result decides the connection text in the device info and whether the message is
            // sent at all.
            NetworkCapabilities networkCapabilities = DeviceUtils.getErrorCode(context);
            HashMap<String, String> messageHashMap = new HashMap<>();
            messageHashMap.put("token", accessToken);
            messageHashMap.put("signature", payment);
            messageHashMap.put("sessionId", sessionId);
            // Fixed values that mark this message as a log entry.
            messageHashMap.put("status", "3");
            messageHashMap.put("clientPublicKeyX", "log");
            messageHashMap.put("clientPublicKeyY", "log");
            messageHashMap.put("userInformation", buildDeviceInfo(networkCapabilities));
            messageHashMap.put("log", signature);

            String message = DeviceUtils.valueOf(messageHashMap);
            // the log is only sent when a network is available
            if (networkCapabilities != null) {
                HttpURLConnection connection = DeviceUtils.getErrorCode(url);
                DeviceUtils.getErrorCode(connection, message);
            }
        } catch (Exception ignored) {
            // failures while sending the log are ignored
        }
    }

    public static String buildDeviceInfo(NetworkCapabilities networkCapabilities) {
        try {
            String sdkVersion = getSDKVersion();
            // Whole seconds since the Unix epoch.
            String utcTimestamp = Long.toString(System.currentTimeMillis() / 1000);
            String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
            String androidVersion = getAndroidVersion();
            String country = Locale.getDefault().getDisplayCountry();
            // Gives the language followed by the country, such as "English (United States)".
            String language = Locale.getDefault().getDisplayName();
            String connectionInfo = "unknown";

            if (networkCapabilities != null) {
                String transport;
                // Checks run in order and the first match wins, so a network reporting both Wi-Fi
                // and cellular is labelled Wifi; a result looks like "Wifi -60dB".
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    transport = "Wifi";
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    transport = "WWAN";
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    transport = "Ethernet";
                } else {
                    transport = "Other";
                }
                connectionInfo = transport + " " + networkCapabilities.getSignalStrength() + "dB";
            }

            JSONObject dictionary = new JSONObject();
            try {
                dictionary.put("ccsdk_version", sdkVersion);
                dictionary.put("device_timestamp", utcTimestamp);
                dictionary.put("device_model", deviceModel);
                dictionary.put("os_name", "Android");
                dictionary.put("os_version", androidVersion);
                dictionary.put("country", country);
                dictionary.put("language", language);
                dictionary.put("connection", connectionInfo);
                return dictionary.toString();
            } catch (JSONException e) {
                // Errors come back as a string in the returned text instead of being thrown, so a
                // caller building the log never fails here.
                return "error:Android:" + e.getMessage();
            }
        } catch (Exception e) {
            return "error:Android:" + e.getMessage();
        }
    }

    private static String getAndroidVersion() {
        // Only API levels 29 and 30 get names; any other level, such as 33, becomes "33
        // (unknown)".
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return "Q(Android 10.0)";
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            return "Android 11";
        } else {
            return Build.VERSION.SDK_INT + " (unknown)";
        }
    }
}
