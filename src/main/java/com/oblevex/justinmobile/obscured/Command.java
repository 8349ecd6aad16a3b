package com.oblevex.justinmobile.obscured;

/** A command a reader task sends to the reader. */
public class Command {
}
