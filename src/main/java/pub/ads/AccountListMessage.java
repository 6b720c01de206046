/*
 * Holds a list of AccountMessage records and converts it to and from JSON and a field-tagged
 * binary protocol. readFrom and writeTo walk the struct as begin, fields, a stop marker, then end.
 * Each element is handled by AccountMessage's own readFrom, writeTo, fromJson or toJson. A null
 * list means the field is absent: it is not written, hasItems reports false, and two absent lists
 * compare equal.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountListMessage implements JsonSerializable {
  public Vector getItems() {
    return this.items;
  }
  public void setItems(Vector itemsValue) {
    this.items = itemsValue;
  }
  
  private static final StructDesc messageName = new StructDesc("");
  /**
   * Field id 1 with type 15, the list type that readFrom checks for; getName() supplies the key
   * used in JSON.
   */
  public static final FieldDesc itemsTag = (new FieldDesc("E62D2F5A625CF2F9C8475C7F371CF804", (byte)15, (short)1, SecondaryCipher.getInstance()));
  private Vector items;

	
  @Override
	public void fromJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      // Without the key the list keeps whatever it held before, because reset() clears nothing.
      if (jsonObj.has(itemsTag.getName()))
      {
        // optJSONArray returns null for a non-array value, so arr.length() then throws and the
        // catch wraps it as SerializationException; a null element reaches AccountMessage.fromJson
        // and fails the same way.
        JSONArray arr = jsonObj.optJSONArray(itemsTag.getName());
        this.items = new Vector(arr.length());
        
        for (int i = 0; i < arr.length(); i++) {
          
          AccountMessage v = new AccountMessage();
          v.fromJson(arr.optJSONObject(i));
          this.items.addElement(v);
        } 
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
      
      // Type 0 is the stop marker that writeFieldStop emits, so it ends the field loop.
      if (field.type == 0) {
        break;
      }
      
      switch (field.id) {
        case 1:
          if (field.type == 15) {
            ListHeader header = prot.readListBegin();
            // A negative count from the stream is rejected before reading elements; a count of 0
            // yields an empty but non-null list.
            if (header.size < 0) {
              throw new SerializationException(new IllegalArgumentException("Negative list size: " + header.size));
            }
            this.items = new Vector();

            for (int i = 0; i < header.size; i++) {
              
              AccountMessage v = new AccountMessage();
              v.readFrom(prot);
              this.items.addElement(v);
            } 
            prot.readListEnd(); break;
          } 
          // Field 1 with an unexpected type is skipped rather than failing, which keeps the stream
          // aligned for the next readFieldBegin.
          ProtocolUtil.skip(prot, field.type);
          break;

        default:
          ProtocolUtil.skip(prot, field.type);
          break;
      } 
      prot.readFieldEnd();
    } 
    
    prot.readStructEnd();
    reset();
  }
  
  public boolean isSameAs(AccountListMessage rhs) {
    // Vector.equals compares elements pairwise in order using AccountMessage.equals, so the same
    // records in another order are unequal.
    return (rhs != null && ((!hasItems() && !rhs.hasItems()) || (hasItems() && rhs.hasItems() && this.items.equals(rhs.items))));
  }
  
  @Override
  public boolean equals(Object rhs) {
    return (rhs != null && rhs instanceof AccountListMessage) ? 
      isSameAs((AccountListMessage)rhs) : 
      false;
  }
  
  @Override
  public int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals because equal objects always
    // share it.
    return 0;
  }

  
  @Override
  public void toJson(JSONObject jsonObj) throws SerializationException {
    reset();

    try {
      if (this.items != null) {
        JSONArray jsonSerializableListObj = new JSONArray();
        
        Enumeration e = this.items.elements();
        
        while (e.hasMoreElements()) {
          
          // Each element is cast to AccountMessage; any other element type throws
          // ClassCastException, which the catch wraps.
          AccountMessage v = (AccountMessage)e.nextElement();
          
          JSONObject element = new JSONObject();
          v.toJson(element);
          jsonSerializableListObj.put(element);
        } 
        jsonObj.put(itemsTag.getName(), jsonSerializableListObj);
      }
    } catch (Exception ex) {
      throw new SerializationException(ex);
    } 
  }
  
  @Override
  public void writeTo(Protocol prot) throws SerializationException {
    reset();

    prot.writeStructBegin(messageName);
    
    // An empty but non-null list is still written with size 0, so it reads back as a non-null
    // empty list.
    if (this.items != null) {
      prot.writeFieldBegin(itemsTag);
      
      // element type 12 marks struct entries
      ListHeader header = new ListHeader((byte)12, this.items.size());
      prot.writeListBegin(header);

      Enumeration e = this.items.elements();
      while (e.hasMoreElements()) {

        AccountMessage v = (AccountMessage)e.nextElement();
        v.writeTo(prot);
      } 
      prot.writeListEnd();
      prot.writeFieldEnd();
    } 

    // This stop marker is what ends the field loop in readFrom.
    prot.writeFieldStop();
    prot.writeStructEnd();
  }
  public boolean hasItems() {
    return (this.items != null);
  }

  
  public void reset() {}
}
