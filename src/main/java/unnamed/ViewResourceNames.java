/*
 * Looks up a view's id as a resource entry name, returning fallback for unset or excluded ids or a
 * failed lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class ViewResourceNames {

    public static String resolveViewName(View view, String fallback) {
        Context context = view.getContext();
        int id = view.getId();

        if (id == View.NO_ID || id == 0 || id == 0xFFFFFF) {
            return fallback;
        }

        try {
            // Throws NotFoundException for ids that aren't resources.
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException | NullPointerException e) {
            // Resource name not found.
        }

        return fallback;
    }
}
