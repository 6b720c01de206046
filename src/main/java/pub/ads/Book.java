/*
 * A record of fifteen optional attributes, fourteen strings plus a Vector of string tags, that
 * converts to and from a JSONObject and to and from a field-tagged Protocol stream. The static
 * FieldDesc constants pair each attribute with a type tag and a numeric id: read dispatches on
 * those ids, write emits them in id order, and toJson and fromJson use each descriptor's getName()
 * as the JSON key. A null field means the attribute is absent, so the has methods test for null,
 * both serializers omit nulls, and isEqualTo counts two absent values as a match. reset() has an
 * empty body but is called at the start of fromJson, toJson and write and at the end of read.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class Book implements Record4 {
    /**
     * Passed to writeStructBegin in write; it is built once and shared by every instance.
     */
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Each descriptor is built from a key string, a type tag, a field id and the shared
     * CryptoHelper2 instance. Tag 11 is the one read handles with readString, and the id 1 here is
     * the value matched by case 1 in read. getName() on the descriptor supplies the JSON key used
     * by toJson and fromJson.
     */
    public static final FieldDesc titleField = new FieldDesc("E6D40FDEFBAD489A830C77C4712B3189", (byte) 11, (short) 1, CryptoHelper2.getInstance());
    public static final FieldDesc subtitleField = new FieldDesc("D945BB9B2323C1EB6C08A15779D665A3", (byte) 11, (short) 2, CryptoHelper2.getInstance());
    public static final FieldDesc authorField = new FieldDesc("DDBB469011188D48BD3EBE5B9F08CADE", (byte) 11, (short) 3, CryptoHelper2.getInstance());
    public static final FieldDesc publisherField = new FieldDesc("D16E9D0C7CEA285D39FA06FC28792C5C", (byte) 11, (short) 11, CryptoHelper2.getInstance());
    public static final FieldDesc editionField = new FieldDesc("3B4B5DCA4E8CDAED6ABBFD7375D90F3D", (byte) 11, (short) 12, CryptoHelper2.getInstance());
    /**
     * Tag 15 marks a list: read expects a list header followed by strings, and write emits a list
     * header whose element tag is 11.
     */
    public static final FieldDesc tagsField = new FieldDesc("433FEF60184B6D7D684C8457F02A8B4E", (byte) 15, (short) 13, CryptoHelper2.getInstance());
    public static final FieldDesc categoryField = new FieldDesc("E229ECB4D2DCF64B8E47065D93C57442", (byte) 11, (short) 14, CryptoHelper2.getInstance());
    public static final FieldDesc languageField = new FieldDesc("380D0CB6F6DC7EC8086361240AFE7F3B", (byte) 11, (short) 15, CryptoHelper2.getInstance());
    public static final FieldDesc urlField = new FieldDesc("7D2A25C48B2893FC853840004039CC06", (byte) 11, (short) 16, CryptoHelper2.getInstance());
    /**
     * Its value lives in the field named subtitle, not in subtitleValue. fromJson, read, toJson,
     * write, hasCoverImage and setCoverImage all use that field.
     */
    public static final FieldDesc coverImageField = new FieldDesc("1C6B048B306381E2496BBF810A890C07", (byte) 11, (short) 17, CryptoHelper2.getInstance());
    public static final FieldDesc versionField = new FieldDesc("16FD274932940FE54315015478F23EBA", (byte) 11, (short) 18, CryptoHelper2.getInstance());
    public static final FieldDesc formatField = new FieldDesc("BD29ACE62249E25B04249BD85A387C28", (byte) 11, (short) 19, CryptoHelper2.getInstance());
    public static final FieldDesc noteField = new FieldDesc("DDD986FE949B8E919C1E0A3B725F7967", (byte) 11, (short) 20, CryptoHelper2.getInstance());
    /**
     * Ids are not contiguous (1 to 3, 11 to 20, then 41 and 42). The switch in read must list each
     * id explicitly, because any id it does not list is skipped.
     */
    public static final FieldDesc sourceField = new FieldDesc("238B1FB2D79870BA8F90E316317BD9F0", (byte) 11, (short) 41, CryptoHelper2.getInstance());
    public static final FieldDesc referenceField = new FieldDesc("D82A6CE14175436B0C8003F9EE38A85B", (byte) 11, (short) 42, CryptoHelper2.getInstance());
    private String author;
    private String url;
    /**
     * Holds the value for coverImageField (id 17). The subtitle attribute (id 2) is kept in
     * subtitleValue instead.
     */
    private String subtitle;
    private String edition;
    private String language;
    private String format;
    private String note;
    private String source;
    private String publisher;
    private String reference;
    private String version;
    private String title;
    /**
     * Holds the value for subtitleField (id 2). It is read by hasSubtitle and getSubtitle and
     * written by setSubtitle.
     */
    private String subtitleValue;
    private String category;
    /**
     * A raw Vector. toJson and write cast each element to String, so an element of any other type
     * makes those methods throw ClassCastException.
     */
    private Vector tags;

    public void setSource(final String source) {
        this.source = source;
    }

    public boolean hasUrl() {
        return url != null;
    }

    public void reset() {
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public boolean hasEdition() {
        return edition != null;
    }

    public void setPublisher(final String publisher) {
        this.publisher = publisher;
    }

    /**
     * Tests subtitleValue, the id 2 attribute, not the field named subtitle.
     */
    public boolean hasSubtitle() {
        return subtitleValue != null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Stores the caller's Vector itself, not a copy. Elements the caller adds later therefore
     * appear in the output of toJson and write, and they affect isEqualTo.
     */
    public void setTags(final Vector tags) {
        this.tags = tags;
    }

    @Override
    public void fromJson(final JSONObject object) throws SerializationException {
        // Called before any key is parsed. Its body is empty, so fields already set on this
        // instance keep their values unless a key below overwrites them.
        reset();
        // The whole parse sits in one try block. The first failure is wrapped in
        // SerializationException, so fields parsed before that failure stay assigned.
        try {
            // A key that is missing from the object leaves the field unchanged. A key that is
            // present overwrites it with the value from optString.
            if (object.has(titleField.getName())) {
                title = object.optString(titleField.getName());
            }
            if (object.has(subtitleField.getName())) {
                subtitleValue = object.optString(subtitleField.getName());
            }
            if (object.has(authorField.getName())) {
                author = object.optString(authorField.getName());
            }
            if (object.has(publisherField.getName())) {
                publisher = object.optString(publisherField.getName());
            }
            if (object.has(editionField.getName())) {
                edition = object.optString(editionField.getName());
            }
            // The old tags Vector is replaced, not appended to. A JSON array of three strings
            // yields a new Vector of size 3, in the array's order.
            if (object.has(tagsField.getName())) {
                // If the value under this key is not a JSON array, optJSONArray yields null. The
                // length call then throws, and the catch below turns that into a
                // SerializationException.
                final JSONArray array = object.optJSONArray(tagsField.getName());
                tags = new Vector(array.length());
                for (int i = 0; i < array.length(); ++i) {
                    final String value = array.optString(i);
                    tags.addElement(value);
                }
            }
            if (object.has(categoryField.getName())) {
                category = object.optString(categoryField.getName());
            }
            if (object.has(languageField.getName())) {
                language = object.optString(languageField.getName());
            }
            if (object.has(urlField.getName())) {
                url = object.optString(urlField.getName());
            }
            // The value stored under coverImageField's key goes into the field named subtitle.
            if (object.has(coverImageField.getName())) {
                subtitle = object.optString(coverImageField.getName());
            }
            if (object.has(versionField.getName())) {
                version = object.optString(versionField.getName());
            }
            if (object.has(formatField.getName())) {
                format = object.optString(formatField.getName());
            }
            if (object.has(noteField.getName())) {
                note = object.optString(noteField.getName());
            }
            if (object.has(sourceField.getName())) {
                source = object.optString(sourceField.getName());
            }
            if (object.has(referenceField.getName())) {
                reference = object.optString(referenceField.getName());
            }
        } catch (Exception ex) {
            // Every failure is reported as a SerializationException, whatever its cause; the
            // original exception is passed to it.
            throw new SerializationException(ex);
        }
    }

    @Override
    public void read(final Protocol protocol) throws SerializationException {
        // Reads field headers one at a time until one arrives with type 0. Each field found
        // updates the matching attribute, and fields not present in the stream leave their
        // attribute untouched.
        protocol.readStructBegin();
        while (true) {
            final FieldDesc field = protocol.readFieldBegin();
            // Type 0 marks the end of the field list. No readFieldEnd is called for that header;
            // the loop leaves directly to readStructEnd.
            if (field.type == 0) {
                break;
            }
            // A field is stored only when both its id and its type tag match what write produces.
            // A known id that arrives with a different tag is skipped, which keeps the stream
            // positioned at the next header.
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        title = protocol.readString();
                        break;
                    }
                    // Consumes the whole value of the unexpected type, so the next readFieldBegin
                    // starts at a field boundary.
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        subtitleValue = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 3: {
                    if (field.type == 11) {
                        author = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 11: {
                    if (field.type == 11) {
                        publisher = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 12: {
                    if (field.type == 11) {
                        edition = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 13: {
                    // Reads exactly listHeader.size strings into a new Vector created with that
                    // capacity. A header of size 0 yields an empty but non-null Vector, so hasTags
                    // returns true afterward.
                    if (field.type == 15) {
                        final ListHeader listHeader = protocol.readListBegin();
                        tags = new Vector(listHeader.size);
                        for (int i = 0; i < listHeader.size; ++i) {
                            final String value = protocol.readString();
                            tags.addElement(value);
                        }
                        protocol.readListEnd();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 14: {
                    if (field.type == 11) {
                        category = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 15: {
                    if (field.type == 11) {
                        language = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 16: {
                    if (field.type == 11) {
                        url = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 17: {
                    if (field.type == 11) {
                        // The string for id 17 goes into the field named subtitle, which matches
                        // the field that write emits under coverImageField.
                        subtitle = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 18: {
                    if (field.type == 11) {
                        version = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 19: {
                    if (field.type == 11) {
                        format = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 20: {
                    if (field.type == 11) {
                        note = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 41: {
                    if (field.type == 11) {
                        source = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 42: {
                    if (field.type == 11) {
                        reference = protocol.readString();
                        break;
                    }
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
                // Ids this class does not know are consumed and dropped, so a stream that carries
                // extra fields still reads.
                default: {
                    ProtocolUtil.skip(protocol, field.type);
                    break;
                }
            }
            // Called after every handled or skipped field, before the next header is read.
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Unlike the other three serialization methods, read calls reset after parsing, not
        // before.
        reset();
    }

    /**
     * Compares the attributes in id order and stops at the first one that differs. An attribute
     * matches when both sides are null or when both are non-null and equal. For example, a title
     * of "A" here against a null title in book fails at the first check and returns false. A null
     * book returns false.
     */
    public boolean isEqualTo(final Book book) {
        boolean b = false;
        if (book != null) {
            final boolean hasTitle = this.hasTitle();
            final boolean hasTitle2 = book.hasTitle();
            if ((!hasTitle && !hasTitle2) || (hasTitle && hasTitle2 && title.equals(book.title))) {
                final boolean hasSubtitle = this.hasSubtitle();
                final boolean hasSubtitle2 = book.hasSubtitle();
                if ((!hasSubtitle && !hasSubtitle2) || (hasSubtitle && hasSubtitle2 && subtitleValue.equals(book.subtitleValue))) {
                    final boolean hasAuthor = this.hasAuthor();
                    final boolean hasAuthor2 = book.hasAuthor();
                    if ((!hasAuthor && !hasAuthor2) || (hasAuthor && hasAuthor2 && author.equals(book.author))) {
                        final boolean hasPublisher = this.hasPublisher();
                        final boolean hasPublisher2 = book.hasPublisher();
                        if ((!hasPublisher && !hasPublisher2) || (hasPublisher && hasPublisher2 && publisher.equals(book.publisher))) {
                            final boolean hasEdition = this.hasEdition();
                            final boolean hasEdition2 = book.hasEdition();
                            if ((!hasEdition && !hasEdition2) || (hasEdition && hasEdition2 && edition.equals(book.edition))) {
                                final boolean hasTags = this.hasTags();
                                final boolean hasTags2 = book.hasTags();
                                // Vector.equals compares element by element in order, so tags
                                // ["x","y"] and ["y","x"] do not match.
                                if ((!hasTags && !hasTags2) || (hasTags && hasTags2 && tags.equals(book.tags))) {
                                    final boolean hasCategory = this.hasCategory();
                                    final boolean hasCategory2 = book.hasCategory();
                                    if ((!hasCategory && !hasCategory2) || (hasCategory && hasCategory2 && category.equals(book.category))) {
                                        final boolean hasLanguage = this.hasLanguage();
                                        final boolean hasLanguage2 = book.hasLanguage();
                                        if ((!hasLanguage && !hasLanguage2) || (hasLanguage && hasLanguage2 && language.equals(book.language))) {
                                            final boolean hasUrl = this.hasUrl();
                                            final boolean hasUrl2 = book.hasUrl();
                                            if ((!hasUrl && !hasUrl2) || (hasUrl && hasUrl2 && url.equals(book.url))) {
                                                final boolean hasCoverImage = this.hasCoverImage();
                                                final boolean hasCoverImage2 = book.hasCoverImage();
                                                // Compares the field named subtitle, which holds the
                                                // cover image value.
                                                if ((!hasCoverImage && !hasCoverImage2) || (hasCoverImage && hasCoverImage2 && subtitle.equals(book.subtitle))) {
                                                    final boolean hasVersion = this.hasVersion();
                                                    final boolean hasVersion2 = book.hasVersion();
                                                    if ((!hasVersion && !hasVersion2) || (hasVersion && hasVersion2 && version.equals(book.version))) {
                                                        final boolean hasFormat = this.hasFormat();
                                                        final boolean hasFormat2 = book.hasFormat();
                                                        if ((!hasFormat && !hasFormat2) || (hasFormat && hasFormat2 && format.equals(book.format))) {
                                                            final boolean hasNote = this.hasNote();
                                                            final boolean hasNote2 = book.hasNote();
                                                            if ((!hasNote && !hasNote2) || (hasNote && hasNote2 && note.equals(book.note))) {
                                                                final boolean hasSource = this.hasSource();
                                                                final boolean hasSource2 = book.hasSource();
                                                                if ((!hasSource && !hasSource2) || (hasSource && hasSource2 && source.equals(book.source))) {
                                                                    final boolean hasReference = this.hasReference();
                                                                    final boolean hasReference2 = book.hasReference();
                                                                    // Reference is the last attribute. Reaching this
                                                                    // point means every earlier attribute already
                                                                    // matched, so this check alone decides the result.
                                                                    if (!hasReference && !hasReference2) {
                                                                        b = true;
                                                                    } else {
                                                                        b = (hasReference && hasReference2 && reference.equals(book.reference));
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
        return b;
    }

    public void setFormat(final String format) {
        this.format = format;
    }

    public boolean hasLanguage() {
        return language != null;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    public boolean hasCoverImage() {
        return subtitle != null;
    }

    /**
     * Assigns the field named subtitle, the one serialized under coverImageField.
     */
    public void setCoverImage(final String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean hasTags() {
        return tags != null;
    }

    @Override
    public boolean equals(final Object o) {
        // The type check guards the cast. An instance of a subclass of Book also passes and is
        // compared field by field.
        return o != null && o instanceof Book && this.isEqualTo((Book) o);
    }

    public boolean hasSource() {
        return source != null;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, so any two Books that equals treats as equal also share a hash
        // code.
        return 0;
    }

    public boolean hasReference() {
        return reference != null;
    }

    /**
     * Assigns subtitleValue, the id 2 attribute.
     */
    public void setSubtitle(final String subtitleValue) {
        this.subtitleValue = subtitleValue;
    }

    @Override
    public void toJson(final JSONObject object) throws SerializationException {
        // Writes into the caller's object and leaves its other keys in place. Each non-null
        // attribute is put under its descriptor's key, replacing any existing value there.
        reset();
        try {
            // Null attributes are omitted, not written as JSON null. Feeding the result back to
            // fromJson therefore leaves those fields on the target unchanged.
            if (title != null) {
                final String title = this.title;
                object.put(titleField.getName(), (Object) title);
            }
            if (subtitleValue != null) {
                final String subtitleValue = this.subtitleValue;
                object.put(subtitleField.getName(), (Object) subtitleValue);
            }
            if (author != null) {
                final String author = this.author;
                object.put(authorField.getName(), (Object) author);
            }
            if (publisher != null) {
                final String publisher = this.publisher;
                object.put(publisherField.getName(), (Object) publisher);
            }
            if (edition != null) {
                final String edition = this.edition;
                object.put(editionField.getName(), (Object) edition);
            }
            if (tags != null) {
                // Builds the array in the Vector's enumeration order, which is the order fromJson
                // restores.
                final JSONArray array = new JSONArray();
                final Enumeration elements = tags.elements();
                while (elements.hasMoreElements()) {
                    array.put((String) elements.nextElement());
                }
                object.put(tagsField.getName(), (Object) array);
            }
            if (category != null) {
                final String category = this.category;
                object.put(categoryField.getName(), (Object) category);
            }
            if (language != null) {
                final String language = this.language;
                object.put(languageField.getName(), (Object) language);
            }
            if (url != null) {
                final String url = this.url;
                object.put(urlField.getName(), (Object) url);
            }
            // The field named subtitle is written under coverImageField's key, mirroring fromJson.
            if (subtitle != null) {
                final String subtitle = this.subtitle;
                object.put(coverImageField.getName(), (Object) subtitle);
            }
            if (version != null) {
                final String version = this.version;
                object.put(versionField.getName(), (Object) version);
            }
            if (format != null) {
                final String format = this.format;
                object.put(formatField.getName(), (Object) format);
            }
            if (note != null) {
                final String note = this.note;
                object.put(noteField.getName(), (Object) note);
            }
            if (source != null) {
                final String source = this.source;
                object.put(sourceField.getName(), (Object) source);
            }
            if (reference != null) {
                final String reference = this.reference;
                object.put(referenceField.getName(), (Object) reference);
            }
        } catch (Exception ex) {
            // Any exception thrown by put or by the String cast is wrapped in a
            // SerializationException. Keys put before the failure remain in the object.
            throw new SerializationException(ex);
        }
    }

    @Override
    public void write(final Protocol protocol) throws SerializationException {
        reset();
        // Fields are emitted in ascending id order, and only the non-null ones are written. An
        // empty Book therefore writes just the struct begin, the field stop and the struct end.
        protocol.writeStructBegin(Book.structDesc);
        if (title != null) {
            protocol.writeFieldBegin(Book.titleField);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }
        if (subtitleValue != null) {
            protocol.writeFieldBegin(Book.subtitleField);
            protocol.writeString(subtitleValue);
            protocol.writeFieldEnd();
        }
        if (author != null) {
            protocol.writeFieldBegin(Book.authorField);
            protocol.writeString(author);
            protocol.writeFieldEnd();
        }
        if (publisher != null) {
            protocol.writeFieldBegin(Book.publisherField);
            protocol.writeString(publisher);
            protocol.writeFieldEnd();
        }
        if (edition != null) {
            protocol.writeFieldBegin(Book.editionField);
            protocol.writeString(edition);
            protocol.writeFieldEnd();
        }
        if (tags != null) {
            protocol.writeFieldBegin(Book.tagsField);
            // The header declares element tag 11 and the Vector's size. The loop below must write
            // exactly that many strings for read to consume the list correctly.
            protocol.writeListBegin(new ListHeader((byte) 11, tags.size()));
            final Enumeration elements = tags.elements();
            while (elements.hasMoreElements()) {
                protocol.writeString((String) elements.nextElement());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (category != null) {
            protocol.writeFieldBegin(Book.categoryField);
            protocol.writeString(category);
            protocol.writeFieldEnd();
        }
        if (language != null) {
            protocol.writeFieldBegin(Book.languageField);
            protocol.writeString(language);
            protocol.writeFieldEnd();
        }
        if (url != null) {
            protocol.writeFieldBegin(Book.urlField);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }
        // The cover image value is taken from the field named subtitle.
        if (subtitle != null) {
            protocol.writeFieldBegin(Book.coverImageField);
            protocol.writeString(subtitle);
            protocol.writeFieldEnd();
        }
        if (version != null) {
            protocol.writeFieldBegin(Book.versionField);
            protocol.writeString(version);
            protocol.writeFieldEnd();
        }
        if (format != null) {
            protocol.writeFieldBegin(Book.formatField);
            protocol.writeString(format);
            protocol.writeFieldEnd();
        }
        if (note != null) {
            protocol.writeFieldBegin(Book.noteField);
            protocol.writeString(note);
            protocol.writeFieldEnd();
        }
        if (source != null) {
            protocol.writeFieldBegin(Book.sourceField);
            protocol.writeString(source);
            protocol.writeFieldEnd();
        }
        if (reference != null) {
            protocol.writeFieldBegin(Book.referenceField);
            protocol.writeString(reference);
            protocol.writeFieldEnd();
        }
        // Closes the field sequence before the struct end, which ends the header loop in read.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    public boolean hasTitle() {
        return title != null;
    }

    public void setEdition(final String edition) {
        this.edition = edition;
    }

    public boolean hasAuthor() {
        return author != null;
    }

    public String getSubtitle() {
        return subtitleValue;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public boolean hasPublisher() {
        return publisher != null;
    }

    public boolean hasNote() {
        return note != null;
    }

    public boolean hasVersion() {
        return version != null;
    }

    public boolean hasFormat() {
        return format != null;
    }
}
