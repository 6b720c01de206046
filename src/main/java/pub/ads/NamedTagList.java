/*
 * Holds an optional name and two optional string lists, tags and aliases, and converts them to and
 * from a JSONObject keyed by each descriptor's getName(). On a Protocol stream the name is a
 * string field (id 1, type 11) and each list is a list field of strings (ids 2 and 3, type 15). A
 * null field or Vector means absent, and addTag and addAlias create a list on first use. An empty
 * Vector still counts as present: it is written as an empty list and is not equal to a missing
 * one.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a tag list with associated name.
 */
public class NamedTagList implements Record4 {
	private static final StructDesc STRUCT_NAME = new StructDesc("");
	
    public static final FieldDesc NAME_KEY = new FieldDesc("84682A8D41EB0E63FB0D0947501E834F",
        (byte) 11, (short) 1, CryptoHelper.getInstance());

	public static final FieldDesc TAGS_KEY = new FieldDesc("FD09EFC5E3027152A77D27875B800DE2",
		(byte) 15, (short) 2, CryptoHelper.getInstance());

	public static final FieldDesc ALIASES_KEY = new FieldDesc("B59FA1FACD5307F7807B1FFC499BF709",
		(byte) 15, (short) 3, CryptoHelper.getInstance());

    // Name
    private String name;
	// List of tags (simple strings)
	private Vector tags;
	// Aliases
	private Vector aliases;
	
	/**
	 * Leaves every field unchanged, so the readers overwrite only what the input carries.
	 */
	public void reset() {
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void readJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			if (value.has(NAME_KEY.getName())) {
				this.name = value.optString(NAME_KEY.getName());
			}
			// optJSONArray gives null when the value is not an array; strs.length() then throws,
			// and the catch below reports it as a SerializationException.
			if (value.has(TAGS_KEY.getName())) {
				JSONArray strs = value.optJSONArray(TAGS_KEY.getName());
				// The Vector is replaced rather than appended to, and sized to the array.
				// optString(i) turns a non-string element, such as 7, into "7".
				this.tags = new Vector(strs.length());
				for (int i=0; i<strs.length(); i++) {
					String s = strs.optString(i);
					this.tags.addElement(s);
				}
			}
			if (value.has(ALIASES_KEY.getName())) {
				JSONArray strs = value.optJSONArray(ALIASES_KEY.getName());
				this.aliases = new Vector(strs.length());
				for (int i=0; i<strs.length(); i++) {
					String s = strs.optString(i);
					this.aliases.addElement(s);
				}
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	@Override
	public void read(Protocol iprot) throws SerializationException {
		iprot.readStructBegin();
		while (true) {
			FieldDesc field = iprot.readFieldBegin();
			// Field type 0 ends the struct; 11 is a string, 15 a list
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
				case 1:
					if (field.type == 11)
						this.name = iprot.readString();
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 2:
					// The element count comes from the list header and a negative count is
					// rejected before the loop; every element is then read as a string. A header
					// of size 2 followed by two strings yields a new two-element tags Vector that
					// replaces any earlier one.
					if (field.type == 15) {
						ListHeader list = iprot.readListBegin();
						if (list.size < 0)
							throw new SerializationException(new IllegalArgumentException("Negative list size: " + list.size));
						this.tags = new Vector();
						for (int i = 0; i < list.size; i++) {
							String val = iprot.readString();
							this.tags.addElement(val);
						}
						iprot.readListEnd();
					}
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				case 3:
					if (field.type == 15) {
						ListHeader list = iprot.readListBegin();
						if (list.size < 0)
							throw new SerializationException(new IllegalArgumentException("Negative list size: " + list.size));
						this.aliases = new Vector();
						for (int i = 0; i < list.size; i++) {
							String val = iprot.readString();
							this.aliases.addElement(val);
						}
						iprot.readListEnd();
					}
					else
						ProtocolUtil.skip(iprot, field.type);
					break;
				// Unknown ids, and known ids with an unexpected type, are skipped so the reader
				// stays aligned with the next header.
				default:
					ProtocolUtil.skip(iprot, field.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		this.reset();
	}

	public boolean hasName() {
		return this.name != null;
	}

	/**
	 * Compares name, then tags, then aliases. The lists are compared with Vector.equals, which
	 * needs the same strings in the same order, so [a, b] and [b, a] differ, and an empty Vector
	 * differs from a null one.
	 */
	public boolean isEqualTo(NamedTagList other) {
		if (other == null)
			return false;

		boolean b;
		boolean otherB;

		b = this.hasName();
		otherB = other.hasName();
		if (!(!b && !otherB) && !(b && otherB && this.name.equals(other.name)))
			return false;
		b = this.hasTags();
		otherB = other.hasTags();
		if (!(!b && !otherB) && !(b && otherB && this.tags.equals(other.tags)))
			return false;
		b = this.hasAliases();
		otherB = other.hasAliases();
		if (!(!b && !otherB) && !(b && otherB && this.aliases.equals(other.aliases)))
			return false;
		return true;
	}

	/**
	 * Uses isEqualTo for NamedTagList instances and returns false for null or any other type.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		return (other instanceof NamedTagList)
			? this.isEqualTo((NamedTagList) other)
			: false;
	}

	/**
	 * Constant, so lists equal under isEqualTo always share a hash code.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Creates the Vector on the first call, after which hasTags is true and both writers emit the
	 * list.
	 */
	public void addTag(String tag) {
		if (this.tags == null)
			this.tags = new Vector();
		this.tags.addElement(tag);
	}

	/**
	 * Builds a fresh JSONArray for each list in Vector order and stores it under the list's key. A
	 * null list adds no key, while an empty one adds []. Exceptions are wrapped in
	 * SerializationException.
	 */
	@Override
	public void writeJson(JSONObject value) throws SerializationException {
		this.reset();

		try {
			if (this.name != null) {
				String name = this.name;
				value.put(NAME_KEY.getName(), name);
			}
			if (this.tags != null) {
				JSONArray array = new JSONArray();
				Enumeration e = this.tags.elements();
				while (e.hasMoreElements()) {
					String s = (String) e.nextElement();
					array.put(s);
				}
				value.put(TAGS_KEY.getName(), array);
			}
			if (this.aliases != null) {
				JSONArray array = new JSONArray();
				Enumeration e = this.aliases.elements();
				while (e.hasMoreElements()) {
					String s = (String) e.nextElement();
					array.put(s);
				}
				value.put(ALIASES_KEY.getName(), array);
			}
		}
		catch (Exception err) {
			throw new SerializationException(err);
		}
	}

	/**
	 * Each list header announces element type 11 and the Vector's current size, and exactly that
	 * many strings follow, so the Vector must not change while this runs. The stop marker after
	 * the last field ends read's loop.
	 */
	@Override
	public void write(Protocol oprot) throws SerializationException {
		this.reset();
		oprot.writeStructBegin(STRUCT_NAME);
		if (this.name != null) {
			oprot.writeFieldBegin(NAME_KEY);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.tags != null) {
			oprot.writeFieldBegin(TAGS_KEY);
			oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
			Enumeration e = this.tags.elements();
			while (e.hasMoreElements()) {
				String _iter = (String) e.nextElement();
				oprot.writeString(_iter);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.aliases != null) {
			oprot.writeFieldBegin(ALIASES_KEY);
			oprot.writeListBegin(new ListHeader((byte) 11, this.aliases.size()));
			Enumeration e = this.aliases.elements();
			while (e.hasMoreElements()) {
				String _iter = (String) e.nextElement();
				oprot.writeString(_iter);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public boolean hasTags() {
		return this.tags != null;
	}

	/**
	 * Creates the aliases Vector on first use, as addTag does for tags.
	 */
	public void addAlias(String alias) {
		if (this.aliases == null)
			this.aliases = new Vector();
		this.aliases.addElement(alias);
	}

	public boolean hasAliases() {
		return this.aliases != null;
	}
}
