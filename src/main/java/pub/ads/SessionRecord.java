package pub.ads;

import org.json.JSONObject;

/**
 * Four-field record with the same JSON and Protocol handling as the other records. The ids are 1
 * to 4, and all fields are strings except the 32-bit level.
 */
public class SessionRecord implements DataRecord {
    private static final StructDesc structDesc = new StructDesc("");
    public static final FieldDesc nameField = new FieldDesc("03639359D3F013ACBC8DBABD7938FF64", (byte) 11, (short) 1, CipherSettings.instance());
    public static final FieldDesc phoneField = new FieldDesc("197DEDE5B94E22B6F93D1CE195307A7E", (byte) 11, (short) 2, CipherSettings.instance());
    public static final FieldDesc nicknameField = new FieldDesc("B3B6D9C510FE67BFF274CBDBEF5E71B0", (byte) 11, (short) 3, CipherSettings.instance());
    /**
     * Type code 8 is what readFrom checks before calling readI32 for id 4.
     */
    public static final FieldDesc levelField = new FieldDesc("89C8EEC7FC09A4D6C345E95BCC9B2F88", (byte) 8, (short) 4, CipherSettings.instance());
    private String nickname;
    /**
     * A primitive, so it cannot be null. Its assignment is tracked through setPresent, and it
     * reads 0 when never set.
     */
    private int level;
    private String name;
    private String phone;
    // Marks whether the primitive field has been assigned.
    private boolean[] presenceBits = new boolean[1];

    public void reset() {

    }

    public boolean hasPhone() {
        return phone != null;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike the String setters, this one marks the field present.
     */
    public void setLevel(int value) {
        level = value;
        setPresent(true);
    }

    /**
     * Passing null makes hasName() false, and the field is then omitted from both output forms.
     */
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public void fromJson(JSONObject in) throws SerializationException {
        reset();
        try {
            if (in.has(nameField.getName())) {
                name = in.optString(nameField.getName());
            }
            if (in.has(phoneField.getName())) {
                phone = in.optString(phoneField.getName());
            }
            if (in.has(nicknameField.getName())) {
                nickname = in.optString(nicknameField.getName());
            }
            if (in.has(levelField.getName())) {
                // optInt yields 0 for a value it cannot read as a number, and the field is still
                // marked present.
                level = in.optInt(levelField.getName());
                setPresent(true);
            }
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void readFrom(Protocol in) throws SerializationException {
        in.readStructBegin();
        while (true) {
            FieldDesc fieldDesc = in.readFieldBegin();
            if (fieldDesc.type == 0) {
                break;
            }
            switch (fieldDesc.id) {
                case 1:
                    if (fieldDesc.type == 11) {
                        name = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 2:
                    if (fieldDesc.type == 11) {
                        phone = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 3:
                    if (fieldDesc.type == 11) {
                        nickname = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 4:
                    if (fieldDesc.type == 8) {
                        level = in.readI32();
                        setPresent(true);
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(in, fieldDesc.type);
                    break;
            }
            in.readFieldEnd();
        }
        in.readStructEnd();

        reset();
    }

    public void setPresent(boolean value) {
        presenceBits[0] = value;
    }

    /**
     * String fields must be null in both records or equal in both. level is compared by value
     * only, so an unset 0 equals an explicit 0.
     */
    public boolean isSameAs(SessionRecord rhs) {
        if (rhs == null) return false;
        boolean result;
        result = (hasName() == rhs.hasName()) && (!hasName() || (name.equals(rhs.name)));
        result = result && (hasPhone() == rhs.hasPhone()) && (!hasPhone() || (phone.equals(rhs.phone)));
        result = result && (hasNickname() == rhs.hasNickname()) && (!hasNickname() || (nickname.equals(rhs.nickname)));
        result = result && (level == rhs.level);
        return result;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null || !(rhs instanceof SessionRecord)) return false;
        return isSameAs((SessionRecord) rhs);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    @Override
    public void toJson(JSONObject out) throws SerializationException {
        reset();
        try {
            if (name != null) out.put(nameField.getName(), name);
            if (phone != null) out.put(phoneField.getName(), phone);
            if (nickname != null) out.put(nicknameField.getName(), nickname);
            // Always written, as 0 when never set.
            out.put(levelField.getName(), level);
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void writeTo(Protocol out) throws SerializationException {
        reset();
        out.writeStructBegin(structDesc);
        if (name != null) {
            out.writeFieldBegin(nameField);
            out.writeString(name);
            out.writeFieldEnd();
        }
        if (phone != null) {
            out.writeFieldBegin(phoneField);
            out.writeString(phone);
            out.writeFieldEnd();
        }
        if (nickname != null) {
            out.writeFieldBegin(nicknameField);
            out.writeString(nickname);
            out.writeFieldEnd();
        }
        // Written unconditionally before the stop marker that readFrom waits for.
        out.writeFieldBegin(levelField);
        out.writeI32(level);
        out.writeFieldEnd();
        out.writeFieldStop();
        out.writeStructEnd();
    }

    public boolean hasName() {
        return name != null;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setNickname(String value) {
        this.nickname = value;
    }

    public boolean hasNickname() {
        return nickname != null;
    }

    public int getLevel() {
        return level;
    }
}
