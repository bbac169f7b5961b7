package com.talnobex.teec4java;

/**
 * One of the four parameters of an invoked command.
 */
public abstract class Parameter {
}
