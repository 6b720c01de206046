package pub.ads;

/**
 * Thrift-style framing through which the records read and write themselves. writeLong/writeI64,
 * writeBoolean/writeBool and their read forms are each one call under two names.
 */
public interface Protocol {
    void writeStructBegin(StructDesc struct) throws SerializationException;
    void writeStructEnd() throws SerializationException;
    void writeFieldBegin(FieldDesc field) throws SerializationException;
    void writeFieldEnd() throws SerializationException;
    /**
     * Writes the type-0 header that ends a struct. Readers call readFieldBegin in a loop until
     * they see it.
     */
    void writeFieldStop() throws SerializationException;
    void writeListBegin(ListHeader list) throws SerializationException;
    void writeListEnd() throws SerializationException;
    void writeMapBegin(MapHeader map) throws SerializationException;
    void writeMapEnd() throws SerializationException;
    void writeString(String value) throws SerializationException;
    void writeI32(int value) throws SerializationException;
    void writeI64(long value) throws SerializationException;
    void writeBool(boolean value) throws SerializationException;
    void writeDouble(double value) throws SerializationException;

    /**
     * The default only forwards to writeI64, so an implementation needs to override writeI64
     * alone. The same holds for the other aliases.
     */
    default void writeLong(long value) throws SerializationException {
        writeI64(value);
    }

    default void writeBoolean(boolean value) throws SerializationException {
        writeBool(value);
    }

    StructDesc readStructBegin() throws SerializationException;
    void readStructEnd() throws SerializationException;
    /**
     * At the end of a struct the returned type is 0. The readers here call readFieldEnd only after
     * headers that are not 0.
     */
    FieldDesc readFieldBegin() throws SerializationException;
    void readFieldEnd() throws SerializationException;
    /**
     * size is the element count, and the caller must read exactly that many elements before
     * readListEnd.
     */
    ListHeader readListBegin() throws SerializationException;
    void readListEnd() throws SerializationException;
    MapHeader readMapBegin() throws SerializationException;
    void readMapEnd() throws SerializationException;
    String readString() throws SerializationException;
    int readI32() throws SerializationException;
    long readI64() throws SerializationException;
    boolean readBool() throws SerializationException;
    double readDouble() throws SerializationException;

    default long readLong() throws SerializationException {
        return readI64();
    }

    default boolean readBoolean() throws SerializationException {
        return readBool();
    }
}
