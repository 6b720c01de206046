/*
 * Holds an optional name, an optional description and a nested Settings3, with the same JSON and
 * Protocol conversions as the other records. mergeFromJson and readFromProtocol assign only what
 * the input carries. toJson and writeToProtocol emit only non-null fields, so a Profile with every
 * field null turns into an empty object or struct. details is handled by calling the same four
 * methods on Settings3, and isEqualTo recurses into it.
 */
package pub.ads;

import org.json.JSONObject;

public class Profile implements Record4 {
  private static final StructDesc structDesc = new StructDesc("");
  
  public static final FieldDesc nameKey = new FieldDesc("85793B7B99B52FBE66C85AF6FFF0FD95", (byte) 11, (short)1, CryptoHelper2.getInstance());

  public static final FieldDesc descriptionKey = new FieldDesc("8B13DBBD41AD196C2EDF44A22E751BFD", (byte) 11, (short)2, CryptoHelper2.getInstance());

  public static final FieldDesc detailsKey = new FieldDesc("144BC4A5AA8B853723950F62359DB6D8", (byte) 12, (short)3, CryptoHelper2.getInstance());

  private String name;

  private String description;

  private Settings3 details;

  public void validate(){
  }

  @Override
  public void mergeFromJson(JSONObject json) throws SerializationException {
    validate();
    try{
    	// optString turns a JSON null into an empty string and any other value into its text, so
    	// hasName becomes true for any present key.
    	if(json.has(nameKey.getName())){
        name = json.optString(nameKey.getName());
    	}
    	if(json.has(descriptionKey.getName())){
        description = json.optString(descriptionKey.getName());
    	}
    	if(json.has(detailsKey.getName())){
        // details is rebuilt, not merged: the new Settings3 holds only what this nested object
        // carries.
        details = new Settings3();
        details.mergeFromJson(json.optJSONObject(detailsKey.getName()));
    	}
    }catch(Exception ex){
    	throw new SerializationException(ex);
    }
  }

  @Override
  public void readFromProtocol(Protocol prot) throws SerializationException {
    prot.readStructBegin();
    for (;;){
      FieldDesc field = prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0){
        prot.readStructEnd();
        validate();
        return;
      }
      switch (field.id){
        case 1:
          if (field.type == 11)
            name = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 2:
          if (field.type == 11)
            description = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 3:
          if (field.type == 12){
            details = new Settings3();
            details.readFromProtocol(prot);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;

        default:
          ProtocolUtil.skip(prot, field.type);
      }  
      // readFieldEnd follows every field, skipped ones included, before the next header is read.
      prot.readFieldEnd();
    }
  }

  public boolean hasName(){
    return name != null;
  }

  public boolean isEqualTo(Profile other){
    // Each field must be absent on both sides or present and equal on both. Any difference inside
    // details, as judged by Settings3.isEqualTo, makes the profiles unequal.
    return (other != null) &&
          ((!hasName() && !other.hasName()) || (hasName() && other.hasName() && name.equals(other.name))) &&
          ((!hasDescription() && !other.hasDescription()) || (hasDescription() && other.hasDescription() && description.equals(other.description))) &&
          ((!hasDetails() && !other.hasDetails()) || (hasDetails() && other.hasDetails() && details.isEqualTo(other.details)));
  }

  @Override
  public boolean equals(Object other){
    return (other != null) && (other instanceof Profile) && isEqualTo((Profile)other);
  }

  @Override
  public int hashCode(){
    return 0;
  }

  public boolean hasDescription(){
    return description != null;
  }

  @Override
  public void toJson(JSONObject json) throws SerializationException {
    validate();
    try{
		if(name != null){
			json.put(nameKey.getName(), name);
		}
		if(description != null){
			json.put(descriptionKey.getName(), description);
		}
		// A non-null details is written even when all its strings are null, so hasDetails stays
		// true after a JSON round trip.
		if(details != null){
	      JSONObject newObject = new JSONObject();
	      details.toJson(newObject);
	      json.put(detailsKey.getName(), newObject);
		}
		}catch(Exception ex){
			throw new SerializationException(ex);
		}
  }
  @Override
  public void writeToProtocol(Protocol prot) throws SerializationException {
    validate();
    prot.writeStructBegin(structDesc);
    // Fields go out in id order 1 to 3. The reader dispatches by id, so it does not rely on that
    // order.
    if(name != null){
      prot.writeFieldBegin(nameKey);
      prot.writeString(name);
      prot.writeFieldEnd();
    }
    if(description != null){
      prot.writeFieldBegin(descriptionKey);
      prot.writeString(description);
      prot.writeFieldEnd();
    }
    if(details != null){
      prot.writeFieldBegin(detailsKey);
      details.writeToProtocol(prot);
      prot.writeFieldEnd();
    }
    prot.writeFieldStop();
    prot.writeStructEnd();
 }

  public boolean hasDetails(){
    return details != null;
  }

  public Settings3 getDetails(){
    return details;
  }

}
