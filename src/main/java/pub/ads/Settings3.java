/*
 * Holds three optional strings, three ints, and two more optional strings, and converts them to
 * and from JSON and a field-by-field Protocol stream. It is the nested details record of Profile.
 * Strings use null for absent and are omitted when null. rows, cols and depth are always emitted,
 * and presence notes which of them were assigned from input. Reading assigns only the fields the
 * input carries, so values on a reused instance persist when the input lacks them.
 */
package pub.ads;

import org.json.JSONObject;

public class Settings3 implements Record4 {
  private static final StructDesc structDesc = new StructDesc("");
  
  public static final FieldDesc nameKey = new FieldDesc("1DB238A1846FA7C1300F1CD5D4AA2DED", (byte) 11, (short)1, CryptoHelper2.getInstance());

  public static final FieldDesc labelKey = new FieldDesc("DDD986FE949B8E919C1E0A3B725F7967", (byte) 11, (short)2, CryptoHelper2.getInstance());

  public static final FieldDesc descriptionKey = new FieldDesc("2C68367A83813A506DFE471D9D9DE8E0", (byte) 11, (short)3, CryptoHelper2.getInstance());

  public static final FieldDesc rowsKey = new FieldDesc("67530442273D154BD3B477AFE9BC2187", (byte) 8, (short)4, CryptoHelper2.getInstance());

  public static final FieldDesc colsKey = new FieldDesc("1E7EF3DABF0DD3D2D9391C12E5959DCB", (byte) 8, (short)5, CryptoHelper2.getInstance());

  public static final FieldDesc depthKey = new FieldDesc("9451646212C9D5DE2FB01A846A91B509", (byte) 8, (short)6, CryptoHelper2.getInstance());

  public static final FieldDesc urlKey = new FieldDesc("E229ECB4D2DCF64B8E47065D93C57442", (byte) 11, (short)7, CryptoHelper2.getInstance());

  public static final FieldDesc tokenKey = new FieldDesc("02D14A18A5E796DEF1D973CAF8920A70", (byte) 11, (short)8, CryptoHelper2.getInstance());

  private String name;

  private String label;

  private String description;

  private int rows;

  private int cols;

  private int depth;

  private String url;

  private String token;


  /**
   * Three flags for the int fields: index 0 is rows, 1 is cols and 2 is depth, each set through
   * the matching setXPresent method.
   */
  private boolean[] presence;

  public Settings3() {
    presence = new boolean[3];
  }

  public void validate(){
  }

  @Override
  public void mergeFromJson(JSONObject json) throws SerializationException {
    validate();
    try{
    	// A string field takes the JSON value only when its key is present; a JSON null becomes an
    	// empty string.
    	if(json.has(nameKey.getName())){
        name = json.optString(nameKey.getName());
    	}
    	if(json.has(labelKey.getName())){
        label = json.optString(labelKey.getName());
    	}
    	if(json.has(descriptionKey.getName())){
        description = json.optString(descriptionKey.getName());
    	}
    	// optInt gives 0 when the value is not a number, and the flag is still set. For example, a
    	// rows value of "abc" stores 0 with presence[0] true, while "12" stores 12.
    	if(json.has(rowsKey.getName())){
        rows = json.optInt(rowsKey.getName());
        setRowsPresent(true);
    	}
    	if(json.has(colsKey.getName())){
        cols = json.optInt(colsKey.getName());
        setColsPresent(true);
    	}
    	if(json.has(depthKey.getName())){
        depth = json.optInt(depthKey.getName());
        setDepthPresent(true);
    	}
    	if(json.has(urlKey.getName())){
        url = json.optString(urlKey.getName());
    	}
    	if(json.has(tokenKey.getName())){
        token = json.optString(tokenKey.getName());
    	}
    }catch(Exception ex){
    	throw new SerializationException(ex);
    }
  }

  @Override
  public void readFromProtocol(Protocol prot) throws SerializationException {
    prot.readStructBegin();
    // Fields missing from the stream keep their prior values. rows, cols and depth are not reset,
    // so reading into a reused instance can keep old numbers.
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
            label = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 3:
          if (field.type == 11)
            description = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 4:
          // Ids 4 to 6 are 32-bit ints (type 8) read with readI32; ids 1 to 3, 7 and 8 are
          // strings.
          if (field.type == 8){
            rows = prot.readI32();
            setRowsPresent(true);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 5:
          if (field.type == 8){
            cols = prot.readI32();
            setColsPresent(true);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 6:
          if (field.type == 8){
            depth = prot.readI32();
            setDepthPresent(true);
          }
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 7:
          if (field.type == 11)
            url = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;
        case 8:
          if (field.type == 11)
            token = prot.readString();
          else
            ProtocolUtil.skip(prot, field.type);
          break;

        default:
          ProtocolUtil.skip(prot, field.type);
      }  
      prot.readFieldEnd();
    }
  }

  public boolean hasName(){
    return name != null;
  }

  /**
   * The ints compare by value alone, so rows never set (0) equals rows set explicitly to 0. The
   * strings use the absent-on-both-sides rule.
   */
  public boolean isEqualTo(Settings3 other){
    return (other != null) &&
          ((!hasName() && !other.hasName()) || (hasName() && other.hasName() && name.equals(other.name))) &&
          ((!hasLabel() && !other.hasLabel()) || (hasLabel() && other.hasLabel() && label.equals(other.label))) &&
          ((!hasDescription() && !other.hasDescription()) || (hasDescription() && other.hasDescription() && description.equals(other.description))) &&
          rows == other.rows &&
          cols == other.cols &&
          depth == other.depth &&
          ((!hasUrl() && !other.hasUrl()) || (hasUrl() && other.hasUrl() && url.equals(other.url))) &&
          ((!hasToken() && !other.hasToken()) || (hasToken() && other.hasToken() && token.equals(other.token)));
  }

  @Override
  public boolean equals(Object other){
    return (other != null) && (other instanceof Settings3) && isEqualTo((Settings3)other);
  }

  @Override
  public int hashCode(){
    // A constant keeps hashCode consistent with equals, since equal instances then always share a
    // hash.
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
		if(label != null){
			json.put(labelKey.getName(), label);
		}
		if(description != null){
			json.put(descriptionKey.getName(), description);
		}
		// The three ints are always emitted, defaulting to 0, so a round trip through toJson and
		// mergeFromJson turns every presence flag on.
		json.put(rowsKey.getName(), rows);
		json.put(colsKey.getName(), cols);
		json.put(depthKey.getName(), depth);
		if(url != null){
			json.put(urlKey.getName(), url);
		}
		if(token != null){
			json.put(tokenKey.getName(), token);
		}
		}catch(Exception ex){
			throw new SerializationException(ex);
		}
  }

  public boolean hasUrl(){
    return url != null;
  }

  @Override
  public void writeToProtocol(Protocol prot) throws SerializationException {
    validate();
    prot.writeStructBegin(structDesc);
    // Strings are written only when non-null. An empty string therefore survives the trip, while
    // null is omitted.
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
    if(description != null){
      prot.writeFieldBegin(descriptionKey);
      prot.writeString(description);
      prot.writeFieldEnd();
    }
      // rows, cols and depth are written unconditionally, in id order 4 to 6, between the optional
      // description and url fields.
      prot.writeFieldBegin(rowsKey);
      prot.writeI32(this.rows);
      prot.writeFieldEnd();
      prot.writeFieldBegin(colsKey);
      prot.writeI32(this.cols);
      prot.writeFieldEnd();
      prot.writeFieldBegin(depthKey);
      prot.writeI32(this.depth);
      prot.writeFieldEnd();
    if(url != null){
      prot.writeFieldBegin(urlKey);
      prot.writeString(url);
      prot.writeFieldEnd();
    }
    if(token != null){
      prot.writeFieldBegin(tokenKey);
      prot.writeString(token);
      prot.writeFieldEnd();
    }
    prot.writeFieldStop();
    prot.writeStructEnd();
 }

  public boolean hasToken(){
    return token != null;
  }

  /**
   * Marks rows as explicitly set; passing false clears the flag without touching the value.
   */
  public void setRowsPresent(boolean value){ presence[0] = value; }

  public void setColsPresent(boolean value){ presence[1] = value; }

  public void setDepthPresent(boolean value){ presence[2] = value; }

  /**
   * Returns 0 when cols was never assigned.
   */
  public int getCols(){
    return cols;
  }

  public String getLabel(){
    return label;
  }

  public boolean hasLabel(){
    return label != null;
  }

  /**
   * Null when the name was never assigned or was omitted from the input.
   */
  public String getName(){
    return name;
  }

  public String getDescription(){
    return description;
  }

  /**
   * Returns 0 both when rows was unset and when it was set to 0; only presence tells these apart.
   */
  public int getRows(){
    return rows;
  }

}
