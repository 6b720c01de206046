/*
 * Holds fourteen settings values, eight booleans and six ints, each tied to a field id from 1 to
 * 14 by a static FieldDesc. It moves them to and from two formats: a JSONObject keyed by each
 * descriptor's name, and a field-tagged stream read and written through Protocol. The readers copy
 * only the fields present in the input and mark each one in fieldPresent, and the writers emit all
 * fourteen values in id order. equals compares the fourteen values only, not the presence marks.
 */
package pub.ads;

import org.json.JSONObject;

public class SettingsRecord
    implements Record4
{

    /**
     * Returns flagValue5, the boolean read for field id 12 (flagField6).
     */
    public boolean isFlagValue3Set()
    {
    	return flagValue5;
    }

    /**
     * Returns flagValue4, the boolean read for field id 14 (flagField8).
     */
    public boolean getFlagValue4()
    {
    	return flagValue4;
    }

    /**
     * Returns flagValue, the boolean read for field id 10 (flagField5).
     */
    public boolean isFlagValue5Set()
    {
    	return flagValue;
    }

    /**
     * Returns flagValue2, the boolean read for field id 9 (flagField4).
     */
    public boolean isFlagValue2Set2()
    {
    	return flagValue2;
    }

    /**
     * Returns flagValue3, the boolean read for field id 13 (flagField7).
     */
    public boolean getFlagValue3()
    {
    	return flagValue3;
    }

    /**
     * Returns flagValue6, the boolean read for field id 2 (flagField2).
     */
    public boolean getFlagValue6()
    {
    	return flagValue6;
    }

    /**
     * Returns intValue, the int read for field id 4 (intField2).
     */
    public int getIntValue5()
    {
    	return intValue;
    }

    /**
     * Returns intValue4, the int read for field id 5 (intField3).
     */
    public int getIntValue4()
    {
    	return intValue4;
    }

    /**
     * Returns intValue2, the int read for field id 11 (intField6).
     */
    public int getIntValue2()
    {
    	return intValue2;
    }

    /**
     * Returns intValue5, the int read for field id 3 (intField1).
     */
    public int getIntValue()
    {
    	return intValue5;
    }

    /**
     * Each presence setter writes the fieldPresent slot at index field id minus one; this one
     * marks field id 14. An index of 14 or more would throw ArrayIndexOutOfBoundsException,
     * because the array has 14 slots.
     */
    public void setFlagValue8(boolean flag)
    {
    	fieldPresent[13] = flag;
    }

    /**
     * Marks field id 13.
     */
    public void setFlagValue7(boolean flag)
    {
    	fieldPresent[12] = flag;
    }

    /**
     * Marks field id 12.
     */
    public void setFlagValue6(boolean flag)
    {
    	fieldPresent[11] = flag;
    }

    /**
     * Marks field id 10.
     */
    public void setFlagValue5(boolean flag)
    {
    	fieldPresent[9] = flag;
    }

    /**
     * Marks field id 8.
     */
    public void setFlagValue3(boolean flag)
    {
    	fieldPresent[7] = flag;
    }

    /**
     * Marks field id 9.
     */
    public void setFlagValue2(boolean flag)
    {
    	fieldPresent[8] = flag;
    }

    /**
     * Marks field id 2.
     */
    public void setFlagValue2Set(boolean flag)
    {
    	fieldPresent[1] = flag;
    }

    /**
     * Marks field id 1.
     */
    public void setFlagValue1(boolean flag)
    {
    	fieldPresent[0] = flag;
    }

    /**
     * Marks field id 6.
     */
    public void setIntValue6Set(boolean flag)
    {
    	fieldPresent[5] = flag;
    }

    /**
     * Marks field id 5.
     */
    public void setIntValue5Set(boolean flag)
    {
    	fieldPresent[4] = flag;
    }

    /**
     * Marks field id 4.
     */
    public void setIntValue4Set(boolean flag)
    {
    	fieldPresent[3] = flag;
    }

    /**
     * Marks field id 3.
     */
    public void setIntValue3Set(boolean flag)
    {
    	fieldPresent[2] = flag;
    }

    /**
     * Marks field id 11.
     */
    public void setIntValue2Set(boolean flag)
    {
    	fieldPresent[10] = flag;
    }

    /**
     * Marks field id 7.
     */
    public void setIntValue1Set(boolean flag)
    {
    	fieldPresent[6] = flag;
    }

    /**
     * Copies each of the fourteen keys that the object contains into its value field and sets that
     * field's presence slot. Keys missing from the object leave both the value and its slot
     * unchanged. Any exception, checked or unchecked, is rethrown wrapped in
     * SerializationException.
     */
    public void readFromJson(JSONObject jsonobject)
        throws SerializationException
    {
        clear();
        try
        {
            // has() decides presence, so a key whose value has the wrong type still counts as
            // present and is stored as the opt default.
            if(jsonobject.has(flagField1.getName()))
            {
            	// optBoolean accepts a boolean or the string "true" or "false" in any case and
            	// yields false for anything else; for example the string "yes" reads as false.
            	flagValue8 = jsonobject.optBoolean(flagField1.getName());
                setFlagValue1(true);
            }
            if(jsonobject.has(flagField2.getName()))
            {
            	flagValue6 = jsonobject.optBoolean(flagField2.getName());
                setFlagValue2Set(true);
            }
            if(jsonobject.has(intField1.getName()))
            {
            	// optInt accepts numbers and numeric strings, dropping any fraction, and yields 0
            	// otherwise; for example 7.9 reads as 7 and "abc" reads as 0.
            	intValue5 = jsonobject.optInt(intField1.getName());
                setIntValue3Set(true);
            }
            if(jsonobject.has(intField2.getName()))
            {
            	intValue = jsonobject.optInt(intField2.getName());
                setIntValue4Set(true);
            }
            if(jsonobject.has(intField3.getName()))
            {
            	intValue4 = jsonobject.optInt(intField3.getName());
                setIntValue5Set(true);
            }
            if(jsonobject.has(intField4.getName()))
            {
            	intValue3 = jsonobject.optInt(intField4.getName());
                setIntValue6Set(true);
            }
            if(jsonobject.has(intField5.getName()))
            {
            	intValue6 = jsonobject.optInt(intField5.getName());
                setIntValue1Set(true);
            }
            if(jsonobject.has(flagField3.getName()))
            {
            	flagValue7 = jsonobject.optBoolean(flagField3.getName());
                setFlagValue3(true);
            }
            if(jsonobject.has(flagField4.getName()))
            {
            	flagValue2 = jsonobject.optBoolean(flagField4.getName());
                setFlagValue2(true);
            }
            if(jsonobject.has(flagField5.getName()))
            {
            	flagValue = jsonobject.optBoolean(flagField5.getName());
                setFlagValue5(true);
            }
            if(jsonobject.has(intField6.getName()))
            {
            	intValue2 = jsonobject.optInt(intField6.getName());
                setIntValue2Set(true);
            }
            if(jsonobject.has(flagField6.getName()))
            {
            	flagValue5 = jsonobject.optBoolean(flagField6.getName());
                setFlagValue6(true);
            }
            if(jsonobject.has(flagField7.getName()))
            {
            	flagValue3 = jsonobject.optBoolean(flagField7.getName());
                setFlagValue7(true);
            }
            if(jsonobject.has(flagField8.getName()))
            {
            	flagValue4 = jsonobject.optBoolean(flagField8.getName());
                setFlagValue8(true);
            }
        }
        catch(Exception _ex)
        {
            throw new SerializationException(_ex);
        }
    }

    /**
     * Puts all fourteen values into the object under their descriptors' names, whether or not they
     * were present when read, as boxed Boolean and Integer objects. A key that already exists
     * under the same name is overwritten.
     */
    public void writeToJson(JSONObject jsonobject)
        throws SerializationException
    {
        clear();
        try
        {
            Boolean boolean1 = Boolean.valueOf(flagValue8);
            jsonobject.put(flagField1.getName(), boolean1);
            Boolean boolean2 = Boolean.valueOf(flagValue6);
            jsonobject.put(flagField2.getName(), boolean2);
            Integer integer = Integer.valueOf(intValue5);
            jsonobject.put(intField1.getName(), integer);
            Integer integer1 = Integer.valueOf(intValue);
            jsonobject.put(intField2.getName(), integer1);
            Integer integer2 = Integer.valueOf(intValue4);
            jsonobject.put(intField3.getName(), integer2);
            Integer integer3 = Integer.valueOf(intValue3);
            jsonobject.put(intField4.getName(), integer3);
            Integer integer4 = Integer.valueOf(intValue6);
            jsonobject.put(intField5.getName(), integer4);
            Boolean boolean3 = Boolean.valueOf(flagValue7);
            jsonobject.put(flagField3.getName(), boolean3);
            Boolean boolean4 = Boolean.valueOf(flagValue2);
            jsonobject.put(flagField4.getName(), boolean4);
            Boolean boolean5 = Boolean.valueOf(flagValue);
            jsonobject.put(flagField5.getName(), boolean5);
            Integer integer5 = Integer.valueOf(intValue2);
            jsonobject.put(intField6.getName(), integer5);
            Boolean boolean6 = Boolean.valueOf(flagValue5);
            jsonobject.put(flagField6.getName(), boolean6);
            Boolean boolean7 = Boolean.valueOf(flagValue3);
            jsonobject.put(flagField7.getName(), boolean7);
            Boolean boolean8 = Boolean.valueOf(flagValue4);
            jsonobject.put(flagField8.getName(), boolean8);
        }
        catch(Exception _ex)
        {
            throw new SerializationException(_ex);
        }
    }

    /**
     * Reads field headers in a loop until one with type 0 ends the struct. Each known id that
     * arrives with its expected type is stored and marked present, and any other field is skipped.
     * Fields not in the stream keep their previous values.
     */
    public void readFields(Protocol protocol)
        throws SerializationException
    {
        FieldDesc fielddesc;
        protocol.readStructBegin();
        do
        {
            fielddesc = protocol.readFieldBegin();
            // Type 0 ends the field list; readStructEnd pairs with the readStructBegin above
            // before the method returns.
            if(fielddesc.type == 0)
            {
                protocol.readStructEnd();
                clear();
                return;
            }
            switch(fielddesc.id)
            {
            default:
                // Unknown ids are skipped by their type, so a stream with extra fields still
                // reads; for example a field with id 15 is passed over.
                ProtocolUtil.skip(protocol, fielddesc.type);
                break;
            case 1: // '\001'
            	// The id must also carry type 2, the boolean code flagField1 uses; the same id
            	// with any other type is skipped rather than read as a boolean.
            	if(fielddesc.type == 2)
            	{
            		flagValue8 = protocol.readBool();
            		setFlagValue1(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	
                break;
            case 2: // '\002'
            	if(fielddesc.type == 2)
            	{
            		flagValue6 = protocol.readBool();
            		setFlagValue2Set(true);
            		
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 3: // '\003'
            	// Int fields expect type 8, the code their descriptors use; for example id 3
            	// arriving with type 2 is skipped and intValue5 stays unchanged.
            	if(fielddesc.type == 8)
            	{
            		intValue5 = protocol.readI32();
            		setIntValue3Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 4: // '\004'
            	if(fielddesc.type == 8)
            	{
            		intValue = protocol.readI32();
            		setIntValue4Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 5: // '\005'
            	if(fielddesc.type == 8)
            	{
            		intValue4 = protocol.readI32();
            		setIntValue5Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 6: // '\006'
            	if(fielddesc.type == 8)
            	{
            		intValue3 = protocol.readI32();
            		setIntValue6Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 7: // '\007'
            	if(fielddesc.type == 8)
            	{
            		intValue6 = protocol.readI32();
            		setIntValue1Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 8: // '\b'
            	if(fielddesc.type == 2)
            	{
            		flagValue7 = protocol.readBool();
            		setFlagValue3(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 9: // '\t'
            	if(fielddesc.type == 2)
            	{
            		flagValue2 = protocol.readBool();
            		setFlagValue2(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 10: // '\n'
            	if(fielddesc.type == 2)
            	{
            		flagValue = protocol.readBool();
            		setFlagValue5(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 11: // '\013'
            	if(fielddesc.type == 8)
            	{
            		intValue2 = protocol.readI32();
            		setIntValue2Set(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 12: // '\f'
            	if(fielddesc.type == 2)
            	{
            		flagValue5 = protocol.readBool();
            		setFlagValue6(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 13: // '\r'
            	if(fielddesc.type == 2)
            	{
            		flagValue3 = protocol.readBool();
            		setFlagValue7(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            case 14: // '\016'
            	if(fielddesc.type == 2)
            	{
            		flagValue4 = protocol.readBool();
            		setFlagValue8(true);
            	} else
            	{
            		ProtocolUtil.skip(protocol, fielddesc.type);
            	}
            	break;
            }
            // Each field, whether read or skipped, is closed before the next header is read.
            protocol.readFieldEnd();
        } while(true);
    }

    /**
     * Writes all fourteen fields in id order, each between writeFieldBegin and writeFieldEnd, with
     * no check of the presence slots. Each descriptor's type code matches what readFields expects
     * for that id, so readFields stores every field written here.
     */
    public void writeFields(Protocol protocol)
        throws SerializationException
    {
    	clear();
        protocol.writeStructBegin(descriptor);

        protocol.writeFieldBegin(flagField1);
        protocol.writeBool(flagValue8);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(flagField2);
        protocol.writeBool(flagValue6);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(intField1);
        protocol.writeI32(intValue5);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(intField2);
        protocol.writeI32(intValue);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(intField3);
        protocol.writeI32(intValue4);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(intField4);
        protocol.writeI32(intValue3);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(intField5);
        protocol.writeI32(intValue6);
        protocol.writeFieldEnd();

        protocol.writeFieldBegin(flagField3);
        protocol.writeBool(flagValue7);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(flagField4);
        protocol.writeBool(flagValue2);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(flagField5);
        protocol.writeBool(flagValue);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(intField6);
        protocol.writeI32(intValue2);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(flagField6);
        protocol.writeBool(flagValue5);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(flagField7);
        protocol.writeBool(flagValue3);
        protocol.writeFieldEnd();
        
        protocol.writeFieldBegin(flagField8);
        protocol.writeBool(flagValue4);
        protocol.writeFieldEnd();


        // The stop marker ends the field list before the struct itself is closed.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Accepts only non-null SettingsRecord instances, including subclasses, and then compares the
     * values field by field.
     */
    public boolean equals(Object obj)
    {
        return obj != null && (obj instanceof SettingsRecord) && equalsFields((SettingsRecord)obj);
    }

    /**
     * Compares the fourteen values with ==. fieldPresent is not compared, so a new record equals
     * one read from input whose only field was id 1 with the value false.
     */
    public boolean equalsFields(SettingsRecord settingrecord)
    {
        return settingrecord != null && 
        		flagValue8 == settingrecord.flagValue8 && 
        		flagValue6 == settingrecord.flagValue6 && 
        		intValue5 == settingrecord.intValue5 &&
        		intValue == settingrecord.intValue &&
        		intValue4 == settingrecord.intValue4 &&
        		intValue3 == settingrecord.intValue3 &&
        		intValue6 == settingrecord.intValue6 &&
        		flagValue7 == settingrecord.flagValue7 &&
        		flagValue2 == settingrecord.flagValue2 &&
        		flagValue == settingrecord.flagValue &&
        		intValue2 == settingrecord.intValue2 &&
        		flagValue5 == settingrecord.flagValue5 &&
        		flagValue3 == settingrecord.flagValue3 &&
        		flagValue4 == settingrecord.flagValue4;
    }

    public void clear()
    {
    }

    /**
     * Returns the same value for every record, which keeps hashCode consistent with equals
     * whatever the field values are.
     */
    public int hashCode()
    {
        return 0;
    }

    
    public SettingsRecord()
    {
    	// One presence slot per field id: ids 1 through 14 use indexes 0 through 13.
    	fieldPresent = new boolean[14];
    }

    /**
     * Descriptor handed to writeStructBegin when the fields are written.
     */
    private static final StructDesc descriptor;
    private boolean flagValue;
    public static final FieldDesc flagField1;
    public static final FieldDesc flagField2;
    public static final FieldDesc intField3;
    public static final FieldDesc intField2;
    private int intValue3;
    private int intValue2;
    private boolean flagValue8;
    private boolean flagValue7;
    private boolean flagValue6;
    private boolean flagValue5;
    private boolean flagValue4;
    private boolean flagValue3;
    private boolean flagValue2;
    /**
     * Index id-1 is set to true when field id is read from either format.
     */
    private boolean fieldPresent[];
    private int intValue6;
    private int intValue5;
    private int intValue4;
    private int intValue;
    public static final FieldDesc flagField3;
    public static final FieldDesc flagField4;
    public static final FieldDesc flagField5;
    public static final FieldDesc flagField6;
    public static final FieldDesc flagField7;
    public static final FieldDesc flagField8;
    public static final FieldDesc intField6;
    public static final FieldDesc intField5;
    public static final FieldDesc intField4;
    public static final FieldDesc intField1;

    static 
    {
        descriptor = new StructDesc("");
        // Each descriptor pairs a name string with a type code (2 for the boolean fields, 8 for
        // the int fields) and a field id. readFields matches ids and types against these codes,
        // and the JSON methods use each descriptor's name as the key. Every descriptor receives
        // the CipherHolder instance, which is null if its construction failed.
        flagField1 = new FieldDesc("ED3E9E490F1CC1EEAA2ADFEAD7416DD3", (byte)2, (short)1, CipherHolder.getInstance());
        flagField2 = new FieldDesc("C5EF513EB6265BA3D83F45ADB31B85E1", (byte)2, (short)2, CipherHolder.getInstance());
        intField1 = new FieldDesc("1DB656BBC4DDE71845934D0ECCC80B39", (byte)8, (short)3, CipherHolder.getInstance());
        intField2 = new FieldDesc("62CA70D3250B1B8C15D6A5FCF3EA5377", (byte)8, (short)4, CipherHolder.getInstance());
        intField3 = new FieldDesc("3DA5E642DE5547E1739964922B792D00", (byte)8, (short)5, CipherHolder.getInstance());
        intField4 = new FieldDesc("1A1C0C413A54D8B8296C2A41205D63EDE7184E685B8D4CD6A4AC0DE6541E6100", (byte)8, (short)6, CipherHolder.getInstance());
        intField5 = new FieldDesc("5296A702F8755AD364522D5FF0CB742D97F2127D145B0197817305B3152B178D", (byte)8, (short)7, CipherHolder.getInstance());
        flagField3 = new FieldDesc("C6EC2C984B9BF36637C61343D57CB6D6", (byte)2, (short)8, CipherHolder.getInstance());
        flagField4 = new FieldDesc("D45F3F870AD355F724CB415A48A0A1C39B4A8768C91011F04ABA0A40C21CD643", (byte)2, (short)9, CipherHolder.getInstance());
        flagField5 = new FieldDesc("427436E83049E989B31B6377DE53FE1A", (byte)2, (short)10, CipherHolder.getInstance());
        intField6 = new FieldDesc("ED67D648E01060FB093B6817D5CD79AA", (byte)8, (short)11, CipherHolder.getInstance());
        flagField6 = new FieldDesc("685AE5CE6D35889D7CA2E6E5BC5482D7", (byte)2, (short)12, CipherHolder.getInstance());
        flagField7 = new FieldDesc("19ED0242AD25654BFE9AAEFEF0799E02DA937A90EAB896741450C8EA07818F87", (byte)2, (short)13, CipherHolder.getInstance());
        flagField8 = new FieldDesc("1EAB50DD7BA911400AB09A108032D146", (byte)2, (short)14, CipherHolder.getInstance());
    }
}
