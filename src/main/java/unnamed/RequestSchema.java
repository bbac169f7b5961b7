/*
 * Describes how a request is shaped: a list of FieldDefinition entries plus a strict flag. Each
 * field can list body attribute paths and custom headers. Each path or header is marked encrypted
 * or not and tagged with a Direction2 saying whether it applies to the request, the response or
 * both. BodyAttributePath and CustomHeader are value types whose equals, hashCode and toString
 * cover all of their fields. FieldDefinition overrides none of these, so two definitions are equal
 * only if they are the same object. Direction2.DirectionCompanion.fromValue() turns a direction
 * string back into its constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestSchema {
    public final boolean strict;
    public final List<FieldDefinition> fields;

    public RequestSchema(ArrayList fields, boolean strict) {
        this.strict = strict;
        // The list is stored as the reference passed in, so later changes made through that list
        // show up here.
        this.fields = fields;
    }

    public static final class BodyAttributePath {
        public final String path;
        public final boolean encrypted;
        public final boolean primary;
        public final Direction2 type;

        public BodyAttributePath(String path, boolean encrypted, boolean primary, Direction2 type) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
            this.encrypted = encrypted;
            this.primary = primary;
            this.type = type;
        }

        @Override
        public final int hashCode() {
            // The hash follows the usual 31-multiplier pattern over path, encrypted, primary and
            // type. For path "a" (hash 97) with encrypted true and primary false: 97*31 = 3007,
            // (3007+1)*31 = 93248, (93248+0)*31 = 2890688, and a null type adds 0. A non-null enum
            // constant adds its identity hash, which can differ between runs.
            int pathHash = this.path.hashCode() * 31;
            int encryptedBit = this.encrypted ? 1 : 0;
            int result = (pathHash + (encryptedBit != 0 ? 1 : encryptedBit)) * 31;
            int primaryBit = this.primary ? 1 : 0;
            result = (result + (primaryBit == 0 ? primaryBit : 1)) * 31;
            Direction2 direction = this.type;
            return result + (direction == null ? 0 : direction.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof BodyAttributePath)) return false;
            BodyAttributePath otherPath = (BodyAttributePath) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.path, otherPath.path)) return false;
            if (this.encrypted != otherPath.encrypted) return false;
            if (this.primary != otherPath.primary) return false;
            // The type is compared with ==, which is enough because each enum constant is a single
            // instance. This keeps equals consistent with hashCode.
            return this.type == otherPath.type;

        }

        @Override
        public final String toString() {
            // The type is printed through Direction2.toString(), so it appears as its wire value,
            // such as "request-response", and not as the constant name.
            return "BodyAttributePath(path=" + this.path + ", encrypted=" + this.encrypted + ", primary=" + this.primary + ", type=" + this.type + ')';
        }
    }

    public enum Direction2 {
        REQUEST("request"),
        RESPONSE("response"),
        REQUEST_RESPONSE("request-response");

        public static final DirectionCompanion Companion = new DirectionCompanion();
        private final String value;

        Direction2(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }

        /**
         * Returns the wire value instead of the constant name, so string concatenation shows
         * "request-response" and not REQUEST_RESPONSE.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public static final class DirectionCompanion {
            /**
             * A linear scan over the three constants, with an exact, case-sensitive match.
             * "request" gives REQUEST, while "Request" or an unknown string gives null. A null
             * argument is rejected by the parameter check.
             */
            public static Direction2 fromValue(String direction) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(direction, "value");
                Direction2[] directions = Direction2.values();
                int index = 0;
                int length = directions.length;
                while (index < length) {
                    Direction2 candidate = directions[index];
                    ++index;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getValue(), direction)) return candidate;
                }
                return null;
            }
        }
    }

    public static final class FieldDefinition {
        public final String key;
        public final Integer index;
        public final String label;
        public final boolean required;
        public final boolean nullable;
        public final boolean hidden;
        public final List<BodyAttributePath> attributes;
        public final List<CustomHeader> headers;

        public FieldDefinition(String key, Integer index, String label, boolean required, boolean nullable, boolean hidden, List<BodyAttributePath> attributes, List<CustomHeader> headers) {
            this.key = key;
            // The index is an Integer that may be null. Unlike the path and header classes, this
            // constructor checks none of its arguments for null.
            this.index = index;
            this.label = label;
            this.required = required;
            this.nullable = nullable;
            this.hidden = hidden;
            this.attributes = attributes;
            this.headers = headers;
        }
    }

    public static final class CustomHeader {
        public final String headerName;
        public final boolean encrypted;
        public final Direction2 type;

        public CustomHeader(String headerName, boolean encrypted, Direction2 type) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerName, "headerName");
            this.headerName = headerName;
            this.encrypted = encrypted;
            this.type = type;
        }

        @Override
        public final int hashCode() {
            int nameHash = this.headerName.hashCode() * 31;
            int encryptedBit = this.encrypted ? 1 : 0;
            // This follows the same 31-multiplier pattern as BodyAttributePath, without a primary
            // term.
            int result = (nameHash + (encryptedBit != 0 ? 1 : encryptedBit)) * 31;
            Direction2 direction = this.type;
            return result + (direction == null ? 0 : direction.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CustomHeader)) return false;
            CustomHeader other2 = (CustomHeader) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.headerName, other2.headerName)) return false;
            if (this.encrypted != other2.encrypted) return false;
            return this.type == other2.type;
        }

        @Override
        public final String toString() {
            return "CustomHeader(headerName=" + this.headerName + ", encrypted=" + this.encrypted + ", type=" + this.type + ')';
        }
    }
}
