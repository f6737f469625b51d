package io.github.u004.uwutils;

/**
 * Provides utilities for the Java {@link String} API.
 */
public final class UwString {

    /**
     * Trims a {@link String} from both sides.
     * 
     * @param src      source
     * @param trimSize amount of characters to be trimmed from each side
     * @return trimmed text or an empty string if it not possible to perform the trim
     */
    public static String trim(final String src, final Integer trimSize) {
        if (src == null) {
            return "";
        }

        if (trimSize != null && trimSize > 0) {
            // Integer division: length 5 allows trimSize 2 (giving the middle character) but not
            // 3; length 4 with trimSize 2 gives an empty string.
            if (trimSize > (src.length() / 2)) {
                return "";
            }

            return src.substring(trimSize, src.length() - trimSize);
        }

        return src;
    }

    private UwString() {
        throw new UnsupportedOperationException();
    }
}
