package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Ad placement holding an enabled flag and a list of AdItem, read and written both as JSON and
 * through a Thrift-style Protocol.
 */
public class AdPlacement implements Record4
{
  private boolean enabled;
  private Vector ads;
  private static final StructDesc emptyName;
  /**
   * Index 0 records whether enabled came from input, since a false enabled alone cannot tell
   * absent from false.
   */
  private boolean[] enabledSet = new boolean[1];
  public static final FieldDesc enabledTag;
  public static final FieldDesc adsTag;
  
  public void reset() {
  }
  
  /**
   * Keys missing from jsonObj keep their current values, since reset clears nothing. Any failure,
   * such as an ads value that is not an array or an element that is not an object, is wrapped in
   * SerializationException.
   */
  @Override
  public void fromJson(JSONObject jsonObj) throws SerializationException {
    reset();
    try {
      if (jsonObj.has(AdPlacement.enabledTag.getName()))
      {
        this.enabled = jsonObj.optBoolean(AdPlacement.enabledTag.getName());
        markEnabledSet(true);
      }
      if (jsonObj.has(AdPlacement.adsTag.getName())) {
        JSONArray jsonArray = jsonObj.optJSONArray(AdPlacement.adsTag.getName());
        // Replaces any earlier list. An empty array gives an empty Vector, not null, so hasAds is
        // then true.
        this.ads = new Vector(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); ++i) {
          final AdItem adItem = new AdItem();
          adItem.fromJson(jsonArray.optJSONObject(i));
          this.ads.addElement(adItem);
        }
      }
    }
    catch (final Exception e) {
      throw new SerializationException(e);
    }
  }
  
  /**
   * Reads fields until the stop marker. Type codes follow Thrift: 2 is bool and 15 is list. A
   * known id with another type is skipped rather than misread, and unknown ids are skipped too.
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
          if (schemeField.type == 15) {
            final ListHeader listMeta = iprot.readListBegin();
            // The element type in the list header is not checked; every element is read as an
            // AdItem struct.
            this.ads = new Vector(listMeta.size);
            for (int i = 0; i < listMeta.size; ++i) {
              final AdItem adItem = new AdItem();
              adItem.readFields(iprot);
              this.ads.addElement(adItem);
            }
            iprot.readListEnd();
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
    this.enabledSet[0] = enabledSet;
  }
  
  public boolean isEnabled() {
    return this.enabled;
  }
  
  /**
   * A null ads list and an empty one are not equal here. Vector.equals compares AdItems pairwise,
   * in order.
   */
  public boolean equalsContent(final AdPlacement that) {
    boolean bEquals = false;
    if (that != null && this.enabled == that.enabled) {
      final boolean hasAds1 = this.hasAds();
      final boolean hasAds2 = that.hasAds();
      if ((!hasAds1 && !hasAds2) || (hasAds1 && hasAds2 && this.ads.equals(that.ads))) {
        bEquals = true;
      }
    }
    return bEquals;
  }
  
  @Override
  public boolean equals(final Object that) {
    if (that != null && that instanceof AdPlacement) {
      return this.equalsContent((AdPlacement)that);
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
  
  public Vector getAds() {
    return this.ads;
  }
  
  /**
   * enabled is always written, even if it was never read. ads is written only when non-null, and
   * as an empty array when empty.
   */
  @Override
  public void toJson(final JSONObject jsonObj) throws SerializationException {
    this.reset();
    try {
      jsonObj.put(AdPlacement.enabledTag.getName(), (Object)this.enabled);
      if (this.ads != null) {
        final JSONArray jsonArray = new JSONArray();
        final Enumeration e = this.ads.elements();
        while (e.hasMoreElements()) {
          final AdItem adItem = (AdItem)e.nextElement();
          final JSONObject tmp = new JSONObject();
          adItem.toJson(tmp);
          jsonArray.put((Object)tmp);
        }
        jsonObj.put(AdPlacement.adsTag.getName(), (Object)jsonArray);
      }
    }
    catch (final Exception e2) {
      throw new SerializationException(e2);
    }
  }
  
  @Override
  public void writeFields(final Protocol oprot) throws SerializationException {
    this.reset();
    oprot.writeStructBegin(AdPlacement.emptyName);
    oprot.writeFieldBegin(AdPlacement.enabledTag);
    oprot.writeBool(this.enabled);
    oprot.writeFieldEnd();
    if (this.ads != null) {
      oprot.writeFieldBegin(AdPlacement.adsTag);
      // Element type 12 is Thrift struct. The size is taken before the loop, so the Vector must
      // not change while it is written.
      oprot.writeListBegin(new ListHeader((byte)12, this.ads.size()));
      final Enumeration e = this.ads.elements();
      while (e.hasMoreElements()) {
        final AdItem adItem = (AdItem)e.nextElement();
        adItem.writeFields(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
  
  public boolean hasAds() {
    return this.ads != null;
  }
  
  static {
    emptyName = new StructDesc("");
    // Type 2 and id 1 must match case 1 in readFields, as type 15 and id 2 of adsTag must match
    // case 2.
    enabledTag = new FieldDesc("A7BA7E6D50CD808DC6F9E2DF236210E1", (byte)2, (short)1, ThriftMeta.getInstance());
    adsTag = new FieldDesc("6B962815F3E0DACBA7D9C5EE523423A2", (byte)15, (short)2, ThriftMeta.getInstance());
  }
}
