package net.cyritro.features.home.activities.interfaces;

/**
 * Tap on the TUI card of the home dashboard; the host activity opens the card.
 */
public interface TuiClickInterface {
    void onTuiCardClick();
}
