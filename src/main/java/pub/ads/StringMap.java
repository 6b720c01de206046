/*
 * Keeps an optional Hashtable of string keys to string values and serialises it either as a nested
 * JSON object under MAP_DESC's name or as a Protocol map field with id 1. A null table means
 * absent and is never written. putEntry creates the table on first use, and the copy constructor
 * builds a new table holding the same key and value references. Equality compares the whole
 * tables, so insertion order never matters.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class StringMap implements Record4
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  private Hashtable entries;
  public static final FieldDesc MAP_DESC = 
       new FieldDesc("48100120DC153DFF331FE381452731F5", (byte)13,(short) 1, CryptoHelper.getInstance());
           
    
  public StringMap() {}

  public StringMap(StringMap other)
  {
    // When the source has no table, this one stays null too, so hasEntries and matches agree with
    // the source.
    if (other.hasEntries()) {
      Hashtable newHashtable = new Hashtable();
      Object key = null;
    	Enumeration keys = other.entries.keys();
    	while(keys.hasMoreElements()) { 
    		key = keys.nextElement();
    		newHashtable.put(key, other.entries.get(key)); 
    	}
    	entries = newHashtable;
    }
  }

  public Hashtable getEntries() {
    return entries;
  }
  
  /**
   * Hashtable rejects null keys and values with NullPointerException, so both arguments must be
   * non-null.
   */
  public void putEntry(String s, String s2) {
	    if(entries==null) { entries=new Hashtable();}
	    entries.put(s, s2);
  }

  /**
  * Reads the fields from a JSON object
  */
  
  public void readJson(JSONObject json)
  throws SerializationException
  {
    validate();
	  
    try {
      if (json.has(StringMap.MAP_DESC.getName())) {
        JSONObject jmap_0 = (JSONObject) json.optJSONObject(StringMap.MAP_DESC.getName());
        // Capacity is twice the key count, for example 6 for a three-key object; each value is
        // taken through optString, so non-string JSON values arrive as their text form.
        entries = new Hashtable(jmap_0.length() * 2);
        Iterator iter_0 = jmap_0.keys();
        while(iter_0.hasNext()) {
          String elm2_0 = (String) iter_0.next();
          String elm_0 = (String) jmap_0.optString(elm2_0);
          entries.put(elm2_0, elm_0);
        }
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
    MapHeader map_header_0;
    String key_0;
    String value_0;

    prot.readStructBegin();
    while (true) {
      FieldDesc field = prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }

      switch (field.id)
      {
        case 1:
          if (field.type == ((byte) 13)) {
            // Keys and values alternate on the wire, one readString each, for map_header_0.size
            // pairs; a later duplicate key overwrites the earlier value.
            map_header_0 = prot.readMapBegin();
            entries = new Hashtable();
            for (int i_0 = 0; i_0 < map_header_0.size; i_0++) {
              key_0 = prot.readString();
              value_0 = prot.readString();
              entries.put(key_0, value_0);
            }
            prot.readMapEnd();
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

  
  
  
  public boolean hasEntries() { return entries!=null; }
  

  
  public void validate() {}


  /**
  *  Returns true if the record matches this one
  */ 

  public boolean matches(StringMap other_)
  {
    if (other_==null) { return false; }

    boolean same = true;
    {
      // Hashtable.equals compares key-to-value mappings, so two maps built in different orders
      // match.
      same &= (hasEntries() && other_.hasEntries() && entries.equals(other_.entries)) ||
              (!hasEntries() && !other_.hasEntries());          
    }    

    return same;
  }  
    
    
  /**
  *  Overides the equals comparator method
  */
  
  @Override
  public int hashCode() {
    return 0;
  }
    
  @Override
  public boolean equals(Object x_) {
    if (x_== null || !(x_ instanceof StringMap)) { return false; }
    return matches((StringMap) x_);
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
      if (entries!=null) {
        JSONObject jmap_0 = new JSONObject();
        Enumeration iter_0 = entries.keys();
        while(iter_0.hasMoreElements()) {
          String elm_0 = (String) iter_0.nextElement();
          jmap_0.put(elm_0, (String)entries.get(elm_0));
        } 
        json.put(StringMap.MAP_DESC.getName(), jmap_0);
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

    prot.writeStructBegin(StringMap.STRUCT_DESC);
    if (entries!=null) {
      prot.writeFieldBegin(StringMap.MAP_DESC);
      MapHeader _map;
      // Both key and value type codes are 11, and the size taken here equals the number of pairs
      // the loop writes; pair order follows the Hashtable's enumeration, which read does not
      // depend on.
      _map = new MapHeader((byte) 11,(byte) 11,entries.size());
      prot.writeMapBegin(_map);
      Enumeration keys_0 = entries.keys();
      while (keys_0.hasMoreElements()) {
        String key_0 = (String) keys_0.nextElement();
        prot.writeString((String)key_0);
        prot.writeString((String)entries.get((String)key_0));
      }
      prot.writeMapEnd();
      prot.writeFieldEnd();
    }  
  
    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  
    
}
