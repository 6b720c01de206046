package pub.ads;

/** Skips whole values that a record does not read: unknown ids and known ids of another type. */
public class ProtocolUtil {
    /**
     * Handles type codes 2 bool, 4 double, 8 i32, 10 i64, 11 string, 12 struct, 13 map and 15
     * list. Any other code throws, so reading stops instead of losing its place in the stream.
     */
    public static void skip(Protocol prot, byte type) throws SerializationException {
        switch (type) {
            case 2:
                prot.readBool();
                break;
            case 4:
                prot.readDouble();
                break;
            case 8:
                prot.readI32();
                break;
            case 10:
                prot.readI64();
                break;
            case 11:
                prot.readString();
                break;
            case 12:
                prot.readStructBegin();
                while (true) {
                    FieldDesc field = prot.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    // Nested structs are skipped recursively, so the only limit on depth is the
                    // call stack.
                    skip(prot, field.type);
                    prot.readFieldEnd();
                }
                prot.readStructEnd();
                break;
            case 13: {
                MapHeader map = prot.readMapBegin();
                // Each entry is a key followed by a value, skipped in that order. A size of 0
                // reads no entries.
                for (int i = 0; i < map.size; i++) {
                    skip(prot, map.keyType);
                    skip(prot, map.valueType);
                }
                prot.readMapEnd();
                break;
            }
            case 15: {
                ListHeader list = prot.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(prot, list.elemType);
                }
                prot.readListEnd();
                break;
            }
            default:
                throw new SerializationException(new IllegalArgumentException("Unknown type: " + type));
        }
    }

    /**
     * Same as skip under a second name.
     */
    public static void skipField(Protocol prot, byte type) throws SerializationException {
        skip(prot, type);
    }
}
