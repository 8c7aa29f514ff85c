// Stand-in for the Pangle content SDK's internal event report (sdk.content.feed.core.internal.event.EventBuilder):
// the values are collected; send() reports nothing (no outside address is called).
package sdk.content.feed.core.internal.event;

import java.util.HashMap;
import java.util.Map;

public final class EventBuilder {
    public final Map<String, Object> values = new HashMap<>();

    public EventBuilder(String category, String event, String label, Map<String, Object> extra) {
        if (extra != null) {
            values.putAll(extra);
        }
    }

    public EventBuilder putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public EventBuilder putLong(String key, long value) {
        values.put(key, value);
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public void send() {
    }
}
