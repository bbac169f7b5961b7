/*
 * Gathers small, unrelated helpers behind many one-method interfaces: static size, arithmetic and
 * string-building utilities, plus instance methods that forward a transition, wrap a timeout,
 * scale a view, identity-map a double and return a registrar's components. The largest piece turns
 * a Tink proto serialization into an HmacKey. The class has no fields, so no state is shared, and
 * its methods can be called in any order.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;

public final class CryptoRegistry implements DoubleMapper, y68.a_2, ComponentRegistrarProcessor,
        FailableDoubleToLongFunction, FailableIntToLongFunction, TransitionEvent,
        MultiViewUpdateListener.Listener, KeyParser.KeyParsingFunction, LibraryVersionComponent.VersionExtractor {

    /**
     * Example: a value of 300 takes two bytes as a varint, so computeSize(300, 1, 2, 3) gives 8.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        // The three sizes are added to the varint size of i.
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * Plain long arithmetic, so an overflow wraps silently. Example: (2, 3, 4, 5) gives 2*3+4+5 =
     * 15.
     */
    public static long multiplyAndAdd(long l, long l1, long l2, long l3) {
        return l * l1 + l2 + l3;
    }

    /**
     * The caller's builder is changed in place and its whole content is returned. A null message
     * is appended as the text "null".
     */
    public static String appendMessage(IOException e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    /**
     * Appends the runtime class's binary name, so a nested class shows as Outer$Inner, and then
     * the suffix. The passed builder is mutated.
     */
    public static String appendClassName(Object o, StringBuilder builder, String s) {
        builder.append(o.getClass().getName());
        builder.append(s);
        return builder.toString();
    }

    /**
     * A null object is appended as "null".
     */
    public static String concat(String s, Object o) {
        return new StringBuilder(s).append(o).toString();
    }

    /**
     * Returns the builder rather than a string, so the caller can keep appending.
     */
    public static StringBuilder startBuilder(String s, int i, String s1) {
        return new StringBuilder(s).append(i).append(s1);
    }

    @Override
    public void notify(SceneTransition.Listener listener, SceneTransition transition, boolean isReverse) {
        listener.handleTransition(transition);
    }

    /**
     * Never returns. The argument must be a Throwable, or a ClassCastException is thrown before
     * the SynchronizationException is built. The argument becomes that exception's cause.
     */
    @Override
    public Object apply(Object o) {
        Throwable e = (Throwable) o;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", e);
    }

    @Override
    public int applyAsLong(double d) {
        return FailableDoubleToLongFunction.<RuntimeException>nop().applyAsLong(d);
    }

    /**
     * The animated value must be a Float. Using the same value on both axes keeps the scaling
     * uniform.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        Float animatedValue = (Float) animator.getAnimatedValue();
        view.setScaleX(animatedValue);
        view.setScaleY(animatedValue);
    }

    @Override
    public Key parseKey(Serialization serialization) throws GeneralSecurityException {
        SecretKeyAccess access = InsecureSecretKeyAccess.get();
        ProtoKeySerialization protoKey = (ProtoKeySerialization) serialization;
        if (!protoKey.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            com.google.crypto.tink.proto.HmacKey keyMessage = com.google.crypto.tink.proto.HmacKey.parseFrom(protoKey.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            if (keyMessage.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // The NO_PREFIX variant set first is replaced by the variant mapped from the
            // serialization's output prefix type.
            HmacParameters.Builder specBuilder = HmacParameters.builder();
            specBuilder.setVariant(HmacParameters.Variant.NO_PREFIX);
            // The key size comes from the actual key bytes. For example, a 32-byte key value gives
            // a key size of 32.
            specBuilder.setKeySizeBytes(keyMessage.getKeyValue().size());
            specBuilder.setTagSizeBytes(keyMessage.getParams().getTagSize());
            specBuilder.setHashType(HmacProtoFormat.toHashType(keyMessage.getParams().getHash()));
            specBuilder.setVariant(HmacProtoFormat.toVariant(protoKey.getOutputPrefixType()));
            HmacParameters spec = specBuilder.build();
            return HmacKey.builder()
                    .setParameters(spec)
                    .setKeyBytes(SecretBytes.copyFrom(keyMessage.getKeyValue().toByteArray(), access))
                    .setIdRequirement(protoKey.getIdRequirementOrNull())
                    .build();
        } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public String extract(Object o) {
        return FirebaseCommonRegistrar.c((Context) o);
    }

    @Override
    public double map(double d) {
        return d;
    }

    /**
     * Returns the registrar's component list as it is.
     */
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public long applyAsLong(int i) {
        return FailableIntToLongFunction.<RuntimeException>nop().applyAsLong(i);
    }
}
