/*
 * Static helpers serving several unrelated callers: they read, write, copy and delete files;
 * render Kotlin names and type strings; do colour, matrix, hex and search arithmetic; and route
 * incoming push messages to a handler. Most methods are stateless and work only on their
 * arguments. The exceptions are appInstanceIdStorage, which must be attached before
 * getAppInstanceId is called, and the counters in HandlerHolder and PushState, which the
 * initialization and push paths read and update. The file helpers pass every stream they open to
 * ContactMerger.closeSafely together with any pending throwable. A failure while closing therefore
 * never replaces the original error.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

@TypeMarker
public class AppUtils implements Marker, zzu {
    /**
     * getAppInstanceId reads this field and throws until it is set. That method also casts it to
     * DeviceManager.DevicePrefsStore, so any other AppInstanceIdSource stored here fails with
     * ClassCastException.
     */
    public static AppInstanceIdSource appInstanceIdStorage;
    /**
     * Shared zero-length arrays. Callers can return these instead of allocating a new empty array,
     * because an empty array has no elements anyone could change.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    /** What a once-completing state's completion attempt gives: already complete, waiting, or retry. */
    public static final Object completingAlready = new Object();
    public static final Object completingWaitingChildren = new Object();
    public static final Object completingRetry = new Object();
    /**
     * CIE xy chromaticity coordinates of standard illuminants, which are white points for
     * colour-space conversion.
     */
    public static final WhitePoint ILLUMINANT_C = new WhitePoint(0.31006F, 0.31616F);
    public static final WhitePoint ILLUMINANT_D50 = new WhitePoint(0.34567F, 0.3585F);
    public static final WhitePoint ILLUMINANT_D60 = new WhitePoint(0.32168F, 0.33767F);
    public static final WhitePoint ILLUMINANT_D65 = new WhitePoint(0.31271F, 0.32902F);
    /**
     * The D50 white point in XYZ form, with Y normalized to 1.
     */
    public static final float[] ILLUMINANT_D50_XYZ = {0.964212F, 1.0F, 0.825188F};
    public static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY", 4);
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN", 4);
    public static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY", 4);
    public static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL", 4);
    public static final StateSymbol SEALED = new StateSymbol("SEALED", 4);
    /**
     * The two shared empty states differ only in the boolean passed to EmptyState.
     */
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    /**
     * A single shared instance, used where an object implementing Marker or zzu is required, such
     * as the zza conversion below.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    public static void postInitialization(final Context context) {
        int i = HandlerHolder.slotIndex + 87;
        HandlerHolder.slotSeed = i % 128;
        int i1 = i % 2;
        Logger3.log();
        Logger3.log();
        // Nothing is scheduled until WalletManager reports that it is initialized. In that case a
        // SwitchRunnable is posted to the shared handler; otherwise the call only logs.
        if (!WalletManager.getInstance().isInitialized()) {
            Logger3.log();
        } else {
            HandlerHolder.getHandler().post(new SwitchRunnable(context, 7));
            int i2 = HandlerHolder.slotIndex + 45;
            HandlerHolder.slotSeed = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 35 / 0;
            }
        }
    }
    /**
     * Makes the set last as long as its longest-running member. Each animator ends at its start
     * delay plus its duration, and an idle 0→0 ValueAnimator of that length is added. For example,
     * members of (100 ms delay, 200 ms) and (0, 250 ms) give 300 ms. The caller's list is changed:
     * the filler is inserted at index 0. An empty list gives a filler of 0 ms.
     */
    public static void playAfterLongest(final AnimatorSet set, final ArrayList list) {
        final int size = list.size();
        long max = 0L;
        for (int i = 0; i < size; ++i) {
            final Animator animator = (Animator)list.get(i);
            max = Math.max(max, animator.getStartDelay() + animator.getDuration());
        }
        final Animator ofInt = ValueAnimator.ofInt(new int[] { 0, 0 });
        ofInt.setDuration(max);
        list.add(0, ofInt);
        set.playTogether(list);
    }
    public AppUtils() {
        super();
    }
    @NavJvmStatic
    public static final String readFileToString(File fileToBeProcessed) {
        boolean readable;
        try {
            // A file that is missing, unreadable or a directory is rejected before it is opened. A
            // SecurityException from these checks counts as unreadable as well.
            readable = fileToBeProcessed.exists() && fileToBeProcessed.canRead() && fileToBeProcessed.isFile();
            if (!readable) {
                Logger6.log("MobileCore", "FileUtils", "File does not exist or doesn't have read permission " + fileToBeProcessed);
            }
        }
        catch (SecurityException securityException) {
            readable = false;
            Logger6.log("MobileCore", "FileUtils", "Failed to read file (" + securityException + ")");
        }
        if (!readable) {
            Logger6.log("MobileCore", "FileUtils", "Failed to read file: (" + fileToBeProcessed + ")");
            return null;
        }
        final StringBuilder sb = new StringBuilder();
        try {
            // The file is decoded as UTF-8. Lines are appended without separators, so a file
            // holding "a\nb" yields "ab".
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(fileToBeProcessed), Charsets.UTF8));
            Throwable thrown = null;
            try {
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line);
                }
            }
            catch (Throwable t) {
                // Keeping the throwable lets closeSafely attach any close failure to it instead of
                // hiding the error from the read loop.
                thrown = t;
                throw t;
            }
            finally {
                ContactMerger.closeSafely(bufferedReader, thrown);
            }
            return sb.toString();
        }
        catch (Exception ex) {
            Logger6.log("MobileCore", "FileUtils", "Failed to read " + fileToBeProcessed + " contents. " + ex);
            return null;
        }
    }
    @NavJvmStatic
    public static final boolean writeStreamToFile(File destination, InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        try {
            final FileOutputStream outputStream = new FileOutputStream(destination, false);
            Throwable thrown = null;
            try {
                CollectionUtils2.copyStream(inputStream, outputStream, 4096);
            }
            catch (Throwable t) {
                thrown = t;
                throw t;
            }
            finally {
                ContactMerger.closeSafely(outputStream, thrown);
            }
            return true;
        }
        catch (Exception ex) {
            Logger6.log("MobileCore", "FileUtils",
                    "Unexpected exception while attempting to write to file: " + destination.getPath() + " (" + ex + ")");
            return false;
        }
    }
    public static final String renderName(Name name) {
        Intrinsics.checkNotNullParameter((Object)name, "<this>");
        final String string = name.asString();
        Intrinsics.checkNotNullExpressionValue((Object)string, "asString()");
        // Keywords and names with characters other than letters, digits or '_' are quoted in backticks
        if (!Keywords.KEYWORDS.contains(string)) {
            int i = 0;
            while (true) {
                if (i >= string.length()) {
                    final String string2 = name.asString();
                    Intrinsics.checkNotNullExpressionValue((Object)string2, "asString()");
                    return string2;
                }
                final char char1 = string.charAt(i);
                if (!Character.isLetterOrDigit(char1) && char1 != '_') {
                    break;
                }
                ++i;
            }
        }
        final String string3 = name.asString();
        Intrinsics.checkNotNullExpressionValue((Object)string3, "asString()");
        return "`".concat(string3) + '`';
    }
    /**
     * Joins the segments with '.' after passing each through renderName. For example, [foo, class]
     * becomes "foo.`class`", and an empty list gives "". The separator goes in only once something
     * has been appended.
     */
    public static final String renderFqName(List list) {
        final StringBuilder sb = new StringBuilder();
        for (Name name2 : (List<Name>) list) {
            if ((sb.length() > 0)) {
                sb.append((CharSequence)".");
            }
            sb.append((CharSequence)renderName(name2));
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object)string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
    /**
     * Folds a lower/upper rendering pair into one string, or returns null when they cannot be
     * folded. Both prefixes must match case-sensitively. What remains after them must be either
     * identical or different only in nullability, in which case "!" is appended. For example,
     * "MutableList<String>" with prefix "Mutable", and "List<String>?" with prefix "", leave
     * "List<String>" and "List<String>?". With foldedPrefix "(Mutable)" the result is
     * "(Mutable)List<String>!".
     */
    public static final String replacePrefixes(String lowerRendered, String lowerPrefix, String upperRendered, String upperPrefix, String foldedPrefix) {
        Intrinsics.checkNotNullParameter((Object)lowerRendered, "lowerRendered");
        Intrinsics.checkNotNullParameter((Object)lowerPrefix, "lowerPrefix");
        Intrinsics.checkNotNullParameter((Object)upperRendered, "upperRendered");
        Intrinsics.checkNotNullParameter((Object)upperPrefix, "upperPrefix");
        Intrinsics.checkNotNullParameter((Object)foldedPrefix, "foldedPrefix");
        if (ByteArrayUtils.startsWith(lowerRendered, lowerPrefix, false) && ByteArrayUtils.startsWith(upperRendered, upperPrefix, false)) {
            final String substring = lowerRendered.substring(lowerPrefix.length());
            Intrinsics.checkNotNullExpressionValue((Object)substring, "this as java.lang.String).substring(startIndex)");
            final String substring2 = upperRendered.substring(upperPrefix.length());
            Intrinsics.checkNotNullExpressionValue((Object)substring2, "this as java.lang.String).substring(startIndex)");
            final String concat = foldedPrefix.concat(substring);
            if (Intrinsics.areEqual((Object)substring, (Object)substring2)) {
                return concat;
            }
            if (differsOnlyInNullability(substring, substring2)) {
                return concat + "!";
            }
        }
        return null;
    }
	/**
	 * Only a ShapeDrawable background receives the value, which it stores as its elevation. Any
	 * other background is left untouched.
	 */
	public static void setBackgroundRadius(
		View view,
		float f) {
		Drawable drawable = view.getBackground();
		if (drawable instanceof ShapeDrawable) {
			((ShapeDrawable) drawable).setElevation(f);
		}
	}

	/**
	 * Has effect only when the background is a ShapeDrawable. Otherwise the call does nothing.
	 */
	public static void updateBackground(View view) {
		Drawable drawable = view.getBackground();
		if (drawable instanceof ShapeDrawable) {
			ShapeDrawable drawable2 = (ShapeDrawable) drawable;
			updateParentOffset(
			  view,
			  drawable2);
		}
	}

	public static void updateParentOffset(View view, ShapeDrawable drawable) {
		ElevationOverlay elevationOverlay = drawable.state.elevationOverlay;
		// With no enabled elevation overlay, the ancestor walk is skipped entirely and the stored
		// offset stays as it was.
		if (elevationOverlay == null || !elevationOverlay.enabled) {
			return;
		}
		float f = 0.0F;
		ViewParent parent = view.getParent();
		// Adds up the elevation of every ancestor that is a View. The walk stops at the first
		// parent that is not a View, such as the view root.
		while (parent instanceof View) {
			View parent2 = (View) parent;
			WeakHashMap<View, TintStateHolder> weakHashMap = ContentSender.viewStates;
			f += ContentSender.compat.getElevation(parent2);
			parent = parent.getParent();
		}
		ShapeDrawable.ShapeState shapeState = drawable.state;
		// Refreshing only when the sum changes avoids redrawing on every call that finds the same
		// offset.
		if (shapeState.parentOffset != f) {
			shapeState.parentOffset = f;
			drawable.refresh();
		}
	}
    /**
     * The int is a bitmask saying which trailing arguments to replace with defaults: bit 1 resets
     * z, bit 2 resets z2 and bit 4 nulls typeAnnotation. For example, i = 5 resets z and
     * typeAnnotation but keeps z2.
     */
    public static JavaTypeAttributes toAttributes(
      TypeUsage kotlinTypeParameterized,
      boolean z,
      boolean z2,
      TypeDescriptor2 typeAnnotation,
      int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            typeAnnotation = null;
        }
        Intrinsics.checkNotNullParameter(kotlinTypeParameterized, "<this>");
        Set singleton = typeAnnotation != null ? DatabaseUtils2.singletonSet(typeAnnotation) : null;
        // Flexibility is always INFLEXIBLE. Note that the constructor receives z2 before z. The
        // annotation set is null unless an annotation was given.
        return new JavaTypeAttributes(kotlinTypeParameterized, TypeFlexibility.INFLEXIBLE, z2, z, singleton, null);
    }
    /**
     * Lower-cases only ASCII 'A' to 'Z'; every other character is kept. If there is no uppercase
     * ASCII letter, the same String instance is returned without copying. Otherwise the array is
     * copied and converted from the first uppercase index onward. For example, "abC" is copied at
     * index 2 and becomes "abc".
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char charAt2 = charArray[i];
                    if (charAt2 >= 'A' && charAt2 <= 0x5a) {
                        // Flipping bit 5 (value 32) maps 'A' (65) to 'a' (97). This is correct
                        // only inside the checked A–Z range.
                        charArray[i] = (char) (charAt2 ^ 32);
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Class cls;
        Intrinsics.checkNotNullParameter(classLoader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            // Passing false means the class is loaded but its static initializers do not run. Only
            // ClassNotFoundException becomes null; other linkage errors still propagate.
            cls = Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        return cls;
    }
    /**
     * Three shapes count as a nullability-only difference: upper equals lower once every '?' is
     * removed; upper is lower plus a trailing "?"; or upper is lower wrapped as "(...)?". For
     * example, ("String", "String?") and ("(Int) -> Unit", "((Int) -> Unit)?") both return true.
     */
    public static final boolean differsOnlyInNullability(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "lower");
        Intrinsics.checkNotNullParameter(str2, "upper");
        return Intrinsics.areEqual(str, ByteArrayUtils.replace(str2, "?", "")) || (ByteArrayUtils.endsWith(str2, "?", false) && Intrinsics.areEqual(str.concat("?"), str2)) || Intrinsics.areEqual("(" + str + ")?", str2);
    }
    /**
     * Returns the target of a FocusableHolder when that target is non-null. Otherwise it returns
     * the argument itself, including null.
     */
    public static final Object unwrapContinuation(Object obj) {
        Object obj2;
        FocusableHolder focusableHolder = obj instanceof FocusableHolder ? (FocusableHolder) obj : null;
        return (focusableHolder == null || (obj2 = focusableHolder.target) == null) ? obj : obj2;
    }
    public static UrlsRequestMessage.Builder createBuilder() {
        UrlsRequestMessage.Builder newBuilder = UrlsRequestMessage.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
        return newBuilder;
    }
    /**
     * Puts the float's raw bits in the high 32 bits and the flag in bit 0. For example, 1.0f with
     * true gives 0x3F80000000000001.
     */
    public static final long packFloatAndBool(float f, boolean z) {
        return ((long) Float.floatToIntBits(f) << 32) | (((long) (z ? 1 : 0)) & 0xFFFFFFFFL);
    }
    /**
     * Precedence: a given transform wins; null and CharSequence values are appended directly (a
     * null appends "null", as Appendable specifies); a Character is appended as a char; anything
     * else goes through String.valueOf.
     */
    public static void appendTransformed(Appendable appendable, Object obj, UnaryFunction unaryFunction) {
        try {
            Intrinsics.checkNotNullParameter(appendable, "<this>");
            if (unaryFunction != null) {
                appendable.append((CharSequence)unaryFunction.invoke(obj));
            } else if (obj == null || (obj instanceof CharSequence)) {
                appendable.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                appendable.append(((Character) obj).charValue());
            } else {
                appendable.append(String.valueOf(obj));
            }
        } catch (Throwable th) {
            // Rethrows checked failures such as IOException from the Appendable without wrapping
            // them, so callers see the original exception type.
            throw sneakyThrow(th);
        }
    }
    /**
     * Searches the first i elements of the ascending array for i2. It returns the index on a hit,
     * or ~insertionPoint on a miss. For example, searching [1, 3, 5] for 4 narrows to lo = 2 and
     * returns ~2 = -3.
     */
    public static final int binarySearch(int i, int i2, int[] iArr) {
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum correctly even when lo + hi overflows int.
            int i5 = (i4 + i3) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }
    public static final void closePageQuietly(PdfRenderer.Page page, Throwable th) {
        // With no earlier failure, an exception from close propagates normally. With one, it is
        // attached as suppressed so the earlier failure stays primary.
        if (th == null) {
            page.close();
            return;
        }
        try {
            page.close();
        } catch (Throwable th2) {
            ContactMerger.addSuppressedSafely(th, th2);
        }
    }
    /**
     * Scales the colour's existing alpha by i2/255 using integer division. For example, alpha 200
     * with i2 = 128 gives 25600 / 255 = 100.
     */
    public static int scaleAlpha(int i, int i2) {
        return ColorMath.withAlpha(i, ((Color.alpha(i) * i2) / 255));
    }
    /**
     * Returns the larger of the two values, capped at 1073741823 (2^30 − 1). A minimum above that
     * cap throws instead. For example, (10, 16) gives 16.
     */
    public static int clampToMaxCapacity(int i, int i2) {
        if (i2 > 1073741823) {
            throw new IllegalArgumentException(DatabaseUtils2.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(i, i2), 1073741823);
    }
    public static final void checkToIndex(int i, int i2) {
        // Equality passes, because the index is an exclusive end and may equal the size.
        if (i > i2) {
            throw new IndexOutOfBoundsException(MiscHelpers.appendTwoInts("toIndex (", i, ") is greater than size (", i2, ")."));
        }
    }
    public static CornerTreatment createForType(int i) {
        // Only 1 selects ArcShape. Every other value, 0 included, gives CornerArcTreatment.
        if (i == 0 || i != 1) {
            return new CornerArcTreatment();
        }
        return new ArcShape();
    }
    public static byte[] hexToBytes(String str) {
        // Odd lengths are rejected before any parsing. An empty string yields an empty array.
        if (str.length() % 2 == 0) {
            byte[] bArr = new byte[str.length() / 2];
            for (int i = 0; i < bArr.length; i++) {
                int i2 = i * 2;
                // Character.digit accepts upper- and lower-case hex digits, so "0aFF" decodes to
                // {0x0A, (byte) 0xFF}.
                int digit = Character.digit(str.charAt(i2), 16);
                int digit2 = Character.digit(str.charAt(i2 + 1), 16);
                if (digit == -1 || digit2 == -1) {
                    throw new IllegalArgumentException("input is not hexadecimal");
                }
                bArr[i] = (byte) ((digit * 16) + digit2);
            }
            return bArr;
        }
        throw new IllegalArgumentException("Expected a string of even length");
    }
    @NavJvmStatic
    public static final boolean deleteFile(File file, boolean z) throws SecurityException {
        // The flag chooses recursive deletion through FileHelpers. Otherwise File.delete is used,
        // which removes only a file or an empty directory.
        return z ? FileHelpers.deleteRecursively(file) : file.delete();
    }
    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking with 255 turns the signed byte into 0–255, so (byte) -1 becomes "ff" and not
            // a negative index. The output is lower-case and can be read back by hexToBytes.
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }
    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }
    public static final CoroutineScope2 toDispatcher(Executor executor) {
        if (executor instanceof DirectExecutor) {
            DirectExecutor directExecutor = (DirectExecutor) executor;
        }
        // Every executor, whatever its type, is wrapped in a new CoroutineScope2.
        return new CoroutineScope2(executor);
    }
    public static final WorkSpecSnapshot toSnapshot(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "<this>");
        // The snapshot keeps only the id and data fields of the WorkSpec.
        return new WorkSpecSnapshot(workSpec.id, workSpec.data);
    }
    /**
     * Synchronized on the class, so all callers see the storage as attached or not in a consistent
     * way.
     */
    public static synchronized String getAppInstanceId() {
        AppInstanceIdSource storage = AppUtils.appInstanceIdStorage;
        if (storage == null) {
            throw new IllegalStateException("AppInstanceIdStorage not attached");
        }
        return ((DeviceManager.DevicePrefsStore) storage).getAppInstanceId();
    }
    public static final ClassIdentifier getClassId(NameTable nameTable, int i) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        // Both the qualified name and the local-class flag are read from the table at the same
        // index.
        return ClassIdentifier.fromString(nameTable.getQualifiedClassName(i), nameTable.isLocalClassName(i));
    }
    public static int resolveColor(int i, View view) {
        Context context = view.getContext();
        TypedValue value = ThemeAttrs.resolveOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        // A non-zero resourceId means the attribute points to a colour resource, which is looked
        // up through the context. Otherwise the TypedValue's data holds the colour itself.
        return resourceId != 0 ? ColorCompat.getColor(context, resourceId) : value.data;
    }
    /**
     * Returns i2 when the theme cannot resolve the attribute, instead of throwing as resolveColor
     * does.
     */
    public static int resolveColorOrDefault(Context context, int i, int i2) {
        TypedValue value = ThemeAttrs.resolve(i, context);
        Integer color;
        if (value != null) {
            int resourceId = value.resourceId;
            color = resourceId != 0 ? ColorCompat.getColor(context, resourceId) : value.data;
        } else {
            color = null;
        }
        return color != null ? color.intValue() : i2;
    }
    public static final Name getName(NameTable nameTable, int i) {
        Intrinsics.checkNotNullParameter(nameTable, "<this>");
        return Name.fromString(nameTable.getString(i));
    }
    // Inverts a 4x4 matrix into the second array; returns false if it is singular.
    public static final boolean invertMatrix(float[] fArr, float[] fArr2) {
        // All sixteen inputs are read into locals before anything is written, so both arguments
        // may be the same array.
        float f = fArr[0];
        float f1 = fArr[1];
        float f2 = fArr[2];
        float f3 = fArr[3];
        float f4 = fArr[4];
        float f5 = fArr[5];
        float f6 = fArr[6];
        float f7 = fArr[7];
        float f8 = fArr[8];
        float f9 = fArr[9];
        float f10 = fArr[10];
        float f11 = fArr[11];
        float f12 = fArr[12];
        float f13 = fArr[13];
        float f14 = fArr[14];
        float f15 = fArr[15];
        // f16–f21 are the 2×2 minors of the top two rows, and f22–f27 those of the bottom two. The
        // determinant and every cofactor below are built from these minors.
        float f16 = f * f5 - f1 * f4;
        float f17 = f * f6 - f2 * f4;
        float f18 = f * f7 - f3 * f4;
        float f19 = f1 * f6 - f2 * f5;
        float f20 = f1 * f7 - f3 * f5;
        float f21 = f2 * f7 - f3 * f6;
        float f22 = f8 * f13 - f9 * f12;
        float f23 = f8 * f14 - f10 * f12;
        float f24 = f8 * f15 - f11 * f12;
        float f25 = f9 * f14 - f10 * f13;
        float f26 = f9 * f15 - f11 * f13;
        float f27 = f10 * f15 - f11 * f14;
        float f28 = f21 * f22 + (f19 * f24 + (f18 * f25 + (f16 * f27 - f17 * f26)) - f20 * f23);
        // Only an exact zero determinant is rejected. A nearly singular matrix still "inverts",
        // giving very large entries. On false, the output array is left untouched.
        if (f28 == 0.0F) {
            return false;
        }
        float f29 = 1.0F / f28;
        fArr2[0] = (f7 * f25 + (f5 * f27 - f6 * f26)) * f29;
        fArr2[1] = (f2 * f26 + -f1 * f27 - f3 * f25) * f29;
        fArr2[2] = (f15 * f19 + (f13 * f21 - f14 * f20)) * f29;
        fArr2[3] = (f10 * f20 + -f9 * f21 - f11 * f19) * f29;
        float f30 = -f4;
        fArr2[4] = (f6 * f24 + f30 * f27 - f7 * f23) * f29;
        fArr2[5] = (f3 * f23 + (f27 * f - f2 * f24)) * f29;
        float f31 = -f12;
        fArr2[6] = (f14 * f18 + f31 * f21 - f15 * f17) * f29;
        fArr2[7] = (f11 * f17 + (f21 * f8 - f10 * f18)) * f29;
        fArr2[8] = (f7 * f22 + (f4 * f26 - f5 * f24)) * f29;
        fArr2[9] = (f24 * f1 + -f * f26 - f3 * f22) * f29;
        fArr2[10] = (f15 * f16 + (f12 * f20 - f13 * f18)) * f29;
        fArr2[11] = (f18 * f9 + -f8 * f20 - f11 * f16) * f29;
        fArr2[12] = (f5 * f23 + f30 * f25 - f6 * f22) * f29;
        fArr2[13] = (f2 * f22 + (f * f25 - f1 * f23)) * f29;
        fArr2[14] = (f13 * f17 + f31 * f19 - f14 * f16) * f29;
        fArr2[15] = (f10 * f16 + (f8 * f19 - f9 * f17)) * f29;
        return true;
    }
    public static boolean isColorDark(int i) {
        // Only the exact value 0 is treated specially. Other fully transparent colours are still
        // measured by their RGB channels.
        if (i == 0) {
            return false;
        }
        ThreadLocal threadLocal = ColorMath.colorBuffer;
        // Each thread reuses one cached 3-element buffer, so repeated calls do not allocate.
        double[] da = (double[]) threadLocal.get();
        if (da == null) {
            da = new double[3];
            threadLocal.set(da);
        }
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        if (da.length == 3) {
            double pow;
            double pow2;
            double pow3;
            double d = (double) red;
            double d2 = d / 255.0d;
            // Each channel is linearized with the sRGB transfer curve: a linear segment below
            // 0.04045, and a 2.4 power curve above it.
            if (d2 < 0.04045d) {
                pow = d2 / 12.92d;
            } else {
                pow = Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
            }
            double d3 = (double) green;
            double d4 = d3 / 255.0d;
            if (d4 < 0.04045d) {
                pow2 = d4 / 12.92d;
            } else {
                pow2 = Math.pow((d4 + 0.055d) / 1.055d, 2.4d);
            }
            double d5 = (double) blue;
            double d6 = d5 / 255.0d;
            if (d6 < 0.04045d) {
                pow3 = d6 / 12.92d;
            } else {
                pow3 = Math.pow((d6 + 0.055d) / 1.055d, 2.4d);
            }
            da[0] = (0.1805d * pow3 + (0.3576d * pow2 + 0.4124d * pow)) * 100.0d;
            da[1] = (0.0722d * pow3 + (0.7152d * pow2 + 0.2126d * pow)) * 100.0d;
            da[2] = (pow3 * 0.9505d + (pow2 * 0.1192d + pow * 0.0193d)) * 100.0d;
            // The result is true when relative luminance Y exceeds half. For example, white gives
            // Y = 100, so true; pure red gives Y ≈ 21.3, so false; black gives false.
            return da[1] / 100.0d > 0.5d;
        }
        throw new IllegalArgumentException("outXyz must have a length of 3.");
    }
    public static int blendWithAlpha(int i, float f, int i2) {
        // Multiplies i2's alpha by f with rounding, then passes the result and i to
        // ColorMath.blendColors. For example, alpha 255 with f = 0.5 rounds to 128.
        return ColorMath.blendColors(ColorMath.withAlpha(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }
    @NavJvmStatic
    public static final void copyRecursively(File file, File file2) throws Exception {
        // The destination's parent directories are made, and the file itself created, before the
        // source is checked. These run even when the source turns out to be missing.
        if (!(file2.getParentFile() == null || file2.getParentFile().exists())) {
            file2.getParentFile().mkdirs();
        }
        if (!file2.exists()) {
            file2.createNewFile();
        }
        if (!file.exists()) {
            throw new NoSuchFileException(file, null, "The source file doesn't exist.");
        }
        // Any existing destination, including the one just created, must be deletable, or the copy
        // fails with FileAlreadyExistsException.
        if (file2.exists() && !file2.delete()) {
            throw new FileAlreadyExistsException(file, file2, "Tried to overwrite the destination, but failed to delete it.");
        }
        if (!file.isDirectory()) {
            File parentFile = file2.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            Throwable inputError = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                Throwable outputError = null;
                try {
                    // Copies through an 8192-byte buffer. The output is closed before the input,
                    // and each close carries any pending failure.
                    CollectionUtils2.copyStream(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    outputError = th;
                    throw th;
                } finally {
                    ContactMerger.closeSafely(fileOutputStream, outputError);
                }
            } catch (Throwable th) {
                inputError = th;
                throw th;
            } finally {
                ContactMerger.closeSafely(fileInputStream, inputError);
            }
            // The source is deleted after a successful file copy, so the source no longer remains
            // at its old path. The delete result is not checked.
            deleteFile(file, false);
            return;
        }
        // For a directory source, only the target directory is created, and failing to create it
        // throws FileSystemException.
        if (!file2.mkdirs()) {
            throw new FileSystemException(file, file2, "Failed to create target directory.");
        }
        deleteFile(file, false);
    }
    /**
     * Picks uniformly from an inclusive range. Random.nextInt(from, until) excludes the upper
     * bound, so the bound is shifted without overflowing int. For example, 1..6 becomes nextInt(1,
     * 7); 5..MAX_VALUE becomes nextInt(4, MAX_VALUE) + 1. The full int range uses nextInt(). An
     * empty range throws.
     */
    public static final int nextIntInRange(kotlin.random.Random.Default defaultRandom, IntRange intRange) {
        if (intRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
        }
        int i = intRange.getFirst();
        int j = intRange.getLast();
        int result;
        if (j < Integer.MAX_VALUE) {
            j++;
            result = defaultRandom.nextInt(i, j);
        }
        else if (i > Integer.MIN_VALUE) {
            i--;
            result = defaultRandom.nextInt(i, j) + 1;
        }
        else {
            result = defaultRandom.nextInt();
        }
        return result;
    }
    public static boolean handlePushMessage(final Context context, final RemoteMessage remoteMessage) {
        int i = PushState.idCounter + 37;
        PushState.idCounterNext = i % 128;
        if (i % 2 == 0) {
            remoteMessage.getData().isEmpty();
            throw null;
        }
        StringDecoder7 stringDecoder7;
        // A message with no data produces no decoder, and the method then returns false.
        if (remoteMessage.getData().isEmpty()) {
            Logger3.log();
            int i1 = PushState.idCounterNext + 7;
            PushState.idCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            stringDecoder7 = null;
        }
        else {
            Logger3.log();
            stringDecoder7 = new StringDecoder7(remoteMessage, remoteMessage.getData());
        }
        int i1 = HandlerHolder.slotSeed + 81;
        HandlerHolder.slotIndex = i1 % 128;
        int i2 = i1 % 2;
        boolean handled = false;
        Drawable.resolveOpacity(0, 0);
        Logger3.log();
        if (stringDecoder7 == null) {
            int i3 = HandlerHolder.slotIndex + 19;
            HandlerHolder.slotSeed = i3 % 128;
            int i4 = i3 % 2;
            Logger3.log();
        }
        else {
            new WidgetLoader(0);
            final ConsentProvider instance = WidgetLoader.getInstance(context);
            // Without a ConsentProvider, the message is rejected unless both getEntry and
            // getEntryByName are non-null. With a provider, it must report the decoder as
            // supported.
            if (instance == null) {
                Logger3.log();
                if (stringDecoder7.getEntry() == null) {
                    Logger3.log();
                    return handled;
                }
                int i3 = HandlerHolder.slotIndex + 95;
                HandlerHolder.slotSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    stringDecoder7.getEntryByName();
                    throw null;
                }
                if (stringDecoder7.getEntryByName() == null) {
                    Logger3.log();
                    return handled;
                }
                Logger3.log();
            }
            else if (!instance.isSupported(stringDecoder7)) {
                Logger3.log();
                return handled;
            }
            final String entry = stringDecoder7.getEntry();
            final String entryByName = stringDecoder7.getEntryByName();
            int i3 = StringDecoder7.decodeStep + 47;
            StringDecoder7.decodeState = i3 % 128;
            int i4 = i3 % 2;
            // The lookup key is written by StringDecoder7.setEntry into the one-element out array.
            // The value found under that key is normalized with Collections2.normalizeText.
            final Map<String, String> values = stringDecoder7.values;
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object key;
            if (i4 != 0) {
                Object[] out = new Object[1];
                StringDecoder7.setEntry("",
                        24170 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), out);
                key = out[0];
            }
            else {
                Object[] out = new Object[1];
                StringDecoder7.setEntry("",
                        12402 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), out);
                key = out[0];
            }
            final String collapseSpaces = Collections2.normalizeText(values.get(((String) key).intern()));
            // A StringDecryptTask is posted only when both entries exist. Otherwise the message
            // still counts as handled and the method returns true.
            if (entry != null && entryByName != null) {
                Logger3.log();
                HandlerHolder.getHandler().post(new StringDecryptTask(context, collapseSpaces, entry, entryByName));
            }
            else {
                Logger3.log();
            }
            handled = true;
        }
        return handled;
    }
    @Override
    public Object zza(final Object o) {
        String value;
        // The argument must be a DetectionResult.Builder. Its value is returned, with null
        // replaced by "".
        if ((value = ((DetectionResult.Builder) o).value) == null) {
            value = "";
        }
        return value;
    }
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The colour that the view's theme gives the attribute; an attribute the theme lacks throws. */
    public static int resolveColorAttr(int attr, android.view.View view) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme of " + view.getClass().getCanonicalName() + " has no colour attribute " + attr);
        }
        // A non-zero resourceId is resolved through the context's colour lookup. Otherwise the
        // resolved data is the colour value itself.
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
