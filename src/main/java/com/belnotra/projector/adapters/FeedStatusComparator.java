/*
 * Orders Feed objects by the text form of their status, comparing the strings character by
 * character.
 */
package com.belnotra.projector.adapters;

import com.belnotra.projector.models.Feed;

import java.util.Comparator;

class FeedStatusComparator implements Comparator {


    final FeedAdapter adapter;

    FeedStatusComparator(FeedAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareByStatus(Feed feed1, Feed feed2) {
        // Comparing text means a status of "10" sorts before "9", since '1' precedes '9'.
        return String.valueOf(feed1.getStatus()).toString().compareTo(String.valueOf(feed2.getStatus()).toString());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByStatus((Feed) lhs, (Feed) rhs);
    }
}
