/*
 * Checks UwReflect's member-stream helpers against two nested classes whose fields and methods
 * carry known modifier mixes. Each test builds a stream through UwReflect, then either reads a
 * value through a returned member or reduces the stream to sorted, comma-joined names for
 * comparison. Child adds one private field to Base and declares no methods, so it shows whether a
 * helper includes inherited members.
 */
package io.github.u004.uwutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class UwReflectTest {
    static class Base {
        public static int both;
        public int onlyPublic;
        static int onlyStatic;
        private int secret = 7;

        private static String hidden() {
            return "hidden";
        }

        public void open() {
        }
    }

    static class Child extends Base {
        private int own;
    }

    private static String names(final Stream<? extends Member> stm) {
        return stm.map(Member::getName).sorted().collect(Collectors.joining(","));
    }

    @Test
    void memberStreamKeepsMembersWithEveryBitOfMod() {
        // Each field of Base has a different mix of PUBLIC and STATIC, so only both, which has
        // both bits, should pass this mask.
        assertEquals("both", names(UwReflect.memberStream(Base.class::getDeclaredFields,
                Modifier.PUBLIC | Modifier.STATIC)));
        assertEquals("both,onlyPublic,onlyStatic,secret",
                names(UwReflect.memberStream(Base.class::getDeclaredFields)));
    }

    @Test
    void bypassAccessOpensMembersAsTheStreamIsConsumed() throws Exception {
        final Field secret = Base.class.getDeclaredField("secret");
        final Stream<Field> stm = UwReflect.bypassAccess(Stream.of(secret));
        // Checked before the terminal operation, so this asserts that bypassAccess has not yet
        // opened the field.
        assertFalse(secret.isAccessible());
        assertEquals(7, stm.findFirst().get().getInt(new Base()));
    }

    @Test
    void fieldStreamReadsPrivateDeclaredFieldsOnly() throws Exception {
        assertEquals(7, UwReflect.fieldStream(Base.class, Modifier.PRIVATE).findFirst().get()
                .getInt(new Base()));
        // Only Child's own field is expected, so Base's fields are not part of the result.
        assertEquals("own", names(UwReflect.fieldStream(Child.class)));
    }

    @Test
    void methodStreamInvokesPrivateDeclaredMethodsOnly() throws Exception {
        final Method hidden = UwReflect.methodStream(Base.class, Modifier.PRIVATE | Modifier.STATIC)
                .findFirst().get();
        assertEquals("hidden", hidden.invoke(null));
        assertEquals("hidden,open", names(UwReflect.methodStream(Base.class)));
        assertEquals("", names(UwReflect.methodStream(Child.class)));
    }
}
