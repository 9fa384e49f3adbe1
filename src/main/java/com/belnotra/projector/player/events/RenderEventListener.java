/*
 * Declares callbacks for the first rendered frame and for received metadata.
 */
package com.belnotra.projector.player.events;

public interface RenderEventListener {
    void onFirstFrameRendered();
    void onMetadataReceived(Object metadata);
}
