package unnamed;

import app.config.ConfigException;

import java.util.ArrayList;

/**
 * Writes JSON text for JsonObject2 and JsonArray2: a stack of open arrays and objects, with commas
 * and colons where they belong. The brackets that the callers pass come from their hidden strings;
 * decodeText and decodeChars belong to that machinery and refuse.
 */
public final class JsonWriter {
    public static int stateA;
    public static int stateB = 1;

    public enum WriterKind {
        EMPTY_ARRAY,
        NONEMPTY_ARRAY,
        EMPTY_OBJECT,
        NONEMPTY_OBJECT,
        DANGLING_KEY,
        NULL
    }

    private final StringBuilder out = new StringBuilder();
    private final ArrayList<WriterKind> stack = new ArrayList<>();

    public static void decodeText(byte offset, String text, int length, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void decodeChars(int sign, int shift, char key, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public void beginArray() throws ConfigException {
        open(WriterKind.EMPTY_ARRAY, "[");
    }

    public void open(WriterKind empty, String openBracket) throws ConfigException {
        if (stack.isEmpty() && out.length() > 0) {
            throw new ConfigException("Nesting problem: multiple top-level roots");
        }
        beforeValue();
        stack.add(empty);
        out.append(openBracket);
    }

    public void close(WriterKind empty, WriterKind nonempty, String closeBracket) throws ConfigException {
        WriterKind context = peek();
        if (context != nonempty && context != empty) {
            throw new ConfigException("Nesting problem");
        }
        stack.remove(stack.size() - 1);
        out.append(closeBracket);
    }

    public void key(String name) throws ConfigException {
        if (name == null) {
            throw new ConfigException("Names must be non-null");
        }
        WriterKind context = peek();
        if (context == WriterKind.NONEMPTY_OBJECT) {
            out.append(',');
        } else if (context != WriterKind.EMPTY_OBJECT) {
            throw new ConfigException("Nesting problem");
        }
        replaceTop(WriterKind.DANGLING_KEY);
        string(name);
    }

    public void value(Object value) throws ConfigException {
        if (stack.isEmpty()) {
            throw new ConfigException("Nesting problem");
        }
        if (value instanceof JsonArray2) {
            ((JsonArray2) value).writeTo(this);
            return;
        }
        if (value instanceof JsonObject2) {
            ((JsonObject2) value).writeTo(this);
            return;
        }
        beforeValue();
        if (value == null || value == JsonObject2.sentinel) {
            out.append("null");
        } else if (value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            ValueConverter.checkFinite(number);
            out.append(number == (long) number && !(value instanceof Float || value instanceof Double)
                    ? String.valueOf(((Number) value).longValue()) : value.toString());
        } else {
            string(value.toString());
        }
    }

    public String result() {
        return stack.isEmpty() ? out.toString() : null;
    }

    private WriterKind peek() throws ConfigException {
        if (stack.isEmpty()) {
            throw new ConfigException("Nesting problem");
        }
        return stack.get(stack.size() - 1);
    }

    private void replaceTop(WriterKind kind) {
        stack.set(stack.size() - 1, kind);
    }

    private void beforeValue() throws ConfigException {
        if (stack.isEmpty()) {
            return;
        }
        WriterKind context = peek();
        if (context == WriterKind.EMPTY_ARRAY) {
            replaceTop(WriterKind.NONEMPTY_ARRAY);
        } else if (context == WriterKind.NONEMPTY_ARRAY) {
            out.append(',');
        } else if (context == WriterKind.DANGLING_KEY) {
            out.append(':');
            replaceTop(WriterKind.NONEMPTY_OBJECT);
        } else if (context != WriterKind.NULL) {
            throw new ConfigException("Nesting problem");
        }
    }

    private void string(String value) {
        out.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                case '\\':
                case '/':
                    out.append('\\').append(c);
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c <= 0x1F) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        out.append('"');
    }
}
