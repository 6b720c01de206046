package pub.ads;

/**
 * One field of a record: its name as hex text, its wire type (Thrift type codes: 0 stop, 2 bool,
 * 4 double, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 15 list) and its id. The name getters
 * return what the cipher hands back for the hex text.
 */
public class FieldDesc {
    public final String name;
    public final byte type;
    public final short id;
    private final CipherBase cipher;

    public FieldDesc(String name, byte type, short id, CipherBase cipher) {
        this.name = name;
        this.type = type;
        this.id = id;
        this.cipher = cipher;
    }

    /** A field as read from the wire, where names never go. */
    public FieldDesc(String name, byte type, short id) {
        // Has no cipher: getName, getKey and getJsonName must not be called on such a field.
        this(name, type, id, null);
    }

    /**
     * Decodes on every call; a field built without a cipher throws NullPointerException here.
     */
    public String getName() {
        return cipher.decode(name);
    }

    /**
     * The key and the JSON name are both the decoded name.
     */
    public String getKey() {
        return getName();
    }

    public String getJsonName() {
        return getName();
    }
}
