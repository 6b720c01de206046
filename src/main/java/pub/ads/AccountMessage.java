/*
 * Carries one account record, a name string and four 64-bit timestamps, and maps it to and from
 * JSON and a field-tagged binary protocol using field ids 1 to 5. The name is emitted only when
 * non-null, while all four timestamps are always emitted, as 0 when never set. presenceFlags
 * records timestamps supplied through setters, fromJson or readFrom, but serialization and
 * equality never consult it. AccountListMessage builds and serializes these records as its list
 * elements.
 */
package pub.ads;

import org.json.JSONObject;

public class AccountMessage
  implements JsonSerializable {
  private static final StructDesc messageName = new StructDesc("");
  /**
   * Type 11 is the string type readFrom accepts for id 1; ids 2 to 5 use type 10, read with
   * readI64.
   */
  public static final FieldDesc nameTag = (new FieldDesc("047266E8BE2EB92E8C7338B59FF33AD8", (byte)11, (short)1, SecondaryCipher.getInstance()));
  public static final FieldDesc createdAtTag = (new FieldDesc("5512A61DDB9F900E5F94750E9BBEF463", (byte)10, (short)2, SecondaryCipher.getInstance()));
  public static final FieldDesc modifiedAtTag = (new FieldDesc("AB5936B0E990CBC7D1CA0672E52610DF", (byte)10, (short)3, SecondaryCipher.getInstance()));
  public static final FieldDesc lastLoginTag = (new FieldDesc("3C88CC4D9DCCBE3B937792D79685319A", (byte)10, (short)4, SecondaryCipher.getInstance()));
  public static final FieldDesc expiresAtTag = (new FieldDesc("1CCF241DF181027E6FEF28D7CECA89EC", (byte)10, (short)5, SecondaryCipher.getInstance()));
  private String name;
  private long createdAt;
  private long modifiedAt;
  private long lastLogin;
  private long expiresAt;
  /**
   * Four slots for the four timestamps; name has no slot and signals absence by being null.
   */
  private boolean[] presenceFlags = new boolean[4];

  public long getLastLogin() {
    return this.lastLogin;
  }
  
  public void setLastLoginPresent(boolean present) {
    this.presenceFlags[3] = present;
  }

  public String getName() {
    return this.name;
  }

  public void setModifiedAt(long modifiedAtValue) {
    this.modifiedAt = modifiedAtValue;
    setModifiedAtPresent(true);
  }
  public void setName(String nameValue) {
    this.name = nameValue;
  }


	
  @Override
	public void fromJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      // An absent key leaves the field's earlier value in place, since reset() clears nothing.
      if (jsonObj.has(nameTag.getName()))
      {
        this.name = jsonObj.optString(nameTag.getName());
      }
      
      if (jsonObj.has(createdAtTag.getName())) {
        // optLong yields 0 when the value cannot be read as a number, and the field is then still
        // marked present.
        this.createdAt = jsonObj.optLong(createdAtTag.getName());
        setCreatedAtPresent(true);
      } 
      if (jsonObj.has(modifiedAtTag.getName())) {
        this.modifiedAt = jsonObj.optLong(modifiedAtTag.getName());
        setModifiedAtPresent(true);
      } 
      if (jsonObj.has(lastLoginTag.getName())) {
        this.lastLogin = jsonObj.optLong(lastLoginTag.getName());
        setExpiresAtPresent(true);
      } 
      if (jsonObj.has(expiresAtTag.getName())) {
        this.expiresAt = jsonObj.optLong(expiresAtTag.getName());
        setLastLoginPresent(true);
      } 
    } catch (Exception ex) {
      throw new SerializationException(ex);
    } 
  }


  
  @Override
  public void readFrom(Protocol prot) throws SerializationException {
    prot.readStructBegin();

    while (true) {
      FieldDesc field = prot.readFieldBegin();
      
      if (field.type == 0) {
        break;
      }
      
      switch (field.id) {
        case 1:
          if (field.type == 11) {
            // A mismatched type falls through to skip, which consumes the value so the next
            // readFieldBegin starts at a field boundary.
            this.name = prot.readString(); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;

        
        case 2:
          if (field.type == 10) {
            this.createdAt = prot.readI64();
            setCreatedAtPresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 3:
          if (field.type == 10) {
            this.modifiedAt = prot.readI64();
            setModifiedAtPresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 4:
          if (field.type == 10) {
            this.lastLogin = prot.readI64();
            setExpiresAtPresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 5:
          if (field.type == 10) {
            this.expiresAt = prot.readI64();
            setLastLoginPresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        // Unknown ids are skipped, so input carrying extra fields still reads.
        default:
          ProtocolUtil.skip(prot, field.type);
          break;
      } 
      prot.readFieldEnd();
    } 
    
    prot.readStructEnd();
    reset();
  }
  public void setCreatedAtPresent(boolean present) {
    this.presenceFlags[0] = present;
  }

  public boolean isSameAs(AccountMessage rhs) {
    // name is compared by presence, then content; the timestamps are compared by value without
    // looking at presenceFlags, so a never-set timestamp equals one set to 0.
    return (rhs != null && ((!hasName() && !rhs.hasName()) || (hasName() && rhs.hasName() && this.name.equals(rhs.name))) && this.createdAt == rhs.createdAt && this.modifiedAt == rhs.modifiedAt && this.lastLogin == rhs.lastLogin && this.expiresAt == rhs.expiresAt);
  }




  
  @Override
  public boolean equals(Object rhs) {
    return (rhs != null && rhs instanceof AccountMessage) ? 
      isSameAs((AccountMessage)rhs) : 
      false;
  }
  
  @Override
  public int hashCode() {
    // A constant hash keeps equal records equal in hash, at the price of every record sharing one
    // bucket.
    return 0;
  }
  public void setLastLogin(long lastLoginValue) {
    this.lastLogin = lastLoginValue;
    setExpiresAtPresent(true);
  }

  
  @Override
  public void toJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      String t = null;
      if (this.name != null) {
        t = this.name;
        jsonObj.put(nameTag.getName(), t);
      } 
      
      // Timestamps are written unconditionally, so an unset one appears as 0 and comes back
      // through fromJson flagged present.
      Long d = Long.valueOf(this.createdAt);
      jsonObj.put(createdAtTag.getName(), d);
      Long u = Long.valueOf(this.modifiedAt);
      jsonObj.put(modifiedAtTag.getName(), u);
      Long l = Long.valueOf(this.lastLogin);
      jsonObj.put(lastLoginTag.getName(), l);
      Long e = Long.valueOf(this.expiresAt);
      jsonObj.put(expiresAtTag.getName(), e);
    } catch (Exception ex) {
      throw new SerializationException(ex);
    } 
  }


  
  @Override
  public void writeTo(Protocol prot) throws SerializationException {
    reset();

    prot.writeStructBegin(messageName);
    
    // A null name omits field 1 entirely, and readFrom then leaves the reader's name as it was.
    if (this.name != null) {
      prot.writeFieldBegin(nameTag);
      prot.writeString(this.name);
      prot.writeFieldEnd();
    } 

    // Unlike the name, each timestamp field is written even when its value is 0.
    prot.writeFieldBegin(createdAtTag);
    prot.writeI64(this.createdAt);
    prot.writeFieldEnd();
    
    prot.writeFieldBegin(modifiedAtTag);
    prot.writeI64(this.modifiedAt);
    prot.writeFieldEnd();
    
    prot.writeFieldBegin(lastLoginTag);
    prot.writeI64(this.lastLogin);
    prot.writeFieldEnd();
    
    prot.writeFieldBegin(expiresAtTag);
    prot.writeI64(this.expiresAt);
    prot.writeFieldEnd();

    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  public void setModifiedAtPresent(boolean present) {
    this.presenceFlags[1] = present;
  }
  public boolean hasName() {
    return (this.name != null);
  }


  
  public long getExpiresAt() {
    return this.expiresAt;
  }
  public long getModifiedAt() {
    return this.modifiedAt;
  }
  public void setExpiresAt(long expiresAtValue) {
    this.expiresAt = expiresAtValue;
    setLastLoginPresent(true);
  }
  public void setExpiresAtPresent(boolean present) {
    this.presenceFlags[2] = present;
  }
  
  /**
   * With an empty body, the calls to reset() at the start and end of each conversion leave every
   * field unchanged.
   */
  public void reset() {}
}
