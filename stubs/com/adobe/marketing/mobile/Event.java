// Stand-in for the Adobe Experience Platform Mobile SDK's Event (analytics, not rebuilt): name, type, source and data.
package com.adobe.marketing.mobile;

import java.util.Map;

public final class Event {
    public final String name;
    public final String type;
    public final String source;
    public final Map<String, Object> data;
    /** The event's unique id. */
    public final String b = java.util.UUID.randomUUID().toString();
    /** The event data, under the short name (g) that the event hub's filters use. */
    public final Map<String, Object> g;
    /** The event data, under the short name (e) that the extensions' listeners read. */
    public final Map<String, Object> e;
    /** The event's time (ms). */
    public final long f = System.currentTimeMillis();

    /** The id of the event that this one answers, or null. */
    public String responseId;

    Event(String name, String type, String source, Map<String, Object> data) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.data = data;
        this.g = data;
        this.e = data;
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> data;

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        /** Sets the event data. */
        public Builder d(Map<String, Object> data) {
            this.data = data;
            return this;
        }

        private Event trigger;

        /** Sets the event data. */
        public Builder setEventData(Map<String, Object> data) {
            return d(data);
        }

        /** Marks the event as the answer to the trigger (inResponseToEvent). */
        public Builder b(Event trigger) {
            this.trigger = trigger;
            return this;
        }

        /** Builds the event. */
        public Event a() {
            Event event = new Event(name, type, source, data);
            event.responseId = trigger == null ? null : trigger.b;
            return event;
        }

        /** a under its full name. */
        public Event build() {
            return a();
        }
    }

    /** The event data, under the short name (e) that its callers use. */
    public Map<String, Object> getE() {
        return data;
    }
}
