/*
 * Holds one record of up to twenty-six optional values and converts it to and from two forms: a
 * JSONObject via readJson/writeJson and a field-by-field binary stream via readFields/writeFields
 * on a Protocol. Both forms use the static FieldDesc constants, which supply the JSON key, the
 * wire type code and the numeric id of each value. Strings and nested PrimaryInfo objects count as
 * absent when null and are then left out of any output, while the three booleans are always
 * written and have their own presence slots in presenceFlags. The two read paths assign only the
 * values they find and never clear others. equals delegates to matches, which compares every value
 * in id order.
 */
package pub.ads;

import org.json.JSONObject;

public class ProfileRecord2 implements Record4 {
    /**
     * String for id 13; null means the value is absent, so it is neither written nor counted by
     * hasContact.
     */
    private String contact;

    /**
     * Primitive for id 14, so it reads as false until set; whether it was received is kept in
     * presenceFlags[0], not in this field.
     */
    private boolean enabled;

    private String tag;

    private String source;

    /**
     * Nested record for id 18; each read that finds the key creates a new PrimaryInfo and replaces
     * any earlier one.
     */
    private PrimaryInfo options;

    private String signature;

    private String note;

    /**
     * Nested record for id 21, handled the same way as options and meta.
     */
    private PrimaryInfo header;

    /**
     * Primitive for id 22, defaulting to false; presenceFlags[1] records whether a read supplied
     * it.
     */
    private boolean active;

    private String path;

    /**
     * Primitive for id 24, defaulting to false; presenceFlags[2] records whether a read supplied
     * it.
     */
    private boolean verified;

    private String hint;

    private String name;

    private String link;

    private String display;

    /**
     * One slot per boolean value, in the order enabled, active, verified, set through
     * markEnabledSet, markActiveSet and markVerifiedSet; the read methods set a slot to true only
     * when the matching value is actually read with the right type.
     */
    private boolean[] presenceFlags = new boolean[3];

    /**
     * Struct descriptor passed to writeStructBegin when a binary write starts; readFields does not
     * use it.
     */
    private static final StructDesc STRUCT_NAME = new StructDesc("");
    
    /**
     * Each descriptor takes a key string, a wire type code, a numeric id and the shared
     * CryptoHelper2 instance; the type codes are used consistently across the class, with 11 for
     * strings, 12 for nested PrimaryInfo records and 2 for booleans, as the checks in readFields
     * show.
     */
    public static final FieldDesc NAME_DESC = new FieldDesc("7D2A25C48B2893FC853840004039CC06", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    
    public static final FieldDesc CODE_DESC = new FieldDesc("178278E5D2F432098E39B090D16D910F", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    
    public static final FieldDesc CATEGORY_DESC = new FieldDesc("69A7F78625F4D0E6DE2DA12061910C3D", (byte) 11, (short) 3, CryptoHelper2.getInstance());
    
    public static final FieldDesc DESCRIPTION_DESC = new FieldDesc("41C39B8477B872DA86B360CC72390A53", (byte) 11, (short) 4, CryptoHelper2.getInstance());
    
    public static final FieldDesc REGION_DESC = new FieldDesc("E12F429CFD984BF3AE0019962472FAA5BC6917E9F0BDC4B53AEF3A21B57129CA", (byte) 11, (short) 5, CryptoHelper2.getInstance());
    
    public static final FieldDesc SUMMARY_DESC = new FieldDesc("820B272CC8123C26A938202464335615564CAE0C5208E7D3D0E5D68F4D8BF249", (byte) 11, (short) 6, CryptoHelper2.getInstance());
    
    public static final FieldDesc OWNER_DESC = new FieldDesc("E2A542566F135D6701FB1742F93E577B", (byte) 11, (short) 7, CryptoHelper2.getInstance());
    
    public static final FieldDesc URL_DESC = new FieldDesc("61AF2A484CA8598A50131BA43863F769", (byte) 11, (short) 8, CryptoHelper2.getInstance());
    
    public static final FieldDesc IMAGE_URL_DESC = new FieldDesc("40AA91EF3973A57EC25CC91945C86F3CED8B2A716A468FE031FDBFE5D6104ACD", (byte) 11, (short) 9, CryptoHelper2.getInstance());
    
    /**
     * Type 12 marks a nested record, so readFields only accepts id 10 when it arrives as a struct
     * and then hands the stream to PrimaryInfo.readFields.
     */
    public static final FieldDesc META_DESC = new FieldDesc("3B4B5DCA4E8CDAED6ABBFD7375D90F3D", (byte) 12, (short) 10, CryptoHelper2.getInstance());
    
    public static final FieldDesc TOKEN_DESC = new FieldDesc("888850172332B9B50E2444A4F838EF02", (byte) 11, (short) 11, CryptoHelper2.getInstance());
    
    public static final FieldDesc LOCALE_DESC = new FieldDesc("6DD540D9824B702F7ECD0B1C24B3944D9CF85FEDDE31E107BED7D0B1DDCBDD52", (byte) 11, (short) 12, CryptoHelper2.getInstance());
    
    public static final FieldDesc CONTACT_DESC = new FieldDesc("82EE3B045CABA169A6D456F8F2E1B870F049AD24DE0F1F381030BA03B184CC3D", (byte) 11, (short) 13, CryptoHelper2.getInstance());
    
    /**
     * Type 2 marks a boolean; this descriptor and those for ids 22 and 24 are written on every
     * writeFields call regardless of the field value.
     */
    public static final FieldDesc ENABLED_DESC = new FieldDesc("DCC8B5134DFDAE640C670A0B965D5199", (byte) 2, (short) 14, CryptoHelper2.getInstance());
    
    public static final FieldDesc TAG_DESC = new FieldDesc("89D7D3C723A7B18BBC8CC25F693D7373E6CF42E9FD4C4559D1AFCD1015C51D11", (byte) 11, (short) 15, CryptoHelper2.getInstance());
    
    public static final FieldDesc SOURCE_DESC = new FieldDesc("89D7D3C723A7B18BBC8CC25F693D7373C50C58B0078ED0119CEF513584400BDC", (byte) 11, (short) 16, CryptoHelper2.getInstance());
    
    /**
     * Ids jump from 16 to 18 here, so id 17 has no descriptor, and readFields sends any incoming
     * id 17 to its default branch, where it is skipped.
     */
    public static final FieldDesc OPTIONS_DESC = new FieldDesc("69BFBA1A037E13E930EED616CA7B7CBD", (byte) 12, (short) 18, CryptoHelper2.getInstance());
    
    public static final FieldDesc SIGNATURE_DESC = new FieldDesc("1CD468A4E827E7FE4383622AD2A1F4DFFFC8CCE5CCCF08ABA076560B17886C71", (byte) 11, (short) 19, CryptoHelper2.getInstance());
    
    public static final FieldDesc NOTE_DESC = new FieldDesc("D9C978E1DD218080D2AEA6FB53D45016", (byte) 11, (short) 20, CryptoHelper2.getInstance());
    
    public static final FieldDesc HEADER_DESC = new FieldDesc("380D0CB6F6DC7EC8086361240AFE7F3B", (byte) 12, (short) 21, CryptoHelper2.getInstance());
    
    public static final FieldDesc ACTIVE_DESC = new FieldDesc("B4BB870613BD34E53DAB7E300D7C7703", (byte) 2, (short) 22, CryptoHelper2.getInstance());
    
    public static final FieldDesc PATH_DESC = new FieldDesc("8F8224ECC04AB904EC3A2385A927BED52FCE52199DA5ACFF66503B184287A805", (byte) 11, (short) 23, CryptoHelper2.getInstance());
    
    public static final FieldDesc VERIFIED_DESC = new FieldDesc("31F60045F58315D3D3C7E2C513730F6BDA1CC3714429532116DE96B45450315B", (byte) 2, (short) 24, CryptoHelper2.getInstance());
    
    public static final FieldDesc HINT_DESC = new FieldDesc("853AF940FBD6C1D03E2881731D377D47483D4997B5D7ECC3717699F49923EC79", (byte) 11, (short) 25, CryptoHelper2.getInstance());
    
    public static final FieldDesc LINK_DESC = new FieldDesc("F8FCA7C1EE4F702F2818993109DEA3E313193E0BB6177E5150027E55B618BD3A", (byte) 11, (short) 26, CryptoHelper2.getInstance());
    
    public static final FieldDesc DISPLAY_DESC = new FieldDesc("F6DD651DCAB8CEB57F242F8F07908EA3", (byte) 11, (short) 27, CryptoHelper2.getInstance());
    
    /**
     * Second group of string fields; they sit apart from the first group but are read, written and
     * compared in id order like all others.
     */
    private String category;

    private String code;

    private String description;

    private String region;

    private String owner;

    private String url;

    private String imageUrl;

    /**
     * Nested record for id 10; compared through PrimaryInfo.isEqualTo in matches and written as a
     * nested JSON object or struct.
     */
    private PrimaryInfo meta;

    private String token;

    private String locale;

    private String summary;
    
    /**
     * Has an empty body; readJson, writeJson and writeFields call it first and readFields calls it
     * after the struct end, so code placed here runs before JSON reads and all writes and after
     * each binary read.
     */
    public void prepare() {
    }

    /**
     * Copies each value whose key is present in the JSONObject; keys that are missing leave the
     * current field untouched, so reading into a used instance keeps its old values for those
     * keys.
     */
    @Override
    public void readJson(JSONObject jsonObject) throws SerializationException {
        prepare();
        try {
            // has() is checked first because optString would otherwise turn a missing key into a
            // default value and overwrite the field.
            if (jsonObject.has(NAME_DESC.getName())) {
                this.name = jsonObject.optString(NAME_DESC.getName());
            }
            if (jsonObject.has(CODE_DESC.getName())) {
                this.code = jsonObject.optString(CODE_DESC.getName());
            }
            if (jsonObject.has(CATEGORY_DESC.getName())) {
                this.category = jsonObject.optString(CATEGORY_DESC.getName());
            }
            if (jsonObject.has(DESCRIPTION_DESC.getName())) {
                this.description = jsonObject.optString(DESCRIPTION_DESC.getName());
            }
            if (jsonObject.has(REGION_DESC.getName())) {
                this.region = jsonObject.optString(REGION_DESC.getName());
            }
            if (jsonObject.has(SUMMARY_DESC.getName())) {
                this.summary = jsonObject.optString(SUMMARY_DESC.getName());
            }
            if (jsonObject.has(OWNER_DESC.getName())) {
                this.owner = jsonObject.optString(OWNER_DESC.getName());
            }
            if (jsonObject.has(URL_DESC.getName())) {
                this.url = jsonObject.optString(URL_DESC.getName());
            }
            if (jsonObject.has(IMAGE_URL_DESC.getName())) {
                this.imageUrl = jsonObject.optString(IMAGE_URL_DESC.getName());
            }
            if (jsonObject.has(META_DESC.getName())) {
                // A new PrimaryInfo is created before the nested read, so the nested values never
                // merge with an earlier meta object.
                this.meta = new pub.ads.PrimaryInfo();
                // optJSONObject yields the nested object under this key; whatever
                // PrimaryInfo.readJson throws is caught below and wrapped.
                this.meta.readJson(jsonObject.optJSONObject(META_DESC.getName()));
            }
            if (jsonObject.has(TOKEN_DESC.getName())) {
                this.token = jsonObject.optString(TOKEN_DESC.getName());
            }
            if (jsonObject.has(LOCALE_DESC.getName())) {
                this.locale = jsonObject.optString(LOCALE_DESC.getName());
            }
            if (jsonObject.has(CONTACT_DESC.getName())) {
                this.contact = jsonObject.optString(CONTACT_DESC.getName());
            }
            if (jsonObject.has(ENABLED_DESC.getName())) {
                // optBoolean accepts a JSON boolean or a true/false string and gives false for any
                // other value, so a present but unusable key still sets enabled to false and marks
                // it as received.
                this.enabled = jsonObject.optBoolean(ENABLED_DESC.getName());
                // The presence slot is set only on this branch, so a JSON object without this key
                // leaves presenceFlags[0] as it was.
                markEnabledSet(true);
            }
            if (jsonObject.has(TAG_DESC.getName())) {
                this.tag = jsonObject.optString(TAG_DESC.getName());
            }
            if (jsonObject.has(SOURCE_DESC.getName())) {
                this.source = jsonObject.optString(SOURCE_DESC.getName());
            }
            if (jsonObject.has(OPTIONS_DESC.getName())) {
                this.options = new pub.ads.PrimaryInfo();
                // Same pattern as meta: a fresh nested record for id 18 replaces any earlier
                // options object.
                this.options.readJson(jsonObject.optJSONObject(OPTIONS_DESC.getName()));
            }
            if (jsonObject.has(SIGNATURE_DESC.getName())) {
                this.signature = jsonObject.optString(SIGNATURE_DESC.getName());
            }
            if (jsonObject.has(NOTE_DESC.getName())) {
                this.note = jsonObject.optString(NOTE_DESC.getName());
            }
            if (jsonObject.has(HEADER_DESC.getName())) {
                this.header = new pub.ads.PrimaryInfo();
                this.header.readJson(jsonObject.optJSONObject(HEADER_DESC.getName()));
            }
            if (jsonObject.has(ACTIVE_DESC.getName())) {
                this.active = jsonObject.optBoolean(ACTIVE_DESC.getName());
                // Marks presenceFlags[1] once active has been taken from the JSON, including when
                // optBoolean fell back to false.
                markActiveSet(true);
            }
            if (jsonObject.has(PATH_DESC.getName())) {
                this.path = jsonObject.optString(PATH_DESC.getName());
            }
            if (jsonObject.has(VERIFIED_DESC.getName())) {
                this.verified = jsonObject.optBoolean(VERIFIED_DESC.getName());
                // Marks presenceFlags[2]; this is the last boolean in id order.
                markVerifiedSet(true);
            }
            if (jsonObject.has(HINT_DESC.getName())) {
                this.hint = jsonObject.optString(HINT_DESC.getName());
            }
            if (jsonObject.has(LINK_DESC.getName())) {
                this.link = jsonObject.optString(LINK_DESC.getName());
            }
            if (jsonObject.has(DISPLAY_DESC.getName())) {
                this.display = jsonObject.optString(DISPLAY_DESC.getName());
            }
        } catch (Exception e) {
            // Every exception raised while reading, including those from the nested readJson
            // calls, is rethrown as SerializationException, so callers handle a single checked
            // type; fields assigned before the failure keep their new values.
            throw new SerializationException(e);
        }
    }

    /**
     * Reads fields until the stream reports a field of type 0, dispatching on the field id and
     * checking the wire type before each read; a field whose id is known but whose type is wrong
     * is skipped instead of being misread, and repeated ids simply overwrite the earlier value.
     */
    @Override
    public void readFields(Protocol inputProto) throws SerializationException {
        // Must pair with readStructEnd after the loop so the stream position matches what the
        // writer produced.
        inputProto.readStructBegin();
        while (true) {
            // The returned descriptor carries the id and type of the next field; only those two
            // values are used here.
            FieldDesc fieldDesc = inputProto.readFieldBegin();
            byte fieldType = fieldDesc.type;
            // Type 0 is the end marker; writeFieldStop in writeFields closes the field list
            // written there, and without this check the loop would never end.
            if (fieldType == 0) {
                break;
            }
            switch (fieldDesc.id) {
                case 1:
                    // Example: id 5 with type 11 sets region, while id 5 arriving with any other
                    // type goes to ProtocolUtil.skip and region keeps its previous value.
                    if (fieldType == 11) {
                        this.name = inputProto.readString();
                    } else {
                        // Skipping by type consumes the field's bytes so the next readFieldBegin
                        // starts at the following field.
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 2:
                    if (fieldType == 11) {
                        this.code = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 3:
                    if (fieldType == 11) {
                        this.category = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 4:
                    if (fieldType == 11) {
                        this.description = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 5:
                    if (fieldType == 11) {
                        this.region = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 6:
                    if (fieldType == 11) {
                        this.summary = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 7:
                    if (fieldType == 11) {
                        this.owner = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 8:
                    if (fieldType == 11) {
                        this.url = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 9:
                    if (fieldType == 11) {
                        this.imageUrl = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 10:
                    // The nested record reads its own struct begin, fields and end from the same
                    // stream, leaving the stream at this field's end.
                    if (fieldType == 12) {
                        this.meta = new pub.ads.PrimaryInfo();
                        this.meta.readFields(inputProto);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 11:
                    if (fieldType == 11) {
                        this.token = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 12:
                    if (fieldType == 11) {
                        this.locale = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 13:
                    if (fieldType == 11) {
                        this.contact = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 14:
                    // A boolean is only accepted with type 2; the presence slot is set only when
                    // readBool actually ran.
                    if (fieldType == 2) {
                        this.enabled = inputProto.readBool();
                        markEnabledSet(true);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 15:
                    if (fieldType == 11) {
                        this.tag = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 16:
                    if (fieldType == 11) {
                        this.source = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                // Id 17 does not appear among the cases, so it falls through to default like any
                // unknown id.
                case 18:
                    if (fieldType == 12) {
                        this.options = new pub.ads.PrimaryInfo();
                        this.options.readFields(inputProto);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 19:
                    if (fieldType == 11) {
                        this.signature = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 20:
                    if (fieldType == 11) {
                        this.note = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 21:
                    if (fieldType == 12) {
                        this.header = new pub.ads.PrimaryInfo();
                        this.header.readFields(inputProto);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 22:
                    // Same rule as id 14: active is set and presenceFlags[1] marked only for a
                    // type-2 field.
                    if (fieldType == 2) {
                        this.active = inputProto.readBool();
                        markActiveSet(true);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 23:
                    if (fieldType == 11) {
                        this.path = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 24:
                    // Verified takes presenceFlags[2]; a mismatched type leaves both the field and
                    // the slot unchanged.
                    if (fieldType == 2) {
                        this.verified = inputProto.readBool();
                        markVerifiedSet(true);
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 25:
                    if (fieldType == 11) {
                        this.hint = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 26:
                    if (fieldType == 11) {
                        this.link = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                case 27:
                    if (fieldType == 11) {
                        this.display = inputProto.readString();
                    } else {
                        pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    }
                    break;
                default:
                    // Ids this class does not list are skipped by their wire type, so streams with
                    // extra fields can still be read.
                    pub.ads.ProtocolUtil.skip(inputProto, fieldType);
                    break;
            }
            // Called after every field, whether it was read or skipped, to keep begin and end
            // calls balanced.
            inputProto.readFieldEnd();
        }
        inputProto.readStructEnd();
        // Runs after the whole struct has been consumed, unlike the JSON read and the writes,
        // which call prepare first.
        prepare();
    }

    /**
     * Sets presence slot 0 for enabled; the read methods only ever pass true.
     */
    public void markEnabledSet(boolean value) {
        presenceFlags[0] = value;
    }

    /**
     * Compares the record with another field by field in id order and returns true only if all
     * match; a string or nested value matches when both sides are null or both are set and equal,
     * while the three booleans are compared by value alone, ignoring presenceFlags.
     */
    public boolean matches(ProfileRecord2 other) {
        boolean result = false;
         // The do/while(false) gives a single exit: break on a null argument or on full success,
         // and any failed comparison falls out of the nesting with result still false.
         do {
            // A null argument leaves result false.
            if (other == null) {
                break;
            }
            {
                boolean __isThisNameSet = hasName();
                boolean __isOtherNameSet = other.hasName();
                // Example: this.name "a" and other.name "a" passes; both null passes; this "a" and
                // other null fails, and the has* checks keep equals from being called on a null
                // name.
                if (!__isThisNameSet && !__isOtherNameSet || __isThisNameSet && __isOtherNameSet && this.name.equals(other.name)) {
                    boolean __isThisCodeSet = hasCode();
                    boolean __isOtherCodeSet = other.hasCode();
                    if (!__isThisCodeSet && !__isOtherCodeSet || __isThisCodeSet && __isOtherCodeSet && this.code.equals(other.code)) {
                        boolean __isThisCategorySet = hasCategory();
                        boolean __isOtherCategorySet = other.hasCategory();
                        if (!__isThisCategorySet && !__isOtherCategorySet || __isThisCategorySet && __isOtherCategorySet && this.category.equals(other.category)) {
                            boolean __isThisDescriptionSet = hasDescription();
                            boolean __isOtherDescriptionSet = other.hasDescription();
                            if (!__isThisDescriptionSet && !__isOtherDescriptionSet || __isThisDescriptionSet && __isOtherDescriptionSet && this.description.equals(other.description)) {
                                boolean __isThisRegionSet = hasRegion();
                                boolean __isOtherRegionSet = other.hasRegion();
                                if (!__isThisRegionSet && !__isOtherRegionSet || __isThisRegionSet && __isOtherRegionSet && this.region.equals(other.region)) {
                                    boolean __isThisSummarySet = hasSummary();
                                    boolean __isOtherSummarySet = other.hasSummary();
                                    if (!__isThisSummarySet && !__isOtherSummarySet || __isThisSummarySet && __isOtherSummarySet && this.summary.equals(other.summary)) {
                                        boolean __isThisOwnerSet = hasOwner();
                                        boolean __isOtherOwnerSet = other.hasOwner();
                                        if (!__isThisOwnerSet && !__isOtherOwnerSet || __isThisOwnerSet && __isOtherOwnerSet && this.owner.equals(other.owner)) {
                                            boolean __isThisUrlSet = hasUrl();
                                            boolean __isOtherUrlSet = other.hasUrl();
                                            if (!__isThisUrlSet && !__isOtherUrlSet || __isThisUrlSet && __isOtherUrlSet && this.url.equals(other.url)) {
                                                boolean __isThisImageUrlSet = hasImageUrl();
                                                boolean __isOtherImageUrlSet = other.hasImageUrl();
                                                if (!__isThisImageUrlSet && !__isOtherImageUrlSet || __isThisImageUrlSet && __isOtherImageUrlSet && this.imageUrl.equals(other.imageUrl)) {
                                                    boolean __isThisMetaSet = hasMeta();
                                                    boolean __isOtherMetaSet = other.hasMeta();
                                                    // Nested values are compared with
                                                    // PrimaryInfo.isEqualTo, not equals; meta, options
                                                    // and header are the only fields handled this way.
                                                    if (!__isThisMetaSet && !__isOtherMetaSet || __isThisMetaSet && __isOtherMetaSet && this.meta.isEqualTo(other.meta)) {
                                                        boolean __isThisTokenSet = hasToken();
                                                        boolean __isOtherTokenSet = other.hasToken();
                                                        if (!__isThisTokenSet && !__isOtherTokenSet || __isThisTokenSet && __isOtherTokenSet && this.token.equals(other.token)) {
                                                            boolean __isThisLocaleSet = hasLocale();
                                                            boolean __isOtherLocaleSet = other.hasLocale();
                                                            if (!__isThisLocaleSet && !__isOtherLocaleSet || __isThisLocaleSet && __isOtherLocaleSet && this.locale.equals(other.locale)) {
                                                                boolean __isThisContactSet = hasContact();
                                                                boolean __isOtherContactSet = other.hasContact();
                                                                if (!__isThisContactSet && !__isOtherContactSet || __isThisContactSet && __isOtherContactSet && this.contact.equals(other.contact)) {
                                                                    // A record that never received enabled and one that
                                                                    // received false compare equal, since only the
                                                                    // primitive values are checked.
                                                                    if (this.enabled == other.enabled) {
                                                                        boolean __isThisTagSet = hasTag();
                                                                        boolean __isOtherTagSet = other.hasTag();
                                                                        if (!__isThisTagSet && !__isOtherTagSet || __isThisTagSet && __isOtherTagSet && this.tag.equals(other.tag)) {
                                                                            boolean __isThisSourceSet = hasSource();
                                                                            boolean __isOtherSourceSet = other.hasSource();
                                                                            if (!__isThisSourceSet && !__isOtherSourceSet || __isThisSourceSet && __isOtherSourceSet && this.source.equals(other.source)) {
                                                                                boolean __isThisOptionsSet = hasOptions();
                                                                                boolean __isOtherOptionsSet = other.hasOptions();
                                                                                if (!__isThisOptionsSet && !__isOtherOptionsSet || __isThisOptionsSet && __isOtherOptionsSet && this.options.isEqualTo(other.options)) {
                                                                                    boolean __isThisSignatureSet = hasSignature();
                                                                                    boolean __isOtherSignatureSet = other.hasSignature();
                                                                                    if (!__isThisSignatureSet && !__isOtherSignatureSet || __isThisSignatureSet && __isOtherSignatureSet && this.signature.equals(other.signature)) {
                                                                                        boolean __isThisNoteSet = hasNote();
                                                                                        boolean __isOtherNoteSet = other.hasNote();
                                                                                        if (!__isThisNoteSet && !__isOtherNoteSet || __isThisNoteSet && __isOtherNoteSet && this.note.equals(other.note)) {
                                                                                            boolean __isThisHeaderSet = hasHeader();
                                                                                            boolean __isOtherHeaderSet = other.hasHeader();
                                                                                            if (!__isThisHeaderSet && !__isOtherHeaderSet || __isThisHeaderSet && __isOtherHeaderSet && this.header.isEqualTo(other.header)) {
                                                                                                // Same value-only comparison for active;
                                                                                                // presenceFlags[1] plays no part.
                                                                                                if (this.active == other.active) {
                                                                                                    boolean __isThisPathSet = hasPath();
                                                                                                    boolean __isOtherPathSet = other.hasPath();
                                                                                                    if (!__isThisPathSet && !__isOtherPathSet || __isThisPathSet && __isOtherPathSet && this.path.equals(other.path)) {
                                                                                                        // Same for verified; two fresh records both hold
                                                                                                        // false here and pass.
                                                                                                        if (this.verified == other.verified) {
                                                                                                            boolean __isThisHintSet = hasHint();
                                                                                                            boolean __isOtherHintSet = other.hasHint();
                                                                                                            if (!__isThisHintSet && !__isOtherHintSet || __isThisHintSet && __isOtherHintSet && this.hint.equals(other.hint)) {
                                                                                                                boolean __isThisLinkSet = hasLink();
                                                                                                                boolean __isOtherLinkSet = other.hasLink();
                                                                                                                if (!__isThisLinkSet && !__isOtherLinkSet || __isThisLinkSet && __isOtherLinkSet && this.link.equals(other.link)) {
                                                                                                                    boolean __isThisDisplaySet = hasDisplay();
                                                                                                                    boolean __isOtherDisplaySet = other.hasDisplay();
                                                                                                                    if (!__isThisDisplaySet && !__isOtherDisplaySet || __isThisDisplaySet && __isOtherDisplaySet && this.display.equals(other.display)) {
                                                                                                                        // Reached only after all twenty-six comparisons
                                                                                                                        // succeed; break leaves the do block with result
                                                                                                                        // true.
                                                                                                                        result = true;
                                                                                                                        break;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } while (false);
        return result;
    }

    /**
     * Each has* method treats null as absent; an empty string still counts as set.
     */
    public boolean hasOwner() {
        return this.owner != null;
    }

    public boolean hasOptions() {
        return this.options != null;
    }

    /**
     * Returns the stored reference; null when no owner was read or assigned.
     */
    public String getOwner() {
        return this.owner;
    }

    /**
     * Returns the stored PrimaryInfo itself, so changes made through it alter this record.
     */
    public pub.ads.PrimaryInfo getHeader() {
        return this.header;
    }

    public boolean hasImageUrl() {
        return this.imageUrl != null;
    }

    public boolean hasLink() {
        return this.link != null;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public boolean hasDisplay() {
        return this.display != null;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Delegates to matches for any ProfileRecord2, subclasses included; any other type, or null,
     * gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof pub.ads.ProfileRecord2) {
            return matches((pub.ads.ProfileRecord2) other);
        }
        return false;
    }

    public boolean hasHint() {
        return this.hint != null;
    }

    public boolean hasLocale() {
        return this.locale != null;
    }

    /**
     * Returns 0 for every record, so any two records that equals treats as equal also share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasContact() {
        return this.contact != null;
    }

    /**
     * Adds one key per value to the given JSONObject, using the same descriptor keys as readJson;
     * null strings and nested values are left out, while the three booleans are always written, so
     * readJson on the result marks all three presence slots.
     */
    @Override
    public void writeJson(JSONObject json) throws SerializationException {
        prepare();
        try {
            // Example: a record with only name set produces the name key plus the enabled, active
            // and verified keys, all three false.
            if (name != null) {
                String tmp = this.name;
                json.put(NAME_DESC.getName(), tmp);
            }
            if (code != null) {
                String tmp = this.code;
                json.put(CODE_DESC.getName(), tmp);
            }
            if (category != null) {
                String tmp = this.category;
                json.put(CATEGORY_DESC.getName(), tmp);
            }
            if (description != null) {
                String tmp = this.description;
                json.put(DESCRIPTION_DESC.getName(), tmp);
            }
            if (region != null) {
                String tmp = this.region;
                json.put(REGION_DESC.getName(), tmp);
            }
            if (summary != null) {
                String tmp = this.summary;
                json.put(SUMMARY_DESC.getName(), tmp);
            }
            if (owner != null) {
                String tmp = this.owner;
                json.put(OWNER_DESC.getName(), tmp);
            }
            if (url != null) {
                String tmp = this.url;
                json.put(URL_DESC.getName(), tmp);
            }
            if (imageUrl != null) {
                String tmp = this.imageUrl;
                json.put(IMAGE_URL_DESC.getName(), tmp);
            }
            if (meta != null) {
                // The nested record writes into a fresh JSONObject, which is then stored under the
                // meta key.
                JSONObject tmp = new JSONObject();
                meta.writeJson(tmp);
                json.put(META_DESC.getName(), tmp);
            }
            if (token != null) {
                String tmp = this.token;
                json.put(TOKEN_DESC.getName(), tmp);
            }
            if (locale != null) {
                String tmp = this.locale;
                json.put(LOCALE_DESC.getName(), tmp);
            }
            if (contact != null) {
                String tmp = this.contact;
                json.put(CONTACT_DESC.getName(), tmp);
            }
            {
                // Written regardless of presenceFlags[0], so an enabled value that was never set
                // appears as false.
                Boolean tmp = Boolean.valueOf(this.enabled);
                json.put(ENABLED_DESC.getName(), tmp);
            }
            if (tag != null) {
                String tmp = this.tag;
                json.put(TAG_DESC.getName(), tmp);
            }
            if (source != null) {
                String tmp = this.source;
                json.put(SOURCE_DESC.getName(), tmp);
            }
            if (options != null) {
                JSONObject tmp = new JSONObject();
                options.writeJson(tmp);
                json.put(OPTIONS_DESC.getName(), tmp);
            }
            if (signature != null) {
                String tmp = this.signature;
                json.put(SIGNATURE_DESC.getName(), tmp);
            }
            if (note != null) {
                String tmp = this.note;
                json.put(NOTE_DESC.getName(), tmp);
            }
            if (header != null) {
                JSONObject tmp = new JSONObject();
                header.writeJson(tmp);
                json.put(HEADER_DESC.getName(), tmp);
            }
            {
                // Always written, like enabled.
                Boolean tmp = Boolean.valueOf(this.active);
                json.put(ACTIVE_DESC.getName(), tmp);
            }
            if (path != null) {
                String tmp = this.path;
                json.put(PATH_DESC.getName(), tmp);
            }
            {
                // Always written, like enabled and active.
                Boolean tmp = Boolean.valueOf(this.verified);
                json.put(VERIFIED_DESC.getName(), tmp);
            }
            if (hint != null) {
                String tmp = this.hint;
                json.put(HINT_DESC.getName(), tmp);
            }
            if (link != null) {
                String tmp = this.link;
                json.put(LINK_DESC.getName(), tmp);
            }
            if (display != null) {
                String tmp = this.display;
                json.put(DISPLAY_DESC.getName(), tmp);
            }
        } catch (Exception e) {
            // Any exception from put or a nested writeJson is wrapped; keys already added to json
            // stay there.
            throw new SerializationException(e);
        }
    }

    /**
     * Writes the record as a struct in ascending id order, omitting null strings and nested values
     * and always writing the three booleans, then ends with a stop marker; readFields relies on
     * that marker to end its loop.
     */
    @Override
    public void writeFields(Protocol outputProto) throws SerializationException {
        prepare();
        // Opens the struct; it pairs with writeStructEnd at the end of this method.
        outputProto.writeStructBegin(STRUCT_NAME);
        // A field is written only when set, so a null name adds nothing to the stream and a reader
        // leaves its own name untouched.
        if (name != null) {
            outputProto.writeFieldBegin(NAME_DESC);
            String tmp = name;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (code != null) {
            outputProto.writeFieldBegin(CODE_DESC);
            String tmp = this.code;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (category != null) {
            outputProto.writeFieldBegin(CATEGORY_DESC);
            String tmp = this.category;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (description != null) {
            outputProto.writeFieldBegin(DESCRIPTION_DESC);
            String tmp = this.description;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (region != null) {
            outputProto.writeFieldBegin(REGION_DESC);
            String tmp = this.region;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (summary != null) {
            outputProto.writeFieldBegin(SUMMARY_DESC);
            String tmp = this.summary;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (owner != null) {
            outputProto.writeFieldBegin(OWNER_DESC);
            String tmp = this.owner;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (url != null) {
            outputProto.writeFieldBegin(URL_DESC);
            String tmp = this.url;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (imageUrl != null) {
            outputProto.writeFieldBegin(IMAGE_URL_DESC);
            String tmp = this.imageUrl;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (meta != null) {
            outputProto.writeFieldBegin(META_DESC);
            // The nested record writes its own struct between this field's begin and end calls.
            meta.writeFields(outputProto);
            outputProto.writeFieldEnd();
        }
        if (token != null) {
            outputProto.writeFieldBegin(TOKEN_DESC);
            String tmp = this.token;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (locale != null) {
            outputProto.writeFieldBegin(LOCALE_DESC);
            String tmp = this.locale;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (contact != null) {
            outputProto.writeFieldBegin(CONTACT_DESC);
            String tmp = this.contact;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        // The begin, value and end calls for a boolean are unconditional, so every binary output
        // contains ids 14, 22 and 24.
        outputProto.writeFieldBegin(ENABLED_DESC);
        {
            boolean tmp = this.enabled;
            outputProto.writeBool(tmp);
        }
        outputProto.writeFieldEnd();
        if (tag != null) {
            outputProto.writeFieldBegin(TAG_DESC);
            String tmp = this.tag;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (source != null) {
            outputProto.writeFieldBegin(SOURCE_DESC);
            String tmp = this.source;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (options != null) {
            outputProto.writeFieldBegin(OPTIONS_DESC);
            // Options go out under id 18, matching the case in readFields.
            options.writeFields(outputProto);
            outputProto.writeFieldEnd();
        }
        if (signature != null) {
            outputProto.writeFieldBegin(SIGNATURE_DESC);
            String tmp = this.signature;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (note != null) {
            outputProto.writeFieldBegin(NOTE_DESC);
            String tmp = this.note;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (header != null) {
            outputProto.writeFieldBegin(HEADER_DESC);
            header.writeFields(outputProto);
            outputProto.writeFieldEnd();
        }
        outputProto.writeFieldBegin(ACTIVE_DESC);
        {
            boolean tmp = this.active;
            outputProto.writeBool(tmp);
        }
        outputProto.writeFieldEnd();
        if (path != null) {
            outputProto.writeFieldBegin(PATH_DESC);
            String tmp = this.path;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        outputProto.writeFieldBegin(VERIFIED_DESC);
        {
            boolean tmp = this.verified;
            outputProto.writeBool(tmp);
        }
        outputProto.writeFieldEnd();
        if (hint != null) {
            outputProto.writeFieldBegin(HINT_DESC);
            String tmp = this.hint;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (link != null) {
            outputProto.writeFieldBegin(LINK_DESC);
            String tmp = this.link;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        if (display != null) {
            outputProto.writeFieldBegin(DISPLAY_DESC);
            String tmp = this.display;
            outputProto.writeString(tmp);
            outputProto.writeFieldEnd();
        }
        // Writes the stop marker that readFields sees as type 0 and uses to end its loop; it must
        // come before writeStructEnd.
        outputProto.writeFieldStop();
        outputProto.writeStructEnd();
    }

    /**
     * Sets presence slot 1 for active.
     */
    public void markActiveSet(boolean value) {
        presenceFlags[1] = value;
    }

    /**
     * True for any non-null name; used by matches to choose the comparison branch.
     */
    public boolean hasName() {
        return this.name != null;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Sets presence slot 2 for verified.
     */
    public void markVerifiedSet(boolean value) {
        presenceFlags[2] = value;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasDescription() {
        return this.description != null;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    public boolean hasToken() {
        return this.token != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasTag() {
        return this.tag != null;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    /**
     * The nested header counts as present whenever an object exists, even if its own fields are
     * all empty.
     */
    public boolean hasHeader() {
        return this.header != null;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    /**
     * Returns the live nested object, so edits through it change what writeJson and writeFields
     * output.
     */
    public pub.ads.PrimaryInfo getMeta() {
        return this.meta;
    }

    public boolean hasMeta() {
        return this.meta != null;
    }

    public boolean hasSignature() {
        return this.signature != null;
    }

    /**
     * Null path means absent, so the path field is left out of both output forms.
     */
    public boolean hasPath() {
        return this.path != null;
    }
}
