/*
 * Paging callback for the follows list. When the list asks for more items, it logs the tab and
 * requests the next follows page for the fragment's initialTab if a network is available.
 * Otherwise it shows a long toast with a fixed message.
 */
package com.belnotra.projector.fragments;

import android.widget.Toast;

import com.belnotra.projector.util.NetworkUtils;
import com.orhanobut.logger.Logger;

class MoreFollowsListener
    implements com.malinskiy.superrecyclerview.OnMoreListener {

  final ProfileFragment fragment;

  MoreFollowsListener(ProfileFragment profileFragment) {
    fragment = profileFragment;
  }

  @Override
  public void onMoreAsked(int i, int j, int k) {
    Logger.e("MORE FOLLOWS " + fragment.initialTab);

    // The network is checked before each request, so an offline device gets the toast instead of a
    // request.
    if (NetworkUtils.isNetworkAvailable(fragment.getActivity()))
      fragment.requestFollows(fragment.initialTab);
    else
      Toast.makeText(fragment.getActivity(), "\u041E\u0448\u0438\u0431\u043A\u0430 \u043F\u043E\u0434\u043A\u043B\u044E\u0447\u0435\u043D\u0438\u044F" , Toast.LENGTH_LONG).show();
  }
}
