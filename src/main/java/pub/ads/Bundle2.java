/*
 * Carries an optional title, an optional summary and an optional list of Account records, and
 * converts them to and from JSON and a field-tagged protocol stream. A null field means absent:
 * the writers skip it, the has* methods test for null, and equals treats two absent fields as
 * equal. Each Account element is built and written by Account's own JSON and protocol methods, so
 * this class handles only the list framing.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Bundle2 implements Record4 {

  private static final StructDesc EMPTY_TEXT = new StructDesc("");

  public static final FieldDesc TITLE_FIELD = new FieldDesc("B4BBDB338F367C19EE4D4312470F34F2", (byte) 11, (short) 1, CryptoHelper2.getInstance());

  public static final FieldDesc SUMMARY_FIELD = new FieldDesc("E8754EFE0B2EE0B4BDFB667A1276F51F", (byte) 11, (short) 2, CryptoHelper2.getInstance());

  /**
   * Type 15 is the list code that readFields checks before calling readListBegin; the field id is
   * 3.
   */
  public static final FieldDesc ITEMS_FIELD = new FieldDesc("504AA5322C6EDE0BF78C2A75716DDA2B", (byte) 15, (short) 3, CryptoHelper2.getInstance());

  private String title;

  private String summary;

  /**
   * Vector of Account objects. Each reader creates a fresh Vector sized to its input and replaces
   * any earlier list, and the writers cast every element to Account.
   */
  private Vector items;

  public Vector getItems() {
    return this.items;
  }

  /**
   * Each present key replaces its field. Every items entry goes to a new Account's mergeFromJson
   * and is appended in order, so a three-entry array yields a Vector of size 3. A non-array items
   * value makes optJSONArray return null, and the resulting failure surfaces as
   * SerializationException.
   */
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    init();
    try {
      if (jsonObject.has(TITLE_FIELD.getName())) {
        this.title = jsonObject.optString(TITLE_FIELD.getName());
      }

      if (jsonObject.has(SUMMARY_FIELD.getName())) {
        this.summary = jsonObject.optString(SUMMARY_FIELD.getName());
      }

      if (jsonObject.has(ITEMS_FIELD.getName())) {
        JSONArray array = jsonObject.optJSONArray(ITEMS_FIELD.getName());
        this.items = new Vector(array.length());
        for (int i = 0; i < array.length(); i++) {
          Account v = new Account();
          JSONObject o = array.optJSONObject(i);
          v.mergeFromJson(o);
          this.items.addElement(v);
        }
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }

  /**
   * Ids 1 and 2 must carry type 11 and are read with readString. Id 3 must carry type 15, and the
   * size in its list header fixes how many Account records are read through readFromProtocol. Any
   * mismatched or unknown field is skipped so the stream stays aligned.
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
            this.title = protocol.readString();
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            this.summary = protocol.readString();
          }
          else {
            ProtocolUtil.skip(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 15) {
            ListHeader headerSubscribedBoots = protocol.readListBegin();
            this.items = new Vector(headerSubscribedBoots.size);
            // The count comes from the stream. With size 0 the Vector stays empty but non-null, so
            // hasItems() then returns true.
            for (int i = 0; i < headerSubscribedBoots.size; i++) {
              Account v = new Account();
              v.readFromProtocol(protocol);
              this.items.addElement(v);
            }
            protocol.readListEnd();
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

  public boolean hasTitle() {
    return this.title != null;
  }

  /**
   * Each field check passes when both sides are absent, or when both are present and equal; one
   * present and one absent fails. Items compare with Vector.equals, which checks elements pairwise
   * in order using Account.equals.
   */
  public boolean equalsBundle(Bundle2 bundle2) {
    if (bundle2 == null) {
      return false;
    }

    //
    // TITLE
    //
    boolean title_this_present_title = this.hasTitle();
    boolean title_that_present_title = bundle2.hasTitle();
    if (!(!title_this_present_title && !title_that_present_title || title_this_present_title && title_that_present_title && this.title.equals(bundle2.title))) {
      return false;
    }

    //
    // SUMMARY
    //
    boolean summary_this_present_summary = this.hasSummary();
    boolean summary_that_present_summary = bundle2.hasSummary();
    if (!(!summary_this_present_summary && !summary_that_present_summary || summary_this_present_summary && summary_that_present_summary && this.summary.equals(bundle2.summary))) {
      return false;
    }

    //
    // ITEMS
    //
    boolean items_this_present_items = this.hasItems();
    boolean items_that_present_items = bundle2.hasItems();
    if (!(!items_this_present_items && !items_that_present_items || items_this_present_items && items_that_present_items && this.items.equals(bundle2.items))) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }

    if (that instanceof Bundle2) {
      return this.equalsBundle((Bundle2) that);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int i = 0;
    return i;
  }

  /**
   * Null fields produce no key, so a round trip keeps absent fields absent. Each Account is
   * written into its own JSONObject via toJson and appended to the array in Vector order.
   */
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException
  {
    init();
    try {
      if (this.title != null) {
        String s = title;
        jsonObject.put(TITLE_FIELD.getName(), s);
      }

      if (this.summary != null) {
        String s = summary;
        jsonObject.put(SUMMARY_FIELD.getName(), s);
      }

      if (this.items != null) {
        JSONArray array = new JSONArray();
        for (Enumeration _enum = this.items.elements(); _enum.hasMoreElements(); ) {
          Account v = (Account) _enum.nextElement();
          JSONObject o = new JSONObject();
          v.toJson(o);
          array.put(o);
        }
        jsonObject.put(ITEMS_FIELD.getName(), array);
      }
    }
    catch (Exception ex) { throw new SerializationException(ex); }
  }
  /**
   * Only non-null fields are written. The list header carries element type 12 and the Vector size,
   * and it precedes exactly that many writeToProtocol calls, which is what the reader's counted
   * loop expects.
   */
  @Override
  public void writeFields(Protocol protocol) throws SerializationException {
    init();
    protocol.writeStructBegin(EMPTY_TEXT);

    if (this.title != null) {
      protocol.writeFieldBegin(TITLE_FIELD);
      protocol.writeString(this.title);
      protocol.writeFieldEnd();
    }

    if (this.summary != null) {
      protocol.writeFieldBegin(SUMMARY_FIELD);
      protocol.writeString(this.summary);
      protocol.writeFieldEnd();
    }

    if (this.items != null) {
      protocol.writeFieldBegin(ITEMS_FIELD);
      protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));

      for (Enumeration _enum = this.items.elements(); _enum.hasMoreElements(); ) {
        Account v = (Account) _enum.nextElement();
        v.writeToProtocol(protocol);
      }

      protocol.writeListEnd();

      protocol.writeFieldEnd();
    }

    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public boolean hasItems() {
    return this.items != null;
  }

  /**
   * Returns 0 for an absent list, so callers need not check hasItems first.
   */
  public int itemCount() {
    return this.items == null ? 0 : this.items.size();
  }

  public void init() {
  }

}
