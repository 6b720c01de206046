package pub.ads;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The binary form of Protocol over a stream, as Thrift's binary protocol: a field is its type
 * byte and i16 id, a stop is type 0, a list is its element type and i32 size, a map its key and
 * value types and i32 size, a string its i32 byte length and UTF-8 bytes, numbers big-endian.
 * Struct names and field names never go on the wire.
 */
public class BinaryProtocol implements Protocol {
    /**
     * Only one of in and out is set, by the constructor used; the other stays null.
     */
    private DataInputStream in;
    private DataOutputStream out;

    public BinaryProtocol(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public BinaryProtocol(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    private interface Io {
        Object run() throws IOException;
    }

    /**
     * Turns stream IOExceptions into SerializationException; readers cast the boxed Object back,
     * e.g. to Integer for readInt.
     */
    private static Object io(Io op) throws SerializationException {
        try {
            return op.run();
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Sizes come from the stream; a negative one is rejected here before it can reach an array
     * allocation.
     */
    private int readSize() throws SerializationException {
        int size = readI32();
        if (size < 0) {
            throw new SerializationException(new IllegalArgumentException("Negative size: " + size));
        }
        return size;
    }

    /**
     * Struct begin and end write nothing; only the fields and the stop byte delimit a struct.
     */
    public void writeStructBegin(StructDesc struct) {
    }

    public void writeStructEnd() {
    }

    /**
     * Field header is three bytes, the type then the id as a big-endian short: type 8, id 1 gives
     * 08 00 01.
     */
    public void writeFieldBegin(FieldDesc field) throws SerializationException {
        writeByte(field.type);
        io(() -> { out.writeShort(field.id); return null; });
    }

    public void writeFieldEnd() {
    }

    /**
     * A stop is a lone zero byte with no id after it; readFieldBegin relies on this.
     */
    public void writeFieldStop() throws SerializationException {
        writeByte((byte) 0);
    }

    public void writeListBegin(ListHeader list) throws SerializationException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    public void writeListEnd() {
    }

    public void writeMapBegin(MapHeader map) throws SerializationException {
        writeByte(map.keyType);
        writeByte(map.valueType);
        writeI32(map.size);
    }

    public void writeMapEnd() {
    }

    private void writeByte(byte value) throws SerializationException {
        io(() -> { out.writeByte(value); return null; });
    }

    /**
     * The length counts UTF-8 bytes, not chars: "é" writes 00 00 00 02, then two bytes.
     */
    public void writeString(String value) throws SerializationException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        io(() -> { out.write(bytes); return null; });
    }

    public void writeI32(int value) throws SerializationException {
        io(() -> { out.writeInt(value); return null; });
    }

    public void writeI64(long value) throws SerializationException {
        io(() -> { out.writeLong(value); return null; });
    }

    /**
     * One byte; readBool takes any nonzero byte as true.
     */
    public void writeBool(boolean value) throws SerializationException {
        writeByte((byte) (value ? 1 : 0));
    }

    public void writeDouble(double value) throws SerializationException {
        io(() -> { out.writeDouble(value); return null; });
    }

    /**
     * Names are not on the wire, so the returned descriptor has an empty name.
     */
    public StructDesc readStructBegin() {
        return new StructDesc("");
    }

    public void readStructEnd() {
    }

    public FieldDesc readFieldBegin() throws SerializationException {
        byte type = readByte();
        // Type 0 is the stop marker and carries no id; reading a short after it would consume the
        // next bytes.
        short id = type == 0 ? 0 : (Short) io(() -> in.readShort());
        return new FieldDesc("", type, id);
    }

    public void readFieldEnd() {
    }

    public ListHeader readListBegin() throws SerializationException {
        byte elemType = readByte();
        return new ListHeader(elemType, readSize());
    }

    public void readListEnd() {
    }

    public MapHeader readMapBegin() throws SerializationException {
        byte keyType = readByte();
        byte valueType = readByte();
        return new MapHeader(keyType, valueType, readSize());
    }

    public void readMapEnd() {
    }

    private byte readByte() throws SerializationException {
        return (Byte) io(() -> in.readByte());
    }

    public String readString() throws SerializationException {
        // readSize runs first, so a negative length throws before the array is made.
        byte[] bytes = new byte[readSize()];
        // A stream that ends early makes readFully throw EOFException, which surfaces as
        // SerializationException.
        io(() -> { in.readFully(bytes); return null; });
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int readI32() throws SerializationException {
        // Unboxing cast of the Object returned by io.
        return (Integer) io(() -> in.readInt());
    }

    public long readI64() throws SerializationException {
        return (Long) io(() -> in.readLong());
    }

    public boolean readBool() throws SerializationException {
        return readByte() != 0;
    }

    public double readDouble() throws SerializationException {
        return (Double) io(() -> in.readDouble());
    }
}
