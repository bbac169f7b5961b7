/*
 * Checked exception for validation failures, created with or without a message.
 */
package com.sylatix.biometrics;

public class ValidationException extends Exception {
    public ValidationException(){
        super();
    }

    public ValidationException(String message){
        super(message);
    }
}
