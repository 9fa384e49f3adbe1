// Stand-in for DragTopLayout (chenupt), which no registry serves: a layout whose first child is a
// top panel that a(true) opens and b(true) closes, telling the listener the new state. While the
// panel shows, the content (the second child) lies below it; while it is closed, at the top.
package github.chenupt.dragtoplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DragTopLayout extends FrameLayout {
    private f listener;
    private g state = g.EXPANDED;
    private boolean touchMode = true;

    public DragTopLayout(Context context) {
        super(context);
    }

    public DragTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragTopLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            measureChildWithMargins(getChildAt(1), widthMeasureSpec, 0, heightMeasureSpec, panelHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View content = getChildAt(1);
            int contentTop = panelHeight();
            content.layout(content.getLeft(), contentTop, content.getRight(), contentTop + content.getMeasuredHeight());
        }
    }

    private int panelHeight() {
        View panel = getChildAt(0);
        return panel.getVisibility() == View.GONE ? 0 : panel.getMeasuredHeight();
    }

    /** openTopView */
    public void a(boolean anim) {
        setState(g.EXPANDED);
    }

    /** closeTopView */
    public void b(boolean anim) {
        setState(g.COLLAPSED);
    }

    /** setTouchMode: whether a drag may open or close the panel. */
    public void e(boolean touchMode) {
        this.touchMode = touchMode;
    }

    /** listener */
    public void a(f listener) {
        this.listener = listener;
    }

    public g getState() {
        return state;
    }

    private void setState(g newState) {
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(newState == g.EXPANDED ? View.VISIBLE : View.GONE);
        }
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.a(newState == g.EXPANDED ? 1f : 0f);
                listener.a(newState);
            }
        }
    }
}
