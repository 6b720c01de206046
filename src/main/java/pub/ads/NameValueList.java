/*
 * Wraps an optional list of NameValue elements and serialises it, either as a JSON array of nested
 * objects under LIST_DESC's name or as a Protocol list field with id 1. Each element is delegated
 * to NameValue's own readJson, read, writeJson and write, so the list code only frames the count
 * and order. A null list means absent and is never written, while an empty list is written with
 * zero elements. addItem creates the list on first use.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class NameValueList implements Record4
{
  private static final StructDesc STRUCT_DESC = new StructDesc("");
  private Vector items;
  public static final FieldDesc LIST_DESC = 
       new FieldDesc("48100120DC153DFF331FE381452731F5", (byte)15,(short) 1, CryptoHelper.getInstance());
           
    
  public NameValueList() {}

  /**
  * Reads the fields from a JSON object
  */
  
  public void readJson(JSONObject json)
  throws SerializationException
  {
    validate();
	  
    try {
      if (json.has(NameValueList.LIST_DESC.getName())) {
        // optJSONArray yields null when the value is not an array, and optJSONObject yields null
        // for a non-object element; either null then fails in this loop or in the element's
        // readJson, and the exception reaches callers as SerializationException.
        JSONArray jarr_0 = (JSONArray) json.optJSONArray(NameValueList.LIST_DESC.getName());
        // The vector is replaced, not appended to, so previously held items are dropped once the
        // key is present.
        items = new Vector(jarr_0.length());
        NameValue elm_0 = null;
        for (int i_0=0; i_0 < jarr_0.length(); i_0++) {
          elm_0 = new NameValue();
          elm_0.readJson((JSONObject)jarr_0.optJSONObject(i_0));
          items.addElement(elm_0);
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
    NameValue elm_0 = null;

    prot.readStructBegin();
    while (true) {
      FieldDesc field = prot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { break; }

      switch (field.id)
      {
        case 1:
          if (field.type == ((byte) 15)) {
            // The header's size fixes how many NameValue structs follow; each element read
            // consumes its own struct including its stop marker, so the stream stays aligned for
            // the next one.
            _list = prot.readListBegin();
            items = new Vector();
            for (int i_0 = 0; i_0 < _list.size; i_0++) {
              elm_0 = new NameValue();
              elm_0.read(prot);
              items.addElement(elm_0);
            }
            prot.readListEnd();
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

  
  
  
  public boolean hasItems() { return items!=null; }
  /**
   * Returns the live vector, so changes by the caller alter what write emits; every element must
   * be a NameValue or the casts in the writers fail.
   */
  public Vector getItems() { return items; }
  public int getItemCount() { return items==null ? 0 : items.size(); }
  public void addItem(NameValue nv){
	  if(items==null) {
		  items=new Vector();
	  }
	  items.addElement(nv);
  }

  
  
  public void validate() {}


  /**
  *  Returns true if the record matches this one
  */ 

  public boolean matches(NameValueList other_)
  {
    if (other_==null) { return false; }

    boolean same = true;
    {
      // Vector.equals compares element by element in order through NameValue.equals, so lists
      // holding the same pairs in a different order do not match.
      same &= (hasItems() && other_.hasItems() && items.equals(other_.items)) ||
              (!hasItems() && !other_.hasItems());          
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
    if (x_== null || !(x_ instanceof NameValueList)) { return false; }
    return matches((NameValueList) x_);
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
      if (items!=null) {
        JSONArray jarr_0 = new JSONArray();
        Enumeration iter_0 = items.elements();
        while (iter_0.hasMoreElements()) {
          NameValue elm_0 = (NameValue)iter_0.nextElement();
          JSONObject vstruct_1 = new JSONObject();
          elm_0.writeJson(vstruct_1);
          jarr_0.put(vstruct_1);
        }
        json.put(NameValueList.LIST_DESC.getName(), jarr_0);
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

    NameValue elm_0 = null;


    prot.writeStructBegin(NameValueList.STRUCT_DESC);
    if (items!=null) {
      prot.writeFieldBegin(NameValueList.LIST_DESC);
      ListHeader _list;
      // The header carries element type code 12 and the current size; for three items, the reader
      // is told to read exactly three structs.
      _list = new ListHeader((byte) 12,items.size());
      prot.writeListBegin(_list);
      Enumeration iter_0 = items.elements();
      while (iter_0.hasMoreElements()) {
        elm_0 = (NameValue)iter_0.nextElement();
        elm_0.write(prot);
      }
      prot.writeListEnd();
      prot.writeFieldEnd();
    }  
  
    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  
    
}
