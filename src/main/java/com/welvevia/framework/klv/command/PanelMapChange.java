/*
 * Builds command 121, a set of panel map keys grouped by area and section, plus one Change action.
 * Each key is one int packed from key type, feature, data and index. These are given directly or
 * read from the @Key values of a message class and its two superclasses. Public constructors seed
 * none or one key, and every add overload appends through getSection and returns this for
 * chaining. When a session area is given, the session-aware constructors and getSection store its
 * area number instead of the one passed.
 */
package com.welvevia.framework.klv.command;

import com.welvevia.framework.klv.nested.PanelMapArea;
import com.welvevia.framework.klv.nested.PanelMapKey;
import com.welvevia.framework.klv.nested.PanelMapSection;
import com.welvevia.framework.klv.nested.PathId;
import com.welvevia.framework.klv.nested.SessionArea;
import com.welvevia.framework.net.annotation.Collection;
import com.welvevia.framework.net.annotation.Key;
import com.welvevia.framework.net.annotation.Unsigned;
import com.welvevia.framework.net.klv.KlvCommand;
import com.welvevia.framework.net.klv.KlvMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

@Key(121)
public class PanelMapChange extends KlvCommand {

    /**
     * A list position here is what add and getSection take as area; with a session area set, the
     * PanelMapArea at that position may hold a different area number.
     */
    @Collection(seq = 1, bits = 16)
    public List<PanelMapArea> areas;

    @Unsigned(seq = 2, bits = 8)
    public Change change;

    /**
     * Carries no field annotation; it only feeds determineArea.
     */
    private SessionArea sessionArea;

    public PanelMapChange() {
        areas = new ArrayList<>();
    }

    public PanelMapChange(Change change) {
        this.areas = new ArrayList<>();
        this.change = change;
    }

    public PanelMapChange(Change change, SessionArea sessionArea) {
        this.areas = new ArrayList<>();
        this.change = change;
        this.sessionArea = sessionArea;
    }

    /**
     * Bit layout: keyType from bit 27, feature in bits 18 to 26, data in 11 to 17, index in 0 to
     * 10; for example 1, 2, 3, 4 packs to 134217728 + 524288 + 6144 + 4 = 134748164. Parts are not
     * masked, so an index of 2048 or more reaches the data bits and a keyType of 16 or more makes
     * the int negative. The area number is stored unchanged.
     */
    public PanelMapChange(Change change, int area, int section, int keyType, int feature, int data, int index) {
        this.areas = new ArrayList<>();
        this.change = change;
        areas.add(new PanelMapArea(area, new PanelMapSection(section, new PanelMapKey((keyType << 27) | (feature << 18) | (data << 11) | index))));
    }

    /**
     * Sets sessionArea before building the area so that determineArea can substitute the session's
     * area number.
     */
    public PanelMapChange(Change change, int area, int section, int keyType, int feature, int data, int index, SessionArea sessionArea) {
        this.areas = new ArrayList<>();
        this.change = change;
        this.sessionArea = sessionArea;
        areas.add(new PanelMapArea(determineArea(area), new PanelMapSection(section, new PanelMapKey((keyType << 27) | (feature << 18) | (data << 11) | index))));
    }

    public PanelMapChange(Change change, Class<? extends KlvMessage> data, int index) {
        this(change, 0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), index);
    }

    public PanelMapChange(Change change, Class<? extends KlvMessage> data, int index, SessionArea sessionArea) {
        this(change, 0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), index, sessionArea);
    }

    public PanelMapChange(Change change, int area, Class<? extends KlvMessage> data) {
        this(change, area, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), 0);
    }

    public PanelMapChange(Change change, int area, Class<? extends KlvMessage> data, SessionArea sessionArea) {
        this(change, area, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), 0, sessionArea);
    }

    public PanelMapChange(Change change, Class<? extends KlvMessage> data) {
        this(change, data, 0);
    }

    public PanelMapChange(Change change, Class<? extends KlvMessage> data, SessionArea sessionArea) {
        this(change, data, 0, sessionArea);
    }

    /**
     * The caller's list replaces the fresh one, so both commands hold the same list and later adds
     * show in both.
     */
    private PanelMapChange(Change change, List<PanelMapArea> areas) {
        this.areas = new ArrayList<>();
        this.change = change;
        this.areas = areas;
    }

    private PanelMapChange(Change change, List<PanelMapArea> areas, SessionArea sessionArea) {
        this.areas = new ArrayList<>();
        this.change = change;
        this.areas = areas;
        this.sessionArea = sessionArea;
    }

    // The message class gives the data key, its superclass the feature key and the next one up the key type.
    private static int key(Class<?> type) {
        // getAnnotation returns null for a type without @Key, and a null type cannot be queried at
        // all, so both cases throw NullPointerException here.
        return type.getAnnotation(Key.class).value();
    }

    /**
     * Packs as the constructors do and appends to the section found at list positions area and
     * section.
     */
    public PanelMapChange add(int area, int section, int keyType, int feature, int data, int index) {
        getSection(area, section).keys.add(new PanelMapKey((keyType << 27) | (feature << 18) | (data << 11) | index));
        return this;
    }

    public PanelMapChange add(int area, int section, int keyType, int feature, int data, int index, PathId path) {
        getSection(area, section).keys.add(new PanelMapKey((keyType << 27) | (feature << 18) | (data << 11) | index, path));
        return this;
    }

    public PanelMapChange add(Class<? extends KlvMessage> data, PathId path) {
        return add(0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), 0, path);
    }

    public PanelMapChange add(Class<? extends KlvMessage> data, PathId path, int index) {
        return add(0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), index, path);
    }

    public PanelMapChange add(Class<? extends KlvMessage> data, int index) {
        return add(0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), index);
    }

    /**
     * Adds one key per stream index, in stream order; an empty stream adds nothing.
     */
    public PanelMapChange add(Class<? extends KlvMessage> data, IntStream indices) {
        indices.forEach(index -> add(0, 0, key(data.getSuperclass().getSuperclass()), key(data.getSuperclass()), key(data), index));
        return this;
    }

    @SafeVarargs
    public final PanelMapChange add(Class<? extends KlvMessage>... data) {
        // Every class gets index 0, so repeating a class adds two equal keys.
        Arrays.stream(data).forEach(datum -> add(datum, 0));
        return this;
    }

    public PanelMapChange pathId(PathId path) {
        // Touches only the first key of the first section of the first area, which must already
        // exist.
        areas.get(0).sections.get(0).keys.get(0).path = path;
        return this;
    }

    public PanelMapChange change(Change change) {
        // Returns a new command that shares this one's area list and session area.
        return new PanelMapChange(change, areas, sessionArea);
    }

    private int determineArea(int area) {
        return sessionArea != null ? sessionArea.area : area;
    }

    private PanelMapSection getSection(int area, int section) {
        // Missing levels are created one at a time. List.add at an index throws
        // IndexOutOfBoundsException when that index exceeds the size, so on an empty list area 0
        // works but area 1 fails; the same rule holds for section.
        if (area >= areas.size())
            this.areas.add(area, new PanelMapArea(determineArea(area)));
        PanelMapArea panelMapArea = this.areas.get(area);
        if (section >= panelMapArea.sections.size())
            panelMapArea.sections.add(section, new PanelMapSection());
        return panelMapArea.sections.get(section);
    }

    public enum Change {
        REPLACE,
        ADD,
        REMOVE,
        ADD_RESEND
    }

}
