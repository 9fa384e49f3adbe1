/*
 * Assigns color resources to users in a rotating order shared across calls. The four filter colors
 * are shuffled once when the class loads, and nextColorIndex persists between calls, so each call
 * continues the rotation where the last one stopped. A user with a last stream hash gets the
 * normal color at the index, or the dark color when the last stream status is 1. A user without
 * one gets the bright variant of that color.
 */
package com.belnotra.projector.util;

import com.belnotra.projector.models.User;
import com.zenvatix.android.R;

import java.util.ArrayList;
import java.util.Random;

public class UserColorFilters {

    private static int nextColorIndex = 0;
    private static int[] FILTER_COLORS = new int[]{
            R.color.color_filter_1,
            R.color.color_filter_2,
            R.color.color_filter_3,
            R.color.color_filter_4
    };

    static {
        // Runs once when the class is initialized, so the order then stays fixed.
        shuffleColors(FILTER_COLORS);
    }

    public static void assignUserColors(ArrayList<User> users) {
        for (User user : users) {
            if (user.getLastStreamHash() != null) {
                if (user.getLastStreamStatus() == 1) {
                    // dark users do not advance the color index
                    user.setColorFilter(R.color.color_filter_dark);
                    // continue skips the index update below, so the next user gets the color this
                    // dark user would have taken.
                    continue;
                } else {
                    user.setColorFilter(FILTER_COLORS[nextColorIndex]);
                }
            } else {
                user.setColorFilter(toBrightColor(FILTER_COLORS[nextColorIndex]));
            }
            // Wraps from the last index back to 0, so with four colors the index runs 0, 1, 2, 3,
            // 0.
            nextColorIndex = (nextColorIndex == FILTER_COLORS.length - 1) ? 0 : nextColorIndex + 1;
        }
    }

    private static int[] shuffleColors(int[] colors) {
        final Random random = new Random();

        for (int i = 0; i < colors.length; i++) {
            final int v = random.nextInt(colors.length);
            final int tmp = colors[i];
            colors[i] = colors[v];
            colors[v] = tmp;
        }

        return colors;
    }

    private static int toBrightColor(int color) {
        int brightColor;
        switch (color) {
            // default shares this case, so any id outside the four filter colors maps to
            // color_filter_bright_1.
            case R.color.color_filter_1: default:
                brightColor = R.color.color_filter_bright_1;
                break;
            case R.color.color_filter_2:
                brightColor = R.color.color_filter_bright_2;
                break;
            case R.color.color_filter_3:
                brightColor = R.color.color_filter_bright_3;
                break;
            case R.color.color_filter_4:
                brightColor = R.color.color_filter_bright_4;
                break;
        }
        return brightColor;
    }

    private static int toNormalColor(int color) {
        int normalColor;
        switch (color) {
            // Reverse of toBrightColor; ids outside the four bright colors fall to color_filter_1.
            case R.color.color_filter_bright_1: default:
                normalColor = R.color.color_filter_1;
                break;
            case R.color.color_filter_bright_2:
                normalColor = R.color.color_filter_2;
                break;
            case R.color.color_filter_bright_3:
                normalColor = R.color.color_filter_3;
                break;
            case R.color.color_filter_bright_4:
                normalColor = R.color.color_filter_4;
                break;
        }
        return normalColor;
    }
}
