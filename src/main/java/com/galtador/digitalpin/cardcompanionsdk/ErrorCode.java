package com.galtador.digitalpin.cardcompanionsdk;

/** An error of the card companion SDK that carries the code it is reported under. */
public interface ErrorCode {
    String ExecutionResponse();
}
