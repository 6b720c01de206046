/*
 * Holds an item with optional title and description strings and four long values, and serialises
 * it to a JSONObject or a Protocol stream using six FieldDesc constants with ids 1 through 6.
 * Presence of the strings is tracked by null, while each long has a slot in presenceFlags that the
 * readers set when the field arrives. The writers skip null strings but always emit all four
 * longs. As a result, a record written and read back has every long marked present, with 0 for any
 * value never set. Fields missing from the input keep their previous values.
 */
package pub.ads;

import org.json.JSONObject;

public class Record implements Record4
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  /**
   * Slots 0 to 3 belong to startTime, endTime, lastAccess and version, in that order, as the four
   * setters below assign them.
   */
  private boolean[] presenceFlags = new boolean[4];
  
  private String title;
  public static final FieldDesc TITLE_DESC = 
       new FieldDesc("0189FC789FB51A68F1EE0ECE368137F2", (byte)11,(short) 1, CryptoHelper.getInstance());
  private String description;
  public static final FieldDesc DESCRIPTION_DESC = 
       new FieldDesc("DC9C7A8AAFAA2A039704963B58B15E5D", (byte)11,(short) 2, CryptoHelper.getInstance());
  private long startTime;
  public static final FieldDesc START_TIME_DESC = 
       new FieldDesc("529090C41405D4FE5E3AE5F7E21919F4", (byte)10,(short) 3, CryptoHelper.getInstance());
  private long endTime;
  public static final FieldDesc END_TIME_DESC = 
       new FieldDesc("CDE37517FE98828802284AD3A98A2B6B", (byte)10,(short) 4, CryptoHelper.getInstance());
  private long lastAccess;
  public static final FieldDesc LAST_ACCESS_DESC = 
       new FieldDesc("E6DEDA347C250292F95432E3D38796E1", (byte)10,(short) 5, CryptoHelper.getInstance());
  private long version;
  public static final FieldDesc VERSION_DESC = 
       new FieldDesc("6D345FDA77B081EE64CF3CE27F7EC749", (byte)10,(short) 6, CryptoHelper.getInstance());
           
    
  public Record() {}

  /**
  * Reads the fields from a JSON object
  */
  
  public void readJson(JSONObject json)
  throws SerializationException
  {
    validate();
	  
    try {
      // Each key is checked with has before reading, so only supplied fields change; an instance
      // reused across calls keeps earlier values for omitted keys.
      if (json.has(Record.TITLE_DESC.getName()))
        title = (String)json.optString(Record.TITLE_DESC.getName());
      if (json.has(Record.DESCRIPTION_DESC.getName()))
        description = (String)json.optString(Record.DESCRIPTION_DESC.getName());
      if (json.has(Record.START_TIME_DESC.getName())) {
        // optLong falls back to 0 when the value cannot be read as a number, and the flag is set
        // regardless, so a key holding non-numeric text still marks the field present with 0.
        startTime = (long)json.optLong(Record.START_TIME_DESC.getName());
        setStartTimePresent(true);
      }
      if (json.has(Record.END_TIME_DESC.getName())) {
        endTime = (long)json.optLong(Record.END_TIME_DESC.getName());
        setEndTimePresent(true);
      }
      if (json.has(Record.LAST_ACCESS_DESC.getName())) {
        lastAccess = (long)json.optLong(Record.LAST_ACCESS_DESC.getName());
        setLastAccessPresent(true);
      }
      if (json.has(Record.VERSION_DESC.getName())) {
        version = (long)json.optLong(Record.VERSION_DESC.getName());
        setVersionPresent(true);
      }

  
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

      // Cases follow the ids in the descriptors, and each accepts its field only when the wire
      // type code equals the one declared there (11 for the strings, 10 for the longs); otherwise
      // the value is skipped and any presence flag is left as it was.
      switch (field.id)
      {
        case 1:
          if (field.type == ((byte) 11)) {
            title = prot.readString();
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 2:
          if (field.type == ((byte) 11)) {
            description = prot.readString();
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 3:
          if (field.type == ((byte) 10)) {
            startTime = prot.readLong();
            // Presence is recorded only on this path, after a successful readLong; a skipped
            // mismatch leaves the flag unchanged.
            setStartTimePresent(true);
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 4:
          if (field.type == ((byte) 10)) {
            endTime = prot.readLong();
            setEndTimePresent(true);
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 5:
          if (field.type == ((byte) 10)) {
            lastAccess = prot.readLong();
            setLastAccessPresent(true);
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 6:
          if (field.type == ((byte) 10)) {
            version = prot.readLong();
            setVersionPresent(true);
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

  
  
  
  public boolean hasTitle() { return title!=null; }

    
  
  public boolean hasDescription() { return description!=null; }

  public void setStartTimePresent(boolean flag) { presenceFlags[0]=flag; }  

  public void setEndTimePresent(boolean flag) { presenceFlags[1]=flag; }  

  public void setLastAccessPresent(boolean flag) { presenceFlags[2]=flag; }  

  public void setVersionPresent(boolean flag) { presenceFlags[3]=flag; }  


  
  public void validate() {}


  /**
  *  Returns true if the record matches this one
  */ 

  public boolean matches(Record other_)
  {
    if (other_==null) { return false; }

    boolean same = true;
    {
      same &= (hasTitle() && other_.hasTitle() && title.equals(other_.title)) ||
              (!hasTitle() && !other_.hasTitle());          
    }
    {
      same &= (hasDescription() && other_.hasDescription() && description.equals(other_.description)) ||
              (!hasDescription() && !other_.hasDescription());          
    }
    {
      // The longs are compared by value alone, without the presence flags, so a field never set
      // and a field read as 0 compare equal.
      same &= startTime == other_.startTime;
    }
    {
      same &= endTime == other_.endTime;
    }
    {
      same &= lastAccess == other_.lastAccess;
    }
    {
      same &= version == other_.version;
    }    

    return same;
  }  
    
    
  /**
  *  Overides the equals comparator method
  */
  
  @Override
  public int hashCode() {
    // A constant hash stays consistent with matches, whichever fields differ.
    return 0;
  }
    
  @Override
  public boolean equals(Object x_) {
    if (x_== null || !(x_ instanceof Record)) { return false; }
    return matches((Record) x_);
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
      if (title!=null) {
        String x_ = (String)title;
        json.put(Record.TITLE_DESC.getName(), x_);
      }  
      if (description!=null) {
        String x_ = (String)description;
        json.put(Record.DESCRIPTION_DESC.getName(), x_);
      }  
 
      // Written without a presence check, so a record whose startTime was never assigned still
      // produces this key with 0.
      Long l_ = (long)startTime;
      json.put(Record.START_TIME_DESC.getName(), l_);


      l_ = (long)endTime;
      json.put(Record.END_TIME_DESC.getName(), l_);


      l_ = (long)lastAccess;
      json.put(Record.LAST_ACCESS_DESC.getName(), l_);

 
      l_ = (long)version;
      json.put(Record.VERSION_DESC.getName(), l_);

 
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

    prot.writeStructBegin(Record.STRUCT_DESC);
    if (title!=null) {
      prot.writeFieldBegin(Record.TITLE_DESC);
      prot.writeString((String)title);
      prot.writeFieldEnd();
    }  
    if (description!=null) {
      prot.writeFieldBegin(Record.DESCRIPTION_DESC);
      prot.writeString((String)description);
      prot.writeFieldEnd();
    }  
  
    // As in writeJson, each long field goes out even when its flag is false, between the optional
    // strings and the stop marker.
    prot.writeFieldBegin(Record.START_TIME_DESC);
    prot.writeLong((long)startTime);
    prot.writeFieldEnd();

    
    prot.writeFieldBegin(Record.END_TIME_DESC);
    prot.writeLong((long)endTime);
    prot.writeFieldEnd();

    
    prot.writeFieldBegin(Record.LAST_ACCESS_DESC);
    prot.writeLong((long)lastAccess);
    prot.writeFieldEnd();

    
    prot.writeFieldBegin(Record.VERSION_DESC);
    prot.writeLong((long)version);
    prot.writeFieldEnd();


    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  
    
}
