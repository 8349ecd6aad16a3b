package com.oblevex.justinmobile.obscured;

/** Part of what an SdkException tells about an error. */
public interface ErrorDetails {
}
