/*
 * Feeds the filter row with either the filter list or the theme list; showFilters and showThemes
 * repoint current at one of the two lists given to the constructor rather than copying them.
 * Selection lives in each Filter's flag. A tap clears the flag across both lists, marks the tapped
 * entry and reports it through the FilterSelectListener. Binding bolds the name and shows the
 * adjust marker only for marked entries.
 */
package com.belnotra.projector.filters;

import android.support.v7.widget.RecyclerView;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvatix.android.R;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the same list objects FiltersLayout holds, so flags set here show up there too.
     */
    public ArrayList<Filter> filters = new ArrayList<>();
    public ArrayList<Filter> themes = new ArrayList<>();
    Context context;
    private FilterSelectListener selectListener;
    /**
     * Points at filters or themes; its size is the item count.
     */
    private ArrayList<Filter> current;

    public FilterAdapter(Context context, ArrayList<Filter> filters, ArrayList<Filter> themes, FilterSelectListener selectListener) {
        this.context = context;
        current = new ArrayList<>();
        this.filters = filters;
        this.themes = themes;
        this.selectListener = selectListener;
        current = this.filters;
    }

    /**
     * A tap on an entry already marked does nothing. Otherwise every flag is cleared and the entry
     * is marked. The listener then receives the entry with position, which indexes the list shown
     * when the row was bound, and that row is rebound.
     */
    void selectItem(Filter filter, int position, View v) {

        if (!filter.isSelected()) {
            clearSelection();
            filter.setSelected(true);
            selectListener.onFilterSelected(position, filter);
            notifyItemChanged(position);
        }
    }

    private void clearSelection() {
        for (Filter filter : filters) {
            filter.setSelected(false);
        }
        for (Filter theme : themes) {
            theme.setSelected(false);
        }
        // Refreshes every row so the one that lost its mark drops the bold name and marker.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return current.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Filter filter = current.get(position);
        ((FilterViewHolder) holder).tvFilterName.setText(filter.getName());
        ((FilterViewHolder) holder).ivFilterPic.setImageResource(filter.getIconResId());
        ((FilterViewHolder) holder).ivAdjustFilter.setVisibility(filter.isSelected() ? View.VISIBLE : View.GONE);
        ((FilterViewHolder) holder).tvFilterName.setTypeface(null, filter.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        ((FilterViewHolder) holder).ivFilterPic.setOnClickListener(FilterItemClickListener.create(this, filter, position));

    }

    /**
     * Matches code against entry names ignoring case, checking filters before themes and marking
     * only the first hit. An empty code marks the first filter instead, and no hit leaves nothing
     * marked. The refresh is requested in clearSelection, before the new flag is set.
     */
    public void selectFilter(String code) {

        clearSelection();
        boolean found = false;
        if (!code.equalsIgnoreCase("")) {
            for (int i = 0; i < filters.size(); i++) {
                if (filters.get(i).getName().equalsIgnoreCase(code)) {
                    filters.get(i).setSelected(true);
                    found = true;
                    break;
                }
            }
            if (!found)
                for (int i = 0; i < themes.size(); i++) {
                    if (themes.get(i).getName().equalsIgnoreCase(code)) {
                        themes.get(i).setSelected(true);
                        break;
                    }
                }
        } else {
            filters.get(0).setSelected(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        return new FilterViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false));
    }

    public void showFilters() {
        current = filters;
        notifyDataSetChanged();
    }

    public void showThemes() {
        current = themes;
        notifyDataSetChanged();
    }

    /**
     * Index of the first marked filter, or -1 if none; FiltersLayout reads -1 to decide whether
     * the slider shows.
     */
    public int getSelectedFilterIndex() {

        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public int getSelectedThemeIndex() {

        for (int i = 0; i < themes.size(); i++) {
            if (themes.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

}
