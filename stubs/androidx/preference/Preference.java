// Stand-in for AndroidX Preference (androidx.preference.Preference): a settings entry with the key,
// title and summary that its attributes (android:key, android:title, android:summary) give it.
package androidx.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Preference {
    private static final int[] ATTRS = {android.R.attr.key, android.R.attr.title, android.R.attr.summary};

    private final Context context;
    private String key;
    private CharSequence title;
    private CharSequence summary;

    public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        // The attribute array must be sorted by id for obtainStyledAttributes.
        int[] sorted = ATTRS.clone();
        java.util.Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, defStyleRes);
        try {
            key = a.getString(java.util.Arrays.binarySearch(sorted, android.R.attr.key));
            title = a.getText(java.util.Arrays.binarySearch(sorted, android.R.attr.title));
            summary = a.getText(java.util.Arrays.binarySearch(sorted, android.R.attr.summary));
        } finally {
            a.recycle();
        }
    }

    public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Preference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Preference(Context context) {
        this(context, null);
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }
}
