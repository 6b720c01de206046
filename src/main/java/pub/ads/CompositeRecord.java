/*
 * Holds a record of nine optional nested records and one optional string, and moves it to and from
 * JSON and a field-tagged Protocol stream. Each field has a static FieldDesc. Its getName()
 * supplies the JSON key, and its type code and numeric id frame the field in the stream, where
 * readFields matches ids 1 to 10. A null field means absent: the writers emit only non-null
 * fields, the readers set only the fields they find, and isEqualTo compares presence before
 * values. Each nested record encodes itself through the same four read and write calls, so this
 * class only frames them.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * Record made of nine optional nested records and one optional string, readable and writable
 * as JSON or through a {@link Protocol}.
 */
public class CompositeRecord implements Record4 {

    /**
     * The writer is handed this descriptor at the start of each struct; readFields never reads it
     * back.
     */
    private static final StructDesc structDesc = new StructDesc("");
    
    /**
     * Type 12 marks a nested struct and id 1 is the case readFields matches; changing either here
     * without the matching switch case makes written fields come back skipped, and getName() is
     * also the JSON key both readJson and writeJson use.
     */
    public static final FieldDesc primaryRecordDesc = new FieldDesc("4DA335E5BB847267BF25BBE633537480", (byte) 12, (short) 1, CryptoHelper2.getInstance());
    
    public static final FieldDesc secondaryRecordDesc = new FieldDesc("E229ECB4D2DCF64B8E47065D93C57442", (byte) 12, (short) 2, CryptoHelper2.getInstance());
    
    public static final FieldDesc tertiaryRecordDesc = new FieldDesc("1C6B048B306381E2496BBF810A890C07", (byte) 12, (short) 3, CryptoHelper2.getInstance());
    
    public static final FieldDesc quaternaryRecordDesc = new FieldDesc("60F1AA4ABFCEC089859E67690B73936C", (byte) 12, (short) 4, CryptoHelper2.getInstance());
    
    public static final FieldDesc primaryInfoDesc = new FieldDesc("380D0CB6F6DC7EC8086361240AFE7F3B", (byte) 12, (short) 5, CryptoHelper2.getInstance());
    
    public static final FieldDesc secondaryInfoDesc = new FieldDesc("3B4B5DCA4E8CDAED6ABBFD7375D90F3D", (byte) 12, (short) 6, CryptoHelper2.getInstance());
    
    public static final FieldDesc statusRecordDesc = new FieldDesc("16FD274932940FE54315015478F23EBA", (byte) 12, (short) 7, CryptoHelper2.getInstance());
    
    public static final FieldDesc detailRecordDesc = new FieldDesc("0BC93B3E5D89AF09C9FF74A085F1F87D", (byte) 12, (short) 8, CryptoHelper2.getInstance());
    
    public static final FieldDesc extraRecordDesc = new FieldDesc("1E8F1B0FF8AEA743A2102E1357723CF4", (byte) 12, (short) 9, CryptoHelper2.getInstance());
    
    /**
     * Type 11 marks a string, matching case 10 in readFields.
     */
    public static final FieldDesc summaryTextDesc = new FieldDesc("F6DD651DCAB8CEB57F242F8F07908EA3", (byte) 11, (short) 10, CryptoHelper2.getInstance());

    /**
     * Every field is null until read or set, and null is what the has methods, both writers and
     * isEqualTo treat as absent; the writers follow id order, not this declaration order.
     */
    private AddressInfo primaryRecord;

    private Record2 detailRecord;

    private String summaryText;

    private LabelFlag secondaryRecord;

    private SecondaryInfo extraRecord;

    /**
     * secondaryInfo (id 6) and primaryInfo (id 5) share the PrimaryInfo type, while extraRecord
     * (id 9) uses SecondaryInfo.
     */
    private PrimaryInfo secondaryInfo;

    private Option statusRecord;

    private PrimaryInfo primaryInfo;

    private ContactInfo tertiaryRecord;

    private Label quaternaryRecord;

    /**
     * Starts with every field absent, so writing a fresh record gives an empty JSON object or a
     * struct holding only the stop marker.
     */
    public CompositeRecord() {
    }

    public boolean hasStatusRecord() {
        return (this.statusRecord != null);
    }

    public boolean hasPrimaryInfo() {
        return (this.primaryInfo != null);
    }

    /**
     * Returns the held object itself, so changes made through it show up in this record and in
     * what it later writes.
     */
    public ContactInfo getTertiaryRecord() {
        return (this.tertiaryRecord);
    }

    @Override
    public void readJson(final JSONObject inObj) throws SerializationException {
        // Runs before anything is read, on whatever the object already holds.
        this.validate();

        // Keys absent from inObj leave their fields as they were, so reading into a reused object
        // merges the new values over the old ones.
        try {
            if (inObj.has(CompositeRecord.primaryRecordDesc.getName())) {
                // The nested object is assigned before it is filled, so if its readJson throws,
                // this field keeps a new, partly filled object while the error propagates.
                this.primaryRecord = new AddressInfo();
                // optJSONObject yields null when the key's value is not a JSON object, and the
                // nested reader is then handed null.
                this.primaryRecord.readJson(inObj.optJSONObject(CompositeRecord.primaryRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.secondaryRecordDesc.getName())) {
                this.secondaryRecord = new LabelFlag();
                this.secondaryRecord.readJson(inObj.optJSONObject(CompositeRecord.secondaryRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.tertiaryRecordDesc.getName())) {
                this.tertiaryRecord = new ContactInfo();
                this.tertiaryRecord.readJson(inObj.optJSONObject(CompositeRecord.tertiaryRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.quaternaryRecordDesc.getName())) {
                this.quaternaryRecord = new Label();
                this.quaternaryRecord.readJson(inObj.optJSONObject(CompositeRecord.quaternaryRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.primaryInfoDesc.getName())) {
                this.primaryInfo = new PrimaryInfo();
                // For the PrimaryInfo read here, a null argument makes inObj.has fail inside that
                // class's try, so the failure arrives as a SerializationException, which the catch
                // below wraps again.
                this.primaryInfo.readJson(inObj.optJSONObject(CompositeRecord.primaryInfoDesc.getName()));
            }

            if (inObj.has(CompositeRecord.secondaryInfoDesc.getName())) {
                this.secondaryInfo = new PrimaryInfo();
                this.secondaryInfo.readJson(inObj.optJSONObject(CompositeRecord.secondaryInfoDesc.getName()));
            }

            if (inObj.has(CompositeRecord.statusRecordDesc.getName())) {
                this.statusRecord = new Option();
                this.statusRecord.readJson(inObj.optJSONObject(CompositeRecord.statusRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.detailRecordDesc.getName())) {
                this.detailRecord = new Record2();
                this.detailRecord.readJson(inObj.optJSONObject(CompositeRecord.detailRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.extraRecordDesc.getName())) {
                this.extraRecord = new SecondaryInfo();
                this.extraRecord.readJson(inObj.optJSONObject(CompositeRecord.extraRecordDesc.getName()));
            }

            if (inObj.has(CompositeRecord.summaryTextDesc.getName())) {
                // optString turns a non-string value such as a number into its text, so
                // summaryText can hold something that was not a JSON string.
                this.summaryText = inObj.optString(CompositeRecord.summaryTextDesc.getName());
            }

        } catch (final Exception e) {
            // Any failure, including a runtime exception from a nested reader, is rethrown with
            // the original as cause; fields read before it stay set.
            throw new SerializationException(e);
        }
    }

    @Override
    public void readFields(final Protocol prot) throws SerializationException {
        // Pairs with readStructEnd below; nested readFields calls open and close their own structs
        // inside this loop.
        prot.readStructBegin();

        while (true) {
            final FieldDesc fieldDesc = prot.readFieldBegin();
            // type 0 marks the end of the struct
            if (fieldDesc.type == 0) {
                break;
            }
            // unknown ids and unexpected types (12 = struct, 11 = string) are skipped
            switch (fieldDesc.id) {
            case 1:
                // A struct-typed id 1 goes to the nested reader, which consumes the stream up to
                // its own stop marker; any other type is skipped so the following fields stay
                // aligned.
                if (fieldDesc.type == 12) {
                    this.primaryRecord = new AddressInfo();
                    this.primaryRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 2:
                if (fieldDesc.type == 12) {
                    this.secondaryRecord = new LabelFlag();
                    this.secondaryRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 3:
                if (fieldDesc.type == 12) {
                    this.tertiaryRecord = new ContactInfo();
                    this.tertiaryRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 4:
                if (fieldDesc.type == 12) {
                    this.quaternaryRecord = new Label();
                    this.quaternaryRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 5:
                if (fieldDesc.type == 12) {
                    this.primaryInfo = new PrimaryInfo();
                    this.primaryInfo.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 6:
                if (fieldDesc.type == 12) {
                    this.secondaryInfo = new PrimaryInfo();
                    this.secondaryInfo.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 7:
                if (fieldDesc.type == 12) {
                    this.statusRecord = new Option();
                    this.statusRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 8:
                if (fieldDesc.type == 12) {
                    this.detailRecord = new Record2();
                    this.detailRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 9:
                if (fieldDesc.type == 12) {
                    this.extraRecord = new SecondaryInfo();
                    this.extraRecord.readFields(prot);
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            case 10:
                // Example: id 10 arriving with type 12 falls to skip and leaves summaryText
                // unchanged.
                if (fieldDesc.type == 11) {
                    this.summaryText = prot.readString();
                } else {
                    ProtocolUtil.skip(prot, fieldDesc.type);
                }
                break;
            default:
                // An id with no case, such as 11, is skipped by its type, so the fields after it
                // still line up.
                ProtocolUtil.skip(prot, fieldDesc.type);
                break;
            }
            // Called after every field, whether it was read or skipped.
            prot.readFieldEnd();
        }
        prot.readStructEnd();

        // Runs only after the stop marker and struct end, so it sees the fully read record.
        this.validate();
    }

    public boolean hasPrimaryRecord() {
        return (this.primaryRecord != null);
    }

    /**
     * Two records are equal when each field is absent in both or present and equal in both.
     */
    public boolean isEqualTo(final CompositeRecord rec2) {
        if (rec2 == null)
            return false;

        // A field mismatches when only one side has it, or when both have it and the nested
        // comparison fails; the comparison runs only when both are present, so neither operand is
        // null there.
        if ((this.hasPrimaryRecord() != rec2.hasPrimaryRecord()) || ((this.hasPrimaryRecord() == true) && (this.primaryRecord.isSame(rec2.primaryRecord) == false)))
            return false;

        if ((this.hasSecondaryRecord() != rec2.hasSecondaryRecord()) || ((this.hasSecondaryRecord() == true) && (this.secondaryRecord.isSame(rec2.secondaryRecord) == false)))
            return false;

        if ((this.hasTertiaryRecord() != rec2.hasTertiaryRecord()) || ((this.hasTertiaryRecord() == true) && (this.tertiaryRecord.isSame(rec2.tertiaryRecord) == false)))
            return false;

        // Each nested type brings its own comparison method, so the name called here differs from
        // field to field.
        if ((this.hasQuaternaryRecord() != rec2.hasQuaternaryRecord()) || ((this.hasQuaternaryRecord() == true) && (this.quaternaryRecord.equalsLabel(rec2.quaternaryRecord) == false)))
            return false;

        if ((this.hasPrimaryInfo() != rec2.hasPrimaryInfo()) || ((this.hasPrimaryInfo() == true) && (this.primaryInfo.isEqualTo(rec2.primaryInfo) == false)))
            return false;

        if ((this.hasSecondaryInfo() != rec2.hasSecondaryInfo()) || ((this.hasSecondaryInfo() == true) && (this.secondaryInfo.isEqualTo(rec2.secondaryInfo) == false)))
            return false;

        if ((this.hasStatusRecord() != rec2.hasStatusRecord()) || ((this.hasStatusRecord() == true) && (this.statusRecord.equalsOption(rec2.statusRecord) == false)))
            return false;

        if ((this.hasDetailRecord() != rec2.hasDetailRecord()) || ((this.hasDetailRecord() == true) && (this.detailRecord.equalsRecord(rec2.detailRecord) == false)))
            return false;

        if ((this.hasExtraRecord() != rec2.hasExtraRecord()) || ((this.hasExtraRecord() == true) && (this.extraRecord.isEqualTo(rec2.extraRecord) == false)))
            return false;

        // Example: summaryText "a" here and null in rec2 gives true != false and returns false;
        // null on both sides passes on.
        if ((this.hasSummaryText() != rec2.hasSummaryText()) || ((this.hasSummaryText() == true) && (this.summaryText.equals(rec2.summaryText) == false)))
            return false;

        // Reached only when all ten fields agree in presence and value.
        return true;
    }

    public Option getStatusRecord() {
        return (this.statusRecord);
    }

    public boolean hasSecondaryInfo() {
        return (this.secondaryInfo != null);
    }

    public boolean hasDetailRecord() {
        return (this.detailRecord != null);
    }

    public PrimaryInfo getPrimaryInfo() {
        return (this.primaryInfo);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else if (that instanceof CompositeRecord) {
            return this.isEqualTo((CompositeRecord) that);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant keeps equal records with equal hashes whatever their field values, and every
        // CompositeRecord shares the same hash.
        return 0;
    }

    public LabelFlag getSecondaryRecord() {
        return (this.secondaryRecord);
    }

    @Override
    public void writeJson(final JSONObject outObj) throws SerializationException {
        this.validate();

        // Keys already in outObj are kept, and a key written here replaces any earlier value under
        // it.
        try {
            if (this.primaryRecord != null) {
                // Each nested record writes into its own fresh JSONObject, which is then stored
                // under the field's key.
                final JSONObject value = new JSONObject();
                this.primaryRecord.writeJson(value);
                outObj.put(CompositeRecord.primaryRecordDesc.getName(), value);
            }
            if (this.secondaryRecord != null) {
                final JSONObject value = new JSONObject();
                this.secondaryRecord.writeJson(value);
                outObj.put(CompositeRecord.secondaryRecordDesc.getName(), value);
            }
            if (this.tertiaryRecord != null) {
                final JSONObject value = new JSONObject();
                this.tertiaryRecord.writeJson(value);
                outObj.put(CompositeRecord.tertiaryRecordDesc.getName(), value);
            }
            if (this.quaternaryRecord != null) {
                final JSONObject value = new JSONObject();
                this.quaternaryRecord.writeJson(value);
                outObj.put(CompositeRecord.quaternaryRecordDesc.getName(), value);
            }
            if (this.primaryInfo != null) {
                final JSONObject value = new JSONObject();
                this.primaryInfo.writeJson(value);
                outObj.put(CompositeRecord.primaryInfoDesc.getName(), value);
            }
            if (this.secondaryInfo != null) {
                final JSONObject value = new JSONObject();
                this.secondaryInfo.writeJson(value);
                outObj.put(CompositeRecord.secondaryInfoDesc.getName(), value);
            }
            if (this.statusRecord != null) {
                final JSONObject value = new JSONObject();
                this.statusRecord.writeJson(value);
                outObj.put(CompositeRecord.statusRecordDesc.getName(), value);
            }
            if (this.detailRecord != null) {
                final JSONObject value = new JSONObject();
                this.detailRecord.writeJson(value);
                outObj.put(CompositeRecord.detailRecordDesc.getName(), value);
            }
            if (this.extraRecord != null) {
                final JSONObject value = new JSONObject();
                this.extraRecord.writeJson(value);
                outObj.put(CompositeRecord.extraRecordDesc.getName(), value);
            }
            if (this.summaryText != null) {
                final String value = this.summaryText;
                outObj.put(CompositeRecord.summaryTextDesc.getName(), value);
            }

        } catch (final Exception e) {
            // If a nested writer fails, keys already put stay in outObj, so the caller may hold a
            // partly written object.
            throw new SerializationException(e);
        }
    }

    @Override
    public void writeFields(final Protocol prot) throws SerializationException {
    	this.validate();

        prot.writeStructBegin(CompositeRecord.structDesc);

        // Fields go out in id order 1 to 10, only when non-null, each framed by writeFieldBegin
        // and writeFieldEnd around its nested struct or string.
        if (this.primaryRecord != null) {
            prot.writeFieldBegin(CompositeRecord.primaryRecordDesc);

            this.primaryRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.secondaryRecord != null) {
            prot.writeFieldBegin(CompositeRecord.secondaryRecordDesc);

            this.secondaryRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.tertiaryRecord != null) {
            prot.writeFieldBegin(CompositeRecord.tertiaryRecordDesc);

            this.tertiaryRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.quaternaryRecord != null) {
            prot.writeFieldBegin(CompositeRecord.quaternaryRecordDesc);

            this.quaternaryRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.primaryInfo != null) {
            prot.writeFieldBegin(CompositeRecord.primaryInfoDesc);

            this.primaryInfo.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.secondaryInfo != null) {
            prot.writeFieldBegin(CompositeRecord.secondaryInfoDesc);

            this.secondaryInfo.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.statusRecord != null) {
            prot.writeFieldBegin(CompositeRecord.statusRecordDesc);

            this.statusRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.detailRecord != null) {
            prot.writeFieldBegin(CompositeRecord.detailRecordDesc);

            this.detailRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.extraRecord != null) {
            prot.writeFieldBegin(CompositeRecord.extraRecordDesc);

            this.extraRecord.writeFields(prot);

            prot.writeFieldEnd();
        }
        if (this.summaryText != null) {
            prot.writeFieldBegin(CompositeRecord.summaryTextDesc);

            prot.writeString(this.summaryText);

            prot.writeFieldEnd();
        }

        // The stop marker is what readFields reads as type 0 to end its loop; without it the
        // reader would go on into whatever follows.
        prot.writeFieldStop();

        prot.writeStructEnd();
    }

    public boolean hasSecondaryRecord() {
        return (this.secondaryRecord != null);
    }

    public boolean hasTertiaryRecord() {
        return (this.tertiaryRecord != null);
    }

    public boolean hasQuaternaryRecord() {
        return (this.quaternaryRecord != null);
    }

    public PrimaryInfo getSecondaryInfo() {
        return (this.secondaryInfo);
    }

    /**
     * Called before writing and after reading; checks nothing.
     */
    public void validate() {
			    
    }

    public boolean hasExtraRecord() {
        return (this.extraRecord != null);
    }

    public boolean hasSummaryText() {
        return (this.summaryText != null);
    }
}
