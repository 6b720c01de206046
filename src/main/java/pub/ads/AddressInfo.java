package pub.ads;

/**
 * Nested record of CompositeRecord. The sources name none of its members besides reading, writing and
 * comparing it, so it holds no field: reading skips the whole struct, writing gives an empty one,
 * and its JSON form is empty.
 */
public class AddressInfo implements Record4 {
    private static final StructDesc structDesc = new StructDesc("");

    @Override
    public void readFields(Protocol prot) throws SerializationException {
        // Skipping consumes the entire nested struct, so the fields read after it stay aligned.
        ProtocolUtil.skip(prot, (byte) 12);
    }

    @Override
    public void writeFields(Protocol prot) throws SerializationException {
        prot.writeStructBegin(structDesc);
        // Only the stop marker is written, so the struct goes out with no fields.
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

    public boolean isSame(AddressInfo that) {
        // With no fields, every non-null AddressInfo matches; only null does not.
        return that != null;
    }
}
