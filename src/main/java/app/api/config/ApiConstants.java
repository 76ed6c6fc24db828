/*
 * Loads api.properties from this class's package once, when the class is first used, and looks
 * settings up by the decimal form of an index, so getValue(8) reads the key 8.
 */
package app.api.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The API settings shipped in api.properties beside this class, keyed by index.
 */
public class ApiConstants {
    private static final Properties VALUES = new Properties();

    static {
        try (InputStream in = ApiConstants.class.getResourceAsStream("api.properties")) {
            VALUES.load(in);
        } catch (IOException e) {
            // Wrapping the error in an unchecked exception lets the static block throw, so the
            // class fails to initialize and every later use of it fails too.
            throw new IllegalStateException("api.properties cannot be read", e);
        }
    }

    // An index with no setting gives "".
    public static String getValue(int index) {
        return VALUES.getProperty(String.valueOf(index), "");
    }
}
