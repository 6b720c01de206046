package pub.ads;

import org.json.JSONObject;

/**
 * Record4 implementation for one struct of 63 fields, encoded either through Protocol (read/write)
 * or as a JSONObject (fromJson/toJson). String fields mark absence with null. The int, long and
 * double fields cannot be null, so each has a slot in flags that is set whenever a value is
 * assigned. Of those slots only count's is consulted again (isCountSet), so count is the one
 * number that can be left out of the output.
 */
@SuppressWarnings("all")
public class Settings2 implements Record4 {
    /**
     * Descriptor handed to writeStructBegin in write(). read() does not look at what
     * readStructBegin returns, so the name read back has no effect here.
     */
    private static final StructDesc emptyStructName  = new StructDesc("");

    /**
     * One slot per primitive field, in declaration order: year 0, edition 1, created 2, updated 3,
     * pages 4, size 5, offset 6, rank 7, width 8, height 9, count 10, price 11, weight 12, level
     * 13, score 14 through batch 23, status 24, revision 25. The length 26 must grow with any new
     * primitive field, or its setFlag call throws ArrayIndexOutOfBoundsException.
     */
    private boolean[] flags = new boolean[26];

    /**
     * Wire ids used as the switch labels in read(). They must stay unique, since two equal
     * constants fail to compile as duplicate case labels. Each must also equal the short id passed
     * to the matching FieldDesc below, because write() tags fields with the descriptor's id while
     * read() dispatches on these. Ids that appear in no constant, such as 11, 16 to 19, 34 and 48
     * to 59, land in the default branch and are skipped.
     */
    private static final int
    title_id        = 1,
    author_id       = 2,
    publisher_id    = 3,
    year_id         = 4,
    isbn_id         = 5,
    edition_id      = 6,
    language_id     = 7,
    created_id      = 8,
    updated_id      = 9,
    summary_id      = 10,
    pages_id        = 12,
    format_id       = 13,
    size_id         = 14,
    offset_id       = 15,
    url_id          = 20,
    coverUrl_id     = 21,
    thumbUrl_id     = 22,
    category_id     = 23,
    note_id         = 24,
    series_id       = 25,
    rank_id         = 26,
    region_id       = 27,
    tag_id          = 28,
    code_id         = 29,
    path_id         = 30,
    width_id        = 31,
    height_id       = 32,
    color_id        = 33,
    contact_id      = 35,
    source_id       = 36,
    origin_id       = 37,
    label_id        = 38,
    keyword_id      = 39,
    memo_id         = 90,
    count_id        = 91,
    version_id      = 92,
    link_id         = 40,
    slug_id         = 41,
    owner_id        = 42,
    email_id        = 43,
    phone_id        = 44,
    price_id        = 45,
    weight_id       = 46,
    bio_id          = 47,
    level_id        = 60,
    zone_id         = 61,
    score_id        = 62,
    tier_id         = 63,
    depth_id        = 64,
    priority_id     = 65,
    margin_id       = 66,
    quota_id        = 67,
    ratio_id        = 68,
    limit_id        = 69,
    sequence_id     = 70,
    batch_id        = 71,
    address_id      = 72,
    city_id         = 73,
    country_id      = 74,
    postcode_id     = 75,
    status_id       = 80,
    hash_id         = 81,
    signature_id    = 82,
    revision_id     = 100;

    /**
     * Descriptors used by write() and for JSON keys. The byte is the wire type code (see the codes
     * listed in read()) and the short is the field id. Whatever getName() returns is the JSON key
     * in fromJson and toJson, so both ends of a JSON exchange must use the same descriptors. A
     * descriptor's type code must match the type read() accepts for that id, or the value is
     * skipped when read back.
     */
    public static final FieldDesc titleKey          = new FieldDesc("AA0B9D5C5CE18503CEE3F272890CF70F", (byte) 11, (short) 1, CryptoHelper.getInstance());
    public static final FieldDesc authorKey         = new FieldDesc("4C7CE3673305DFAEF5F7798BA930373A", (byte) 11, (short) 2, CryptoHelper.getInstance());
    public static final FieldDesc publisherKey      = new FieldDesc("6C06834CDFBB1F903B49AA13FD386D61", (byte) 11, (short) 3, CryptoHelper.getInstance());
    public static final FieldDesc yearKey           = new FieldDesc("170C7EE4CECFE6C24A4AC09CC0470157", (byte) 8, (short) 4, CryptoHelper.getInstance());
    public static final FieldDesc isbnKey           = new FieldDesc("D91E9A55D730F35690255D057DE34C5C", (byte) 11, (short) 5, CryptoHelper.getInstance());
    public static final FieldDesc editionKey        = new FieldDesc("8743CC8C3D330EAD9309FB41ED82B665", (byte) 8, (short) 6, CryptoHelper.getInstance());
    public static final FieldDesc languageKey       = new FieldDesc("16FD3A404DAAF9823B8BD89E6920C876", (byte) 11, (short) 7, CryptoHelper.getInstance());
    public static final FieldDesc createdKey        = new FieldDesc("BA63FB425D141ED0C239DDD7A6306971", (byte) 10, (short) 8, CryptoHelper.getInstance());
    public static final FieldDesc updatedKey        = new FieldDesc("B7B4B9E4ABD01ED9AE334AF97FE96B9F", (byte) 10, (short) 9, CryptoHelper.getInstance());
    public static final FieldDesc summaryKey        = new FieldDesc("E57BABDFCD4D05CD7493D91A5F99D681", (byte) 11, (short) 10, CryptoHelper.getInstance());
    public static final FieldDesc pagesKey          = new FieldDesc("90F869F4415D83A74D1B11C89AD2543B", (byte) 8, (short) 12, CryptoHelper.getInstance());
    public static final FieldDesc formatKey         = new FieldDesc("0439095DA82C710592B679E84DF1F0B710D267A678F06CC0CB49BB8D645FA465", (byte) 11, (short) 13, CryptoHelper.getInstance());
    public static final FieldDesc sizeKey           = new FieldDesc("5E8981531813EEEE2AD42FAA41BD2926", (byte) 10, (short) 14, CryptoHelper.getInstance());
    public static final FieldDesc offsetKey         = new FieldDesc("B6CB941BBA2E78263CB5D2A12DC8BD6C", (byte) 10, (short) 15, CryptoHelper.getInstance());
    public static final FieldDesc urlKey            = new FieldDesc("151427661EB2BE84E68BCD407AC69483", (byte) 11, (short) 20, CryptoHelper.getInstance());
    public static final FieldDesc coverUrlKey       = new FieldDesc("9D3AAAABCDB2ED45A423E9C8D38C6AC1", (byte) 11, (short) 21, CryptoHelper.getInstance());
    public static final FieldDesc thumbUrlKey       = new FieldDesc("64540AA8B7F2DF011EF24C3610ED6A4E", (byte) 11, (short) 22, CryptoHelper.getInstance());
    public static final FieldDesc categoryKey       = new FieldDesc("03AB878A816D52C5649E4F06AD64C8E6", (byte) 11, (short) 23, CryptoHelper.getInstance());
    public static final FieldDesc noteKey           = new FieldDesc("9FBF97EEAABB21D2FA507D1CE3A05B8C", (byte) 11, (short) 24, CryptoHelper.getInstance());
    public static final FieldDesc seriesKey         = new FieldDesc("8FA7CA554B9B02C09906C5465C7BD0B0", (byte) 11, (short) 25, CryptoHelper.getInstance());
    public static final FieldDesc rankKey           = new FieldDesc("D7F1FA7B0BC781B64089DD22576EC2FF", (byte) 8, (short) 26, CryptoHelper.getInstance());
    public static final FieldDesc regionKey         = new FieldDesc("324E2C34EAD12DD641E039417784CE4D", (byte) 11, (short) 27, CryptoHelper.getInstance());
    public static final FieldDesc tagKey            = new FieldDesc("D7C5B797083A2D6AB9F3B3F0CB6340F8", (byte) 11, (short) 28, CryptoHelper.getInstance());
    public static final FieldDesc codeKey           = new FieldDesc("81A049B1716F86FFD0F32D238802453E", (byte) 11, (short) 29, CryptoHelper.getInstance());
    public static final FieldDesc pathKey           = new FieldDesc("60DC61FC06C227BF6C3518884A4012D1", (byte) 11, (short) 30, CryptoHelper.getInstance());
    public static final FieldDesc widthKey          = new FieldDesc("39DEA07E124CCB57B5AD85D624D329D0", (byte) 8, (short) 31, CryptoHelper.getInstance());
    public static final FieldDesc heightKey         = new FieldDesc("9FEF568D6F5E3A94D54F48591A111A6C", (byte) 8, (short) 32, CryptoHelper.getInstance());
    public static final FieldDesc colorKey          = new FieldDesc("E8B23060E90068678B2628DEED5BDA6B", (byte) 11, (short) 33, CryptoHelper.getInstance());
    public static final FieldDesc contactKey        = new FieldDesc("D57793B9A77FE883A244BF5726D6D141", (byte) 11, (short) 35, CryptoHelper.getInstance());
    public static final FieldDesc sourceKey         = new FieldDesc("FD0408FB961AA72798E3EC987E7FAA6F", (byte) 11, (short) 36, CryptoHelper.getInstance());
    public static final FieldDesc originKey         = new FieldDesc("0CD57F3F07A91F098D33C2408EEA92E0", (byte) 11, (short) 37, CryptoHelper.getInstance());
    public static final FieldDesc labelKey          = new FieldDesc("1768A5DED9EB9DE166435FD53B87F2D4", (byte) 11, (short) 38, CryptoHelper.getInstance());
    public static final FieldDesc keywordKey        = new FieldDesc("8531AE82ED6A388D7AAE665593F542E2", (byte) 11, (short) 39, CryptoHelper.getInstance());
    public static final FieldDesc memoKey           = new FieldDesc("E1A371A71B522243F647DF87E202FF32", (byte) 11, (short) 90, CryptoHelper.getInstance());
    public static final FieldDesc countKey          = new FieldDesc("49364A8715B7434210722877CAB861D9", (byte) 8, (short) 91, CryptoHelper.getInstance());
    public static final FieldDesc versionKey        = new FieldDesc("00DA5E4D70166744AE38532252F2B499", (byte) 11, (short) 92, CryptoHelper.getInstance());
    public static final FieldDesc linkKey           = new FieldDesc("D39C522890D71C788ECDD6FB7B9C011D", (byte) 11, (short) 40, CryptoHelper.getInstance());
    public static final FieldDesc slugKey           = new FieldDesc("EAA79429CC6FF3E5DAC7C3286ED64CD2", (byte) 11, (short) 41, CryptoHelper.getInstance());
    public static final FieldDesc ownerKey          = new FieldDesc("D7934EC2F39F359967D8C85B738BC172", (byte) 11, (short) 42, CryptoHelper.getInstance());
    public static final FieldDesc emailKey          = new FieldDesc("639B2B6650CBE2B7AC7AA734AEF4B79C", (byte) 11, (short) 43, CryptoHelper.getInstance());
    public static final FieldDesc phoneKey          = new FieldDesc("9685CE2F9491D4A9CD3B3E3378563FA1", (byte) 11, (short) 44, CryptoHelper.getInstance());
    /**
     * price and weight carry type 4, the double code; every other numeric descriptor is 8 (i32) or
     * 10 (i64).
     */
    public static final FieldDesc priceKey          = new FieldDesc("257D9DF9320D899B51D200D69643BAC6", (byte) 4, (short) 45, CryptoHelper.getInstance());
    public static final FieldDesc weightKey         = new FieldDesc("6134332AA6D4D245ED7983C9DE4D1444", (byte) 4, (short) 46, CryptoHelper.getInstance());
    public static final FieldDesc bioKey            = new FieldDesc("BF969E08BD4E7A15A42C6ABDB1273008", (byte) 11, (short) 47, CryptoHelper.getInstance());
    public static final FieldDesc levelKey          = new FieldDesc("F563AA3BE281D9B3D63F9521615CD603", (byte) 8, (short) 60, CryptoHelper.getInstance());
    public static final FieldDesc zoneKey           = new FieldDesc("7857DC3C491D7FFDA0D7CAB59ED634C6", (byte) 11, (short) 61, CryptoHelper.getInstance());
    public static final FieldDesc scoreKey          = new FieldDesc("8837349F5870D83435AEAC126D358BCB", (byte) 8, (short) 62, CryptoHelper.getInstance());
    public static final FieldDesc tierKey           = new FieldDesc("DA534D97BECC7C860230C4EFC23E9AE0", (byte) 8, (short) 63, CryptoHelper.getInstance());
    public static final FieldDesc depthKey          = new FieldDesc("94A9BE58475701F796729B6C90E4530D", (byte) 8, (short) 64, CryptoHelper.getInstance());
    public static final FieldDesc priorityKey       = new FieldDesc("D667462BE1E44C91839EF3971900AE7B", (byte) 8, (short) 65, CryptoHelper.getInstance());
    public static final FieldDesc marginKey         = new FieldDesc("91B5A2F3A6C0B60651C0177F6BD2C2E6", (byte) 8, (short) 66, CryptoHelper.getInstance());
    public static final FieldDesc quotaKey          = new FieldDesc("4D07C8ED97A891DB0438DA5157581208", (byte) 8, (short) 67, CryptoHelper.getInstance());
    public static final FieldDesc ratioKey          = new FieldDesc("F6DBF1AEC6380912E639F6D99C819453", (byte) 8, (short) 68, CryptoHelper.getInstance());
    public static final FieldDesc limitKey          = new FieldDesc("CD195F1553D447364A98AD75D79B5781", (byte) 8, (short) 69, CryptoHelper.getInstance());
    public static final FieldDesc sequenceKey       = new FieldDesc("C961D9050CD1A1700BAFC6DF89344CBE", (byte) 8, (short) 70, CryptoHelper.getInstance());
    public static final FieldDesc batchKey          = new FieldDesc("067ED70DA96343CAE2AA0EDF1CDF86A5", (byte) 8, (short) 71, CryptoHelper.getInstance());
    public static final FieldDesc addressKey        = new FieldDesc("A6C36D8E0858842B8660D341548B8DCB", (byte) 11, (short) 72, CryptoHelper.getInstance());
    public static final FieldDesc cityKey           = new FieldDesc("0B5DB79A7EEE7E80CD5D841D7A4FEED2", (byte) 11, (short) 73, CryptoHelper.getInstance());
    public static final FieldDesc countryKey        = new FieldDesc("F72BDD1DA4DCC7BF54636368648F8C17", (byte) 11, (short) 74, CryptoHelper.getInstance());
    public static final FieldDesc postcodeKey       = new FieldDesc("6039495EF36EF56185CB5885617B50A1", (byte) 11, (short) 75, CryptoHelper.getInstance());
    public static final FieldDesc statusKey         = new FieldDesc("02587CA01C5DE2EC2FC42B788DD32166", (byte) 8, (short) 80, CryptoHelper.getInstance());
    public static final FieldDesc hashKey           = new FieldDesc("5AFE59F48A1BE2368EEC90C4DF21240B", (byte) 11, (short) 81, CryptoHelper.getInstance());
    public static final FieldDesc signatureKey      = new FieldDesc("F484F1F5D97479DB591DDA3973841E9B", (byte) 11, (short) 82, CryptoHelper.getInstance());
    public static final FieldDesc revisionKey       = new FieldDesc("350D49B6DA8470F69905DFDC15CD6842", (byte) 8, (short) 100, CryptoHelper.getInstance());

    /**
     * For every String field, null means absent: hasX() tests for null, and write() and toJson()
     * leave null strings out. An empty string counts as present and is written.
     */
    private String title;
    private String author;
    private String publisher;
    /**
     * Primitive fields default to 0. Apart from count, they are always written, so an unset year
     * goes out as 0 and reads back the same as an explicit 0.
     */
    private int year;
    private String isbn;
    private int edition;
    private String language;
    private long created;
    private long updated;
    private String summary;
    private int pages;
    private String format;
    private long size;
    private long offset;
    private String url;
    private String coverUrl;
    private String thumbUrl;
    private String category;
    private String note;
    private String series;
    private int rank;
    private String region;
    private String tag;
    private String code;
    private String path;
    private int width;
    private int height;
    private String color;
    private String contact;
    private String source;
    private String origin;
    private String label;
    private String keyword;
    private String memo;
    /**
     * count is the one primitive whose presence matters. It is written, exported and compared only
     * while flags[10] is set.
     */
    private int count;
    private String version;
    private String link;
    private String slug;
    private String owner;
    private String email;
    private String phone;
    /**
     * price and weight are compared with == in isSameAs, so NaN never matches anything, and 0.0
     * matches -0.0.
     */
    private double price;
    private double weight;
    private String bio;
    private int level;
    private String zone;
    private int score;
    private int tier;
    private int depth;
    private int priority;
    private int margin;
    private int quota;
    private int ratio;
    private int limit;
    private int sequence;
    private int batch;
    private String address;
    private String city;
    private String country;
    private String postcode;
    private int status;
    private String hash;
    private String signature;
    private int revision;

    /**
     * Every String starts null, every number 0 and every flag false. With these defaults write()
     * still emits every number except count.
     */
    public Settings2() {
    }

    /**
     * Reads fields until the stop marker and overwrites only the fields it finds. Fields missing
     * from the input keep whatever this instance held before, so reading into a reused instance
     * mixes both inputs. An id seen twice keeps the later value. If the protocol throws midway,
     * the fields read so far stay assigned.
     */
    @Override
    public void read(Protocol protocol) throws SerializationException {
        protocol.readStructBegin();
        while (true)
        {
            FieldDesc field = protocol.readFieldBegin();
            // field type codes: 0 stop, 4 double, 8 i32, 10 i64, 11 string
            if (field.type == 0) { break; }
            // Dispatch is on id first, then type. A known id arriving with an unexpected type is
            // skipped rather than rejected, so its field keeps its previous value.
            switch (field.id) {
                case title_id:
                    // String fields set no flag; a non-null value is their presence.
                    if (field.type == 11) {
                        this.title = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case author_id:
                    if (field.type == 11) {
                        this.author = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case publisher_id:
                    if (field.type == 11) {
                        this.publisher = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case year_id:
                    if (field.type == 8) {
                        this.year = protocol.readI32();
                        // Primitive fields record presence in their flag slot together with the
                        // value; year uses slot 0.
                        setFlag0(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case isbn_id:
                    if (field.type == 11) {
                        this.isbn = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case edition_id:
                    if (field.type == 8) {
                        this.edition = protocol.readI32();
                        setFlag1(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case language_id:
                    if (field.type == 11) {
                        this.language = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case created_id:
                    if (field.type == 10) {
                        // The i64 fields (created, updated, size, offset) require type 10. An i32
                        // sent under one of these ids is skipped, not widened.
                        this.created = protocol.readI64();
                        setFlag2(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case updated_id:
                    if (field.type == 10) {
                        this.updated = protocol.readI64();
                        setFlag3(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case summary_id:
                    if (field.type == 11) {
                        this.summary = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case pages_id:
                    if (field.type == 8) {
                        this.pages = protocol.readI32();
                        setFlag4(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case format_id:
                    if (field.type == 11) {
                        this.format = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case size_id:
                    if (field.type == 10) {
                        this.size = protocol.readI64();
                        setFlag5(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case offset_id:
                    if (field.type == 10) {
                        this.offset = protocol.readI64();
                        setFlag6(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case url_id:
                    if (field.type == 11) {
                        this.url = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case coverUrl_id:
                    if (field.type == 11) {
                        this.coverUrl = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case thumbUrl_id:
                    if (field.type == 11) {
                        this.thumbUrl = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case category_id:
                    if (field.type == 11) {
                        this.category = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case note_id:
                    if (field.type == 11) {
                        this.note = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case series_id:
                    if (field.type == 11) {
                        this.series = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case rank_id:
                    if (field.type == 8) {
                        this.rank = protocol.readI32();
                        setFlag7(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case region_id:
                    if (field.type == 11) {
                        this.region = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case tag_id:
                    if (field.type == 11) {
                        this.tag = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case code_id:
                    if (field.type == 11) {
                        this.code = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case path_id:
                    if (field.type == 11) {
                        this.path = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case width_id:
                    if (field.type == 8) {
                        this.width = protocol.readI32();
                        setFlag8(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case height_id:
                    if (field.type == 8) {
                        this.height = protocol.readI32();
                        setFlag9(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case color_id:
                    if (field.type == 11) {
                        this.color = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case contact_id:
                    if (field.type == 11) {
                        this.contact = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case source_id:
                    if (field.type == 11) {
                        this.source = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case origin_id:
                    if (field.type == 11) {
                        this.origin = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case label_id:
                    if (field.type == 11) {
                        this.label = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case keyword_id:
                    if (field.type == 11) {
                        this.keyword = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case memo_id:
                    if (field.type == 11) {
                        this.memo = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case count_id:
                    if (field.type == 8) {
                        this.count = protocol.readI32();
                        // Slot 10 is the one write() and isSameAs() consult. Setting it is what
                        // makes a count read here appear again in the output; without it the value
                        // would be dropped.
                        setFlag10(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case version_id:
                    if (field.type == 11) {
                        this.version = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case link_id:
                    if (field.type == 11) {
                        this.link = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case slug_id:
                    if (field.type == 11) {
                        this.slug = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case owner_id:
                    if (field.type == 11) {
                        this.owner = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case email_id:
                    if (field.type == 11) {
                        this.email = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case phone_id:
                    if (field.type == 11) {
                        this.phone = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case price_id:
                    if (field.type == 4) {
                        // Doubles require type 4. An integer sent for price is skipped, which
                        // leaves price unchanged.
                        this.price = protocol.readDouble();
                        setFlag11(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case weight_id:
                    if (field.type == 4) {
                        this.weight = protocol.readDouble();
                        setFlag12(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case bio_id:
                    if (field.type == 11) {
                        this.bio = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case level_id:
                    if (field.type == 8) {
                        this.level = protocol.readI32();
                        setFlag13(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case zone_id:
                    if (field.type == 11) {
                        this.zone = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case score_id:
                    if (field.type == 8) {
                        this.score = protocol.readI32();
                        setFlag14(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case tier_id:
                    if (field.type == 8) {
                        this.tier = protocol.readI32();
                        setFlag15(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case depth_id:
                    if (field.type == 8) {
                        this.depth = protocol.readI32();
                        setFlag16(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case priority_id:
                    if (field.type == 8) {
                        this.priority = protocol.readI32();
                        setFlag17(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case margin_id:
                    if (field.type == 8) {
                        this.margin = protocol.readI32();
                        setFlag18(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case quota_id:
                    if (field.type == 8) {
                        this.quota = protocol.readI32();
                        setFlag19(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case ratio_id:
                    if (field.type == 8) {
                        this.ratio = protocol.readI32();
                        setFlag20(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case limit_id:
                    if (field.type == 8) {
                        this.limit = protocol.readI32();
                        setFlag21(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case sequence_id:
                    if (field.type == 8) {
                        this.sequence = protocol.readI32();
                        setFlag22(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case batch_id:
                    if (field.type == 8) {
                        this.batch = protocol.readI32();
                        setFlag23(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case address_id:
                    if (field.type == 11) {
                        this.address = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case city_id:
                    if (field.type == 11) {
                        this.city = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case country_id:
                    if (field.type == 11) {
                        this.country = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case postcode_id:
                    if (field.type == 11) {
                        this.postcode = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case status_id:
                    if (field.type == 8) {
                        this.status = protocol.readI32();
                        setFlag24(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case hash_id:
                    if (field.type == 11) {
                        this.hash = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case signature_id:
                    if (field.type == 11) {
                        this.signature = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case revision_id:
                    if (field.type == 8) {
                        this.revision = protocol.readI32();
                        setFlag25(true);
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
            // Unknown ids are consumed according to their type, so the stream stays aligned for
            // the next field header.
            default:
                ProtocolUtil.skip(protocol, field.type);
            }
            // Runs after every handled or skipped field, pairing with the readFieldBegin at the
            // top of the loop.
            protocol.readFieldEnd();
        }
        // Consumes the end of the struct after the stop marker, so the caller's next read starts
        // after this struct.
        protocol.readStructEnd();

        // normalize() runs only after the whole struct has been read, so any rule it applies sees
        // the complete state.
        normalize();
    }

    /**
     * Writes fields in ascending id order and ends with revision (100) and the stop marker. Null
     * strings are left out, and count is left out while its flag is clear. Every other number is
     * always written, including values that were never set.
     */
    @Override
    public void write(Protocol protocol) throws SerializationException {
        // normalize() runs before anything is emitted, so the output reflects its result.
        normalize();

        protocol.writeStructBegin(emptyStructName);
        if (title != null) {
            protocol.writeFieldBegin(titleKey);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }
        if (author != null) {
            protocol.writeFieldBegin(authorKey);
            protocol.writeString(author);
            protocol.writeFieldEnd();
        }
        if (publisher != null) {
            protocol.writeFieldBegin(publisherKey);
            protocol.writeString(publisher);
            protocol.writeFieldEnd();
        }
        // Written without any presence check: year goes out as 0 even when it was never set.
        protocol.writeFieldBegin(yearKey);
        protocol.writeI32(year);
        protocol.writeFieldEnd();
        if (isbn != null) {
            protocol.writeFieldBegin(isbnKey);
            protocol.writeString(isbn);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(editionKey);
        protocol.writeI32(edition);
        protocol.writeFieldEnd();
        if (language != null) {
            protocol.writeFieldBegin(languageKey);
            protocol.writeString(language);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(createdKey);
        protocol.writeI64(created);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(updatedKey);
        protocol.writeI64(updated);
        protocol.writeFieldEnd();
        if (summary != null) {
            protocol.writeFieldBegin(summaryKey);
            protocol.writeString(summary);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(pagesKey);
        protocol.writeI32(pages);
        protocol.writeFieldEnd();
        if (format != null) {
            protocol.writeFieldBegin(formatKey);
            protocol.writeString(format);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(sizeKey);
        protocol.writeI64(size);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(offsetKey);
        protocol.writeI64(offset);
        protocol.writeFieldEnd();
        if (url != null) {
            protocol.writeFieldBegin(urlKey);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }
        if (coverUrl != null) {
            protocol.writeFieldBegin(coverUrlKey);
            protocol.writeString(coverUrl);
            protocol.writeFieldEnd();
        }
        if (thumbUrl != null) {
            protocol.writeFieldBegin(thumbUrlKey);
            protocol.writeString(thumbUrl);
            protocol.writeFieldEnd();
        }
        if (category != null) {
            protocol.writeFieldBegin(categoryKey);
            protocol.writeString(category);
            protocol.writeFieldEnd();
        }
        if (note != null) {
            protocol.writeFieldBegin(noteKey);
            protocol.writeString(note);
            protocol.writeFieldEnd();
        }
        if (series != null) {
            protocol.writeFieldBegin(seriesKey);
            protocol.writeString(series);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(rankKey);
        protocol.writeI32(rank);
        protocol.writeFieldEnd();
        if (region != null) {
            protocol.writeFieldBegin(regionKey);
            protocol.writeString(region);
            protocol.writeFieldEnd();
        }
        if (tag != null) {
            protocol.writeFieldBegin(tagKey);
            protocol.writeString(tag);
            protocol.writeFieldEnd();
        }
        if (code != null) {
            protocol.writeFieldBegin(codeKey);
            protocol.writeString(code);
            protocol.writeFieldEnd();
        }
        if (path != null) {
            protocol.writeFieldBegin(pathKey);
            protocol.writeString(path);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(widthKey);
        protocol.writeI32(width);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(heightKey);
        protocol.writeI32(height);
        protocol.writeFieldEnd();
        if (color != null) {
            protocol.writeFieldBegin(colorKey);
            protocol.writeString(color);
            protocol.writeFieldEnd();
        }
        if (contact != null) {
            protocol.writeFieldBegin(contactKey);
            protocol.writeString(contact);
            protocol.writeFieldEnd();
        }
        if (source != null) {
            protocol.writeFieldBegin(sourceKey);
            protocol.writeString(source);
            protocol.writeFieldEnd();
        }
        if (origin != null) {
            protocol.writeFieldBegin(originKey);
            protocol.writeString(origin);
            protocol.writeFieldEnd();
        }
        if (label != null) {
            protocol.writeFieldBegin(labelKey);
            protocol.writeString(label);
            protocol.writeFieldEnd();
        }
        if (keyword != null) {
            protocol.writeFieldBegin(keywordKey);
            protocol.writeString(keyword);
            protocol.writeFieldEnd();
        }
        // link (40) directly follows keyword (39). memo, count and version (90 to 92) are held
        // back, so the output stays sorted by id even though the constants list them earlier.
        if (link != null) {
            protocol.writeFieldBegin(linkKey);
            protocol.writeString(link);
            protocol.writeFieldEnd();
        }
        if (slug != null) {
            protocol.writeFieldBegin(slugKey);
            protocol.writeString(slug);
            protocol.writeFieldEnd();
        }
        if (owner != null) {
            protocol.writeFieldBegin(ownerKey);
            protocol.writeString(owner);
            protocol.writeFieldEnd();
        }
        if (email != null) {
            protocol.writeFieldBegin(emailKey);
            protocol.writeString(email);
            protocol.writeFieldEnd();
        }
        if (phone != null) {
            protocol.writeFieldBegin(phoneKey);
            protocol.writeString(phone);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(priceKey);
        protocol.writeDouble(price);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(weightKey);
        protocol.writeDouble(weight);
        protocol.writeFieldEnd();
        if (bio != null) {
            protocol.writeFieldBegin(bioKey);
            protocol.writeString(bio);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(levelKey);
        protocol.writeI32(level);
        protocol.writeFieldEnd();
        if (zone != null) {
            protocol.writeFieldBegin(zoneKey);
            protocol.writeString(zone);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(scoreKey);
        protocol.writeI32(score);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(tierKey);
        protocol.writeI32(tier);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(depthKey);
        protocol.writeI32(depth);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(priorityKey);
        protocol.writeI32(priority);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(marginKey);
        protocol.writeI32(margin);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(quotaKey);
        protocol.writeI32(quota);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(ratioKey);
        protocol.writeI32(ratio);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(limitKey);
        protocol.writeI32(limit);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(sequenceKey);
        protocol.writeI32(sequence);
        protocol.writeFieldEnd();
        protocol.writeFieldBegin(batchKey);
        protocol.writeI32(batch);
        protocol.writeFieldEnd();
        if (address != null) {
            protocol.writeFieldBegin(addressKey);
            protocol.writeString(address);
            protocol.writeFieldEnd();
        }
        if (city != null) {
            protocol.writeFieldBegin(cityKey);
            protocol.writeString(city);
            protocol.writeFieldEnd();
        }
        if (country != null) {
            protocol.writeFieldBegin(countryKey);
            protocol.writeString(country);
            protocol.writeFieldEnd();
        }
        if (postcode != null) {
            protocol.writeFieldBegin(postcodeKey);
            protocol.writeString(postcode);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(statusKey);
        protocol.writeI32(status);
        protocol.writeFieldEnd();
        if (hash != null) {
            protocol.writeFieldBegin(hashKey);
            protocol.writeString(hash);
            protocol.writeFieldEnd();
        }
        if (signature != null) {
            protocol.writeFieldBegin(signatureKey);
            protocol.writeString(signature);
            protocol.writeFieldEnd();
        }
        // memo, count and version carry ids 90 to 92, so they come after signature (82) and before
        // revision (100).
        if (memo != null) {
            protocol.writeFieldBegin(memoKey);
            protocol.writeString(memo);
            protocol.writeFieldEnd();
        }
        // count is the only number gated by a flag. Once it has been set, setFlag10(false) is the
        // only way to drop it from the output.
        if (isCountSet()) {
            protocol.writeFieldBegin(countKey);
            protocol.writeI32(count);
            protocol.writeFieldEnd();
        }
        if (version != null) {
            protocol.writeFieldBegin(versionKey);
            protocol.writeString(version);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldBegin(revisionKey);
        protocol.writeI32(revision);
        protocol.writeFieldEnd();
        // read() loops until it sees this marker; without it a reader would run past the end of
        // the struct.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /**
     * Copies each key that is present, using the descriptors' getName() values as keys. Keys that
     * are absent leave the current value in place, so this merges into the existing state instead
     * of replacing it. Any exception inside is wrapped in SerializationException, including the
     * NullPointerException from a null json. Fields assigned before the failure stay assigned.
     */
    @Override
    public void fromJson(JSONObject json) throws SerializationException {
        // Unlike in read(), normalize() runs before parsing here, so values taken from the JSON do
        // not pass through it.
        normalize();

        try {
            if (json.has(titleKey.getName())) {
                // optString turns a non-string value into its text, so a number stored under a
                // string key arrives as its decimal form.
                this.title = json.optString(titleKey.getName());
            }
            if (json.has(authorKey.getName())) {
                this.author = json.optString(authorKey.getName());
            }
            if (json.has(publisherKey.getName())) {
                this.publisher = json.optString(publisherKey.getName());
            }
            if (json.has(yearKey.getName())) {
                // optInt gives 0 when the value cannot be read as a number and truncates a
                // fractional one. The flag is set either way, so a malformed year becomes a
                // present 0.
                this.year = json.optInt(yearKey.getName());
                setFlag0(true);
            }
            if (json.has(isbnKey.getName())) {
                this.isbn = json.optString(isbnKey.getName());
            }
            if (json.has(editionKey.getName())) {
                this.edition = json.optInt(editionKey.getName());
                setFlag1(true);
            }
            if (json.has(languageKey.getName())) {
                this.language = json.optString(languageKey.getName());
            }
            if (json.has(createdKey.getName())) {
                // optLong follows the same rule as optInt: an unreadable value gives 0, with the
                // flag still set.
                this.created = json.optLong(createdKey.getName());
                setFlag2(true);
            }
            if (json.has(updatedKey.getName())) {
                this.updated = json.optLong(updatedKey.getName());
                setFlag3(true);
            }
            if (json.has(summaryKey.getName())) {
                this.summary = json.optString(summaryKey.getName());
            }
            if (json.has(pagesKey.getName())) {
                this.pages = json.optInt(pagesKey.getName());
                setFlag4(true);
            }
            if (json.has(formatKey.getName())) {
                this.format = json.optString(formatKey.getName());
            }
            if (json.has(sizeKey.getName())) {
                this.size = json.optLong(sizeKey.getName());
                setFlag5(true);
            }
            if (json.has(offsetKey.getName())) {
                this.offset = json.optLong(offsetKey.getName());
                setFlag6(true);
            }
            if (json.has(urlKey.getName())) {
                this.url = json.optString(urlKey.getName());
            }
            if (json.has(coverUrlKey.getName())) {
                this.coverUrl = json.optString(coverUrlKey.getName());
            }
            if (json.has(thumbUrlKey.getName())) {
                this.thumbUrl = json.optString(thumbUrlKey.getName());
            }
            if (json.has(categoryKey.getName())) {
                this.category = json.optString(categoryKey.getName());
            }
            if (json.has(noteKey.getName())) {
                this.note = json.optString(noteKey.getName());
            }
            if (json.has(seriesKey.getName())) {
                this.series = json.optString(seriesKey.getName());
            }
            if (json.has(rankKey.getName())) {
                this.rank = json.optInt(rankKey.getName());
                setFlag7(true);
            }
            if (json.has(regionKey.getName())) {
                this.region = json.optString(regionKey.getName());
            }
            if (json.has(tagKey.getName())) {
                this.tag = json.optString(tagKey.getName());
            }
            if (json.has(codeKey.getName())) {
                this.code = json.optString(codeKey.getName());
            }
            if (json.has(pathKey.getName())) {
                this.path = json.optString(pathKey.getName());
            }
            if (json.has(widthKey.getName())) {
                this.width = json.optInt(widthKey.getName());
                setFlag8(true);
            }
            if (json.has(heightKey.getName())) {
                this.height = json.optInt(heightKey.getName());
                setFlag9(true);
            }
            if (json.has(colorKey.getName())) {
                this.color = json.optString(colorKey.getName());
            }
            if (json.has(contactKey.getName())) {
                this.contact = json.optString(contactKey.getName());
            }
            if (json.has(sourceKey.getName())) {
                this.source = json.optString(sourceKey.getName());
            }
            if (json.has(originKey.getName())) {
                this.origin = json.optString(originKey.getName());
            }
            if (json.has(labelKey.getName())) {
                this.label = json.optString(labelKey.getName());
            }
            if (json.has(keywordKey.getName())) {
                this.keyword = json.optString(keywordKey.getName());
            }
            if (json.has(linkKey.getName())) {
                this.link = json.optString(linkKey.getName());
            }
            if (json.has(slugKey.getName())) {
                this.slug = json.optString(slugKey.getName());
            }
            if (json.has(ownerKey.getName())) {
                this.owner = json.optString(ownerKey.getName());
            }
            if (json.has(emailKey.getName())) {
                this.email = json.optString(emailKey.getName());
            }
            if (json.has(phoneKey.getName())) {
                this.phone = json.optString(phoneKey.getName());
            }
            if (json.has(priceKey.getName())) {
                // optDouble gives NaN when the value cannot be read as a number. A NaN price never
                // matches in isSameAs, and toJson() will fail on it.
                this.price = json.optDouble(priceKey.getName());
                setFlag11(true);
            }
            if (json.has(weightKey.getName())) {
                this.weight = json.optDouble(weightKey.getName());
                setFlag12(true);
            }
            if (json.has(bioKey.getName())) {
                this.bio = json.optString(bioKey.getName());
            }
            if (json.has(levelKey.getName())) {
                this.level = json.optInt(levelKey.getName());
                setFlag13(true);
            }
            if (json.has(zoneKey.getName())) {
                this.zone = json.optString(zoneKey.getName());
            }
            if (json.has(scoreKey.getName())) {
                this.score = json.optInt(scoreKey.getName());
                setFlag14(true);
            }
            if (json.has(tierKey.getName())) {
                this.tier = json.optInt(tierKey.getName());
                setFlag15(true);
            }
            if (json.has(depthKey.getName())) {
                this.depth = json.optInt(depthKey.getName());
                setFlag16(true);
            }
            if (json.has(priorityKey.getName())) {
                this.priority = json.optInt(priorityKey.getName());
                setFlag17(true);
            }
            if (json.has(marginKey.getName())) {
                this.margin = json.optInt(marginKey.getName());
                setFlag18(true);
            }
            if (json.has(quotaKey.getName())) {
                this.quota = json.optInt(quotaKey.getName());
                setFlag19(true);
            }
            if (json.has(ratioKey.getName())) {
                this.ratio = json.optInt(ratioKey.getName());
                setFlag20(true);
            }
            if (json.has(limitKey.getName())) {
                this.limit = json.optInt(limitKey.getName());
                setFlag21(true);
            }
            if (json.has(sequenceKey.getName())) {
                this.sequence = json.optInt(sequenceKey.getName());
                setFlag22(true);
            }
            if (json.has(batchKey.getName())) {
                this.batch = json.optInt(batchKey.getName());
                setFlag23(true);
            }
            if (json.has(addressKey.getName())) {
                this.address = json.optString(addressKey.getName());
            }
            if (json.has(cityKey.getName())) {
                this.city = json.optString(cityKey.getName());
            }
            if (json.has(countryKey.getName())) {
                this.country = json.optString(countryKey.getName());
            }
            if (json.has(postcodeKey.getName())) {
                this.postcode = json.optString(postcodeKey.getName());
            }
            if (json.has(statusKey.getName())) {
                this.status = json.optInt(statusKey.getName());
                setFlag24(true);
            }
            if (json.has(hashKey.getName())) {
                this.hash = json.optString(hashKey.getName());
            }
            if (json.has(signatureKey.getName())) {
                this.signature = json.optString(signatureKey.getName());
            }
            if (json.has(memoKey.getName())) {
                this.memo = json.optString(memoKey.getName());
            }
            if (json.has(countKey.getName())) {
                // Setting slot 10 is what lets a count taken from JSON appear again in write() and
                // toJson().
                this.count = json.optInt(countKey.getName());
                setFlag10(true);
            }
            if (json.has(versionKey.getName())) {
                this.version = json.optString(versionKey.getName());
            }
            if (json.has(revisionKey.getName())) {
                this.revision = json.optInt(revisionKey.getName());
                setFlag25(true);
            }
        } catch (Exception e) {
            // Every failure leaves this method as a SerializationException wrapping the original
            // exception.
            throw new SerializationException(e);
        }
    }

    /**
     * Puts keys into the caller's object, overwriting keys with the same name and leaving all
     * other keys alone. Null strings are left out, count is included only while it is set, and
     * every other number is always included. A NaN or infinite price or weight is refused by
     * JSONObject and surfaces as a SerializationException. Keys put before the failure remain in
     * json.
     */
    @Override
    public void toJson(JSONObject json) throws SerializationException {
        normalize();

        try {
            if (title != null) {
                String value = title;
                json.put(titleKey.getName(), value);
            }
            if (author != null) {
                String value = author;
                json.put(authorKey.getName(), value);
            }
            if (publisher != null) {
                String value = publisher;
                json.put(publisherKey.getName(), value);
            }
            // Boxing routes the value through put(String, Object), the same overload the strings
            // use.
            Integer yearValue = year;
            json.put(yearKey.getName(), yearValue);
            if (isbn != null) {
                String value = isbn;
                json.put(isbnKey.getName(), value);
            }
            Integer editionValue = edition;
            json.put(editionKey.getName(), editionValue);
            if (language != null) {
                String value = language;
                json.put(languageKey.getName(), value);
            }
            Long createdValue = created;
            json.put(createdKey.getName(), createdValue);
            Long updatedValue = updated;
            json.put(updatedKey.getName(), updatedValue);
            if (summary != null) {
                String value = summary;
                json.put(summaryKey.getName(), value);
            }
            Integer pagesValue = pages;
            json.put(pagesKey.getName(), pagesValue);
            if (format != null) {
                String value = format;
                json.put(formatKey.getName(), value);
            }
            Long sizeValue = size;
            json.put(sizeKey.getName(), sizeValue);
            Long offsetValue = offset;
            json.put(offsetKey.getName(), offsetValue);
            if (url != null) {
                String value = url;
                json.put(urlKey.getName(), value);
            }
            if (coverUrl != null) {
                String value = coverUrl;
                json.put(coverUrlKey.getName(), value);
            }
            if (thumbUrl != null) {
                String value = thumbUrl;
                json.put(thumbUrlKey.getName(), value);
            }
            if (category != null) {
                String value = category;
                json.put(categoryKey.getName(), value);
            }
            if (note != null) {
                String value = note;
                json.put(noteKey.getName(), value);
            }
            if (series != null) {
                String value = series;
                json.put(seriesKey.getName(), value);
            }
            Integer rankValue = rank;
            json.put(rankKey.getName(), rankValue);
            if (region != null) {
                String value = region;
                json.put(regionKey.getName(), value);
            }
            if (tag != null) {
                String value = tag;
                json.put(tagKey.getName(), value);
            }
            if (code != null) {
                String value = code;
                json.put(codeKey.getName(), value);
            }
            if (path != null) {
                String value = path;
                json.put(pathKey.getName(), value);
            }
            Integer widthValue = width;
            json.put(widthKey.getName(), widthValue);
            Integer heightValue = height;
            json.put(heightKey.getName(), heightValue);
            if (color != null) {
                String value = color;
                json.put(colorKey.getName(), value);
            }
            if (contact != null) {
                String value = contact;
                json.put(contactKey.getName(), value);
            }
            if (source != null) {
                String value = source;
                json.put(sourceKey.getName(), value);
            }
            if (origin != null) {
                String value = origin;
                json.put(originKey.getName(), value);
            }
            if (label != null) {
                String value = label;
                json.put(labelKey.getName(), value);
            }
            if (keyword != null) {
                String value = keyword;
                json.put(keywordKey.getName(), value);
            }
            if (link != null) {
                String value = link;
                json.put(linkKey.getName(), value);
            }
            if (slug != null) {
                String value = slug;
                json.put(slugKey.getName(), value);
            }
            if (owner != null) {
                String value = owner;
                json.put(ownerKey.getName(), value);
            }
            if (email != null) {
                String value = email;
                json.put(emailKey.getName(), value);
            }
            if (phone != null) {
                String value = phone;
                json.put(phoneKey.getName(), value);
            }
            // JSONObject refuses non-finite doubles, so a NaN or infinite price stops the whole
            // export at this point.
            Double priceValue = price;
            json.put(priceKey.getName(), priceValue);
            Double weightValue = weight;
            json.put(weightKey.getName(), weightValue);
            if (bio != null) {
                String value = bio;
                json.put(bioKey.getName(), value);
            }
            Integer levelValue = level;
            json.put(levelKey.getName(), levelValue);
            if (zone != null) {
                String value = zone;
                json.put(zoneKey.getName(), value);
            }
            Integer scoreValue = score;
            json.put(scoreKey.getName(), scoreValue);
            Integer tierValue = tier;
            json.put(tierKey.getName(), tierValue);
            Integer depthValue = depth;
            json.put(depthKey.getName(), depthValue);
            Integer priorityValue = priority;
            json.put(priorityKey.getName(), priorityValue);
            Integer marginValue = margin;
            json.put(marginKey.getName(), marginValue);
            Integer quotaValue = quota;
            json.put(quotaKey.getName(), quotaValue);
            Integer ratioValue = ratio;
            json.put(ratioKey.getName(), ratioValue);
            Integer limitValue = limit;
            json.put(limitKey.getName(), limitValue);
            Integer sequenceValue = sequence;
            json.put(sequenceKey.getName(), sequenceValue);
            Integer batchValue = batch;
            json.put(batchKey.getName(), batchValue);
            if (address != null) {
                String value = address;
                json.put(addressKey.getName(), value);
            }
            if (city != null) {
                String value = city;
                json.put(cityKey.getName(), value);
            }
            if (country != null) {
                String value = country;
                json.put(countryKey.getName(), value);
            }
            if (postcode != null) {
                String value = postcode;
                json.put(postcodeKey.getName(), value);
            }
            Integer statusValue = status;
            json.put(statusKey.getName(), statusValue);
            if (hash != null) {
                String value = hash;
                json.put(hashKey.getName(), value);
            }
            if (signature != null) {
                String value = signature;
                json.put(signatureKey.getName(), value);
            }
            if (memo != null) {
                String value = memo;
                json.put(memoKey.getName(), value);
            }
            // Same gate as in write(). An unset count produces no key, so a later fromJson on the
            // result leaves the target's count untouched.
            if (isCountSet()) {
                Integer countValue = count;
                json.put(countKey.getName(), countValue);
            }
            if (version != null) {
                String value = version;
                json.put(versionKey.getName(), value);
            }
            Integer revisionValue = revision;
            json.put(revisionKey.getName(), revisionValue);
        } catch (Exception e) {
            throw new SerializationException(e);
        }
    }

    /**
     * True only for another Settings2 whose fields all match according to isSameAs.
     */
    @Override
    public boolean equals(Object oth) {
        return ((oth != null) && (oth instanceof Settings2) && isSameAs((Settings2)oth));
    }

    /**
     * A constant, so any two instances that are equal under isSameAs hash alike. Hash-based
     * collections keep all Settings2 keys in a single bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field and returns at the first difference. Strings match when both are
     * null or both are equal. Numbers are compared by value whatever their flags say, so an unset
     * 0 equals an explicit 0. count is the exception: its flag must agree on both sides before its
     * values are compared.
     */
    public boolean isSameAs(Settings2 oth) {
        if (oth == null) {
            return false;
        }
        boolean this_has_title = hasTitle(),
        other_has_title = oth.hasTitle();
        // The strings differ when exactly one side is null, or when both are set and unequal. The
        // short-circuit ensures title.equals is reached only when title is non-null.
        if ((this_has_title || other_has_title) && !(this_has_title && other_has_title && title.equals(oth.title))) {
            return false;
        }

        boolean this_has_author = hasAuthor(),
        other_has_author = oth.hasAuthor();
        if ((this_has_author || other_has_author) && !(this_has_author && other_has_author && author.equals(oth.author))) {
            return false;
        }

        boolean this_has_publisher = hasPublisher(),
        other_has_publisher = oth.hasPublisher();
        if ((this_has_publisher || other_has_publisher) && !(this_has_publisher && other_has_publisher && publisher.equals(oth.publisher))) {
            return false;
        }

        // This comparison ignores flags, so a year that was never set (0) matches a year
        // explicitly set to 0.
        if (!(year == oth.year)) {
            return false;
        }

        boolean this_has_isbn = hasIsbn(),
        other_has_isbn = oth.hasIsbn();
        if ((this_has_isbn || other_has_isbn) && !(this_has_isbn && other_has_isbn && isbn.equals(oth.isbn))) {
            return false;
        }

        if (!(edition == oth.edition)) {
            return false;
        }

        boolean this_has_language = hasLanguage(),
        other_has_language = oth.hasLanguage();
        if ((this_has_language || other_has_language) && !(this_has_language && other_has_language && language.equals(oth.language))) {
            return false;
        }

        if (!(created == oth.created)) {
            return false;
        }

        if (!(updated == oth.updated)) {
            return false;
        }

        boolean this_has_summary = hasSummary(),
        other_has_summary = oth.hasSummary();
        if ((this_has_summary || other_has_summary) && !(this_has_summary && other_has_summary && summary.equals(oth.summary))) {
            return false;
        }

        if (!(pages == oth.pages)) {
            return false;
        }

        boolean this_has_format = hasFormat(),
        other_has_format = oth.hasFormat();
        if ((this_has_format || other_has_format) && !(this_has_format && other_has_format && format.equals(oth.format))) {
            return false;
        }

        if (!(size == oth.size)) {
            return false;
        }

        if (!(offset == oth.offset)) {
            return false;
        }

        boolean this_has_url = hasUrl(),
        other_has_url = oth.hasUrl();
        if ((this_has_url || other_has_url) && !(this_has_url && other_has_url && url.equals(oth.url))) {
            return false;
        }

        boolean this_has_coverUrl = hasCoverUrl(),
        other_has_coverUrl = oth.hasCoverUrl();
        if ((this_has_coverUrl || other_has_coverUrl) && !(this_has_coverUrl && other_has_coverUrl && coverUrl.equals(oth.coverUrl))) {
            return false;
        }

        boolean this_has_thumbUrl = hasThumbUrl(),
        other_has_thumbUrl = oth.hasThumbUrl();
        if ((this_has_thumbUrl || other_has_thumbUrl) && !(this_has_thumbUrl && other_has_thumbUrl && thumbUrl.equals(oth.thumbUrl))) {
            return false;
        }

        boolean this_has_category = hasCategory(),
        other_has_category = oth.hasCategory();
        if ((this_has_category || other_has_category) && !(this_has_category && other_has_category && category.equals(oth.category))) {
            return false;
        }

        boolean this_has_note = hasNote(),
        other_has_note = oth.hasNote();
        if ((this_has_note || other_has_note) && !(this_has_note && other_has_note && note.equals(oth.note))) {
            return false;
        }

        boolean this_has_series = hasSeries(),
        other_has_series = oth.hasSeries();
        if ((this_has_series || other_has_series) && !(this_has_series && other_has_series && series.equals(oth.series))) {
            return false;
        }

        if (!(rank == oth.rank)) {
            return false;
        }

        boolean this_has_region = hasRegion(),
        other_has_region = oth.hasRegion();
        if ((this_has_region || other_has_region) && !(this_has_region && other_has_region && region.equals(oth.region))) {
            return false;
        }

        boolean this_has_tag = hasTag(),
        other_has_tag = oth.hasTag();
        if ((this_has_tag || other_has_tag) && !(this_has_tag && other_has_tag && tag.equals(oth.tag))) {
            return false;
        }

        boolean this_has_code = hasCode(),
        other_has_code = oth.hasCode();
        if ((this_has_code || other_has_code) && !(this_has_code && other_has_code && code.equals(oth.code))) {
            return false;
        }

        boolean this_has_path = hasPath(),
        other_has_path = oth.hasPath();
        if ((this_has_path || other_has_path) && !(this_has_path && other_has_path && path.equals(oth.path))) {
            return false;
        }

        if (!(width == oth.width)) {
            return false;
        }

        if (!(height == oth.height)) {
            return false;
        }

        boolean this_has_color = hasColor(),
        other_has_color = oth.hasColor();
        if ((this_has_color || other_has_color) && !(this_has_color && other_has_color && color.equals(oth.color))) {
            return false;
        }

        boolean this_has_contact = hasContact(),
        other_has_contact = oth.hasContact();
        if ((this_has_contact || other_has_contact) && !(this_has_contact && other_has_contact && contact.equals(oth.contact))) {
            return false;
        }

        boolean this_has_source = hasSource(),
        other_has_source = oth.hasSource();
        if ((this_has_source || other_has_source) && !(this_has_source && other_has_source && source.equals(oth.source))) {
            return false;
        }

        boolean this_has_origin = hasOrigin(),
        other_has_origin = oth.hasOrigin();
        if ((this_has_origin || other_has_origin) && !(this_has_origin && other_has_origin && origin.equals(oth.origin))) {
            return false;
        }

        boolean this_has_label = hasLabel(),
        other_has_label = oth.hasLabel();
        if ((this_has_label || other_has_label) && !(this_has_label && other_has_label && label.equals(oth.label))) {
            return false;
        }

        boolean this_has_keyword = hasKeyword(),
        other_has_keyword = oth.hasKeyword();
        if ((this_has_keyword || other_has_keyword) && !(this_has_keyword && other_has_keyword && keyword.equals(oth.keyword))) {
            return false;
        }

        boolean this_has_memo = hasMemo(),
        other_has_memo = oth.hasMemo();
        if ((this_has_memo || other_has_memo) && !(this_has_memo && other_has_memo && memo.equals(oth.memo))) {
            return false;
        }

        // When neither side has count set, the stored count values are not compared at all, even
        // if they differ.
        boolean this_has_count = isCountSet(),
        other_has_count = oth.isCountSet();
        if ((this_has_count || other_has_count) && !(this_has_count && other_has_count && count == oth.count)) {
            return false;
        }

        boolean this_has_version = hasVersion(),
        other_has_version = oth.hasVersion();
        if ((this_has_version || other_has_version) && !(this_has_version && other_has_version && version.equals(oth.version))) {
            return false;
        }

        boolean this_has_link = hasLink(),
        other_has_link = oth.hasLink();
        if ((this_has_link || other_has_link) && !(this_has_link && other_has_link && link.equals(oth.link))) {
            return false;
        }

        boolean this_has_slug = hasSlug(),
        other_has_slug = oth.hasSlug();
        if ((this_has_slug || other_has_slug) && !(this_has_slug && other_has_slug && slug.equals(oth.slug))) {
            return false;
        }

        boolean this_has_owner = hasOwner(),
        other_has_owner = oth.hasOwner();
        if ((this_has_owner || other_has_owner) && !(this_has_owner && other_has_owner && owner.equals(oth.owner))) {
            return false;
        }

        boolean this_has_email = hasEmail(),
        other_has_email = oth.hasEmail();
        if ((this_has_email || other_has_email) && !(this_has_email && other_has_email && email.equals(oth.email))) {
            return false;
        }

        boolean this_has_phone = hasPhone(),
        other_has_phone = oth.hasPhone();
        if ((this_has_phone || other_has_phone) && !(this_has_phone && other_has_phone && phone.equals(oth.phone))) {
            return false;
        }

        // With == a NaN price is unequal even to itself, so such an instance is not the same as
        // itself; 0.0 and -0.0 match.
        if (!(price == oth.price)) {
            return false;
        }

        if (!(weight == oth.weight)) {
            return false;
        }

        boolean this_has_bio = hasBio(),
        other_has_bio = oth.hasBio();
        if ((this_has_bio || other_has_bio) && !(this_has_bio && other_has_bio && bio.equals(oth.bio))) {
            return false;
        }

        if (!(level == oth.level)) {
            return false;
        }

        boolean this_has_zone = hasZone(),
        other_has_zone = oth.hasZone();
        if ((this_has_zone || other_has_zone) && !(this_has_zone && other_has_zone && zone.equals(oth.zone))) {
            return false;
        }

        if (!(score == oth.score)) {
            return false;
        }

        if (!(tier == oth.tier)) {
            return false;
        }

        if (!(depth == oth.depth)) {
            return false;
        }

        if (!(priority == oth.priority)) {
            return false;
        }

        if (!(margin == oth.margin)) {
            return false;
        }

        if (!(quota == oth.quota)) {
            return false;
        }

        if (!(ratio == oth.ratio)) {
            return false;
        }

        if (!(limit == oth.limit)) {
            return false;
        }

        if (!(sequence == oth.sequence)) {
            return false;
        }

        if (!(batch == oth.batch)) {
            return false;
        }

        boolean this_has_address = hasAddress(),
        other_has_address = oth.hasAddress();
        if ((this_has_address || other_has_address) && !(this_has_address && other_has_address && address.equals(oth.address))) {
            return false;
        }

        boolean this_has_city = hasCity(),
        other_has_city = oth.hasCity();
        if ((this_has_city || other_has_city) && !(this_has_city && other_has_city && city.equals(oth.city))) {
            return false;
        }

        boolean this_has_country = hasCountry(),
        other_has_country = oth.hasCountry();
        if ((this_has_country || other_has_country) && !(this_has_country && other_has_country && country.equals(oth.country))) {
            return false;
        }

        boolean this_has_postcode = hasPostcode(),
        other_has_postcode = oth.hasPostcode();
        if ((this_has_postcode || other_has_postcode) && !(this_has_postcode && other_has_postcode && postcode.equals(oth.postcode))) {
            return false;
        }

        if (!(status == oth.status)) {
            return false;
        }

        boolean this_has_hash = hasHash(),
        other_has_hash = oth.hasHash();
        if ((this_has_hash || other_has_hash) && !(this_has_hash && other_has_hash && hash.equals(oth.hash))) {
            return false;
        }

        boolean this_has_signature = hasSignature(),
        other_has_signature = oth.hasSignature();
        if ((this_has_signature || other_has_signature) && !(this_has_signature && other_has_signature && signature.equals(oth.signature))) {
            return false;
        }

        if (!(revision == oth.revision)) {
            return false;
        }
        return true;
    }

    /**
     * Changes only the presence slot, never the stored value. Of these setters only setFlag10
     * changes what gets written, exported or compared.
     */
    public void setFlag0(boolean val) {
        flags[0] = val;
    }

    public void setFlag1(boolean val) {
        flags[1] = val;
    }

    public void setFlag2(boolean val) {
        flags[2] = val;
    }

    public void setFlag3(boolean val) {
        flags[3] = val;
    }

    public void setFlag4(boolean val) {
        flags[4] = val;
    }

    public void setFlag5(boolean val) {
        flags[5] = val;
    }

    public void setFlag6(boolean val) {
        flags[6] = val;
    }

    public void setFlag7(boolean val) {
        flags[7] = val;
    }

    public void setFlag8(boolean val) {
        flags[8] = val;
    }

    public void setFlag9(boolean val) {
        flags[9] = val;
    }

    /**
     * Slot 10 backs isCountSet(). Clearing it drops count from write(), toJson() and the isSameAs
     * comparison while the stored number is kept.
     */
    public void setFlag10(boolean val) {
        flags[10] = val;
    }

    public void setFlag11(boolean val) {
        flags[11] = val;
    }

    public void setFlag12(boolean val) {
        flags[12] = val;
    }

    public void setFlag13(boolean val) {
        flags[13] = val;
    }

    public void setFlag14(boolean val) {
        flags[14] = val;
    }

    public void setFlag15(boolean val) {
        flags[15] = val;
    }

    public void setFlag16(boolean val) {
        flags[16] = val;
    }

    public void setFlag17(boolean val) {
        flags[17] = val;
    }

    public void setFlag18(boolean val) {
        flags[18] = val;
    }

    public void setFlag19(boolean val) {
        flags[19] = val;
    }

    public void setFlag20(boolean val) {
        flags[20] = val;
    }

    public void setFlag21(boolean val) {
        flags[21] = val;
    }

    public void setFlag22(boolean val) {
        flags[22] = val;
    }

    public void setFlag23(boolean val) {
        flags[23] = val;
    }

    public void setFlag24(boolean val) {
        flags[24] = val;
    }

    public void setFlag25(boolean val) {
        flags[25] = val;
    }

    /**
     * Runs after read() and before write(), fromJson() and toJson(). With an empty body it leaves
     * every field as it is.
     */
    public void normalize() {
    }

    /**
     * For strings, presence is simply non-null; an empty string counts as present.
     */
    public boolean hasTitle() {
        return (null != title);
    }

    public boolean hasAuthor() {
        return (null != author);
    }

    public boolean hasPublisher() {
        return (null != publisher);
    }

    public boolean hasIsbn() {
        return (null != isbn);
    }

    public boolean hasLanguage() {
        return (null != language);
    }

    public boolean hasSummary() {
        return (null != summary);
    }

    public boolean hasFormat() {
        return (null != format);
    }

    public boolean hasUrl() {
        return (null != url);
    }

    public boolean hasCoverUrl() {
        return (null != coverUrl);
    }

    public boolean hasThumbUrl() {
        return (null != thumbUrl);
    }

    public boolean hasCategory() {
        return (null != category);
    }

    public boolean hasNote() {
        return (null != note);
    }

    public boolean hasSeries() {
        return (null != series);
    }

    public boolean hasRegion() {
        return (null != region);
    }

    public boolean hasTag() {
        return (null != tag);
    }

    public boolean hasCode() {
        return (null != code);
    }

    public boolean hasPath() {
        return (null != path);
    }

    public boolean hasColor() {
        return (null != color);
    }

    public boolean hasContact() {
        return (null != contact);
    }

    public boolean hasSource() {
        return (null != source);
    }

    public boolean hasOrigin() {
        return (null != origin);
    }

    public boolean hasLabel() {
        return (null != label);
    }

    public boolean hasKeyword() {
        return (null != keyword);
    }

    public boolean hasMemo() {
        return (null != memo);
    }

    /**
     * Reports the flag slot, not the value. A count of 0 set through setCount reports true, and a
     * count that was never set reports false.
     */
    public boolean isCountSet() {
        return flags[10];
    }

    public boolean hasVersion() {
        return (null != version);
    }

    public boolean hasLink() {
        return (null != link);
    }

    public boolean hasSlug() {
        return (null != slug);
    }

    public boolean hasOwner() {
        return (null != owner);
    }

    public boolean hasEmail() {
        return (null != email);
    }

    public boolean hasPhone() {
        return (null != phone);
    }

    public boolean hasBio() {
        return (null != bio);
    }

    public boolean hasZone() {
        return (null != zone);
    }

    public boolean hasAddress() {
        return (null != address);
    }

    public boolean hasCity() {
        return (null != city);
    }

    public boolean hasCountry() {
        return (null != country);
    }

    public boolean hasPostcode() {
        return (null != postcode);
    }

    public boolean hasHash() {
        return (null != hash);
    }

    public boolean hasSignature() {
        return (null != signature);
    }

    /**
     * Passing null makes title absent again, so write() and toJson() drop it.
     */
    public void setTitle(String val) {
        this.title = val;
    }

    public void setAuthor(String val) {
        this.author = val;
    }

    public void setPublisher(String val) {
        this.publisher = val;
    }

    /**
     * Sets slot 0 together with the value. write() and toJson() emit year whether or not that slot
     * is set.
     */
    public void setYear(int val) {
        this.year = val;
        setFlag0(true);
    }

    public void setIsbn(String val) {
        this.isbn = val;
    }

    public void setEdition(int val) {
        this.edition = val;
        setFlag1(true);
    }

    public void setLanguage(String val) {
        this.language = val;
    }

    public void setCreated(long val) {
        this.created = val;
        setFlag2(true);
    }

    public void setUpdated(long val) {
        this.updated = val;
        setFlag3(true);
    }

    public void setSummary(String val) {
        this.summary = val;
    }

    public void setPages(int val) {
        this.pages = val;
        setFlag4(true);
    }

    public void setFormat(String val) {
        this.format = val;
    }

    public void setSize(long val) {
        this.size = val;
        setFlag5(true);
    }

    public void setOffset(long val) {
        this.offset = val;
        setFlag6(true);
    }

    public void setUrl(String val) {
        this.url = val;
    }

    public void setNote(String val) {
        this.note = val;
    }

    public void setSeries(String val) {
        this.series = val;
    }

    public void setRank(int val) {
        this.rank = val;
        setFlag7(true);
    }

    public void setRegion(String val) {
        this.region = val;
    }

    public void setTag(String val) {
        this.tag = val;
    }

    public void setCode(String val) {
        this.code = val;
    }

    public void setPath(String val) {
        this.path = val;
    }

    public void setWidth(int val) {
        this.width = val;
        setFlag8(true);
    }

    public void setHeight(int val) {
        this.height = val;
        setFlag9(true);
    }

    public void setColor(String val) {
        this.color = val;
    }

    public void setSource(String val) {
        this.source = val;
    }

    public void setKeyword(String val) {
        this.keyword = val;
    }

    /**
     * Any value, 0 included, makes count appear in write() and toJson() from then on. Only
     * setFlag10(false) takes it out again.
     */
    public void setCount(int val) {
        this.count = val;
        setFlag10(true);
    }

    public void setVersion(String val) {
        this.version = val;
    }

    public void setLink(String val) {
        this.link = val;
    }

    public void setSlug(String val) {
        this.slug = val;
    }

    public void setOwner(String val) {
        this.owner = val;
    }

    public void setEmail(String val) {
        this.email = val;
    }

    public void setPhone(String val) {
        this.phone = val;
    }

    /**
     * Any double is accepted here, but a NaN or infinite price is later refused by toJson().
     */
    public void setPrice(double val) {
        this.price = val;
        setFlag11(true);
    }

    public void setWeight(double val) {
        this.weight = val;
        setFlag12(true);
    }

    public void setBio(String val) {
        this.bio = val;
    }

    public void setLevel(int val) {
        this.level = val;
        setFlag13(true);
    }

    public void setZone(String val) {
        this.zone = val;
    }

    public void setScore(int val) {
        this.score = val;
        setFlag14(true);
    }

    public void setTier(int val) {
        this.tier = val;
        setFlag15(true);
    }

    public void setDepth(int val) {
        this.depth = val;
        setFlag16(true);
    }

    public void setPriority(int val) {
        this.priority = val;
        setFlag17(true);
    }

    public void setMargin(int val) {
        this.margin = val;
        setFlag18(true);
    }

    public void setQuota(int val) {
        this.quota = val;
        setFlag19(true);
    }

    public void setRatio(int val) {
        this.ratio = val;
        setFlag20(true);
    }

    public void setLimit(int val) {
        this.limit = val;
        setFlag21(true);
    }

    public void setSequence(int val) {
        this.sequence = val;
        setFlag22(true);
    }

    public void setBatch(int val) {
        this.batch = val;
        setFlag23(true);
    }

    public void setAddress(String val) {
        this.address = val;
    }

    public void setCity(String val) {
        this.city = val;
    }

    public void setCountry(String val) {
        this.country = val;
    }

    public void setPostcode(String val) {
        this.postcode = val;
    }

    public void setStatus(int val) {
        this.status = val;
        setFlag24(true);
    }

    public void setHash(String val) {
        this.hash = val;
    }

    public void setSignature(String val) {
        this.signature = val;
    }

    public void setRevision(int val) {
        this.revision = val;
        setFlag25(true);
    }

}
