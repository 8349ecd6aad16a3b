/*
 * Holds two flags, connected and running, which start false and are read and written through
 * AtomicBooleans so updates from one thread are seen by others. BleSessionBase clears both on
 * disconnect.
 */
package com.oblevex.justinmobile.obscured;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectionState {

    private final Logger logger = LoggerFactory.getLogger(ConnectionState.class);
    private final AtomicBoolean connected = new AtomicBoolean();
    private final AtomicBoolean running = new AtomicBoolean();

    public boolean isConnected() {
        return this.connected.get();
    }

    public boolean isRunning() {
        return this.running.get();
    }

    public void setConnected(boolean connected) {
        // The logger comes from LoggerFactory, which returns a NoOpLogger, so this call has no
        // visible output.
        logger.info("SetConnected: " + connected);
        this.connected.set(connected);
    }

    public void setRunning(boolean running) {
        logger.info("SetRunning: " + running);
        this.running.set(running);
    }
}
