/*
 * Gathers unrelated static string, protobuf-size and argument-check helpers together with
 * one-method callbacks for several interfaces; no method shares state with another. The callbacks
 * advance a cursor, test for a substring, set a view's horizontal translation during an animation,
 * parse an XChaCha20Poly1305 key, extract a version string from a context, log a campaign-code
 * failure and chain a remote config fetch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import fr.melvania.android.model.AccountOverview;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import okio.Path;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.function.ToBooleanBiFunction;

public final class MiscHelpers implements qf6.g, y68.a_2, MultiViewUpdateListener.Listener, KeyParser.KeyParsingFunction, mi3.a_2, LibraryVersionComponent.VersionExtractor, SuccessContinuation, OnFailureListener, ToBooleanBiFunction {
    public static int sumFour(int tag, int first, int second, int third) {
        // Adds the encoded size of the tag's field key to three precomputed sizes; tag 1 costs one
        // byte, so sumFour(1, 2, 3, 4) gives 10.
        return CodedOutputStream.computeTagSize(tag) + first + second + third;
    }

    public static int hashScaled(String string, int hashcode, int i) {
        // Integer arithmetic wraps on overflow. "a".hashCode() is 97, so hashScaled("a", 3, 31) is
        // 100 * 31 = 3100.
        return (string.hashCode() + hashcode) * i;
    }

    public static ActionOnlyNavDirections createActionDirections(View view, String string, int i) {
        // The string is the parameter name reported if view is null; otherwise view is not used.
        Intrinsics.checkNotNullParameter(view, string);
        return new ActionOnlyNavDirections(i);
    }

    public static String substringAfter(String input, int pos, int offset) {
        // pos is a character code. For "key=val" with '=' and offset 1, indexOf gives 3 and the
        // result is "val". If the character is absent, indexOf returns -1, so offset 1 returns the
        // whole string and offset 0 throws StringIndexOutOfBoundsException.
        return input.substring(input.indexOf(pos) + offset);
    }

    public static String appendInt(String input, int value, String suffix) {
        return new StringBuilder(input).append(value).append(suffix).toString();
    }

    public static String appendTwoInts(String input, int a, String sep, int b, String suffix) {
        return new StringBuilder(input).append(a).append(sep).append(b).append(suffix).toString();
    }

    public static String appendFile(String input, File file, String suffix) {
        return new StringBuilder(input).append(file).append(suffix).toString();
    }

    public static String concatThree(String input, String to, String o) {
        return new StringBuilder(input).append(to).append(o).toString();
    }

    public static String appendPath(String input, Path path) {
        return new StringBuilder(input).append(path).toString();
    }

    public static String appendOverview(StringBuilder sb, AccountOverview overview, char sep) {
        // The overview's toString form and sep are appended to the caller's builder, so the
        // builder is changed as well.
        sb.append(overview);
        sb.append(sep);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    public static void logError(Exception exception, StringBuilder sb, int level, String tag) {
        sb.append(exception.getMessage());
        // The message is appended to the caller's builder; a null message is appended as "null".
        OTLogger.a(level, tag, sb.toString());
    }

    /**
     * A missing value throws NullPointerException; any other passes.
     */
    public static void verify(Object o) {
        java.util.Objects.requireNonNull(o);
    }

    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    public static void readShortsFromBytes(String string, String s, short[] out, int off, int len) {
        try {
            // The string is encoded with charset s and read as big-endian shorts, ByteBuffer's
            // default order, so bytes 0x01 0x02 give 258. An unknown charset or too few bytes is
            // rethrown unchecked through sneakyThrow.
            ByteBuffer.wrap(string.getBytes(s)).asShortBuffer().get(out, off, len);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void a(qf6.f item, qf6 source, boolean flag) {
        // The source and flag are ignored; only b() is called on the item.
        item.b();
    }

    @Override
    public Object apply(Object i) {
        // Returns a boxed Boolean that is true while the cursor could move to another row.
        return ((Cursor)i).moveToNext();
    }

    @Override
    public boolean applyAsBoolean(Object text, Object search) {
        // StringUtils.contains returns false when either argument is null instead of throwing.
        return StringUtils.contains(((CharSequence)text), ((CharSequence)search));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        // The animator must produce Float values, and each value becomes the view's horizontal
        // offset.
        view.setTranslationX(((Float)animator.getAnimatedValue()).floatValue());
    }

    @Override
    public Key parseKey(Serialization serialization) throws GeneralSecurityException {
        SecretKeyAccess access = InsecureSecretKeyAccess.get();
        ProtoKeySerialization obj = (ProtoKeySerialization)serialization;
        ParametersParser<ProtoParametersSerialization> parser = XChaCha20Poly1305ProtoSerialization.PARAMETERS_PARSER;
        // The type URL is checked before parsing, so a key of any other type is rejected with
        // IllegalArgumentException.
        if (!obj.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            com.google.crypto.tink.proto.XChaCha20Poly1305Key key = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(obj.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            // Only key format version 0 is accepted.
            if (key.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            // The raw key bytes are copied into SecretBytes under insecure access; the variant
            // comes from the output prefix type, and the ID requirement may be null.
            return XChaCha20Poly1305Key.create(XChaCha20Poly1305ProtoSerialization.toVariant(obj.getOutputPrefixType()), SecretBytes.copyFrom(key.getKeyValue().toByteArray(), access), obj.getIdRequirementOrNull());
        }
        catch(InvalidProtocolBufferException unused) {
            // Malformed protobuf bytes surface as GeneralSecurityException, the exception the
            // method declares.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public String extract(Object ctx) {
        return FirebaseCommonRegistrar.d(((Context)ctx));
    }

    @Override
    public void onFailure(Exception error) {
        // Fails fast with an exception if error is null, before anything is logged.
        Intrinsics.checkNotNullParameter(error, "error");

        LogTree.a.e(error, "error retrieving campaign code");
    }

    @Override
    public Task then(Object task) {
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse)task);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception escape without being declared; the return
        // type exists only so callers can write throw sneakyThrow(...).
        throw (T)throwable;
    }
}
