package pub.ads;

import org.json.JSONObject;

/**
 * Record with sixteen fields that can be read and written both as a JSON object and through a
 * Protocol stream. The Protocol form is keyed by the numeric ids 1 to 16 in the descriptors below.
 * The JSON form is keyed by each descriptor's getName().
 */
public class ProfileRecord3 implements DataRecord {
    /**
     * Used only by writeTo. On read, the descriptor that readStructBegin returns is ignored and
     * fields are matched by id alone.
     */
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * The short is the field id that readFrom switches on, and the byte is the type code it
     * checks: 11 for strings. If either changes here without matching changes in readFrom, the
     * value is skipped on read instead of stored.
     */
    public static final FieldDesc titleField = new FieldDesc("6A3D7F305B1FF8017B55EA9AC2816A8B", (byte) 11, (short) 1, CipherSettings.instance());
    /**
     * Same rule as titleField: ids must stay unique, and each id and type code must match its case
     * in readFrom.
     */
    public static final FieldDesc subtitleField = new FieldDesc("C316C3C56DA65C320A868CFDE60C63D9", (byte) 11, (short) 2, CipherSettings.instance());
    public static final FieldDesc authorField = new FieldDesc("C39A4BD8979A4A8B9107A5EB2D30B060", (byte) 11, (short) 3, CipherSettings.instance());
    public static final FieldDesc urlField = new FieldDesc("6D99EF465FC2276D7F0BE0618EDED261", (byte) 11, (short) 4, CipherSettings.instance());
    public static final FieldDesc summaryField = new FieldDesc("04CCD20129B84D4A97F44660780915E3", (byte) 11, (short) 5, CipherSettings.instance());
    public static final FieldDesc tokenField = new FieldDesc("588E4088762C8D0B71C4A14E74B417B8", (byte) 11, (short) 6, CipherSettings.instance());
    public static final FieldDesc regionField = new FieldDesc("8D1D67184B81D6A652EC24D80FD08AAA", (byte) 11, (short) 7, CipherSettings.instance());
    public static final FieldDesc localeField = new FieldDesc("7BF64AF462BD6C68A5B4AF1200185769", (byte) 11, (short) 8, CipherSettings.instance());
    public static final FieldDesc sourceField = new FieldDesc("7486F8934F7426F27DDE66DF006B95BB", (byte) 11, (short) 9, CipherSettings.instance());
    /**
     * The only non-string field, with type code 2, which matches the readBool branch for id 10.
     */
    public static final FieldDesc enabledField = new FieldDesc("AB81EB65DC9DDA942115318D0D92AF49", (byte) 2, (short) 10, CipherSettings.instance());
    /**
     * Ids 11 to 16 come after enabled and are all strings again.
     */
    public static final FieldDesc noteField = new FieldDesc("EDE3716204F0F730B44564DC1E61E3DC", (byte) 11, (short) 11, CipherSettings.instance());
    public static final FieldDesc codeField = new FieldDesc("649765676248CD77A7BC4644A3C126F8", (byte) 11, (short) 12, CipherSettings.instance());
    public static final FieldDesc rankField = new FieldDesc("E0B318F8F55D200AA848B158598CABCD", (byte) 11, (short) 13, CipherSettings.instance());
    public static final FieldDesc ownerField = new FieldDesc("8078A5D72BD6A91523261978889B385A", (byte) 11, (short) 14, CipherSettings.instance());
    public static final FieldDesc colorField = new FieldDesc("2F8EA50B4D8483FE4C89D30409E99135", (byte) 11, (short) 15, CipherSettings.instance());
    public static final FieldDesc extraField = new FieldDesc("3BCAA98D3D74BCDE48547B9F56D2DE70", (byte) 11, (short) 16, CipherSettings.instance());
    /**
     * For every String field, null means absent: hasX() is a null test, and writers omit null
     * fields. The primitive enabled has no null state, so setPresent records its assignment
     * instead.
     */
    private String subtitle;
    private String locale;
    private String source;
    private String url;
    private String region;
    private String note;
    private String code;
    private String rank;
    private String author;
    private String owner;
    private boolean enabled;
    private String color;
    private String title;
    private String extra;
    private String token;
    private String summary;
    // Marks whether the primitive field has been assigned.
    private boolean[] presenceBits = new boolean[1];

    public boolean hasToken() {
        return token != null;
    }

    /**
     * Returns false both when the field was never set and when it was set to false. Only
     * presenceBits tells these apart.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public boolean hasRank() {
        return rank != null;
    }

    public boolean hasSubtitle() {
        return subtitle != null;
    }

    public String getOwner() {
        return owner;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void fromJson(JSONObject in) throws SerializationException {
        reset();
        // A missing key leaves its field as it was, because nothing here clears it. A non-string
        // value is still stored as text, e.g. 12 becomes "12".
        try {
            if (in.has(titleField.getName())) {
                title = in.optString(titleField.getName());
            }
            if (in.has(subtitleField.getName())) {
                subtitle = in.optString(subtitleField.getName());
            }
            if (in.has(authorField.getName())) {
                author = in.optString(authorField.getName());
            }
            if (in.has(urlField.getName())) {
                url = in.optString(urlField.getName());
            }
            if (in.has(summaryField.getName())) {
                summary = in.optString(summaryField.getName());
            }
            if (in.has(tokenField.getName())) {
                token = in.optString(tokenField.getName());
            }
            if (in.has(regionField.getName())) {
                region = in.optString(regionField.getName());
            }
            if (in.has(localeField.getName())) {
                locale = in.optString(localeField.getName());
            }
            if (in.has(sourceField.getName())) {
                source = in.optString(sourceField.getName());
            }
            if (in.has(enabledField.getName())) {
                // optBoolean yields false for a value it cannot read as a boolean, yet the field
                // is still marked present.
                enabled = in.optBoolean(enabledField.getName());
                setPresent(true);
            }
            if (in.has(noteField.getName())) {
                note = in.optString(noteField.getName());
            }
            if (in.has(codeField.getName())) {
                code = in.optString(codeField.getName());
            }
            if (in.has(rankField.getName())) {
                rank = in.optString(rankField.getName());
            }
            if (in.has(ownerField.getName())) {
                owner = in.optString(ownerField.getName());
            }
            if (in.has(colorField.getName())) {
                color = in.optString(colorField.getName());
            }
            if (in.has(extraField.getName())) {
                extra = in.optString(extraField.getName());
            }
        } catch (Exception ex) {
            // Every failure is wrapped in one exception type. Fields assigned before the failure
            // keep their new values.
            throw new SerializationException(ex);
        }
    }

    @Override
    public void readFrom(Protocol in) throws SerializationException {
        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        in.readStructBegin();
        while (true) {
            FieldDesc fieldDesc = in.readFieldBegin();
            // Type 0 ends the struct. No payload follows it, so readFieldEnd is not called for it.
            if (fieldDesc.type == 0) {
                break;
            }
            // The id picks the field, and the type code must also match. A known id with the wrong
            // type is consumed but not stored.
            switch (fieldDesc.id) {
                case 1:
                    if (fieldDesc.type == 11) {
                        title = in.readString();
                    } else {
                        // The value has to be consumed even when it is discarded. Otherwise the
                        // next readFieldBegin would start in the middle of this value.
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 2:
                    if (fieldDesc.type == 11) {
                        subtitle = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 3:
                    if (fieldDesc.type == 11) {
                        author = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 4:
                    if (fieldDesc.type == 11) {
                        url = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 5:
                    if (fieldDesc.type == 11) {
                        summary = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 6:
                    if (fieldDesc.type == 11) {
                        token = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 7:
                    if (fieldDesc.type == 11) {
                        region = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 8:
                    if (fieldDesc.type == 11) {
                        locale = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 9:
                    if (fieldDesc.type == 11) {
                        source = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 10:
                    // Presence is set only when a bool actually arrives under id 10. A mismatched
                    // type leaves both enabled and its flag unchanged.
                    if (fieldDesc.type == 2) {
                        enabled = in.readBool();
                        setPresent(true);
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 11:
                    if (fieldDesc.type == 11) {
                        note = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 12:
                    if (fieldDesc.type == 11) {
                        code = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 13:
                    if (fieldDesc.type == 11) {
                        rank = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 14:
                    if (fieldDesc.type == 11) {
                        owner = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 15:
                    if (fieldDesc.type == 11) {
                        color = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                case 16:
                    if (fieldDesc.type == 11) {
                        extra = in.readString();
                    } else {
                        ProtocolUtil.skip(in, fieldDesc.type);
                    }
                    break;
                // An unknown id, such as 17, is skipped whole, so extra fields do not break
                // reading.
                default:
                    ProtocolUtil.skip(in, fieldDesc.type);
                    break;
            }
            // Called for every field, including skipped ones, to keep begin and end calls paired.
            in.readFieldEnd();
        }
        in.readStructEnd();

        reset();
    }

    /**
     * There is a single slot, and only the enabled field sets it.
     */
    public void setPresent(boolean present) {
        presenceBits[0] = present;
    }

    /**
     * Each String field must be null in both records or equal in both, so null and "" count as
     * different. enabled is compared by value alone, without its presence flag: a never-assigned
     * false equals an explicit false.
     */
    public boolean isSameAs(ProfileRecord3 rhs) {
        if (rhs == null) return false;
        boolean result;
        // Each later line short-circuits on result, so after the first mismatch no further equals
        // calls run.
        result = (hasTitle() == rhs.hasTitle()) && (!hasTitle() || (title.equals(rhs.title)));
        result = result && (hasSubtitle() == rhs.hasSubtitle()) && (!hasSubtitle() || (subtitle.equals(rhs.subtitle)));
        result = result && (hasAuthor() == rhs.hasAuthor()) && (!hasAuthor() || (author.equals(rhs.author)));
        result = result && (hasUrl() == rhs.hasUrl()) && (!hasUrl() || (url.equals(rhs.url)));
        result = result && (hasSummary() == rhs.hasSummary()) && (!hasSummary() || (summary.equals(rhs.summary)));
        result = result && (hasToken() == rhs.hasToken()) && (!hasToken() || (token.equals(rhs.token)));
        result = result && (hasRegion() == rhs.hasRegion()) && (!hasRegion() || (region.equals(rhs.region)));
        result = result && (hasLocale() == rhs.hasLocale()) && (!hasLocale() || (locale.equals(rhs.locale)));
        result = result && (hasSource() == rhs.hasSource()) && (!hasSource() || (source.equals(rhs.source)));
        // A plain value test is enough here because a boolean has no null state.
        result = result && (enabled == rhs.enabled);
        result = result && (hasNote() == rhs.hasNote()) && (!hasNote() || (note.equals(rhs.note)));
        result = result && (hasCode() == rhs.hasCode()) && (!hasCode() || (code.equals(rhs.code)));
        result = result && (hasRank() == rhs.hasRank()) && (!hasRank() || (rank.equals(rhs.rank)));
        result = result && (hasOwner() == rhs.hasOwner()) && (!hasOwner() || (owner.equals(rhs.owner)));
        result = result && (hasColor() == rhs.hasColor()) && (!hasColor() || (color.equals(rhs.color)));
        result = result && (hasExtra() == rhs.hasExtra()) && (!hasExtra() || (extra.equals(rhs.extra)));
        return result;
    }

    public String getToken() {
        return token;
    }

    public boolean hasNote() {
        return note != null;
    }

    public boolean hasSummary() {
        return summary != null;
    }

    public String getRank() {
        return rank;
    }

    public String getRegion() {
        return region;
    }

    public String getColor() {
        return color;
    }

    public String getSummary() {
        return summary;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasExtra() {
        return extra != null;
    }

    public String getNote() {
        return note;
    }

    public void reset() {

    }

    @Override
    public boolean equals(Object rhs) {
        // instanceof is already false for null. Subclass instances pass and are compared on these
        // fields only.
        if (rhs == null || !(rhs instanceof ProfileRecord3)) return false;
        return isSameAs((ProfileRecord3) rhs);
    }

    public boolean hasOwner() {
        return owner != null;
    }

    public String getSource() {
        return source;
    }

    @Override
    public int hashCode() {
        // Always 0, which agrees with equals for any field values. Hash collections then put every
        // record in the same bucket.
        return 0;
    }

    public boolean hasSource() {
        return source != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    @Override
    public void toJson(JSONObject out) throws SerializationException {
        reset();
        // Null fields are omitted rather than written as JSON null. Reading the output back leaves
        // those fields untouched.
        try {
            // Keys are the descriptors' getName() values, the same ones fromJson looks up.
            // Changing one side alone loses the field on a round trip.
            if (title != null) out.put(titleField.getName(), title);
            if (subtitle != null) out.put(subtitleField.getName(), subtitle);
            if (author != null) out.put(authorField.getName(), author);
            if (url != null) out.put(urlField.getName(), url);
            if (summary != null) out.put(summaryField.getName(), summary);
            if (token != null) out.put(tokenField.getName(), token);
            if (region != null) out.put(regionField.getName(), region);
            if (locale != null) out.put(localeField.getName(), locale);
            if (source != null) out.put(sourceField.getName(), source);
            // Written unconditionally, so reading this JSON back always marks enabled present.
            out.put(enabledField.getName(), enabled);
            if (note != null) out.put(noteField.getName(), note);
            if (code != null) out.put(codeField.getName(), code);
            if (rank != null) out.put(rankField.getName(), rank);
            if (owner != null) out.put(ownerField.getName(), owner);
            if (color != null) out.put(colorField.getName(), color);
            if (extra != null) out.put(extraField.getName(), extra);
        } catch (Exception ex) {
            // Any failure from put is wrapped the same way as in fromJson, and keys already put
            // stay in out.
            throw new SerializationException(ex);
        }
    }

    @Override
    public void writeTo(Protocol out) throws SerializationException {
        reset();
        // Fields go out in id order 1 to 16, though readFrom accepts them in any order.
        out.writeStructBegin(structDesc);
        if (title != null) {
            // The descriptor supplies the id and the type code 11 that readFrom checks for this
            // field.
            out.writeFieldBegin(titleField);
            out.writeString(title);
            out.writeFieldEnd();
        }
        if (subtitle != null) {
            out.writeFieldBegin(subtitleField);
            out.writeString(subtitle);
            out.writeFieldEnd();
        }
        if (author != null) {
            out.writeFieldBegin(authorField);
            out.writeString(author);
            out.writeFieldEnd();
        }
        if (url != null) {
            out.writeFieldBegin(urlField);
            out.writeString(url);
            out.writeFieldEnd();
        }
        if (summary != null) {
            out.writeFieldBegin(summaryField);
            out.writeString(summary);
            out.writeFieldEnd();
        }
        if (token != null) {
            out.writeFieldBegin(tokenField);
            out.writeString(token);
            out.writeFieldEnd();
        }
        if (region != null) {
            out.writeFieldBegin(regionField);
            out.writeString(region);
            out.writeFieldEnd();
        }
        if (locale != null) {
            out.writeFieldBegin(localeField);
            out.writeString(locale);
            out.writeFieldEnd();
        }
        if (source != null) {
            out.writeFieldBegin(sourceField);
            out.writeString(source);
            out.writeFieldEnd();
        }
        // Written whatever the presence flag says, so a reader always receives id 10.
        out.writeFieldBegin(enabledField);
        out.writeBool(enabled);
        out.writeFieldEnd();
        if (note != null) {
            out.writeFieldBegin(noteField);
            out.writeString(note);
            out.writeFieldEnd();
        }
        if (code != null) {
            out.writeFieldBegin(codeField);
            out.writeString(code);
            out.writeFieldEnd();
        }
        if (rank != null) {
            out.writeFieldBegin(rankField);
            out.writeString(rank);
            out.writeFieldEnd();
        }
        if (owner != null) {
            out.writeFieldBegin(ownerField);
            out.writeString(owner);
            out.writeFieldEnd();
        }
        if (color != null) {
            out.writeFieldBegin(colorField);
            out.writeString(color);
            out.writeFieldEnd();
        }
        if (extra != null) {
            out.writeFieldBegin(extraField);
            out.writeString(extra);
            out.writeFieldEnd();
        }
        // The stop marker is required: readFrom loops until it sees a type-0 header.
        out.writeFieldStop();
        out.writeStructEnd();
    }

    public String getAuthor() {
        return author;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasCode() {
        return code != null;
    }

    public boolean hasLocale() {
        return locale != null;
    }

    public boolean hasRegion() {
        return region != null;
    }

    public String getLocale() {
        return locale;
    }

    public String getCode() {
        return code;
    }
}
