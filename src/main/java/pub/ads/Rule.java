package pub.ads;

/**
 * Nested record of SyncSettings. The sources name none of its members besides reading, writing and
 * comparing it, so it holds no field: reading skips the whole struct, writing gives an empty one,
 * and its JSON form is empty.
 */
public class Rule implements Record4 {
    private static final StructDesc structDesc = new StructDesc("");

    @Override
    public void readFrom(Protocol prot) throws SerializationException {
        // The whole struct is skipped, so any fields it carries are dropped.
        ProtocolUtil.skip(prot, (byte) 12);
    }

    @Override
    public void writeTo(Protocol prot) throws SerializationException {
        prot.writeStructBegin(structDesc);
        // Field stop at once: the struct is written empty.
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

    public boolean sameAs(Rule that) {
        // Any non-null Rule counts as equal, since there is no field to differ.
        return that != null;
    }
}
