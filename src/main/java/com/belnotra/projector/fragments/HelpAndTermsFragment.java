/*
 * Loads a URL given to newInstance into the layout's WebView. The URL travels in the arguments
 * Bundle, which the system keeps when it recreates the fragment, so onCreateView reads it from
 * there rather than from a field.
 */
package com.belnotra.projector.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenvatix.android.R;

/**
 * The help or terms page, shown in a WebView.
 */
public class HelpAndTermsFragment extends Fragment {

    private static final String ARG_URL = "arg_url";

    public static HelpAndTermsFragment newInstance(String url) {
        HelpAndTermsFragment fragment = new HelpAndTermsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_and_terms, container, false);
        ((WebView) view.findViewById(R.id.wvHelpAndTerms)).loadUrl(getArguments().getString(ARG_URL));
        return view;
    }
}
