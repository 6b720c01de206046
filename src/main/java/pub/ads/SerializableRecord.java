package pub.ads;

import org.json.JSONObject;

/** A record read and written as JSON and through a Protocol. */
public interface SerializableRecord {
    /**
     * parseJson and toJson handle the JSON form, readFields and writeFields the Protocol form.
     */
    void parseJson(JSONObject json) throws SerializationException;

    void readFields(Protocol prot) throws SerializationException;

    void toJson(JSONObject json) throws SerializationException;

    void writeFields(Protocol prot) throws SerializationException;
}
