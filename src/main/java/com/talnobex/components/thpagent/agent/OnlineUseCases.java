package com.talnobex.components.thpagent.agent;

/**
 * The requests that the agent sends to the TAM server.
 */
enum OnlineUseCases {
    ENROLLMENT,
    ENROLLMENT_AND_DECRYPTION_KEY,
    PERSONALIZATION,
    DECRYPTION_KEY,
    RECORD_ACTIVATION,
    GET_AUTHTOKEN
}
