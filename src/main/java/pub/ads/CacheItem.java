/*
 * Holds one app's cache entry for the uninstall list: package name, size in bytes, last-modified
 * time, icon resource id, label, and whether the user selected it. It can be copied to and from a
 * JSONObject keyed by each FieldDesc's name, and to and from a Protocol stream as numbered, typed
 * fields. The four primitive fields record in setFlags when they are assigned, while the two
 * strings count as present only when they are non-null. Equality compares all six values.
 */
package pub.ads;

import org.json.JSONObject;

public class CacheItem implements Record4 {
    /**
     * Each descriptor pairs a JSON key name with a type code and a field id. The ids run from 1 to
     * 6 in declaration order, and readFields and writeFields use the same ids. The type codes are
     * 11 for strings, 10 for longs, 8 for the int and 2 for the boolean.
     */
    public static final FieldDesc PACKAGE_NAME_FIELD;
    public static final FieldDesc SIZE_FIELD;
    public static final FieldDesc LAST_MODIFIED_FIELD;
    public static final FieldDesc ICON_RES_ID_FIELD;
    public static final FieldDesc LABEL_FIELD;
    public static final FieldDesc SELECTED_FIELD;
    private static final StructDesc STRUCT_DESC;
    private String label;
    private String packageName;
    private int iconResId;
    private boolean selected;
    private long lastModified;
    private long size;

    /**
     * Index 0 marks size, 1 marks lastModified, 2 marks iconResId and 3 marks selected;
     * packageName and label have no flag.
     */
    private boolean[] setFlags;

    static {
        STRUCT_DESC = new StructDesc("");
        PACKAGE_NAME_FIELD = new FieldDesc("3778BBA4C334979063E4B00C409862FD", (byte) 11, (short) 1, CipherSettings.instance());
        SIZE_FIELD = new FieldDesc("ADAB705C3F0EE0A932208D328750500B", (byte) 10, (short) 2, CipherSettings.instance());
        LAST_MODIFIED_FIELD = new FieldDesc("81CECA50404AE7BC89ECAE052E434A0F", (byte) 10, (short) 3, CipherSettings.instance());
        ICON_RES_ID_FIELD = new FieldDesc("BA3407F80CF2013FA1DC86C8472E60A8", (byte) 8, (short) 4, CipherSettings.instance());
        LABEL_FIELD = new FieldDesc("BA445D7BD305EA75DE0C1629D3D7D88F", (byte) 11, (short) 5, CipherSettings.instance());
        SELECTED_FIELD = new FieldDesc("44611DE1DA7BB01922B2E3B72CF862B8", (byte) 2, (short) 6, CipherSettings.instance());
    }

    public CacheItem() {
        this.setFlags = new boolean[4];
    }

    public boolean isSelected() {
        return this.selected;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        this.markSelectedSet(true);
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        this.markIconResIdSet(true);
    }

    public void setSize(long size) {
        this.size = size;
        this.markSizeSet(true);
    }

    public void setPackageName(String packageName) {
        // Unlike the primitive setters, this marks no flag; hasPackageName reports presence by
        // testing for non-null instead.
        this.packageName = packageName;
    }

    /**
     * Only keys present in the record are read, so absent keys leave the current values and flags
     * untouched. Any exception from the JSON calls is rethrown wrapped in SerializationException.
     */
    @Override
    public void readJson(JSONObject record) throws SerializationException {
        this.prepare();
        try {
            // Example: a record that holds only the size key sets size and its flag, while
            // packageName, label and the other fields keep whatever values they already had.
            if (record.has(CacheItem.PACKAGE_NAME_FIELD.getName())) {
                this.packageName = record.optString(CacheItem.PACKAGE_NAME_FIELD.getName());
            }

            if (record.has(CacheItem.SIZE_FIELD.getName())) {
                this.size = record.optLong(CacheItem.SIZE_FIELD.getName());
                this.markSizeSet(true);
            }

            if (record.has(CacheItem.LAST_MODIFIED_FIELD.getName())) {
                this.lastModified = record.optLong(CacheItem.LAST_MODIFIED_FIELD.getName());
                this.markLastModifiedSet(true);
            }

            if (record.has(CacheItem.ICON_RES_ID_FIELD.getName())) {
                this.iconResId = record.optInt(CacheItem.ICON_RES_ID_FIELD.getName());
                this.markIconResIdSet(true);
            }

            if (record.has(CacheItem.LABEL_FIELD.getName())) {
                this.label = record.optString(CacheItem.LABEL_FIELD.getName());
            }

            if (record.has(CacheItem.SELECTED_FIELD.getName())) {
                this.selected = record.optBoolean(CacheItem.SELECTED_FIELD.getName());
                this.markSelectedSet(true);
            }

        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void readFields(Protocol p) throws SerializationException {
        p.readStructBegin();

        // Reads one field header per pass and dispatches it by id until the end marker arrives.
        while (true) {
            FieldDesc f = p.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (f.type == 0) {
                break;
            }

            switch (f.id) {
                case 1:
                    // If the id is known but the type code differs, the value is skipped rather
                    // than read, so the stream stays aligned on the next field.
                    if (f.type == (byte) 11) {
                        this.packageName = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 2:
                    if (f.type == (byte) 10) {
                        this.size = p.readI64();
                        this.markSizeSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 3:
                    if (f.type == (byte) 10) {
                        this.lastModified = p.readI64();
                        this.markLastModifiedSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 4:
                    if (f.type == (byte) 8) {
                        this.iconResId = p.readI32();
                        this.markIconResIdSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 5:
                    if (f.type == (byte) 11) {
                        this.label = p.readString();
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 6:
                    if (f.type == (byte) 2) {
                        this.selected = p.readBool();
                        this.markSelectedSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                // Unknown ids are skipped as well, so streams that carry extra fields still parse.
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            // Each field is closed whether its value was read or skipped.
            p.readFieldEnd();
        }

        p.readStructEnd();
        this.prepare();
    }

    public void markSizeSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * The strings match when both are null or both are equal, and the primitives must be
     * identical. Example: two items with null labels and the same other values are equal, but an
     * item with a null label does not equal one with an empty label.
     */
    public boolean isEqualTo(CacheItem that) {
        if (that == null) {
            return false;
        } else {
            boolean thisPresent = this.hasPackageName();
            boolean thatPresent = that.hasPackageName();
            if ((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.packageName.equals(that.packageName))) {
                if (this.size != that.size) {
                    return false;
                } else if (this.lastModified != that.lastModified) {
                    return false;
                } else if (this.iconResId != that.iconResId) {
                    return false;
                } else {
                    thisPresent = this.hasLabel();
                    thatPresent = that.hasLabel();
                    if ((!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.label.equals(that.label))) {
                        return this.selected != that.selected ? false : true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
    }

    public void prepare() {
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof CacheItem ? this.isEqualTo((CacheItem) that) : false);
    }

    /**
     * Every instance returns 0, so any two equal items always share a hash code.
     */
    @Override
    public int hashCode() {
        byte ret = 0;
        return ret;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
        this.markLastModifiedSet(true);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The strings are written only when non-null, while the four primitives are always written. An
     * item whose size was never set therefore still emits 0 for it.
     */
    @Override
    public void writeJson(JSONObject record) throws SerializationException {
        this.prepare();

        try {
            if (this.packageName != null) {
                String fieldValue = this.packageName;
                record.put(CacheItem.PACKAGE_NAME_FIELD.getName(), fieldValue);
            }

            Long fieldValue1 = this.size;
            record.put(CacheItem.SIZE_FIELD.getName(), fieldValue1);
            Long fieldValue2 = this.lastModified;
            record.put(CacheItem.LAST_MODIFIED_FIELD.getName(), fieldValue2);
            Integer fieldValue3 = this.iconResId;
            record.put(CacheItem.ICON_RES_ID_FIELD.getName(), fieldValue3);
            if (this.label != null) {
                String fieldValue4 = this.label;
                record.put(CacheItem.LABEL_FIELD.getName(), fieldValue4);
            }

            Boolean fieldValue5 = this.selected;
            record.put(CacheItem.SELECTED_FIELD.getName(), fieldValue5);
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    /**
     * Writes the fields in id order and leaves out the two strings when they are null. It closes
     * with writeFieldStop before writeStructEnd.
     */
    @Override
    public void writeFields(Protocol p) throws SerializationException {
        this.prepare();
        p.writeStructBegin(STRUCT_DESC);
        if (this.packageName != null) {
            p.writeFieldBegin(PACKAGE_NAME_FIELD);
            p.writeString(this.packageName);
            p.writeFieldEnd();
        }

        p.writeFieldBegin(SIZE_FIELD);
        p.writeI64(this.size);
        p.writeFieldEnd();
        p.writeFieldBegin(LAST_MODIFIED_FIELD);
        p.writeI64(this.lastModified);
        p.writeFieldEnd();
        p.writeFieldBegin(ICON_RES_ID_FIELD);
        p.writeI32(this.iconResId);
        p.writeFieldEnd();
        if (this.label != null) {
            p.writeFieldBegin(LABEL_FIELD);
            p.writeString(this.label);
            p.writeFieldEnd();
        }

        p.writeFieldBegin(SELECTED_FIELD);
        p.writeBool(this.selected);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void markLastModifiedSet(boolean set) {
        this.setFlags[1] = set;
    }

    /**
     * Presence is tested by non-null, which is the same test that writeJson and writeFields apply
     * before writing the package name.
     */
    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public void markSelectedSet(boolean set) {
        this.setFlags[3] = set;
    }

    public long getSize() {
        return this.size;
    }

    public void markIconResIdSet(boolean set) {
        this.setFlags[2] = set;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }
}
