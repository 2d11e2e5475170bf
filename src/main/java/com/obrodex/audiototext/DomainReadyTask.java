package com.obrodex.audiototext;

/**
 * Run when the domain test of RecognizeAppStartTask case 0 has finished (the resolved addresses
 * are in place): now the KEY_START_INIT_SDK event may go out (case 1).
 */
public final class DomainReadyTask implements Runnable {
    public final RecognizeApp app;

    public DomainReadyTask(RecognizeApp app) {
        this.app = app;
    }

    @Override
    public void run() {
        new RecognizeAppStartTask(app, 1).run();
    }
}
