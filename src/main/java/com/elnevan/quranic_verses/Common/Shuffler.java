/*
 * Returns a randomly ordered copy of a fixed string array, holding every entry once, duplicates
 * included.
 */
package com.elnevan.quranic_verses.Common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Puts the given entries in random order, each once. */
public class Shuffler {

    private final String[] entries;

    public Shuffler(String[] entries) {
        this.entries = entries;
    }

    public String[] shuffled() {
        // Copying into an ArrayList leaves the held array untouched, so each call shuffles the
        // original order.
        List<String> shuffled = new ArrayList<>(Arrays.asList(entries));
        Collections.shuffle(shuffled);
        return shuffled.toArray(new String[0]);
    }
}
