// Stand-in for Glide 3.7.0's package-private ActivityFragmentLifecycle, which the renamed copy of
// its SupportRequestManagerFragment (com.a.a.e.RequestManagerFragment) creates: it tells Glide's
// lifecycle listeners of the fragment's start, stop and destroy.
package com.a.a.e;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class ActivityFragmentLifecycle implements Lifecycle {
    /**
     * Holds listeners strongly, unlike Glide, which keeps them in a weak set so that a dropped
     * listener can be collected.
     */
    private final Set<LifecycleListener> listeners = new CopyOnWriteArraySet<>();
    private boolean started;
    private boolean destroyed;

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    void onStart() {
        started = true;
        for (LifecycleListener listener : listeners) {
            listener.onStart();
        }
    }

    void onStop() {
        started = false;
        for (LifecycleListener listener : listeners) {
            listener.onStop();
        }
    }

    void onDestroy() {
        destroyed = true;
        for (LifecycleListener listener : listeners) {
            listener.onDestroy();
        }
    }
}
