package unnamed;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Where AppCompat keeps the app's locales below API 33 (AppLocalesStorageHelper): the tags in the
 * application_locales attribute of a locales element, in a file of the app's files directory.
 */
public final class LocaleStorage {
    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private LocaleStorage() {
    }

    /** The stored language tags, "" when none are stored or the file cannot be read. */
    public static String readLocales(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            return "";
        }
        return "";
    }

    /** Runs its tasks one after another, each on a thread of its own once the one before it has ended. */
    public static final class SerialQueue implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable task) {
            tasks.add(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            });
            if (active == null) {
                next();
            }
        }

        private synchronized void next() {
            active = tasks.poll();
            if (active != null) {
                new Thread(active).start();
            }
        }
    }
}
