/*
 * Record of four long values and three booleans that converts to and from a JSONObject and a
 * field-tagged Protocol stream. One FieldDesc per field gives its JSON key, wire type code and id.
 * Every field is primitive, so both writers always emit all seven. Presence is kept only in a flag
 * array that the two readers update. Readers overwrite just the fields they find, so the
 * constructor defaults remain for the rest.
 */
package pub.ads;

import org.json.JSONObject;

public class TimingConfig implements Record4 {
    /**
     * Makes no checks. It is called at the start of each serializer and again at the end of
     * read().
     */
    public void validate() {
    }

    private static final StructDesc structName = new StructDesc("");

    /**
     * Type 10 is the code read() pairs with readI64. The four long fields use ids 1, 12, 13 and
     * 20.
     */
    public static final FieldDesc refreshIntervalField = new FieldDesc("E95E67E3227C18316C124CB8706E1622", (byte) 10, (short)1, SecretKeys.getInstance());

    /**
     * Type 2 pairs with readBool. The booleans use ids 10, 11 and 30.
     */
    public static final FieldDesc autoSyncField = new FieldDesc("F1472B7D1CC768D30B130C7E7E742521", (byte) 2, (short)10, SecretKeys.getInstance());

    public static final FieldDesc debugField = new FieldDesc("F9AE918C9FC18A8737070B71923517CB", (byte) 2, (short)11, SecretKeys.getInstance());

    public static final FieldDesc retryIntervalField = new FieldDesc("BE106893CD89205312BCB1C7CAAB7AB6E47147996E9A74E9491530C465F9C644", (byte) 10, (short)12, SecretKeys.getInstance());

    public static final FieldDesc maxAgeField = new FieldDesc("F2250B7644361662BDFB52E7D2093D080931C866F901345C205242D622727E86", (byte) 10, (short)13, SecretKeys.getInstance());

    public static final FieldDesc delayField = new FieldDesc("5EB747B4A340FEF9C6AD5288430B18E1F7D3016EA94E2304D7F5A35B4B4AB2C0", (byte) 10, (short)20, SecretKeys.getInstance());

    public static final FieldDesc forcedField = new FieldDesc("F573BBC13C52033AF4C8F7251A5DE65A", (byte) 2, (short)30, SecretKeys.getInstance());
    // set-flags for the fields
    private boolean[] presence = new boolean[7];

    /**
     * Flag index 0 of seven, in the order refreshInterval, autoSync, debug, retryInterval, maxAge,
     * delay, forced. Within this class only readJson and read raise them, and nothing here reads
     * them back.
     */
    public void markRefreshIntervalSet(boolean v) {
        presence[0] = v;
    }

    public void markAutoSyncSet(boolean v) {
        presence[1] = v;
    }

    public boolean isAutoSync() {
        return autoSync;
    }

    public void markDebugSet(boolean v) {
        presence[2] = v;
    }

    public void markRetryIntervalSet(boolean v) {
        presence[3] = v;
    }

    public void markMaxAgeSet(boolean v) {
        presence[4] = v;
    }

    public void markDelaySet(boolean v) {
        presence[5] = v;
    }

    public void markForcedSet(boolean v) {
        presence[6] = v;
    }

    public boolean isForced() {
        return forced;
    }

    /**
     * The constructor gives it no value, so it starts false.
     */
    private boolean forced;

    private long refreshInterval;

    private boolean autoSync;

    private boolean debug;

    private long retryInterval;

    private long maxAge;

    private long delay;

    /**
     * Sets the defaults. refreshInterval and maxAge both start at 21600000, six times
     * retryInterval's 3600000, and delay starts at 500. autoSync is true, debug false, and forced
     * keeps its false default.
     */
    public TimingConfig() {
        super();
        this.refreshInterval = 21600000L;
        this.autoSync = true;
        this.debug = false;
        this.retryInterval = 3600000L;
        this.maxAge = 21600000L;
        this.delay = 500L;
    }

    public long getDelay() {
        return delay;
    }

    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        validate();
        try {
            Long field = this.refreshInterval;
            json.put(refreshIntervalField.getName(), field);
            Boolean field1 = this.autoSync;
            json.put(autoSyncField.getName(), field1);
            field1 = this.debug;
            json.put(debugField.getName(), field1);
            field = this.retryInterval;
            json.put(retryIntervalField.getName(), field);
            field = this.maxAge;
            json.put(maxAgeField.getName(), field);
            field = this.delay;
            json.put(delayField.getName(), field);
            field1 = this.forced;
            json.put(forcedField.getName(), field1);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void readJson(JSONObject json) throws SerializationException {
        validate();
        try {
            if (json.has(refreshIntervalField.getName())) {
                long field = json.optLong(refreshIntervalField.getName());
                this.refreshInterval = field;
                this.markRefreshIntervalSet(true);
            }
            if (json.has(autoSyncField.getName())) {
                boolean field = json.optBoolean(autoSyncField.getName());
                this.autoSync = field;
                this.markAutoSyncSet(true);
            }
            if (json.has(debugField.getName())) {
                boolean field = json.optBoolean(debugField.getName());
                this.debug = field;
                this.markDebugSet(true);
            }
            if (json.has(retryIntervalField.getName())) {
                long field = json.optLong(retryIntervalField.getName());
                this.retryInterval = field;
                this.markRetryIntervalSet(true);
            }
            if (json.has(maxAgeField.getName())) {
                long field = json.optLong(maxAgeField.getName());
                this.maxAge = field;
                this.markMaxAgeSet(true);
            }
            if (json.has(delayField.getName())) {
                long field = json.optLong(delayField.getName());
                this.delay = field;
                this.markDelaySet(true);
            }
            if (json.has(forcedField.getName())) {
                boolean field = json.optBoolean(forcedField.getName());
                this.forced = field;
                this.markForcedSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public void read(Protocol iprot) throws SerializationException {
        iprot.readStructBegin();
        FieldDesc field_;
        while (true) {
            field_ = iprot.readFieldBegin();
            // Type 0 ends the field list, so the loop exits before the switch.
            if (field_.type == 0) {
                break;
            }
            switch (field_.id) {
                case 1:
                    if (field_.type == 10) {
                        long refreshInterval = iprot.readI64();
                        this.refreshInterval = refreshInterval;
                        this.markRefreshIntervalSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 10:
                    if (field_.type == 2) {
                        boolean autoSync = iprot.readBool();
                        this.autoSync = autoSync;
                        this.markAutoSyncSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 11:
                    if (field_.type == 2) {
                        boolean debug = iprot.readBool();
                        this.debug = debug;
                        this.markDebugSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 12:
                    if (field_.type == 10) {
                        long retryInterval = iprot.readI64();
                        this.retryInterval = retryInterval;
                        this.markRetryIntervalSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 13:
                    if (field_.type == 10) {
                        long maxAge = iprot.readI64();
                        this.maxAge = maxAge;
                        this.markMaxAgeSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 20:
                    if (field_.type == 10) {
                        long delay = iprot.readI64();
                        this.delay = delay;
                        this.markDelaySet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field_.type);
                    }
                    break;
                case 30:
                    if (field_.type == 2) {
                        boolean forced = iprot.readBool();
                        this.forced = forced;
                        this.markForcedSet(true);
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

    @Override
    public void write(Protocol oprot) throws SerializationException {
        validate();
        oprot.writeStructBegin(structName);
        oprot.writeFieldBegin(refreshIntervalField);
        long refreshInterval = this.refreshInterval;
        oprot.writeI64(refreshInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(autoSyncField);
        boolean autoSync = this.autoSync;
        oprot.writeBool(autoSync);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(debugField);
        boolean debug = this.debug;
        oprot.writeBool(debug);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(retryIntervalField);
        long retryInterval = this.retryInterval;
        oprot.writeI64(retryInterval);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(maxAgeField);
        long maxAge = this.maxAge;
        oprot.writeI64(maxAge);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(delayField);
        long delay = this.delay;
        oprot.writeI64(delay);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(forcedField);
        boolean forced = this.forced;
        oprot.writeBool(forced);
        oprot.writeFieldEnd();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to isSameAs for any TimingConfig argument and returns false for anything else.
        return (other != null && other instanceof TimingConfig) ? isSameAs((TimingConfig) other) : false;
    }

    /**
     * Compares the seven values with == and stops at the first mismatch. Flags are ignored, so a
     * record read from input equals a default record whenever the values match.
     */
    public boolean isSameAs(TimingConfig other) {
        if (other == null) {
            return false;
        }
        boolean equals = this.refreshInterval == other.refreshInterval;
        if (!(equals)) {
            return false;
        }
        equals = this.autoSync == other.autoSync;
        if (!(equals)) {
            return false;
        }
        equals = this.debug == other.debug;
        if (!(equals)) {
            return false;
        }
        equals = this.retryInterval == other.retryInterval;
        if (!(equals)) {
            return false;
        }
        equals = this.maxAge == other.maxAge;
        if (!(equals)) {
            return false;
        }
        equals = this.delay == other.delay;
        if (!(equals)) {
            return false;
        }
        equals = this.forced == other.forced;
        if (!(equals)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        return ret;
    }
}
