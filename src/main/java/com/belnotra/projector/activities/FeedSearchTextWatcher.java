/*
 * Runs a search on each text change while the search field is visible. A local search fragment
 * filters its own data in place. Otherwise a search query built from the current text goes to the
 * server through QueryDispatcher.
 */
package com.belnotra.projector.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belnotra.projector.events.client.ClientSearchEvent;
import com.belnotra.projector.fragments.UserSearchFragment;
import com.belnotra.projector.network.socket.QueryDispatcher;

class FeedSearchTextWatcher implements TextWatcher {
  final FeedActivity activity;

  FeedSearchTextWatcher(FeedActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable editable) {
    /* NOP */
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    /* NOP */
  }

  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
    // Text changes made while the field is hidden start no search.
    if (activity.etSearch.getVisibility() == View.VISIBLE) {
      if (activity.searchFragment.isLocal()) { // local search
        activity.searchFragment.filter(text.toString());
      } else { // server search
        // The search type is "userName" for a UserSearchFragment and "stream" for any other
        // fragment.
        final String typeOfSearch = activity.searchFragment instanceof UserSearchFragment ? "userName" : "stream";
        QueryDispatcher.instance.send(ClientSearchEvent.getSearchQuery(activity, typeOfSearch, text.toString()));
      }
    }
  }
}
