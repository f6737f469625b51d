package io.github.u004.uwutils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Provides stream utilities for Java's {@link Class} reflection API.
 */
public final class UwReflect {
    /**
     * Streams the supplied members, keeping only those that have all bits of {@code mod} set
     * (no filtering when {@code mod} is 0).
     */
    public static <T extends Member> Stream<T> memberStream(final Supplier<T[]> fn,
            final int mod) {
        Stream<T> stm = Stream.of(fn.get());
        if (mod != 0) {
            // Every bit of mod must be present, so PUBLIC | STATIC keeps only members that are
            // both.
            stm = stm.filter(f -> (f.getModifiers() & mod) == mod);
        }
        return stm;
    }

    public static <T extends Member> Stream<T> memberStream(final Supplier<T[]> fn) {
        return memberStream(fn, 0);
    }

    /**
     * Allows access to the private and protected members of specified {@link AccessibleObject}
     * stream.
     * 
     * @param src source stream
     * @return stream with access bypass
     */
    public static <T extends AccessibleObject> Stream<T> bypassAccess(final Stream<T> src) {
        // peek is lazy: setAccessible runs only as a terminal operation pulls each element, and
        // any failure surfaces there.
        return src.peek(f -> f.setAccessible(true));
    }

    public static Stream<Field> fieldStream(final Class<?> clazz, final int mod) {
        // Declared members only; inherited fields and methods are not included.
        return bypassAccess(memberStream(clazz::getDeclaredFields, mod));
    }

    public static Stream<Field> fieldStream(final Class<?> clazz) {
        return fieldStream(clazz, 0);
    }

    public static Stream<Method> methodStream(final Class<?> clazz, final int mod) {
        return bypassAccess(memberStream(clazz::getDeclaredMethods, mod));
    }

    public static Stream<Method> methodStream(final Class<?> clazz) {
        return methodStream(clazz, 0);
    }

    private UwReflect() {
        // Thrown so that even a reflective call cannot create an instance.
        throw new UnsupportedOperationException();
    }
}
