/*
 * Holds one labelled set of counts and a score, and converts it both ways between a JSONObject and
 * a field-by-field Protocol stream. The four FieldDesc constants supply the JSON keys, the wire
 * ids 1–4 and the type codes. readFrom and writeTo use the same ids and codes, so writeTo output
 * reads back through readFrom. Report nests two instances as its start and end values and drives
 * their serialisation from its own methods.
 */
package pub.ads;

import org.json.JSONObject;

public class Metric implements Record4 {
	private static final StructDesc unknownFields = new StructDesc("");
	private String label;
	private int count;
	private int rank;
	private double score;
	// set flags for count, rank and score
	private boolean[] presence = new boolean[3];

	/**
	 * Type code 11 is the one readFrom reads with readString, and codes 8 and 4 below go with
	 * readI32 and readDouble. The short is the field id that readFrom's switch matches on.
	 */
	public static final FieldDesc LABEL_DESC = new FieldDesc(
			"3FAC815978358BDD9E77E2E31E3C1680", (byte) 11, (short) 1,
			CryptoHelper2.getInstance());

	public static final FieldDesc COUNT_DESC = new FieldDesc(
			"A0412F90BE5E3FAB08FC8403A41AFAF8", (byte) 8, (short) 2,
			CryptoHelper2.getInstance());

	public static final FieldDesc RANK_DESC = new FieldDesc(
			"3BDE33501E1FCD33C1250A253240E6B5", (byte) 8, (short) 3,
			CryptoHelper2.getInstance());

	public static final FieldDesc SCORE_DESC = new FieldDesc(
			"87E32CC6E6BC80FB1706A38F9402F9B9", (byte) 4, (short) 4,
			CryptoHelper2.getInstance());

	public String getLabel() {
		return label;
	}

	public void setCountSet(boolean value) {
		this.presence[0] = value;
	}

	public boolean hasLabel() {
		return this.label != null;
	}

	/**
	 * Labels match when both are null or both are equal. The numbers are compared by value and the
	 * presence flags are ignored, so an unset count of 0 equals a count of 0 read from input.
	 * Because score uses ==, a NaN score never equals anything.
	 */
	public boolean isEqualTo(Metric _that) {
		boolean result = false;
		if (_that != null) {
			boolean _lhs_lbl = hasLabel();
			boolean _rhs_lbl = _that.hasLabel();
			result = ((((!_lhs_lbl) && (!_rhs_lbl)) || ((_lhs_lbl && _rhs_lbl) && (this.label
					.equals(_that.label)))) && (this.count == _that.count)
					&& (this.rank == _that.rank)
					&& (this.score == _that.score));
		}
		return result;
	}

	public void reset() {

	}

	@Override
	public boolean equals(Object _cmp) {
		if (_cmp == null) {
			return false;
		}
		if (!(_cmp instanceof Metric)) {
			return false;
		}
		return isEqualTo((Metric) _cmp);
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 0, so metrics that are equal under isEqualTo always share a
		// hash code.
		int _result = 0;
		return _result;
	}

	@Override
	public void fromJson(JSONObject inp) throws SerializationException {
		// reset() has an empty body, so keys missing from inp leave the previous values and flags
		// in place.
		reset();

		try {
			if (inp.has(LABEL_DESC.getName())) {
				this.label = inp.optString(LABEL_DESC.getName());
			}
			if (inp.has(COUNT_DESC.getName())) {
				// A present key whose value is not numeric still sets the flag, because optInt
				// falls back to 0 here.
				this.count = inp.optInt(COUNT_DESC.getName());
				setCountSet(true);
			}
			if (inp.has(RANK_DESC.getName())) {
				this.rank = inp.optInt(RANK_DESC.getName());
				setRankSet(true);
			}
			if (inp.has(SCORE_DESC.getName())) {
				this.score = inp.optDouble(SCORE_DESC.getName());
				setScoreSet(true);
			}
		} catch (Exception e) {
			// Any failure, including a null inp, is wrapped, so callers such as Report.fromJson
			// only ever see SerializationException.
			throw new SerializationException(e);
		}
	}

	@Override
	public void readFrom(Protocol t) throws SerializationException {
		t.readStructBegin();
		// Reads fields until the stop marker. An unknown id, or a known id with an unexpected type
		// code, is passed to ProtocolUtil.skip, so extra fields in the stream are stepped over
		// rather than failing the read.
		while (true) {
			FieldDesc _fld = t.readFieldBegin();
			// type 0 marks the end of the struct
			if (_fld.type == 0) {
				break;
			}
			switch (_fld.id) {
			case 1:
				if (_fld.type == 11) {
					this.label = t.readString();
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 2:
				if (_fld.type == 8) {
					this.count = t.readI32();
					setCountSet(true);
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 3:
				if (_fld.type == 8) {
					this.rank = t.readI32();
					setRankSet(true);
				} else {
					ProtocolUtil.skip(t, _fld.type);
				}
				break;

			case 4:
				if (_fld.type == 4) {
					this.score = t.readDouble();
					setScoreSet(true);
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
			if (this.label != null) {
				String _tmp_label = this.label;
				inp.put(LABEL_DESC.getName(), _tmp_label);
			}
			// Count, rank and score are always written, even when never set, so an absent value
			// comes out as 0 or 0.0. Only the label is optional.
			Integer _tmp_count = this.count;
			inp.put(COUNT_DESC.getName(), _tmp_count);
			Integer _tmp_rank = this.rank;
			inp.put(RANK_DESC.getName(), _tmp_rank);
			Double _tmp_score = this.score;
			inp.put(SCORE_DESC.getName(), _tmp_score);
		} catch (Exception e) {
			throw new SerializationException(e);
		}
	}

	@Override
	public void writeTo(Protocol t) throws SerializationException {
		reset();
		t.writeStructBegin(unknownFields);
		if (this.label != null) {
			t.writeFieldBegin(LABEL_DESC);
			t.writeString(this.label);
			t.writeFieldEnd();
		}
		// As in toJson, the numbers are written unconditionally with ids 2–4. writeFieldStop then
		// emits the end marker that readFrom's type-0 check stops on.
		t.writeFieldBegin(COUNT_DESC);
		t.writeI32(this.count);
		t.writeFieldEnd();
		t.writeFieldBegin(RANK_DESC);
		t.writeI32(this.rank);
		t.writeFieldEnd();
		t.writeFieldBegin(SCORE_DESC);
		t.writeDouble(this.score);
		t.writeFieldEnd();
		t.writeFieldStop();
		t.writeStructEnd();
	}

	public void setRankSet(boolean value) {
		this.presence[1] = value;
	}

	public void setScoreSet(boolean value) {
		this.presence[2] = value;
	}
}
