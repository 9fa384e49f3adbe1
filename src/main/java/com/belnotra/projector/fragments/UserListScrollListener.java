/*
 * Loads the next page of the stream user dialog's list as the user scrolls to its end, picking
 * viewers or liked users by showingViewers. The loading flag, which LoadPeersListTask or
 * LoadLikedUsersListTask clears, allows only one request at a time; with no network a toast is
 * shown instead.
 */
package com.belnotra.projector.fragments;

import android.widget.AbsListView;
import android.widget.Toast;

import com.belnotra.projector.events.client.ClientGetStreamLikedUsersEvent;
import com.belnotra.projector.events.client.ClientGetStreamPeersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.NetworkUtils;
import com.orhanobut.logger.Logger;

class UserListScrollListener implements AbsListView.OnScrollListener {
    private final StreamUserDialogFragment fragment;

    UserListScrollListener(StreamUserDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

        // For example, with 20 rows and rows 12 to 19 visible, 12 + 8 = 20 reaches the end. With
        // an offset of 20 the page is requested; with an offset of 40 it is not.
        try {
            // request the next page when the end of the list comes into view, while every page so
            // far came full
            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                    && totalItemCount >= (fragment.showingViewers ? fragment.viewersOffset : fragment.likedOffset)
                    && fragment.loading != true) {
                if (NetworkUtils.isNetworkAvailable(fragment.getActivity()))
                {
                    // Set before sending so that further scroll events do not send duplicate
                    // requests.
                    fragment.loading = true;
                    Logger.d("LOADING");
                    if (fragment.showingViewers) {
                        QueryDispatcher.instance.send(ClientGetStreamPeersEvent.getStreamPeersQuery(fragment.streamId, fragment.viewersLimit, fragment.viewersOffset));
                    } else {
                        QueryDispatcher.instance.send(ClientGetStreamLikedUsersEvent.getStreamLikedUsersQuery(fragment.streamId, fragment.likedLimit, fragment.likedOffset));
                    }
                } else {
                    // This toast is shown on every qualifying scroll event while offline, because
                    // loading stays false.
                    Toast toast = Toast.makeText(fragment.getActivity(), "Ошибка подключения", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
