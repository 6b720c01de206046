package pub.ads;

import org.json.JSONObject;

/**
 * Pairs an optional Account2 profile (id 1, nested record) with an optional password (id 2).
 */
public class Login
  implements Record4  {
  
  /**
   * Type code 12 marks a nested record. read() only descends into Account2 when the incoming field
   * carries that code.
   */
  public final static FieldDesc PROFILE_FIELD = new FieldDesc("144BC4A5AA8B853723950F62359DB6D8", (byte)(12), (short)(1), CryptoHelper2.getInstance());
  public final static FieldDesc PASSWORD_FIELD = new FieldDesc("C1F0BE954F7640DA7C29B052FFE881B0", (byte)(11), (short)(2), CryptoHelper2.getInstance());
  
  private final static StructDesc STRUCT_DESC = new StructDesc("");
  
  private String password;
  private Account2 profile;
  
  
  public boolean hasProfile(){
    return this.profile != null;
  }
  
  
  
  public Login(){
    super();
  }
  
  
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    
    validate();
    try {
      if (jsonObject.has(PROFILE_FIELD.getJsonName())) {
        // The profile is replaced before its fields are read, so a failure partway leaves a partly
        // filled Account2 here. If the key holds something other than a JSON object, optJSONObject
        // yields null and the nested read fails with SerializationException, which is wrapped
        // again below.
        this.profile = new Account2();
        this.profile.readJson(jsonObject.optJSONObject(PROFILE_FIELD.getJsonName()));
      }
      
      if (jsonObject.has(PASSWORD_FIELD.getJsonName())) {
        this.password = jsonObject.optString(PASSWORD_FIELD.getJsonName());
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
      switch(field.id) // identifier refers to field
      {
        case 1 :
          if (field.type == 12)
          {
            // A fresh Account2 is made for each occurrence, so a repeated id 1 discards the
            // earlier profile rather than merging into it.
            this.profile = new Account2();
            this.profile.read(protocol);
            
          } else
          {
            ProtocolUtil.skip(protocol, field.type);
          }
          
          break;
        case 2 :
          if (field.type == 11)
          {
            this.password = protocol.readString();
            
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
    if (that instanceof Login) {
      return isEqualTo((Login) that);
    }
    
    return false;
  }
  
  public boolean isEqualTo(Login that) {
    
    if (that == null) {
      return false;
    }
    
    boolean thisHasProfile = this.hasProfile();
    boolean thatHasProfile = that.hasProfile();
    if (thisHasProfile || thatHasProfile) {
      // Profiles compare field by field through Account2.isEqualTo, not by reference.
      if (!(thisHasProfile && thatHasProfile && (this.profile.isEqualTo(that.profile))))
      {
        return false;
      }
    }
    
    boolean thisHasPassword = this.hasPassword();
    boolean thatHasPassword = that.hasPassword();
    if (thisHasPassword || thatHasPassword) {
      if (!(thisHasPassword && thatHasPassword && (this.password.equals(that.password))))
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    return 0;
  }
  
  
  
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    validate();
    try {
      
      if (this.profile != null) {
        Account2 preprofile;
        preprofile = this.profile;
        // The profile is nested as its own JSON object under the profile key, the shape readJson
        // expects back.
        JSONObject profileJson = new JSONObject();
        preprofile.writeJson(profileJson);
        jsonObject.put(PROFILE_FIELD.getJsonName(), profileJson);
      }
      if (this.password != null) {
        String prepassword;
        prepassword = this.password;
        jsonObject.put(PASSWORD_FIELD.getJsonName(), prepassword);
        
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
    
  }
  
  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    
    protocol.writeStructBegin(STRUCT_DESC);
    
    if (this.profile != null) {
      
      protocol.writeFieldBegin(PROFILE_FIELD);
      
      this.profile.write(protocol);
      
      protocol.writeFieldEnd();
    }
    if (this.password != null) {
      
      protocol.writeFieldBegin(PASSWORD_FIELD);
      
      protocol.writeString(this.password);
      
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
    
  }
  
  public boolean hasPassword(){
    return this.password != null;
  }
  
  public void validate() {
    
  }
  
  /**
   * Setters store the references as given, so the Account2 passed in is the one this Login holds.
   */
  public void setPassword(String pass){
    password = pass;
  }
  public void setProfile(Account2 acc){
    profile = acc;
  }
}
