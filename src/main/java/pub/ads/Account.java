/*
 * Holds an optional title and a nested Profile, and moves them between JSON objects and a
 * field-by-field Protocol stream; the nested part is handed to Profile's matching methods. JSON
 * keys come from the FieldDesc names, and the stream uses their ids 1 and 2 and their type codes.
 * Null means absent: a null field is left out of the output, and input that lacks a field leaves
 * it unchanged.
 */
package pub.ads;

import org.json.JSONObject;

public class Account implements Record4 {
  private static final StructDesc structDesc = new StructDesc("");
  
  public static final FieldDesc titleKey = new FieldDesc("820F23FF6483AD162C23C785D7943EA9", (byte) 11, (short)1, CryptoHelper2.getInstance());

  public static final FieldDesc profileKey = new FieldDesc("CD480DD09F3C405667586CCC0CAF53A1", (byte) 12, (short)2, CryptoHelper2.getInstance());

  private String title;

  private Profile profile;

  public void validate(){
  }

  @Override
  public void mergeFromJson(JSONObject json) throws SerializationException {
    validate();
    try{
    	if(json.has(titleKey.getName())){
        title = json.optString(titleKey.getName());
    	}
    	if(json.has(profileKey.getName())){
        // A present key replaces profile with a new Profile rather than merging into it. If the
        // value is not an object, optJSONObject gives null and the nested call fails. The failure
        // surfaces as a SerializationException, and profile has already been replaced by then.
        profile = new Profile();
        profile.mergeFromJson(json.optJSONObject(profileKey.getName()));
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
      // A known id with an unexpected type code is skipped like an unknown id, which keeps the
      // stream aligned. A repeated id overwrites the value read earlier.
      switch (field.id){
        case 1:
          if (field.type == 11)
            title = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 2:
          if (field.type == 12){
            profile = new Profile();
            profile.readFromProtocol(prot);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;

        default:
          ProtocolUtil.skip(prot, field.type);
      }  
      prot.readFieldEnd();
    }
  }

  public boolean hasTitle(){
    return title != null;
  }

  public boolean isEqualTo(Account other){
    // Null on both sides counts as equal: two null titles pass, while a null title against "x"
    // fails.
    return (other != null) &&
          ((!hasTitle() && !other.hasTitle()) || (hasTitle() && other.hasTitle() && title.equals(other.title))) &&
          ((!hasProfile() && !other.hasProfile()) || (hasProfile() && other.hasProfile() && profile.isEqualTo(other.profile)));
  }

  @Override
  public boolean equals(Object other){
    return (other != null) && (other instanceof Account) && isEqualTo((Account)other);
  }

  @Override
  public int hashCode(){
    // A constant keeps hashCode consistent with equals.
    return 0;
  }

  public Profile getProfile(){
    return profile;
  }

  @Override
  public void toJson(JSONObject json) throws SerializationException {
    validate();
    try{
		if(title != null){
			json.put(titleKey.getName(), title);
		}
		if(profile != null){
	      JSONObject newObject = new JSONObject();
	      profile.toJson(newObject);
	      json.put(profileKey.getName(), newObject);
		}
		}catch(Exception ex){
			throw new SerializationException(ex);
		}
  }

  @Override
  public void writeToProtocol(Protocol prot) throws SerializationException {
    validate();
    prot.writeStructBegin(structDesc);
    if(title != null){
      prot.writeFieldBegin(titleKey);
      prot.writeString(title);
      prot.writeFieldEnd();
    }
    if(profile != null){
      prot.writeFieldBegin(profileKey);
      profile.writeToProtocol(prot);
      prot.writeFieldEnd();
    }
    prot.writeFieldStop();
    prot.writeStructEnd();
 }

  public boolean hasProfile(){
    return profile != null;
  }

}
