/*
 * Holds a boolean flag, true by default, and an optional list of groups, each group itself a list
 * of Profile2 records. Converts this to and from a JSONObject and a Protocol stream. Every path
 * uses the same nested Vector shape: the readers build a Vector of Vectors of Profile2, and the
 * writers cast elements back to Vector and Profile2, so groups must hold exactly that shape.
 * flagHolder[0] records when a reader assigned flag, and equality looks only at flag and groups.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlaggedGroups implements Record4 {
    private static final StructDesc rootName = new StructDesc("");
    public static final FieldDesc flagTag = new FieldDesc("1B98D6AF5AD1A2FC3E4F2272DFA6585A", (byte) 2, (short) 1, CryptoHelper2.getInstance());
    public static final FieldDesc groupsTag = new FieldDesc("1704F77F75E6E7EF09A584939C481390", (byte) 15, (short) 10, CryptoHelper2.getInstance());
    /**
     * Starts true, so a record that never received a flag still writes true in both toJson and
     * writeTo.
     */
    private boolean flag = true;
    private Vector groups;
    /**
     * Only slot, raised through setFlagHolder by fromJson and readFrom when they assign flag.
     */
    private boolean[] flagHolder = new boolean[1];

    public void validate() {
    }

    /**
     * Overwrites flag and groups only when their keys exist, and a present groups key replaces any
     * earlier list wholesale. If the groups value is not a JSON array, or one of its entries is
     * not an array, the null that optJSONArray returns is dereferenced. The resulting exception
     * arrives as a SerializationException.
     */
    @Override
    public void fromJson(JSONObject jSONObject) throws SerializationException {
        validate();
        try {
            if (jSONObject.has(flagTag.getName())) {
                this.flag = jSONObject.optBoolean(flagTag.getName());
                setFlagHolder(true);
            }
            if (jSONObject.has(groupsTag.getName())) {
                JSONArray jArr = jSONObject.optJSONArray(groupsTag.getName());
                // Capacity is taken from the array length, and groups and their members are
                // appended in order, so JSON order is kept.
                this.groups = new Vector(jArr.length());
                for (int i = 0; i < jArr.length(); i++) {
                    JSONArray jArr2 = jArr.optJSONArray(i);
                    Vector group_value = new Vector(jArr2.length());
                    for (int i2 = 0; i2 < jArr2.length(); i2++) {
                        // A fresh Profile2 is filled from each inner object by its own fromJson.
                        Profile2 profile2 = new Profile2();
                        profile2.fromJson(jArr2.optJSONObject(i2));
                        group_value.addElement(profile2);
                    }
                    this.groups.addElement(group_value);
                }
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Loops until a header with type 0, then closes the struct and validates. ID 1 with type 2 is
     * read as a boolean, and ID 10 with type 15 as a list of lists. Any other ID or a mismatched
     * type is skipped, leaving the field unchanged.
     */
    @Override
    public void readFrom(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            if (field.type == (byte) 0) {
                break;
            }
            switch (field.id) {
                case (short) 1:
                    if (field.type != (byte) 2) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.flag = protocol.readBool();
                    setFlagHolder(true);
                    break;
                case (short) 10:
                    if (field.type != (byte) 15) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    // The outer and inner header sizes drive the loops, and each element is read
                    // by Profile2.read. Each inner list needs its own readListEnd before the next
                    // one begins, and the outer list closes only after all groups.
                    ListHeader groups_value_header = protocol.readListBegin();
                    this.groups = new Vector(groups_value_header.size);
                    for (int i = 0; i < groups_value_header.size; i++) {
                        ListHeader group_value_header = protocol.readListBegin();
                        Vector group_value = new Vector(group_value_header.size);
                        for (int i2 = 0; i2 < group_value_header.size; i2++) {
                            Profile2 profile2 = new Profile2();
                            profile2.read(protocol);
                            group_value.addElement(profile2);
                        }
                        protocol.readListEnd();
                        this.groups.addElement(group_value);
                    }
                    protocol.readListEnd();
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

    public void setFlagHolder(boolean val) {
        this.flagHolder[0] = val;
    }

    public boolean getFlag() {
        return this.flag;
    }

    /**
     * Returns false for null or a differing flag. groups match when both are null, or both are
     * non-null and Vector.equals holds. Vector.equals compares size and then each element with
     * equals, so inner Vectors are compared element by element down to Profile2.equals. flagHolder
     * plays no part.
     */
    public boolean isEqualTo(FlaggedGroups o) {
        boolean result = false;
        if (!(o == null || this.flag != o.flag)) {
            boolean hasGroups = hasGroups();
            boolean oHasGroups = o.hasGroups();
            if (!(hasGroups || oHasGroups) || (hasGroups && oHasGroups && this.groups.equals(o.groups))) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof FlaggedGroups) && isEqualTo((FlaggedGroups) o);
    }

    /**
     * The same constant for every instance keeps hash codes consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public Vector getGroups() {
        return this.groups;
    }

    /**
     * flag is always written. groups becomes an array of arrays of JSON objects only when
     * non-null, and an empty group becomes an empty inner array.
     */
    @Override
    public void toJson(JSONObject jSONObject) throws SerializationException {
        validate();
        try {
            jSONObject.put(flagTag.getName(), Boolean.valueOf(this.flag));
            if (this.groups != null) {
                JSONArray groups_value_array = new JSONArray();
                Enumeration enu = this.groups.elements();
                while (enu.hasMoreElements()) {
                    Vector groups_value = (Vector) enu.nextElement();
                    JSONArray group_value_array = new JSONArray();
                    Enumeration enu2 = groups_value.elements();
                    while (enu2.hasMoreElements()) {
                        Profile2 group_value = (Profile2) enu2.nextElement();
                        JSONObject group_value_object = new JSONObject();
                        group_value.toJson(group_value_object);
                        group_value_array.put(group_value_object);
                    }
                    groups_value_array.put(group_value_array);
                }
                jSONObject.put(groupsTag.getName(), groups_value_array);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Writes flag unconditionally, then groups if non-null. The outer list header carries element
     * type 15 and the group count. Each inner header carries type 12 and its size, followed by
     * each Profile2 writing itself. The field stop comes last so readFrom can find its end.
     */
    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        validate();
        protocol.writeStructBegin(rootName);
        protocol.writeFieldBegin(flagTag);
        protocol.writeBool(this.flag);
        protocol.writeFieldEnd();
        if (this.groups != null) {
            protocol.writeFieldBegin(groupsTag);
            protocol.writeListBegin(new ListHeader((byte) 15, this.groups.size()));
            Enumeration enu = this.groups.elements();
            while (enu.hasMoreElements()) {
                Vector v = (Vector) enu.nextElement();
                protocol.writeListBegin(new ListHeader((byte) 12, v.size()));
                Enumeration enu2 = v.elements();
                while (enu2.hasMoreElements()) {
                    ((Profile2) enu2.nextElement()).write(protocol);
                }
                protocol.writeListEnd();
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean hasGroups() {
        return this.groups != null;
    }
}
