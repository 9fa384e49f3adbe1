// Stand-in for DragTopLayout (chenupt), which no registry serves: a layout whose first child is a
// top panel that openTopView opens and closeTopView closes, telling the listener the new state. While the
// panel shows, the content (the second child) lies below it; while it is closed, at the top.
package github.chenupt.dragtoplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DragTopLayout extends FrameLayout {
    private PanelListener listener;
    private PanelState state = PanelState.EXPANDED;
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

    /**
     * The anim flag is ignored here, so the panel shows or hides at once, unlike the library,
     * which can animate it.
     */
    public void openTopView(boolean anim) {
        setState(PanelState.EXPANDED);
    }

    public void closeTopView(boolean anim) {
        setState(PanelState.COLLAPSED);
    }

    /** Whether a drag may open or close the panel. */
    public void setTouchMode(boolean touchMode) {
        // Stored but never read, since this stub handles no drag at all.
        this.touchMode = touchMode;
    }

    public DragTopLayout listener(PanelListener listener) {
        this.listener = listener;
        return this;
    }

    public PanelState getState() {
        return state;
    }

    private void setState(PanelState newState) {
        if (getChildCount() > 1) {
            getChildAt(0).setVisibility(newState == PanelState.EXPANDED ? View.VISIBLE : View.GONE);
        }
        if (state != newState) {
            state = newState;
            if (listener != null) {
                // Reports only 1 or 0, once per change, unlike the library, which reports
                // in-between ratios as the panel is dragged.
                listener.onSliding(newState == PanelState.EXPANDED ? 1f : 0f);
                listener.onPanelStateChanged(newState);
            }
        }
    }

    public enum PanelState {
        EXPANDED, COLLAPSED
    }

    public interface PanelListener {
        void onPanelStateChanged(PanelState panelState);

        void onSliding(float ratio);

        void onRefresh();
    }
}
