package pub.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Records of pub/ads through the binary Protocol and JSON. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Arguments alternate key, value. FieldDesc keys become their names, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private static JSONObject obj(Object... keysAndValues) throws Exception {
        JSONObject json = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object key = keysAndValues[i];
            json.put(key instanceof FieldDesc ? ((FieldDesc) key).getName() : (String) key, keysAndValues[i + 1]);
        }
        return json;
    }

    private static void call(Object record, String method, Object arg) throws Exception {
        // getMethod needs exact parameter types. Record methods must take JSONObject or Protocol,
        // because a BinaryProtocol argument is looked up as Protocol.
        Class<?> type = arg instanceof JSONObject ? JSONObject.class : Protocol.class;
        record.getClass().getMethod(method, type).invoke(record, arg);
    }

    /** Every value of expected stands in actual, nested objects and arrays included. */
    private static void assertHolds(Object expected, Object actual) throws Exception {
        if (expected instanceof JSONObject) {
            JSONObject e = (JSONObject) expected;
            for (Iterator<String> keys = e.keys(); keys.hasNext(); ) {
                String key = keys.next();
                assertTrue(key, ((JSONObject) actual).has(key));
                assertHolds(e.get(key), ((JSONObject) actual).get(key));
            }
        } else if (expected instanceof JSONArray) {
            assertEquals(((JSONArray) expected).length(), ((JSONArray) actual).length());
            for (int i = 0; i < ((JSONArray) expected).length(); i++) {
                assertHolds(((JSONArray) expected).get(i), ((JSONArray) actual).get(i));
            }
        } else {
            // Leaves compare as strings, so 7 and 7L, or 1234567890123 read back as Long, still
            // match. Extra keys in actual are allowed, but array lengths must be equal.
            assertEquals(String.valueOf(expected), String.valueOf(actual));
        }
    }

    /**
     * Reads in through JSON, writes and reads back through BinaryProtocol, then through JSON again,
     * with the record's own family of method names: each copy equals the first and keeps every value.
     */
    private static void roundTrip(Class<?> type, JSONObject in, String... family) throws Exception {
        // family order is JSON read, binary read, JSON write, binary write. Binary write is index
        // 3 and runs first.
        Object first = type.getConstructor().newInstance();
        call(first, family[0], in);
        // A record equal to a fresh one would mean the JSON read took nothing from the input.
        assertFalse(first.equals(type.getConstructor().newInstance()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        call(first, family[3], new BinaryProtocol(bytes));
        Object second = type.getConstructor().newInstance();
        call(second, family[1], new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(first, second);
        JSONObject out = new JSONObject();
        call(second, family[2], out);
        assertHolds(in, out);
        Object third = type.getConstructor().newInstance();
        // Reading back what writeJson produced must give the same record again.
        call(third, family[0], out);
        assertEquals(first, third);
    }

    @Test
    public void loginWithNestedAccountSessionAndCredentialsRoundTrips() throws Exception {
        JSONObject token = obj(AuthToken.VALUE_FIELD, "token");
        JSONObject session = obj(Session.nameKey, "name", Session.enabledKey, true, Session.settingsKey, token);
        JSONObject account = obj(Account2.TITLE_FIELD, "title", Account2.LOCATION_FIELD, session,
                Account2.CREDENTIALS_FIELD, obj(Credentials.USERNAME_FIELD, "user", Credentials.PASSWORD_FIELD, "secret"));
        roundTrip(Login.class, obj(Login.PASSWORD_FIELD, "pw", Login.PROFILE_FIELD, account), "readJson", "read", "writeJson", "write");
    }

    @Test
    public void session2WithListOfAccountsRoundTrips() throws Exception {
        JSONObject settings = obj(Settings3.nameKey, "grid", Settings3.rowsKey, 3, Settings3.colsKey, 4, Settings3.depthKey, 5);
        JSONObject profile = obj(Profile.nameKey, "profile", Profile.detailsKey, settings);
        JSONObject bundle = obj(Bundle2.TITLE_FIELD, "bundle",
                Bundle2.ITEMS_FIELD, new JSONArray().put(obj(Account.titleKey, "a", Account.profileKey, profile)).put(obj(Account.titleKey, "b")));
        roundTrip(Session2.class, obj(Session2.USER_ID_FIELD, "id", Session2.COORDINATES_FIELD, bundle), "readJson", "read", "writeJson", "write");
    }

    @Test
    public void adPlacementMapWithMapOfListsRoundTrips() throws Exception {
        JSONObject ad = obj(AdItem.enabledTag, true, AdItem.timestampTag, 1234567890123L, AdItem.titleTag, "title",
                AdItem.clickUrlTag, "http://localhost/click", AdItem.imageUrlTag, "http://localhost/image.png");
        JSONObject placement = obj(AdPlacement.enabledTag, true, AdPlacement.adsTag, new JSONArray().put(ad));
        // "native" has no ads list, so an absent list must survive all three copies.
        JSONObject entries = obj("banner", placement, "native", obj(AdPlacement.enabledTag, false));
        roundTrip(AdPlacementMap.class, obj(AdPlacementMap.entriesFieldDesc, entries), "fromJson", "readFields", "toJson", "writeFields");
    }

    @Test
    public void userProfileWithItemsAndRevisionRoundTrips() throws Exception {
        JSONObject in = obj(UserProfile.TIMESTAMP_FIELD, 42L, UserProfile.NAME_FIELD, "name", UserProfile.COUNT_FIELD, 7,
                UserProfile.LATITUDE_FIELD, 48.5, UserProfile.REVISION_FIELD, 3,
                UserProfile.ENTRIES_FIELD, new JSONArray().put(new JSONObject()).put(new JSONObject()));
        roundTrip(UserProfile.class, in, "fromJson", "readFrom", "toJson", "writeTo");
    }

    @Test
    public void recordBundleWithSettingsAndRecordsRoundTrips() throws Exception {
        JSONObject settings = obj(Settings2.titleKey, "title", Settings2.yearKey, 1999, Settings2.countKey, 2);
        JSONObject record = obj(Record.TITLE_DESC, "record", Record.START_TIME_DESC, 100L, Record.VERSION_DESC, 6L);
        roundTrip(RecordBundle.class, obj(RecordBundle.SETTINGS_DESC, settings, RecordBundle.RECORDS_DESC, new JSONArray().put(record)),
                "readJson", "read", "writeJson", "write");
    }

    @Test
    public void unknownIdsAndWrongTypesAreSkippedWhole() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(bytes);
        // Field 99 is unknown. It is a map with one string key to a list of one struct holding an
        // i64 and a double, so skipping must walk nested containers to their ends.
        out.writeFieldBegin(new FieldDesc("", (byte) 13, (short) 99));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 15, 1));
        out.writeString("key");
        out.writeListBegin(new ListHeader((byte) 12, 1));
        out.writeFieldBegin(new FieldDesc("", (byte) 10, (short) 1));
        out.writeI64(5L);
        out.writeFieldBegin(new FieldDesc("", (byte) 4, (short) 2));
        out.writeDouble(2.5);
        out.writeFieldStop();
        // Field 1 arrives as an i32, and getUserId stays null. It must be skipped whole so that
        // field 2 is still read.
        out.writeFieldBegin(new FieldDesc("", (byte) 8, (short) 1));
        out.writeI32(17);
        out.writeFieldBegin(new FieldDesc("", (byte) 11, (short) 2));
        out.writeString("token");
        out.writeFieldStop();
        out.writeString("after");

        BinaryProtocol in = new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray()));
        Session2 session = new Session2();
        session.read(in);
        assertNull(session.getUserId());
        assertEquals("token", session.getSessionToken());
        // The trailing string shows the reader stopped exactly at the field stop and consumed
        // nothing more.
        assertEquals("after", in.readString());
    }

    @Test
    public void negativeListSizeEndsInSerializationException() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(bytes);
        out.writeFieldBegin(UserProfile.ENTRIES_FIELD);
        // A size of -1 must be refused before any allocation. It surfaces as a
        // SerializationException caused by IllegalArgumentException.
        out.writeListBegin(new ListHeader((byte) 12, -1));
        try {
            new UserProfile().readFrom(new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray())));
            fail();
        } catch (SerializationException expected) {
            assertTrue(expected.getCause() instanceof IllegalArgumentException);
        }
    }
}
