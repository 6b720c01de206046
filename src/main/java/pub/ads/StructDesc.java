package pub.ads;

/** The struct header that a record writes; names never go on the wire. */
public class StructDesc {
    public final String name;

    public StructDesc(String name) {
        // Rule and TokenHolder both pass an empty name.
        this.name = name;
    }
}
