/*
 * Holds eleven optional contact strings and converts them to and from two forms. One is a
 * JSONObject keyed by each field descriptor's getName(); the other is a field-tagged Protocol
 * stream keyed by each descriptor's numeric id. A null field counts as absent: write and writeJson
 * emit only non-null fields, and read and readJson set only fields found in the input. isEqualTo
 * matches a field only when both sides are absent or both hold equal strings. The id in each
 * descriptor constant must agree with its case in read, or written data is read back into the
 * wrong field or skipped.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * A contact record.
 */
public class ContactRecord implements Record4 {
	/**
	 * Passed to writeStructBegin when writing; read never looks at it.
	 */
	private static final StructDesc STRUCT_NAME = new StructDesc("");
	
	/**
	 * Each descriptor supplies the JSON key through getName(), the wire type 11 for a string, and
	 * the field id written before the value. The ids are not contiguous (1 to 4, then 10, 12, 13,
	 * 15, 17, 18, 20), so a new field needs an unused id and a matching case in read.
	 */
	public static final FieldDesc FIRST_NAME_KEY = new FieldDesc("151427661EB2BE84E68BCD407AC69483",
		(byte) 11, (short) 1, CryptoHelper.getInstance());
	public static final FieldDesc LAST_NAME_KEY = new FieldDesc("9D3AAAABCDB2ED45A423E9C8D38C6AC1",
		(byte) 11, (short) 2, CryptoHelper.getInstance());
	public static final FieldDesc EMAIL_KEY = new FieldDesc("9FBF97EEAABB21D2FA507D1CE3A05B8C",
		(byte) 11, (short) 3, CryptoHelper.getInstance());
	public static final FieldDesc PHONE_KEY = new FieldDesc("B26AAE1B39A376DE2852E4CE6B0B79C0",
		(byte) 11, (short) 4, CryptoHelper.getInstance());
	public static final FieldDesc STREET_KEY = new FieldDesc("4C7CE3673305DFAEF5F7798BA930373A",
		(byte) 11, (short) 10, CryptoHelper.getInstance());
	public static final FieldDesc CITY_KEY = new FieldDesc("48288295CFD4EAFDB6DAEF822387134E",
		(byte) 11, (short) 12, CryptoHelper.getInstance());
	public static final FieldDesc REGION_KEY = new FieldDesc("187A4CB761A70DF3EB5409F557934DBB",
		(byte) 11, (short) 13, CryptoHelper.getInstance());
	public static final FieldDesc POSTAL_CODE_KEY = new FieldDesc("5D90159DB92FF357E16D88B2348CBFB2",
		(byte) 11, (short) 15, CryptoHelper.getInstance());
	public static final FieldDesc COUNTRY_KEY = new FieldDesc("D8350884B676B96D986E5C634A908CD8",
		(byte) 11, (short) 17, CryptoHelper.getInstance());
	
	public static final FieldDesc NOTE_KEY = new FieldDesc("7857DC3C491D7FFDA0D7CAB59ED634C6",
		(byte) 11, (short) 18, CryptoHelper.getInstance());

	public static final FieldDesc EXTRA_KEY = new FieldDesc("350D49B6DA8470F69905DFDC15CD6842",
		(byte) 11, (short) 20, CryptoHelper.getInstance());
	
	// First name
	private String firstName;
	// Last name
	private String lastName;
	// E-Mail
	private String email;
	// Phone number
	private String phone;
	// Street address
	private String street;
	// City
	private String city;
	// Region / State
	private String region;
	// Postal code
	private String postalCode;
	// Country
	private String country;
	// Note
	private String note;
	// Extra values
	private String extra;
	
	/**
	 * Leaves every field unchanged, so the calls to it in read, readJson, write and writeJson
	 * neither clear nor alter any values.
	 */
	public void reset() {
	}

	public void setCountry(String value) {
		this.country = value;
	}

	public boolean hasPostalCode() {
		return this.postalCode != null;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public boolean hasPhone() {
		return this.phone != null;
	}

	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Copies each key present in the JSON object into its field, and fields whose keys are missing
	 * keep their earlier values. For example, reading an object holding only the first-name key
	 * into a record that already has an email keeps that email. Any exception raised while reading
	 * is rethrown wrapped in SerializationException.
	 */
	@Override
	public void readJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			// The has check comes first because optString returns an empty string for a missing
			// key, which would make the field count as present.
			if (value.has(FIRST_NAME_KEY.getName())) {
				// optString turns a non-string value, such as the number 42, into its text "42".
				this.firstName = value.optString(FIRST_NAME_KEY.getName());
			}
			if (value.has(LAST_NAME_KEY.getName())) {
				this.lastName = value.optString(LAST_NAME_KEY.getName());
			}
			if (value.has(EMAIL_KEY.getName())) {
				this.email = value.optString(EMAIL_KEY.getName());
			}
			if (value.has(PHONE_KEY.getName())) {
				this.phone = value.optString(PHONE_KEY.getName());
			}
			if (value.has(STREET_KEY.getName())) {
				this.street = value.optString(STREET_KEY.getName());
			}
			if (value.has(CITY_KEY.getName())) {
				this.city = value.optString(CITY_KEY.getName());
			}
			if (value.has(REGION_KEY.getName())) {
				this.region = value.optString(REGION_KEY.getName());
			}
			if (value.has(POSTAL_CODE_KEY.getName())) {
				this.postalCode = value.optString(POSTAL_CODE_KEY.getName());
			}
			if (value.has(COUNTRY_KEY.getName())) {
				this.country = value.optString(COUNTRY_KEY.getName());
			}
			if (value.has(NOTE_KEY.getName())) {
				this.note = value.optString(NOTE_KEY.getName());
			}
			if (value.has(EXTRA_KEY.getName())) {
				this.extra = value.optString(EXTRA_KEY.getName());
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	/**
	 * Reads field headers until one has type 0 and dispatches on the id. A known id arriving with
	 * a type other than 11, or an id this class does not define, is handed to ProtocolUtil.skip so
	 * the next header is read from the right position. For example, a header with id 3 and type
	 * 11, then a stop header, sets only email and leaves the other ten fields as they were.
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
						this.firstName = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 2:
					if (field.type == 11)
						this.lastName = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 3:
					if (field.type == 11)
						this.email = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 4:
					if (field.type == 11)
						this.phone = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 10:
					if (field.type == 11)
						this.street = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 12:
					if (field.type == 11)
						this.city = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 13:
					if (field.type == 11)
						this.region = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 15:
					if (field.type == 11)
						this.postalCode = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 17:
					if (field.type == 11)
						this.country = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
					case 18:
					if (field.type == 11)
						this.note = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
					case 20:
					if (field.type == 11)
						this.extra = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				// Ids outside the eleven handled above, such as 5 or 11, are consumed and dropped.
				default:
					ProtocolUtil.skip(iprot, field.type);
					break;
			}
			// Runs after every field, skipped ones included, pairing with the writeFieldEnd the
			// writer emits after each value.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		this.reset();
	}

	public boolean hasFirstName() {
		return this.firstName != null;
	}

	/**
	 * Compares the fields in declaration order and returns false at the first mismatch. A field
	 * matches when both sides are null or both hold equal strings, so null and "" differ, and two
	 * records with every field null are equal.
	 */
	public boolean isEqualTo(ContactRecord other) {
		if (other == null)
			return false;

		boolean b;
		boolean otherB;

		b = this.hasFirstName();
		otherB = other.hasFirstName();
		if (!(!b && !otherB) && !(b && otherB && this.firstName.equals(other.firstName)))
			return false;
		b = this.hasLastName();
		otherB = other.hasLastName();
		if (!(!b && !otherB) && !(b && otherB && this.lastName.equals(other.lastName)))
			return false;
		b = this.hasEmail();
		otherB = other.hasEmail();
		if (!(!b && !otherB) && !(b && otherB && this.email.equals(other.email)))
			return false;
		b = this.hasPhone();
		otherB = other.hasPhone();
		if (!(!b && !otherB) && !(b && otherB && this.phone.equals(other.phone)))
			return false;
		b = this.hasStreet();
		otherB = other.hasStreet();
		if (!(!b && !otherB) && !(b && otherB && this.street.equals(other.street)))
			return false;
		b = this.hasCity();
		otherB = other.hasCity();
		if (!(!b && !otherB) && !(b && otherB && this.city.equals(other.city)))
			return false;
		b = this.hasRegion();
		otherB = other.hasRegion();
		if (!(!b && !otherB) && !(b && otherB && this.region.equals(other.region)))
			return false;
		b = this.hasPostalCode();
		otherB = other.hasPostalCode();
		if (!(!b && !otherB) && !(b && otherB && this.postalCode.equals(other.postalCode)))
			return false;
		b = this.hasCountry();
		otherB = other.hasCountry();
		if (!(!b && !otherB) && !(b && otherB && this.country.equals(other.country)))
			return false;
		b = this.hasNote();
		otherB = other.hasNote();
		if (!(!b && !otherB) && !(b && otherB && this.note.equals(other.note)))
			return false;
		b = this.hasExtra();
		otherB = other.hasExtra();
		if (!(!b && !otherB) && !(b && otherB && this.extra.equals(other.extra)))
			return false;
		return true;
	}

	public boolean hasExtra() {
		return this.extra != null;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public boolean hasNote() {
		return this.note != null;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public boolean hasCountry() {
		return this.country != null;
	}

	/**
	 * Delegates to isEqualTo for ContactRecord instances; null and any other type give false.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		return (other instanceof ContactRecord)
			? this.isEqualTo((ContactRecord) other)
			: false;
	}

	/**
	 * Constant, so any two records equal under isEqualTo also share a hash code.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Adds a key for each non-null field to the given object, replacing any value already under
	 * that key and leaving other keys in place. A null field adds nothing rather than a JSON null.
	 * Exceptions are wrapped in SerializationException.
	 */
	@Override
	public void writeJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			if (this.firstName != null) {
				String firstName = this.firstName;
				value.put(FIRST_NAME_KEY.getName(), firstName);
			}
			if (this.lastName != null) {
				String lastName = this.lastName;
				value.put(LAST_NAME_KEY.getName(), lastName);
			}
			if (this.email != null) {
				String email = this.email;
				value.put(EMAIL_KEY.getName(), email);
			}
			if (this.phone != null) {
				String phone = this.phone;
				value.put(PHONE_KEY.getName(), phone);
			}
			if (this.street != null) {
				String street = this.street;
				value.put(STREET_KEY.getName(), street);
			}
			if (this.city != null) {
				String city = this.city;
				value.put(CITY_KEY.getName(), city);
			}
			if (this.region != null) {
				String region = this.region;
				value.put(REGION_KEY.getName(), region);
			}
			if (this.postalCode != null) {
				String postalCode = this.postalCode;
				value.put(POSTAL_CODE_KEY.getName(), postalCode);
			}
			if (this.country != null) {
				String country = this.country;
				value.put(COUNTRY_KEY.getName(), country);
			}
			if (this.note != null) {
				String note = this.note;
				value.put(NOTE_KEY.getName(), note);
			}
			if (this.extra != null) {
				String extra = this.extra;
				value.put(EXTRA_KEY.getName(), extra);
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	/**
	 * Writes the struct begin, then each non-null field as header, string and field end in
	 * ascending id order. Next comes the stop marker, since read's loop ends only on a header of
	 * type 0, and then the struct end. A record with every field null becomes just the begin, the
	 * stop and the end.
	 */
	@Override
	public void write(Protocol oprot) throws SerializationException {
		this.reset();
		oprot.writeStructBegin(STRUCT_NAME);
		if (this.firstName != null) {
			oprot.writeFieldBegin(FIRST_NAME_KEY);
			oprot.writeString(this.firstName);
			oprot.writeFieldEnd();
		}
		if (this.lastName != null) {
			oprot.writeFieldBegin(LAST_NAME_KEY);
			oprot.writeString(this.lastName);
			oprot.writeFieldEnd();
		}
		if (this.email != null) {
			oprot.writeFieldBegin(EMAIL_KEY);
			oprot.writeString(this.email);
			oprot.writeFieldEnd();
		}
		if (this.phone != null) {
			oprot.writeFieldBegin(PHONE_KEY);
			oprot.writeString(this.phone);
			oprot.writeFieldEnd();
		}
		if (this.street != null) {
			oprot.writeFieldBegin(STREET_KEY);
			oprot.writeString(this.street);
			oprot.writeFieldEnd();
		}
		if (this.city != null) {
			oprot.writeFieldBegin(CITY_KEY);
			oprot.writeString(this.city);
			oprot.writeFieldEnd();
		}
		if (this.region != null) {
			oprot.writeFieldBegin(REGION_KEY);
			oprot.writeString(this.region);
			oprot.writeFieldEnd();
		}
		if (this.postalCode != null) {
			oprot.writeFieldBegin(POSTAL_CODE_KEY);
			oprot.writeString(this.postalCode);
			oprot.writeFieldEnd();
		}
		if (this.country != null) {
			oprot.writeFieldBegin(COUNTRY_KEY);
			oprot.writeString(this.country);
			oprot.writeFieldEnd();
		}
		if (this.note != null) {
			oprot.writeFieldBegin(NOTE_KEY);
			oprot.writeString(this.note);
			oprot.writeFieldEnd();
		}
		if (this.extra != null) {
			oprot.writeFieldBegin(EXTRA_KEY);
			oprot.writeString(this.extra);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean hasLastName() {
		return this.lastName != null;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public boolean hasStreet() {
		return this.street != null;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public boolean hasEmail() {
		return this.email != null;
	}

	public void setRegion(String value) {
		this.region = value;
	}

	public boolean hasCity() {
		return this.city != null;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public boolean hasRegion() {
		return this.region != null;
	}
}
