/*
 * Load-more callback for the top-users list. When the list asks for more, it sends a getTopUsers
 * query built from fragment.pageSize and fragment.page, or shows a connection-error toast when no
 * network is available.
 */
package com.belnotra.projector.fragments;

import android.widget.Toast;

import com.belnotra.projector.events.client.ClientGetTopUsersEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.belnotra.projector.util.NetworkUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;

class TopRatedUsersLoadMoreListener implements OnMoreListener {
    final TopRatedUsersFragment fragment;

    TopRatedUsersLoadMoreListener(TopRatedUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreAsked(int itemsCount, int maxLastVisiblePosition, int total) {
        if (NetworkUtils.isNetworkAvailable(fragment.getActivity())) {
            // A page of zero or below sends nothing. TopRatedUsersResultRunnable raises page by 10
            // on each reply, and the three count arguments are not used.
            if (fragment.page > 0) {
                QueryDispatcher.instance.send(ClientGetTopUsersEvent.getTopUsersQuery(fragment.pageSize, fragment.page));
            }
        } else {
            Toast.makeText(fragment.getActivity(), "Ошибка подключения", Toast.LENGTH_LONG).show();
        }
    }
}
