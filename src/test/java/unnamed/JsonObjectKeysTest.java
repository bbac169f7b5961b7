package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.ConfigException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A JSON object read from text says whether all the keys asked for hold a value. */
@RunWith(RobolectricTestRunner.class)
public class JsonObjectKeysTest {

    @Test
    public void hasAllChecksEveryKeyGiven() throws ConfigException {
        JsonObject2 json = new JsonObject2("{\"a\":1,\"b\":\"x\",\"c\":true,\"d\":2,\"e\":null}");

        assertTrue(json.hasAll("a", "b"));
        assertFalse(json.hasAll("a", "b", "c", "d", "e"));
    }
}
