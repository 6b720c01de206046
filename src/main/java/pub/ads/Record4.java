package pub.ads;

import org.json.JSONObject;

/**
 * A record read and written as JSON and through a Protocol. The records name these methods in
 * eight families (fromJson/readFrom/toJson/writeTo, readJson/read/writeJson/write, ...); each
 * record overrides its own family, and a name that a record does not override does nothing.
 */
public interface Record4 {
    /**
     * The empty defaults let a record override only its own family. A call through another
     * family's name silently does nothing.
     */
    default void fromJson(JSONObject json) throws SerializationException {
    }

    default void readJson(JSONObject json) throws SerializationException {
    }

    default void mergeFromJson(JSONObject json) throws SerializationException {
    }

    default void toJson(JSONObject json) throws SerializationException {
    }

    default void writeJson(JSONObject json) throws SerializationException {
    }

    default void readFrom(Protocol prot) throws SerializationException {
    }

    default void readFields(Protocol prot) throws SerializationException {
    }

    /**
     * Profile2 overrides read and write, while ProfileRecord3 overrides fromJson, readFrom, toJson
     * and writeTo.
     */
    default void read(Protocol prot) throws SerializationException {
    }

    default void readFromProtocol(Protocol prot) throws SerializationException {
    }

    default void writeTo(Protocol prot) throws SerializationException {
    }

    default void writeFields(Protocol prot) throws SerializationException {
    }

    default void write(Protocol prot) throws SerializationException {
    }

    default void writeToProtocol(Protocol prot) throws SerializationException {
    }
}
