package com.welvevia.framework.misc;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Simple pattern matching control structure
 *
 * <code>Case.select(object)
 * .when("A", a-> handleA())
 * .when(o -> isB(o), b-> handleB())
 * .when(Pattern.compile("C(\\d+)"), c -> handleC())
 * .otherwise(o -> System.err.println("Unhandled type of object: "+o));</code>
 *
 */
public class Case<T> {
    /**
     * The value is checked by every when(); a null value makes these calls throw.
     */
    T value;
    /**
     * Once this is true, every later when() and otherwise() is skipped, so the first case that
     * matches wins.
     */
    boolean done = false;

    private Case(T value) {
        this.value = value;
    }

    /**
     * Entry point. Registers value.
     */
    public static <T> Case<T> select(T value) {
        return new Case<>(value);
    }

    /**
     * Performs regular expression search on the value's string form and calls consumer if it matched.
     * Skipped once an earlier case has matched.
     */
    public Case<T> when(Pattern regex, Consumer<MatchResult> consumer) {
        if (!done) {
            // The value's string form is searched, so a match anywhere in it counts, not only a
            // full match.
            Matcher m = regex.matcher(value.toString());
            if (m.find()) {
                done = true;
                consumer.accept(m.toMatchResult());
            }
        }
        return this;
    }

    /**
     * Conditionally runs consumer if the predicate passes.
     * Skipped once an earlier case has matched.
     */
    public Case<T> when(Predicate<T> predicate, Consumer<T> consumer) {
        if (!done && predicate.test(value)) {
            done = true;
            consumer.accept(value);
        }
        return this;
    }

    /**
     * Runs the consumer if registered value equals given compare.
     */
    public Case<T> when(T other, Consumer<T> consumer) {
        // The registered value's equals is called, so a null value throws here even if other is
        // null.
        if (!done && value.equals(other)) {
            done = true;
            consumer.accept(value);
        }
        return this;
    }

    /**
     * If none of .when(..) succeeded run this.
     */
    public void otherwise(Consumer<T> consumer) {
        // Runs only when no earlier case matched.
        if (!done)
            consumer.accept(value);
    }
}
