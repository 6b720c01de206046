/*
 * Carries two boolean switches and three 64-bit times, and maps them to and from JSON and a
 * field-tagged binary protocol with field ids 1 to 5. Every field is a primitive, so toJson and
 * writeTo always emit all five, with false or 0 for values never set. fromJson and readFrom assign
 * only the fields they find and mark each one in presenceFlags; nothing in this class reads those
 * flags back.
 */
package pub.ads;

import org.json.JSONObject;

public class SettingsMessage
  implements JsonSerializable
{
  private static final StructDesc messageName = new StructDesc("");
  /**
   * Type 2 is the boolean type and type 10 the 64-bit type, matching the readBool and readI64
   * branches in readFrom.
   */
  public static final FieldDesc enabledTag = (new FieldDesc("E3EE8A59A6B7437456321E227843D2A4", (byte)2, (short)1, SecondaryCipher.getInstance()));
  public static final FieldDesc visibleTag = (new FieldDesc("1433B349CBB28796956C3CFC01AFBDEF", (byte)2, (short)2, SecondaryCipher.getInstance()));
  public static final FieldDesc startTimeTag = (new FieldDesc("81A0860CCC05B19DDD7658818C6C60FA43BF003FAEC5C5F704860512ABC855C5", (byte)10, (short)3, SecondaryCipher.getInstance()));
  public static final FieldDesc endTimeTag = (new FieldDesc("5EFAF188BD4815D2AF4080FD6150621BA152B874DE89E07FAE7B3367E87D8412", (byte)10, (short)4, SecondaryCipher.getInstance()));
  public static final FieldDesc updatedAtTag = (new FieldDesc("252BE53700891325747EB7A00E50A013", (byte)10, (short)5, SecondaryCipher.getInstance()));
  private boolean enabled;
  private boolean visible;
  private long startTime;
  private long endTime;
  private long updatedAt;
  /**
   * One slot per field in id order: 0 enabled, 1 visible, 2 startTime, 3 endTime, 4 updatedAt.
   */
  private boolean[] presenceFlags = new boolean[5];

  
  public void setEndTimePresent(boolean present) {
    this.presenceFlags[3] = present;
  }


	
  @Override
	public void fromJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      // An absent key leaves the earlier value and flag in place, since reset() clears nothing.
      if (jsonObj.has(enabledTag.getName())) {
        // optBoolean returns false for a value it cannot read as a boolean, and the field is still
        // flagged present.
        this.enabled = jsonObj.optBoolean(enabledTag.getName());
        setEnabledPresent(true);
      } 
      if (jsonObj.has(visibleTag.getName())) {
        this.visible = jsonObj.optBoolean(visibleTag.getName());
        setVisiblePresent(true);
      } 
      if (jsonObj.has(startTimeTag.getName())) {
        this.startTime = jsonObj.optLong(startTimeTag.getName());
        setStartTimePresent(true);
      } 
      if (jsonObj.has(endTimeTag.getName())) {
        this.endTime = jsonObj.optLong(endTimeTag.getName());
        setEndTimePresent(true);
      } 
      if (jsonObj.has(updatedAtTag.getName())) {
        this.updatedAt = jsonObj.optLong(updatedAtTag.getName());
        setUpdatedAtPresent(true);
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
      
      // Type 0 ends the struct; writeTo emits it through writeFieldStop after the fifth field.
      if (field.type == 0) {
        break;
      }
      
      switch (field.id) {
        case 1:
          if (field.type == 2) {
            this.enabled = prot.readBool();
            setEnabledPresent(true); break;
          } 
          // A wrong type for a known id is skipped rather than rejected, so the field keeps its
          // prior value and flag.
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 2:
          if (field.type == 2) {
            this.visible = prot.readBool();
            setVisiblePresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 3:
          if (field.type == 10) {
            this.startTime = prot.readI64();
            setStartTimePresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 4:
          if (field.type == 10) {
            this.endTime = prot.readI64();
            setEndTimePresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        case 5:
          if (field.type == 10) {
            this.updatedAt = prot.readI64();
            setUpdatedAtPresent(true); break;
          } 
          ProtocolUtil.skip(prot, field.type);
          break;
        
        default:
          // Unknown ids are consumed by skip, so input with extra fields still reads.
          ProtocolUtil.skip(prot, field.type);
          break;
      } 
      prot.readFieldEnd();
    } 
    
    prot.readStructEnd();
    reset();
  }
  public void setEnabledPresent(boolean present) {
    this.presenceFlags[0] = present;
  }


  
  public boolean isVisible() {
    return this.visible;
  }
  
  public boolean isSameAs(SettingsMessage rhs) {
    // Equality compares all five values directly and ignores presenceFlags, so an unset field
    // equals one set to false or 0.
    return (rhs != null && this.enabled == rhs.enabled && this.visible == rhs.visible && this.startTime == rhs.startTime && this.endTime == rhs.endTime && this.updatedAt == rhs.updatedAt);
  }



  
  @Override
  public boolean equals(Object rhs) {
    return (rhs != null && rhs instanceof SettingsMessage) ? 
      isSameAs((SettingsMessage)rhs) : 
      false;
  }
  
  @Override
  public int hashCode() {
    // Returning 0 for every instance stays consistent with equals, since equal objects share the
    // value.
    return 0;
  }

  
  /**
   * This empty body is what the calls at the start and end of each conversion run, so they change
   * no state.
   */
  public void reset() {}

  
  @Override
  public void toJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      Boolean em = Boolean.valueOf(this.enabled);
      jsonObj.put(enabledTag.getName(), em);
      Boolean vm = Boolean.valueOf(this.visible);
      jsonObj.put(visibleTag.getName(), vm);
      Long s = Long.valueOf(this.startTime);
      jsonObj.put(startTimeTag.getName(), s);
      Long e = Long.valueOf(this.endTime);
      jsonObj.put(endTimeTag.getName(), e);
      Long u = Long.valueOf(this.updatedAt);
      jsonObj.put(updatedAtTag.getName(), u);
    } catch (Exception ex) {
      throw new SerializationException(ex);
    } 
  }


  
  @Override
  public void writeTo(Protocol prot) throws SerializationException {
    reset();

    // Fields are written in id order 1 to 5 even when unset, so a round trip through readFrom
    // flags all five present.
    prot.writeStructBegin(messageName);
    
    prot.writeFieldBegin(enabledTag);
    prot.writeBool(this.enabled);
    prot.writeFieldEnd();

    prot.writeFieldBegin(visibleTag);
    prot.writeBool(this.visible);
    prot.writeFieldEnd();

    prot.writeFieldBegin(startTimeTag);
    prot.writeI64(this.startTime);
    prot.writeFieldEnd();

    prot.writeFieldBegin(endTimeTag);
    prot.writeI64(this.endTime);
    prot.writeFieldEnd();

    prot.writeFieldBegin(updatedAtTag);
    prot.writeI64(this.updatedAt);
    prot.writeFieldEnd();

    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  public void setVisiblePresent(boolean present) {
    this.presenceFlags[1] = present;
  }
  public void setUpdatedAtPresent(boolean present) {
    this.presenceFlags[4] = present;
  }
  public void setStartTimePresent(boolean present) {
    this.presenceFlags[2] = present;
  }
}
