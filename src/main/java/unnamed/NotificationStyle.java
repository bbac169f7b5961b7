package unnamed;

import android.os.Bundle;

/**
 * A notification's expanded style: its big title and summary, applied to the platform builder
 * that a NotificationBuilderWrapper holds.
 */
public abstract class NotificationStyle implements NotificationBuilder.Style {
    public CharSequence title;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    /** Reads the title and summary back from a notification's extras. */
    public void restoreFromCompatExtras(Bundle extras) {
        if (extras.containsKey("android.summaryText")) {
            summaryText = extras.getCharSequence("android.summaryText");
            summaryTextSet = true;
        }
        title = extras.getCharSequence("android.title.big");
    }

    public void apply(NotificationBuilderWrapper builder) {
    }

    @Override
    public final void applyToPlatform(android.content.Context context, android.app.Notification.Builder platform) {
        apply(new NotificationBuilderWrapper(context, platform));
    }

    public String getClassName() {
        return null;
    }
}
