/*
 * Holds a list of completed destinations that stays null until it is set or until the first add
 * creates it, so getCompletedDestinations can return null.
 */
package com.mitenia.aylasdk.util;

import com.mitenia.aylasdk.ams.dest.AylaDestination;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CompletedItems {

    @Expose
    ArrayList<AylaDestination> completedDestinations;

    public ArrayList<AylaDestination> getCompletedDestinations() {
        return completedDestinations;
    }

    public void setCompletedDestinations(ArrayList<AylaDestination> completedDestinations) {
        this.completedDestinations = completedDestinations;
    }

    /**
     * Creates the list on first use, then appends through the getter.
     */
    public void addCompletedDestination(AylaDestination completedDestination) {
        if (completedDestinations == null) {
            completedDestinations = new ArrayList<>();
        }
        getCompletedDestinations().add(completedDestination);
    }
}
