/*
 * ProfileRecord holds a fixed set of string, int and long fields and moves them to and from two
 * forms: a JSONObject (parseJson and toJson) and a Protocol stream of typed, numbered fields
 * (readFields and writeFields). Each field has a static FieldDesc that carries its JSON key, its
 * wire type and its numeric id, and all four methods look fields up through these descriptors. A
 * string field counts as present when it is non-null. A primitive field instead gets a slot in a
 * boolean presence array, which its setter and both readers set. equals and matches compare
 * records field by field. reset is called around every read and write but has an empty body.
 */
package pub.ads;

import org.json.JSONObject;

/**
 * Record that can be read from and written to JSON or a field protocol.
 */
public class ProfileRecord implements SerializableRecord {

	/**
	 * Descriptor passed to writeStructBegin; its name is the empty string.
	 */
	private static final StructDesc structName = new StructDesc("");

	/**
	 * Each descriptor takes a key string, a wire type (11 string, 8 int, 10 long) and a field id.
	 * parseJson and toJson use getKey() as the JSON key, and the id and type must agree with the
	 * matching case in readFields.
	 */
	public static final FieldDesc titleKey = new FieldDesc("151427661EB2BE84E68BCD407AC69483", (byte) 11, (short) 1, CryptoHelper.getInstance());
	/**
	 * A null value means the title is absent, so the writers omit it and hasTitle reports false.
	 */
	private String title;
	public void setTitle(String title_) {
		title = title_;
	}
	public boolean hasTitle() {
		return title != null;
	}

	/**
	 * Type 8 pairs with readI32 and writeI32 for this id-2 field.
	 */
	public static final FieldDesc sequenceKey = new FieldDesc("350D49B6DA8470F69905DFDC15CD6842", (byte) 8, (short) 2, CryptoHelper.getInstance());
	/**
	 * Being a primitive, sequence cannot be null, so whether it was set is tracked in presence
	 * slot 0.
	 */
	private int sequence;
	public void setSequence(int sequence_) {
		// The flag is raised even when the value stays at the default 0, so it records that a set
		// happened, not that the value is non-zero.
		sequence = sequence_;
		markSequence(true);
	}

	public static final FieldDesc localeKey = new FieldDesc("D7C5B797083A2D6AB9F3B3F0CB6340F8", (byte) 11, (short) 3, CryptoHelper.getInstance());
	private String locale;
	public void setLocale(String locale_) {
		locale = locale_;
	}
	public boolean hasLocale() {
		return locale != null;
	}

	public static final FieldDesc regionKey = new FieldDesc("9D5DD9FEFFCE2DFC51610B584D77C02C", (byte) 11, (short) 4, CryptoHelper.getInstance());
	private String region;
	public void setRegion(String region_) {
		region = region_;
	}
	public boolean hasRegion() {
		return region != null;
	}

	/**
	 * Type 10 pairs with readI64 and writeI64; createdAt is a long.
	 */
	public static final FieldDesc createdAtKey = new FieldDesc("635AD81D56FFFD69108F31B9597FEFFC", (byte) 10, (short) 5, CryptoHelper.getInstance());
	private long createdAt;
	public void setCreatedAt(long createdAt_) {
		createdAt = createdAt_;
		markCreatedAt(true);
	}

	public static final FieldDesc updatedAtKey = new FieldDesc("BA63FB425D141ED0C239DDD7A6306971", (byte) 10, (short) 6, CryptoHelper.getInstance());
	private long updatedAt;
	public void setUpdatedAt(long updatedAt_) {
		updatedAt = updatedAt_;
		markUpdatedAt(true);
	}

	public static final FieldDesc ownerKey = new FieldDesc("9FBF97EEAABB21D2FA507D1CE3A05B8C", (byte) 11, (short) 7, CryptoHelper.getInstance());
	private String owner;
	public void setOwner(String owner_) {
		owner = owner_;
	}
	public boolean hasOwner() {
		return owner != null;
	}

	public static final FieldDesc emailKey = new FieldDesc("00DA5E4D70166744AE38532252F2B499", (byte) 11, (short) 8, CryptoHelper.getInstance());
	private String email;
	public void setEmail(String email_) {
		email = email_;
	}
	public boolean hasEmail() {
		return email != null;
	}

	public static final FieldDesc phoneKey = new FieldDesc("0439095DA82C710592B679E84DF1F0B710D267A678F06CC0CB49BB8D645FA465", (byte) 11, (short) 9, CryptoHelper.getInstance());
	private String phone;
	public void setPhone(String phone_) {
		phone = phone_;
	}
	public boolean hasPhone() {
		return phone != null;
	}

	public static final FieldDesc websiteKey = new FieldDesc("7857DC3C491D7FFDA0D7CAB59ED634C6", (byte) 11, (short) 10, CryptoHelper.getInstance());
	private String website;
	public void setWebsite(String website_) {
		website = website_;
	}
	public boolean hasWebsite() {
		return website != null;
	}

	public static final FieldDesc ratingKey = new FieldDesc("B7B4B9E4ABD01ED9AE334AF97FE96B9F", (byte) 10, (short) 11, CryptoHelper.getInstance());
	/**
	 * Like the other long fields, rating is written on every serialization, whether or not it was
	 * ever set.
	 */
	private long rating;
	public void setRating(long rating_) {
		rating = rating_;
		markRating(true);
	}

	public static final FieldDesc commentKey = new FieldDesc("A3B0104F56251EA20930A5BA3C8EF308", (byte) 11, (short) 12, CryptoHelper.getInstance());
	private String comment;
	public void setComment(String comment_) {
		comment = comment_;
	}
	public boolean hasComment() {
		return comment != null;
	}

	public static final FieldDesc startKey = new FieldDesc("BD3E42D2F6A0ADFDF623530C86ED2DC7", (byte) 10, (short) 13, CryptoHelper.getInstance());
	private long start;
	public void setStart(long start_) {
		start = start_;
		markStart(true);
	}

	public static final FieldDesc endKey = new FieldDesc("EDF62F4BE6B2DBCE09B1C1C72DCAB777", (byte) 10, (short) 14, CryptoHelper.getInstance());
	private long end;
	public void setEnd(long end_) {
		end = end_;
		markEnd(true);
	}

	public static final FieldDesc offsetKey = new FieldDesc("4A29ED4E39338D0866D624BCE81CB26C", (byte) 10, (short) 15, CryptoHelper.getInstance());
	private long offset;
	public void setOffset(long offset_) {
		offset = offset_;
		markOffset(true);
	}

	public static final FieldDesc labelKey = new FieldDesc("81A049B1716F86FFD0F32D238802453E", (byte) 11, (short) 16, CryptoHelper.getInstance());
	private String label;
	public void setLabel(String label_) {
		label = label_;
	}
	public boolean hasLabel() {
		return label != null;
	}

	public static final FieldDesc noteKey = new FieldDesc("3D4D6AA664B84A7AB2DC2DFD48D3956B", (byte) 11, (short) 17, CryptoHelper.getInstance());
	private String note;
	public void setNote(String note_) {
		note = note_;
	}
	public boolean hasNote() {
		return note != null;
	}

	public static final FieldDesc levelKey = new FieldDesc("D7F1FA7B0BC781B64089DD22576EC2FF", (byte) 8, (short) 18, CryptoHelper.getInstance());
	private int level;
	public void setLevel(int level_) {
		level = level_;
		markLevel(true);
	}

	public static final FieldDesc addressKey = new FieldDesc("324E2C34EAD12DD641E039417784CE4D", (byte) 11, (short) 19, CryptoHelper.getInstance());
	private String address;
	public void setAddress(String address_) {
		address = address_;
	}
	public boolean hasAddress() {
		return address != null;
	}

	public static final FieldDesc cityKey = new FieldDesc("4249880ECA63F1447D816929D328AF13", (byte) 11, (short) 20, CryptoHelper.getInstance());
	private String city;
	public void setCity(String city_) {
		city = city_;
	}
	public boolean hasCity() {
		return city != null;
	}

	public static final FieldDesc zipKey = new FieldDesc("C961D9050CD1A1700BAFC6DF89344CBE", (byte) 8, (short) 21, CryptoHelper.getInstance());
	private int zip;
	public void setZip(int zip_) {
		zip = zip_;
		markZip(true);
	}

	public static final FieldDesc countryKey = new FieldDesc("AA0B9D5C5CE18503CEE3F272890CF70F", (byte) 11, (short) 22, CryptoHelper.getInstance());
	private String country;
	public void setCountry(String country_) {
		country = country_;
	}
	public boolean hasCountry() {
		return country != null;
	}

	public static final FieldDesc priorityKey = new FieldDesc("6363373569E9E5E13B5F0685BAD71059", (byte) 8, (short) 23, CryptoHelper.getInstance());
	private int priority;
	public void setPriority(int priority_) {
		priority = priority_;
		markPriority(true);
	}

	/**
	 * tag is given a value only by parseJson or readFields; hasTag reports whether either one
	 * stored a non-null string.
	 */
	public static final FieldDesc tagKey = new FieldDesc("C563E37A0E902E38259072D831245E5B", (byte) 11, (short) 24, CryptoHelper.getInstance());
	private String tag;
	public boolean hasTag() {
		return tag != null;
	}

	public static final FieldDesc urlKey = new FieldDesc("FA6ABB8CE47E654E4D5A7AE6DE4792E8FB71B83F40F2C34DBE6D0E241EC35809", (byte) 11, (short) 25, CryptoHelper.getInstance());
	/**
	 * url follows the same pattern as tag: it is set only by the readers and tested with hasUrl.
	 */
	private String url;
	public boolean hasUrl() {
		return url != null;
	}

	public static final FieldDesc weightKey = new FieldDesc("8743CC8C3D330EAD9309FB41ED82B665", (byte) 8, (short) 26, CryptoHelper.getInstance());
	private int weight;
	public void setWeight(int weight_) {
		weight = weight_;
		markWeight(true);
	}

	public static final FieldDesc tokenKey = new FieldDesc("16FD3A404DAAF9823B8BD89E6920C876", (byte) 11, (short) 27, CryptoHelper.getInstance());
	private String token;
	public void setToken(String token_) {
		token = token_;
	}
	public boolean hasToken() {
		return token != null;
	}

	public static final FieldDesc expiryKey = new FieldDesc("E91DC300529E8CF458A9E54375FD46A0", (byte) 10, (short) 28, CryptoHelper.getInstance());
	private long expiry;
	public void setExpiry(long expiry_) {
		expiry = expiry_;
		markExpiry(true);
	}

	public static final FieldDesc keyKey = new FieldDesc("576FC9821A9256B89CBC8B0413D6CA72", (byte) 11, (short) 29, CryptoHelper.getInstance());
	private String key;
	public void setKey(String key_) {
		key = key_;
	}
	public boolean hasKey() {
		return key != null;
	}

	public static final FieldDesc modeKey = new FieldDesc("170C7EE4CECFE6C24A4AC09CC0470157", (byte) 8, (short) 30, CryptoHelper.getInstance());
	private int mode;
	public void setMode(int mode_) {
		mode = mode_;
		markMode(true);
	}

	public static final FieldDesc signatureKey = new FieldDesc("D91E9A55D730F35690255D057DE34C5C", (byte) 11, (short) 31, CryptoHelper.getInstance());
	private String signature;
	public void setSignature(String signature_) {
		signature = signature_;
	}
	public boolean hasSignature() {
		return signature != null;
	}

	public static final FieldDesc scoreKey = new FieldDesc("067ED70DA96343CAE2AA0EDF1CDF86A5", (byte) 8, (short) 32, CryptoHelper.getInstance());
	private int score;
	public void setScore(int score_) {
		score = score_;
		markScore(true);
	}

	public static final FieldDesc extraKey = new FieldDesc("E57BABDFCD4D05CD7493D91A5F99D681", (byte) 11, (short) 33, CryptoHelper.getInstance());
	private String extra;
	public void setExtra(String extra_) {
		extra = extra_;
	}
	public boolean hasExtra() {
		return extra != null;
	}

	/**
	 * Hook run around (de)serialization; does nothing.
	 */
	public void reset() {}

	/**
	 * Copies every key found in the JSON object into its field; keys that are missing leave their
	 * fields unchanged.
	 */
	@Override
	public void parseJson(JSONObject in) throws SerializationException {
		// The reset hook runs before reading, but its body is empty, so values left over from
		// earlier calls stay in place for any key the JSON object lacks.
		reset();
		try {
			// The has() check decides presence. A key whose value is JSON null still passes it, so
			// the string field then receives whatever optString returns for that value.
			if (in.has(titleKey.getKey())) {
				title = in.optString(titleKey.getKey());
			}
			if (in.has(sequenceKey.getKey())) {
				// optInt gives 0 rather than throwing when the value cannot be read as a number.
				// The presence flag is still set, so a malformed value is recorded as a set 0.
				sequence = in.optInt(sequenceKey.getKey());
				markSequence(true);
			}
			if (in.has(localeKey.getKey())) {
				locale = in.optString(localeKey.getKey());
			}
			if (in.has(regionKey.getKey())) {
				region = in.optString(regionKey.getKey());
			}
			if (in.has(createdAtKey.getKey())) {
				// Long fields read through optLong and, like the int fields, raise their presence
				// flag whenever the key exists.
				createdAt = in.optLong(createdAtKey.getKey());
				markCreatedAt(true);
			}
			if (in.has(updatedAtKey.getKey())) {
				updatedAt = in.optLong(updatedAtKey.getKey());
				markUpdatedAt(true);
			}
			if (in.has(ownerKey.getKey())) {
				owner = in.optString(ownerKey.getKey());
			}
			if (in.has(emailKey.getKey())) {
				email = in.optString(emailKey.getKey());
			}
			if (in.has(phoneKey.getKey())) {
				phone = in.optString(phoneKey.getKey());
			}
			if (in.has(websiteKey.getKey())) {
				website = in.optString(websiteKey.getKey());
			}
			if (in.has(ratingKey.getKey())) {
				rating = in.optLong(ratingKey.getKey());
				markRating(true);
			}
			if (in.has(commentKey.getKey())) {
				comment = in.optString(commentKey.getKey());
			}
			if (in.has(startKey.getKey())) {
				start = in.optLong(startKey.getKey());
				markStart(true);
			}
			if (in.has(endKey.getKey())) {
				end = in.optLong(endKey.getKey());
				markEnd(true);
			}
			if (in.has(offsetKey.getKey())) {
				offset = in.optLong(offsetKey.getKey());
				markOffset(true);
			}
			if (in.has(labelKey.getKey())) {
				label = in.optString(labelKey.getKey());
			}
			if (in.has(noteKey.getKey())) {
				note = in.optString(noteKey.getKey());
			}
			if (in.has(levelKey.getKey())) {
				level = in.optInt(levelKey.getKey());
				markLevel(true);
			}
			if (in.has(addressKey.getKey())) {
				address = in.optString(addressKey.getKey());
			}
			if (in.has(cityKey.getKey())) {
				city = in.optString(cityKey.getKey());
			}
			if (in.has(zipKey.getKey())) {
				zip = in.optInt(zipKey.getKey());
				markZip(true);
			}
			if (in.has(countryKey.getKey())) {
				country = in.optString(countryKey.getKey());
			}
			if (in.has(priorityKey.getKey())) {
				priority = in.optInt(priorityKey.getKey());
				markPriority(true);
			}
			if (in.has(tagKey.getKey())) {
				tag = in.optString(tagKey.getKey());
			}
			if (in.has(urlKey.getKey())) {
				url = in.optString(urlKey.getKey());
			}
			if (in.has(weightKey.getKey())) {
				weight = in.optInt(weightKey.getKey());
				markWeight(true);
			}
			if (in.has(tokenKey.getKey())) {
				token = in.optString(tokenKey.getKey());
			}
			if (in.has(expiryKey.getKey())) {
				expiry = in.optLong(expiryKey.getKey());
				markExpiry(true);
			}
			if (in.has(keyKey.getKey())) {
				key = in.optString(keyKey.getKey());
			}
			if (in.has(modeKey.getKey())) {
				mode = in.optInt(modeKey.getKey());
				markMode(true);
			}
			if (in.has(signatureKey.getKey())) {
				signature = in.optString(signatureKey.getKey());
			}
			if (in.has(scoreKey.getKey())) {
				score = in.optInt(scoreKey.getKey());
				markScore(true);
			}
			if (in.has(extraKey.getKey())) {
				extra = in.optString(extraKey.getKey());
			}
		} catch (Exception __e) {
			throw new SerializationException(__e);
		}
	}

	/**
	 * Writes fields into the caller's JSONObject under each descriptor's key, replacing any values
	 * already stored under those keys.
	 */
	@Override
	public void toJson(JSONObject out) throws SerializationException {
		reset();
		try {
			// Null strings are skipped, so the key is simply missing from the output. parseJson
			// then sees no key and leaves that field alone.
			if (title != null) {
				String opt_title = title;
				out.put(titleKey.getKey(), opt_title);
			}
			// Primitive fields are boxed and always written, presence flag or not. An unset
			// sequence therefore appears as 0, and parseJson reads it back as set.
			Integer opt_sequence = sequence;
			out.put(sequenceKey.getKey(), opt_sequence);
			if (locale != null) {
				String opt_locale = locale;
				out.put(localeKey.getKey(), opt_locale);
			}
			if (region != null) {
				String opt_region = region;
				out.put(regionKey.getKey(), opt_region);
			}
			Long opt_createdAt = createdAt;
			out.put(createdAtKey.getKey(), opt_createdAt);
			Long opt_updatedAt = updatedAt;
			out.put(updatedAtKey.getKey(), opt_updatedAt);
			if (owner != null) {
				String opt_owner = owner;
				out.put(ownerKey.getKey(), opt_owner);
			}
			if (email != null) {
				String opt_email = email;
				out.put(emailKey.getKey(), opt_email);
			}
			if (phone != null) {
				String opt_phone = phone;
				out.put(phoneKey.getKey(), opt_phone);
			}
			if (website != null) {
				String opt_website = website;
				out.put(websiteKey.getKey(), opt_website);
			}
			Long opt_rating = rating;
			out.put(ratingKey.getKey(), opt_rating);
			if (comment != null) {
				String opt_comment = comment;
				out.put(commentKey.getKey(), opt_comment);
			}
			Long opt_start = start;
			out.put(startKey.getKey(), opt_start);
			Long opt_end = end;
			out.put(endKey.getKey(), opt_end);
			Long opt_offset = offset;
			out.put(offsetKey.getKey(), opt_offset);
			if (label != null) {
				String opt_label = label;
				out.put(labelKey.getKey(), opt_label);
			}
			if (note != null) {
				String opt_note = note;
				out.put(noteKey.getKey(), opt_note);
			}
			Integer opt_level = level;
			out.put(levelKey.getKey(), opt_level);
			if (address != null) {
				String opt_address = address;
				out.put(addressKey.getKey(), opt_address);
			}
			if (city != null) {
				String opt_city = city;
				out.put(cityKey.getKey(), opt_city);
			}
			Integer opt_zip = zip;
			out.put(zipKey.getKey(), opt_zip);
			if (country != null) {
				String opt_country = country;
				out.put(countryKey.getKey(), opt_country);
			}
			Integer opt_priority = priority;
			out.put(priorityKey.getKey(), opt_priority);
			if (tag != null) {
				String opt_tag = tag;
				out.put(tagKey.getKey(), opt_tag);
			}
			if (url != null) {
				String opt_url = url;
				out.put(urlKey.getKey(), opt_url);
			}
			Integer opt_weight = weight;
			out.put(weightKey.getKey(), opt_weight);
			if (token != null) {
				String opt_token = token;
				out.put(tokenKey.getKey(), opt_token);
			}
			Long opt_expiry = expiry;
			out.put(expiryKey.getKey(), opt_expiry);
			if (key != null) {
				String opt_key = key;
				out.put(keyKey.getKey(), opt_key);
			}
			Integer opt_mode = mode;
			out.put(modeKey.getKey(), opt_mode);
			if (signature != null) {
				String opt_signature = signature;
				out.put(signatureKey.getKey(), opt_signature);
			}
			Integer opt_score = score;
			out.put(scoreKey.getKey(), opt_score);
			if (extra != null) {
				String opt_extra = extra;
				out.put(extraKey.getKey(), opt_extra);
			}
		} catch (Exception __e) {
			throw new SerializationException(__e);
		}
	}

	/**
	 * Field types on the wire: 0 stop, 8 int, 10 long, 11 string.
	 */
	@Override
	public void readFields(Protocol __prot) throws SerializationException {
		// Reads typed fields until a stop marker. Each field is matched by id and kept only if its
		// wire type matches what that id expects.
		__prot.readStructBegin();
		// Fields can arrive in any order and may repeat; a later occurrence of the same id
		// overwrites the earlier value.
		while (true) {
			FieldDesc __field = __prot.readFieldBegin();
			// readFieldBegin reports type 0 at the end of the struct, and this is the only way out
			// of the loop.
			if (__field.type == 0) {
				break;
			} else {
				// Dispatch depends on the id alone; the type check inside each case guards against
				// data written under a different schema.
				switch (__field.id) {
					case 1: {
						if (__field.type == 11) {
							title = __prot.readString();
						} else {
							// On a type mismatch the value is skipped so the stream stays aligned.
							// For example, id 1 arriving as type 8 leaves title unchanged and
							// moves on to the next field.
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 2: {
						if (__field.type == 8) {
							sequence = __prot.readI32();
							markSequence(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 3: {
						if (__field.type == 11) {
							locale = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 4: {
						if (__field.type == 11) {
							region = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 5: {
						if (__field.type == 10) {
							createdAt = __prot.readI64();
							markCreatedAt(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 6: {
						if (__field.type == 10) {
							updatedAt = __prot.readI64();
							markUpdatedAt(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 7: {
						if (__field.type == 11) {
							owner = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 8: {
						if (__field.type == 11) {
							email = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 9: {
						if (__field.type == 11) {
							phone = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 10: {
						if (__field.type == 11) {
							website = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 11: {
						if (__field.type == 10) {
							rating = __prot.readI64();
							markRating(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 12: {
						if (__field.type == 11) {
							comment = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 13: {
						if (__field.type == 10) {
							start = __prot.readI64();
							markStart(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 14: {
						if (__field.type == 10) {
							end = __prot.readI64();
							markEnd(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 15: {
						if (__field.type == 10) {
							offset = __prot.readI64();
							markOffset(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 16: {
						if (__field.type == 11) {
							label = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 17: {
						if (__field.type == 11) {
							note = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 18: {
						if (__field.type == 8) {
							level = __prot.readI32();
							markLevel(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 19: {
						if (__field.type == 11) {
							address = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 20: {
						if (__field.type == 11) {
							city = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 21: {
						if (__field.type == 8) {
							zip = __prot.readI32();
							markZip(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 22: {
						if (__field.type == 11) {
							country = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 23: {
						if (__field.type == 8) {
							priority = __prot.readI32();
							markPriority(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 24: {
						if (__field.type == 11) {
							tag = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 25: {
						if (__field.type == 11) {
							url = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 26: {
						if (__field.type == 8) {
							weight = __prot.readI32();
							markWeight(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 27: {
						if (__field.type == 11) {
							token = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 28: {
						if (__field.type == 10) {
							expiry = __prot.readI64();
							markExpiry(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 29: {
						if (__field.type == 11) {
							key = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 30: {
						if (__field.type == 8) {
							mode = __prot.readI32();
							markMode(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 31: {
						if (__field.type == 11) {
							signature = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 32: {
						if (__field.type == 8) {
							score = __prot.readI32();
							markScore(true);
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					case 33: {
						if (__field.type == 11) {
							extra = __prot.readString();
						} else {
							ProtocolUtil.skip(__prot, __field.type);
						}
						break;
					}
					// Ids outside 1 to 33 are skipped by type, so unknown fields do not break
					// parsing.
					default: {
						ProtocolUtil.skip(__prot, __field.type);
						break;
					}
				}
				// Each field is closed here, whether it was read or skipped.
				__prot.readFieldEnd();
			}
		}
		__prot.readStructEnd();
		// As in parseJson, the fields are not cleared, so ids missing from the stream keep their
		// earlier values.
		reset();
	}

	/**
	 * Emits fields in ascending id order. Non-null strings and every primitive are written,
	 * followed by a stop marker and the struct end.
	 */
	@Override
	public void writeFields(Protocol __prot) throws SerializationException {
		reset();
		__prot.writeStructBegin(structName);
		// A null string produces no field at all on the wire, and readFields then leaves that
		// field as it was.
		if (title != null) {
			__prot.writeFieldBegin(titleKey);
			__prot.writeString(title);
			__prot.writeFieldEnd();
		}
		// Primitives are always written, so a record whose int and long fields were never set
		// still sends fourteen zero-valued fields.
		__prot.writeFieldBegin(sequenceKey);
		__prot.writeI32(sequence);
		__prot.writeFieldEnd();
		if (locale != null) {
			__prot.writeFieldBegin(localeKey);
			__prot.writeString(locale);
			__prot.writeFieldEnd();
		}
		if (region != null) {
			__prot.writeFieldBegin(regionKey);
			__prot.writeString(region);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(createdAtKey);
		__prot.writeI64(createdAt);
		__prot.writeFieldEnd();
		__prot.writeFieldBegin(updatedAtKey);
		__prot.writeI64(updatedAt);
		__prot.writeFieldEnd();
		if (owner != null) {
			__prot.writeFieldBegin(ownerKey);
			__prot.writeString(owner);
			__prot.writeFieldEnd();
		}
		if (email != null) {
			__prot.writeFieldBegin(emailKey);
			__prot.writeString(email);
			__prot.writeFieldEnd();
		}
		if (phone != null) {
			__prot.writeFieldBegin(phoneKey);
			__prot.writeString(phone);
			__prot.writeFieldEnd();
		}
		if (website != null) {
			__prot.writeFieldBegin(websiteKey);
			__prot.writeString(website);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(ratingKey);
		__prot.writeI64(rating);
		__prot.writeFieldEnd();
		if (comment != null) {
			__prot.writeFieldBegin(commentKey);
			__prot.writeString(comment);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(startKey);
		__prot.writeI64(start);
		__prot.writeFieldEnd();
		__prot.writeFieldBegin(endKey);
		__prot.writeI64(end);
		__prot.writeFieldEnd();
		__prot.writeFieldBegin(offsetKey);
		__prot.writeI64(offset);
		__prot.writeFieldEnd();
		if (label != null) {
			__prot.writeFieldBegin(labelKey);
			__prot.writeString(label);
			__prot.writeFieldEnd();
		}
		if (note != null) {
			__prot.writeFieldBegin(noteKey);
			__prot.writeString(note);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(levelKey);
		__prot.writeI32(level);
		__prot.writeFieldEnd();
		if (address != null) {
			__prot.writeFieldBegin(addressKey);
			__prot.writeString(address);
			__prot.writeFieldEnd();
		}
		if (city != null) {
			__prot.writeFieldBegin(cityKey);
			__prot.writeString(city);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(zipKey);
		__prot.writeI32(zip);
		__prot.writeFieldEnd();
		if (country != null) {
			__prot.writeFieldBegin(countryKey);
			__prot.writeString(country);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(priorityKey);
		__prot.writeI32(priority);
		__prot.writeFieldEnd();
		if (tag != null) {
			__prot.writeFieldBegin(tagKey);
			__prot.writeString(tag);
			__prot.writeFieldEnd();
		}
		if (url != null) {
			__prot.writeFieldBegin(urlKey);
			__prot.writeString(url);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(weightKey);
		__prot.writeI32(weight);
		__prot.writeFieldEnd();
		if (token != null) {
			__prot.writeFieldBegin(tokenKey);
			__prot.writeString(token);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(expiryKey);
		__prot.writeI64(expiry);
		__prot.writeFieldEnd();
		if (key != null) {
			__prot.writeFieldBegin(keyKey);
			__prot.writeString(key);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(modeKey);
		__prot.writeI32(mode);
		__prot.writeFieldEnd();
		if (signature != null) {
			__prot.writeFieldBegin(signatureKey);
			__prot.writeString(signature);
			__prot.writeFieldEnd();
		}
		__prot.writeFieldBegin(scoreKey);
		__prot.writeI32(score);
		__prot.writeFieldEnd();
		if (extra != null) {
			__prot.writeFieldBegin(extraKey);
			__prot.writeString(extra);
			__prot.writeFieldEnd();
		}
		// The stop marker must come before writeStructEnd, because readFields leaves its loop only
		// when readFieldBegin reports type 0.
		__prot.writeFieldStop();
		__prot.writeStructEnd();
	}

	/**
	 * Delegates to matches after a type check; instanceof also accepts subclasses of
	 * ProfileRecord.
	 */
	@Override
	public boolean equals(Object _that) {
		// instanceof is already false for null, so the first condition has no effect on the
		// result.
		if (_that != null && _that instanceof ProfileRecord) {
			return matches((ProfileRecord) _that);
		} else return false;
	}

	/**
	 * Field-by-field comparison; string fields must be both absent or equal.
	 */
	public boolean matches(ProfileRecord _that) {
		// Holds the other record's has-flag for the string field currently being compared, so that
		// flag is computed once per field.
		boolean __that;
		if (_that == null) return false;
		__that = _that.hasTitle();
		// The block runs only when at least one side has the field. It fails if only one side has
		// it, and otherwise compares with equals. For example, a null title against "" returns
		// false, while null against null moves on to the next field.
		if (hasTitle() || __that) {
			if (!(hasTitle() && __that)) return false;
			if (!(title.equals(_that.title))) return false;
		}
		// Primitive fields are compared by value only, and the presence flags are never consulted.
		// An unset sequence therefore equals an explicitly set 0.
		if (!(sequence == _that.sequence)) return false;
		__that = _that.hasLocale();
		if (hasLocale() || __that) {
			if (!(hasLocale() && __that)) return false;
			if (!(locale.equals(_that.locale))) return false;
		}
		__that = _that.hasRegion();
		if (hasRegion() || __that) {
			if (!(hasRegion() && __that)) return false;
			if (!(region.equals(_that.region))) return false;
		}
		if (!(createdAt == _that.createdAt)) return false;
		if (!(updatedAt == _that.updatedAt)) return false;
		__that = _that.hasOwner();
		if (hasOwner() || __that) {
			if (!(hasOwner() && __that)) return false;
			if (!(owner.equals(_that.owner))) return false;
		}
		__that = _that.hasEmail();
		if (hasEmail() || __that) {
			if (!(hasEmail() && __that)) return false;
			if (!(email.equals(_that.email))) return false;
		}
		__that = _that.hasPhone();
		if (hasPhone() || __that) {
			if (!(hasPhone() && __that)) return false;
			if (!(phone.equals(_that.phone))) return false;
		}
		__that = _that.hasWebsite();
		if (hasWebsite() || __that) {
			if (!(hasWebsite() && __that)) return false;
			if (!(website.equals(_that.website))) return false;
		}
		if (!(rating == _that.rating)) return false;
		__that = _that.hasComment();
		if (hasComment() || __that) {
			if (!(hasComment() && __that)) return false;
			if (!(comment.equals(_that.comment))) return false;
		}
		if (!(start == _that.start)) return false;
		if (!(end == _that.end)) return false;
		if (!(offset == _that.offset)) return false;
		__that = _that.hasLabel();
		if (hasLabel() || __that) {
			if (!(hasLabel() && __that)) return false;
			if (!(label.equals(_that.label))) return false;
		}
		__that = _that.hasNote();
		if (hasNote() || __that) {
			if (!(hasNote() && __that)) return false;
			if (!(note.equals(_that.note))) return false;
		}
		if (!(level == _that.level)) return false;
		__that = _that.hasAddress();
		if (hasAddress() || __that) {
			if (!(hasAddress() && __that)) return false;
			if (!(address.equals(_that.address))) return false;
		}
		__that = _that.hasCity();
		if (hasCity() || __that) {
			if (!(hasCity() && __that)) return false;
			if (!(city.equals(_that.city))) return false;
		}
		if (!(zip == _that.zip)) return false;
		__that = _that.hasCountry();
		if (hasCountry() || __that) {
			if (!(hasCountry() && __that)) return false;
			if (!(country.equals(_that.country))) return false;
		}
		if (!(priority == _that.priority)) return false;
		__that = _that.hasTag();
		if (hasTag() || __that) {
			if (!(hasTag() && __that)) return false;
			if (!(tag.equals(_that.tag))) return false;
		}
		__that = _that.hasUrl();
		if (hasUrl() || __that) {
			if (!(hasUrl() && __that)) return false;
			if (!(url.equals(_that.url))) return false;
		}
		if (!(weight == _that.weight)) return false;
		__that = _that.hasToken();
		if (hasToken() || __that) {
			if (!(hasToken() && __that)) return false;
			if (!(token.equals(_that.token))) return false;
		}
		if (!(expiry == _that.expiry)) return false;
		__that = _that.hasKey();
		if (hasKey() || __that) {
			if (!(hasKey() && __that)) return false;
			if (!(key.equals(_that.key))) return false;
		}
		if (!(mode == _that.mode)) return false;
		__that = _that.hasSignature();
		if (hasSignature() || __that) {
			if (!(hasSignature() && __that)) return false;
			if (!(signature.equals(_that.signature))) return false;
		}
		if (!(score == _that.score)) return false;
		__that = _that.hasExtra();
		if (hasExtra() || __that) {
			if (!(hasExtra() && __that)) return false;
			if (!(extra.equals(_that.extra))) return false;
		}
		// Reaching this point means all 33 fields agreed.
		return true;
	}

	/**
	 * Returns 0 for every instance. Records that are equal by matches therefore always share a
	 * hash code, and all records fall into the same hash bucket.
	 */
	@Override
	public int hashCode() {
		int _h = 0;
		return _h;
	}

	// Set flags for the primitive fields, one slot per field.
	private boolean presence[] = new boolean[14];

	/**
	 * Slots follow the id order of the int and long fields: sequence 0, createdAt 1, updatedAt 2,
	 * rating 3, start 4, end 5, offset 6, level 7, zip 8, priority 9, weight 10, expiry 11, mode
	 * 12, score 13. A new primitive field needs a new slot and a larger array.
	 */
	public void markSequence(boolean v) {
		presence[0] = v;
	}

	/**
	 * Called by setCreatedAt and by both readers; passing false clears the slot without changing
	 * the value.
	 */
	public void markCreatedAt(boolean v) {
		presence[1] = v;
	}

	public void markUpdatedAt(boolean v) {
		presence[2] = v;
	}

	public void markRating(boolean v) {
		presence[3] = v;
	}

	public void markStart(boolean v) {
		presence[4] = v;
	}

	public void markEnd(boolean v) {
		presence[5] = v;
	}

	public void markOffset(boolean v) {
		presence[6] = v;
	}

	public void markLevel(boolean v) {
		presence[7] = v;
	}
	/**
	 * Slot 8 belongs to zip, an int field with id 21. Slot indexes do not match field ids.
	 */
	public void markZip(boolean v) {
		presence[8] = v;
	}

	public void markPriority(boolean v) {
		presence[9] = v;
	}

	public void markWeight(boolean v) {
		presence[10] = v;
	}

	public void markExpiry(boolean v) {
		presence[11] = v;
	}

	public void markMode(boolean v) {
		presence[12] = v;
	}

	/**
	 * Slot 13 is the last index of the fourteen-slot array. A mark method using a higher index
	 * would throw ArrayIndexOutOfBoundsException.
	 */
	public void markScore(boolean v) {
		presence[13] = v;
	}
}
