package unnamed;

/**
 * String joins shared by several callers.
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /** The prefix followed by the number, such as a channel name with a view id. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends both strings to what the builder already holds. */
    public static String concat(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
