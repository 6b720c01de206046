/*
 * Holds a long, three ints, six optional nested Rule values and three booleans, and moves them
 * between a JSONObject and a Protocol field stream. Static FieldDesc objects give each value its
 * JSON key, wire type byte and field id. The four methods fromJson, readFrom, toJson and writeTo
 * all route values through these descriptors, and nested Rule values are delegated to Rule's own
 * methods of the same names. The constructor fills in defaults that stay in place for any value
 * the input does not carry. A seven-slot flag array records which scalar values were explicitly
 * assigned, while a Rule's presence is shown only by its field being non-null.
 */
package pub.ads;

import org.json.JSONObject;

public class SyncSettings implements Record4 {
    /**
     * Struct descriptor passed to writeStructBegin at the start of every writeTo call.
     */
    private static final StructDesc structName;
    /**
     * Scalar descriptors with ids 1 to 4. Type 10 is read in readFrom with readI64 and type 8 with
     * readI32.
     */
    public static final FieldDesc intervalDescriptor;
    public static final FieldDesc batchSizeDescriptor;
    public static final FieldDesc retryCountDescriptor;
    public static final FieldDesc retryLimitDescriptor;

    /**
     * Nested-value descriptors, all of type 12 and with ids 10 to 15. In readFrom, a field of type
     * 12 is handed to a fresh Rule's readFrom.
     */
    public static final FieldDesc primaryConfigDescriptor;
    public static final FieldDesc secondaryConfigDescriptor;
    public static final FieldDesc tertiaryConfigDescriptor;
    public static final FieldDesc fallbackConfigDescriptor;
    public static final FieldDesc quaternaryConfigDescriptor;
    public static final FieldDesc quinaryConfigDescriptor;

    /**
     * Boolean descriptors of type 2, read with readBool. Their ids are 30, 31 and 40, so the
     * readFrom switch must name each one explicitly.
     */
    public static final FieldDesc activeDescriptor;
    public static final FieldDesc pausedDescriptor;
    public static final FieldDesc enabledDescriptor;

    private boolean active;
    private int batchSize;
    private boolean enabled;
    private long interval;
    private boolean paused;
    /**
     * Each Rule field stays null until input supplies it. The has...Config methods, sameAs, toJson
     * and writeTo all treat null as absent.
     */
    private Rule primaryConfig;
    private Rule secondaryConfig;
    private Rule tertiaryConfig;
    private Rule fallbackConfig;
    private Rule quaternaryConfig;
    private Rule quinaryConfig;
    private int retryCount;
    private int retryLimit;
    /**
     * Slot 0 is interval, 1 is batchSize, 2 is retryCount, 3 is retryLimit, 4 is active, 5 is
     * paused and 6 is enabled. Rule fields have no slot.
     */
    private boolean[] setFlags;

    static {
        structName = new StructDesc("");
        // Each descriptor combines an encoded name string, a wire type byte and a field id. The id
        // and type decide which case of readFrom accepts the field, and the name is used as the
        // JSON key.
        intervalDescriptor = new FieldDesc("AF6E70A6900AEAEE216782AA9C40EECB", (byte) 10, (short) 1, CryptoHelper.getInstance());
        batchSizeDescriptor = new FieldDesc("807E578B050792F3FF6004B7B0A0D96667379A6CB6AD5E4E28FAE16F4021E67A", (byte) 8, (short) 2, CryptoHelper.getInstance());
        retryCountDescriptor = new FieldDesc("082792472F7AEB02E3566DE241E0488FC87D63E3D9B5DDBD39CBC5596349B74F", (byte) 8, (short) 3, CryptoHelper.getInstance());
        retryLimitDescriptor = new FieldDesc("5B86378C6F1F941673008FBC316684B7CC987B74402334C4360EC5728A749D29", (byte) 8, (short) 4, CryptoHelper.getInstance());
        primaryConfigDescriptor = new FieldDesc("E13C57B67B2B6F37CE4F7C32DC8EE9AC", (byte) 12, (short) 10, CryptoHelper.getInstance());
        secondaryConfigDescriptor = new FieldDesc("059864BD77C4792C8A29674A898EA8A7A9B8C55BC942C2A61F0174629231044D", (byte) 12, (short) 11, CryptoHelper.getInstance());
        // Field ids 12, 13 and 14 are stored in quaternaryConfig, tertiaryConfig and
        // fallbackConfig respectively. This holds in readFrom, fromJson, toJson and writeTo alike,
        // so descriptor names and field names do not line up here. All four methods must be
        // changed together to keep round trips intact.
        tertiaryConfigDescriptor = new FieldDesc("9F4F9959EFEF4201F25713E7495BEDBA", (byte) 12, (short) 12, CryptoHelper.getInstance());
        fallbackConfigDescriptor = new FieldDesc("D3412EEA1C69AA54458E012049F90602", (byte) 12, (short) 13, CryptoHelper.getInstance());
        quaternaryConfigDescriptor = new FieldDesc("A74CF0444544D9D193F52C8688D9BCD6", (byte) 12, (short) 14, CryptoHelper.getInstance());
        quinaryConfigDescriptor = new FieldDesc("588979A2215FB2C8416D7FC3763A01BC", (byte) 12, (short) 15, CryptoHelper.getInstance());
        activeDescriptor = new FieldDesc("EF66E79F338D944C614BC9C592BBA564", (byte) 2, (short) 30, CryptoHelper.getInstance());
        pausedDescriptor = new FieldDesc("12568DF1080708A6D53A939F1CB26999E329FA5540E483CD483C4FB5C77E7078", (byte) 2, (short) 31, CryptoHelper.getInstance());
        enabledDescriptor = new FieldDesc("9E0E1F28B3D78197C8A99D4A8DBA6708", (byte) 2, (short) 40, CryptoHelper.getInstance());
    }

    /**
     * Sets the defaults: interval 86400000, batchSize 100, retryCount 100 and retryLimit 20, with
     * all booleans false and all Rule fields null. Every flag starts false, so a default value can
     * be told apart from an explicitly supplied one only through setFlags.
     */
    public SyncSettings() {
        this.setFlags = new boolean[7];
        this.interval = 86400000;
        this.batchSize = 100;
        this.retryCount = 100;
        this.retryLimit = 20;
        this.active = false;
        this.paused = false;
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * fallbackConfig is filled from field id 14, which uses the quaternaryConfigDescriptor key,
     * not from the fallbackConfigDescriptor key.
     */
    public boolean hasFallbackConfig() {
        return this.fallbackConfig != null;
    }

    public void setRetryLimitSet(boolean set) {
        this.setFlags[3] = set;
    }

    public boolean hasPrimaryConfig() {
        return this.primaryConfig != null;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    /**
     * Absent keys keep their current values, which are the constructor defaults on a new instance.
     * A present Rule key replaces any earlier Rule with a fresh one before calling its fromJson,
     * and it sets no flag. optJSONObject yields null when the value is not an object. Any
     * exception is rethrown wrapped in SerializationException.
     */
    @Override
    public void fromJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            if (jsonObject.has(intervalDescriptor.getName())) {
                this.interval = jsonObject.optLong(intervalDescriptor.getName());
                setIntervalSet(true);
            }
            if (jsonObject.has(batchSizeDescriptor.getName())) {
                this.batchSize = jsonObject.optInt(batchSizeDescriptor.getName());
                setBatchSet(true);
            }
            if (jsonObject.has(retryCountDescriptor.getName())) {
                this.retryCount = jsonObject.optInt(retryCountDescriptor.getName());
                setRetrySet(true);
            }
            if (jsonObject.has(retryLimitDescriptor.getName())) {
                this.retryLimit = jsonObject.optInt(retryLimitDescriptor.getName());
                setRetryLimitSet(true);
            }
            if (jsonObject.has(primaryConfigDescriptor.getName())) {
                this.primaryConfig = new Rule();
                this.primaryConfig.fromJson(jsonObject.optJSONObject(primaryConfigDescriptor.getName()));
            }
            if (jsonObject.has(secondaryConfigDescriptor.getName())) {
                this.secondaryConfig = new Rule();
                this.secondaryConfig.fromJson(jsonObject.optJSONObject(secondaryConfigDescriptor.getName()));
            }
            // The tertiary key fills quaternaryConfig. The next two blocks likewise fill
            // tertiaryConfig from the fallback key and fallbackConfig from the quaternary key,
            // matching what toJson writes under those keys.
            if (jsonObject.has(tertiaryConfigDescriptor.getName())) {
                this.quaternaryConfig = new Rule();
                this.quaternaryConfig.fromJson(jsonObject.optJSONObject(tertiaryConfigDescriptor.getName()));
            }
            if (jsonObject.has(fallbackConfigDescriptor.getName())) {
                this.tertiaryConfig = new Rule();
                this.tertiaryConfig.fromJson(jsonObject.optJSONObject(fallbackConfigDescriptor.getName()));
            }
            if (jsonObject.has(quaternaryConfigDescriptor.getName())) {
                this.fallbackConfig = new Rule();
                this.fallbackConfig.fromJson(jsonObject.optJSONObject(quaternaryConfigDescriptor.getName()));
            }
            if (jsonObject.has(quinaryConfigDescriptor.getName())) {
                this.quinaryConfig = new Rule();
                this.quinaryConfig.fromJson(jsonObject.optJSONObject(quinaryConfigDescriptor.getName()));
            }
            // optBoolean yields false for a value that is neither a boolean nor a string it can
            // read as one, and the flag is still set in that case.
            if (jsonObject.has(activeDescriptor.getName())) {
                this.active = jsonObject.optBoolean(activeDescriptor.getName());
                setActiveSet(true);
            }
            if (jsonObject.has(pausedDescriptor.getName())) {
                this.paused = jsonObject.optBoolean(pausedDescriptor.getName());
                setPausedSet(true);
            }
            if (jsonObject.has(enabledDescriptor.getName())) {
                this.enabled = jsonObject.optBoolean(enabledDescriptor.getName());
                setEnabledSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Reads field headers until one has type 0, then closes the struct. Fields missing from the
     * stream keep their current values rather than being cleared.
     */
    @Override
    public void readFrom(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            if (readFieldBegin.type != (byte) 0) {
                switch (readFieldBegin.id) {
                    case (short) 1:
                        if (readFieldBegin.type != (byte) 10) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.interval = protocol.readI64();
                            setIntervalSet(true);
                            break;
                        }
                    case (short) 2:
                        if (readFieldBegin.type != (byte) 8) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.batchSize = protocol.readI32();
                            setBatchSet(true);
                            break;
                        }
                    // This case and the one for id 13 leave through break without an else branch.
                    // They behave the same as the other cases.
                    case (short) 3:
                        if (readFieldBegin.type != (byte) 8) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        }
                        this.retryCount = protocol.readI32();
                        setRetrySet(true);
                        break;
                    case (short) 4:
                        if (readFieldBegin.type != (byte) 8) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.retryLimit = protocol.readI32();
                            setRetryLimitSet(true);
                            break;
                        }
                    // A fresh Rule reads the nested value from the same protocol, so any earlier
                    // Rule in this field is replaced, not merged. A type other than 12 is skipped,
                    // which leaves the old Rule, or null, in place.
                    case (short) 10:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.primaryConfig = new Rule();
                            this.primaryConfig.readFrom(protocol);
                            break;
                        }
                    case (short) 11:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.secondaryConfig = new Rule();
                            this.secondaryConfig.readFrom(protocol);
                            break;
                        }
                    // Field id 12 is stored in quaternaryConfig, and id 13 just below is stored in
                    // tertiaryConfig.
                    case (short) 12:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.quaternaryConfig = new Rule();
                            this.quaternaryConfig.readFrom(protocol);
                            break;
                        }
                    case (short) 13:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        }
                        this.tertiaryConfig = new Rule();
                        this.tertiaryConfig.readFrom(protocol);
                        break;
                    case (short) 14:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.fallbackConfig = new Rule();
                            this.fallbackConfig.readFrom(protocol);
                            break;
                        }
                    case (short) 15:
                        if (readFieldBegin.type != (byte) 12) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.quinaryConfig = new Rule();
                            this.quinaryConfig.readFrom(protocol);
                            break;
                        }
                    // Booleans of type 2 set their flag in slots 4 to 6 once they have been read.
                    case (short) 30:
                        if (readFieldBegin.type != (byte) 2) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.active = protocol.readBool();
                            setActiveSet(true);
                            break;
                        }
                    case (short) 31:
                        if (readFieldBegin.type != (byte) 2) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.paused = protocol.readBool();
                            setPausedSet(true);
                            break;
                        }
                    case (short) 40:
                        if (readFieldBegin.type != (byte) 2) {
                            ProtocolUtil.skipField(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.enabled = protocol.readBool();
                            setEnabledSet(true);
                            break;
                        }
                    // Unknown ids are skipped so that streams with extra fields still parse.
                    default:
                        ProtocolUtil.skipField(protocol, readFieldBegin.type);
                        break;
                }
                // The field header is closed here after every case, whether its value was read or
                // skipped.
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                reset();
                return;
            }
        }
    }

    public void setIntervalSet(boolean set) {
        this.setFlags[0] = set;
    }

    /**
     * First compares the four numbers. It then checks the Rule pairs in the order primary,
     * secondary, quaternary, tertiary, fallback and quinary: two nulls match, two non-nulls defer
     * to Rule.sameAs, and one null against a non-null fails. Finally it compares the three
     * booleans. For example, if only this object has a primaryConfig, the check for that pair
     * fails and the method returns false. The two local booleans are reused for each Rule pair.
     * setFlags is ignored.
     */
    public boolean sameAs(SyncSettings obj) {
        if (obj != null && this.interval == obj.interval && this.batchSize == obj.batchSize && this.retryCount == obj.retryCount && this.retryLimit == obj.retryLimit) {
            boolean hasPrimaryConfig = hasPrimaryConfig();
            boolean hasPrimaryConfig2 = obj.hasPrimaryConfig();
            if ((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.primaryConfig.sameAs(obj.primaryConfig))) {
                hasPrimaryConfig = hasSecondaryConfig();
                hasPrimaryConfig2 = obj.hasSecondaryConfig();
                if ((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.secondaryConfig.sameAs(obj.secondaryConfig))) {
                    hasPrimaryConfig = hasQuaternaryConfig();
                    hasPrimaryConfig2 = obj.hasQuaternaryConfig();
                    if ((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.quaternaryConfig.sameAs(obj.quaternaryConfig))) {
                        hasPrimaryConfig = hasTertiaryConfig();
                        hasPrimaryConfig2 = obj.hasTertiaryConfig();
                        if ((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.tertiaryConfig.sameAs(obj.tertiaryConfig))) {
                            hasPrimaryConfig = hasFallbackConfig();
                            hasPrimaryConfig2 = obj.hasFallbackConfig();
                            if ((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.fallbackConfig.sameAs(obj.fallbackConfig))) {
                                hasPrimaryConfig = hasQuinaryConfig();
                                hasPrimaryConfig2 = obj.hasQuinaryConfig();
                                if (((!hasPrimaryConfig && !hasPrimaryConfig2) || (hasPrimaryConfig && hasPrimaryConfig2 && this.quinaryConfig.sameAs(obj.quinaryConfig))) && this.active == obj.active && this.paused == obj.paused && this.enabled == obj.enabled) {
                                    return true;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isActive() {
        return this.active;
    }

    public void reset() {
    }

    public boolean hasQuinaryConfig() {
        return this.quinaryConfig != null;
    }

    /**
     * Delegates to sameAs once the argument is known to be a SyncSettings.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && (obj instanceof SyncSettings) && sameAs((SyncSettings) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * Numbers and booleans are always written, so fromJson on the output sets all seven flags.
     * Rule values are written only when non-null, each into its own new JSONObject.
     */
    @Override
    public void toJson(JSONObject jsonObject) throws SerializationException {
        reset();
        try {
            jsonObject.put(intervalDescriptor.getName(), Long.valueOf(this.interval));
            jsonObject.put(batchSizeDescriptor.getName(), Integer.valueOf(this.batchSize));
            jsonObject.put(retryCountDescriptor.getName(), Integer.valueOf(this.retryCount));
            jsonObject.put(retryLimitDescriptor.getName(), Integer.valueOf(this.retryLimit));
            if (this.primaryConfig != null) {
                JSONObject jsonObject2 = new JSONObject();
                this.primaryConfig.toJson(jsonObject2);
                jsonObject.put(primaryConfigDescriptor.getName(), jsonObject2);
            }
            if (this.secondaryConfig != null) {
                JSONObject jsonObject3 = new JSONObject();
                this.secondaryConfig.toJson(jsonObject3);
                jsonObject.put(secondaryConfigDescriptor.getName(), jsonObject3);
            }
            // quaternaryConfig goes under the tertiary key, and the next two blocks put
            // tertiaryConfig under the fallback key and fallbackConfig under the quaternary key.
            // This mirrors the mapping fromJson uses when reading.
            if (this.quaternaryConfig != null) {
                JSONObject jsonObject4 = new JSONObject();
                this.quaternaryConfig.toJson(jsonObject4);
                jsonObject.put(tertiaryConfigDescriptor.getName(), jsonObject4);
            }
            if (this.tertiaryConfig != null) {
                JSONObject jsonObject2 = new JSONObject();
                this.tertiaryConfig.toJson(jsonObject2);
                jsonObject.put(fallbackConfigDescriptor.getName(), jsonObject2);
            }
            if (this.fallbackConfig != null) {
                JSONObject jsonObject4 = new JSONObject();
                this.fallbackConfig.toJson(jsonObject4);
                jsonObject.put(quaternaryConfigDescriptor.getName(), jsonObject4);
            }
            if (this.quinaryConfig != null) {
                JSONObject jsonObject2 = new JSONObject();
                this.quinaryConfig.toJson(jsonObject2);
                jsonObject.put(quinaryConfigDescriptor.getName(), jsonObject2);
            }
            jsonObject.put(activeDescriptor.getName(), Boolean.valueOf(this.active));
            jsonObject.put(pausedDescriptor.getName(), Boolean.valueOf(this.paused));
            jsonObject.put(enabledDescriptor.getName(), Boolean.valueOf(this.enabled));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Writes in ascending id order: ids 1 to 4, then the Rule fields with ids 10 to 15 (null ones
     * are left out entirely), then ids 30, 31 and 40. writeFieldStop then ends the field list, and
     * readFrom detects it through its type-0 check.
     */
    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        reset();
        protocol.writeStructBegin(structName);
        protocol.writeFieldBegin(intervalDescriptor);
        protocol.writeI64(this.interval);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(batchSizeDescriptor);
        protocol.writeI32(this.batchSize);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(retryCountDescriptor);
        protocol.writeI32(this.retryCount);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(retryLimitDescriptor);
        protocol.writeI32(this.retryLimit);
        protocol.writeFieldEnd();
        // For nested values, this method writes the field header and the Rule writes its own
        // contents through the same protocol before the header is closed.
        if (this.primaryConfig != null) {
            protocol.writeFieldBegin(primaryConfigDescriptor);
            this.primaryConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        if (this.secondaryConfig != null) {
            protocol.writeFieldBegin(secondaryConfigDescriptor);
            this.secondaryConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        // The id-12 descriptor carries quaternaryConfig. The next two blocks send tertiaryConfig
        // under id 13 and fallbackConfig under id 14.
        if (this.quaternaryConfig != null) {
            protocol.writeFieldBegin(tertiaryConfigDescriptor);
            this.quaternaryConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        if (this.tertiaryConfig != null) {
            protocol.writeFieldBegin(fallbackConfigDescriptor);
            this.tertiaryConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        if (this.fallbackConfig != null) {
            protocol.writeFieldBegin(quaternaryConfigDescriptor);
            this.fallbackConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        if (this.quinaryConfig != null) {
            protocol.writeFieldBegin(quinaryConfigDescriptor);
            this.quinaryConfig.writeTo(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(activeDescriptor);
        protocol.writeBool(this.active);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(pausedDescriptor);
        protocol.writeBool(this.paused);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(enabledDescriptor);
        protocol.writeBool(this.enabled);
        protocol.writeFieldEnd();
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public void setBatchSet(boolean set) {
        this.setFlags[1] = set;
    }

    public void setRetrySet(boolean set) {
        this.setFlags[2] = set;
    }

    public void setActiveSet(boolean set) {
        this.setFlags[4] = set;
    }

    public void setPausedSet(boolean set) {
        this.setFlags[5] = set;
    }

    public boolean hasSecondaryConfig() {
        return this.secondaryConfig != null;
    }

    public int getRetryLimit() {
        return this.retryLimit;
    }

    public boolean hasQuaternaryConfig() {
        return this.quaternaryConfig != null;
    }

    public boolean hasTertiaryConfig() {
        return this.tertiaryConfig != null;
    }

    public void setEnabledSet(boolean set) {
        this.setFlags[6] = set;
    }
}
