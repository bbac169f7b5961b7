package unnamed;

import app.config.ConfigException;

/** Reads JSON text into JsonObject2, JsonArray2, strings, numbers, booleans and JsonObject2.sentinel for null. */
public final class JsonParser2 {
    private final String in;
    private int pos;

    public JsonParser2(String in) {
        this.in = in == null ? "" : in;
    }

    public Object readValue() throws ConfigException {
        char c = nextClean();
        switch (c) {
            case 0:
                throw error("End of input");
            case '{':
                return readObject();
            case '[':
                return readArray();
            case '"':
            case '\'':
                return readString(c);
            default:
                pos--;
                return readLiteral();
        }
    }

    private JsonObject2 readObject() throws ConfigException {
        JsonObject2 result = new JsonObject2();
        char first = nextClean();
        if (first == '}') {
            return result;
        }
        pos--;
        while (true) {
            Object name = readValue();
            if (!(name instanceof String)) {
                throw error("Names must be strings, but " + name + " is of type " + (name == null ? "null" : name.getClass().getName()));
            }
            if (nextClean() != ':') {
                throw error("Expected ':' after " + name);
            }
            result.putValue(readValue(), (String) name);
            char c = nextClean();
            if (c == '}') {
                return result;
            }
            if (c != ',' && c != ';') {
                throw error("Unterminated object");
            }
        }
    }

    private JsonArray2 readArray() throws ConfigException {
        JsonArray2 result = new JsonArray2();
        char first = nextClean();
        if (first == ']') {
            return result;
        }
        pos--;
        while (true) {
            result.put(readValue());
            char c = nextClean();
            if (c == ']') {
                return result;
            }
            if (c != ',' && c != ';') {
                throw error("Unterminated array");
            }
        }
    }

    private String readString(char quote) throws ConfigException {
        StringBuilder builder = new StringBuilder();
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            if (c == quote) {
                return builder.toString();
            }
            if (c == '\\') {
                if (pos >= in.length()) {
                    break;
                }
                char escaped = in.charAt(pos++);
                switch (escaped) {
                    case 'u':
                        if (pos + 4 > in.length()) {
                            throw error("Unterminated escape sequence");
                        }
                        try {
                            builder.append((char) Integer.parseInt(in.substring(pos, pos + 4), 16));
                        } catch (NumberFormatException e) {
                            throw error("Invalid escape sequence");
                        }
                        pos += 4;
                        break;
                    case 't':
                        builder.append('\t');
                        break;
                    case 'b':
                        builder.append('\b');
                        break;
                    case 'n':
                        builder.append('\n');
                        break;
                    case 'r':
                        builder.append('\r');
                        break;
                    case 'f':
                        builder.append('\f');
                        break;
                    default:
                        builder.append(escaped);
                }
            } else {
                builder.append(c);
            }
        }
        throw error("Unterminated string");
    }

    private Object readLiteral() throws ConfigException {
        int start = pos;
        while (pos < in.length() && "{}[]/\\:,=;# \t\f\r\n".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        String literal = in.substring(start, pos);
        if (literal.isEmpty()) {
            throw error("Expected literal value");
        }
        if (literal.equalsIgnoreCase("null")) {
            return JsonObject2.sentinel;
        }
        if (literal.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (literal.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        try {
            if (literal.indexOf('.') < 0 && literal.indexOf('e') < 0 && literal.indexOf('E') < 0) {
                long value = Long.parseLong(literal);
                return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? (Object) (int) value : (Object) value;
            }
            return Double.valueOf(literal);
        } catch (NumberFormatException e) {
            return literal;
        }
    }

    private char nextClean() {
        while (pos < in.length()) {
            char c = in.charAt(pos++);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return c;
            }
        }
        return 0;
    }

    private ConfigException error(String message) {
        return new ConfigException(message + " at character " + pos + " of " + in);
    }
}
