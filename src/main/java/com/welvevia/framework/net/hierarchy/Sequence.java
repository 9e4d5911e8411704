/*
 * Collects the annotated fields declared on one class, not inherited ones, into entries ordered by
 * seq and checks that the numbers run 1 to n. Hierarchy iterates it in that order and looks up
 * entries by seq for counts and conditions.
 */
package com.welvevia.framework.net.hierarchy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Sequence<T> implements Iterable<Sequenced> {

    /**
     * TreeMap keeps iteration in ascending seq order.
     */
    Map<Integer, Sequenced> sequence = new TreeMap<>();
    int entries = 0;
    int highest = 0;

    public Sequence(Class<T> type) {
        for (final Field field : type.getDeclaredFields()) {
            for (final Annotation annotation : field.getAnnotations()) {
                field.setAccessible(true);
                // Each annotation on a field is its own entry, so an unrecognised annotation makes
                // getSeq throw.
                put(new Sequenced(field, annotation));
            }
        }
        // seq numbers must be unique and run contiguously from 1
        if (sequence.size() != entries || highest != entries) {
            // Duplicates shrink the map below entries and gaps push highest above it: seqs 1, 2, 4
            // give entries 3 but highest 4.
            throw new RuntimeException(String.format("invalid sequence in class[%s]", type.getName()));
        }
    }

    private void put(Sequenced sequenced) {
        sequence.put(sequenced.getSeq(), sequenced);
        ++entries;
        highest = Math.max(highest, sequenced.getSeq());
    }

    public Sequenced get(int i) {
        return sequence.get(i);
    }

    @Override
    public Iterator<Sequenced> iterator() {
        return sequence.values().iterator();
    }

}
