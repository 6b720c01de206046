/*
 * Carries a titled record with text fields and two nested Metric values, and converts it both ways
 * between a JSONObject and a Protocol stream. Each of the six FieldDesc constants fixes a JSON
 * key, a wire id from 1 to 6 and a type code. The nested start and end values are handed to
 * Metric's own fromJson, readFrom, toJson and writeTo, so one Report struct contains two Metric
 * structs inline. Every field is optional: null means absent, such a field is skipped on output,
 * and isEqualTo compares it as absent.
 */
package pub.ads;

import org.json.JSONObject;

public class Report implements Record4 {
	private static final StructDesc unknownFields = new StructDesc("");
	private String author;
	private String title;
	private Metric end;
	private Metric start;
	private String source;
	private String description;

	public static final FieldDesc TITLE_DESC = new FieldDesc(
			"7D2A25C48B2893FC853840004039CC06", (byte) 11, (short) 1,
			CryptoHelper2.getInstance());

	public static final FieldDesc DESCRIPTION_DESC = new FieldDesc(
			"E412898772051588DD2D9C2E8A8F1EA7", (byte) 11, (short) 2,
			CryptoHelper2.getInstance());

	/**
	 * Type code 12 marks a nested struct, which readFrom reads through a fresh Metric's readFrom.
	 * The string fields use code 11.
	 */
	public static final FieldDesc START_DESC = new FieldDesc(
			"380D0CB6F6DC7EC8086361240AFE7F3B", (byte) 12, (short) 3,
			CryptoHelper2.getInstance());

	public static final FieldDesc END_DESC = new FieldDesc(
			"EF5E30125D14F5CEE41FFDA4028E5541", (byte) 12, (short) 4,
			CryptoHelper2.getInstance());

	public static final FieldDesc AUTHOR_DESC = new FieldDesc(
			"EFA36648F186805D5E8C9C58D6366593", (byte) 11, (short) 5,
			CryptoHelper2.getInstance());

	public static final FieldDesc SOURCE_DESC = new FieldDesc(
			"16FD274932940FE54315015478F23EBA", (byte) 11, (short) 6,
			CryptoHelper2.getInstance());

	public boolean hasTitle() {
		return this.title != null;
	}

	public void reset() {

	}

	public Metric getEnd() {
		return end;
	}

	/**
	 * Fields are compared in id order, title through source, and the nested ifs stop at the first
	 * mismatch, leaving result false. Each pair matches when both are absent, or both are present
	 * and equal. Start and end use Metric.isEqualTo, so two reports whose start metrics differ
	 * only in score are unequal.
	 */
	public boolean isEqualTo(Report _that) {
		boolean result = false;
		if (_that != null) {
			boolean _lhs_ttl = hasTitle();
			boolean _rhs_ttl = _that.hasTitle();
			if (((!_lhs_ttl) && (!_rhs_ttl))
					|| ((_lhs_ttl && _rhs_ttl) && (this.title
							.equals(_that.title)))) {
				boolean _lhs_desc = hasDescription();
				boolean _rhs_desc = _that.hasDescription();
				if (((!_lhs_desc) && (!_rhs_desc))
						|| ((_lhs_desc && _rhs_desc) && (this.description
								.equals(_that.description)))) {
					boolean _lhs_strt = hasStart();
					boolean _rhs_strt = _that.hasStart();
					if (((!_lhs_strt) && (!_rhs_strt))
							|| ((_lhs_strt && _rhs_strt) && (this.start
									.isEqualTo(_that.start)))) {
						boolean _lhs_nd = hasEnd();
						boolean _rhs_nd = _that.hasEnd();
						if (((!_lhs_nd) && (!_rhs_nd))
								|| ((_lhs_nd && _rhs_nd) && (this.end
										.isEqualTo(_that.end)))) {
							boolean _lhs_auth = hasAuthor();
							boolean _rhs_auth = _that.hasAuthor();
							if (((!_lhs_auth) && (!_rhs_auth))
									|| ((_lhs_auth && _rhs_auth) && (this.author
											.equals(_that.author)))) {
								boolean _lhs_src = hasSource();
								boolean _rhs_src = _that.hasSource();
								result = (((!_lhs_src) && (!_rhs_src)) || ((_lhs_src && _rhs_src) && (this.source
										.equals(_that.source))));
							}
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public boolean equals(Object _cmp) {
		if (_cmp == null) {
			return false;
		}
		if (!(_cmp instanceof Report)) {
			return false;
		}
		return isEqualTo((Report) _cmp);
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 0, so reports that are equal under isEqualTo always share a
		// hash code without hashing the nested metrics.
		int _result = 0;
		return _result;
	}

	@Override
	public void fromJson(JSONObject inp) throws SerializationException {
		// reset() has an empty body, so fields whose keys are missing keep their earlier values
		// rather than going back to null.
		reset();

		try {
			if (inp.has(TITLE_DESC.getName())) {
				this.title = inp.optString(TITLE_DESC.getName());
			}
			if (inp.has(DESCRIPTION_DESC.getName())) {
				this.description = inp.optString(DESCRIPTION_DESC.getName());
			}
			if (inp.has(START_DESC.getName())) {
				// A new Metric replaces any earlier one. If the key holds a non-object value,
				// optJSONObject yields null and the Metric's fromJson raises
				// SerializationException, which the catch below wraps again.
				this.start = new Metric();
				this.start.fromJson(inp.optJSONObject(START_DESC.getName()));
			}
			if (inp.has(END_DESC.getName())) {
				this.end = new Metric();
				this.end.fromJson(inp.optJSONObject(END_DESC.getName()));
			}
			if (inp.has(AUTHOR_DESC.getName())) {
				this.author = inp.optString(AUTHOR_DESC.getName());
			}
			if (inp.has(SOURCE_DESC.getName())) {
				this.source = inp.optString(SOURCE_DESC.getName());
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public void readFrom(Protocol t) throws SerializationException {
		t.readStructBegin();
		// Uses the same loop as Metric.readFrom: it stops on type 0 and skips unknown ids or
		// mismatched type codes.
		while (true) {
			FieldDesc _fld = t.readFieldBegin();
			// type 0 marks the end of the struct
			if (_fld.type == 0) {
				break;
			}
			switch (_fld.id) {
			case 1:
				if (_fld.type == 11) {
					this.title = t.readString();
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 2:
				if (_fld.type == 11) {
					this.description = t.readString();
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 3:
				if (_fld.type == 12) {
					// The nested Metric consumes its own struct begin, fields, stop and end from
					// the same stream. This leaves t positioned for this loop's readFieldEnd.
					this.start = new Metric();
					this.start.readFrom(t);
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 4:
				if (_fld.type == 12) {
					this.end = new Metric();
					this.end.readFrom(t);
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 5:
				if (_fld.type == 11) {
					this.author = t.readString();
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 6:
				if (_fld.type == 11) {
					this.source = t.readString();
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			default:
				ProtocolUtil.skip(t, _fld.type);
			}
			t.readFieldEnd();
		}
		t.readStructEnd();
		reset();
	}

	@Override
	public void toJson(JSONObject inp) throws SerializationException {
		reset();
		try {
			// Only non-null fields get keys, so a default Report produces an empty object. Each
			// nested metric is built into its own JSONObject first and then put under its key.
			if (this.title != null) {
				String _tmp_title = this.title;
				inp.put(TITLE_DESC.getName(), _tmp_title);
			}
			if (this.description != null) {
				String _tmp_desc = this.description;
				inp.put(DESCRIPTION_DESC.getName(), _tmp_desc);
			}
			if (this.start != null) {
				JSONObject _tmp_start = new JSONObject();
				this.start.toJson(_tmp_start);
				inp.put(START_DESC.getName(), _tmp_start);
			}
			if (this.end != null) {
				JSONObject _tmp_end = new JSONObject();
				this.end.toJson(_tmp_end);
				inp.put(END_DESC.getName(), _tmp_end);
			}
			if (this.author != null) {
				String _tmp_author = this.author;
				inp.put(AUTHOR_DESC.getName(), _tmp_author);
			}
			if (this.source != null) {
				String _tmp_src = this.source;
				inp.put(SOURCE_DESC.getName(), _tmp_src);
			}
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public void writeTo(Protocol t) throws SerializationException {
		reset();
		// Fields are written in id order 1–6, with null ones omitted. Each nested Metric writes a
		// full struct between writeFieldBegin and writeFieldEnd, and the final writeFieldStop
		// gives readFrom its type-0 stop marker.
		t.writeStructBegin(unknownFields);
		if (this.title != null) {
			t.writeFieldBegin(TITLE_DESC);
			t.writeString(this.title);
			t.writeFieldEnd();
		}
		if (this.description != null) {
			t.writeFieldBegin(DESCRIPTION_DESC);
			t.writeString(this.description);
			t.writeFieldEnd();
		}
		if (this.start != null) {
			t.writeFieldBegin(START_DESC);
			this.start.writeTo(t);
			t.writeFieldEnd();
		}
		if (this.end != null) {
			t.writeFieldBegin(END_DESC);
			this.end.writeTo(t);
			t.writeFieldEnd();
		}
		if (this.author != null) {
			t.writeFieldBegin(AUTHOR_DESC);
			t.writeString(this.author);
			t.writeFieldEnd();
		}
		if (this.source != null) {
			t.writeFieldBegin(SOURCE_DESC);
			t.writeString(this.source);
			t.writeFieldEnd();
		}
		t.writeFieldStop();
		t.writeStructEnd();
	}

	/**
	 * These presence checks are plain null tests, which isEqualTo uses to treat a field absent on
	 * both sides as a match.
	 */
	public boolean hasDescription() {
		return this.description != null;
	}

	public boolean hasEnd() {
		return this.end != null;
	}

	public boolean hasStart() {
		return this.start != null;
	}

	public boolean hasAuthor() {
		return this.author != null;
	}

	public boolean hasSource() {
		return this.source != null;
	}
}
