/*
 * Reads one status byte and answers questions about it by testing single bits through BitUtils.
 * Bit 0 gives the range, bit 1 the lock state, bit 2 whether messages are waiting, and bits 4 and
 * 5 together the RF3 state.
 */
package com.oblevex.justinmobile.obscured;

public class StatusFlags {
    private final byte flags;

    public Distance getRange() {
        return BitUtils.isBitSet(flags, 0) ? Distance.REMOTE : Distance.NEAR;
    }

    public Rf3State getRf3State() {
        // Bits 4 and 5 form a two-bit state: both set gives LOST, only 4 gives INI, neither gives
        // OFF, and the remaining case, only 5, gives LINK.
        if(BitUtils.isBitSet(flags, 4) && BitUtils.isBitSet(flags, 5)) return Rf3State.RF3_LOST;
        else if(BitUtils.isBitSet(flags, 4) && !BitUtils.isBitSet(flags, 5)) return Rf3State.RF3_INI;
        else if(!BitUtils.isBitSet(flags, 4) && !BitUtils.isBitSet(flags, 5)) return Rf3State.RF3_OFF;
        else return Rf3State.RF3_LINK;
    }

    public MessageStatus getMessageStatus() {
        return BitUtils.isBitSet(flags, 2) ? MessageStatus.WITH_MESSAGES : MessageStatus.NO_MESSAGES;
    }

    public boolean isLocked() {
        return BitUtils.isBitSet(flags, 1);
    }

    public StatusFlags(byte b) {
        this.flags = b;
    }

    public enum Rf3State {
        RF3_OFF,
        RF3_INI,
        RF3_LINK,
        RF3_LOST
    }

    public enum Distance {
        NEAR,
        REMOTE
    }

    public enum MessageStatus {
        NO_MESSAGES,
        WITH_MESSAGES
    }
}
