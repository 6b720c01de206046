/*
 * Converts a table of string keys to AdPlacement values to and from a Protocol stream and a
 * JSONObject, storing the table as a single map field with id 1. writeFields and readFields use
 * the same layout: the struct begins, then the field header, a map header with the count, key and
 * value pairs in which each value writes or reads its own fields, and a stop marker. In JSON, the
 * table is one nested object per key under the descriptor's name. Equality compares only the
 * table.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class AdPlacementMap implements Record4 {
    private static final StructDesc structDesc = new StructDesc(""
    );

    /**
     * The same descriptor starts the field in writeFields and supplies the JSON key that fromJson
     * and toJson use.
     */
    public static final FieldDesc entriesFieldDesc = new FieldDesc("35D5CCBEABAA83B73F654A733A331CBE", (byte) 13, (short) 1, ThriftMeta.getInstance());

    public AdPlacementMap() {
        // Every assignment in this class stores a new table, so entries is never null here and
        // hasEntries returns true.
        entries = new Hashtable();
    }

    public boolean hasEntries() {
        return entries != null;
    }

    public Hashtable getEntries() {
        return entries;
    }

    private Hashtable entries;

    @Override
    public void writeFields(Protocol protocol) throws SerializationException {
        validate();

        protocol.writeStructBegin(structDesc);
        if (entries != null) {
            protocol.writeFieldBegin(entriesFieldDesc);
            // The header carries entries.size(), which readFields uses as the exact number of
            // pairs to read back.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 12, entries.size()));
            // Hashtable enumeration order is unspecified, so two equal maps can write their pairs
            // in different orders.
            Enumeration keys = entries.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                protocol.writeString(key);
                AdPlacement placement = ((AdPlacement) entries.get(key));
                placement.writeFields(protocol);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFields(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();

        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    // type 13 is a map
                    if (field.type == 13) {
                        MapHeader map = protocol.readMapBegin();
                        // A repeated field 1 replaces the table instead of merging into it;
                        // capacity is twice the count, so 5 entries give a capacity of 10.
                        entries = new Hashtable(2 * map.size);
                        for (int i = 0; i < map.size; ++i) {
                            String key;
                            AdPlacement value;
                            key = protocol.readString();
                            value = new AdPlacement();
                            value.readFields(protocol);
                            entries.put(key, value);
                        }
                        protocol.readMapEnd();
                    } else {
                        // Field 1 with any other type is skipped, not rejected, and entries keeps
                        // its current table.
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
                    break;
            }

            protocol.readFieldEnd();
        }

        protocol.readStructEnd();

        validate();
    }

    public void validate() {
    }

    @Override
    public boolean equals(Object that) {
        if (that != null && that instanceof AdPlacementMap)
            return isSameAs((AdPlacementMap) that);
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 0, which keeps hashCode consistent with equals whatever the
        // table holds.
        return 0;
    }

    public boolean isSameAs(AdPlacementMap that) {
        if (that != null) {
            boolean result = true;

            boolean hasEntries = hasEntries();
            boolean that_hasEntries = that.hasEntries();
            // Two maps match when both tables are absent, or when both are present and
            // Hashtable.equals holds, which compares keys and values.
            if ((hasEntries || that_hasEntries) &&
                    !(hasEntries && that_hasEntries &&
                            entries.equals(that.entries))) {
                result = false;
            }

            return result;
        }
        return false;
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        validate();

        try {
            // When the key is absent, entries keeps what it held before; when present, the table
            // is replaced, not merged.
            if (json.has(entriesFieldDesc.getName())) {
                // optJSONObject returns null for a value that is not an object, which makes the
                // next line throw; that error and any other surface as SerializationException.
                JSONObject value = json.optJSONObject(entriesFieldDesc.getName());
                entries = new Hashtable(2 * value.length());
                Iterator iterator = value.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    AdPlacement placement;
                    placement = new AdPlacement();
                    placement.fromJson(value.optJSONObject(key));
                    entries.put(key, placement);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void toJson(JSONObject json) throws SerializationException {
        validate();

        try {
            // An empty table still writes an empty object under the key.
            if (entries != null) {
                JSONObject value = new JSONObject();
                Enumeration keys = entries.keys();
                while (keys.hasMoreElements()) {
                    String key = (String) keys.nextElement();
                    AdPlacement placement = ((AdPlacement) entries.get(key));
                    JSONObject placementJson = new JSONObject();
                    placement.toJson(placementJson);
                    value.put(key, placementJson);
                }
                json.put(entriesFieldDesc.getName(), value);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }
}
