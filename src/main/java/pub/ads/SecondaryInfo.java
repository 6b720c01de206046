/*
 * Holds up to three optional strings and moves them to and from JSON and a field-tagged Protocol
 * stream, with the same shape and ids 1 to 3 as PrimaryInfo but its own descriptors, so its JSON
 * keys come from different getName() values. Readers set only the fields present, writers emit
 * non-null fields in id order, and isEqualTo compares presence then value. CompositeRecord stores
 * it as extraRecord, id 9.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * Record of three optional string fields, readable and writable as JSON or through a {@link Protocol}.
 */
public class SecondaryInfo implements Record4 {

    private static final StructDesc structDesc = new StructDesc("");
    
    /**
     * Type 11 marks a string and id 1 matches the first case in readFields; getName() is the JSON
     * key.
     */
    public static final FieldDesc titleDesc = new FieldDesc("29AE11DD14A3554409343A796D58228B", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    
    public static final FieldDesc descriptionDesc = new FieldDesc("05AD5C867A4C827C7D8B0683ECF9A819", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    
    public static final FieldDesc noteDesc = new FieldDesc("9E2E6103284FD7ADDC72835212FD285D", (byte) 11, (short) 3, CryptoHelper2.getInstance());

    /**
     * Declared in reverse id order, but every reader and writer handles title, description and
     * note as ids 1, 2 and 3.
     */
    private String note;

    private String description;

    private String title;

    public SecondaryInfo() {
    }

    /**
     * Called before writing and after reading; checks nothing.
     */
    public void validate() {
			    
    }

    public boolean hasDescription() {
        return (this.description != null);
    }

    @Override
    public void readJson(final JSONObject inObj) throws SerializationException {
        // Runs before reading; keys missing from inObj leave the matching fields as they were.
        this.validate();

        try {
            if (inObj.has(SecondaryInfo.titleDesc.getName())) {
                // optString stores a non-string JSON value as its text rather than rejecting it.
                this.title = inObj.optString(SecondaryInfo.titleDesc.getName());    
            }
    
            if (inObj.has(SecondaryInfo.descriptionDesc.getName())) {
                this.description = inObj.optString(SecondaryInfo.descriptionDesc.getName());    
            }
    
            if (inObj.has(SecondaryInfo.noteDesc.getName())) {
                this.note = inObj.optString(SecondaryInfo.noteDesc.getName());    
            }
    
        } catch (final Exception e) {
            // A null inObj fails at has inside the try and is rethrown here as a
            // SerializationException.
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
                // Only a string type is read for id 1; a mismatched type is skipped so the stream
                // stays aligned.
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
                // Unknown ids are skipped by their type and do not stop the loop.
                break;
            }
            prot.readFieldEnd();
        }
        prot.readStructEnd();

    	// Runs after the struct end, on the fully read record.
    	this.validate();
    }

    public boolean hasTitle() {
        return (this.title != null);
    }

    /**
     * Two records are equal when each field is absent in both or present and equal in both.
     */
    public boolean isEqualTo(final SecondaryInfo rec2) {
        if (rec2 == null)
            return false;

        // A field mismatches when only one side has it or both have different text; both absent
        // counts as a match.
        if ((this.hasTitle() != rec2.hasTitle()) || ((this.hasTitle() == true) && (this.title.equals(rec2.title) == false)))
            return false;

        if ((this.hasDescription() != rec2.hasDescription()) || ((this.hasDescription() == true) && (this.description.equals(rec2.description) == false)))
            return false;

        if ((this.hasNote() != rec2.hasNote()) || ((this.hasNote() == true) && (this.note.equals(rec2.note) == false)))
            return false;

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof SecondaryInfo) {
            return this.isEqualTo((SecondaryInfo) that);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant keeps equal records with equal hashes, and every SecondaryInfo shares the
        // same hash.
        return 0;
    }

    public boolean hasNote() {
        return (this.note != null);
    }

    @Override
    public void writeJson(final JSONObject outObj) throws SerializationException {
        this.validate();

        // Existing keys in outObj stay, and keys written here replace earlier values.
        try {
            if (this.title != null) {
                final String value = this.title;
                outObj.put(SecondaryInfo.titleDesc.getName(), value);
            }
            if (this.description != null) {
                final String value = this.description;
                outObj.put(SecondaryInfo.descriptionDesc.getName(), value);
            }
            if (this.note != null) {
                final String value = this.note;
                outObj.put(SecondaryInfo.noteDesc.getName(), value);
            }

        } catch (final Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeFields(final Protocol prot) throws SerializationException {
    	this.validate();

        prot.writeStructBegin(SecondaryInfo.structDesc);

        if (this.title != null) {
            prot.writeFieldBegin(SecondaryInfo.titleDesc);

            prot.writeString(this.title);

            prot.writeFieldEnd();
        }
        if (this.description != null) {
            prot.writeFieldBegin(SecondaryInfo.descriptionDesc);

            prot.writeString(this.description);

            prot.writeFieldEnd();
        }
        if (this.note != null) {
            prot.writeFieldBegin(SecondaryInfo.noteDesc);

            prot.writeString(this.note);

            prot.writeFieldEnd();
        }

        // This stop marker ends the field loop in readFields.
        prot.writeFieldStop();

        prot.writeStructEnd();
    }
}
