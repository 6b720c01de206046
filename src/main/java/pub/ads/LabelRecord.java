/*
 * Holds four optional strings (code, label, tagline and description) and converts them to and from
 * a JSONObject keyed by each descriptor's getName(). It also reads and writes a field-tagged
 * Protocol stream keyed by ids 1, 2, 10 and 20. A null field counts as absent: the writers skip
 * it, the readers set only fields found in the input, and isEqualTo matches a field only when both
 * sides are absent or both are equal. The descriptor ids and the cases in read must stay in step
 * for a written record to read back into the same fields.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * A label record, consisting of a code, a label, a tagline and a description.
 */
public class LabelRecord implements Record4 {
	private static final StructDesc STRUCT_NAME = new StructDesc("");
	
	/**
	 * Each descriptor pairs a JSON key from getName() with wire type 11, a string, and the id
	 * written before the value.
	 */
	public static final FieldDesc CODE_KEY = new FieldDesc("3B1630638BE18856B84244D913EEA3DA", (byte) 11,
		(short) 1, CryptoHelper.getInstance());
    public static final FieldDesc LABEL_KEY = new FieldDesc("34604A0D39B368FB656B24260F35AECD", (byte) 11,
        (short) 2, CryptoHelper.getInstance());
	public static final FieldDesc TAGLINE_KEY = new FieldDesc("CB657AB337F3D93A6C40BABDB2B26D92", (byte) 11,
		(short) 10, CryptoHelper.getInstance());
	public static final FieldDesc DESCRIPTION_KEY = new FieldDesc("4C7CE3673305DFAEF5F7798BA930373A", (byte) 11,
		(short) 20, CryptoHelper.getInstance());
	
	// Code
	private String code;
    // Label
    private String label;
    // Tagline
    private String tagline;
	// Description
	private String description;
	
	public boolean hasDescription() {
		return this.description != null;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean hasLabel() {
		return this.label != null;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Fills only the fields whose keys are present, and fields not mentioned keep their earlier
	 * values. Checking has first stops optString from turning a missing key into an empty string
	 * that would count as present. Any exception is wrapped in SerializationException.
	 */
	@Override
	public void readJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			if (value.has(CODE_KEY.getName())) {
				this.code = value.optString(CODE_KEY.getName());
			}
			if (value.has(LABEL_KEY.getName())) {
				this.label = value.optString(LABEL_KEY.getName());
			}
			if (value.has(TAGLINE_KEY.getName())) {
				this.tagline = value.optString(TAGLINE_KEY.getName());
			}
			if (value.has(DESCRIPTION_KEY.getName())) {
				this.description = value.optString(DESCRIPTION_KEY.getName());
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	/**
	 * Loops over field headers until one has type 0. Ids 1, 2, 10 and 20 arriving with type 11 set
	 * their fields; any other id, or one of these with a different type, goes to ProtocolUtil.skip
	 * so the next header is read from the right position. For example, a header with id 10 but a
	 * type other than 11 leaves tagline unchanged and its value is skipped.
	 */
	@Override
	public void read(Protocol iprot) throws SerializationException {
		iprot.readStructBegin();
		while (true) {
			FieldDesc field = iprot.readFieldBegin();
			// Field type 0 ends the struct; type 11 is a string
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
				case 1:
					if (field.type == 11)
						this.code = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
                case 2:
                    if (field.type == 11)
                        this.label = iprot.readString();
                    else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
                    case 10:
                    if (field.type == 11)
                        this.tagline = iprot.readString();
                    else
                        ProtocolUtil.skip(iprot, field.type);
                    break;
				case 20:
					if (field.type == 11)
						this.description = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				default:
					ProtocolUtil.skip(iprot, field.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		this.reset();
	}

	/**
	 * Checks code, label, tagline and description in that order, returning false at the first
	 * field where exactly one side is null or both are set but differ. For example, code "A" on
	 * both sides, label null on both, and description "x" against null gives false at description.
	 */
	public boolean isEqualTo(LabelRecord other) {
		if (other == null)
			return false;

		boolean b;
		boolean otherB;

		b = this.hasCode();
		otherB = other.hasCode();
		if (!(!b && !otherB) && !(b && otherB && this.code.equals(other.code)))
			return false;
        b = this.hasLabel();
        otherB = other.hasLabel();
        if (!(!b && !otherB) && !(b && otherB && this.label.equals(other.label)))
            return false;
        b = this.hasTagline();
        otherB = other.hasTagline();
        if (!(!b && !otherB) && !(b && otherB && this.tagline.equals(other.tagline)))
            return false;
		b = this.hasDescription();
		otherB = other.hasDescription();
		if (!(!b && !otherB) && !(b && otherB && this.description.equals(other.description)))
			return false;
		return true;
	}

	/**
	 * Leaves every field unchanged, so the readers overwrite only what the input carries.
	 */
	public void reset() {
	}

	/**
	 * Uses isEqualTo for LabelRecord instances and returns false for null or any other type.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		return (other instanceof LabelRecord)
			? this.isEqualTo((LabelRecord) other)
			: false;
	}

	/**
	 * Constant, so records equal under isEqualTo always share a hash code.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Puts each non-null field under its key in the given object, overwriting entries already
     * stored under those keys; null fields add no key. Exceptions are wrapped in
     * SerializationException.
     */
    @Override
	public void writeJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			if (this.code != null) {
				String code = this.code;
				value.put(CODE_KEY.getName(), code);
			}
            if (this.label != null) {
                String label = this.label;
                value.put(LABEL_KEY.getName(), label);
            }
            if (this.tagline != null) {
                String tagline = this.tagline;
                value.put(TAGLINE_KEY.getName(), tagline);
            }
			if (this.description != null) {
				String description = this.description;
				value.put(DESCRIPTION_KEY.getName(), description);
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	/**
	 * Writes the struct begin, then the non-null fields in ascending id order (1, 2, 10, 20). The
	 * stop marker that ends read's loop follows, then the struct end.
	 */
	@Override
	public void write(Protocol oprot) throws SerializationException {
		this.reset();
		oprot.writeStructBegin(STRUCT_NAME);
		if (this.code != null) {
			oprot.writeFieldBegin(CODE_KEY);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}
        if (this.label != null) {
            oprot.writeFieldBegin(LABEL_KEY);
            oprot.writeString(this.label);
            oprot.writeFieldEnd();
        }
        if (this.tagline != null) {
            oprot.writeFieldBegin(TAGLINE_KEY);
            oprot.writeString(this.tagline);
            oprot.writeFieldEnd();
        }
		if (this.description != null) {
			oprot.writeFieldBegin(DESCRIPTION_KEY);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean hasCode() {
		return this.code != null;
	}

    public String getTagline() {
        return tagline;
    }

    public String getLabel() {
        return label;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public boolean hasTagline() {
        return this.tagline != null;
    }

	public String getDescription() {
		return description;
	}
}
