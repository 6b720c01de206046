/*
 * Holds six optional strings, an optional nested AuthToken and a boolean, and converts them to and
 * from JSON and a field-by-field Protocol stream. The strings and the token use null for absent
 * and are left out of the output when null. enabled, being a primitive, is always written, and
 * presence records whether it was ever assigned. Setters and has-methods let callers build or
 * inspect a Session before it is serialized. The AuthToken is converted through its own readJson,
 * writeJson, read and write methods.
 */
package pub.ads;

import org.json.JSONObject;

public class Session implements Record4 {
  private static final StructDesc structDesc = new StructDesc("");
  
  public static final FieldDesc nameKey = new FieldDesc("30123B77AC261F5472986A806898DAF5", (byte) 11, (short)1, CryptoHelper2.getInstance());

  public static final FieldDesc labelKey = new FieldDesc("8BE2A521026F6151B134AFF8D6871626", (byte) 11, (short)2, CryptoHelper2.getInstance());

  public static final FieldDesc codeKey = new FieldDesc("0A9E9B283B9B9712AED9F6FB48841964", (byte) 11, (short)3, CryptoHelper2.getInstance());

  public static final FieldDesc urlKey = new FieldDesc("67530442273D154BD3B477AFE9BC2187", (byte) 11, (short)4, CryptoHelper2.getInstance());

  public static final FieldDesc regionKey = new FieldDesc("1E7EF3DABF0DD3D2D9391C12E5959DCB", (byte) 11, (short)5, CryptoHelper2.getInstance());

  public static final FieldDesc zoneKey = new FieldDesc("549C925BED48AE6465D06B7E24B4CD80", (byte) 11, (short)6, CryptoHelper2.getInstance());

  public static final FieldDesc settingsKey = new FieldDesc("61FB06D9A8AD2F0D160FC6F79EB3E458", (byte) 12, (short)7, CryptoHelper2.getInstance());

  public static final FieldDesc enabledKey = new FieldDesc("C54F60E4E93FE9EB370639A68C584209", (byte) 2, (short)8, CryptoHelper2.getInstance());

  private String name;

  private String label;

  private String code;

  private String url;

  private String region;

  private String zone;

  private AuthToken settings;

  private boolean enabled;

  /**
   * Holds one flag, set whenever enabled is assigned from JSON, from the stream or through
   * setEnabled. A primitive cannot be null, so this flag is the only record that the boolean was
   * given.
   */
  private boolean[] presence;

  public Session() {
    // Sized for the single primitive field, enabled, whose flag lives at index 0.
    presence = new boolean[1];
  }

  public void validate(){
  }

  public void setUrl(String url){
    this.url = url;
  }

  public boolean hasUrl(){
    return url != null;
  }

  /**
   * Passing null makes the name absent again, so both toJson and writeToProtocol omit it.
   */
  public void setName(String name){
    this.name = name;
  }

  @Override
  public void mergeFromJson(JSONObject json) throws SerializationException {
    validate();
    try{
    	// Each present key overwrites its string field. A JSON null becomes an empty string and a
    	// number becomes its text, following optString.
    	if(json.has(nameKey.getName())){
        name = json.optString(nameKey.getName());
    	}
    	if(json.has(labelKey.getName())){
        label = json.optString(labelKey.getName());
    	}
    	if(json.has(codeKey.getName())){
        code = json.optString(codeKey.getName());
    	}
    	if(json.has(urlKey.getName())){
        url = json.optString(urlKey.getName());
    	}
    	if(json.has(regionKey.getName())){
        region = json.optString(regionKey.getName());
    	}
    	if(json.has(zoneKey.getName())){
        zone = json.optString(zoneKey.getName());
    	}
    	if(json.has(settingsKey.getName())){
        // settings is replaced by a fresh AuthToken filled through readJson. When the value is not
        // an object, optJSONObject hands null to readJson.
        settings = new AuthToken();
        settings.readJson(json.optJSONObject(settingsKey.getName()));
    	}
    	if(json.has(enabledKey.getName())){
        // optBoolean yields false for anything other than a boolean or the text true/false. The
        // presence flag is set even in that case.
        enabled = json.optBoolean(enabledKey.getName());
        setEnabledPresent(true);
    	}
    }catch(Exception ex){
    	throw new SerializationException(ex);
    }
  }

  /**
   * Stores the given token as is. Null makes hasSettings false and drops field 7 from both
   * outputs.
   */
  public void setSettings(AuthToken settings){
    this.settings = settings;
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
      // Ids 1 to 6 are read as strings (type 11), 7 as a nested AuthToken (type 12) and 8 as the
      // boolean (type 2). A mismatched type or an unknown id is skipped.
      switch (field.id){
        case 1:
          if (field.type == 11)
            name = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 2:
          if (field.type == 11)
            label = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 3:
          if (field.type == 11)
            code = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 4:
          if (field.type == 11)
            url = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 5:
          if (field.type == 11)
            region = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 6:
          if (field.type == 11)
            zone = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 7:
          if (field.type == 12){
            settings = new AuthToken();
            settings.read(prot);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 8:
          if (field.type == 2){
            enabled = prot.readBool();
            setEnabledPresent(true);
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

  /**
   * Assigning through here, rather than relying on the default, records presence even when the
   * value is false.
   */
  public void setEnabled(boolean enabled){
    this.enabled = enabled;
    setEnabledPresent(true);
  }

  public boolean hasName(){
    return name != null;
  }

  public boolean isEqualTo(Session other){
    // The string and settings fields treat absent on both sides as equal. enabled is compared by
    // value alone, so a Session that never received enabled equals one that set it to false.
    return (other != null) &&
          ((!hasName() && !other.hasName()) || (hasName() && other.hasName() && name.equals(other.name))) &&
          ((!hasLabel() && !other.hasLabel()) || (hasLabel() && other.hasLabel() && label.equals(other.label))) &&
          ((!hasCode() && !other.hasCode()) || (hasCode() && other.hasCode() && code.equals(other.code))) &&
          ((!hasUrl() && !other.hasUrl()) || (hasUrl() && other.hasUrl() && url.equals(other.url))) &&
          ((!hasRegion() && !other.hasRegion()) || (hasRegion() && other.hasRegion() && region.equals(other.region))) &&
          ((!hasZone() && !other.hasZone()) || (hasZone() && other.hasZone() && zone.equals(other.zone))) &&
          ((!hasSettings() && !other.hasSettings()) || (hasSettings() && other.hasSettings() && settings.isEqualTo(other.settings))) &&
          enabled == other.enabled;
  }

  @Override
  public boolean equals(Object other){
    return (other != null) && (other instanceof Session) && isEqualTo((Session)other);
  }

  @Override
  public int hashCode(){
    return 0;
  }

  public void setLabel(String label){
    this.label = label;
  }

  @Override
  public void toJson(JSONObject json) throws SerializationException {
    validate();
    try{
		if(name != null){
			json.put(nameKey.getName(), name);
		}
		if(label != null){
			json.put(labelKey.getName(), label);
		}
		if(code != null){
			json.put(codeKey.getName(), code);
		}
		if(url != null){
			json.put(urlKey.getName(), url);
		}
		if(region != null){
			json.put(regionKey.getName(), region);
		}
		if(zone != null){
			json.put(zoneKey.getName(), zone);
		}
		if(settings != null){
	      JSONObject newObject = new JSONObject();
	      settings.writeJson(newObject);
	      json.put(settingsKey.getName(), newObject);
		}
		// enabled is always put, so an unset flag is written as its default false. Reading that
		// JSON back then marks it present.
		json.put(enabledKey.getName(), enabled);
		}catch(Exception ex){
			throw new SerializationException(ex);
		}
  }

  @Override
  public void writeToProtocol(Protocol prot) throws SerializationException {
    validate();
    prot.writeStructBegin(structDesc);
    if(name != null){
      prot.writeFieldBegin(nameKey);
      prot.writeString(name);
      prot.writeFieldEnd();
    }
    if(label != null){
      prot.writeFieldBegin(labelKey);
      prot.writeString(label);
      prot.writeFieldEnd();
    }
    if(code != null){
      prot.writeFieldBegin(codeKey);
      prot.writeString(code);
      prot.writeFieldEnd();
    }
    if(url != null){
      prot.writeFieldBegin(urlKey);
      prot.writeString(url);
      prot.writeFieldEnd();
    }
    if(region != null){
      prot.writeFieldBegin(regionKey);
      prot.writeString(region);
      prot.writeFieldEnd();
    }
    if(zone != null){
      prot.writeFieldBegin(zoneKey);
      prot.writeString(zone);
      prot.writeFieldEnd();
    }
    // settings writes itself through AuthToken.write, the counterpart of the read call in
    // readFromProtocol.
    if(settings != null){
      prot.writeFieldBegin(settingsKey);
      settings.write(prot);
      prot.writeFieldEnd();
    }
      // enabled has no null state, so field 8 is written unconditionally, after settings and just
      // before the stop marker.
      prot.writeFieldBegin(enabledKey);
      prot.writeBool(this.enabled);
      prot.writeFieldEnd();
    prot.writeFieldStop();
    prot.writeStructEnd();
 }

  public boolean hasRegion(){
    return region != null;
  }

  /**
   * Index 0 belongs to enabled. setEnabled only ever sets this flag to true; only passing false
   * here clears it.
   */
  public void setEnabledPresent(boolean value){ presence[0] = value; }

  public boolean hasLabel(){
    return label != null;
  }

  public void setRegion(String region){
    this.region = region;
  }

  public void setCode(String code){
    this.code = code;
  }

  public boolean hasCode(){
    return code != null;
  }

  public void setZone(String zone){
    this.zone = zone;
  }

  public boolean hasZone(){
    return zone != null;
  }

  public boolean hasSettings(){
    return settings != null;
  }

}
