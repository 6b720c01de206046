package pub.ads;

import org.json.JSONObject;

/**
 * Record holding an optional username and password. A null field counts as absent in every read,
 * write and comparison path below.
 */
public class Credentials
  implements Record4  {
  
  /**
   * Field id 1 with type code 11, the code read() accepts as a string. The binary reader matches
   * on the id, not on the name.
   */
  public final static FieldDesc USERNAME_FIELD = new FieldDesc("6A14B96CF88CE24445672776450D357F", (byte)(11), (short)(1), CryptoHelper2.getInstance());
  public final static FieldDesc PASSWORD_FIELD = new FieldDesc("E5CB640153CD8E198FD8092EBEFF22CB", (byte)(11), (short)(2), CryptoHelper2.getInstance());
  
  private final static StructDesc STRUCT_DESC = new StructDesc("");
  
  private String username;
  private String password;
  
  
  public boolean hasUsername(){
    return this.username != null;
  }
  
  public Credentials(){
    super();
  }
  
  public Credentials(String username,String password){
    this();
    
    this.username = username;
    this.password = password;
  }
  
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    
    validate();
    try {
      // A key missing from the JSON leaves the current value in place, so reading into a used
      // instance merges rather than resets.
      if (jsonObject.has(USERNAME_FIELD.getJsonName())) {
        this.username = jsonObject.optString(USERNAME_FIELD.getJsonName());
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
      // Unknown ids, and known ids with an unexpected type, are skipped rather than rejected, so
      // records carrying extra fields still read. A repeated id overwrites the earlier value.
      switch(field.id) // identifier refers to field
      {
        case 1 :
          if (field.type == 11)
          {
            this.username = protocol.readString();
            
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
    if (that instanceof Credentials) {
      return isEqualTo((Credentials) that);
    }
    
    return false;
  }
  
  public boolean isEqualTo(Credentials that) {
    
    if (that == null) {
      return false;
    }
    
    boolean thisHasUsername = this.hasUsername();
    boolean thatHasUsername = that.hasUsername();
    // Absent on both sides counts as equal, absent on one side only does not. An empty string is
    // present, so it differs from null.
    if (thisHasUsername || thatHasUsername) {
      if (!(thisHasUsername && thatHasUsername && (this.username.equals(that.username))))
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
    // A constant keeps hashCode consistent with isEqualTo whatever fields are set.
    return 0;
  }
  
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    validate();
    try {
      
      if (this.username != null) {
        String preusername;
        preusername = this.username;
        jsonObject.put(USERNAME_FIELD.getJsonName(), preusername);
        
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
    
    // Null fields are left out of the output entirely rather than written empty.
    if (this.username != null) {
      
      protocol.writeFieldBegin(USERNAME_FIELD);
      
      protocol.writeString(this.username);
      
      protocol.writeFieldEnd();
    }
    if (this.password != null) {
      
      protocol.writeFieldBegin(PASSWORD_FIELD);
      
      protocol.writeString(this.password);
      
      protocol.writeFieldEnd();
    }
    // The stop marker is what ends the reader's loop. Without it read() would keep consuming past
    // this record.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
    
  }
  
  public boolean hasPassword(){
    return this.password != null;
  }
  
  public void validate() {
    
  }
  
}
