/*
 * Holds up to three optional strings and moves them to and from JSON and a field-tagged Protocol
 * stream, using the ids 1 to 3 and string type 11 from its static descriptors. Readers set only
 * the fields they find, writers emit only non-null fields in id order, and isEqualTo compares
 * presence before values. CompositeRecord uses this type for its ids 5 and 6.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * Record of three optional string fields, readable and writable as JSON or through a {@link Protocol}.
 */
public class PrimaryInfo implements Record4 {

    private static final StructDesc structDesc = new StructDesc("");
    
    /**
     * Id and type must match the cases in readFields, and getName() gives the JSON key for both
     * JSON methods.
     */
    public static final FieldDesc titleDesc = new FieldDesc("3FAC815978358BDD9E77E2E31E3C1680", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    
    public static final FieldDesc descriptionDesc = new FieldDesc("A0412F90BE5E3FAB08FC8403A41AFAF8", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    
    public static final FieldDesc noteDesc = new FieldDesc("3BDE33501E1FCD33C1250A253240E6B5", (byte) 11, (short) 3, CryptoHelper2.getInstance());

    /**
     * Null means absent to the has methods, both writers and isEqualTo.
     */
    private String title;

    private String description;

    private String note;

    public PrimaryInfo() {
    }

    public boolean hasNote() {
        return (this.note != null);
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public void readJson(final JSONObject inObj) throws SerializationException {
        // With a null inObj this still runs, and the has call then fails inside the try and comes
        // back as a SerializationException.
        this.validate();

        try {
            if (inObj.has(PrimaryInfo.titleDesc.getName())) {
                // optString stores a non-string JSON value as its text; a key missing from inObj
                // leaves the field unchanged.
                this.title = inObj.optString(PrimaryInfo.titleDesc.getName());    
            }
    
            if (inObj.has(PrimaryInfo.descriptionDesc.getName())) {
                this.description = inObj.optString(PrimaryInfo.descriptionDesc.getName());    
            }
    
            if (inObj.has(PrimaryInfo.noteDesc.getName())) {
                this.note = inObj.optString(PrimaryInfo.noteDesc.getName());    
            }
    
        } catch (final Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readFields(final Protocol prot) throws SerializationException {
        prot.readStructBegin();

        while (true) {
            final FieldDesc fieldDesc = prot.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldDesc.type == 0) {
                break;
            }
            // unknown ids and unexpected types (11 = string) are skipped
            switch (fieldDesc.id) {
            case 1:
                // A string-typed id 1 is read; any other type is skipped by ProtocolUtil so later
                // fields stay aligned.
                if (fieldDesc.type == 11) {
                    this.title = prot.readString();
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 2:
                if (fieldDesc.type == 11) {
                    this.description = prot.readString();
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 3:
                if (fieldDesc.type == 11) {
                    this.note = prot.readString();
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            default:
                ProtocolUtil.skip(prot, fieldDesc.type);
                break;
            }
            // Called after every field, whether read or skipped.
            prot.readFieldEnd();
        }
        prot.readStructEnd();

    	this.validate();
    }

    public boolean hasTitle() {
        return (this.title != null);
    }

    /**
     * Two records are equal when each field is absent in both or present and equal in both.
     */
    public boolean isEqualTo(final PrimaryInfo rec2) {
        if (rec2 == null)
            return false;

        // Example: title "x" against "x" passes on, while "x" against an absent title returns
        // false because hasTitle differs.
        if ((this.hasTitle() != rec2.hasTitle())
                || ((this.hasTitle() == true)
                && (this.title.equals(rec2.title) == false)))
            return false;
        if ((this.hasDescription() != rec2.hasDescription())
                || ((this.hasDescription() == true)
                && (this.description.equals(rec2.description) == false)))
            return false;
        if ((this.hasNote() != rec2.hasNote())
                || ((this.hasNote() == true)
                && (this.note.equals(rec2.note) == false)))
            return false;

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof PrimaryInfo) {
            return this.isEqualTo((PrimaryInfo) that);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant keeps equal records with equal hashes, and every PrimaryInfo shares the same
        // hash.
        return 0;
    }

    @Override
    public void writeJson(final JSONObject outObj) throws SerializationException {
        this.validate();

        try {
            if (this.title != null) {
                final String value = this.title;
                // put replaces any value outObj already holds under this key.
                outObj.put(PrimaryInfo.titleDesc.getName(), value);
            }
            if (this.description != null) {
                final String value = this.description;
                outObj.put(PrimaryInfo.descriptionDesc.getName(), value);
            }
            if (this.note != null) {
                final String value = this.note;
                outObj.put(PrimaryInfo.noteDesc.getName(), value);
            }

        } catch (final Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeFields(final Protocol prot) throws SerializationException {
    	this.validate();

        prot.writeStructBegin(PrimaryInfo.structDesc);

        if (this.title != null) {
            prot.writeFieldBegin(PrimaryInfo.titleDesc);

            prot.writeString(this.title);

            prot.writeFieldEnd();
        }
        if (this.description != null) {
            prot.writeFieldBegin(PrimaryInfo.descriptionDesc);

            prot.writeString(this.description);

            prot.writeFieldEnd();
        }
        if (this.note != null) {
            prot.writeFieldBegin(PrimaryInfo.noteDesc);

            prot.writeString(this.note);

            prot.writeFieldEnd();
        }

        // readFields sees this stop marker as type 0 and leaves its loop.
        prot.writeFieldStop();

        prot.writeStructEnd();
    }

    /**
     * Called before writing and after reading; checks nothing.
     */
    public void validate() {
			    
    }

    public boolean hasDescription() {
        return (this.description != null);
    }
}
