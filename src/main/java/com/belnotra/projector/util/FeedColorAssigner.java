/*
 * Gives each feed a color filter drawable so that, apart from dark ones, no feed repeats the color
 * of either of the two feeds right before it. Four colors are shuffled in place. Then each feed in
 * order gets the dark filter if its status is 1. Otherwise it gets the first shuffled color not
 * used by its two predecessors, reshuffling until one fits.
 */
package com.belnotra.projector.util;

import com.belnotra.projector.models.Feed;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.Random;

public class FeedColorAssigner {

    /**
     * Shuffles the caller's array in place and returns its first element, so the caller sees the
     * new order too.
     */
    public static int pickRandomColor(int[] colors) {
        colors = shuffleColors(colors);
        return colors[0];
    }

    public static void assignColorFilters(ArrayList<Feed> feeds) {
        final int[] colors = new int[]{
                R.drawable.color_filter1,
                R.drawable.color_filter2,
                R.drawable.color_filter3,
                R.drawable.color_filter4
        };
        applyShuffledColors(colors, feeds);
    }

    private static void applyShuffledColors(final int[] colors, final ArrayList<Feed> feeds) {
        final int[] shuffled = shuffleColors(colors);
        for (int i = 0; i < feeds.size(); i++) {
            feeds.get(i).setColorFilter(pickColorFilter(i, shuffled, feeds));
        }
    }

    private static int pickColorFilter(int index, final int[] candidates, final ArrayList<Feed> feeds) {
        if (feeds.get(index).getStatus() == 1) {
            return R.drawable.color_filter_dark;
        }
        // The first two feeds have fewer than two predecessors to compare against, so they take
        // the first two shuffled colors, which differ from each other.
        if (index == 0 || index == 1) { // avoid out of bounds
            return candidates[index];
        }
        final int candidate = candidates[0];
        final int prevIndex1 = feeds.get(index - 1).getColorFilter();
        final int prevIndex2 = feeds.get(index - 2).getColorFilter();
        // At most two of the four candidates can be taken by the previous feeds, so repeated
        // reshuffles end with probability one.
        if (candidate != prevIndex1 && candidate != prevIndex2) {
            return candidate;
        } else {
            // The reshuffle changes the shared array in place, so later feeds start from this new
            // order.
            shuffleColors(candidates);
            return pickColorFilter(index, candidates, feeds);
        }
    }

    private static int[] shuffleColors(int[] colors) {
        final Random random = new Random();

        // Each slot is swapped with a slot chosen at random over the whole array, working on the
        // array passed in.
        for (int i = 0; i < colors.length; i++) {
            final int v = random.nextInt(colors.length);
            final int tmp = colors[i];
            colors[i] = colors[v];
            colors[v] = tmp;
        }

        return colors;
    }
}
