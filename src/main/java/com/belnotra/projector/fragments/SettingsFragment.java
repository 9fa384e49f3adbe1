/*
 * Builds the settings screen. Two switches mirror flags stored through SettingsPrefs and write
 * each change back at once, and a label shows the build's version name. The fragment caches
 * nothing: every read and write goes to SettingsPrefs with the current activity as context.
 */
package com.belnotra.projector.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.belnotra.projector.BuildConfig;
import com.belnotra.projector.util.SettingsPrefs;
import com.zenvatix.android.R;

/**
 * Settings: whether "on the air" and "followed by" notifications are shown (SettingsPrefs), and
 * the app's version.
 */
public class SettingsFragment extends Fragment {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        Switch switchStream = (Switch) view.findViewById(R.id.switchStream);
        Switch switchSubs = (Switch) view.findViewById(R.id.switchSubs);
        // The stored values are applied before the listeners are attached, so loading them does
        // not trigger a write back to SettingsPrefs.
        switchStream.setChecked(SettingsPrefs.getStreamsEnabled(getActivity()));
        switchSubs.setChecked(SettingsPrefs.getSubsEnabled(getActivity()));
        // getActivity() is called when the switch changes, not when the view is built.
        switchStream.setOnCheckedChangeListener((button, checked) -> SettingsPrefs.setStreamsEnabled(getActivity(), checked));
        switchSubs.setOnCheckedChangeListener((button, checked) -> SettingsPrefs.setSubsEnabled(getActivity(), checked));
        ((TextView) view.findViewById(R.id.tvVersion)).setText(BuildConfig.VERSION_NAME);
        return view;
    }
}
