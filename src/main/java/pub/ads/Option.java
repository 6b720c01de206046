/*
 * Holds an optional label and an optional value, both strings, and converts them to and from JSON
 * and a field-tagged protocol stream. The protocol uses field ids 1 and 2 with wire type 11. A
 * null field is absent: the writers omit it, the has* methods test for null, and equals treats
 * absence on both sides as a match. The getters return the raw fields, so an absent field comes
 * back as null.
 */
package pub.ads;

import org.json.JSONObject;

public class Option implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  public static final FieldDesc LABEL_FIELD = new FieldDesc("1C6B048B306381E2496BBF810A890C07", (byte) 11, (short) 1, CryptoHelper2.getInstance());

  /**
   * Id 2 here; readFields uses the id, not the JSON key, to decide which field a protocol value
   * fills.
   */
  public static final FieldDesc VALUE_FIELD = new FieldDesc("3FAC815978358BDD9E77E2E31E3C1680", (byte) 11, (short) 2, CryptoHelper2.getInstance());

  private String label;

  private String value;

  public boolean hasValue() {
    return this.value != null;
  }

  public String getLabel() {
    return this.label;
  }

  /**
   * Each present key replaces its field. Missing keys leave earlier values in place, so repeated
   * calls merge.
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(LABEL_FIELD.getName())) {
        this.label = jsonObject.optString(LABEL_FIELD.getName());
      }

      if (jsonObject.has(VALUE_FIELD.getName())) {
        this.value = jsonObject.optString(VALUE_FIELD.getName());
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Both ids must carry type 11 to be read with readString. A type mismatch or an unknown id is
   * skipped, and a repeated id keeps the last string read.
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
            this.label = protocol.readString();
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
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

  /**
   * Label is checked first, then value. Each check passes when both sides are absent, or when both
   * are present and equal by String.equals. So an Option with only a label never equals one with
   * only a value.
   */
  public boolean equalsOption(Option option2) {
    if (option2 == null) {
      return false;
    }

    //
    // LABEL_FIELD
    //
    boolean label_this_present_label = this.hasLabel();
    boolean label_that_present_label = option2.hasLabel();
    if (!(!label_this_present_label && !label_that_present_label || label_this_present_label && label_that_present_label && this.label.equals(option2.label))) {
      return false;
    }

    //
    // VALUE_FIELD
    //
    boolean value_this_present_value = this.hasValue();
    boolean value_that_present_value = option2.hasValue();
    if (!(!value_this_present_value && !value_that_present_value || value_this_present_value && value_that_present_value && this.value.equals(option2.value))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (that instanceof Option) {
      return this.equalsOption((Option) that);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int i = 0;
    return i;
  }

  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException
  {
    init();
    try {
      if (this.label != null) {
        String s = label;
        jsonObject.put(LABEL_FIELD.getName(), s);
      }

      if (this.value != null) {
        String s = value;
        jsonObject.put(VALUE_FIELD.getName(), s);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Fields are written in id order, each only when non-null; an Option with both fields null
   * writes just the stop marker.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    if (this.label != null) {
      protocol.writeFieldBegin(LABEL_FIELD);
      protocol.writeString(this.label);
      protocol.writeFieldEnd();
    }

    if (this.value != null) {
      protocol.writeFieldBegin(VALUE_FIELD);
      protocol.writeString(this.value);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public void init() {
  }

  public String getValue() {
    return this.value;
  }
}
