/*
 * Holds a rectangle as four ints and converts it to and from a JSON object and a field-tagged
 * protocol stream. Each value has a FieldDesc that supplies its JSON key, wire type 8 and a field
 * id from 1 to 4. The readers set a value and its slot in presentFlags only when the input carries
 * that value. The writers always emit all four values, and equals compares only the ints.
 */
package pub.ads;

import org.json.JSONObject;

public class Bounds implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  /**
   * Descriptor for x: getName() gives the JSON key, type 8 is what readFields requires before
   * calling readI32, and id 1 selects the matching switch case.
   */
  public static final FieldDesc X_FIELD = new FieldDesc("F06F663F2F778AC23D1D6B7D530BE2F8", (byte) 8, (short) 1, CryptoHelper2.getInstance());

  public static final FieldDesc Y_FIELD = new FieldDesc("8314978CFDAD430041EE9664C75311E9", (byte) 8, (short) 2, CryptoHelper2.getInstance());

  public static final FieldDesc WIDTH_FIELD = new FieldDesc("61F7795B7F0B8A09DF0F4225D0237AF2", (byte) 8, (short) 3, CryptoHelper2.getInstance());

  public static final FieldDesc HEIGHT_FIELD = new FieldDesc("9A6E879DC1675FFA8AADF529418686BD", (byte) 8, (short) 4, CryptoHelper2.getInstance());

  private int x;

  private int y;

  private int width;

  private int height;

  /**
   * Presence of each value in field-id order: x at 0, y at 1, width at 2, height at 3.
   */
  private boolean[] presentFlags = new boolean[4];

  public Bounds() {
  }

  public Bounds(int x, int y, int width, int height) {
    this();
    this.x = x;
    this.markXSet(true);
    this.y = y;
    this.markYSet(true);
    this.width = width;
    this.markWidthSet(true);
    this.height = height;
    this.markHeightSet(true);
  }

  /**
   * Empty hook run before reading JSON, before each write and after readFields finishes; it
   * changes no state.
   */
  public void init() {
  }

  public void markHeightSet(boolean b) {
    this.presentFlags[3] = b;
  }

  /**
   * A missing key leaves that value and its flag unchanged. optInt yields 0 for a value it can't
   * read as an int, so a key holding "abc" sets the value to 0 and still marks it set. Exceptions,
   * such as those from a null jsonObject, are rethrown as SerializationException.
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(X_FIELD.getName())) {
        this.x = jsonObject.optInt(X_FIELD.getName());
        this.markXSet(true);
      }

      if (jsonObject.has(Y_FIELD.getName())) {
        this.y = jsonObject.optInt(Y_FIELD.getName());
        this.markYSet(true);
      }

      if (jsonObject.has(WIDTH_FIELD.getName())) {
        this.width = jsonObject.optInt(WIDTH_FIELD.getName());
        this.markWidthSet(true);
      }

      if (jsonObject.has(HEIGHT_FIELD.getName())) {
        this.height = jsonObject.optInt(HEIGHT_FIELD.getName());
        this.markHeightSet(true);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Loops over field headers until one has type 0. A field is applied only when both its id and
   * its wire type match. Otherwise ProtocolUtil.skip consumes its payload, so the next header is
   * read from the right position. A repeated id overwrites the earlier value.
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
          if (field.type == 8) {
            this.x = protocol.readI32();
            this.markXSet(true);
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 8) {
            this.y = protocol.readI32();
            this.markYSet(true);
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            this.width = protocol.readI32();
            this.markWidthSet(true);
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            this.height = protocol.readI32();
            this.markHeightSet(true);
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

  public void markXSet(boolean b) {
    this.presentFlags[0] = b;
  }

  /**
   * Only the four ints count, so a value read as 0 equals one that was never set.
   */
  public boolean equalsBounds(Bounds bounds) {
    if (bounds == null) {
      return false;
    }
    if (this.x != bounds.x) {
      return false;
    }
    if (this.y != bounds.y) {
      return false;
    }
    if (this.width != bounds.width) {
      return false;
    }
    if (this.height != bounds.height) {
      return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof Bounds) {
      return this.equalsBounds((Bounds) that);
    }
    return false;
  }

  /**
   * A constant 0 gives equal instances equal hash codes.
   */
  @Override
  public int hashCode() {
    int i = 0;
    return i;
  }

  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      Integer i = x;
      jsonObject.put(X_FIELD.getName(), i);

      Integer i2 = y;
      jsonObject.put(Y_FIELD.getName(), i2);

      Integer i3 = width;
      jsonObject.put(WIDTH_FIELD.getName(), i3);

      Integer i4 = height;
      jsonObject.put(HEIGHT_FIELD.getName(), i4);
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  public void markYSet(boolean b) {
    this.presentFlags[1] = b;
  }

  /**
   * There are no presence checks: all four fields go out in id order. The stop marker follows, and
   * readFields reads it as a type-0 header.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    protocol.writeFieldBegin(X_FIELD);
    protocol.writeI32(this.x);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(Y_FIELD);
    protocol.writeI32(this.y);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(WIDTH_FIELD);
    protocol.writeI32(this.width);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(HEIGHT_FIELD);
    protocol.writeI32(this.height);
    protocol.writeFieldEnd();

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void markWidthSet(boolean b) {
    this.presentFlags[2] = b;
  }

}
