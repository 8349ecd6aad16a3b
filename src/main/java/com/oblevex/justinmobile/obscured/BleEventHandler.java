package com.oblevex.justinmobile.obscured;

/** Handles the events of a Bluetooth session with a lock. */
public interface BleEventHandler {
}
