/*
 * Holds a total and a free storage amount as two longs. The values can be copied to and from a
 * JSONObject keyed by the field names, and to and from a Protocol stream as fields 1 and 2 with
 * type code 10. Both the setters and the readers record each assignment in setFlags, and equality
 * compares both values.
 */
package pub.ads;

import org.json.JSONObject;

public class StorageInfo implements Record4 {
    private static final StructDesc STRUCT_DESC;
    public static final FieldDesc TOTAL_BYTES_FIELD;
    public static final FieldDesc FREE_BYTES_FIELD;
    private long totalBytes;
    private long freeBytes;

    /**
     * Index 0 marks totalBytes and index 1 marks freeBytes.
     */
    private boolean[] setFlags;

    static {
        STRUCT_DESC = new StructDesc("");
        TOTAL_BYTES_FIELD = new FieldDesc("C05EB099B6B60BFF9A28B6CB0DF8EB4B", (byte) 10, (short) 1, CipherSettings.instance());
        FREE_BYTES_FIELD = new FieldDesc("5CFA9DA5CF4EA9C797042D23AEC10505", (byte) 10, (short) 2, CipherSettings.instance());
    }

    public StorageInfo() {
        this.setFlags = new boolean[2];
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        this.markTotalBytesSet(true);
    }

    /**
     * Only keys present in the record are read, so a missing key leaves its value and flag as they
     * were. Any exception from the JSON calls is rethrown wrapped in SerializationException.
     */
    @Override
    public void readJson(JSONObject record) throws SerializationException {
        this.prepare();
        try {
            if (record.has(TOTAL_BYTES_FIELD.getName())) {
                this.totalBytes = record.optLong(TOTAL_BYTES_FIELD.getName());
                this.markTotalBytesSet(true);
            }

            if (record.has(FREE_BYTES_FIELD.getName())) {
                this.freeBytes = record.optLong(FREE_BYTES_FIELD.getName());
                this.markFreeBytesSet(true);
            }

        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    @Override
    public void readFields(Protocol p) throws SerializationException {
        p.readStructBegin();

        // Reads one field header per pass until a header of type 0 ends the struct.
        while (true) {
            FieldDesc f = p.readFieldBegin();
            // a field of type 0 marks the end of the struct
            if (f.type == 0) {
                break;
            }

            switch (f.id) {
                case 1:
                    // If the id is known but the type differs, the value is skipped so the stream
                    // stays aligned; unknown ids are skipped by the default branch.
                    if (f.type == (byte) 10) {
                        this.totalBytes = p.readI64();
                        this.markTotalBytesSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                case 2:
                    if (f.type == (byte) 10) {
                        this.freeBytes = p.readI64();
                        this.markFreeBytesSet(true);
                    } else {
                        ProtocolUtil.skip(p, f.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(p, f.type);
            }

            // Each field is closed whether its value was read or skipped.
            p.readFieldEnd();
        }

        p.readStructEnd();
        this.prepare();
    }

    public void markTotalBytesSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * Both values must match exactly, and a null argument is never equal.
     */
    public boolean isEqualTo(StorageInfo that) {
        if (that == null) {
            return false;
        } else if (this.totalBytes != that.totalBytes) {
            return false;
        } else {
            return this.freeBytes != that.freeBytes ? false : true;
        }
    }

    public void prepare() {
    }

    @Override
    public boolean equals(Object that) {
        return that == null ? false : (that instanceof StorageInfo ? this.isEqualTo((StorageInfo) that) : false);
    }

    /**
     * Every instance returns 0, so any two equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        byte ret = 0;
        return ret;
    }

    public long getFreeBytes() {
        return this.freeBytes;
    }

    public void setFreeBytes(long freeBytes) {
        this.freeBytes = freeBytes;
        this.markFreeBytesSet(true);
    }

    /**
     * Both values are always written, so a value that was never set appears as 0.
     */
    @Override
    public void writeJson(JSONObject record) throws SerializationException {
        this.prepare();

        try {
            Long fieldValue = this.totalBytes;
            record.put(TOTAL_BYTES_FIELD.getName(), fieldValue);
            Long fieldValue1 = this.freeBytes;
            record.put(FREE_BYTES_FIELD.getName(), fieldValue1);
        } catch (Exception ex) {
            throw new SerializationException(ex);
        }
    }

    /**
     * Writes field 1 and then field 2, both as longs, and then the field stop, which matches the
     * ids and types that readFields accepts.
     */
    @Override
    public void writeFields(Protocol p) throws SerializationException {
        this.prepare();
        p.writeStructBegin(STRUCT_DESC);
        p.writeFieldBegin(TOTAL_BYTES_FIELD);
        p.writeI64(this.totalBytes);
        p.writeFieldEnd();
        p.writeFieldBegin(FREE_BYTES_FIELD);
        p.writeI64(this.freeBytes);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
    }

    public void markFreeBytesSet(boolean set) {
        this.setFlags[1] = set;
    }
}
