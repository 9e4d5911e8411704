package com.welvevia.framework.misc;

import java.util.Enumeration;
import java.util.List;
import java.util.Spliterator;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Simplify collection processing and work around Java 8 deficiencies.
 */
public class Java8Missing {


    /**
     * Replace each match of a pattern with the result of a lambda.
     * It supports multiple matches.
     * @param s The string to modify
     * @param regex a regular expression. Things in brackets i.e. (123) are captured
     * @param match maps the match result to its replacement
     * @return A string, with matches replaced with replacements
     */
    static public String replace(String s, String regex, Function<MatchResult, String> match) {
        // Group 0 is the whole match.
        return replace(s, 0, Pattern.compile(regex), match);
    }

    /**
     * Replace one group of each match of a regular expression with the result of a lambda.
     * It supports multiple matches.
     * @param s The string to modify
     * @param group the group number to swap out
     * @param regex a regular expression. Things in brackets i.e. (123) are captured
     * @param replacer A lambda that maps the group's text to a desired replacement
     * @return A string, with matches replaced with replacements
     */
    static public String replace(String s, String regex, int group, Function<String, String> replacer) {
        return replace(s, 0, Pattern.compile(regex), group, replacer);
    }



    /**
     * Replace each match of a compiled pattern with the result of a lambda.
     * It supports multiple matches.
     * @param s The string to modify
     * @param regex A compiled regular expression
     * @param replacer A lambda that maps the match result to a desired replacement
     * @return A string, with matches replaced with replacements
     */
    static public String replace(String s, Pattern regex, Function<MatchResult, String> replacer) {
        return replace(s, 0, regex, replacer);
    }

    /**
     *
     * Replace a group with a lambda, that defines a regular expression to replace
     * It replaces the first occurrence of the group, then it calls you lambda for the next one, matches don't accumulate.
     * It supports the replacement of one sub group, and it recursively calls replacer until s contains no more regex matches
     * @param s The string to modify
     * @param group the group number to swap out if there are more than one sub group
     * @param regex a regular expression. Things in brackets i.e. (123) are captured
     * @param replacer A lambda that maps the substring to a desired replacement
     * @return A string, with matches replaced with replacements
     */
    static public String replace(String s, Pattern regex, int group, Function<String, String> replacer) {
        return replace(s, 0, regex, group, replacer);
    }

    /**
     * After each replacement, the search starts again just past the inserted text (one further
     * for an empty match), so inserted text is never matched again. Each match adds one level of
     * recursion.
     */
    static public String replace(String s, int start, Pattern regex, Function<MatchResult, String> replacer) {
        Matcher matcher = regex.matcher(s);
        String replacement = matcher.find(start) ? replacer.apply(matcher.toMatchResult()) : null;

        return replacement != null ? replace(
              s.substring(0, matcher.start())
                    + replacement
                    + s.substring(matcher.end()),
              matcher.start() + replacement.length() + (matcher.end() == matcher.start() ? 1 : 0), regex, replacer) : s;
    }

    static public String replace(String s, int start, Pattern regex, int group, Function<String, String> replacer) {
        Matcher matcher = regex.matcher(s);

        // Only the chosen group is replaced; the rest of the match is kept. Searching then
        // continues past the rest of the match (one further for an empty match), in the new string.
        String replacement = matcher.find(start) ? replacer.apply(matcher.group(group)) : null;
        return replacement != null ? replace(
              s.substring(0, matcher.start(group))
                    + replacement
                    + s.substring(matcher.end(group)), matcher.end() + replacement.length() - (matcher.end(group) - matcher.start(group))
                    + (matcher.end() == matcher.start() ? 1 : 0), regex, group, replacer)
              : s;
    }


    /**
     * Make Enumeration spliterable
     *
     * This converts a legacy Enumeration into a sequential Spliterator, so that it can be converted into a stream.
     * @param enumeration the enumeration to wrap
     * @return Spliterator
     */
    static public <T> Spliterator<T> spliterator(Enumeration<T> enumeration) {
        return new EnumerationSpliterator<T>(enumeration);
    }

    /**
     * A non-splitting Spliterator over an enumeration
     *
     * @param <T> type of elements iterated
     */
    static public class EnumerationSpliterator<T> implements Spliterator<T> {

        private final Enumeration<T> en;

        public EnumerationSpliterator(Enumeration<T> en) {
            this.en = en;
        }

        @Override
        public boolean tryAdvance(Consumer<? super T> action) {
            if (en.hasMoreElements()) {
                action.accept(en.nextElement());
                return true;
            }
            return false;
        }

        @Override
        public Spliterator<T> trySplit() {
            // Returning null means the enumeration is never split, so streams built on it run in
            // sequence.
            return null;
        }

        @Override
        public long estimateSize() {
            // Long.MAX_VALUE tells the stream that the size is unknown.
            return Long.MAX_VALUE;
        }

        @Override
        public int characteristics() {
            // IMMUTABLE is a promise about the source that the stream relies on.
            return IMMUTABLE;
        }
    }


    /**
     * Get a sequential stream for an enumeration.
     *
     * @param enumeration the enumeration to stream
     * @return Stream
     */
    static public <T> Stream<T> stream(Enumeration<T> enumeration) {
        // The false argument makes the stream sequential, which matches a spliterator that cannot
        // be split.
        return StreamSupport.stream(spliterator(enumeration), false);
    }

    /**
     * Take a test and a producer and fire the results on success
     *
     * @param producer supplies the value
     * @param test     the test on the value
     * @param consumer receives the value if the test passed
     */
    static public <T> void supplyTestConsume(Supplier<T> producer, Predicate<T> test, Consumer<T> consumer) {
        T producedValue = producer.get();
        if (test.test(producedValue)) {
            consumer.accept(producedValue);
        }
    }

    /**
     * A left fold
     *
     * @param lambda  Combines the accumulator with the next element
     * @param zero    Initial accumulator
     * @param list    List to iterate over
     * @param <T>     Type of elements in list
     * @param <R>     Result type, and type of the accumulator
     * @return the accumulated value
     */
    public static <T, R> R foldL(BiFunction<R, T, R> lambda, R zero, List<T> list) {
        // For example, foldL((a, b) -> a + b, 0, [1, 2, 3]) gives ((0+1)+2)+3 = 6.
        R result = zero;
        for (T element : list) {
            result = lambda.apply(result, element);
        }
        return result;
    }
}
