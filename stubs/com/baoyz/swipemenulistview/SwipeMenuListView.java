// Stand-in for SwipeMenuListView (baoyz), which no registry serves: a ListView whose rows offer
// their menu items; a long press on a row lists them, and picking one tells the listener.
package com.baoyz.swipemenulistview;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener((parent, view, position, id) -> showMenu(position));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** Lists the row's menu items; picking one goes to the listener with the row and the item's index. */
    public boolean showMenu(final int position) {
        if (menuCreator == null) {
            return false;
        }
        final SwipeMenu menu = new SwipeMenu(getContext());
        menuCreator.create(menu);
        CharSequence[] titles = new CharSequence[menu.getMenuItems().size()];
        for (int n = 0; n < titles.length; n++) {
            titles[n] = menu.getMenuItems().get(n).getTitle();
        }
        // The listener's boolean is ignored and the dialog always closes on a pick, unlike the
        // library, where returning true keeps the swiped menu open.
        new AlertDialog.Builder(getContext()).setItems(titles, (dialog, index) -> {
            if (menuItemClickListener != null) {
                menuItemClickListener.onMenuItemClick(position, menu, index);
            }
        }).show();
        return true;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
