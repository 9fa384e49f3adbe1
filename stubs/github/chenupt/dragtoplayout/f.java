// Stand-in for DragTopLayout.PanelListener (obfuscated f): onRefresh, onSliding, onPanelStateChanged.
package github.chenupt.dragtoplayout;

public interface f {
    void a();

    void a(float ratio);

    void a(g state);
}
