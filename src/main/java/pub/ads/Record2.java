/*
 * Groups three optional nested records, a TokenHolder, a Title and an Envelope, under field ids 1
 * to 3, and converts the group to and from JSON and a field-tagged protocol stream. Every field
 * uses wire type 12. Each read builds a fresh nested object that reads its own content, and each
 * write wraps the nested object's output in this record's field framing. The writers omit null
 * fields, has* tests for null, and equals matches two absent fields and fails when only one side
 * is present.
 */
package pub.ads;

import org.json.JSONObject;

public class Record2 implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  /**
   * readFields requires type 12 before delegating to TokenHolder; the field id is 1.
   */
  public static final FieldDesc FIRST_FIELD = new FieldDesc("48D4BFF4944EA84B6B616E05CEDF991B", (byte) 12, (short) 1, CryptoHelper2.getInstance());

  public static final FieldDesc SECOND_FIELD = new FieldDesc("A1A755DCB824EE162778E3BCBC9FD7E7", (byte) 12, (short) 2, CryptoHelper2.getInstance());

  public static final FieldDesc THIRD_FIELD = new FieldDesc("5ADEB767863B4B02A29CFAC377341D1F", (byte) 12, (short) 3, CryptoHelper2.getInstance());

  private TokenHolder first;

  private Title second;

  private Envelope third;

  public void init() {
  }

  /**
   * For each present key, a new nested object replaces the old one and reads the sub-object. A
   * value that is not a JSON object reaches the nested readJson as null from optJSONObject.
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(FIRST_FIELD.getName())) {
        this.first = new TokenHolder();
        JSONObject o = jsonObject.optJSONObject(FIRST_FIELD.getName());
        this.first.readJson(o);
      }

      if (jsonObject.has(SECOND_FIELD.getName())) {
        this.second = new Title();
        JSONObject o = jsonObject.optJSONObject(SECOND_FIELD.getName());
        this.second.readJson(o);
      }

      if (jsonObject.has(THIRD_FIELD.getName())) {
        this.third = new Envelope();
        JSONObject o = jsonObject.optJSONObject(THIRD_FIELD.getName());
        this.third.readJson(o);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Ids 1, 2 and 3 each need type 12 and hand the stream to a new nested object, which reads the
   * whole nested struct; other fields are skipped. Because a match always allocates a new object,
   * a repeated id replaces the earlier object rather than merging into it.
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
          if (field.type == 12) {
            this.first = new TokenHolder();
            this.first.readFields(protocol);
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 12) {
            this.second = new Title();
            this.second.readFields(protocol);
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 12) {
            this.third = new Envelope();
            this.third.readFields(protocol);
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

  public boolean hasFirst() {
    return this.first != null;
  }

  /**
   * Checks first, second and third in order and returns false at the first mismatch. Each uses the
   * nested type's own comparison: isSame for TokenHolder, equalsTitle for Title and equalsEnvelope
   * for Envelope. Both absent passes; one absent fails.
   */
  public boolean equalsRecord(Record2 record2) {
    if (record2 == null) {
      return false;
    }

    //
    // FIRST
    //
    boolean first_this_present_first = this.hasFirst();
    boolean first_that_present_first = record2.hasFirst();
    if (!(!first_this_present_first && !first_that_present_first || first_this_present_first && first_that_present_first && this.first.isSame(record2.first))) {
      return false;
    }

    //
    // SECOND
    //
    boolean second_this_present_second = this.hasSecond();
    boolean second_that_present_second = record2.hasSecond();
    if (!(!second_this_present_second && !second_that_present_second || second_this_present_second && second_that_present_second && this.second.equalsTitle(record2.second))) {
      return false;
    }

    //
    // THIRD
    //
    boolean third_this_present_third = this.hasThird();
    boolean third_that_present_third = record2.hasThird();
    if (!(!third_this_present_third && !third_that_present_third || third_this_present_third && third_that_present_third && this.third.equalsEnvelope(record2.third))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (that instanceof Record2) {
      return this.equalsRecord((Record2) that);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int i = 0;
    return i;
  }

  /**
   * Each non-null nested record writes into its own new JSONObject, which is stored under that
   * field's key, so the output holds one nested object per present field.
   */
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException
  {
    init();
    try {
      if (this.first != null) {
        JSONObject o = new JSONObject();
        first.writeJson(o);
        jsonObject.put(FIRST_FIELD.getName(), o);
      }

      if (this.second != null) {
        JSONObject o = new JSONObject();
        second.writeJson(o);
        jsonObject.put(SECOND_FIELD.getName(), o);
      }

      if (this.third != null) {
        JSONObject o = new JSONObject();
        third.writeJson(o);
        jsonObject.put(THIRD_FIELD.getName(), o);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Writes the present fields in id order. Each one is a field header, the nested record's own
   * struct output, and a field end; the stop marker then ends the record.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    if (this.first != null) {
      protocol.writeFieldBegin(FIRST_FIELD);
      this.first.writeFields(protocol);
      protocol.writeFieldEnd();
    }

    if (this.second != null) {
      protocol.writeFieldBegin(SECOND_FIELD);
      this.second.writeFields(protocol);
      protocol.writeFieldEnd();
    }

    if (this.third != null) {
      protocol.writeFieldBegin(THIRD_FIELD);
      this.third.writeFields(protocol);
      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean hasSecond() {
    return this.second != null;
  }

  public boolean hasThird() {
    return this.third != null;
  }

}
