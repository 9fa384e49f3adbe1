/*
 * Panel with a horizontal row of filters or themes, an intensity slider in portrait and landscape
 * forms, two tab buttons and a save button. The constructors inflate panel_filters into this
 * frame, and onFinishInflate finds and wires the views. setData must come before any tab click,
 * since it creates the FilterAdapter those clicks use, and setListener supplies the receiver of
 * changes. Taps in the row reach applyFilter through FilterSelectForwarder, which syncs both
 * sliders and notifies the listener, and the save button sends currentFilter through
 * onFilterApplied.
 */
package com.belnotra.projector.filters;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvatix.android.R;

import java.util.ArrayList;

public class FiltersLayout extends FrameLayout {


    LinearLayoutManager layoutManager;

    ArrayList<Filter> filters;
    ArrayList<Filter> themes;
    FilterAdapter adapter;

    /**
     * Package-visible so IntensityChangeListener can reach the listener and the current entry.
     */
    FilterListener listener;
    /**
     * Last entry given to applyFilter; null until one is tapped or restored by setData.
     */
    Filter currentFilter;

    private ImageView btnThemes;
    private ImageView btnFilters;
    private RecyclerView filterList;
    private SeekBar intensitySeekBar;
    private SeekBar intensityLandscapeSeekBar;
    private TextView intensityValue;
    private TextView intensityValueLand;
    private LinearLayout rootLayout;
    private LinearLayout sliderPortrait;
    private LinearLayout sliderLandscape;
    TextView btnSave;

    /**
     * Copied from the entry in applyFilter; slider drags change the entry's value, not this one.
     */
    int intensity;

    public FiltersLayout(Context context) {
        super(context);
        inflateLayout(context);
    }

    public FiltersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public FiltersLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Rotations 0 and 180 count as portrait: the portrait slider shows and the landscape one goes
     * GONE. At 90 or 270 the landscape one shows and the portrait one becomes INVISIBLE, still
     * taking its space.
     */
    private void updateOrientation() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        int rotation = windowManager.getDefaultDisplay().getRotation();

        sliderLandscape.setVisibility(rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? GONE : VISIBLE);
        sliderPortrait.setVisibility(rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? VISIBLE : INVISIBLE);
    }

    void selectFilterAt(int position, Filter filter) {
        applyFilter(filter, position);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.panel_filters, this);
    }

    /**
     * With a theme marked, the slider stays hidden even on the filters tab, since it shows only
     * when getSelectedThemeIndex returns -1.
     */
    void onFiltersClick(View v) {

        adapter.showFilters();

        btnThemes.setImageResource(R.drawable.ic_choose_theme_off_copy);
        btnFilters.setImageResource(R.drawable.ic_choose_filter_on);
        setSbVisibility(adapter.getSelectedThemeIndex() == -1);
    }

    /**
     * The slider is hidden for position 0, the first entry of either list, and shown otherwise.
     * With a listener set, a tapped item at the last or first visible position scrolls the row one
     * step outward. For example, tapping item 4 when it is the last visible of 10 items scrolls to
     * 5.
     */
    private void applyFilter(Filter filter, int position) {
        currentFilter = filter;

        intensity = filter.getIntensity();
        setSbVisibility(position != 0);
        setFilterSbIntensityValue(filter.getIntensity());

        if (listener != null) {
            listener.onFilterChanged(filter);
            // Targets stay in range: position + 1 is used only when below getItemCount() - 1, which is
            // current.size() - 1, and position - 1 only when above 0.
            if (position == layoutManager.findLastVisibleItemPosition() && position < adapter.getItemCount() - 1) {
                filterList.smoothScrollToPosition(position + 1);
            }
            if (position == layoutManager.findFirstVisibleItemPosition() && position > 0) {
                filterList.smoothScrollToPosition(position - 1);
            }
        }

    }

    /**
     * Every view field starts null, so this must run before the sliders, labels or row are
     * touched.
     */
    private void findViews() {
        filterList = (RecyclerView) findViewById(R.id.rvFilters);
        btnFilters = (ImageView) findViewById(R.id.ivFilters);
        btnThemes = (ImageView) findViewById(R.id.ivThemes);
        btnSave = (TextView) findViewById(R.id.btnSave);

        sliderPortrait = (LinearLayout) findViewById(R.id.llSliderPortrait);
        sliderLandscape = (LinearLayout) findViewById(R.id.llSliderLandscape);

        rootLayout = (LinearLayout) findViewById(R.id.root);

        intensityLandscapeSeekBar = (SeekBar) findViewById(R.id.sbIntensityLandscape);
        intensitySeekBar = (SeekBar) findViewById(R.id.sbIntensity);

        layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);

        intensityValue = (TextView) findViewById(R.id.tvIntensityValue);
        intensityValueLand = (TextView) findViewById(R.id.tvIntensityValueLand);
    }

    /**
     * Same as onFiltersClick but for themes: the slider shows only when no filter is marked.
     */
    final void onThemesClick(View v) {
        adapter.showThemes();

        btnThemes.setImageResource(R.drawable.ic_choose_theme_on);
        btnFilters.setImageResource(R.drawable.ic_choose_filter_off);

        setSbVisibility(adapter.getSelectedFilterIndex() == -1);

    }

    final void onApplyClick(View v) {
        if (currentFilter != null) {
            listener.onFilterApplied(currentFilter);
        }
    }

    /**
     * Writes the value to both sliders and both labels so the two forms stay in step. setProgress
     * reports fromUser as false, so IntensityChangeListener does not act on these calls.
     */
    final void setFilterSbIntensityValue(int progress) {
        intensitySeekBar.setProgress(progress);
        intensityLandscapeSeekBar.setProgress(progress);
        intensityValue.setText(String.valueOf(progress));

        intensityValueLand.setText(String.valueOf(progress));

    }

    private void setSbVisibility(boolean isVisible) {
        intensityLandscapeSeekBar.setVisibility(isVisible ? VISIBLE : GONE);
        intensityValue.setVisibility(isVisible ? VISIBLE : GONE);
        intensityValueLand.setVisibility(isVisible ? VISIBLE : GONE);
        intensitySeekBar.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Marks by name only; currentFilter and the sliders keep their state, since applyFilter is not
     * called.
     */
    public void selectFilter(String code) {
        adapter.selectFilter(code);
    }

    /**
     * Wraps the given lists, not copies, in a new adapter, then applies the first marked entry,
     * checking filters before themes. This shows a choice marked earlier, as
     * FilterLoader.applyFilterSelection does. With nothing marked, currentFilter keeps its
     * previous value.
     */
    public void setData(ArrayList<Filter> filters, ArrayList<Filter> themes) {

        this.filters = filters;
        this.themes = themes;
        adapter = new FilterAdapter(getContext(), this.filters, this.themes, FilterSelectForwarder.create(this));

        filterList.setAdapter(adapter);

        boolean found = false;
        for (int i = 0; i < filters.size(); i++) {
            if (filters.get(i).isSelected()) {
                applyFilter(filters.get(i), i);
                found = true;
                break;
            }
        }

        if (!found)
            for (int i = 0; i < themes.size(); i++) {
                if (themes.get(i).isSelected()) {
                    applyFilter(themes.get(i), i);
                    break;
                }
            }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation();
    }

    /**
     * Once the XML children exist, this finds the views and sets the portrait slider's max to 100.
     * It then shares one IntensityChangeListener between both sliders and attaches the three
     * button listeners; the empty filters list made here is replaced in setData.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        findViews();

        filters = new ArrayList<>();
        intensitySeekBar = (SeekBar) findViewById(R.id.sbIntensity);
        intensityValue = (TextView) findViewById(R.id.tvIntensityValue);
        intensitySeekBar.setMax(100);
        IntensityChangeListener intensityListener = new IntensityChangeListener(this);
        intensitySeekBar.setOnSeekBarChangeListener(intensityListener);
        intensityLandscapeSeekBar.setOnSeekBarChangeListener(intensityListener);

        btnSave.setOnClickListener(ApplyClickListener.create(this));

        btnThemes.setOnClickListener(ThemesClickListener.create(this));

        btnFilters.setOnClickListener(FiltersClickListener.create(this));
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }


}
