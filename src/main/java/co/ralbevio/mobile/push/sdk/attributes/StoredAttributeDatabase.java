/*
 * Keeps a local table of attribute JSON, keyed by attribute key, and uses it to trim outgoing
 * attribute payloads. filterAttributesData keeps only attributes that have no row or whose JSON
 * differs from the stored row. filterAttributesKeysData keeps only keys that already have a row.
 * Neither filter writes to the table, so storeAttribute or storeAttributes must run afterwards for
 * later filters to see the new values. All static entry points share one lazily created Helper,
 * whose StoredAttributesAccess does the row reads and writes.
 */
package co.ralbevio.mobile.push.sdk.attributes;

import android.content.Context;

import co.ralbevio.mobile.push.sdk.SdkTags;
import co.ralbevio.mobile.push.sdk.api.attribute.Attribute;
import co.ralbevio.mobile.push.sdk.api.db.SdkDatabase;
import co.ralbevio.mobile.push.sdk.api.db.SdkDatabaseOpenHelper;
import co.ralbevio.mobile.push.sdk.util.Logger;
import co.ralbevio.mobile.push.sdk.util.db.Database;
import co.ralbevio.mobile.push.sdk.util.db.DatabaseHelper;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotations give the database name, its single table and its two columns, and mark key as
 * the row id. Each lookup and delete below supplies only the key.
 */
@Database(name = "mce.attributes", tables = { StoredAttributeDatabase.StoredAttribute.class })
public class StoredAttributeDatabase implements SdkTags {

    @Database.Table(name = "stored_attributes")
    public static class StoredAttribute {

        @Database.Column(name = KEY_COLUMN, id=true)
        protected String key;
        @Database.Column(name = ATTRIBUTE_JSON_COLUMN)
        protected String attributeJSON;

        public StoredAttribute() {
        }

        public StoredAttribute(String key, String attrJSON) {
            this.key = key;
            this.attributeJSON = attrJSON;
        }

        public String getAttributeJSON() {
            return attributeJSON;
        }

        public String getKey() {
            return key;
        }

        public void setAttributeJSON(String attributeJSON) {
            this.attributeJSON = attributeJSON;
        }

        public void setKey(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return "StoredAttributeDatabase{" + "key='" + key + '\'' + ", attributeJSON='" + attributeJSON + '\'' + '}';
        }
    }

    public static class StoredAttributesAccess extends DatabaseHelper.ClassAccess<StoredAttribute> {

        public StoredAttributesAccess(SdkDatabaseOpenHelper sdkDatabaseOpenHelper, Database.TableTemplate tableTemplate) {
            super(sdkDatabaseOpenHelper, tableTemplate);
        }
    }

    public static class Helper extends DatabaseHelper {

        /**
         * Updates rewrite only the JSON column, because the key column identifies the row and
         * stays as it was.
         */
        public static final String[] UPDATE_COLUNMS = { ATTRIBUTE_JSON_COLUMN };

        public Helper(Context context) {
            super(context, StoredAttributeDatabase.class);
        }

        public void clear() {
            Logger.d(TAG, "Clearing stored attributes data", "Attr");
            getStoredAttributesAccess().deleteAll();
        }

        public void deleteAttribute(String key) {
            // Only the key is set and the JSON is null, since the key alone names the row to
            // remove.
            getStoredAttributesAccess().delete(new StoredAttribute(key, null));
        }

        /**
         * Keys are deleted one at a time, so if reading an entry throws, the keys before it stay
         * deleted.
         */
        public void deleteAttribute(JSONArray keys) throws JSONException {
            for (int i = 0; i < keys.length(); i++) {
                deleteAttribute(keys.getString(i));
            }
        }

        public List<StoredAttribute> getAllStoredAttributes() {
            return getStoredAttributesAccess().getAll("");
        }

        public StoredAttributesAccess getStoredAttributesAccess() {
            return (StoredAttributesAccess) getClassAccess(StoredAttributesAccess.class);
        }

        public boolean hasKey(String key) {
            StoredAttribute stored = getStoredAttributesAccess().getInstance(key);
            return stored != null;
        }

        /**
         * Returns true when the attribute should be sent: no row exists for its key, its JSON
         * cannot be built, or compareJSON finds a differing value. Only a stored row that matches
         * on every current key gives false.
         */
        public boolean isUpdated(Attribute att) {
            StoredAttributesAccess access = getStoredAttributesAccess();
            StoredAttribute storedAtt = access.getInstance(att.getKey());
            if (storedAtt == null) {
                return true;
            }
            String currentJSON;
            boolean updated;
            try {
                currentJSON = AttributeJson.toJSON(att).toString();
                // The current JSON goes first, so its keys drive the comparison, and keys found
                // only in the stored JSON are not checked.
                updated = !compareJSON(currentJSON, storedAtt.getAttributeJSON());
            } catch (JSONException je) {
                return true;
            }
            return updated;
        }

        @Override
        public void onConfigure(SdkDatabase db) {
        }

        @Override
        public void onDowngrade(SdkDatabase db, int versionFrom, int versionTo) {
        }

        /**
         * If building the JSON fails, nothing is written and no error reaches the caller.
         * Otherwise a new key is inserted and an existing key has only its JSON rewritten.
         */
        public void storeAttribute(Attribute attr) {
            ClassAccess<StoredAttribute> access = getStoredAttributesAccess();
            StoredAttribute storedAtt = new StoredAttribute();
            storedAtt.setKey(attr.getKey());
            try {
                storedAtt.setAttributeJSON(AttributeJson.toJSON(attr).toString());
            } catch (JSONException je) {
                return;
            }
            if (!hasKey(attr.getKey())) {
                access.add(storedAtt);
            } else {
                access.update(storedAtt, UPDATE_COLUNMS);
            }
        }

        /**
         * Each entry is stored as its own JSON text, not rebuilt through AttributeJson, and is
         * keyed by its key field. An entry without that field throws JSONException, and the
         * entries before it are already written.
         */
        public void storeAttributes(JSONArray attrs) throws JSONException {
            ClassAccess<StoredAttribute> access = getStoredAttributesAccess();
            for (int i = 0; i < attrs.length(); i++) {
                JSONObject obj = attrs.getJSONObject(i);
               String key = obj.getString(AttributeJson.Key.key.name());
                StoredAttribute storedAtt = new StoredAttribute(key, obj.toString());
                if (!hasKey(key)) {
                    access.add(storedAtt);
                } else {
                    access.update(storedAtt, UPDATE_COLUNMS);
                }
            }
        }

        /**
         * Parses both strings and checks that every key of json1 has an equal value in json2,
         * while json2 may hold extra keys. For example, {"a":1} against {"a":1,"b":2} gives true,
         * but the reverse gives false because b is missing from the first. Two nulls count as
         * equal and one null as different. Text that cannot be parsed throws JSONException, which
         * isUpdated treats as updated.
         */
        private boolean compareJSON(String json1, String json2) throws JSONException {

            Logger.d(TAG, "Comparing JSON: " + json1 + " , " + json2, "Attr");

            if (json1 != null) {
                final JSONObject obj1 = new JSONObject(json1);
                if (json2 != null) {
                    final JSONObject obj2 = new JSONObject(json2);
                    Iterator<String> keys = obj1.keys();
                    while (keys.hasNext()) {

                        String key = keys.next();
                        Object val1 = obj1.get(key);
                        // opt returns null for a missing key, so a key absent from json2 fails the
                        // equals check below.
                        Object val2 = obj2.opt(key);
                        if (!val1.equals(val2)) {
                            Logger.d(TAG, "Missmatch on key " + key + ". Returning false", "Attr");
                            return false;
                        }

                    }
                    Logger.d(TAG, "All keys match. Return true", "Attr");
                    return true;
                } else {
                    Logger.d(TAG, "JSON2 is null. Return false", "Attr");
                    return false;
                }
            } else {
                if (json2 == null) {
                    Logger.d(TAG, "Both JSON! & JSON2 are null. Return true", "Attr");
                    return true;
                } else {
                    Logger.d(TAG, "JSON1 is null. Return false", "Attr");
                    return false;
                }

            }

        }


    }

    public static final String ATTRIBUTE_JSON_COLUMN = "attributeJSON";
    public static final String KEY_COLUMN = "key";
    private static final String TAG = "StoredAttributeDatabase";
    // Shared by every static method and created on first use from the first context passed in.
    // Later contexts are ignored.
    private static Helper instance;


    public static void clear(Context context) {
        getHelper(context).delete();

    }

    // Returns the payload with its attributes array cut down to the ones isUpdated reports. It
    // returns null when none remain, and the input unchanged if it cannot be parsed. For example,
    // if a is stored unchanged and b was never stored, only b is kept. Other top-level fields pass
    // through as they were.
    public static String filterAttributesData(Context ctx, String data) {
        try {
            Logger.d(TAG, "Filtering attributes: " + data, "Attr");
            JSONObject attrData = new JSONObject(data);
            JSONArray attributesJSON = attrData.getJSONArray("attributes");
            List<Attribute> attributes = AttributeJson.fromJSONArray(attributesJSON);
            List<Attribute> filteredAttributes = new LinkedList<Attribute>();
            Helper helper = getHelper(ctx);
            for (Attribute att : attributes) {
                boolean updated = helper.isUpdated(att);
                if (updated) {
                    filteredAttributes.add(att);
                }
            }
            if (!filteredAttributes.isEmpty()) {
                attributesJSON = AttributeJson.toJSONArray(filteredAttributes);
                attrData.put("attributes", attributesJSON);
                Logger.d(TAG, "After filter: " + attrData.toString(), "Attr");
                return attrData.toString();
            } else {
                return null;
            }
        } catch (JSONException e) {
            Logger.e(TAG, "Failed to filter attributes: " + data, e, "Attr");
            return data;
        }
    }

    // Keeps only keys that already have a row and drops keys never stored. It returns null when
    // none remain and the input unchanged on a parse failure, and other fields of the payload are
    // kept.
    public static String filterAttributesKeysData(Context ctx, String data) {

        try {
            Logger.d(TAG, "Filtering attributes keys: " + data, "Attr");
            JSONObject attrData = new JSONObject(data);
            JSONArray keysJSON = attrData.getJSONArray("keys");
            Helper helper = getHelper(ctx);
            JSONArray filteredKeys = new JSONArray();

            for (int i = 0; i < keysJSON.length(); i++) {
                String attKey = keysJSON.getString(i);
                if (helper.hasKey(attKey)) {
                    filteredKeys.put(attKey);
                }
            }
            if (filteredKeys.length() > 0) {
                attrData.put("keys", filteredKeys);
                Logger.d(TAG, "After keys filter: " + attrData.toString(), "Attr");
                return attrData.toString();
            } else {
                return null;
            }


        } catch (JSONException e) {
            Logger.e(TAG, "Failed to filter attributes: " + data, e, "Attr");
            return data;
        }
    }


    public static Helper getHelper(Context c) {
        if (instance == null) {
            instance = new Helper(c);
        }
        return instance;
    }

}
