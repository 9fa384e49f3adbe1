// Stand-in for DragTopLayout.PanelState (obfuscated g).
package github.chenupt.dragtoplayout;

public enum g {
    EXPANDED, COLLAPSED
}
