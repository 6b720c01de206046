package pub.ads;

import org.json.JSONObject;

/**
 * Ad entry with an enabled flag, a timestamp and three optional strings. The JSON and Protocol
 * forms carry the same fields.
 */
public class AdItem implements Record4
{
  private long timestamp;
  private boolean enabled;
  private String title;
  private String clickUrl;
  private String imageUrl;
  private static final StructDesc emptyName;
  /**
   * Index 0 tracks enabled and index 1 tracks timestamp. The strings need no flag because null
   * means absent.
   */
  private boolean[] presenceFlags;
  public static final FieldDesc enabledTag;
  public static final FieldDesc timestampTag;
  public static final FieldDesc titleTag;
  public static final FieldDesc clickUrlTag;
  public static final FieldDesc imageUrlTag;
  
  public AdItem() {
    this.presenceFlags = new boolean[2];
  }
  
  public boolean hasImageUrl() {
    return this.imageUrl != null;
  }
  
  public boolean hasTitle() {
    return this.title != null;
  }
  
  /**
   * Keys missing from jsonObj keep their current values. optLong gives 0 for a value that is not a
   * number. Any exception, including one from a null jsonObj passed for a non-object array
   * element, becomes SerializationException.
   */
  @Override
  public void fromJson(final JSONObject jsonObj) throws SerializationException {
    this.reset();
    try {
      if (jsonObj.has(AdItem.enabledTag.getName()))
      {
        this.enabled = jsonObj.optBoolean(AdItem.enabledTag.getName());
        this.markEnabledSet(true);
      }
      if (jsonObj.has(AdItem.timestampTag.getName()))
      {
        this.timestamp = jsonObj.optLong(AdItem.timestampTag.getName());
        this.markTimestampSet(true);
      }
      if (jsonObj.has(AdItem.titleTag.getName())) {
        this.title = jsonObj.optString(AdItem.titleTag.getName());
      }
      if (jsonObj.has(AdItem.clickUrlTag.getName())) {
        this.clickUrl = jsonObj.optString(AdItem.clickUrlTag.getName());
      }
      if (jsonObj.has(AdItem.imageUrlTag.getName()))
        this.imageUrl = jsonObj.optString(AdItem.imageUrlTag.getName());
    }
    catch (final Exception e) {
      throw new SerializationException(e);
    }
  }
  
  /**
   * Type codes follow Thrift: 2 is bool, 10 is i64 and 11 is string. A field whose type does not
   * match its id is skipped, as are unknown ids.
   */
  @Override
  public void readFields(final Protocol iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      final FieldDesc schemeField = iprot.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
        case 1: {
          if (schemeField.type == 2) {
            this.enabled = iprot.readBool();
            this.markEnabledSet(true);
            break;
          }
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        case 2: {
          if (schemeField.type == 10) {
            this.timestamp = iprot.readLong();
            this.markTimestampSet(true);
            break;
          }
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        case 3: {
          if (schemeField.type == 11) {
            this.title = iprot.readString();
            break;
          }
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        case 4: {
          if (schemeField.type == 11) {
            this.clickUrl = iprot.readString();
            break;
          }
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        case 5: {
          if (schemeField.type == 11) {
            this.imageUrl = iprot.readString();
            break;
          }
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
        default: {
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
        }
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    this.reset();
  }
  
  public void markEnabledSet(final boolean enabledSet) {
    this.presenceFlags[0] = enabledSet;
  }
  
  public boolean isEnabled() {
    return this.enabled;
  }
  
  /**
   * Fields are compared in the order enabled, timestamp, title, clickUrl, imageUrl. An unset
   * timestamp compares as 0, and a null string equals only another null.
   */
  public boolean equalsContent(final AdItem that) {
    boolean bEquals = false;
    if (that != null && this.enabled == that.enabled && this.timestamp == that.timestamp) {
      final boolean hasTitle1 = this.hasTitle();
      final boolean hasTitle2 = that.hasTitle();
      if ((!hasTitle1 && !hasTitle2) || (hasTitle1 && hasTitle2 && this.title.equals(that.title))) {
        final boolean hasClickUrl1 = this.hasClickUrl();
        final boolean hasClickUrl2 = that.hasClickUrl();
        if ((!hasClickUrl1 && !hasClickUrl2) || (hasClickUrl1 && hasClickUrl2 && this.clickUrl.equals(that.clickUrl))) {
          final boolean hasImageUrl1 = this.hasImageUrl();
          final boolean hasImageUrl2 = that.hasImageUrl();
          if ((!hasImageUrl1 && !hasImageUrl2) || (hasImageUrl1 && hasImageUrl2 && this.imageUrl.equals(that.imageUrl))) {
            bEquals = true;
          }
        }
      }
    }
    return bEquals;
  }
  
  public void reset() {
  }
  
  @Override
  public boolean equals(final Object that) {
    if (that != null && that instanceof AdItem) {
      return this.equalsContent((AdItem)that);
    }
    return false;
  }
  
  /**
   * A constant hash stays consistent with the content-based equals.
   */
  @Override
  public int hashCode() {
    return 0;
  }
  
  public long getTimestamp() {
    return this.timestamp;
  }
  
  /**
   * enabled and timestamp are always written, as false and 0 when never set. Null strings are left
   * out, so the JSON and Protocol forms drop the same fields.
   */
  @Override
  public void toJson(final JSONObject jsonObj) throws SerializationException {
    this.reset();
    try {
      jsonObj.put(AdItem.enabledTag.getName(), (Object)this.enabled);
      jsonObj.put(AdItem.timestampTag.getName(), (Object)this.timestamp);
      if (this.title != null) {
        jsonObj.put(AdItem.titleTag.getName(), (Object)this.title);
      }
      if (this.clickUrl != null) {
        jsonObj.put(AdItem.clickUrlTag.getName(), (Object)this.clickUrl);
      }
      if (this.imageUrl != null)
        jsonObj.put(AdItem.imageUrlTag.getName(), (Object)this.imageUrl);
    }
    catch (final Exception e) {
      throw new SerializationException(e);
    }
  }
  
  /**
   * Fields are written in id order 1 to 5, while readFields accepts them in any order.
   */
  @Override
  public void writeFields(final Protocol oprot) throws SerializationException {
    this.reset();
    oprot.writeStructBegin(AdItem.emptyName);
    oprot.writeFieldBegin(AdItem.enabledTag);
    oprot.writeBool(this.enabled);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(AdItem.timestampTag);
    oprot.writeLong(this.timestamp);
    oprot.writeFieldEnd();
    if (this.title != null) {
      oprot.writeFieldBegin(AdItem.titleTag);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.clickUrl != null) {
      oprot.writeFieldBegin(AdItem.clickUrlTag);
      oprot.writeString(this.clickUrl);
      oprot.writeFieldEnd();
    }
    if (this.imageUrl != null) {
      oprot.writeFieldBegin(AdItem.imageUrlTag);
      oprot.writeString(this.imageUrl);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  public void markTimestampSet(final boolean timestampSet) {
    this.presenceFlags[1] = timestampSet;
  }
  
  public String getClickUrl() {
    return this.clickUrl;
  }
  
  public String getTitle() {
    return this.title;
  }
  
  public boolean hasClickUrl() {
    return this.clickUrl != null;
  }
  
  public String getImageUrl() {
    return this.imageUrl;
  }
  
  static {
    emptyName = new StructDesc("");
    // Ids and types here must match the case labels and type checks in readFields.
    enabledTag = new FieldDesc("A7BA7E6D50CD808DC6F9E2DF236210E1", (byte)2, (short)1, ThriftMeta.getInstance());
    timestampTag = new FieldDesc("CCE09D32291AD736AA36659B55790DF2", (byte)10, (short)2, ThriftMeta.getInstance());
    titleTag = new FieldDesc("B9F2F7E820AA2F373BFEF684E9F7F3AF", (byte)11, (short)3, ThriftMeta.getInstance());
    clickUrlTag = new FieldDesc("5A0FAD53106CA109004E6F3A3471D1E3", (byte)11, (short)4, ThriftMeta.getInstance());
    imageUrlTag = new FieldDesc("C8A92712C9D4C5F12E948E004DEA0AF3", (byte)11, (short)5, ThriftMeta.getInstance());
  }
}
