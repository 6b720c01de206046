/*
 * Holds one optional string key and one optional string value and moves them between memory and
 * two encodings. In a JSONObject, each field sits under the name its FieldDesc reports. In a
 * Protocol stream, each field is framed by its numeric id and type code. Both readers leave
 * untouched any field the input lacks, and both writers omit null fields, so null means absent
 * throughout. Equality goes field by field through matches, and NameValueList relies on that when
 * comparing vectors of these.
 */
package pub.ads;

import org.json.JSONObject;

public class NameValue implements Record4
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  private String key;
  /**
   * Descriptor for the key: id 1 and type code 11, the same pair that read checks before accepting
   * a string into key.
   */
  public static final FieldDesc KEY_DESC = 
       new FieldDesc("A8258F4AB4338E6512F4E5F4FA11263E", (byte)11,(short) 1, CryptoHelper.getInstance());
  private String value;
  public static final FieldDesc VALUE_DESC = 
       new FieldDesc("1929901A289615491C11B7613B0D2117", (byte)11,(short) 2, CryptoHelper.getInstance());
           
    
  public NameValue() {
  }

  public NameValue(String k, String v){
	  this();
	  key=k;
	  value=v;
  }
  
  /**
  * Reads the fields from a JSON object
  */
  
  public void readJson(JSONObject json)
  throws SerializationException
  {
    validate();
	  
    try {
      // Only keys present in the object are assigned, so reading into an already filled instance
      // keeps any field the JSON omits; a failure from the JSON calls, including a null argument,
      // reaches callers wrapped in SerializationException.
      if (json.has(NameValue.KEY_DESC.getName()))
        key = (String)json.optString(NameValue.KEY_DESC.getName());
      if (json.has(NameValue.VALUE_DESC.getName()))
        value = (String)json.optString(NameValue.VALUE_DESC.getName());
  
    } catch (Exception x_) {
      throw new SerializationException(x_);
    }
  }

  /**
  * Reads the fields from a protocol
  */
  
  public void read(Protocol prot)
  throws SerializationException
  {
    prot.readStructBegin();
    while (true) {
      FieldDesc field = prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }

      // A known id whose type code differs from the declared one is skipped rather than read, and
      // unknown ids are skipped too, so extra fields do not break reading; a repeated id
      // overwrites the earlier value.
      switch (field.id)
      {
        case 1:
          if (field.type == ((byte) 11)) {
            key = prot.readString();
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 2:
          if (field.type == ((byte) 11)) {
            value = prot.readString();
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(prot, field.type);
      }
      prot.readFieldEnd();
    }
    prot.readStructEnd();
    validate();
  }

  
  
  
  public boolean hasKey() { return key!=null; }
  public String getKey() { return key; }

  
  
  public boolean hasValue() { return value!=null; }
  public String getValue() { return value; }

  
  
  public void validate() {}


  /**
  *  Returns true if the record matches this one
  */ 

  public boolean matches(NameValue other_)
  {
    if (other_==null) { return false; }

    boolean same = true;
    {
      // Two nulls count as equal here; one null against one string does not.
      same &= (hasKey() && other_.hasKey() && key.equals(other_.key)) ||
              (!hasKey() && !other_.hasKey());          
    }
    {
      same &= (hasValue() && other_.hasValue() && value.equals(other_.value)) ||
              (!hasValue() && !other_.hasValue());          
    }    

    return same;
  }  
    
    
  /**
  *  Overides the equals comparator method
  */
  
  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals whatever the field values are.
    return 0;
  }
    
  @Override
  public boolean equals(Object x_) {
    if (x_== null || !(x_ instanceof NameValue)) { return false; }
    return matches((NameValue) x_);
  }

  
  /**
  *  Different write methods for the Comms Protocol or JSON
  */

  /**
  * Writes the fields to a JSON object
  */
  
  public void writeJson(JSONObject json)
  throws SerializationException
  {
    validate();
    try {
      if (key!=null) {
        String x_ = (String)key;
        json.put(NameValue.KEY_DESC.getName(), x_);
      }  
      if (value!=null) {
        String x_ = (String)value;
        json.put(NameValue.VALUE_DESC.getName(), x_);
      }  
 
    } catch (Exception x_) {
      throw new SerializationException(x_);
    }    
  }
  
  
  
  /**
  * Writes the fields to a protocol
  */

  public void write(Protocol prot)
  throws SerializationException
  {
    validate();

    prot.writeStructBegin(NameValue.STRUCT_DESC);
    if (key!=null) {
      prot.writeFieldBegin(NameValue.KEY_DESC);
      prot.writeString((String)key);
      prot.writeFieldEnd();
    }  
    if (value!=null) {
      prot.writeFieldBegin(NameValue.VALUE_DESC);
      prot.writeString((String)value);
      prot.writeFieldEnd();
    }  
  
    // The stop marker is what ends read's loop on the other side, since it yields a field whose
    // type is 0.
    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  
    
}
