/*
 * Builds the swipe menu for each streams row with a single item. The item has an rgb(249, 63, 37)
 * background, a width of 90 dp converted by fragment.dpToPx, white title text of size 18 and the
 * title "Удалить".
 */
package com.belnotra.projector.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

class UserStreamsSwipeMenuCreator implements SwipeMenuCreator {

    final UserStreamsFragment fragment;

    UserStreamsSwipeMenuCreator(UserStreamsFragment f) {
        fragment = f;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(fragment.getActivity());
        openItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        openItem.setWidth(fragment.dpToPx(90));
        openItem.setTitle("Удалить");
        openItem.setTitleColor(Color.WHITE);
        openItem.setTitleSize(18);
        // As the only item it sits at index 0, which UserStreamsSwipeListener handles as delete.
        menu.addMenuItem(openItem);
    }
}
