package pub.ads;

/**
 * Nested record of UserProfile. The sources name none of its members besides reading, writing and
 * comparing it, so it holds no field: reading skips the whole struct, writing gives an empty one,
 * and its JSON form is empty.
 */
public class Item implements Record4 {
    private static final StructDesc structDesc = new StructDesc("");

    @Override
    public void readFrom(Protocol prot) throws SerializationException {
        // Every field the stream holds for this struct is skipped unread.
        ProtocolUtil.skip(prot, (byte) 12);
    }

    @Override
    public void writeTo(Protocol prot) throws SerializationException {
        prot.writeStructBegin(structDesc);
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

    @Override
    public boolean equals(Object that) {
        // Having no fields, any two Items are equal, so hashCode returns one constant to match.
        return that instanceof Item;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
