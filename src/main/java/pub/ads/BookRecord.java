/*
 * Holds one book's descriptive data as mostly optional strings, plus a page count and an update
 * stamp, and converts it to and from both a JSONObject and a field-tagged Protocol stream. Each
 * FieldDesc constant pairs a JSON key (whatever its getName() returns) with a wire type code and a
 * numeric field ID. toJson and fromJson use the key, while writeTo and readFrom use the type code
 * and ID. A string field counts as present only when non-null, and every has* method, isEqualTo
 * and each serializer follows that rule. pages and updatedAt are primitives and are always
 * emitted.
 */
package pub.ads;

import org.json.JSONObject;

public class BookRecord implements Record4 {
    /**
     * Struct descriptor with an empty name, handed to writeStructBegin; readFrom never consults
     * it.
     */
    private static final StructDesc rootName = new StructDesc("");
    /**
     * Every descriptor shares the single CryptoHelper2 instance, and the JSON key used by fromJson
     * and toJson is whatever getName() returns, not the literal argument. Type code 11 is paired
     * with readString and writeString throughout this class. The short is the field ID and must
     * match the case labels in readFrom.
     */
    public static final FieldDesc titleTag = new FieldDesc("EE52E7742E43AD8284D648E8BCD41C8A", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    public static final FieldDesc summaryTag = new FieldDesc("7D2A25C48B2893FC853840004039CC06", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    public static final FieldDesc urlTag = new FieldDesc("8AEABED7EF476D7D02429A986D021E57", (byte) 11, (short) 3, CryptoHelper2.getInstance());
    public static final FieldDesc imageUrlTag = new FieldDesc("00B2218EA60BB4C07C2CE1BEFAE46327", (byte) 11, (short) 4, CryptoHelper2.getInstance());
    public static final FieldDesc languageTag = new FieldDesc("387D8072CB4C06DEE0A921838B2EC0B6", (byte) 11, (short) 5, CryptoHelper2.getInstance());
    public static final FieldDesc publisherTag = new FieldDesc("A9F77EE0D6EFF37D1C1A7E50E1AFF0EE", (byte) 11, (short) 6, CryptoHelper2.getInstance());
    public static final FieldDesc seriesTag = new FieldDesc("97BF069E77869DC701F0F2D3D5C1560A", (byte) 11, (short) 7, CryptoHelper2.getInstance());
    public static final FieldDesc isbnTag = new FieldDesc("FCFFC396248A01560BF1B743891E4838", (byte) 11, (short) 8, CryptoHelper2.getInstance());
    public static final FieldDesc editionTag = new FieldDesc("5FAA4EBCC73C1F7F659E87E38D007189", (byte) 11, (short) 9, CryptoHelper2.getInstance());
    public static final FieldDesc formatTag = new FieldDesc("7BC725BE2F297A45345D4A66F339EC81", (byte) 11, (short) 10, CryptoHelper2.getInstance());
    /**
     * IDs jump from 10 to 20 here, so IDs 11 to 19 have no field and readFrom skips them.
     */
    public static final FieldDesc regionTag = new FieldDesc("77F3C610CEC9C4C4D263A7448505E2EA", (byte) 11, (short) 20, CryptoHelper2.getInstance());
    public static final FieldDesc barcodeTag = new FieldDesc("24540DE7C44FD720E15C5DC9CB2200ED", (byte) 11, (short) 21, CryptoHelper2.getInstance());
    public static final FieldDesc genreTag = new FieldDesc("3098DCB16AD6F92A200A0245C92C14FC", (byte) 11, (short) 22, CryptoHelper2.getInstance());
    public static final FieldDesc ratingTag = new FieldDesc("D44535EB574970A5515343DCA2A72F80", (byte) 11, (short) 23, CryptoHelper2.getInstance());
    /**
     * Type 8 is the code this class reads with readI32 and writes with writeI32, unlike the string
     * fields around it.
     */
    public static final FieldDesc pagesTag = new FieldDesc("D013F50E18A1DB814A778BD7894564766039D5F7D87C08A17A2226A8A327865D", (byte) 8, (short) 24, CryptoHelper2.getInstance());
    public static final FieldDesc noteTag = new FieldDesc("D013F50E18A1DB814A778BD789456476061CD452B1ABEF75525B955FE5C60A82", (byte) 11, (short) 25, CryptoHelper2.getInstance());
    /**
     * Type 10 pairs with readI64 and writeI64, and ID 100 stands apart from the other IDs.
     */
    public static final FieldDesc updatedAtTag = new FieldDesc("75321F7255B5BD0D4B9278365603C577", (byte) 10, (short) 100, CryptoHelper2.getInstance());
    /**
     * For every String field, null means absent: the has* methods test exactly this, and toJson
     * and writeTo leave null ones out.
     */
    private String title;
    private String series;
    private String isbn;
    private String url;
    private String publisher;
    private String format;
    private String region;
    private String barcode;
    private String summary;
    private String genre;
    private String edition;
    private String rating;
    /**
     * As a primitive, pages has no absent state, so it starts at 0 and is always written out by
     * both serializers.
     */
    private int pages;
    private String note;
    private long updatedAt;
    private String language;
    private String imageUrl;
    /**
     * Index 0 is raised by markPagesSet and index 1 by markUpdatedAtSet. isEqualTo, toJson and
     * writeTo do not consult these flags, so a record whose pages was never assigned compares
     * equal to one that read pages 0.
     */
    private boolean[] flagHolder = new boolean[2];

    public String getSeries() {
        return this.series;
    }

    public boolean hasBarcode() {
        return this.barcode != null;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Also raises flagHolder[1]. pages has no setter in this class and is flagged only by the two
     * readers after they assign it.
     */
    public void setUpdatedAt(long val) {
        this.updatedAt = val;
        markUpdatedAtSet(true);
    }

    /**
     * Merges JSON values into this record: only keys present in the object overwrite a field, so
     * absent keys leave earlier values as they were instead of clearing them. validate runs before
     * any field is touched. Any exception raised in the block reaches the caller as a
     * SerializationException wrapping the cause.
     */
    @Override
    public void fromJson(JSONObject jSONObject) throws SerializationException {
        validate();
        try {
            // has() guards every assignment and optString supplies the value, so a present key
            // holding a number or boolean is stored as its string form, for example 42 becomes
            // "42".
            if (jSONObject.has(titleTag.getName())) {
                this.title = jSONObject.optString(titleTag.getName());
            }
            if (jSONObject.has(summaryTag.getName())) {
                this.summary = jSONObject.optString(summaryTag.getName());
            }
            if (jSONObject.has(urlTag.getName())) {
                this.url = jSONObject.optString(urlTag.getName());
            }
            if (jSONObject.has(imageUrlTag.getName())) {
                this.imageUrl = jSONObject.optString(imageUrlTag.getName());
            }
            if (jSONObject.has(languageTag.getName())) {
                this.language = jSONObject.optString(languageTag.getName());
            }
            if (jSONObject.has(publisherTag.getName())) {
                this.publisher = jSONObject.optString(publisherTag.getName());
            }
            if (jSONObject.has(seriesTag.getName())) {
                this.series = jSONObject.optString(seriesTag.getName());
            }
            if (jSONObject.has(isbnTag.getName())) {
                this.isbn = jSONObject.optString(isbnTag.getName());
            }
            if (jSONObject.has(editionTag.getName())) {
                this.edition = jSONObject.optString(editionTag.getName());
            }
            if (jSONObject.has(formatTag.getName())) {
                this.format = jSONObject.optString(formatTag.getName());
            }
            if (jSONObject.has(regionTag.getName())) {
                this.region = jSONObject.optString(regionTag.getName());
            }
            if (jSONObject.has(barcodeTag.getName())) {
                this.barcode = jSONObject.optString(barcodeTag.getName());
            }
            if (jSONObject.has(genreTag.getName())) {
                this.genre = jSONObject.optString(genreTag.getName());
            }
            if (jSONObject.has(ratingTag.getName())) {
                this.rating = jSONObject.optString(ratingTag.getName());
            }
            // optInt converts the value, and a value it cannot read as a number falls back to 0.
            // pages is still marked as set in that case, because the flag depends only on the key
            // being there.
            if (jSONObject.has(pagesTag.getName())) {
                this.pages = jSONObject.optInt(pagesTag.getName());
                markPagesSet(true);
            }
            if (jSONObject.has(noteTag.getName())) {
                this.note = jSONObject.optString(noteTag.getName());
            }
            // Same pattern for updatedAt via optLong: the set flag is raised whenever the key
            // exists, whatever its value.
            if (jSONObject.has(updatedAtTag.getName())) {
                this.updatedAt = jSONObject.optLong(updatedAtTag.getName());
                markUpdatedAtSet(true);
            }
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Reads one struct, overwriting only fields whose ID and type code both match. Anything else
     * goes through ProtocolUtil.skip, so unknown or mistyped fields are consumed without
     * disturbing the stream position. Fields absent from the stream keep their previous values.
     * Unlike the other three conversions, validate runs here only after the stop marker, not
     * first.
     */
    @Override
    public void readFrom(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true) {
            // Each loop pass consumes one field header, and its type and id decide the branch.
            FieldDesc field = protocol.readFieldBegin();
            // Type code 0 is the stop marker, the same one writeTo emits with writeFieldStop.
            // readStructEnd must be consumed before returning so the protocol is left positioned
            // just past this record.
            if (field.type == (byte) 0) {
                protocol.readStructEnd();
                validate();
                return;
            }
            // Case labels mirror the tag constants: 1 to 10, 20 to 25, and 100. Any other ID
            // reaches default and is skipped.
            switch (field.id) {
                case (short) 1:
                    // A known ID with the wrong type, for example ID 1 arriving as type 8, is
                    // skipped rather than read. title then stays unchanged and the reader stays in
                    // step with the stream.
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.title = protocol.readString();
                    break;
                case (short) 2:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.summary = protocol.readString();
                    break;
                case (short) 3:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.url = protocol.readString();
                    break;
                case (short) 4:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.imageUrl = protocol.readString();
                    break;
                case (short) 5:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.language = protocol.readString();
                    break;
                case (short) 6:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.publisher = protocol.readString();
                    break;
                case (short) 7:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.series = protocol.readString();
                    break;
                case (short) 8:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.isbn = protocol.readString();
                    break;
                case (short) 9:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.edition = protocol.readString();
                    break;
                case (short) 10:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.format = protocol.readString();
                    break;
                case (short) 20:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.region = protocol.readString();
                    break;
                case (short) 21:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.barcode = protocol.readString();
                    break;
                case (short) 22:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.genre = protocol.readString();
                    break;
                case (short) 23:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.rating = protocol.readString();
                    break;
                // pages expects type 8, is read as a 32-bit int, and only then has its set flag
                // raised. A mistyped pages field leaves both the value and the flag untouched.
                case (short) 24:
                    if (field.type != (byte) 8) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.pages = protocol.readI32();
                    markPagesSet(true);
                    break;
                case (short) 25:
                    if (field.type != (byte) 11) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.note = protocol.readString();
                    break;
                // updatedAt expects type 10 and is read as a 64-bit long before flagHolder[1] is
                // raised.
                case (short) 100:
                    if (field.type != (byte) 10) {
                        ProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    this.updatedAt = protocol.readI64();
                    markUpdatedAtSet(true);
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
                    break;
            }
            // readFieldEnd runs after every branch, skips included, to close the header opened at
            // the top of the loop.
            protocol.readFieldEnd();
        }
    }

    /**
     * Stores whether pages was assigned in flagHolder[0]; both readers call it with true right
     * after assigning pages.
     */
    public void markPagesSet(boolean val) {
        this.flagHolder[0] = val;
    }

    /**
     * Like every has* method here, this tests only for non-null, so an empty string, such as one
     * optString produced, counts as present.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    /**
     * Compares fields in tag order, nesting each check inside the previous one so the first
     * mismatch leaves result false. For each string, the two sides match when both are null, or
     * both are non-null and equal under String.equals. A null on one side only is a mismatch.
     * pages and updatedAt are compared by value. A null argument gives false.
     */
    public boolean isEqualTo(BookRecord o) {
        boolean result = false;
        if (o != null) {
            boolean hasTitle = hasTitle();
            boolean oHasTitle = o.hasTitle();
            // Example: this.title is null and o.title is "X". The first disjunct fails because one
            // side is present, and the second fails because both are not present, so nothing
            // deeper runs and false is returned.
            if (!(hasTitle || oHasTitle) || (hasTitle && oHasTitle && this.title.equals(o.title))) {
                boolean hasSummary = hasSummary();
                boolean oHasSummary = o.hasSummary();
                if (!(hasSummary || oHasSummary) || (hasSummary && oHasSummary && this.summary.equals(o.summary))) {
                    boolean hasUrl = hasUrl();
                    boolean oHasUrl = o.hasUrl();
                    if (!(hasUrl || oHasUrl) || (hasUrl && oHasUrl && this.url.equals(o.url))) {
                        boolean hasImageUrl = hasImageUrl();
                        boolean oHasImageUrl = o.hasImageUrl();
                        if (!(hasImageUrl || oHasImageUrl) || (hasImageUrl && oHasImageUrl && this.imageUrl.equals(o.imageUrl))) {
                            boolean hasLanguage = hasLanguage();
                            boolean oHasLanguage = o.hasLanguage();
                            if (!(hasLanguage || oHasLanguage) || (hasLanguage && oHasLanguage && this.language.equals(o.language))) {
                                boolean hasPublisher = hasPublisher();
                                boolean oHasPublisher = o.hasPublisher();
                                if (!(hasPublisher || oHasPublisher) || (hasPublisher && oHasPublisher && this.publisher.equals(o.publisher))) {
                                    boolean hasSeries = hasSeries();
                                    boolean oHasSeries = o.hasSeries();
                                    if (!(hasSeries || oHasSeries) || (hasSeries && oHasSeries && this.series.equals(o.series))) {
                                        boolean hasIsbn = hasIsbn();
                                        boolean oHasIsbn = o.hasIsbn();
                                        if (!(hasIsbn || oHasIsbn) || (hasIsbn && oHasIsbn && this.isbn.equals(o.isbn))) {
                                            boolean hasEdition = hasEdition();
                                            boolean oHasEdition = o.hasEdition();
                                            if (!(hasEdition || oHasEdition) || (hasEdition && oHasEdition && this.edition.equals(o.edition))) {
                                                boolean hasFormat = hasFormat();
                                                boolean oHasFormat = o.hasFormat();
                                                if (!(hasFormat || oHasFormat) || (hasFormat && oHasFormat && this.format.equals(o.format))) {
                                                    boolean hasRegion = hasRegion();
                                                    boolean oHasRegion = o.hasRegion();
                                                    if (!(hasRegion || oHasRegion) || (hasRegion && oHasRegion && this.region.equals(o.region))) {
                                                        boolean hasBarcode = hasBarcode();
                                                        boolean oHasBarcode = o.hasBarcode();
                                                        if (!(hasBarcode || oHasBarcode) || (hasBarcode && oHasBarcode && this.barcode.equals(o.barcode))) {
                                                            boolean hasGenre = hasGenre();
                                                            boolean oHasGenre = o.hasGenre();
                                                            if (!(hasGenre || oHasGenre) || (hasGenre && oHasGenre && this.genre.equals(o.genre))) {
                                                                boolean hasRating = hasRating();
                                                                boolean oHasRating = o.hasRating();
                                                                // pages is checked numerically here, joined to the
                                                                // rating test, so equal ratings with different page
                                                                // counts still fail.
                                                                if (((!hasRating && !oHasRating) || (hasRating && oHasRating && this.rating.equals(o.rating))) && this.pages == o.pages) {
                                                                    boolean hasNote = hasNote();
                                                                    boolean oHasNote = o.hasNote();
                                                                    // updatedAt is compared last, together with note.
                                                                    // Only reaching this point sets result to true.
                                                                    if (((!hasNote && !oHasNote) || (hasNote && oHasNote && this.note.equals(o.note))) && this.updatedAt == o.updatedAt) {
                                                                        result = true;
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
        return result;
    }

    public boolean hasPublisher() {
        return this.publisher != null;
    }

    public boolean hasRating() {
        return this.rating != null;
    }

    public String getPublisher() {
        return this.publisher;
    }

    /**
     * Called at the start of fromJson, toJson and writeTo and at the end of readFrom. Its body
     * holds no checks, so it never throws.
     */
    public void validate() {
    }

    public boolean hasSeries() {
        return this.series != null;
    }

    public boolean hasLanguage() {
        return this.language != null;
    }

    public boolean hasGenre() {
        return this.genre != null;
    }

    /**
     * Accepts BookRecord or any subclass via instanceof, then defers to isEqualTo for the
     * field-by-field test.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && (o instanceof BookRecord) && isEqualTo((BookRecord) o);
    }

    public boolean hasFormat() {
        return this.format != null;
    }

    /**
     * Returns the same constant for every instance, so records that are equal under equals always
     * share a hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public String getSummary() {
        return this.summary;
    }

    /**
     * Writes non-null string fields under their descriptor keys, then pages and updatedAt
     * unconditionally. A new record with only title set yields three keys: the title, pages 0 and
     * updatedAt 0. put replaces any same-named key already in the passed object. Exceptions are
     * wrapped as SerializationException.
     */
    @Override
    public void toJson(JSONObject jSONObject) throws SerializationException {
        validate();
        try {
            // str only carries each value to its put call and holds no state between fields.
            String str;
            if (this.title != null) {
                str = this.title;
                jSONObject.put(titleTag.getName(), str);
            }
            if (this.summary != null) {
                str = this.summary;
                jSONObject.put(summaryTag.getName(), str);
            }
            if (this.url != null) {
                str = this.url;
                jSONObject.put(urlTag.getName(), str);
            }
            if (this.imageUrl != null) {
                str = this.imageUrl;
                jSONObject.put(imageUrlTag.getName(), str);
            }
            if (this.language != null) {
                str = this.language;
                jSONObject.put(languageTag.getName(), str);
            }
            if (this.publisher != null) {
                str = this.publisher;
                jSONObject.put(publisherTag.getName(), str);
            }
            if (this.series != null) {
                str = this.series;
                jSONObject.put(seriesTag.getName(), str);
            }
            if (this.isbn != null) {
                str = this.isbn;
                jSONObject.put(isbnTag.getName(), str);
            }
            if (this.edition != null) {
                str = this.edition;
                jSONObject.put(editionTag.getName(), str);
            }
            if (this.format != null) {
                str = this.format;
                jSONObject.put(formatTag.getName(), str);
            }
            if (this.region != null) {
                str = this.region;
                jSONObject.put(regionTag.getName(), str);
            }
            if (this.barcode != null) {
                str = this.barcode;
                jSONObject.put(barcodeTag.getName(), str);
            }
            if (this.genre != null) {
                str = this.genre;
                jSONObject.put(genreTag.getName(), str);
            }
            if (this.rating != null) {
                str = this.rating;
                jSONObject.put(ratingTag.getName(), str);
            }
            // Written even when pages was never set, so reading this JSON back with fromJson
            // raises the pages set flag.
            jSONObject.put(pagesTag.getName(), Integer.valueOf(this.pages));
            if (this.note != null) {
                str = this.note;
                jSONObject.put(noteTag.getName(), str);
            }
            // updatedAt is always written too, boxed as a Long.
            jSONObject.put(updatedAtTag.getName(), Long.valueOf(this.updatedAt));
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * Emits struct begin, then each field as begin, value and end in ascending ID order, then a
     * field stop and struct end. Null strings are omitted entirely, so a reader of this output
     * keeps its own prior values for them. pages and updatedAt are always present.
     */
    @Override
    public void writeTo(Protocol protocol) throws SerializationException {
        validate();
        protocol.writeStructBegin(rootName);
        if (this.title != null) {
            protocol.writeFieldBegin(titleTag);
            protocol.writeString(this.title);
            protocol.writeFieldEnd();
        }
        if (this.summary != null) {
            protocol.writeFieldBegin(summaryTag);
            protocol.writeString(this.summary);
            protocol.writeFieldEnd();
        }
        if (this.url != null) {
            protocol.writeFieldBegin(urlTag);
            protocol.writeString(this.url);
            protocol.writeFieldEnd();
        }
        if (this.imageUrl != null) {
            protocol.writeFieldBegin(imageUrlTag);
            protocol.writeString(this.imageUrl);
            protocol.writeFieldEnd();
        }
        if (this.language != null) {
            protocol.writeFieldBegin(languageTag);
            protocol.writeString(this.language);
            protocol.writeFieldEnd();
        }
        if (this.publisher != null) {
            protocol.writeFieldBegin(publisherTag);
            protocol.writeString(this.publisher);
            protocol.writeFieldEnd();
        }
        if (this.series != null) {
            protocol.writeFieldBegin(seriesTag);
            protocol.writeString(this.series);
            protocol.writeFieldEnd();
        }
        if (this.isbn != null) {
            protocol.writeFieldBegin(isbnTag);
            protocol.writeString(this.isbn);
            protocol.writeFieldEnd();
        }
        if (this.edition != null) {
            protocol.writeFieldBegin(editionTag);
            protocol.writeString(this.edition);
            protocol.writeFieldEnd();
        }
        if (this.format != null) {
            protocol.writeFieldBegin(formatTag);
            protocol.writeString(this.format);
            protocol.writeFieldEnd();
        }
        if (this.region != null) {
            protocol.writeFieldBegin(regionTag);
            protocol.writeString(this.region);
            protocol.writeFieldEnd();
        }
        if (this.barcode != null) {
            protocol.writeFieldBegin(barcodeTag);
            protocol.writeString(this.barcode);
            protocol.writeFieldEnd();
        }
        if (this.genre != null) {
            protocol.writeFieldBegin(genreTag);
            protocol.writeString(this.genre);
            protocol.writeFieldEnd();
        }
        if (this.rating != null) {
            protocol.writeFieldBegin(ratingTag);
            protocol.writeString(this.rating);
            protocol.writeFieldEnd();
        }
        // Written unconditionally, so readFrom on this output always sees ID 24 with type 8 and
        // marks pages set.
        protocol.writeFieldBegin(pagesTag);
        protocol.writeI32(this.pages);
        protocol.writeFieldEnd();
        if (this.note != null) {
            protocol.writeFieldBegin(noteTag);
            protocol.writeString(this.note);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(updatedAtTag);
        protocol.writeI64(this.updatedAt);
        protocol.writeFieldEnd();
        // The stop marker must come before writeStructEnd, because readFrom ends its loop only
        // when it reads a header with type 0.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Stores whether updatedAt was assigned in flagHolder[1]; setUpdatedAt and both readers call
     * it with true.
     */
    public void markUpdatedAtSet(boolean val) {
        this.flagHolder[1] = val;
    }

    public boolean hasIsbn() {
        return this.isbn != null;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public boolean hasSummary() {
        return this.summary != null;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public boolean hasImageUrl() {
        return this.imageUrl != null;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean hasEdition() {
        return this.edition != null;
    }

    public String getIsbn() {
        return this.isbn;
    }

    public boolean hasNote() {
        return this.note != null;
    }
}
