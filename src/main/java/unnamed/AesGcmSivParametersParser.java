/*
 * Implements three small interfaces and adds some independent static helpers for building strings
 * and handling preferences. The feature check reports disabled, and the double consumer passes its
 * arguments to a no-op consumer. The key factory turns a serialized key record into AES-GCM-SIV
 * key data. It first checks the type URL and parses the protobuf payload. It then checks the
 * version and key length and maps the output prefix type to a variant. Finally it builds the
 * parameters and the key through two builders. The static helpers share no state with each other
 * or with the interface methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.spongycastle.asn1.ASN1Sequence;

public final class AesGcmSivParametersParser implements FeatureChecks.Check, KeyParsing.PrimitiveFactory, FailableObjDoubleConsumer {
    /**
     * Returns whatever preferences a new OtPreferenceManager reports as active for this context
     * and int argument.
     */
    public static SharedPreferences createSharedPreferences(Context context, int str) {
        return new OtPreferenceManager(context, str).getActivePreferences();
    }

    public static String concatenate(String a, String b) {
        return a + b;
    }

    public static String appendLongAndString(StringBuilder sb, long a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendSequenceSize(ASN1Sequence seq, StringBuilder pSubject7) {
        pSubject7.append(seq.size());

        return pSubject7.toString();
    }

    public static String internString(char[] data) {
        return new String(data).intern();
    }

    /**
     * Deletes the settings entry named by key followed by email, built in the caller's builder.
     * That builder keeps the appended text, while the return value is a fresh empty builder.
     */
    public static StringBuilder clearSettingsParam(StringBuilder sb, String key, String email, Context context) {
        sb.append(key);
        sb.append(email);
        HyprPrefs.deleteSettingsParam(context, sb.toString());
        return new StringBuilder();
    }

    /**
     * Yields an iterator over one DefaultExceptionHandler. Any failure while building it is
     * rethrown as ServiceConfigurationError, keeping the original as the cause.
     */
    public static Iterator providerIterator() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new DefaultExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Appends without separators: (3, "a", 4, "b") adds "3a4b" to the builder.
     */
    public static void appendMixedParts(StringBuilder builder,
                                        int firstNumber,
                                        String firstText,
                                        int secondNumber,
                                        String secondText) {
        builder.append(firstNumber);
        builder.append(firstText);
        builder.append(secondNumber);
        builder.append(secondText);
    }

    @Override
    public void accept(Object a, double b) {
        FailableObjDoubleConsumer.<Object, RuntimeException>nop().accept(a, b);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public AesGcmSivKeyData create(KeyProto keyProtoParam) throws GeneralSecurityException {
        SecretKeyAccess idRequirement = InsecureSecretKeyAccess.get();
        ProtoKeyData keyProto = (ProtoKeyData) keyProtoParam;
        ClassAdapter parser = AesGcmSivSerialization.PARSER;
        // A wrong type URL throws an unchecked IllegalArgumentException, so it is not covered by
        // the declared GeneralSecurityException.
        if (!keyProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            VersionedKeyValue aesGcmSivKey = VersionedKeyValue.parseFrom(keyProto.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            // Only version 0 records are accepted; any other version is rejected before the key
            // bytes are examined.
            if (aesGcmSivKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesGcmSivParams.Builder builder = new AesGcmSivParams.Builder();
            builder.keySize = null;
            builder.variant = AesGcmSivParams.Variant.DEFAULT;
            // The length is taken from the raw key bytes, so a 24-byte key is rejected here even
            // though the variant is never consulted.
            int keySizeBytes = aesGcmSivKey.getKeyValue().size();
            if (keySizeBytes != 16 && keySizeBytes != 32) {
                throw new InvalidAlgorithmParameterException(
                        String.format(
                                "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                keySizeBytes));
            }

            builder.keySize = keySizeBytes;

            // The output prefix type of the record replaces the DEFAULT variant set on the builder
            // above.
            builder.variant = AesGcmSivSerialization.toVariant(keyProto.outputPrefixType);
            Integer keySize = builder.keySize;
            if (keySize == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            AesGcmSivParams parameters = new AesGcmSivParams(keySize, builder.variant);
            AesGcmSivKeyData.AesGcmSivKeyBuilder keyBuilder = new AesGcmSivKeyData.AesGcmSivKeyBuilder();
            keyBuilder.keyMaterial = null;
            keyBuilder.idRequirement = null;
            keyBuilder.parameters = parameters;
            // Copies the raw key bytes into SecretBytes, using the access token obtained at the
            // start of the method.
            keyBuilder.keyMaterial = SecretBytes.copyFrom(aesGcmSivKey.getKeyValue().toByteArray(), idRequirement);
            // The id requirement comes from the outer record, not from the parsed payload.
            keyBuilder.idRequirement = keyProto.idRequirement;
            return keyBuilder.build();
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }
}
