package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The data a screen is started with, kept in its arguments and saved state.
 */
@Keep
public class BaseFragmentData implements Serializable {
    private static final long serialVersionUID = 42;
}
