/*
 * Static helpers that build debug labels. Two return the caller's source position from a fresh
 * stack trace, and three return resource entry names for an id, a view or a MotionLayout id, with
 * fixed fallback text for -1 or failed lookups.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

@SuppressLint({"LogConditional"})
public final class ResourceNames2 {
    public static String getCallerLocation() {
        // Index 0 of the new trace is this method, so index 1 is its caller; the result looks like
        // .(Main.java:42) run().
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return ".(" + element.getFileName() + ":" + element.getLineNumber() + ") " + element.getMethodName() + "()";
    }

    public static String getCallerFileLine() {
        StackTraceElement element = new Throwable().getStackTrace()[1];
        return ".(" + element.getFileName() + ":" + element.getLineNumber() + ")";
    }

    public static String getResourceName(int id, Context context) {
        try {
            // An id of -1 returns UNKNOWN without a lookup. Any exception from the lookup, such as
            // an unknown id, returns StringDecoder8.concat of "?" and the id.
            return id == -1 ? "UNKNOWN" : context.getResources().getResourceEntryName(id);
        }
        catch(Exception e) {
            return StringDecoder8.concat("?", id);
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // Any exception from the view's context, resources or entry lookup returns UNKNOWN
            // instead.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        }
        catch(Exception e) {
            return "UNKNOWN";
        }
    }

    public static String getMotionLayoutResourceName(int id, MotionLayout motionLayout) {
        // Unlike getResourceName there is no catch here, so an unknown id other than -1 lets
        // Resources.NotFoundException reach the caller.
        return id == -1 ? "UNDEFINED" : motionLayout.getContext().getResources().getResourceEntryName(id);
    }
}
