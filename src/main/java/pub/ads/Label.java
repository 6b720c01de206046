/*
 * Wraps one optional string value and converts it to and from JSON and a field-tagged protocol
 * stream. The protocol uses field id 1 and wire type 11, and the JSON key comes from the
 * descriptor's name. Null means absent: the value is then omitted on write, and two absent values
 * compare equal.
 */
package pub.ads;

import org.json.JSONObject;

public class Label implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  public static final FieldDesc VALUE_FIELD = new FieldDesc("AAF08CA0F3BE0096D263C164ABE1E349", (byte) 11, (short) 1, CryptoHelper2.getInstance());

  private String value;

  /**
   * Sets value only when the key exists. optString turns a non-string value into its string form,
   * so a numeric 5 becomes "5".
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(VALUE_FIELD.getName())) {
        this.value = jsonObject.optString(VALUE_FIELD.getName());
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Reads headers until type 0. Id 1 with type 11 sets value, and anything else is skipped so the
   * stream stays aligned. A repeated id 1 keeps the last string read.
   */
  @Override
  public void readFields(Protocol protocol) throws SerializationException {
    protocol.readStructBegin();

    while (true) {
      FieldDesc field = protocol.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 1:
          if (field.type == 11) {
            this.value = protocol.readString();
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(protocol, field.type);
          break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    init();
  }

  public boolean hasValue() {
    return this.value != null;
  }

  /**
   * Equal when both values are null, or when both are non-null and String.equals agrees.
   */
  public boolean equalsLabel(Label label) {
    if (label == null) {
      return false;
    }

    //
    // VALUE
    //
    boolean value_this_present_value = this.hasValue();
    boolean value_that_present_value = label.hasValue();
    if (!(!value_this_present_value && !value_that_present_value || value_this_present_value && value_that_present_value && this.value.equals(label.value))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (that instanceof Label) {
      return this.equalsLabel((Label) that);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int i = 0;
    return i;
  }

  public void init() {
  }

  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException
  {
    init();
    try {
      if (this.value != null) {
        String s = value;
        jsonObject.put(VALUE_FIELD.getName(), s);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * With value null, only the stop marker is written, and readFields reads that back as an empty
   * record.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    if (this.value != null) {
      protocol.writeFieldBegin(VALUE_FIELD);
      protocol.writeString(this.value);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

}
