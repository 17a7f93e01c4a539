/*
 * Builds Comparators for sorting: a chain that tries comparators in turn, and a case-insensitive
 * string comparator that places nulls last. A property comparator reads a value from each object
 * through an RxJava Function and compares the two values. Together they let callers sort objects
 * by nullable string fields.
 */
package net.grandcentrix.insta.enet.util;

import io.reactivex.functions.Function;

import java.util.Comparator;

public final class ComparatorUtil {

    /**
     * Orders nulls before or after non-null values according to nullFirst, and delegates only when
     * both values are non-null.
     */
    private static final class NullComparator<T> implements Comparator<T> {
        private final boolean nullFirst;
        // if null, non-null Ts are considered equal
        private final Comparator<? super T> actual;

        NullComparator(boolean nullFirst, Comparator<? super T> actual) {
            this.nullFirst = nullFirst;
            this.actual = actual;
        }

        public int compare(T a, T b) {
            if (a == null) {
                // Two nulls compare as equal; one null gives -1 or 1 depending on nullFirst.
                return (b == null) ? 0 : (nullFirst ? -1 : 1);
            } else if (b == null) {
                return nullFirst ? 1 : -1;
            } else {
                return (actual == null) ? 0 : actual.compare(a, b);
            }
        }
    }

    @SafeVarargs
    public static <T> Comparator<T> comparatorChain(final Comparator<T>... comparators) {
        // The first comparator that returns a non-zero result decides the order, and a chain with
        // no comparators treats every pair as equal.
        return (t0, t1) -> {
            for (final Comparator<T> comparator : comparators) {
                int ret = comparator.compare(t0, t1);
                if (ret != 0) {
                    return ret;
                }
            }
            return 0;
        };
    }

    public static Comparator<String> nullLastIgnoringCase() {
        // With nullFirst false, comparing "b" with null gives -1, so nulls sort after every
        // string.
        return new NullComparator<>(
                false,
                String::compareToIgnoreCase);
    }

    /**
     * A Comparator factory for sorting objects by string properties.
     * This is null safe for the string property of the objects, but does not account for null objects of type T!
     */
    public static <T> Comparator<T> nullableStringPropertyComparator(final Function<T, String> propertyFetcher) {
        return propertyComparator(nullLastIgnoringCase(), propertyFetcher);
    }

    private static <T, P extends Comparable<P>> Comparator<T> propertyComparator(final Comparator<P> comparator, final Function<T, P> propertyFetcher) {
        return (t0, t1) -> {
            P p0 = null;
            P p1 = null;

            // If the fetcher throws, the trace is printed and any value not yet fetched stays
            // null, so the pair is compared as if it held nulls.
            try {
                p0 = propertyFetcher.apply(t0);
                p1 = propertyFetcher.apply(t1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return comparator.compare(p0, p1);
        };
    }
}
