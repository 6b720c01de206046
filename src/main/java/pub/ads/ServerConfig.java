/*
 * Record of server settings (three strings, three booleans, two ints, a double and a string list)
 * that converts to and from a JSONObject and a field-tagged Protocol stream. Each field has a
 * FieldDesc giving its wire type code and numeric id, and the JSON keys come from the same
 * descriptors' getName(), so both formats share one set of names. Strings and the list count as
 * present when non-null. The primitive fields record presence in a flag array, set by their
 * setters and by both readers. Readers overwrite only the fields found in the input, so values
 * already in the record stay for the rest.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConfig implements Record4 {
	
    /**
     * Makes no checks. All four serializers call it, so a rule added here applies to each of them.
     */
    public void validate() {
    }

    /**
     * Passed to writeStructBegin in write(); read() never looks at it.
     */
    private static final StructDesc structName = new StructDesc("");

    /**
     * Type code 11 is the one read() pairs with readString, and it must match before field id 1 is
     * taken as the name.
     */
    public static final FieldDesc nameField = new FieldDesc("356AAD324F9CD40693C846CDD174536A", (byte) 11, (short)1, SecretKeys.getInstance());

    public static final FieldDesc endpointField = new FieldDesc("F6930F34E6CF122FE6DF0C1EC293F4A7", (byte) 11, (short)2, SecretKeys.getInstance());

    public static final FieldDesc regionField = new FieldDesc("ECC5ECBB10F1A132AEA898178FB3C912", (byte) 11, (short)10, SecretKeys.getInstance());

    /**
     * Shares id 10 with regionField but has type 0. Nothing writes or reads it; it only supplies
     * the constructor's default region through getName().
     */
    private static final FieldDesc defaultRegionField = new FieldDesc("F025FECB410AA88002B1F70A1DB0F35F", (byte) 0, (short)10, SecretKeys.getInstance());

    /**
     * Type 2 is the code read() pairs with readBool. The three booleans use ids 20, 21 and 22.
     */
    public static final FieldDesc enabledField = new FieldDesc("F1472B7D1CC768D30B130C7E7E742521", (byte) 2, (short)20, SecretKeys.getInstance());

    public static final FieldDesc verboseField = new FieldDesc("92A7C5450917398504E15EAEAFF951FC", (byte) 2, (short)21, SecretKeys.getInstance());

    public static final FieldDesc activeField = new FieldDesc("43E58CD4BDAEBAB02C7E449051CC4AF5", (byte) 2, (short)22, SecretKeys.getInstance());

    /**
     * Type 8 pairs with readI32. count uses id 23 and limit uses id 30.
     */
    public static final FieldDesc countField = new FieldDesc("958C70E3E4C6B432D58900D0EC06D178", (byte) 8, (short)23, SecretKeys.getInstance());

    /**
     * Type 4 pairs with readDouble.
     */
    public static final FieldDesc ratioField = new FieldDesc("ED5BBFDDCF107C002455B37CDA156B7E", (byte) 4, (short)24, SecretKeys.getInstance());

    public static final FieldDesc limitField = new FieldDesc("5F1823BFD4FCE010055AD01D18410329", (byte) 8, (short)30, SecretKeys.getInstance());

    /**
     * Type 15 is the list code. read() expects a list header and then that many strings, and
     * write() puts element type 11 in the header.
     */
    public static final FieldDesc itemsField = new FieldDesc("424EA197AFFBE89736536ED629525BBC5990553D7FAF6BDE21309A9A4046506C", (byte) 15, (short)31, SecretKeys.getInstance());
    // set-flags for the primitive fields
    private boolean[] presence = new boolean[6];

    /**
     * Flag index 0. The six marks use indexes 0 to 5 in the order enabled, verbose, active, count,
     * ratio, limit. The copy constructor copies the flags, but serialization and comparison ignore
     * them.
     */
    public void markEnabledSet(boolean v) {
        presence[0] = v;
    }

    /**
     * Strings have no flag: null means absent, and both writers skip absent strings.
     */
    public boolean hasName() {
        return name != null;
    }

    public void markVerboseSet(boolean v) {
        presence[1] = v;
    }

    public String getRegion() {
        return region;
    }

    public void markActiveSet(boolean v) {
        presence[2] = v;
    }

    public boolean hasEndpoint() {
        return endpoint != null;
    }

    public void markCountSet(boolean v) {
        presence[3] = v;
    }

    public String getName() {
        return name;
    }

    public void markRatioSet(boolean v) {
        presence[4] = v;
    }

    /**
     * Setters for primitives also raise the field's flag. The string and list setters do not,
     * since a non-null value already marks them present.
     */
    public void setRatio(double v) {
        ratio = v;
        markRatioSet(true);
    }

    public void setCount(int v) {
        count = v;
        markCountSet(true);
    }

    public boolean hasRegion() {
        return region != null;
    }

    public void setName(String v) {
        name = v;
    }

    /**
     * Keeps the caller's Vector itself, so later changes to it show up in this record and in
     * anything written from it.
     */
    public void setItems(Vector value) {
        this.items = value;
    }

    public void markLimitSet(boolean v) {
        presence[5] = v;
    }

    public void setLimit(int v) {
        limit = v;
        markLimitSet(true);
    }

    public void setEndpoint(String v) {
        endpoint = v;
    }

    public boolean isActive() {
        return active;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public void setRegion(String v) {
        region = v;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        markEnabledSet(true);
    }

    public void setVerbose(boolean verb) {
        verbose = verb;
        markVerboseSet(true);
    }

    public int getCount() {
        return count;
    }

    public void setActive(boolean active) {
        this.active = active;
        markActiveSet(true);
    }

    public boolean hasItems() {
        return items != null;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Vector getItems() {
        return items;
    }

    /**
     * Starts as defaultRegionField's name, so a new record has a non-null region and writes it
     * under id 10.
     */
    private String region;

    private boolean enabled;

    private boolean verbose;

    private boolean active;

    private int count;

    private double ratio;

    private int limit;

    private String name;

    private String endpoint;

    private Vector items;

    /**
     * Sets the defaults: enabled and active true, verbose false, count 3, ratio 1.0, limit 2. None
     * of these raises a flag, so a fresh record has all six flags false.
     */
    public ServerConfig() {
        super();
        this.region = defaultRegionField.getName();
        this.enabled = true;
        this.verbose = false;
        this.active = true;
        this.count = 3;
        this.ratio = 1.0d;
        this.limit = 2;
    }

    /**
     * Copies the flags and every field. An absent string or list in other stays null here rather
     * than taking the no-arg defaults. Strings are shared because they are immutable, while the
     * items Vector is rebuilt so the two records do not share it.
     */
    public ServerConfig(ServerConfig other) {
        super();
        // Both arrays have length 6, so the whole flag set is copied.
        System.arraycopy(other.presence, 0, this.presence, 0, other.presence.length);
        if (other.hasName()) {
            this.name = other.name;
        }
        if (other.hasEndpoint()) {
            this.endpoint = other.endpoint;
        }
        if (other.hasRegion()) {
            this.region = other.region;
        }
        this.enabled = other.enabled;
        this.verbose = other.verbose;
        this.active = other.active;
        this.count = other.count;
        this.ratio = other.ratio;
        this.limit = other.limit;
        if (other.hasItems()) {
            Vector __this_items = new Vector();
            for (Enumeration iter_ = other.items.elements(); iter_.hasMoreElements();) {
                // Each element must be a String, or the cast throws ClassCastException.
                String elem_ = (String) iter_.nextElement();
                __this_items.addElement(elem_);
            }
            this.items = __this_items;
        }
    }

    /**
     * Writes the strings and items only when non-null, but always writes the six primitives, so
     * every record's JSON has those six keys. Any exception, such as JSONObject rejecting a
     * non-finite ratio, is wrapped in SerializationException.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        validate();
        try {
            if (name != null) {
                String field = this.name;
                json.put(nameField.getName(), field);
            }
            if (endpoint != null) {
                String field = this.endpoint;
                json.put(endpointField.getName(), field);
            }
            if (region != null) {
                String field = this.region;
                json.put(regionField.getName(), field);
            }
            Boolean field = this.enabled;
            json.put(enabledField.getName(), field);
            field = this.verbose;
            json.put(verboseField.getName(), field);
            field = this.active;
            json.put(activeField.getName(), field);
            Integer field1 = this.count;
            json.put(countField.getName(), field1);
            Double field2 = this.ratio;
            json.put(ratioField.getName(), field2);
            field1 = this.limit;
            json.put(limitField.getName(), field1);
            if (items != null) {
                // Items go out as a JSON array of strings in the Vector's order.
                JSONArray list_items = new JSONArray();
                for (Enumeration elements = this.items.elements(); elements.hasMoreElements();) {
                    String item = (String) elements.nextElement();
                    list_items.put(item);
                }
                json.put(itemsField.getName(), list_items);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        validate();
        try {
            if (json.has(nameField.getName())) {
                String field = json.optString(nameField.getName());
                this.name = field;
            }
            if (json.has(endpointField.getName())) {
                String field = json.optString(endpointField.getName());
                this.endpoint = field;
            }
            if (json.has(regionField.getName())) {
                String field = json.optString(regionField.getName());
                this.region = field;
            }
            if (json.has(enabledField.getName())) {
                boolean field = json.optBoolean(enabledField.getName());
                this.enabled = field;
                this.markEnabledSet(true);
            }
            if (json.has(verboseField.getName())) {
                boolean field = json.optBoolean(verboseField.getName());
                this.verbose = field;
                this.markVerboseSet(true);
            }
            if (json.has(activeField.getName())) {
                boolean field = json.optBoolean(activeField.getName());
                this.active = field;
                this.markActiveSet(true);
            }
            if (json.has(countField.getName())) {
                int field = json.optInt(countField.getName());
                this.count = field;
                this.markCountSet(true);
            }
            if (json.has(ratioField.getName())) {
                double field = json.optDouble(ratioField.getName());
                this.ratio = field;
                this.markRatioSet(true);
            }
            if (json.has(limitField.getName())) {
                int field = json.optInt(limitField.getName());
                this.limit = field;
                this.markLimitSet(true);
            }
            if (json.has(itemsField.getName())) {
                // If the key holds something other than an array, optJSONArray returns null and
                // array.length() throws. The catch below reports that as SerializationException.
                JSONArray array = json.optJSONArray(itemsField.getName());
                Vector list = new Vector(array.length());
                for (int i = 0; i < array.length(); i++) {
                    String item = array.optString(i);
                    list.addElement(item);
                }
                this.items = list;
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Compares field by field and stops at the first difference. A string or the list must be
     * absent on both sides, or present and equal on both. Doubles are compared with ==, so two NaN
     * ratios differ, while 0.0 and -0.0 are equal. Flags are not compared, and items are compared
     * element by element through Vector.equals.
     */
    public boolean isSameAs(ServerConfig other) {
        if (other == null) {
            return false;
        }
        boolean this_present_name = true & this.hasName();
        boolean other_present_name = true && other.hasName();
        if (this_present_name || other_present_name) {
            if (!(this_present_name && other_present_name)) {
                return false;
            }
            boolean equals = this.name.equals(other.name);
            if (!(equals)) {
                return false;
            }
        }
        boolean this_present_endpoint = true & this.hasEndpoint();
        boolean other_present_endpoint = true && other.hasEndpoint();
        if (this_present_endpoint || other_present_endpoint) {
            if (!(this_present_endpoint && other_present_endpoint)) {
                return false;
            }
            boolean equals = this.endpoint.equals(other.endpoint);
            if (!(equals)) {
                return false;
            }
        }
        boolean this_present_region = true & this.hasRegion();
        boolean other_present_region = true && other.hasRegion();
        if (this_present_region || other_present_region) {
            if (!(this_present_region && other_present_region)) {
                return false;
            }
            boolean equals = this.region.equals(other.region);
            if (!(equals)) {
                return false;
            }
        }
        // The primitive fields are compared whether or not their flags are set.
        boolean equals = this.enabled == other.enabled;
        if (!(equals)) {
            return false;
        }
        equals = this.verbose == other.verbose;
        if (!(equals)) {
            return false;
        }
        equals = this.active == other.active;
        if (!(equals)) {
            return false;
        }
        equals = this.count == other.count;
        if (!(equals)) {
            return false;
        }
        equals = this.ratio == other.ratio;
        if (!(equals)) {
            return false;
        }
        equals = this.limit == other.limit;
        if (!(equals)) {
            return false;
        }
        boolean this_present_items = true & this.hasItems();
        boolean other_present_items = true && other.hasItems();
        if (this_present_items || other_present_items) {
            if (!(this_present_items && other_present_items)) {
                return false;
            }
            boolean equals2 = this.items.equals(other.items);
            if (!(equals2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads field headers until one has type 0. A known id is accepted only with its expected type
     * code. A known id with another type, or an unknown id, is passed to ProtocolUtil.skip so the
     * stream stays aligned for the next header. Fields never seen keep their current values, and a
     * repeated id overwrites the earlier value.
     */
    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        FieldDesc field_;
        while (true) {
            field_ = iprot.readFieldBegin();
            if (field_.type == 0) {
                break;
            }
            switch (field_.id) {
                case 1:
                    if (field_.type == 11) {
                        String name = iprot.readString();
                        this.name = name;
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 2:
                    if (field_.type == 11) {
                        String endpoint = iprot.readString();
                        this.endpoint = endpoint;
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 10:
                    if (field_.type == 11) {
                        String region = iprot.readString();
                        this.region = region;
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 20:
                    if (field_.type == 2) {
                        boolean enabled = iprot.readBool();
                        this.enabled = enabled;
                        this.markEnabledSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 21:
                    if (field_.type == 2) {
                        boolean verbose = iprot.readBool();
                        this.verbose = verbose;
                        this.markVerboseSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 22:
                    if (field_.type == 2) {
                        boolean active = iprot.readBool();
                        this.active = active;
                        this.markActiveSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 23:
                    if (field_.type == 8) {
                        int count = iprot.readI32();
                        this.count = count;
                        this.markCountSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 24:
                    if (field_.type == 4) {
                        double ratio = iprot.readDouble();
                        this.ratio = ratio;
                        this.markRatioSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 30:
                    if (field_.type == 8) {
                        int limit = iprot.readI32();
                        this.limit = limit;
                        this.markLimitSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 31:
                    if (field_.type == 15) {
                        ListHeader list = iprot.readListBegin();
                        // items is assigned before its elements are read, so if a readString
                        // throws partway through, the record keeps a partial list.
                        Vector list_items = new Vector(list.size);
                        this.items = list_items;
                        for (int i = 0; i < list.size; i++) {
                            String item = iprot.readString();
                            list_items.addElement(item);
                        }
                        iprot.readListEnd();
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field_.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs after decoding, so it sees the values just read.
        validate();
    }

    /**
     * Writes the nullable fields only when set and always writes the six primitives in id order.
     * It then calls writeFieldStop and writeStructEnd, which mirror the type-0 loop exit and the
     * readStructEnd call in read().
     */
    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(structName);
        if (this.name != null) {
            oprot.writeFieldBegin(nameField);
            String name = this.name;
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (this.endpoint != null) {
            oprot.writeFieldBegin(endpointField);
            String endpoint = this.endpoint;
            oprot.writeString(endpoint);
            oprot.writeFieldEnd();
        }
        if (this.region != null) {
            oprot.writeFieldBegin(regionField);
            String region = this.region;
            oprot.writeString(region);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(enabledField);
        boolean enabled = this.enabled;
        oprot.writeBool(enabled);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(verboseField);
        boolean verbose = this.verbose;
        oprot.writeBool(verbose);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(activeField);
        boolean active = this.active;
        oprot.writeBool(active);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(countField);
        int count = this.count;
        oprot.writeI32(count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ratioField);
        double ratio = this.ratio;
        oprot.writeDouble(ratio);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(limitField);
        int limit = this.limit;
        oprot.writeI32(limit);
        oprot.writeFieldEnd();
        if (this.items != null) {
            oprot.writeFieldBegin(itemsField);
            // The header carries element type 11 and the element count, which read() uses as its
            // loop bound.
            ListHeader list = new ListHeader((byte) 11, items.size());
            oprot.writeListBegin(list);
            for (Enumeration elements = this.items.elements(); elements.hasMoreElements();) {
                String item = (String) elements.nextElement();
                oprot.writeString(item);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to isSameAs for any ServerConfig argument and returns false for anything else.
        return (other != null && other instanceof ServerConfig) ? isSameAs((ServerConfig) other) : false;
    }

    /**
     * Every record hashes to 0. This agrees with equals, since equal records always share a hash,
     * but all records fall into the same bucket of a hash table.
     */
    @Override
    public int hashCode() {
        int ret = 0;
        return ret;
    }
}
