/*
 * Gathers small helpers behind several callback interfaces. The one substantive path is create,
 * which turns a serialized AES-CMAC key record into an AesCmacKey. It checks the record's type URL
 * and version, derives the parameters from the stored key bytes, the tag size and the output
 * prefix type, and then attaches the copied key material and the ID requirement. The rest are
 * string, index and field-descriptor builders, a long consumer that does nothing, and a failure
 * listener that logs.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class AesCmacKeyParser implements NestedScrollTracker.ScrollCallback, KeyParsing.PrimitiveFactory, OnFailureListener, FailableObjLongConsumer {
    /**
     * Division happens first and truncates: i=7, size=3, stride=4, offset=1 gives 7/3=2, then
     * 2*4+1=9. A size of zero throws ArithmeticException.
     */
    public static int scaledIndex(int i, int size, int stride, int offset) {
        return i / size * stride + offset;
    }

    /**
     * Wraps the index in a protobuf tag annotation and finishes the builder with it.
     */
    public static FieldDescriptor withIntProperty(int i, FieldDescriptor.Builder builder) {
        AtProtobuf property = new AtProtobuf();
        property.tag(i);
        return builder.withProperty(property.build()).build();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatWithChar(String str, String str2, char c) {
        return new StringBuilder(str).append(str2).append(c).toString();
    }
    /**
     * The builder keeps what it already held, so the result is its old content, then the interned
     * str, then str2.
     */
    public static String appendInterned(String str, StringBuilder sb, String str2) {
        sb.append(str.intern());
        sb.append(str2);
        return sb.toString();
    }
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    @Override
    public void accept(Object target, long arg) {
        // Delegates to the library's no-op consumer, so the call has no effect.
        FailableObjLongConsumer.<Object, RuntimeException>nop().accept(target, arg);
    }

    @Override
    public AesCmacKey create(KeyProto serialized_key_proto) throws GeneralSecurityException {
        SecretKeyAccess access = InsecureSecretKeyAccess.get();
        ProtoKeyData encoded_key = (ProtoKeyData) serialized_key_proto;
        ClassAdapter keyParser = CmacSerialization.keyParser;

        // This check sits outside the try block, so a wrong URL escapes as
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!encoded_key.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.AesCmacKey aes_cmac_key = com.google.crypto.tink.proto.AesCmacKey.parseFrom(encoded_key.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            // Any other version is rejected with its own message, which the catch below leaves
            // unchanged.
            if (aes_cmac_key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            AesCmacParameters.Builder parameters = new AesCmacParameters.Builder();
            parameters.keySizeBytes = null;
            parameters.tagSizeBytes = null;
            parameters.variant = AesCmacParameters.Variant.NO_PREFIX;

            // The key size comes from the key bytes actually stored, so a 32-byte value yields
            // 32-byte parameters.
            parameters.setKeySizeBytes(aes_cmac_key.getKeyValue().size());
            parameters.setTagSizeBytes(aes_cmac_key.getParams().getTagSize());
            // The record's output prefix type decides the variant, replacing the NO_PREFIX default
            // set just above.
            parameters.variant = CmacSerialization.toVariant(encoded_key.outputPrefixType);

            AesCmacParameters parameters_ = parameters.build();
            AesCmacKey.Builder key_builder = new AesCmacKey.Builder();
            key_builder.keyMaterial = null;
            key_builder.idRequirement = null;
            key_builder.parameters = parameters_;

            // toByteArray yields a fresh array, and SecretBytes is made from it through insecure
            // access, so the key does not share the proto's buffer.
            key_builder.keyMaterial = SecretBytes.copyFrom(aes_cmac_key.getKeyValue().toByteArray(), access);
            key_builder.idRequirement = encoded_key.idRequirement;

            AesCmacKey key = key_builder.build();
            return key;
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing AesCmacKey failed");
        }
    }

    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        CommonUtils3.packIntPair(i);
        CommonUtils3.packIntPair(i2);
        CommonUtils3.packIntPair(i3);
        CommonUtils3.packIntPair(i4);
        CommonUtils3.packIntPair(i5);
    }

    /**
     * Finishes the class name in sb and registers it for algorithm str2 under the given OID. It
     * then returns an empty builder for the next name, while sb itself keeps its text.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, aSN1ObjectIdentifier, sb.toString());
        return new StringBuilder();
    }

    @Override
    public void onFailure(Exception exc) {
        // Kotlin's check throws at once if a null exception is delivered.
        Intrinsics.checkNotNullParameter(exc, "error");
        Logger2.instance.error(exc, "Firebase token failed");
    }
}
