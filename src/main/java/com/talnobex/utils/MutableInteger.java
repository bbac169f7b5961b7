package com.talnobex.utils;

/**
 * An int that a call can write back, as an out-parameter.
 */
public class MutableInteger {

    public int value;

    public MutableInteger(int value) {
        this.value = value;
    }
}
