/*
 * Loads the broadcaster's filter and theme lists with Russian resources and checks that each holds
 * one entry: the neutral filter, whose name comes from its code, with an empty description.
 */
package com.belnotra.projector.filters;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The filter list the broadcaster picks from, read through the media engine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class FilterLoaderTest {

    @Test
    public void filtersAndThemesHoldTheNeutralFilterNamedByItsCode() {
        Context context = RuntimeEnvironment.getApplication();
        // The load uses the application context; the only entry expected is the neutral one.
        ArrayList<Filter> filters = FilterLoader.loadFilters(context);
        assertEquals(1, filters.size());
        // The name is the Russian resource string chosen by the qualifier, while the code stays
        // ORIGINAL.
        assertEquals("Без фильтра", filters.get(0).getName());
        assertEquals("ORIGINAL", filters.get(0).getCode());
        assertEquals("", filters.get(0).getDescription());
        // Themes are loaded separately and also hold one entry.
        assertEquals(1, FilterLoader.loadThemes(context).size());
    }
}
