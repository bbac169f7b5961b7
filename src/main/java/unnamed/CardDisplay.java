/*
 * Wraps one holder object whose runtime type depends on the integer tag set by the constructor,
 * and each method casts the holder to the type it needs: the report check uses a PreferencesStore,
 * the color getter and tag 5 toString use a UserSession, and get() uses a ServiceProvider6. A
 * method called on a holder of another type fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CardDisplay implements ReportCondition, ServiceProvider6 {
    // Selects which role this instance plays; holder's type depends on it.
    public final int type;
    public final Object holder;

    /**
     * Tag 1: the holder is whatever CustomPurposeFactory.create builds from the name and purpose
     * data.
     */
    public CardDisplay(String name, IabCustomPurposeData purposeData) {
        type = 1;
        holder = CustomPurposeFactory.create(name, purposeData);
    }

    /**
     * Tag 2: the holder is a new AtomicBoolean, which starts as false.
     */
    public CardDisplay() {
        type = 2;
        holder = new AtomicBoolean();
    }

    @Override
    public final boolean isReportPending() {
        // A missing key reads as false, so a report counts as pending until the sent flag is
        // stored as true.
        return !((PreferencesStore) holder).getBoolean(PreferenceKey.TELEMETRY_IS_REPORT_SENT, false);
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    public final String getForegroundColor() {
        // Each call steps UserSession's static counters before returning.
        UserSession session = (UserSession) holder;
        session.getClass();
        int i = UserSession.counterB;
        int i1 = i + 113;
        UserSession.counterA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        i += 49;
        UserSession.counterA = i % 128;
        int i2 = i % 2;
        // Despite the getter's name, the value returned is the session's email field.
        return session.email;
    }

    /**
     * Any holder can be paired with any tag; nothing checks that they match.
     */
    public CardDisplay(Object holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    public CardDisplay(Context context) {
        type = 0;
        // Mode 0 opens the preferences file as private to this app.
        holder = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", 0);
    }

    @Override
    public final String toString() {
        // Only tag 5 has a custom form, and null fields print as empty strings. getForegroundColor
        // runs twice here, so the counters are stepped twice.
        switch (type) {
            case 5:
                {
                    StringBuilder builder = new StringBuilder("CardDisplay{label=");
                    Object holder = this.holder;
                    return builder.append(((UserSession) holder).getUserName() == null ? "" : ((UserSession) holder).getUserName()).append(", foregroundColor=")
                            .append(getForegroundColor() == null ? "" : getForegroundColor()).append(", layoutDescription=")
                            .append(((UserSession) holder).getToken() == null ? "" : ((UserSession) holder).getToken()).append(", description=")
                            .append(((UserSession) holder).getDisplayName() != null ? ((UserSession) holder).getDisplayName() : "").append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object get() {
        // A null result is rejected with the message Dagger uses for non-nullable provider
        // methods.
        ProvidedService service = (ProvidedService) ((ServiceProvider6) holder).get();
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }
}
