/*
 * Holds three long values and one int and converts them to and from a JSONObject and a
 * field-by-field Protocol stream. Each value is tied to a static FieldDesc that supplies its JSON
 * key, its wire type byte and its numeric field id. fromJson and readFrom look values up through
 * these descriptors, and toJson and writeTo emit them through the same descriptors, so output from
 * one side reads back into the same fields. A four-slot boolean array marks which values were
 * assigned by the full constructor, fromJson or readFrom. Equality compares the four values only.
 */
package pub.ads;

import org.json.JSONObject;

public class CountRecord implements Record4 {
    /**
     * Struct descriptor handed to writeStructBegin at the start of every writeTo call.
     */
    private static final StructDesc structName;
    public static final FieldDesc countDescriptor;
    public static final FieldDesc startTimeDescriptor;
    public static final FieldDesc endTimeDescriptor;
    public static final FieldDesc retriesDescriptor;
    private int count;
    private long startTime;
    private long endTime;
    private int retries;
    /**
     * Slot 0 is count, 1 is startTime, 2 is endTime and 3 is retries; only the set...Set methods
     * write these slots.
     */
    private boolean[] setFlags;

    static {
        structName = new StructDesc("");
        // Each descriptor pairs an encoded name string with a wire type byte and a field id. In
        // readFrom, type 8 is read with readI32 and type 10 with readI64, and ids 1 to 4 select
        // the matching case. Changing an id or a type here changes what readFrom accepts for that
        // field.
        countDescriptor = new FieldDesc("8BAAA40D17306789217FC5BA2ECB9441", (byte) 8, (short) 1, CryptoHelper.getInstance());
        startTimeDescriptor = new FieldDesc("93375224F09B91BFFF931EF18A01C4DB", (byte) 10, (short) 2, CryptoHelper.getInstance());
        endTimeDescriptor = new FieldDesc("21F0D5CB147DDDAF6A43C384B42B6C4F", (byte) 10, (short) 3, CryptoHelper.getInstance());
        retriesDescriptor = new FieldDesc("1E9848ACDEE5DF31CE82BB066CEA8FBD", (byte) 8, (short) 4, CryptoHelper.getInstance());
    }

    public CountRecord() {
        this.setFlags = new boolean[4];
    }

    /**
     * Assigns all four values and marks every flag true. The no-argument constructor instead
     * leaves the values at zero and every flag false.
     */
    public CountRecord(int count, long startTime, long endTime, int retries) {
        this();
        this.count = count;
        setCountSet(true);
        this.startTime = startTime;
        setStartTimeSet(true);
        this.endTime = endTime;
        setEndTimeSet(true);
        this.retries = retries;
        setRetriesSet(true);
    }

    public void setRetriesSet(boolean set) {
        this.setFlags[3] = set;
    }

    public void reset() {
    }

    /**
     * Only keys present in the object overwrite a value and set its flag, so absent keys leave
     * earlier values in place. optInt and optLong yield 0 for a value that cannot be coerced to a
     * number. Any exception from the JSON calls is rethrown wrapped in SerializationException.
     */
    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            if (jsonObject.has(countDescriptor.getName())) {
                this.count = jsonObject.optInt(countDescriptor.getName());
                setCountSet(true);
            }
            if (jsonObject.has(startTimeDescriptor.getName())) {
                this.startTime = jsonObject.optLong(startTimeDescriptor.getName());
                setStartTimeSet(true);
            }
            if (jsonObject.has(endTimeDescriptor.getName())) {
                this.endTime = jsonObject.optLong(endTimeDescriptor.getName());
                setEndTimeSet(true);
            }
            if (jsonObject.has(retriesDescriptor.getName())) {
                this.retries = jsonObject.optInt(retriesDescriptor.getName());
                setRetriesSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readFrom(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            // A descriptor of type 0 marks the end of the struct. Any other type is a field header
            // whose id picks a case in the switch below.
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            if (readFieldBegin.type != (byte) 0) {
                switch (readFieldBegin.id) {
                    case (short) 1:
                        // A known id that arrives with an unexpected wire type is skipped rather
                        // than read, so the field keeps its prior value and its flag is left
                        // unchanged.
                        if (readFieldBegin.type != (byte) 8) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.count = protocol.readI32();
                            setCountSet(true);
                            break;
                        }
                    case (short) 2:
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.startTime = protocol.readI64();
                            setStartTimeSet(true);
                            break;
                        }
                    case (short) 3:
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.endTime = protocol.readI64();
                            setEndTimeSet(true);
                            break;
                        }
                    case (short) 4:
                        if (readFieldBegin.type != (byte) 8) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.retries = protocol.readI32();
                            setRetriesSet(true);
                            break;
                        }
                    // Unknown ids are skipped, so a stream carrying extra fields still parses and
                    // only the four known ids land in this record.
                    default:
                        ProtocolUtil.skipField(protocol, readFieldBegin.type);
                        break;
                }
                // Each field header is closed here, whether its value was read or skipped.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                reset();
                return;
            }
        }
    }

    public void setCountSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * Compares the four values directly and ignores setFlags. For example, a record from the
     * no-argument constructor equals new CountRecord(0, 0, 0, 0), even though their flags differ.
     */
    public boolean sameAs(CountRecord obj) {
        return obj != null && this.count == obj.count && this.startTime == obj.startTime && this.endTime == obj.endTime && this.retries == obj.retries;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof CountRecord) && sameAs((CountRecord) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * All four keys are written whatever their flags say, so fromJson on the result sets every
     * flag.
     */
    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            jsonObject.put(countDescriptor.getName(), Integer.valueOf(this.count));
            jsonObject.put(startTimeDescriptor.getName(), Long.valueOf(this.startTime));
            jsonObject.put(endTimeDescriptor.getName(), Long.valueOf(this.endTime));
            jsonObject.put(retriesDescriptor.getName(), Integer.valueOf(this.retries));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Fields go out in id order 1 to 4, each bracketed by writeFieldBegin and writeFieldEnd.
     * writeFieldStop then emits the terminator that readFrom detects through its type-0 check.
     */
    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        reset();
        protocol.writeStructBegin(structName);
        protocol.writeFieldBegin(countDescriptor);
        protocol.writeI32(this.count);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(startTimeDescriptor);
        protocol.writeI64(this.startTime);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(endTimeDescriptor);
        protocol.writeI64(this.endTime);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(retriesDescriptor);
        protocol.writeI32(this.retries);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setStartTimeSet(boolean set) {
        this.setFlags[1] = set;
    }

    public void setEndTimeSet(boolean set) {
        this.setFlags[2] = set;
    }
}
