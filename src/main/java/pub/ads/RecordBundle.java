/*
 * Bundles an optional Settings2 object with an optional list of Record elements and serialises
 * both, as a JSON object or as a Protocol struct where settings use id 1 and the records list uses
 * id 20. Settings are handed to Settings2's own fromJson, toJson, read, write and isSameAs, and
 * each record to Record's methods, so this class only frames the two fields. A null field means
 * absent: readers leave it as it was when the input lacks it, and writers omit it. Both writers
 * emit settings before records, but read accepts either order because it dispatches on id.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordBundle implements Record4
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  private Vector records;
  public static final FieldDesc RECORDS_DESC = 
       new FieldDesc("4A5352C25CABFA5C1DE6BB12E121EB35", (byte)15,(short) 20, CryptoHelper.getInstance());
  private Settings2 settings;
  public static final FieldDesc SETTINGS_DESC = 
       new FieldDesc("5180CC5FC03A9FE4E3249F20B1358588", (byte)12,(short) 1, CryptoHelper.getInstance());
           
    
  public RecordBundle() {}

  /**
  * Reads the fields from a JSON object
  */
  
  public void readJson(JSONObject json)
  throws SerializationException
  {
    validate();
	  
    try {
      if (json.has(RecordBundle.SETTINGS_DESC.getName())) {
        // A fresh Settings2 replaces any earlier one before it is filled, so no settings values
        // carry over from a previous read.
        settings = new Settings2();
        settings.fromJson((JSONObject)json.optJSONObject(RecordBundle.SETTINGS_DESC.getName()));
      }
      if (json.has(RecordBundle.RECORDS_DESC.getName())) {
        JSONArray jarr_0 = (JSONArray) json.optJSONArray(RecordBundle.RECORDS_DESC.getName());
        // The vector is sized by the array length, so a five-element array starts it with capacity
        // five; any element that is not a JSON object fails in Record.readJson and surfaces as
        // SerializationException.
        records = new Vector(jarr_0.length());
        Record elm_0 = null;
        for (int i_0=0; i_0 < jarr_0.length(); i_0++) {
          elm_0 = new Record();
          elm_0.readJson((JSONObject)jarr_0.optJSONObject(i_0));
          records.addElement(elm_0);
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
    ListHeader _list;
    Record elm_0 = null;

    prot.readStructBegin();
    while (true) {
      FieldDesc field = prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }

      switch (field.id)
      {
        case 20:
          if (field.type == ((byte) 15)) {
            _list = prot.readListBegin();
            records = new Vector();
            // Exactly _list.size records are read, each consuming its own struct up to its stop
            // marker, before readListEnd.
            for (int i_0 = 0; i_0 < _list.size; i_0++) {
              elm_0 = new Record();
              elm_0.read(prot);
              records.addElement(elm_0);
            }
            prot.readListEnd();
          } else {
            ProtocolUtil.skip(prot, field.type);
          }
          break;
        case 1:
          if (field.type == ((byte) 12)) {
            settings = new Settings2();
            settings.read(prot);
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

  
  
  
  public boolean hasRecords() { return records!=null; }
  /**
   * Stores the caller's vector itself; write later casts every element to Record.
   */
  public void setRecords(Vector records) { this.records = records; }

  



  public boolean hasSettings() { return settings!=null; }
  public void setSettings(Settings2 settings) { this.settings = settings; }

  
  
  public void validate() {}


  /**
  *  Returns true if the record matches this one
  */ 

  public boolean matches(RecordBundle other_)
  {
    if (other_==null) { return false; }

    boolean same = true;
    {
      // Settings compare through isSameAs and records through Vector.equals, which walks both
      // vectors in order calling Record.equals on each pair.
      same &= (hasSettings() && other_.hasSettings() && settings.isSameAs(other_.settings)) ||
              (!hasSettings() && !other_.hasSettings());          
    }
    {
      same &= (hasRecords() && other_.hasRecords() && records.equals(other_.records)) ||
              (!hasRecords() && !other_.hasRecords());          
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
    if (x_== null || !(x_ instanceof RecordBundle)) { return false; }
    return matches((RecordBundle) x_);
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
      if (settings!=null) {
        JSONObject vstruct_0 = new JSONObject();
        settings.toJson((JSONObject)vstruct_0);
        json.put(RecordBundle.SETTINGS_DESC.getName(), (JSONObject)vstruct_0);
      }
      if (records!=null) {
        JSONArray jarr_0 = new JSONArray();
        Enumeration iter_0 = records.elements();
        while (iter_0.hasMoreElements()) {
          Record elm_0 = (Record)iter_0.nextElement();
          JSONObject vstruct_1 = new JSONObject();
          elm_0.writeJson(vstruct_1);
          jarr_0.put(vstruct_1);
        }
        json.put(RecordBundle.RECORDS_DESC.getName(), jarr_0);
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

    Record elm_0 = null;


    prot.writeStructBegin(RecordBundle.STRUCT_DESC);
    if (settings!=null) {
      prot.writeFieldBegin(RecordBundle.SETTINGS_DESC);
      settings.write((Protocol)prot);
      prot.writeFieldEnd();
    }  
    if (records!=null) {
      prot.writeFieldBegin(RecordBundle.RECORDS_DESC);
      ListHeader _list;
      // Element type code 12 and the vector's size form the header; the count must equal the
      // number of records written after it, which holds because both come from the same vector.
      _list = new ListHeader((byte) 12,records.size());
      prot.writeListBegin(_list);
      Enumeration iter_0 = records.elements();
      while (iter_0.hasMoreElements()) {
        elm_0 = (Record)iter_0.nextElement();
        elm_0.write(prot);
      }
      prot.writeListEnd();
      prot.writeFieldEnd();
    }  
  
    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  
    
}
