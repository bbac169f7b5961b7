/*
 * Parses a URL-encoded cookie string and rewrites the consent status of groups listed in its
 * groups parameter. With the two-argument constructor, item is that string and next holds the ids
 * that are always set along with groupId. updateGroupStatus decodes the groups value, sets each
 * matching entry to 1 or 0, re-encodes the result and splices it back into the string. The
 * no-argument constructor sets type 1 instead, and for that type toString prints item together
 * with a chained next node.
 */
package unnamed;

import android.text.TextUtils;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class OptanonCookieParser {
    /**
     * Selects the toString format: 0 for the cookie constructor, 1 for the no-argument one.
     */
    public final int type;

    public OptanonCookieParser(String item, String[] next) {
        this.type = 0;
        this.item = item;
        this.next = next;
        OTLogger.a(4, "OCParserUpdate", ListStringUtil.newBuilder("optanonCookieString = ").append((String) this.item).toString());
    }

    public OptanonCookieParser() {
        this.type = 1;
    }

    public Object item;
    public Object next;

    /**
     * Returns the cookie string with its groups value updated. It returns null when the string is
     * null or undefined per OtUtils, does not contain the text groups, or has a groups value that
     * decodes to nothing. Example: groups=C1%3A0%2CC2%3A1 with groupId c1, consented true and next
     * empty decodes to C1:0,C2:1, becomes C1:1,C2:1, and is re-encoded as C1%3A1%2CC2%3A1.
     */
    public final String updateGroupStatus(String groupId, boolean consented) throws UnsupportedEncodingException {
        boolean empty = OtUtils.isNullOrUndefined((String) this.item);
        String encodedGroups = null;
        if (empty) {
            return null;
        }
        if (((String) this.item).contains("groups")) {
            String[] pairs = ((String) this.item).split("&");
            HashMap<String, String> params = new HashMap<>();
            int i = 0;
            for (int index = 0; index < pairs.length; ++index) {
                String[] keyValue = pairs[index].split("=");
                // Only pairs with exactly one = are kept, so a value that itself contains = is
                // logged and dropped. A later duplicate key overwrites an earlier one, so the last
                // groups value wins.
                if (keyValue.length == 2) {
                    params.put(keyValue[0], keyValue[1]);
                } else {
                    OTLogger.a(4, "OCParserUpdate", ListStringUtil.newBuilder("Wrong keyValue map: ").append(pairs[index]).toString());
                }
            }
            String groups = params.get("groups");
            String decodedGroups;
            if (!OtUtils.isNullOrUndefined(groups)) {
                decodedGroups = URLDecoder.decode(groups, "UTF-8");
            } else {
                OTLogger.e("OCParserUpdate", "getting group empty");
                decodedGroups = null;
            }
            if (decodedGroups != null && !TextUtils.isEmpty(decodedGroups)) {
                List list = Arrays.asList((String[]) this.next);
                String[] stringArray = decodedGroups.split(",");
                for (int index = 0; index < stringArray.length; ++index) {
                    // Entries that are neither in next nor equal to groupId keep their old status.
                    // Entries without exactly one colon are logged and kept as they were.
                    String[] groupStatus = stringArray[index].split(":");
                    if (groupStatus.length == 2) {
                        // Membership in next is case-sensitive, while groupId is compared ignoring
                        // case.
                        if (list.contains(groupStatus[0])) {
                            stringArray[index] = consented ? StringDecoder8.appendAndBuild(new StringBuilder(), groupStatus[0], ":1")
                                    : StringDecoder8.appendAndBuild(new StringBuilder(), groupStatus[0], ":0");
                        } else if (groupId.equalsIgnoreCase(groupStatus[0])) {
                            stringArray[index] = consented ? StringDecoder8.appendAndBuild(new StringBuilder(), groupStatus[0], ":1")
                                    : StringDecoder8.appendAndBuild(new StringBuilder(), groupStatus[0], ":0");
                        }
                    } else {
                        OTLogger.a(4, "OCParserUpdate", ListStringUtil.newBuilder("Group Wrong keyValue map: ").append(stringArray[index]).toString());
                    }
                }
                StringBuilder builder = new StringBuilder();
                int length = stringArray.length;
                for (; i < length; ++i) {
                    builder.append(stringArray[i]);
                    builder.append(',');
                }
                // Drops the trailing comma added after the last entry.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                String updatedGroups = builder.toString();
                if (!OtUtils.isNullOrUndefined(updatedGroups)) {
                    encodedGroups = URLEncoder.encode(updatedGroups, "UTF-8");
                } else {
                    OTLogger.e("OCParserUpdate", "getting updated group empty");
                }
                // String.replace swaps every occurrence of the original encoded groups text
                // anywhere in the cookie string.
                return ((String) this.item).replace(groups, encodedGroups);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Only type 1 gets the custom text. It calls toString on next, so a chain of nodes prints
        // as nested braces.
        switch (this.type) {
            case 1: {
                Object item = this.item;
                OptanonCookieParser next = (OptanonCookieParser) this.next;
                return "RecyclerWrapper{item=" + item + ", next=" + next + "}";
            }
            default:
                return super.toString();
        }
    }
}
