package pub.ads;

import org.json.JSONObject;

/** A record read and written as JSON and through a Protocol. */
public interface DataRecord {
    void fromJson(JSONObject json) throws SerializationException;

    /**
     * readFrom and writeTo use the Protocol form; fromJson and toJson use the JSON form.
     */
    void readFrom(Protocol prot) throws SerializationException;

    void toJson(JSONObject json) throws SerializationException;

    void writeTo(Protocol prot) throws SerializationException;
}
