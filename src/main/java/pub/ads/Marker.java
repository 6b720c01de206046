/*
 * A record holding a name, a code, a long timestamp and an enabled flag, which converts to and
 * from JSON and to and from a field-tagged Protocol stream. The four static FieldDesc constants
 * supply the ids, type tags and JSON keys. Name and code are optional and omitted when null, while
 * timestamp and enabled are always written; enabled starts as true. setFlags records whether
 * timestamp and enabled arrived from input, set through markTimestampSet and markEnabledSet, and
 * the copy constructor duplicates those flags.
 */
package pub.ads;

import org.json.JSONObject;

public class Marker implements Record4 {
    private static final StructDesc structDesc = new StructDesc("");
    public static final FieldDesc nameField = new FieldDesc("3FAC815978358BDD9E77E2E31E3C1680", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    public static final FieldDesc codeField = new FieldDesc("79B72E699602A53617841CC8D0F65951", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    /**
     * Tag 10 is the one read handles with readLong.
     */
    public static final FieldDesc timestampField = new FieldDesc("E5F7C19EE2B546EC2393F2D2229A3D01", (byte) 10, (short) 3, CryptoHelper2.getInstance());
    /**
     * Tag 2 is the one read handles with readBoolean.
     */
    public static final FieldDesc enabledField = new FieldDesc("FE6BACA719DFFE87FAB157D6F3DC715C", (byte) 2, (short) 4, CryptoHelper2.getInstance());
    // [0]: timestamp was set, [1]: enabled was set
    private boolean[] setFlags;
    /**
     * Starts as true in the no-argument constructor, so a Marker that never receives this field
     * serializes enabled as true.
     */
    private boolean enabled;
    private String name;
    private String code;
    /**
     * Defaults to 0. The serializers write it even when it was never set, so 0 then goes out as a
     * real value.
     */
    private long timestamp;

    public Marker() {
        // Two slots, matching indices 0 and 1 used by markTimestampSet and markEnabledSet.
        setFlags = new boolean[2];
        enabled = true;
    }

    public Marker(final Marker marker) {
        setFlags = new boolean[2];
        // Copies the flag values into a new array, so later changes to either Marker's flags do
        // not affect the other.
        System.arraycopy(marker.setFlags, 0, setFlags, 0, marker.setFlags.length);
        if (marker.hasName()) {
            name = marker.name;
        }
        if (marker.hasCode()) {
            code = marker.code;
        }
        // Primitives are copied unconditionally; there is no has check for them.
        timestamp = marker.timestamp;
        enabled = marker.enabled;
    }

    public boolean hasCode() {
        return code != null;
    }

    public String getName() {
        return name;
    }

    @Override
    public void fromJson(final JSONObject object) throws SerializationException {
        reset();
        try {
            if (object.has(nameField.getName())) {
                name = object.optString(nameField.getName());
            }
            if (object.has(codeField.getName())) {
                code = object.optString(codeField.getName());
            }
            if (object.has(timestampField.getName())) {
                // Stores the value from optLong and then sets flag 0. Flag 1 is set the same way
                // for enabled below.
                timestamp = object.optLong(timestampField.getName());
                markTimestampSet(true);
            }
            if (object.has(enabledField.getName())) {
                enabled = object.optBoolean(enabledField.getName());
                markEnabledSet(true);
            }
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void read(final Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            final FieldDesc field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        name = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        code = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 3: {
                    // A timestamp is accepted only with tag 10 and an enabled value only with tag
                    // 2. Any other tag is skipped, leaving the field and its flag unchanged.
                    if (field.type == 10) {
                        timestamp = protocol.readLong();
                        markTimestampSet(true);
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 4: {
                    if (field.type == 2) {
                        enabled = protocol.readBoolean();
                        markEnabledSet(true);
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                default: {
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // As in read for Book, reset runs after parsing, not before.
        reset();
    }

    public void markTimestampSet(final boolean value) {
        setFlags[0] = value;
    }

    public boolean isEqualTo(final Marker marker) {
        boolean b = false;
        if (marker != null) {
            final boolean hasName = this.hasName();
            final boolean hasName2 = marker.hasName();
            if ((!hasName && !hasName2) || (hasName && hasName2 && name.equals(marker.name))) {
                final boolean hasCode = this.hasCode();
                final boolean hasCode2 = marker.hasCode();
                // Timestamp and enabled are compared directly, with no has check. A Marker whose
                // timestamp was never set (0) therefore equals one that was explicitly set to 0.
                // The setFlags values are not compared.
                if (((!hasCode && !hasCode2) || (hasCode && hasCode2 && code.equals(marker.code))) && timestamp == marker.timestamp && enabled == marker.enabled) {
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof Marker && this.isEqualTo((Marker) o);
    }

    @Override
    public int hashCode() {
        // Constant for every instance, so any two Markers that equals treats as equal share a hash
        // code.
        return 0;
    }

    public void reset() {
    }

    @Override
    public void toJson(final JSONObject object) throws SerializationException {
        reset();
        try {
            if (name != null) {
                final String name = this.name;
                object.put(nameField.getName(), (Object) name);
            }
            if (code != null) {
                final String code = this.code;
                object.put(codeField.getName(), (Object) code);
            }
            // Boxed to Long, and enabled to Boolean, before put. Both keys are always present in
            // the output, unlike name and code.
            final Long timestamp = this.timestamp;
            object.put(timestampField.getName(), (Object) timestamp);
            final Boolean enabled = this.enabled;
            object.put(enabledField.getName(), (Object) enabled);
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void write(final Protocol protocol) throws SerializationException {
        reset();
        protocol.writeStructBegin(Marker.structDesc);
        if (name != null) {
            protocol.writeFieldBegin(Marker.nameField);
            protocol.writeString(name);
            protocol.writeFieldEnd();
        }
        if (code != null) {
            protocol.writeFieldBegin(Marker.codeField);
            protocol.writeString(code);
            protocol.writeFieldEnd();
        }
        // Always written, so read on the output always sets flag 0 and flag 1.
        protocol.writeFieldBegin(Marker.timestampField);
        protocol.writeLong(timestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(Marker.enabledField);
        protocol.writeBoolean(enabled);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void markEnabledSet(final boolean value) {
        setFlags[1] = value;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCode() {
        return code;
    }
}
