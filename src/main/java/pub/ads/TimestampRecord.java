/*
 * Holds three long timestamps and an int count and converts them to and from a JSONObject and a
 * Protocol field stream. Static FieldDesc objects give each value a JSON key, a wire type byte and
 * a field id, which the two reading and the two writing methods all share. A four-slot flag array
 * notes which values were explicitly assigned, and equality compares only the four values.
 */
package pub.ads;

import org.json.JSONObject;

public class TimestampRecord implements Record4 {
    /**
     * Struct descriptor used by writeTo to open the struct.
     */
    private static final StructDesc structName;
    public static final FieldDesc firstTimestampDescriptor;
    public static final FieldDesc secondTimestampDescriptor;
    public static final FieldDesc thirdTimestampDescriptor;
    public static final FieldDesc retriesDescriptor;
    private long firstTimestamp;
    private long secondTimestamp;
    private long thirdTimestamp;
    private int retries;
    /**
     * Slots 0 to 2 mark the first, second and third timestamp, and slot 3 marks retries.
     */
    private boolean[] setFlags;

    static {
        structName = new StructDesc("");
        // The three timestamp descriptors use wire type 10, read with readI64, and field ids 1 to
        // 3. The retries descriptor uses type 8, read with readI32, and field id 4. readFrom
        // matches on these same id and type pairs.
        firstTimestampDescriptor = new FieldDesc("CAA5727C001865265825726A7C44FB47", (byte) 10, (short) 1, CryptoHelper.getInstance());
        secondTimestampDescriptor = new FieldDesc("CDE37517FE98828802284AD3A98A2B6B", (byte) 10, (short) 2, CryptoHelper.getInstance());
        thirdTimestampDescriptor = new FieldDesc("DD115A1808CA2965DD1E5D92D21231E4", (byte) 10, (short) 3, CryptoHelper.getInstance());
        retriesDescriptor = new FieldDesc("A3B0104F56251EA20930A5BA3C8EF308", (byte) 8, (short) 4, CryptoHelper.getInstance());
    }

    public TimestampRecord() {
        this.setFlags = new boolean[4];
    }

    /**
     * Stores every argument and sets all four flags. The no-argument constructor leaves values at
     * zero and flags false.
     */
    public TimestampRecord(long firstTimestamp, long secondTimestamp, long thirdTimestamp, int retries) {
        this();
        this.firstTimestamp = firstTimestamp;
        setFirstTimestampSet(true);
        this.secondTimestamp = secondTimestamp;
        setSecondTimestampSet(true);
        this.thirdTimestamp = thirdTimestamp;
        setThirdTimestampSet(true);
        this.retries = retries;
        setRetriesSet(true);
    }

    public void setRetriesSet(boolean set) {
        this.setFlags[3] = set;
    }

    public void reset() {
    }

    /**
     * Each value and its flag change only when its key is present, so missing keys leave earlier
     * values intact. optLong and optInt return 0 when a value cannot be converted. Any failure is
     * rethrown wrapped in SerializationException.
     */
    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            if (jsonObject.has(firstTimestampDescriptor.getName())) {
                this.firstTimestamp = jsonObject.optLong(firstTimestampDescriptor.getName());
                setFirstTimestampSet(true);
            }
            if (jsonObject.has(secondTimestampDescriptor.getName())) {
                this.secondTimestamp = jsonObject.optLong(secondTimestampDescriptor.getName());
                setSecondTimestampSet(true);
            }
            if (jsonObject.has(thirdTimestampDescriptor.getName())) {
                this.thirdTimestamp = jsonObject.optLong(thirdTimestampDescriptor.getName());
                setThirdTimestampSet(true);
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
            // A header of type 0 ends the loop and closes the struct. Otherwise the header's id
            // chooses one of the cases below.
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            if (readFieldBegin.type != (byte) 0) {
                switch (readFieldBegin.id) {
                    case (short) 1:
                        // On a type mismatch the value is skipped and neither the timestamp nor
                        // its flag changes.
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.firstTimestamp = protocol.readI64();
                            setFirstTimestampSet(true);
                            break;
                        }
                    case (short) 2:
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.secondTimestamp = protocol.readI64();
                            setSecondTimestampSet(true);
                            break;
                        }
                    case (short) 3:
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.thirdTimestamp = protocol.readI64();
                            setThirdTimestampSet(true);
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
                    // Skipping unknown ids lets a stream carry fields this record does not know.
                    default:
                        ProtocolUtil.skipField(protocol, readFieldBegin.type);
                        break;
                }
                // Closes each field header after its value has been read or skipped.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                reset();
                return;
            }
        }
    }

    public void setFirstTimestampSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * Value comparison only, ignoring setFlags. For example, new TimestampRecord(0, 0, 0, 0)
     * equals a record from the no-argument constructor.
     */
    public boolean sameAs(TimestampRecord obj) {
        return obj != null && this.firstTimestamp == obj.firstTimestamp && this.secondTimestamp == obj.secondTimestamp && this.thirdTimestamp == obj.thirdTimestamp && this.retries == obj.retries;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof TimestampRecord) && sameAs((TimestampRecord) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * All four keys are always put, so reading the result back with fromJson marks every flag.
     */
    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            jsonObject.put(firstTimestampDescriptor.getName(), Long.valueOf(this.firstTimestamp));
            jsonObject.put(secondTimestampDescriptor.getName(), Long.valueOf(this.secondTimestamp));
            jsonObject.put(thirdTimestampDescriptor.getName(), Long.valueOf(this.thirdTimestamp));
            jsonObject.put(retriesDescriptor.getName(), Integer.valueOf(this.retries));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Writes the fields in id order 1 to 4, each wrapped in writeFieldBegin and writeFieldEnd. The
     * closing writeFieldStop is what readFrom waits for to end its loop.
     */
    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        reset();
        protocol.writeStructBegin(structName);
        protocol.writeFieldBegin(firstTimestampDescriptor);
        protocol.writeI64(this.firstTimestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(secondTimestampDescriptor);
        protocol.writeI64(this.secondTimestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(thirdTimestampDescriptor);
        protocol.writeI64(this.thirdTimestamp);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(retriesDescriptor);
        protocol.writeI32(this.retries);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setSecondTimestampSet(boolean set) {
        this.setFlags[1] = set;
    }

    public void setThirdTimestampSet(boolean set) {
        this.setFlags[2] = set;
    }
}
