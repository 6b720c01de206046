/*
 * Pairs an optional name string with an optional nested PrimaryInfo record, and converts both to
 * and from JSON and a field-tagged protocol stream. The nested record works by delegation: each
 * read creates a new PrimaryInfo that reads its own content. Each write asks that record to write
 * itself inside this record's field framing. The writers, the has* methods and equals all treat a
 * null field as absent.
 */
package pub.ads;

import org.json.JSONObject;

public class Envelope implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  public static final FieldDesc NAME_FIELD = new FieldDesc("3FAC815978358BDD9E77E2E31E3C1680", (byte) 11, (short) 1, CryptoHelper2.getInstance());

  /**
   * Type 12 marks a nested struct; readFields requires it before delegating to PrimaryInfo.
   */
  public static final FieldDesc DETAIL_FIELD = new FieldDesc("380D0CB6F6DC7EC8086361240AFE7F3B", (byte) 12, (short) 2, CryptoHelper2.getInstance());

  private String name;

  private PrimaryInfo detail;

  /**
   * A present detail key always replaces detail with a fresh PrimaryInfo filled from the nested
   * object. When the value is not an object, optJSONObject returns null and PrimaryInfo.readJson
   * receives that null.
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(NAME_FIELD.getName())) {
        this.name = jsonObject.optString(NAME_FIELD.getName());
      }

      if (jsonObject.has(DETAIL_FIELD.getName())) {
        this.detail = new PrimaryInfo();
        JSONObject o = jsonObject.optJSONObject(DETAIL_FIELD.getName());
        this.detail.readJson(o);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Id 1 needs type 11 and id 2 needs type 12. On a match for id 2, PrimaryInfo.readFields
   * consumes the nested struct before readFieldEnd is called here. All other fields are skipped.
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
            this.name = protocol.readString();
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            this.detail = new PrimaryInfo();
            this.detail.readFields(protocol);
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

  public boolean hasName() {
    return this.name != null;
  }

  /**
   * Absent on both sides passes. Present on both sides compares name with String.equals and detail
   * with PrimaryInfo.isEqualTo. Present on one side only fails.
   */
  public boolean equalsEnvelope(Envelope envelope) {
    if (envelope == null) {
      return false;
    }

    //
    // NAME
    //
    boolean name_this_present_name = this.hasName();
    boolean name_that_present_name = envelope.hasName();
    if (!(!name_this_present_name && !name_that_present_name || name_this_present_name && name_that_present_name && this.name.equals(envelope.name))) {
      return false;
    }

    //
    // DETAIL
    //
    boolean detail_this_present_detail = this.hasDetail();
    boolean detail_that_present_detail = envelope.hasDetail();
    if (!(!detail_this_present_detail && !detail_that_present_detail || detail_this_present_detail && detail_that_present_detail && this.detail.isEqualTo(envelope.detail))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (that instanceof Envelope) {
      return this.equalsEnvelope((Envelope) that);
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
      if (this.name != null) {
        String s = name;
        jsonObject.put(NAME_FIELD.getName(), s);
      }

      if (this.detail != null) {
        JSONObject o = new JSONObject();
        detail.writeJson(o);
        jsonObject.put(DETAIL_FIELD.getName(), o);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * The nested record is written between this record's writeFieldBegin and writeFieldEnd, which is
   * the position where readFields expects it.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    if (this.name != null) {
      protocol.writeFieldBegin(NAME_FIELD);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }

    if (this.detail != null) {
      protocol.writeFieldBegin(DETAIL_FIELD);
      this.detail.writeFields(protocol);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean hasDetail() {
    return this.detail != null;
  }

  public void init() {
  }

}
