/*
 * Holds one profile record made of strings, int, long and double values, and a list of Item
 * objects, and converts it to and from two forms: a JSON object keyed by each FieldDesc's
 * getName(), and a tagged binary stream driven through a Protocol. Strings and the entry list
 * count as present when non-null, while each int, long and double setter also raises its own slot
 * in a 27-entry dirtyFlags array. On output, toJson and writeTo emit every number unconditionally
 * except revision, which goes out only when its flag is raised, and they leave out null strings
 * and a null list. fromJson and readFrom overwrite only the fields that appear in their input, so
 * values already held survive a read. equals delegates to isEqualTo, and hashCode is a constant.
 */
package pub.ads;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Record4 through the four overridden serialization methods fromJson, readFrom, toJson
 * and writeTo. Instances are mutable and none of the methods synchronize, so a profile filled on
 * one thread and serialized on another needs outside coordination.
 */
public class UserProfile implements Record4
{
	/**
	 * Shared by every instance and passed to writeStructBegin as the struct header; readFrom
	 * discards whatever readStructBegin returns, so nothing on the reading side depends on it.
	 */
	private static final StructDesc structDesc = new StructDesc("");

	/**
	 * Each descriptor pairs a wire name, a type code and a field id. readFrom matches incoming
	 * fields by id and then checks the type code: 10 goes with readI64, 11 with readString, 8 with
	 * readI32, 4 with readDouble and 15 with the entry list. toJson and fromJson use getName() as
	 * the JSON key, so changing a descriptor's name changes the JSON key but not the binary id,
	 * and changing an id or type code breaks agreement with streams written earlier.
	 */
	public static final FieldDesc TIMESTAMP_FIELD = new FieldDesc("3214EBDA8CC71F6CD699BA9FA99076B0", (byte)10, (short)1, CryptoHelper.getInstance());
	public static final FieldDesc NAME_FIELD = new FieldDesc("AA0B9D5C5CE18503CEE3F272890CF70F", (byte)11, (short)101, CryptoHelper.getInstance());
	public static final FieldDesc SUMMARY_FIELD = new FieldDesc("4C7CE3673305DFAEF5F7798BA930373A", (byte)11, (short)102, CryptoHelper.getInstance());
	public static final FieldDesc URL_FIELD = new FieldDesc("6C06834CDFBB1F903B49AA13FD386D61", (byte)11, (short)103, CryptoHelper.getInstance());
	public static final FieldDesc COUNT_FIELD = new FieldDesc("170C7EE4CECFE6C24A4AC09CC0470157", (byte)8, (short)104, CryptoHelper.getInstance());
	public static final FieldDesc TOKEN_FIELD = new FieldDesc("D91E9A55D730F35690255D057DE34C5C", (byte)11, (short)105, CryptoHelper.getInstance());
	public static final FieldDesc RANK_FIELD = new FieldDesc("8743CC8C3D330EAD9309FB41ED82B665", (byte)8, (short)106, CryptoHelper.getInstance());
	public static final FieldDesc LABEL_FIELD = new FieldDesc("16FD3A404DAAF9823B8BD89E6920C876", (byte)11, (short)107, CryptoHelper.getInstance());
	public static final FieldDesc START_TIME_FIELD = new FieldDesc("BA63FB425D141ED0C239DDD7A6306971", (byte)10, (short)108, CryptoHelper.getInstance());
	public static final FieldDesc END_TIME_FIELD = new FieldDesc("B7B4B9E4ABD01ED9AE334AF97FE96B9F", (byte)10, (short)109, CryptoHelper.getInstance());
	public static final FieldDesc OWNER_FIELD = new FieldDesc("E57BABDFCD4D05CD7493D91A5F99D681", (byte)11, (short)110, CryptoHelper.getInstance());
	public static final FieldDesc LEVEL_FIELD = new FieldDesc("90F869F4415D83A74D1B11C89AD2543B", (byte)8, (short)112, CryptoHelper.getInstance());
	public static final FieldDesc CODE_FIELD = new FieldDesc("0439095DA82C710592B679E84DF1F0B710D267A678F06CC0CB49BB8D645FA465", (byte)11, (short)113, CryptoHelper.getInstance());
	public static final FieldDesc SIZE_FIELD = new FieldDesc("5E8981531813EEEE2AD42FAA41BD2926", (byte)10, (short)114, CryptoHelper.getInstance());
	public static final FieldDesc OFFSET_FIELD = new FieldDesc("B6CB941BBA2E78263CB5D2A12DC8BD6C", (byte)10, (short)115, CryptoHelper.getInstance());
	public static final FieldDesc HOST_FIELD = new FieldDesc("151427661EB2BE84E68BCD407AC69483", (byte)11, (short)120, CryptoHelper.getInstance());
	public static final FieldDesc PATH_FIELD = new FieldDesc("9D3AAAABCDB2ED45A423E9C8D38C6AC1", (byte)11, (short)121, CryptoHelper.getInstance());
	public static final FieldDesc REGION_FIELD = new FieldDesc("64540AA8B7F2DF011EF24C3610ED6A4E", (byte)11, (short)122, CryptoHelper.getInstance());
	public static final FieldDesc DEVICE_FIELD = new FieldDesc("03AB878A816D52C5649E4F06AD64C8E6", (byte)11, (short)123, CryptoHelper.getInstance());
	public static final FieldDesc EMAIL_FIELD = new FieldDesc("9FBF97EEAABB21D2FA507D1CE3A05B8C", (byte)11, (short)124, CryptoHelper.getInstance());
	public static final FieldDesc PHONE_FIELD = new FieldDesc("8FA7CA554B9B02C09906C5465C7BD0B0", (byte)11, (short)125, CryptoHelper.getInstance());
	public static final FieldDesc PRIORITY_FIELD = new FieldDesc("D7F1FA7B0BC781B64089DD22576EC2FF", (byte)8, (short)126, CryptoHelper.getInstance());
	public static final FieldDesc CITY_FIELD = new FieldDesc("324E2C34EAD12DD641E039417784CE4D", (byte)11, (short)127, CryptoHelper.getInstance());
	public static final FieldDesc COUNTRY_FIELD = new FieldDesc("D7C5B797083A2D6AB9F3B3F0CB6340F8", (byte)11, (short)128, CryptoHelper.getInstance());
	public static final FieldDesc ZONE_FIELD = new FieldDesc("81A049B1716F86FFD0F32D238802453E", (byte)11, (short)129, CryptoHelper.getInstance());
	public static final FieldDesc ADDRESS_FIELD = new FieldDesc("60DC61FC06C227BF6C3518884A4012D1", (byte)11, (short)130, CryptoHelper.getInstance());
	public static final FieldDesc WIDTH_FIELD = new FieldDesc("39DEA07E124CCB57B5AD85D624D329D0", (byte)8, (short)131, CryptoHelper.getInstance());
	public static final FieldDesc HEIGHT_FIELD = new FieldDesc("9FEF568D6F5E3A94D54F48591A111A6C", (byte)8, (short)132, CryptoHelper.getInstance());
	public static final FieldDesc COLOR_FIELD = new FieldDesc("E8B23060E90068678B2628DEED5BDA6B", (byte)11, (short)133, CryptoHelper.getInstance());
	public static final FieldDesc BRAND_FIELD = new FieldDesc("D57793B9A77FE883A244BF5726D6D141", (byte)11, (short)135, CryptoHelper.getInstance());
	public static final FieldDesc MODEL_FIELD = new FieldDesc("FD0408FB961AA72798E3EC987E7FAA6F", (byte)11, (short)136, CryptoHelper.getInstance());
	public static final FieldDesc VERSION_FIELD = new FieldDesc("0CD57F3F07A91F098D33C2408EEA92E0", (byte)11, (short)137, CryptoHelper.getInstance());
	public static final FieldDesc HASH_FIELD = new FieldDesc("1768A5DED9EB9DE166435FD53B87F2D4", (byte)11, (short)138, CryptoHelper.getInstance());
	public static final FieldDesc SALT_FIELD = new FieldDesc("8531AE82ED6A388D7AAE665593F542E2", (byte)11, (short)139, CryptoHelper.getInstance());
	/**
	 * Ids 190 to 192 are declared here between 139 and 140, but declaration order has no effect:
	 * readFrom dispatches on the id in each header, and writeTo writes these three after context
	 * (182) and before flags (200), which keeps its output in ascending id order.
	 */
	public static final FieldDesc NONCE_FIELD = new FieldDesc("E1A371A71B522243F647DF87E202FF32", (byte)11, (short)190, CryptoHelper.getInstance());
	public static final FieldDesc REVISION_FIELD = new FieldDesc("49364A8715B7434210722877CAB861D9", (byte)8, (short)191, CryptoHelper.getInstance());
	public static final FieldDesc SIGNATURE_FIELD = new FieldDesc("00DA5E4D70166744AE38532252F2B499", (byte)11, (short)192, CryptoHelper.getInstance());
	public static final FieldDesc BODY_FIELD = new FieldDesc("D39C522890D71C788ECDD6FB7B9C011D", (byte)11, (short)140, CryptoHelper.getInstance());
	public static final FieldDesc SUBJECT_FIELD = new FieldDesc("EAA79429CC6FF3E5DAC7C3286ED64CD2", (byte)11, (short)141, CryptoHelper.getInstance());
	public static final FieldDesc SENDER_FIELD = new FieldDesc("D7934EC2F39F359967D8C85B738BC172", (byte)11, (short)142, CryptoHelper.getInstance());
	public static final FieldDesc RECIPIENT_FIELD = new FieldDesc("639B2B6650CBE2B7AC7AA734AEF4B79C", (byte)11, (short)143, CryptoHelper.getInstance());
	public static final FieldDesc NOTE_FIELD = new FieldDesc("9685CE2F9491D4A9CD3B3E3378563FA1", (byte)11, (short)144, CryptoHelper.getInstance());
	/**
	 * Type code 4 marks a double; latitude and longitude are the only two fields of this type and
	 * are read with readDouble and written with writeDouble.
	 */
	public static final FieldDesc LATITUDE_FIELD = new FieldDesc("257D9DF9320D899B51D200D69643BAC6", (byte)4, (short)145, CryptoHelper.getInstance());
	public static final FieldDesc LONGITUDE_FIELD = new FieldDesc("6134332AA6D4D245ED7983C9DE4D1444", (byte)4, (short)146, CryptoHelper.getInstance());
	public static final FieldDesc TIMEZONE_FIELD = new FieldDesc("BF969E08BD4E7A15A42C6ABDB1273008", (byte)11, (short)147, CryptoHelper.getInstance());
	public static final FieldDesc SCORE_FIELD = new FieldDesc("F563AA3BE281D9B3D63F9521615CD603", (byte)8, (short)160, CryptoHelper.getInstance());
	public static final FieldDesc CATEGORY_FIELD = new FieldDesc("7857DC3C491D7FFDA0D7CAB59ED634C6", (byte)11, (short)161, CryptoHelper.getInstance());
	public static final FieldDesc MIN_AGE_FIELD = new FieldDesc("8837349F5870D83435AEAC126D358BCB", (byte)8, (short)162, CryptoHelper.getInstance());
	public static final FieldDesc MAX_AGE_FIELD = new FieldDesc("DA534D97BECC7C860230C4EFC23E9AE0", (byte)8, (short)163, CryptoHelper.getInstance());
	public static final FieldDesc RETRIES_FIELD = new FieldDesc("94A9BE58475701F796729B6C90E4530D", (byte)8, (short)164, CryptoHelper.getInstance());
	public static final FieldDesc TIMEOUT_FIELD = new FieldDesc("D667462BE1E44C91839EF3971900AE7B", (byte)8, (short)165, CryptoHelper.getInstance());
	public static final FieldDesc QUOTA_FIELD = new FieldDesc("91B5A2F3A6C0B60651C0177F6BD2C2E6", (byte)8, (short)166, CryptoHelper.getInstance());
	public static final FieldDesc LIMIT_FIELD = new FieldDesc("4D07C8ED97A891DB0438DA5157581208", (byte)8, (short)167, CryptoHelper.getInstance());
	public static final FieldDesc THRESHOLD_FIELD = new FieldDesc("F6DBF1AEC6380912E639F6D99C819453", (byte)8, (short)168, CryptoHelper.getInstance());
	public static final FieldDesc WEIGHT_FIELD = new FieldDesc("CD195F1553D447364A98AD75D79B5781", (byte)8, (short)169, CryptoHelper.getInstance());
	public static final FieldDesc DEPTH_FIELD = new FieldDesc("C961D9050CD1A1700BAFC6DF89344CBE", (byte)8, (short)170, CryptoHelper.getInstance());
	public static final FieldDesc BATCH_FIELD = new FieldDesc("067ED70DA96343CAE2AA0EDF1CDF86A5", (byte)8, (short)171, CryptoHelper.getInstance());
	public static final FieldDesc INDEX_FIELD = new FieldDesc("02587CA01C5DE2EC2FC42B788DD32166", (byte)8, (short)180, CryptoHelper.getInstance());
	public static final FieldDesc KIND_FIELD = new FieldDesc("5AFE59F48A1BE2368EEC90C4DF21240B", (byte)11, (short)181, CryptoHelper.getInstance());
	public static final FieldDesc CONTEXT_FIELD = new FieldDesc("F484F1F5D97479DB591DDA3973841E9B", (byte)11, (short)182, CryptoHelper.getInstance());
	public static final FieldDesc FLAGS_FIELD = new FieldDesc("350D49B6DA8470F69905DFDC15CD6842", (byte)8, (short)200, CryptoHelper.getInstance());
	/**
	 * The entry list uses id 21 and type code 15. writeTo announces its elements with element type
	 * 12 and an element count, and readFrom accepts id 21 only when the header's type is 15,
	 * skipping it otherwise.
	 */
	public static final FieldDesc ENTRIES_FIELD = new FieldDesc("5B741280F18B72FB0EC67F1D716AC7D3", (byte)15, (short)21, CryptoHelper.getInstance());

	/**
	 * String fields carry their own presence: null means absent. The int, long and double fields
	 * below always have a value, default 0, and rely on dirtyFlags only to record whether a setter
	 * or a read assigned them.
	 */
	private String host;
	private String path;
	private String region;
	private String device;
	private String email;
	private String phone;
	private int priority;
	private String city;
	private String country;
	private String zone;
	private String address;
	private int width;
	private int height;
	private String color;
	private String brand;
	private String model;
	private String version;
	private String hash;
	private String salt;
	private String nonce;
	/**
	 * The one number whose presence changes behaviour: toJson, writeTo and isEqualTo all consult
	 * isRevisionSet (dirtyFlags[11]) before using it, so a revision that was never set is neither
	 * written nor compared.
	 */
	private int revision;
	private String signature;
	private String body;
	private String subject;
	private String sender;
	private String recipient;
	private long timestamp;
	private String name;
	private String summary;
	private String url;
	private int count;
	private String token;
	private int rank;
	private String label;
	private long startTime;
	private long endTime;
	private String owner;
	private int level;
	private String code;
	private long size;
	private long offset;
	private String note;
	/**
	 * Compared with != in isEqualTo, so a NaN here never matches, not even against the same
	 * profile, while 0.0 and -0.0 do match. Because JSONObject rejects non-finite numbers, a NaN
	 * or infinite value also makes toJson fail with SerializationException.
	 */
	private double latitude;
	private double longitude;
	private String timezone;
	private int score;
	private String category;
	private int minAge;
	private int maxAge;
	private int retries;
	private int timeout;
	private int quota;
	private int limit;
	private int threshold;
	private int weight;
	private int depth;
	private int batch;
	private int index;
	private String kind;
	private String context;
	/**
	 * An ordinary int written under id 200 on every output. It has nothing to do with the
	 * dirtyFlags array; slot 26 of that array records only whether this field was assigned.
	 */
	private int flags;
	/**
	 * Raw Vector that toJson and writeTo read element by element with a cast to Item, so any other
	 * element type throws ClassCastException there. Null means the list is absent and is omitted
	 * from both outputs; an empty Vector is present and is written as an empty list.
	 */
	private Vector entries;

	// flags telling which primitive fields were set
	private boolean dirtyFlags[] = new boolean[27];

	/**
	 * Leaves every field at its Java default: strings and entries null, numbers zero, and all 27
	 * dirty flags false. A fresh profile therefore reports every hasX as false, yet writeTo and
	 * toJson still emit its zero-valued numbers, all except revision.
	 */
	public UserProfile()
	{
	}

	/**
	 * Like every int, long and double setter, stores the value and raises its dirty flag (slot 18
	 * here) in the same call. The flag stays raised until setTimeoutSet(false) is called;
	 * assigning 0 does not clear it.
	 */
	public void setTimeout(int t)
	{
		this.timeout = t;
		this.setTimeoutSet(true);
	}

	/**
	 * String setters raise no flag because presence is just non-null. Passing null removes country
	 * from toJson and writeTo output and makes hasCountry return false.
	 */
	public void setCountry(String country)
	{
		this.country = country;
	}

	/**
	 * Slot 11 is the one dirty flag this class reads back, through isRevisionSet. Clearing it
	 * after setRevision keeps the stored number but drops revision from toJson and writeTo output
	 * and from isEqualTo.
	 */
	public void setRevisionSet(boolean val)
	{
		dirtyFlags[11] = val;
	}

	/**
	 * Presence test used by isEqualTo: two profiles match on email when both are null or both hold
	 * equal strings, and an empty string counts as present.
	 */
	public boolean hasEmail()
	{
		return email != null;
	}

	/**
	 * Slot 25 records index. Setting 0 explicitly still raises the flag, so the flag tells an
	 * assigned zero apart from the default one, even though the output methods write index in both
	 * cases.
	 */
	public void setIndex(int i)
	{
		index = i;
		setIndexSet(true);
	}

	public void setBody(String b)
	{
		body = b;
	}

	/**
	 * Each slot from 0 to 26 belongs to exactly one number field (timeout owns 18), and 26 is the
	 * highest, which matches the array length of 27. A new number field needs a new slot and a
	 * larger array; reusing a slot would make two fields share one flag.
	 */
	public void setTimeoutSet(boolean val)
	{
		dirtyFlags[18] = val;
	}

	public boolean hasBrand()
	{
		return brand != null;
	}

	/**
	 * Stores the score and raises slot 14. isEqualTo compares score by value whether or not the
	 * flag is raised.
	 */
	public void setScore(int sc)
	{
		score = sc;
		this.setScoreSet(true);
	}

	public void setHost(String h)
	{
		host = h;
	}

	/**
	 * Slot 7 belongs to offset. Calling this alone changes only the flag and leaves the stored
	 * offset value as it was.
	 */
	public void setOffsetSet(boolean val)
	{
		dirtyFlags[7] = val;
	}

	public boolean hasHost()
	{
		return host != null;
	}

	public void setCategory(String cat)
	{
		category = cat;
	}

	public void setBatchSet(boolean val)
	{
		dirtyFlags[24] = val;
	}

	/**
	 * Reports slot 11, which setRevision, fromJson and readFrom raise whenever they assign
	 * revision; toJson, writeTo and isEqualTo branch on this result.
	 */
	public boolean isRevisionSet()
	{
		return dirtyFlags[11];
	}

	public void setPriority(int p)
	{
		priority = p;
		this.setPrioritySet(true);
	}

	/**
	 * size is a long, written with writeI64 under type code 10, and its flag is slot 6. Values
	 * beyond the int range survive both the binary and the JSON round trip because the long type
	 * is used in both directions.
	 */
	public void setSize(long s)
	{
		size = s;
		this.setSizeSet(true);
	}

	public void setToken(String id)
	{
		token = id;
	}

	public void setStartTimeSet(boolean val)
	{
		dirtyFlags[3] = val;
	}

	public boolean hasToken()
	{
		return token != null;
	}

	/**
	 * Stores kind without a flag; like the other strings, a null here removes the field from
	 * output and from the presence check in isEqualTo.
	 */
	public void setKind(String k)
	{
		kind = k;
	}

	public void setIndexSet(boolean val)
	{
		dirtyFlags[25] = val;
	}

	public boolean hasSignature()
	{
		return signature != null;
	}

	/**
	 * Accepts any double, including NaN and the infinities, and raises slot 12. Such values pass
	 * through writeDouble unchanged but make toJson throw SerializationException, since
	 * JSONObject.put rejects non-finite numbers.
	 */
	public void setLatitude(double l)
	{
		latitude = l;
		this.setLatitudeSet(true);
	}

	public void setCount(int c)
	{
		count = c;
		setCountSet(true);
	}

	/**
	 * Raises slot 0, although timestamp is written by toJson and writeTo whether or not the flag
	 * is raised.
	 */
	public void setTimestamp(long ts)
	{
		timestamp = ts;
		setTimestampSet(true);
	}

	public void setName(String n)
	{
		name = n;
	}

	/**
	 * Keeps a reference to the caller's Vector rather than a copy, so later changes the caller
	 * makes to it appear in serialization and equality. Passing null removes the list.
	 */
	public void setEntries(Vector v)
	{
		entries = v;
	}

	/**
	 * Overwrites only the fields whose keys exist in jsonObj and leaves every other field
	 * unchanged, so calling it on a profile that already holds data merges the two rather than
	 * replacing. Each number found also raises its dirty flag, even when the JSON value could not
	 * be converted.
	 */
	@Override
	public void fromJson(JSONObject jsonObj) throws SerializationException
	{
		// Runs before any field is read, so whatever validate checks applies to the state the
		// profile had before the merge, not to the result.
		validate();
		// Any exception from org.json or from Item.fromJson is wrapped in SerializationException.
		// Fields assigned before the failure keep their new values, so a failed call can leave the
		// profile partly updated.
		try {
			// has() gates each read because the opt getters return a default instead of throwing
			// for a missing key; without the check, that default would overwrite the current value
			// and raise the flag.
			if (jsonObj.has(TIMESTAMP_FIELD.getName())) {
				// A value that is neither a number nor text parseable as one yields 0 and still
				// marks timestamp as set. For example, the string "abc" under this key gives
				// timestamp 0 with slot 0 raised.
				this.timestamp = jsonObj.optLong(TIMESTAMP_FIELD.getName());
				this.setTimestampSet(true);
			}
			if (jsonObj.has(ENTRIES_FIELD.getName())) {
				// optJSONArray returns null when the value under this key is not an array, and the
				// length() call that follows then throws. The catch below turns that into a
				// SerializationException.
				JSONArray arr = jsonObj.optJSONArray(ENTRIES_FIELD.getName());
				// Replaces any earlier entries with a fresh Vector sized to the array. An array of
				// 3 objects gives capacity 3 and three new Items appended in array order.
				this.entries = new Vector(arr.length());
				for (int i = 0; i < arr.length(); i++) {
					Item o = new Item();
					// Each element is parsed by its own Item, and the Vector keeps the array's
					// order, which is also the order writeTo and toJson later use.
					o.fromJson(arr.optJSONObject(i));
					this.entries.addElement(o);
				}
			}
			if (jsonObj.has(NAME_FIELD.getName())) {
				// optString turns a non-string value into its text form, so a JSON number 42 under
				// this key becomes the string "42" rather than causing an error.
				this.name = jsonObj.optString(NAME_FIELD.getName());
			}
			if (jsonObj.has(SUMMARY_FIELD.getName())) {
				this.summary = jsonObj.optString(SUMMARY_FIELD.getName());
			}
			if (jsonObj.has(URL_FIELD.getName())) {
				this.url = jsonObj.optString(URL_FIELD.getName());
			}
			if (jsonObj.has(COUNT_FIELD.getName())) {
				this.count = jsonObj.optInt(COUNT_FIELD.getName());
				this.setCountSet(true);
			}
			if (jsonObj.has(TOKEN_FIELD.getName())) {
				this.token = jsonObj.optString(TOKEN_FIELD.getName());
			}
			if (jsonObj.has(RANK_FIELD.getName())) {
				this.rank = jsonObj.optInt(RANK_FIELD.getName());
				this.setRankSet(true);
			}
			if (jsonObj.has(LABEL_FIELD.getName())) {
				this.label = jsonObj.optString(LABEL_FIELD.getName());
			}
			if (jsonObj.has(START_TIME_FIELD.getName())) {
				this.startTime = jsonObj.optLong(START_TIME_FIELD.getName());
				this.setStartTimeSet(true);
			}
			if (jsonObj.has(END_TIME_FIELD.getName())) {
				this.endTime = jsonObj.optLong(END_TIME_FIELD.getName());
				this.setEndTimeSet(true);
			}
			if (jsonObj.has(OWNER_FIELD.getName())) {
				this.owner = jsonObj.optString(OWNER_FIELD.getName());
			}
			if (jsonObj.has(LEVEL_FIELD.getName())) {
				this.level = jsonObj.optInt(LEVEL_FIELD.getName());
				this.setLevelSet(true);
			}
			if (jsonObj.has(CODE_FIELD.getName())) {
				this.code = jsonObj.optString(CODE_FIELD.getName());
			}
			if (jsonObj.has(SIZE_FIELD.getName())) {
				this.size = jsonObj.optLong(SIZE_FIELD.getName());
				this.setSizeSet(true);
			}
			if (jsonObj.has(OFFSET_FIELD.getName())) {
				this.offset = jsonObj.optLong(OFFSET_FIELD.getName());
				this.setOffsetSet(true);
			}
			if (jsonObj.has(HOST_FIELD.getName())) {
				this.host = jsonObj.optString(HOST_FIELD.getName());
			}
			if (jsonObj.has(PATH_FIELD.getName())) {
				this.path = jsonObj.optString(PATH_FIELD.getName());
			}
			if (jsonObj.has(REGION_FIELD.getName())) {
				this.region = jsonObj.optString(REGION_FIELD.getName());
			}
			if (jsonObj.has(DEVICE_FIELD.getName())) {
				this.device = jsonObj.optString(DEVICE_FIELD.getName());
			}
			if (jsonObj.has(EMAIL_FIELD.getName())) {
				this.email = jsonObj.optString(EMAIL_FIELD.getName());
			}
			if (jsonObj.has(PHONE_FIELD.getName())) {
				this.phone = jsonObj.optString(PHONE_FIELD.getName());
			}
			if (jsonObj.has(PRIORITY_FIELD.getName())) {
				this.priority = jsonObj.optInt(PRIORITY_FIELD.getName());
				this.setPrioritySet(true);
			}
			if (jsonObj.has(CITY_FIELD.getName())) {
				this.city = jsonObj.optString(CITY_FIELD.getName());
			}
			if (jsonObj.has(COUNTRY_FIELD.getName())) {
				this.country = jsonObj.optString(COUNTRY_FIELD.getName());
			}
			if (jsonObj.has(ZONE_FIELD.getName())) {
				this.zone = jsonObj.optString(ZONE_FIELD.getName());
			}
			if (jsonObj.has(ADDRESS_FIELD.getName())) {
				this.address = jsonObj.optString(ADDRESS_FIELD.getName());
			}
			if (jsonObj.has(WIDTH_FIELD.getName())) {
				this.width = jsonObj.optInt(WIDTH_FIELD.getName());
				this.setWidthSet(true);
			}
			if (jsonObj.has(HEIGHT_FIELD.getName())) {
				this.height = jsonObj.optInt(HEIGHT_FIELD.getName());
				this.setHeightSet(true);
			}
			if (jsonObj.has(COLOR_FIELD.getName())) {
				this.color = jsonObj.optString(COLOR_FIELD.getName());
			}
			if (jsonObj.has(BRAND_FIELD.getName())) {
				this.brand = jsonObj.optString(BRAND_FIELD.getName());
			}
			if (jsonObj.has(MODEL_FIELD.getName())) {
				this.model = jsonObj.optString(MODEL_FIELD.getName());
			}
			if (jsonObj.has(VERSION_FIELD.getName())) {
				this.version = jsonObj.optString(VERSION_FIELD.getName());
			}
			if (jsonObj.has(HASH_FIELD.getName())) {
				this.hash = jsonObj.optString(HASH_FIELD.getName());
			}
			if (jsonObj.has(SALT_FIELD.getName())) {
				this.salt = jsonObj.optString(SALT_FIELD.getName());
			}
			if (jsonObj.has(BODY_FIELD.getName())) {
				this.body = jsonObj.optString(BODY_FIELD.getName());
			}
			if (jsonObj.has(SUBJECT_FIELD.getName())) {
				this.subject = jsonObj.optString(SUBJECT_FIELD.getName());
			}
			if (jsonObj.has(SENDER_FIELD.getName())) {
				this.sender = jsonObj.optString(SENDER_FIELD.getName());
			}
			if (jsonObj.has(RECIPIENT_FIELD.getName())) {
				this.recipient = jsonObj.optString(RECIPIENT_FIELD.getName());
			}
			if (jsonObj.has(NOTE_FIELD.getName())) {
				this.note = jsonObj.optString(NOTE_FIELD.getName());
			}
			if (jsonObj.has(LATITUDE_FIELD.getName())) {
				// optDouble yields NaN for a value it cannot convert, and NaN is stored and
				// flagged like any other number; a later toJson on this profile then fails because
				// JSONObject will not accept NaN.
				this.latitude = jsonObj.optDouble(LATITUDE_FIELD.getName());
				this.setLatitudeSet(true);
			}
			if (jsonObj.has(LONGITUDE_FIELD.getName())) {
				this.longitude = jsonObj.optDouble(LONGITUDE_FIELD.getName());
				this.setLongitudeSet(true);
			}
			if (jsonObj.has(TIMEZONE_FIELD.getName())) {
				this.timezone = jsonObj.optString(TIMEZONE_FIELD.getName());
			}
			if (jsonObj.has(SCORE_FIELD.getName())) {
				this.score = jsonObj.optInt(SCORE_FIELD.getName());
				this.setScoreSet(true);
			}
			if (jsonObj.has(CATEGORY_FIELD.getName())) {
				this.category = jsonObj.optString(CATEGORY_FIELD.getName());
			}
			if (jsonObj.has(MIN_AGE_FIELD.getName())) {
				this.minAge = jsonObj.optInt(MIN_AGE_FIELD.getName());
				this.setMinAgeSet(true);
			}
			if (jsonObj.has(MAX_AGE_FIELD.getName())) {
				this.maxAge = jsonObj.optInt(MAX_AGE_FIELD.getName());
				this.setMaxAgeSet(true);
			}
			if (jsonObj.has(RETRIES_FIELD.getName())) {
				this.retries = jsonObj.optInt(RETRIES_FIELD.getName());
				this.setRetriesSet(true);
			}
			if (jsonObj.has(TIMEOUT_FIELD.getName())) {
				this.timeout = jsonObj.optInt(TIMEOUT_FIELD.getName());
				this.setTimeoutSet(true);
			}
			if (jsonObj.has(QUOTA_FIELD.getName())) {
				this.quota = jsonObj.optInt(QUOTA_FIELD.getName());
				this.setQuotaSet(true);
			}
			if (jsonObj.has(LIMIT_FIELD.getName())) {
				this.limit = jsonObj.optInt(LIMIT_FIELD.getName());
				this.setLimitSet(true);
			}
			if (jsonObj.has(THRESHOLD_FIELD.getName())) {
				this.threshold = jsonObj.optInt(THRESHOLD_FIELD.getName());
				this.setThresholdSet(true);
			}
			if (jsonObj.has(WEIGHT_FIELD.getName())) {
				this.weight = jsonObj.optInt(WEIGHT_FIELD.getName());
				this.setWeightSet(true);
			}
			if (jsonObj.has(DEPTH_FIELD.getName())) {
				this.depth = jsonObj.optInt(DEPTH_FIELD.getName());
				this.setDepthSet(true);
			}
			if (jsonObj.has(BATCH_FIELD.getName())) {
				this.batch = jsonObj.optInt(BATCH_FIELD.getName());
				this.setBatchSet(true);
			}
			if (jsonObj.has(INDEX_FIELD.getName())) {
				this.index = jsonObj.optInt(INDEX_FIELD.getName());
				this.setIndexSet(true);
			}
			if (jsonObj.has(KIND_FIELD.getName())) {
				this.kind = jsonObj.optString(KIND_FIELD.getName());
			}
			if (jsonObj.has(CONTEXT_FIELD.getName())) {
				this.context = jsonObj.optString(CONTEXT_FIELD.getName());
			}
			// The last three string and int keys are read after kind and context. The order does
			// not affect the outcome, since each key is looked up independently and no field
			// depends on another.
			if (jsonObj.has(NONCE_FIELD.getName())) {
				this.nonce = jsonObj.optString(NONCE_FIELD.getName());
			}
			if (jsonObj.has(REVISION_FIELD.getName())) {
				// Raising the flag here is what lets toJson and writeTo emit revision and makes
				// isEqualTo compare it; a JSON input without this key leaves revision absent for
				// those methods.
				this.revision = jsonObj.optInt(REVISION_FIELD.getName());
				this.setRevisionSet(true);
			}
			if (jsonObj.has(SIGNATURE_FIELD.getName())) {
				this.signature = jsonObj.optString(SIGNATURE_FIELD.getName());
			}
			if (jsonObj.has(FLAGS_FIELD.getName())) {
				this.flags = jsonObj.optInt(FLAGS_FIELD.getName());
				this.setFlagsSet(true);
			}
		}
		catch (Exception ex) {
			throw new SerializationException(ex);
		}
	}

	/**
	 * Reads one struct. Field headers are consumed until a stop header of type 0, and each known
	 * id that arrives with its expected type code is stored. Anything else is passed to
	 * ProtocolUtil.skipField so that the stream stays aligned. Like fromJson, it only touches
	 * fields that appear, and an id that occurs twice keeps the later value.
	 */
	@Override
	public void readFrom(Protocol iprot) throws SerializationException
	{
		// The struct header returned by readStructBegin is not used; identification rests entirely
		// on the field ids read in the loop.
		iprot.readStructBegin();
		while (true) {
			FieldDesc field;
			field = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (field.type == 0)
				break;
			switch (field.id) {
			case 1:
				// The type check handles a stream that sends id 1 with some other type. Reading it
				// as I64 would consume the wrong number of bytes and misread every field after it,
				// so the field is skipped according to the type it declares.
				if (field.type == 10) {
					this.timestamp = iprot.readI64();
					this.setTimestampSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 21:
				if (field.type == 15) {
					ListHeader listHeader = iprot.readListBegin();
					// A negative count is rejected before anything is allocated. A count of 0
					// still produces an empty, non-null Vector, so hasEntries becomes true and
					// writeTo will later emit an empty list.
					if (listHeader.size < 0) {
						throw new SerializationException(new IllegalArgumentException("Negative list size: " + listHeader.size));
					}
					// grow with the elements actually read rather than the announced size
					this.entries = new Vector();
					for (int i = 0; i < listHeader.size; ++i) {
						Item item = new Item();
						// Each Item reads its own struct from the same protocol, so the items
						// consume the stream in order and must each stop exactly at their own end
						// for the next one to start correctly.
						item.readFrom(iprot);
						entries.addElement(item);
					}
					// Called only after exactly listHeader.size items have been read, which the
					// protocol expects before the enclosing field can end.
					iprot.readListEnd();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 101:
				if (field.type == 11) {
					// A string field replaces name whenever id 101 arrives with type 11. No flag
					// exists for strings, so presence after the read is just name being non-null.
					this.name = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 102:
				if (field.type == 11) {
					this.summary = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 103:
				if (field.type == 11) {
					this.url = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 104:
				if (field.type == 8) {
					this.count = iprot.readI32();
					this.setCountSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 105:
				if (field.type == 11) {
					this.token = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 106:
				if (field.type == 8) {
					this.rank = iprot.readI32();
					this.setRankSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 107:
				if (field.type == 11) {
					this.label = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 108:
				if (field.type == 10) {
					this.startTime = iprot.readI64();
					this.setStartTimeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 109:
				if (field.type == 10) {
					this.endTime = iprot.readI64();
					this.setEndTimeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 110:
				if (field.type == 11) {
					this.owner = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 112:
				if (field.type == 8) {
					this.level = iprot.readI32();
					this.setLevelSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 113:
				if (field.type == 11) {
					this.code = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 114:
				if (field.type == 10) {
					this.size = iprot.readI64();
					this.setSizeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 115:
				if (field.type == 10) {
					this.offset = iprot.readI64();
					this.setOffsetSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 120:
				if (field.type == 11) {
					this.host = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 121:
				if (field.type == 11) {
					this.path = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 122:
				if (field.type == 11) {
					this.region = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 123:
				if (field.type == 11) {
					this.device = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 124:
				if (field.type == 11) {
					this.email = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 125:
				if (field.type == 11) {
					this.phone = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 126:
				if (field.type == 8) {
					this.priority = iprot.readI32();
					this.setPrioritySet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 127:
				if (field.type == 11) {
					this.city = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 128:
				if (field.type == 11) {
					this.country = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 129:
				if (field.type == 11) {
					this.zone = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 130:
				if (field.type == 11) {
					this.address = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 131:
				if (field.type == 8) {
					this.width = iprot.readI32();
					this.setWidthSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 132:
				if (field.type == 8) {
					this.height = iprot.readI32();
					this.setHeightSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 133:
				if (field.type == 11) {
					this.color = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 135:
				if (field.type == 11) {
					this.brand = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 136:
				if (field.type == 11) {
					this.model = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 137:
				if (field.type == 11) {
					this.version = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 138:
				if (field.type == 11) {
					this.hash = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 139:
				if (field.type == 11) {
					this.salt = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 140:
				if (field.type == 11) {
					this.body = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 141:
				if (field.type == 11) {
					this.subject = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 142:
				if (field.type == 11) {
					this.sender = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 143:
				if (field.type == 11) {
					this.recipient = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 144:
				if (field.type == 11) {
					this.note = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 145:
				if (field.type == 4) {
					this.latitude = iprot.readDouble();
					this.setLatitudeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 146:
				if (field.type == 4) {
					this.longitude = iprot.readDouble();
					this.setLongitudeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 147:
				if (field.type == 11) {
					this.timezone = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 160:
				if (field.type == 8) {
					this.score = iprot.readI32();
					this.setScoreSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 161:
				if (field.type == 11) {
					this.category = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 162:
				if (field.type == 8) {
					this.minAge = iprot.readI32();
					this.setMinAgeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 163:
				if (field.type == 8) {
					this.maxAge = iprot.readI32();
					this.setMaxAgeSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 164:
				if (field.type == 8) {
					this.retries = iprot.readI32();
					this.setRetriesSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 165:
				if (field.type == 8) {
					this.timeout = iprot.readI32();
					this.setTimeoutSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 166:
				if (field.type == 8) {
					this.quota = iprot.readI32();
					this.setQuotaSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 167:
				if (field.type == 8) {
					this.limit = iprot.readI32();
					this.setLimitSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 168:
				if (field.type == 8) {
					this.threshold = iprot.readI32();
					this.setThresholdSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 169:
				if (field.type == 8) {
					this.weight = iprot.readI32();
					this.setWeightSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 170:
				if (field.type == 8) {
					this.depth = iprot.readI32();
					this.setDepthSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 171:
				if (field.type == 8) {
					this.batch = iprot.readI32();
					this.setBatchSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 180:
				if (field.type == 8) {
					this.index = iprot.readI32();
					this.setIndexSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 181:
				if (field.type == 11) {
					this.kind = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 182:
				if (field.type == 11) {
					this.context = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 190:
				if (field.type == 11) {
					this.nonce = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 191:
				if (field.type == 8) {
					this.revision = iprot.readI32();
					this.setRevisionSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 192:
				if (field.type == 11) {
					this.signature = iprot.readString();
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			case 200:
				if (field.type == 8) {
					this.flags = iprot.readI32();
					this.setFlagsSet(true);
				}
				else {
					ProtocolUtil.skipField(iprot, field.type);
				}
				break;
			// Ids absent from this switch, including gaps such as 111 and 134, are skipped by
			// their declared type, so a stream carrying fields this class does not know still
			// parses.
			default:
				ProtocolUtil.skipField(iprot, field.type);
				break;
			}
			// Closes every field, whether it was stored or skipped, keeping the read calls paired
			// with readFieldBegin.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after every field has been read, so validate sees the final merged state rather
		// than the state before the stream.
		validate();
	}

	/**
	 * Slot 0 belongs to timestamp; it is set by setTimestamp, fromJson and readFrom but does not
	 * decide whether timestamp is written.
	 */
	public void setTimestampSet(boolean val)
	{
		dirtyFlags[0] = val;
	}

	public boolean hasName()
	{
		return this.name != null;
	}

	/**
	 * Compares field by field and returns false at the first difference. Strings match when both
	 * are null or both are equal. int, long and double fields are compared by value regardless of
	 * their dirty flags, with revision as the exception. entries go through Vector.equals, which
	 * compares elements pairwise in order with their own equals.
	 */
	public boolean isEqualTo(UserProfile that)
	{
		// A null argument is never equal; equals also relies on this branch only after its own
		// null check.
		if (that == null) {
			return false;
		}
		// check primitive fields
		if (this.timestamp != that.timestamp)
			return false;
		// check string fields
		if (!(hasName() == that.hasName() && (!hasName() || name.equals(that.name))))
			return false;
		if (!(hasSummary() == that.hasSummary() && (!hasSummary() || summary.equals(that.summary))))
			return false;
		if (!(hasUrl() == that.hasUrl() && (!hasUrl() || url.equals(that.url))))
			return false;
		if (this.count != that.count)
			return false;
		if (!(hasToken() == that.hasToken() && (!hasToken() || token.equals(that.token))))
			return false;
		if (this.rank != that.rank)
			return false;
		if (!(hasLabel() == that.hasLabel() && (!hasLabel() || label.equals(that.label))))
			return false;
		if (this.startTime != that.startTime)
			return false;
		if (this.endTime != that.endTime)
			return false;
		if (!(hasOwner() == that.hasOwner() && (!hasOwner() || owner.equals(that.owner))))
			return false;
		if (this.level != that.level)
			return false;
		if (!(hasCode() == that.hasCode() && (!hasCode() || code.equals(that.code))))
			return false;
		if (this.size != that.size)
			return false;
		if (this.offset != that.offset)
			return false;
		if (!(hasHost() == that.hasHost() && (!hasHost() || host.equals(that.host))))
			return false;
		if (!(hasPath() == that.hasPath() && (!hasPath() || path.equals(that.path))))
			return false;
		if (!(hasRegion() == that.hasRegion() && (!hasRegion() || region.equals(that.region))))
			return false;
		if (!(hasDevice() == that.hasDevice() && (!hasDevice() || device.equals(that.device))))
			return false;
		if (!(hasEmail() == that.hasEmail() && (!hasEmail() || email.equals(that.email))))
			return false;
		if (!(hasPhone() == that.hasPhone() && (!hasPhone() || phone.equals(that.phone))))
			return false;
		if (this.priority != that.priority)
			return false;
		if (!(hasCity() == that.hasCity() && (!hasCity() || city.equals(that.city))))
			return false;
		if (!(hasCountry() == that.hasCountry() && (!hasCountry() || country.equals(that.country))))
			return false;
		if (!(hasZone() == that.hasZone() && (!hasZone() || zone.equals(that.zone))))
			return false;
		if (!(hasAddress() == that.hasAddress() && (!hasAddress() || address.equals(that.address))))
			return false;
		if (this.width != that.width)
			return false;
		if (this.height != that.height)
			return false;
		if (!(hasColor() == that.hasColor() && (!hasColor() || color.equals(that.color))))
			return false;
		if (!(hasBrand() == that.hasBrand() && (!hasBrand() || brand.equals(that.brand))))
			return false;
		if (!(hasModel() == that.hasModel() && (!hasModel() || model.equals(that.model))))
			return false;
		if (!(hasVersion() == that.hasVersion() && (!hasVersion() || version.equals(that.version))))
			return false;
		if (!(hasHash() == that.hasHash() && (!hasHash() || hash.equals(that.hash))))
			return false;
		if (!(hasSalt() == that.hasSalt() && (!hasSalt() || salt.equals(that.salt))))
			return false;
		if (!(hasNonce() == that.hasNonce() && (!hasNonce() || nonce.equals(that.nonce))))
			return false;
		// Revision matches when neither side has it flagged, whatever the stored numbers are, or
		// when both are flagged and equal. Flags off with values 3 and 7 still match, but a flag
		// raised with 3 against a flag lowered with 3 does not.
		if (!(isRevisionSet() == that.isRevisionSet() && (!isRevisionSet() || revision == that.revision)))
			return false;
		if (!(hasSignature() == that.hasSignature() && (!hasSignature() || signature.equals(that.signature))))
			return false;
		if (!(hasBody() == that.hasBody() && (!hasBody() || body.equals(that.body))))
			return false;
		if (!(hasSubject() == that.hasSubject() && (!hasSubject() || subject.equals(that.subject))))
			return false;
		if (!(hasSender() == that.hasSender() && (!hasSender() || sender.equals(that.sender))))
			return false;
		if (!(hasRecipient() == that.hasRecipient() && (!hasRecipient() || recipient.equals(that.recipient))))
			return false;
		if (!(hasNote() == that.hasNote() && (!hasNote() || note.equals(that.note))))
			return false;
		// check primitive fields
		if (this.latitude != that.latitude)
			return false;
		// check primitive fields
		if (this.longitude != that.longitude)
			return false;
		// Reached only after latitude and longitude matched under !=, which means two profiles
		// that both hold NaN in either coordinate have already returned false before this check.
		if (!(hasTimezone() == that.hasTimezone() && (!hasTimezone() || timezone.equals(that.timezone))))
			return false;
		// check primitive fields
		if (this.score != that.score)
			return false;
		if (!(hasCategory() == that.hasCategory() && (!hasCategory() || category.equals(that.category))))
			return false;
		// check primitive fields
		if (this.minAge != that.minAge)
			return false;
		// check primitive fields
		if (this.maxAge != that.maxAge)
			return false;
		// check primitive fields
		if (this.retries != that.retries)
			return false;
		// check primitive fields
		if (this.timeout != that.timeout)
			return false;
		// check primitive fields
		if (this.quota != that.quota)
			return false;
		// check primitive fields
		if (this.limit != that.limit)
			return false;
		// check primitive fields
		if (this.threshold != that.threshold)
			return false;
		// check primitive fields
		if (this.weight != that.weight)
			return false;
		// check primitive fields
		if (this.depth != that.depth)
			return false;
		// check primitive fields
		if (this.batch != that.batch)
			return false;
		// check primitive fields
		if (this.index != that.index)
			return false;
		if (!(hasKind() == that.hasKind() && (!hasKind() || kind.equals(that.kind))))
			return false;
		if (!(hasContext() == that.hasContext() && (!hasContext() || context.equals(that.context))))
			return false;
		// check primitive fields
		if (this.flags != that.flags)
			return false;
		// Both null counts as equal. A null list and an empty Vector do not match, because
		// hasEntries differs between them.
		if (!(hasEntries() == that.hasEntries() && (!hasEntries() || entries.equals(that.entries))))
			return false;

		// Reached only when every field agreed, including the dirty flag of revision but no other
		// flag.
		return true;
	}

	/**
	 * Stores retries and raises slot 17. A negative value is accepted as is; nothing here or in
	 * writeTo checks its range.
	 */
	public void setRetries(int r)
	{
		retries = r;
		this.setRetriesSet(true);
	}

	public void setLevel(int level)
	{
		this.level = level;
		this.setLevelSet(true);
	}

	public void setCity(String c)
	{
		city = c;
	}

	/**
	 * Slot 10 belongs to height; width uses slot 9, set through setWidthSet.
	 */
	public void setHeightSet(boolean val)
	{
		dirtyFlags[10] = val;
	}

	public boolean hasDevice()
	{
		return device != null;
	}

	public void setSender(String s)
	{
		sender = s;
	}

	public void setLimitSet(boolean val)
	{
		dirtyFlags[20] = val;
	}

	public boolean hasVersion()
	{
		return version != null;
	}

	public void setMaxAge(int age)
	{
		this.maxAge = age;
		this.setMaxAgeSet(true);
	}

	public void setPhone(String p)
	{
		phone = p;
	}

	public void setWidthSet(boolean val)
	{
		dirtyFlags[9] = val;
	}

	public boolean hasRegion()
	{
		return region != null;
	}

	public void setTimezone(String tz)
	{
		timezone = tz;
	}

	public void setDepthSet(boolean val)
	{
		dirtyFlags[23] = val;
	}

	public boolean hasNonce()
	{
		return nonce != null;
	}

	public void setQuota(int q)
	{
		quota = q;
		this.setQuotaSet(true);
	}

	public void setZone(String z)
	{
		zone = z;
	}

	public void setLatitudeSet(boolean val)
	{
		dirtyFlags[12] = val;
	}

	public boolean hasPhone()
	{
		return phone != null;
	}

	public boolean hasSubject()
	{
		return subject != null;
	}

	public void setMinAge(int age)
	{
		minAge = age;
		this.setMinAgeSet(true);
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public void setPrioritySet(boolean val)
	{
		dirtyFlags[8] = val;
	}

	public boolean hasPath()
	{
		return path != null;
	}

	public boolean hasSender()
	{
		return sender != null;
	}

	public boolean hasRecipient()
	{
		return recipient != null;
	}

	/**
	 * Assigns the int field flags and raises slot 26, the last slot in dirtyFlags, which sets the
	 * array length of 27.
	 */
	public void setFlags(int cl)
	{
		this.flags = cl;
		this.setFlagsSet(true);
	}

	public void setSubject(String s)
	{
		subject = s;
	}

	public void setQuotaSet(boolean val)
	{
		dirtyFlags[19] = val;
	}

	public boolean hasModel()
	{
		return model != null;
	}

	public boolean hasNote()
	{
		return note != null;
	}

	public void setContext(String c)
	{
		context = c;
	}

	public void setFlagsSet(boolean val)
	{
		dirtyFlags[26] = val;
	}

	public boolean hasBody()
	{
		return body != null;
	}

	public boolean hasTimezone()
	{
		return timezone != null;
	}

	public void setDepth(int depth)
	{
		this.depth = depth;
		this.setDepthSet(true);
	}

	public void setSalt(String s)
	{
		salt = s;
	}

	public void setMaxAgeSet(boolean val)
	{
		dirtyFlags[16] = val;
	}

	public boolean hasAddress()
	{
		return address != null;
	}

	/**
	 * Returns false for null and for objects of other types. instanceof also admits subclasses,
	 * which are then compared using only the fields isEqualTo knows.
	 */
	@Override
	public boolean equals(Object other)
	{
		if (other != null && other instanceof UserProfile)
			return isEqualTo((UserProfile)other);
		else
			return false;
	}

	/**
	 * Returns the same value for every instance, so equal profiles always have equal hash codes as
	 * equals requires, whatever fields change later. It also puts every profile in the same bucket
	 * of a HashMap or HashSet.
	 */
	@Override
	public int hashCode()
	{
		return 0;
	}

	public void setBatch(int batch)
	{
		this.batch = batch;
		this.setBatchSet(true);
	}

	public void setSignature(String s)
	{
		signature = s;
	}

	public void setRetriesSet(boolean val)
	{
		dirtyFlags[17] = val;
	}

	public boolean hasColor()
	{
		return color != null;
	}

	public void setLongitude(double lon)
	{
		longitude = lon;
		this.setLongitudeSet(true);
	}

	public void setRank(int r)
	{
		rank = r;
		setRankSet(true);
	}

	public void setStartTime(long time)
	{
		startTime = time;
		this.setStartTimeSet(true);
	}

	public void setSummary(String s)
	{
		summary = s;
	}

	/**
	 * Writes into the caller's JSONObject, replacing keys of the same name and leaving other keys
	 * alone. timestamp and every other int, long and double field is always written, strings and
	 * entries only when non-null, and revision only when its flag is raised.
	 */
	@Override
	public void toJson(JSONObject jsonObj) throws SerializationException
	{
		validate();
		// Any exception, including a ClassCastException from a non-Item entry or a rejected NaN,
		// is wrapped in SerializationException; keys already put into jsonObj before the failure
		// remain there.
		try {
			// A profile never given a timestamp still emits 0 here. A JSON round trip therefore
			// turns an unset timestamp into a set one, because fromJson raises the flag whenever
			// the key exists.
			Long timestampValue = Long.valueOf(this.timestamp);
			jsonObj.put(TIMESTAMP_FIELD.getName(), timestampValue);
			if (this.entries != null) {
				JSONArray array = new JSONArray();
				for (Enumeration e = entries.elements(); e.hasMoreElements(); ) {
					// The cast is where a Vector holding anything but Item objects fails.
					Item item = (Item)e.nextElement();
					JSONObject itemObj = new JSONObject();
					// Each Item fills its own fresh JSONObject, so items cannot overwrite one
					// another's keys, and the array keeps the Vector's order.
					item.toJson(itemObj);
					array.put(itemObj);
				}
				jsonObj.put(ENTRIES_FIELD.getName(), array);
			}
			if (this.name != null) {
				String nameValue = this.name;
				jsonObj.put(NAME_FIELD.getName(), nameValue);
			}
			if (this.summary != null) {
				String summaryValue = this.summary;
				jsonObj.put(SUMMARY_FIELD.getName(), summaryValue);
			}
			if (this.url != null) {
				String urlValue = this.url;
				jsonObj.put(URL_FIELD.getName(), urlValue);
			}
			Integer countValue = Integer.valueOf(this.count);
			jsonObj.put(COUNT_FIELD.getName(), countValue);
			if (this.token != null) {
				String tokenValue = this.token;
				jsonObj.put(TOKEN_FIELD.getName(), tokenValue);
			}
			Integer rankValue = Integer.valueOf(this.rank);
			jsonObj.put(RANK_FIELD.getName(), rankValue);
			if (this.label != null) {
				String labelValue = this.label;
				jsonObj.put(LABEL_FIELD.getName(), labelValue);
			}
			Long startTimeValue = Long.valueOf(this.startTime);
			jsonObj.put(START_TIME_FIELD.getName(), startTimeValue);
			Long endTimeValue = Long.valueOf(this.endTime);
			jsonObj.put(END_TIME_FIELD.getName(), endTimeValue);
			if (this.owner != null) {
				String ownerValue = this.owner;
				jsonObj.put(OWNER_FIELD.getName(), ownerValue);
			}
			Integer levelValue = Integer.valueOf(this.level);
			jsonObj.put(LEVEL_FIELD.getName(), levelValue);
			if (this.code != null) {
				String codeValue = this.code;
				jsonObj.put(CODE_FIELD.getName(), codeValue);
			}
			Long sizeValue = Long.valueOf(this.size);
			jsonObj.put(SIZE_FIELD.getName(), sizeValue);
			Long offsetValue = Long.valueOf(this.offset);
			jsonObj.put(OFFSET_FIELD.getName(), offsetValue);
			if (this.host != null) {
				String hostValue = this.host;
				jsonObj.put(HOST_FIELD.getName(), hostValue);
			}
			if (this.path != null) {
				String pathValue = this.path;
				jsonObj.put(PATH_FIELD.getName(), pathValue);
			}
			if (this.region != null) {
				String regionValue = this.region;
				jsonObj.put(REGION_FIELD.getName(), regionValue);
			}
			if (this.device != null) {
				String deviceValue = this.device;
				jsonObj.put(DEVICE_FIELD.getName(), deviceValue);
			}
			if (this.email != null) {
				String emailValue = this.email;
				jsonObj.put(EMAIL_FIELD.getName(), emailValue);
			}
			if (this.phone != null) {
				String phoneValue = this.phone;
				jsonObj.put(PHONE_FIELD.getName(), phoneValue);
			}
			Integer priorityValue = Integer.valueOf(this.priority);
			jsonObj.put(PRIORITY_FIELD.getName(), priorityValue);
			if (this.city != null) {
				String cityValue = this.city;
				jsonObj.put(CITY_FIELD.getName(), cityValue);
			}
			if (this.country != null) {
				String countryValue = this.country;
				jsonObj.put(COUNTRY_FIELD.getName(), countryValue);
			}
			if (this.zone != null) {
				String zoneValue = this.zone;
				jsonObj.put(ZONE_FIELD.getName(), zoneValue);
			}
			if (this.address != null) {
				String addressValue = this.address;
				jsonObj.put(ADDRESS_FIELD.getName(), addressValue);
			}
			Integer widthValue = Integer.valueOf(this.width);
			jsonObj.put(WIDTH_FIELD.getName(), widthValue);
			Integer heightValue = Integer.valueOf(this.height);
			jsonObj.put(HEIGHT_FIELD.getName(), heightValue);
			if (this.color != null) {
				String colorValue = this.color;
				jsonObj.put(COLOR_FIELD.getName(), colorValue);
			}
			if (this.brand != null) {
				String brandValue = this.brand;
				jsonObj.put(BRAND_FIELD.getName(), brandValue);
			}
			if (this.model != null) {
				String modelValue = this.model;
				jsonObj.put(MODEL_FIELD.getName(), modelValue);
			}
			if (this.version != null) {
				String versionValue = this.version;
				jsonObj.put(VERSION_FIELD.getName(), versionValue);
			}
			if (this.hash != null) {
				String hashValue = this.hash;
				jsonObj.put(HASH_FIELD.getName(), hashValue);
			}
			if (this.salt != null) {
				String saltValue = this.salt;
				jsonObj.put(SALT_FIELD.getName(), saltValue);
			}
			if (this.body != null) {
				String bodyValue = this.body;
				jsonObj.put(BODY_FIELD.getName(), bodyValue);
			}
			if (this.subject != null) {
				String subjectValue = this.subject;
				jsonObj.put(SUBJECT_FIELD.getName(), subjectValue);
			}
			if (this.sender != null) {
				String senderValue = this.sender;
				jsonObj.put(SENDER_FIELD.getName(), senderValue);
			}
			if (this.recipient != null) {
				String recipientValue = this.recipient;
				jsonObj.put(RECIPIENT_FIELD.getName(), recipientValue);
			}
			if (this.note != null) {
				String noteValue = this.note;
				jsonObj.put(NOTE_FIELD.getName(), noteValue);
			}
			// JSONObject.put rejects NaN and infinite doubles, so a non-finite latitude or
			// longitude ends the call here with a SerializationException.
			Double latitudeValue = Double.valueOf(this.latitude);
			jsonObj.put(LATITUDE_FIELD.getName(), latitudeValue);
			Double longitudeValue = Double.valueOf(this.longitude);
			jsonObj.put(LONGITUDE_FIELD.getName(), longitudeValue);
			if (this.timezone != null) {
				String timezoneValue = this.timezone;
				jsonObj.put(TIMEZONE_FIELD.getName(), timezoneValue);
			}
			Integer scoreValue = Integer.valueOf(this.score);
			jsonObj.put(SCORE_FIELD.getName(), scoreValue);
			if (this.category != null) {
				String categoryValue = this.category;
				jsonObj.put(CATEGORY_FIELD.getName(), categoryValue);
			}
			Integer minAgeValue = Integer.valueOf(this.minAge);
			jsonObj.put(MIN_AGE_FIELD.getName(), minAgeValue);
			Integer maxAgeValue = Integer.valueOf(this.maxAge);
			jsonObj.put(MAX_AGE_FIELD.getName(), maxAgeValue);
			Integer retriesValue = Integer.valueOf(this.retries);
			jsonObj.put(RETRIES_FIELD.getName(), retriesValue);
			Integer timeoutValue = Integer.valueOf(this.timeout);
			jsonObj.put(TIMEOUT_FIELD.getName(), timeoutValue);
			Integer quotaValue = Integer.valueOf(this.quota);
			jsonObj.put(QUOTA_FIELD.getName(), quotaValue);
			Integer limitValue = Integer.valueOf(this.limit);
			jsonObj.put(LIMIT_FIELD.getName(), limitValue);
			Integer thresholdValue = Integer.valueOf(this.threshold);
			jsonObj.put(THRESHOLD_FIELD.getName(), thresholdValue);
			Integer weightValue = Integer.valueOf(this.weight);
			jsonObj.put(WEIGHT_FIELD.getName(), weightValue);
			Integer depthValue = Integer.valueOf(this.depth);
			jsonObj.put(DEPTH_FIELD.getName(), depthValue);
			Integer batchValue = Integer.valueOf(this.batch);
			jsonObj.put(BATCH_FIELD.getName(), batchValue);
			Integer indexValue = Integer.valueOf(this.index);
			jsonObj.put(INDEX_FIELD.getName(), indexValue);
			if (this.kind != null) {
				String kindValue = this.kind;
				jsonObj.put(KIND_FIELD.getName(), kindValue);
			}
			if (this.context != null) {
				String contextValue = this.context;
				jsonObj.put(CONTEXT_FIELD.getName(), contextValue);
			}
			if (this.nonce != null) {
				String nonceValue = this.nonce;
				jsonObj.put(NONCE_FIELD.getName(), nonceValue);
			}
			// Only revision among the numbers is conditional; without the flag, the key is left
			// out, so fromJson on the result will not raise slot 11.
			if (this.isRevisionSet()) {
				Integer revisionValue = Integer.valueOf(this.revision);
				jsonObj.put(REVISION_FIELD.getName(), revisionValue);
			}
			if (this.signature != null) {
				String signatureValue = this.signature;
				jsonObj.put(SIGNATURE_FIELD.getName(), signatureValue);
			}
			// flags is emitted even when 0 and unflagged, so the JSON form cannot tell an unset
			// flags field from an explicit 0.
			Integer flagsValue = Integer.valueOf(this.flags);
			jsonObj.put(FLAGS_FIELD.getName(), flagsValue);
		}
		catch (Exception ex) {
			throw new SerializationException(ex);
		}
	}

	/**
	 * Emits the struct with fields in ascending id order, following the same presence rules as
	 * toJson: numbers always, strings and entries when non-null, and revision when flagged. There
	 * is no try block, so exceptions thrown by the protocol or by an Item propagate unchanged.
	 */
	@Override
	public void writeTo(Protocol oprot) throws SerializationException
	{
		// Runs before the struct header is written, so whatever validate checks is enforced before
		// any bytes go out.
		validate();
		oprot.writeStructBegin(structDesc);
		oprot.writeFieldBegin(TIMESTAMP_FIELD);
		oprot.writeI64(this.timestamp);
		oprot.writeFieldEnd();
		if (this.entries != null) {
			oprot.writeFieldBegin(ENTRIES_FIELD);
			// The header carries element type 12 and the size read at this moment. The loop then
			// writes one struct per element, so the count and the items written agree only when
			// the Vector is not changed during the write.
			oprot.writeListBegin(new ListHeader((byte)12, this.entries.size()));
			for (Enumeration e = this.entries.elements(); e.hasMoreElements(); ) {
				Item item = (Item)e.nextElement();
				// Each Item writes its own struct into the same protocol, matching readFrom, which
				// gives each element to Item.readFrom.
				item.writeTo(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.name != null) {
			oprot.writeFieldBegin(NAME_FIELD);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.summary != null) {
			oprot.writeFieldBegin(SUMMARY_FIELD);
			oprot.writeString(this.summary);
			oprot.writeFieldEnd();
		}
		if (this.url != null) {
			oprot.writeFieldBegin(URL_FIELD);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(COUNT_FIELD);
		oprot.writeI32(this.count);
		oprot.writeFieldEnd();
		if (this.token != null) {
			oprot.writeFieldBegin(TOKEN_FIELD);
			oprot.writeString(this.token);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(RANK_FIELD);
		oprot.writeI32(this.rank);
		oprot.writeFieldEnd();
		if (this.label != null) {
			oprot.writeFieldBegin(LABEL_FIELD);
			oprot.writeString(this.label);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(START_TIME_FIELD);
		oprot.writeI64(this.startTime);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(END_TIME_FIELD);
		oprot.writeI64(this.endTime);
		oprot.writeFieldEnd();
		if (this.owner != null) {
			oprot.writeFieldBegin(OWNER_FIELD);
			oprot.writeString(this.owner);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(LEVEL_FIELD);
		oprot.writeI32(this.level);
		oprot.writeFieldEnd();
		if (this.code != null) {
			oprot.writeFieldBegin(CODE_FIELD);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(SIZE_FIELD);
		oprot.writeI64(this.size);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(OFFSET_FIELD);
		oprot.writeI64(this.offset);
		oprot.writeFieldEnd();
		if (this.host != null) {
			oprot.writeFieldBegin(HOST_FIELD);
			oprot.writeString(this.host);
			oprot.writeFieldEnd();
		}
		if (this.path != null) {
			oprot.writeFieldBegin(PATH_FIELD);
			oprot.writeString(this.path);
			oprot.writeFieldEnd();
		}
		if (this.region != null) {
			oprot.writeFieldBegin(REGION_FIELD);
			oprot.writeString(this.region);
			oprot.writeFieldEnd();
		}
		if (this.device != null) {
			oprot.writeFieldBegin(DEVICE_FIELD);
			oprot.writeString(this.device);
			oprot.writeFieldEnd();
		}
		if (this.email != null) {
			oprot.writeFieldBegin(EMAIL_FIELD);
			oprot.writeString(this.email);
			oprot.writeFieldEnd();
		}
		if (this.phone != null) {
			oprot.writeFieldBegin(PHONE_FIELD);
			oprot.writeString(this.phone);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(PRIORITY_FIELD);
		oprot.writeI32(this.priority);
		oprot.writeFieldEnd();
		if (this.city != null) {
			oprot.writeFieldBegin(CITY_FIELD);
			oprot.writeString(this.city);
			oprot.writeFieldEnd();
		}
		if (this.country != null) {
			oprot.writeFieldBegin(COUNTRY_FIELD);
			oprot.writeString(this.country);
			oprot.writeFieldEnd();
		}
		if (this.zone != null) {
			oprot.writeFieldBegin(ZONE_FIELD);
			oprot.writeString(this.zone);
			oprot.writeFieldEnd();
		}
		if (this.address != null) {
			oprot.writeFieldBegin(ADDRESS_FIELD);
			oprot.writeString(this.address);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(WIDTH_FIELD);
		oprot.writeI32(this.width);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(HEIGHT_FIELD);
		oprot.writeI32(this.height);
		oprot.writeFieldEnd();
		if (this.color != null) {
			oprot.writeFieldBegin(COLOR_FIELD);
			oprot.writeString(this.color);
			oprot.writeFieldEnd();
		}
		if (this.brand != null) {
			oprot.writeFieldBegin(BRAND_FIELD);
			oprot.writeString(this.brand);
			oprot.writeFieldEnd();
		}
		if (this.model != null) {
			oprot.writeFieldBegin(MODEL_FIELD);
			oprot.writeString(this.model);
			oprot.writeFieldEnd();
		}
		if (this.version != null) {
			oprot.writeFieldBegin(VERSION_FIELD);
			oprot.writeString(this.version);
			oprot.writeFieldEnd();
		}
		if (this.hash != null) {
			oprot.writeFieldBegin(HASH_FIELD);
			oprot.writeString(this.hash);
			oprot.writeFieldEnd();
		}
		if (this.salt != null) {
			oprot.writeFieldBegin(SALT_FIELD);
			oprot.writeString(this.salt);
			oprot.writeFieldEnd();
		}
		if (this.body != null) {
			oprot.writeFieldBegin(BODY_FIELD);
			oprot.writeString(this.body);
			oprot.writeFieldEnd();
		}
		if (this.subject != null) {
			oprot.writeFieldBegin(SUBJECT_FIELD);
			oprot.writeString(this.subject);
			oprot.writeFieldEnd();
		}
		if (this.sender != null) {
			oprot.writeFieldBegin(SENDER_FIELD);
			oprot.writeString(this.sender);
			oprot.writeFieldEnd();
		}
		if (this.recipient != null) {
			oprot.writeFieldBegin(RECIPIENT_FIELD);
			oprot.writeString(this.recipient);
			oprot.writeFieldEnd();
		}
		if (this.note != null) {
			oprot.writeFieldBegin(NOTE_FIELD);
			oprot.writeString(this.note);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(LATITUDE_FIELD);
		oprot.writeDouble(this.latitude);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LONGITUDE_FIELD);
		oprot.writeDouble(this.longitude);
		oprot.writeFieldEnd();
		if (this.timezone != null) {
			oprot.writeFieldBegin(TIMEZONE_FIELD);
			oprot.writeString(this.timezone);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(SCORE_FIELD);
		oprot.writeI32(this.score);
		oprot.writeFieldEnd();
		if (this.category != null) {
			oprot.writeFieldBegin(CATEGORY_FIELD);
			oprot.writeString(this.category);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(MIN_AGE_FIELD);
		oprot.writeI32(this.minAge);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(MAX_AGE_FIELD);
		oprot.writeI32(this.maxAge);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(RETRIES_FIELD);
		oprot.writeI32(this.retries);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(TIMEOUT_FIELD);
		oprot.writeI32(this.timeout);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(QUOTA_FIELD);
		oprot.writeI32(this.quota);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(LIMIT_FIELD);
		oprot.writeI32(this.limit);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(THRESHOLD_FIELD);
		oprot.writeI32(this.threshold);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(WEIGHT_FIELD);
		oprot.writeI32(this.weight);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(DEPTH_FIELD);
		oprot.writeI32(this.depth);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(BATCH_FIELD);
		oprot.writeI32(this.batch);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(INDEX_FIELD);
		oprot.writeI32(this.index);
		oprot.writeFieldEnd();
		if (this.kind != null) {
			oprot.writeFieldBegin(KIND_FIELD);
			oprot.writeString(this.kind);
			oprot.writeFieldEnd();
		}
		if (this.context != null) {
			oprot.writeFieldBegin(CONTEXT_FIELD);
			oprot.writeString(this.context);
			oprot.writeFieldEnd();
		}
		if (this.nonce != null) {
			oprot.writeFieldBegin(NONCE_FIELD);
			oprot.writeString(this.nonce);
			oprot.writeFieldEnd();
		}
		// Skipped when slot 11 is down, so a reader of this stream leaves its own revision and
		// flag as they were.
		if (this.isRevisionSet()) {
			oprot.writeFieldBegin(REVISION_FIELD);
			oprot.writeI32(this.revision);
			oprot.writeFieldEnd();
		}
		if (this.signature != null) {
			oprot.writeFieldBegin(SIGNATURE_FIELD);
			oprot.writeString(this.signature);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(FLAGS_FIELD);
		oprot.writeI32(this.flags);
		oprot.writeFieldEnd();
		// The stop header is what ends readFrom's loop, which breaks on type 0; without it, a
		// reader would treat whatever follows in the stream as more fields.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	/**
	 * Slot 1 belongs to count; together with slots 2 to 26 it tracks every number field in the
	 * order of the table kept by these setters.
	 */
	public void setCountSet(boolean val)
	{
		dirtyFlags[1] = val;
	}

	public boolean hasSummary()
	{
		return summary != null;
	}

	public void setWidth(int w)
	{
		width = w;
		this.setWidthSet(true);
	}

	public void setOffset(long o)
	{
		offset = o;
		this.setOffsetSet(true);
	}

	public void setLabel(String l)
	{
		label = l;
	}

	public void setEndTimeSet(boolean val)
	{
		dirtyFlags[4] = val;
	}

	public boolean hasLabel()
	{
		return label != null;
	}

	public void setLevelSet(boolean val)
	{
		dirtyFlags[5] = val;
	}

	public void setEndTime(long time)
	{
		endTime = time;
		this.setEndTimeSet(true);
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setRankSet(boolean val)
	{
		dirtyFlags[2] = val;
	}

	public boolean hasUrl()
	{
		return url != null;
	}

	public boolean hasCategory()
	{
		return category != null;
	}

	public void setHeight(int h)
	{
		height = h;
		this.setHeightSet(true);
	}

	public void setOwner(String o)
	{
		owner = o;
	}

	public boolean hasOwner()
	{
		return owner != null;
	}

	public boolean hasKind()
	{
		return kind != null;
	}

	/**
	 * Stores revision and raises slot 11, which is enough to make toJson and writeTo include it
	 * and isEqualTo compare it.
	 */
	public void setRevision(int revision)
	{
		this.revision = revision;
		this.setRevisionSet(true);
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setSizeSet(boolean val)
	{
		dirtyFlags[6] = val;
	}

	public boolean hasCode()
	{
		return code != null;
	}

	public boolean hasContext()
	{
		return context != null;
	}

	public void setNote(String n)
	{
		note = n;
	}

	public void setWeightSet(boolean val)
	{
		dirtyFlags[22] = val;
	}

	public boolean hasSalt()
	{
		return salt != null;
	}

	/**
	 * Used by isEqualTo; an empty Vector counts as present here, unlike a null one.
	 */
	public boolean hasEntries()
	{
		return this.entries != null;
	}

	/**
	 * Has an empty body, so the calls to validate in fromJson, readFrom, toJson and writeTo check
	 * nothing. A rule added here would run before fromJson, toJson and writeTo touch any data and
	 * after readFrom has filled the fields.
	 */
	public void validate()
	{
	}

	public void setWeight(int w)
	{
		weight = w;
		this.setWeightSet(true);
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public void setMinAgeSet(boolean val)
	{
		dirtyFlags[15] = val;
	}

	public boolean hasZone()
	{
		return zone != null;
	}

	public void setLimit(int l)
	{
		limit = l;
		this.setLimitSet(true);
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	/**
	 * Slot 13 belongs to longitude; latitude uses slot 12. Neither flag affects output, since both
	 * coordinates are always written.
	 */
	public void setLongitudeSet(boolean val)
	{
		dirtyFlags[13] = val;
	}

	public boolean hasCity()
	{
		return city != null;
	}

	/**
	 * Stores threshold and raises slot 21. No relation to minAge, maxAge or limit is checked.
	 */
	public void setThreshold(int t)
	{
		threshold = t;
		this.setThresholdSet(true);
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setScoreSet(boolean val)
	{
		dirtyFlags[14] = val;
	}

	public boolean hasCountry()
	{
		return country != null;
	}

	public void setRecipient(String r)
	{
		recipient = r;
	}

	public void setThresholdSet(boolean val)
	{
		dirtyFlags[21] = val;
	}

	/**
	 * Like every hasX here, tests only for null, so an empty hash string counts as present and is
	 * written and compared.
	 */
	public boolean hasHash()
	{
		return hash != null;
	}

}

/* vi:set ts=4: */
