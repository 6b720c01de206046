package pub.ads;

import org.json.JSONObject;

/**
 * Account record with six optional strings (ids 1 to 6) and two optional nested records, location
 * (id 10) and credentials (id 11). Ids 7 to 9 have no case in read() and fall to the default skip.
 */
public class Account2
  implements Record4  {
  
  public final static FieldDesc TITLE_FIELD = new FieldDesc("693AD9B1F44C35192E03E093CEF53A9D", (byte)(11), (short)(1), CryptoHelper2.getInstance());
  public final static FieldDesc SUBTITLE_FIELD = new FieldDesc("29170FB3C1AD5203DD7734D01B96AA85", (byte)(11), (short)(2), CryptoHelper2.getInstance());
  public final static FieldDesc CODE_FIELD = new FieldDesc("2888A3446DCD956923D56B442EA2CC83", (byte)(11), (short)(3), CryptoHelper2.getInstance());
  public final static FieldDesc LABEL_FIELD = new FieldDesc("05B8A787AE46E1F4941F7C4DEC2F7056", (byte)(11), (short)(4), CryptoHelper2.getInstance());
  public final static FieldDesc REGION_FIELD = new FieldDesc("A8302016B91F3D892F402D978AB4ECC2", (byte)(11), (short)(5), CryptoHelper2.getInstance());
  public final static FieldDesc ZONE_FIELD = new FieldDesc("96D1F051B73709C603926AEA845325F1", (byte)(11), (short)(6), CryptoHelper2.getInstance());
  /**
   * Location is a Session, which is read and written through readFromProtocol, writeToProtocol,
   * mergeFromJson and toJson rather than the read/write pair used for credentials.
   */
  public final static FieldDesc LOCATION_FIELD = new FieldDesc("298E2B32A703C1DEC40937C9E65DBD1D", (byte)(12), (short)(10), CryptoHelper2.getInstance());
  public final static FieldDesc CREDENTIALS_FIELD = new FieldDesc("7F45E74AF849897921E24710D7F04C25", (byte)(12), (short)(11), CryptoHelper2.getInstance());
  
  private final static StructDesc STRUCT_DESC = new StructDesc("");
  
  private String title;
  private Session location;
  private String subtitle;
  private String code;
  private String label;
  private String region;
  private String zone;
  private Credentials credentials;
  
  
  public boolean hasCredentials(){
    return this.credentials != null;
  }
  
  public void setLabel(String label){
    this.label = label;
  }
  
  public boolean hasLabel() {
    return this.label != null;
  }
  
  public Account2(){
    super();
  }
  
  public void setTitle(String title){
    this.title = title;
  }

  
  
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    
    validate();
    try {
      // Each key is optional. A missing one leaves the existing value, so a partial JSON object
      // updates only the fields it names.
      if (jsonObject.has(TITLE_FIELD.getJsonName())) {
        this.title = jsonObject.optString(TITLE_FIELD.getJsonName());
      }
      if (jsonObject.has(SUBTITLE_FIELD.getJsonName())) {
        this.subtitle = jsonObject.optString(SUBTITLE_FIELD.getJsonName());
      }
      
      if (jsonObject.has(CODE_FIELD.getJsonName())) {
        this.code = jsonObject.optString(CODE_FIELD.getJsonName());
      }
      if (jsonObject.has(LABEL_FIELD.getJsonName())) {
        this.label = jsonObject.optString(LABEL_FIELD.getJsonName());
      }
      if (jsonObject.has(REGION_FIELD.getJsonName())) {
        this.region = jsonObject.optString(REGION_FIELD.getJsonName());
      }
      if (jsonObject.has(ZONE_FIELD.getJsonName())) {
        this.zone = jsonObject.optString(ZONE_FIELD.getJsonName());
      }
      
      if (jsonObject.has(LOCATION_FIELD.getJsonName())) {
        // The nested object is created before its JSON is read. If the key holds a non-object
        // value, optJSONObject passes null to the nested call.
        this.location = new Session();
        this.location.mergeFromJson(jsonObject.optJSONObject(LOCATION_FIELD.getJsonName()));
      }
      
      // A non-object value here hands Credentials.readJson a null. That fails inside its try and
      // surfaces as SerializationException, which the catch below wraps again. credentials is then
      // left as an empty Credentials.
      if (jsonObject.has(CREDENTIALS_FIELD.getJsonName())) {
        this.credentials = new Credentials();
        this.credentials.readJson(jsonObject.optJSONObject(CREDENTIALS_FIELD.getJsonName()));
      }
      
    } catch (Exception e) {
      // Any failure, including one already wrapped by a nested record, is rethrown as
      // SerializationException, so callers handle one type. Fields set before the failure stay
      // set.
      throw new SerializationException(e);
    }
    
    
  }
  
  public void setLocation(Session loc){
    location = loc;
  }
  public void setCredentials(Credentials cre){
    credentials = cre;
  }
  
  @Override
  public void read(Protocol protocol) throws SerializationException {
    FieldDesc field;
    
    protocol.readStructBegin();
    for (;;) {
      field = protocol.readFieldBegin();
      // field type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // Ids are matched in whatever order they arrive. A wrong type code for a known id is skipped
      // the same as an unknown id, leaving that field's prior value.
      switch(field.id) // identifier refers to field
      {
        case 1 :
          if (field.type == 11)
          {
            this.title = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 2 :
          if (field.type == 11)
          {
            this.subtitle = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 3 :
          if (field.type == 11)
          {
            this.code = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 4 :
          if (field.type == 11)
          {
            this.label = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 5 :
          if (field.type == 11)
          {
            this.region = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 6 :
          if (field.type == 11)
          {
            this.zone = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 10 :
          if (field.type == 12)
          {
            // Each occurrence of id 10 or 11 replaces the nested record with a new one rather than
            // merging.
            this.location = new Session();
            this.location.readFromProtocol(protocol);
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 11 :
          if (field.type == 12)
          {
            this.credentials = new Credentials();
            this.credentials.read(protocol);
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        default :
          ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    
    validate();
    
  }
  
  public boolean hasTitle(){
    return this.title != null;
  }
  
  @Override
  public boolean equals(Object that) {
    
    if (that == null) {
      return false;
    }
    if (that instanceof Account2) {
      return isEqualTo((Account2) that);
    }
    
    return false;
  }
  
  public boolean isEqualTo(Account2 that) {
    
    if (that == null) {
      return false;
    }
    
    boolean thisHasTitle = this.hasTitle();
    boolean thatHasTitle = that.hasTitle();
    // Every field follows the same rule: equal if both are absent, or both present and equal. The
    // first mismatch returns false. For example, title "a" against null is unequal, and null
    // against null is equal.
    if (thisHasTitle || thatHasTitle) {
      if (!(thisHasTitle && thatHasTitle && (this.title.equals(that.title))))
      {
        return false;
      }
    }
    
    boolean thisHasSubtitle = this.hasSubtitle();
    boolean thatHasSubtitle = that.hasSubtitle();
    if (thisHasSubtitle || thatHasSubtitle) {
      if (!(thisHasSubtitle && thatHasSubtitle && (this.subtitle.equals(that.subtitle))))
      {
        return false;
      }
    }
    
    boolean thisHasCode = this.hasCode();
    boolean thatHasCode = that.hasCode();
    if (thisHasCode || thatHasCode) {
      if (!(thisHasCode && thatHasCode && (this.code.equals(that.code))))
      {
        return false;
      }
    }
    
    boolean thisHasLabel = this.hasLabel();
    boolean thatHasLabel = that.hasLabel();
    if (thisHasLabel || thatHasLabel) {
      if (!(thisHasLabel && thatHasLabel && (this.label.equals(that.label))))
      {
        return false;
      }
    }
    
    boolean thisHasRegion = this.hasRegion();
    boolean thatHasRegion = that.hasRegion();
    if (thisHasRegion || thatHasRegion) {
      if (!(thisHasRegion && thatHasRegion && (this.region.equals(that.region))))
      {
        return false;
      }
    }
    
    boolean thisHasZone = this.hasZone();
    boolean thatHasZone = that.hasZone();
    if (thisHasZone || thatHasZone) {
      if (!(thisHasZone && thatHasZone && (this.zone.equals(that.zone))))
      {
        return false;
      }
    }
    
    boolean thisHasLocation = this.hasLocation();
    boolean thatHasLocation = that.hasLocation();
    if (thisHasLocation || thatHasLocation) {
      // Nested records compare through their own equality methods, so separately built but
      // matching Credentials leave two accounts equal.
      if (!(thisHasLocation && thatHasLocation && (this.location.isEqualTo(that.location))))
      {
        return false;
      }
    }
    
    boolean thisHasCredentials = this.hasCredentials();
    boolean thatHasCredentials = that.hasCredentials();
    if (thisHasCredentials || thatHasCredentials) {
      if (!(thisHasCredentials && thatHasCredentials && (this.credentials.isEqualTo(that.credentials))))
      {
        return false;
      }
    }
    return true;
  }
  
  
  public void validate() {
    
  }
  
  @Override
  public int hashCode() {
    // A constant hash stays consistent with isEqualTo regardless of which fields are set.
    return 0;
  }
  
  
  public void setSubtitle(String subtitle){
    this.subtitle = subtitle;
  }
  
  
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    validate();
    try {
      
      if (this.title != null) {
        String pretitle;
        pretitle = this.title;
        jsonObject.put(TITLE_FIELD.getJsonName(), pretitle);
        
      }
      
      if (this.subtitle != null) {
        String presubtitle;
        presubtitle = this.subtitle;
        jsonObject.put(SUBTITLE_FIELD.getJsonName(), presubtitle);
        
      }
      
      if (this.code != null) {
        String precode;
        precode = this.code;
        jsonObject.put(CODE_FIELD.getJsonName(), precode);
        
      }
      
      if (this.label != null) {
        String prelabel;
        prelabel = this.label;
        jsonObject.put(LABEL_FIELD.getJsonName(), prelabel);
        
      }
      
      if (this.region != null) {
        String preregion;
        preregion = this.region;
        jsonObject.put(REGION_FIELD.getJsonName(), preregion);
        
      }
      if (this.zone != null) {
        String prezone;
        prezone = this.zone;
        jsonObject.put(ZONE_FIELD.getJsonName(), prezone);
        
      }
      
      // Nested records are written as their own JSON objects under their keys, the shape readJson
      // reads back.
      if (this.location != null) {
        Session prelocation;
        prelocation = this.location;
        JSONObject locationJson = new JSONObject();
        prelocation.toJson(locationJson);
        jsonObject.put(LOCATION_FIELD.getJsonName(), locationJson);
      }
      
      if (this.credentials != null) {
        Credentials precredentials;
        precredentials = this.credentials;
        JSONObject credentialsJson = new JSONObject();
        precredentials.writeJson(credentialsJson);
        jsonObject.put(CREDENTIALS_FIELD.getJsonName(), credentialsJson);
      }
      
    } catch (Exception e) {
      throw new SerializationException(e);
    }
    
  }
  
  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    
    protocol.writeStructBegin(STRUCT_DESC);
    
    // Fields go out in id order and null fields are omitted. The reader does not depend on the
    // order but relies on the stop marker at the end.
    if (this.title != null) {
      
      protocol.writeFieldBegin(TITLE_FIELD);
      
      protocol.writeString(this.title);
      
      protocol.writeFieldEnd();
    }
    if (this.subtitle != null) {
      
      protocol.writeFieldBegin(SUBTITLE_FIELD);
      
      protocol.writeString(this.subtitle);
      
      protocol.writeFieldEnd();
    }
    if (this.code != null) {
      
      protocol.writeFieldBegin(CODE_FIELD);
      
      protocol.writeString(this.code);
      
      protocol.writeFieldEnd();
    }
    if (this.label != null) {
      
      protocol.writeFieldBegin(LABEL_FIELD);
      
      protocol.writeString(this.label);
      
      protocol.writeFieldEnd();
    }
    if (this.region != null) {
      
      protocol.writeFieldBegin(REGION_FIELD);
      
      protocol.writeString(this.region);
      
      protocol.writeFieldEnd();
    }
    if (this.zone != null) {
      
      protocol.writeFieldBegin(ZONE_FIELD);
      
      protocol.writeString(this.zone);
      
      protocol.writeFieldEnd();
    }
    if (this.location != null) {
      
      protocol.writeFieldBegin(LOCATION_FIELD);
      
      this.location.writeToProtocol(protocol);
      
      protocol.writeFieldEnd();
    }
    if (this.credentials != null) {
      
      protocol.writeFieldBegin(CREDENTIALS_FIELD);
      
      this.credentials.write(protocol);
      
      protocol.writeFieldEnd();
    }
    // Ends the field list; read() loops until it sees this type-0 marker.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
    
  }
  
  public boolean hasSubtitle(){
    return this.subtitle != null;
  }
  
  public void setRegion(String region){
    this.region = region;
  }
  
  public boolean hasRegion() {
    return this.region != null;
  }
  
  public void setCode(String code){
    this.code = code;
  }
  
  public boolean hasCode() {
    return this.code != null;
  }
  
  public void setZone(String zone){
    this.zone = zone;
  }
  
  
  public boolean hasZone() {
    return this.zone != null;
  }
  
  public boolean hasLocation(){
    return this.location != null;
  }
  
}
