/*
 * Builds Filter lists from the raw resources named in one typed array for filters and another for
 * themes, and marks a stored choice in such lists. Each resource is read whole and passed through
 * Streamer.getFilter. The resulting text gives the code on its first line and the description from
 * its third line on, and the code also selects the name string and the icon by resource lookup.
 * Entries are added only after every resource has been read, so an exception while reading prints
 * its stack trace and leaves the list empty.
 */
package com.belnotra.projector.filters;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.orhanobut.logger.Logger;
import com.zenvatix.android.R;
import com.zenvatix.mediaengine.Streamer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class FilterLoader {


    public static ArrayList<Filter> loadFilters(Context context) {

        return loadFromArray(context, R.array.raw_filters);
    }

    private static ArrayList<Filter> loadFromArray(Context context, int arr) {
        ArrayList<Filter> result = new ArrayList<>();

        try {
            TypedArray names = context.getResources().obtainTypedArray(arr);
            String[] strings = new String[names.length()];
            int[] resIds = new int[names.length()];
            String[] descriptions = new String[names.length()];
            String[] codes = new String[names.length()];
            Resources res = context.getResources();

            for (int i = 0; i < names.length(); i++) {
                // An entry that is not a resource reference yields -1 here, and opening that
                // throws, ending the whole load.
                DataInputStream in = new DataInputStream(res.openRawResource(names.getResourceId(i, -1)));
                byte[] buffer = new byte[64000];
                // data holds every byte of the resource, however many reads that takes.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (int s; (s = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, s);
                }
                byte[] data = bytes.toByteArray();

                String filterTxt = Streamer.getFilter(data);

                Scanner scanner = new Scanner(filterTxt);

                codes[i] = scanner.nextLine();
                // For a first line of Sepia, the name is looked up as string filter_sepia and the
                // icon as drawable filter_sepia. A missing string gives id 0, and getString then
                // throws.
                String currentName = "filter_" + codes[i].toLowerCase();
                int id = res.getIdentifier(currentName.toLowerCase(), "string", "com.zenvatix.android");
                strings[i] = res.getString(id);

                resIds[i] = res.getIdentifier(currentName, "drawable", "com.zenvatix.android");


                // The second line is read and dropped.
                scanner.nextLine();

                StringBuilder sb = new StringBuilder();
                while (scanner.hasNextLine()) {
                    sb.append(scanner.nextLine()).append("\n");
                }

                descriptions[i] = sb.toString();
                scanner.close();
                in.close();
            }

            names.recycle();

            for (int i = 0; i < strings.length; i++) {
                // The array index becomes the id, so ids are 0-based positions within each list.
                result.add(new Filter(i, strings[i], descriptions[i], resIds[i], codes[i]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Marks the first entry whose code equals filterName ignoring case, checking filters before
     * themes, and stores intensity on it; existing flags are not cleared. A null name marks the
     * first filter and leaves intensity as it is, and an unmatched name changes nothing.
     */
    public static void applyFilterSelection(String filterName, int intensity, ArrayList<Filter> filters, ArrayList<Filter> themes) {
        Logger.e("NAME " + filterName);
        if (filterName != null) {
            for (Filter filter : filters) {
                if (filter.getCode().equalsIgnoreCase(filterName)) {
                    Logger.e("NAME equuals " + filter.getCode());
                    filter.setSelected(true);
                    filter.setIntensity(intensity);
                    return;
                }
            }
            for (Filter theme : themes) {
                if (theme.getCode().equalsIgnoreCase(filterName)) {
                    theme.setSelected(true);
                    theme.setIntensity(intensity);
                    return;
                }
            }
        } else {
            filters.get(0).setSelected(true);
        }
    }

    public static ArrayList<Filter> loadThemes(Context context) {
        return loadFromArray(context, R.array.raw_themes);
    }
}
