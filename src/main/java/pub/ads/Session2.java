package pub.ads;

import org.json.JSONObject;

/**
 * Session record with an optional user id (1), session token (2) and coordinates (10, a nested
 * Bundle2). Null means absent throughout.
 */
public class Session2
  implements Record4  {
  
  public final static FieldDesc USER_ID_FIELD = new FieldDesc("E8754EFE0B2EE0B4BDFB667A1276F51F", (byte)(11), (short)(1), CryptoHelper2.getInstance());
  public final static FieldDesc SESSION_TOKEN_FIELD = new FieldDesc("765013AC7959DFCAAB5E5E53CDF20638", (byte)(11), (short)(2), CryptoHelper2.getInstance());
  /**
   * Built with the same name argument as Login.PROFILE_FIELD. In binary form the two are told
   * apart only by id and by which record reads them.
   */
  public final static FieldDesc COORDINATES_FIELD = new FieldDesc("144BC4A5AA8B853723950F62359DB6D8", (byte)(12), (short)(10), CryptoHelper2.getInstance());
  
  private final static StructDesc STRUCT_DESC = new StructDesc("");
  
  private String sessionToken;
  private String userId;
  private Bundle2 coordinates;
  
  
  public boolean hasSessionToken(){
    return this.sessionToken != null;
  }
  
  
  public Session2(){
    super();
  }
  
  
  
  /**
   * Getters return null when the field is absent. The Bundle2 returned is the instance held here,
   * not a copy.
   */
  public String getSessionToken(){
    return this.sessionToken;
  }
  
  public String getUserId(){
    return this.userId;
  }
  
  public Bundle2 getCoordinates(){
    return this.coordinates;
  }
  
  
  
  
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    
    validate();
    try {
      // A missing key leaves the field unchanged, so reading JSON into an existing session keeps
      // values the JSON omits.
      if (jsonObject.has(USER_ID_FIELD.getJsonName())) {
        this.userId = jsonObject.optString(USER_ID_FIELD.getJsonName());
      }
      
      if (jsonObject.has(SESSION_TOKEN_FIELD.getJsonName())) {
        this.sessionToken = jsonObject.optString(SESSION_TOKEN_FIELD.getJsonName());
      }
      
      if (jsonObject.has(COORDINATES_FIELD.getJsonName())) {
        // Coordinates are replaced before the nested read. A non-object value passes null to
        // Bundle2.readJson.
        this.coordinates = new Bundle2();
        this.coordinates.readJson(jsonObject.optJSONObject(COORDINATES_FIELD.getJsonName()));
      }
      
    } catch (Exception e) {
      throw new SerializationException(e);
    }
    
    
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
      // Unknown ids and mismatched types are skipped. A repeated id keeps the last value read.
      switch(field.id) // identifier refers to field
      {
        case 1 :
          if (field.type == 11)
          {
            this.userId = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 2 :
          if (field.type == 11)
          {
            this.sessionToken = protocol.readString();
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 10 :
          if (field.type == 12)
          {
            this.coordinates = new Bundle2();
            this.coordinates.readFields(protocol);
            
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
  
  
  
  @Override
  public boolean equals(Object that) {
    
    if (that == null) {
      return false;
    }
    if (that instanceof Session2) {
      return isEqualTo((Session2) that);
    }
    
    return false;
  }
  
  public boolean isEqualTo(Session2 that) {
    
    if (that == null) {
      return false;
    }
    
    boolean thisHasUserId = this.hasUserId();
    boolean thatHasUserId = that.hasUserId();
    if (thisHasUserId || thatHasUserId) {
      if (!(thisHasUserId && thatHasUserId && (this.userId.equals(that.userId))))
      {
        return false;
      }
    }
    
    boolean thisHasSessionToken = this.hasSessionToken();
    boolean thatHasSessionToken = that.hasSessionToken();
    if (thisHasSessionToken || thatHasSessionToken) {
      if (!(thisHasSessionToken && thatHasSessionToken && (this.sessionToken.equals(that.sessionToken))))
      {
        return false;
      }
    }
    
    boolean thisHasCoordinates = this.hasCoordinates();
    boolean thatHasCoordinates = that.hasCoordinates();
    if (thisHasCoordinates || thatHasCoordinates) {
      // Coordinates compare through Bundle2.equalsBundle. Both absent counts as equal, one absent
      // does not.
      if (!(thisHasCoordinates && thatHasCoordinates && (this.coordinates.equalsBundle(that.coordinates))))
      {
        return false;
      }
    }
    return true;
  }
  
  
  @Override
  public int hashCode() {
    // A constant hash stays consistent with isEqualTo whatever fields are set.
    return 0;
  }
  
  
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    validate();
    try {
      
      if (this.userId != null) {
        String preuserId;
        preuserId = this.userId;
        jsonObject.put(USER_ID_FIELD.getJsonName(), preuserId);
        
      }
      
      if (this.sessionToken != null) {
        String presessionToken;
        presessionToken = this.sessionToken;
        jsonObject.put(SESSION_TOKEN_FIELD.getJsonName(), presessionToken);
        
      }
      
      if (this.coordinates != null) {
        Bundle2 precoordinates;
        precoordinates = this.coordinates;
        JSONObject coordinatesJson = new JSONObject();
        precoordinates.writeJson(coordinatesJson);
        jsonObject.put(COORDINATES_FIELD.getJsonName(), coordinatesJson);
        
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
    
  }
  
  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    
    protocol.writeStructBegin(STRUCT_DESC);
    
    // Null fields are omitted, so a session with nothing set writes only the stop marker.
    if (this.userId != null) {
      
      protocol.writeFieldBegin(USER_ID_FIELD);
      
      protocol.writeString(this.userId);
      
      protocol.writeFieldEnd();
    }
    if (this.sessionToken != null) {
      
      protocol.writeFieldBegin(SESSION_TOKEN_FIELD);
      
      protocol.writeString(this.sessionToken);
      
      protocol.writeFieldEnd();
    }
    if (this.coordinates != null) {
      
      protocol.writeFieldBegin(COORDINATES_FIELD);
      
      this.coordinates.writeFields(protocol);
      
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
    
  }
  
  public boolean hasUserId(){
    return this.userId != null;
  }
  
  public boolean hasCoordinates(){
    return this.coordinates != null;
  }
  
  
  public void validate() {
    
  }
  
}
