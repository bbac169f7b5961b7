// Part of the push messages' hidden-string machinery: the message's text reaches it only through
// StringDecoder7's hidden keys, which are not decoded here, so running it refuses.
package unnamed;

import android.content.Context;

public final class StringDecryptTask implements Runnable {
    public final Context context;
    public final String text;
    public final String entry;
    public final String entryByName;

    public StringDecryptTask(Context context, String text, String entry, String entryByName) {
        this.context = context;
        this.text = text;
        this.entry = entry;
        this.entryByName = entryByName;
    }

    @Override
    public void run() {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
