package pub.ads;

import org.json.JSONObject;

/**
 * Record with a single optional string value. Null means absent in reads, writes and comparisons.
 */
public class AuthToken
  implements Record4  {
  
  public final static FieldDesc VALUE_FIELD = new FieldDesc("7030620B04DC8937F8C2AEC8DFA786B2", (byte)(11), (short)(1), CryptoHelper2.getInstance());
  
  private final static StructDesc STRUCT_DESC = new StructDesc("");
  
  private String value;
  
  
  public boolean hasValue(){
    return this.value != null;
  }
  
  public AuthToken(){
    super();
  }
  
  public AuthToken(String value){
    this();
    
    this.value = value;
  }
  
  @Override
  public void readJson(JSONObject jsonObject) throws SerializationException {
    
    validate();
    try {
      // A missing key leaves the current value unchanged instead of clearing it.
      if (jsonObject.has(VALUE_FIELD.getJsonName())) {
        this.value = jsonObject.optString(VALUE_FIELD.getJsonName());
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
      // Only id 1 with type 11 is taken, and anything else is skipped. A repeated id 1 keeps the
      // last value read.
      switch(field.id) // identifier refers to field
      {
        case 1 :
          if (field.type == 11)
          {
            this.value = protocol.readString();
            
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
    if (that instanceof AuthToken) {
      return isEqualTo((AuthToken) that);
    }
    
    return false;
  }
  
  
  public boolean isEqualTo(AuthToken that) {
    
    if (that == null) {
      return false;
    }
    
    boolean thisHasValue = this.hasValue();
    boolean thatHasValue = that.hasValue();
    // Two tokens without a value compare equal, while one missing and one present do not.
    if (thisHasValue || thatHasValue) {
      if (!(thisHasValue && thatHasValue && (this.value.equals(that.value))))
      {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // A constant hash stays consistent with isEqualTo for any value.
    return 0;
  }
  
  
  public void validate() {
    
  }
  
  @Override
  public void writeJson(JSONObject jsonObject) throws SerializationException {
    validate();
    try {
      
      if (this.value != null) {
        String prevalue;
        prevalue = this.value;
        jsonObject.put(VALUE_FIELD.getJsonName(), prevalue);
        
      }
    } catch (Exception e) {
      throw new SerializationException(e);
    }
    
  }
  
  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    
    protocol.writeStructBegin(STRUCT_DESC);
    
    if (this.value != null) {
      
      protocol.writeFieldBegin(VALUE_FIELD);
      
      protocol.writeString(this.value);
      
      protocol.writeFieldEnd();
    }
    // Written even when value is null, so an empty record still reads back as one with no value.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
    
  }
  
}
