/*
 * Tests that UwString.trim removes the given count from each end, including null inputs and counts
 * that use up the string.
 */
package io.github.u004.uwutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UwStringTest {
    @Test
    void trimCutsFromBothSides() {
        assertEquals("abc", UwString.trim("[abc]", 1));
    }

    @Test
    void trimBranches() {
        assertEquals("", UwString.trim(null, 1));
        assertEquals("abc", UwString.trim("abc", null));
        assertEquals("abc", UwString.trim("abc", 0));
        // Three from each end of five characters overlap, so nothing remains.
        assertEquals("", UwString.trim("abcde", 3));
        assertEquals("c", UwString.trim("abcde", 2));
        assertEquals("", UwString.trim("abcd", 2));
    }
}
