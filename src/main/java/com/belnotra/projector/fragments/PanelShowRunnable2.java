package com.belnotra.projector.fragments;

class PanelShowRunnable2 implements Runnable {
    final PanelShowTask task;

    PanelShowRunnable2(PanelShowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.panel.openTopView(true);
        // Cancelling the owning timer ensures no further run of the task follows.
        task.timer.cancel();
    }
}
