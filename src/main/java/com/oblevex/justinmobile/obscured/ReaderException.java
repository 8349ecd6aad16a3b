package com.oblevex.justinmobile.obscured;

/** A failure talking to a card reader. */
public class ReaderException extends Exception {

    public ReaderException(String message) {
        super(message);
    }
}
