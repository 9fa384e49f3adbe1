/*
 * Swipe menu handler for the streams list in which only menu index 0 acts: it deletes the swiped
 * stream locally and on the server.
 */
package com.belnotra.projector.fragments;

import com.belnotra.projector.events.client.ClientEraseStreamEvent;
import com.belnotra.projector.network.socket.QueryDispatcher;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

class UserStreamsSwipeListener implements SwipeMenuListView.OnMenuItemClickListener {
    final UserStreamsFragment fragment;

    UserStreamsSwipeListener(UserStreamsFragment f) {
        fragment = f;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                // The id is read before the row is removed, so it belongs to the swiped stream.
                // The row disappears from the list before the erase query is sent.
                int streamId = fragment.feeds.get(position).getStreamId();
                fragment.adapter.feeds.remove(position);
                fragment.adapter.notifyDataSetChanged();
                QueryDispatcher.instance.send(ClientEraseStreamEvent.getEraseEvent(streamId));
                break;
        }
        // Returns false for every index, including indexes it does not handle.
        return false;
    }
}
