package com.oblevex.justinmobile.obscured;

import java.io.IOException;

/** A card reader the tasks talk to. */
public interface Reader {

    boolean isConnected();

    void connect() throws IOException;
}
