package clientid;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Holds the process-wide client id, the log text written while it is generated, and the helpers the
 * generation uses.
 */
public final class ClientIdManager {
    private static final ClientIdManager INSTANCE = new ClientIdManager();
    private static String fallbackId;

    /** The encoded client id once known in this process. */
    public static String clientId;

    public String logs = "";

    public static ClientIdManager getInstance() {
        return INSTANCE;
    }

    /** A random id made once per process, for when the device gives no id of its own. */
    public static synchronized String getFallbackId() {
        if (fallbackId == null) {
            fallbackId = UUID.randomUUID().toString();
        }
        return fallbackId;
    }

    /** A system property (android.os.SystemProperties), or "" when it is unset or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable e) {
            return "";
        }
    }

    /** The stored form of an id: the MD5 of its text, as lower-case hex. */
    public static String encode(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return value;
        }
    }
}
