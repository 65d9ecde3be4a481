package com.britetro.android.util;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtil {

    /**
     * Returns {@code true} if the given collection is {@code null} or empty. Otherwise returns {@code false}.
     *
     * @param collection A collection to check.
     * @return {@code true} if the collection is {@code null} or empty.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return (collection == null) || collection.isEmpty();
    }

    /**
     * Returns {@code true} if the given map is {@code null} or empty. Otherwise returns {@code false}.
     *
     * @param map A map to check.
     * @return {@code true} if the map is {@code null} or empty.
     */
    public static boolean isEmpty(final Map<?, ?> map) {
        return (map == null) || map.isEmpty();
    }

    /**
     * Returns {@code true} if the given collection is neither {@code null} nor empty. Otherwise returns
     * {@code false}.
     * <p>
     * Same as {@code !CollectionUtil.isEmpty(Collection)}.
     *
     * @param collection A collection to check.
     * @return {@code true} if the collection is not {@code null} and not empty.
     */
    public static boolean isNotEmpty(final Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Returns {@code true} if the given map is neither {@code null} nor empty. Otherwise returns {@code false}.
     * <p>
     * Same as {@code !CollectionUtil.isEmpty(Map)}.
     *
     * @param map A map to check.
     * @return {@code true} if the map is not {@code null} and not empty.
     */
    public static boolean isNotEmpty(final Map<?, ?> map) {
        return !isEmpty(map);
    }

}
