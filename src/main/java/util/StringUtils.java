package util;

/** String joins the letters build their lines with. */
public final class StringUtils {
    /**
     * A null part is joined as the text "null", here and in joinRange.
     */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static String joinRange(String start, String separator, String end) {
        return start + separator + end;
    }
}
