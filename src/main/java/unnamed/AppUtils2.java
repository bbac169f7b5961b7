/*
 * Gathers small static helpers with no shared state, for view inflation, string building, ASN.1
 * identifiers, navigation and HTML text. Alongside them are instance methods that implement the
 * callback interfaces the class declares. The class has no fields, so one object can serve as any
 * of these callbacks. The cursor transform joins blobs into one array, and the activity-result
 * consumer logs how an app update ended. The remaining callbacks forward to a library or app call,
 * or return a constant.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.text.HtmlCompat;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprAppProfile;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1TaggedObject;

public final class AppUtils2 implements ExpandableHost.ListenerNotifier, ValueSupplier2, ServiceRegistry.Transform, ViewAnimations.UpdateStep, LibraryVersionComponent.VersionExtractor, Continuation, Consumer3, FailableToDoubleBiFunction {
    /**
     * Inflates with the first group's context, but viewGroup2 and z decide the parent and whether
     * the view is attached to it.
     */
    public static View inflate(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    public static String appendType(String id, Type type) {
        // The Type is appended through its toString, right after id.
        return new StringBuilder(id).append(type).toString();
    }

    /**
     * Mutates the caller's builder as well as returning its full text, so earlier content in sb
     * stays at the front.
     */
    public static String appendAll(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * A preference key of the app profile: its db id, the infix and the field. builder is a fresh
     * builder handed on from the previous key; it adds nothing while empty.
     */
    public static String buildPrefsKey(HyprAppProfile profile, StringBuilder sb, String infix, StringBuilder builder, String field) {
        return sb.append(profile.getDbId()).append(infix).append(builder).append(field).toString();
    }

    public static String appendTagNo(ASN1TaggedObject aSN1TaggedObject, StringBuilder sb) {
        // Returns everything in sb, not just the tag number appended here.
        sb.append(aSN1TaggedObject.getTagNo());
        return sb.toString();
    }

    public static ASN1ObjectIdentifier internIdentifier(String str) {
        // Returns the interned instance, so equal identifier strings map to one shared object.
        return new ASN1ObjectIdentifier(str).intern();
    }

    public static void navigate(int i, androidx.navigation.d controller) {
        // Unlike navigateWithArg below, this goes through NavigationHelper.navigate rather than
        // navigateSafely.
        NavigationHelper.navigate(controller, new ActionOnlyNavDirections(i));
    }

    public static void setHtmlText(TextView textView, int i, int i1, TextView textView2) {
        // The string is read through textView's resources and parsed with i1 as the HtmlCompat
        // flags, but the text is set on textView2.
        TextViewUtils.setTextIfChanged(textView2, HtmlCompat.fromHtml(textView.getResources().getString(i), i1));
    }

    @Override
    public void notifyListener(ExpandableHost.Listener listener, ExpandableHost host, boolean z) {
        // The host and flag are ignored; only the listener is notified.
        listener.onNotified();
    }

    @Override
    public Object apply(Object id) {
        // Concatenates column 0 of every remaining row into one byte array. The cursor is read
        // from its current position to the end, so rows already passed are left out. For example,
        // blobs of 3 and 5 bytes give an 8-byte result with the second starting at offset 3, and
        // an empty cursor gives a zero-length array.
        Cursor cursor = (Cursor) id;
        Encoding encoding = ServiceRegistry.DEFAULT_ENCODING;
        ArrayList arrayList = new ArrayList<>();
        int total = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            // Sizes are summed first, so the result is allocated once before copying.
            total += blob.length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] bArr = (byte[]) arrayList.get(i);
            System.arraycopy(bArr, 0, result, offset, bArr.length);
            offset += bArr.length;
        }
        return result;
    }

    @Override
    public double applyAsDouble(Object id, Object obj) {
        // Returns 0 for any pair of inputs.
        return 0d;
    }

    @Override
    public void accept(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int state = UpdateCheckActivity.NONE;
        int resultCode = activityResult.getResultCode();
        // Result codes outside -1 to 1 fall through and log nothing.
        if (resultCode >= -1 && resultCode <= 1) {
            // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, so they map to success and
            // cancellation, while 1 is logged as a failure.
            if (resultCode != -1) {
                if (resultCode != 0) {
                    if (resultCode == 1) {
                        Logger.INSTANCE.log("Application update failed");
                    }
                } else {
                    Logger.INSTANCE.log("Application update cancelled");
                }
            } else {
                Logger.INSTANCE.log("Application update success");
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animated value must be a Float, otherwise the cast throws ClassCastException.
        view.setTranslationY((Float) valueAnimator.getAnimatedValue());
    }

    @Override
    public String extract(Object id) {
        // The argument must be a Context; its result comes from FirebaseCommonRegistrar.a.
        return FirebaseCommonRegistrar.a((Context) id);
    }

    @Override
    public Object get() {
        // Each call returns whatever ContextProvider.create builds.
        return ContextProvider.create();
    }

    @Override
    public Object then(Task task) {
        // The task is handed on unchanged to FcmBroadcastProcessor.d.
        return FcmBroadcastProcessor.d(task);
    }

    /** Navigates by the action id when the current destination knows it (NavigationHelper.navigateSafely). */
    public static void navigateWithArg(int actionId, androidx.navigation.d navController) {
        NavigationHelper.navigateSafely(navController, new androidx.navigation.ActionOnlyNavDirections(actionId));
    }
}
