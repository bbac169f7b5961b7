package com.talnobex.components.thpagent.api.tamanager;

import java.util.List;
import java.util.Map;

/**
 * Supplies the payloads of a lifecycle operation (commands, definitions, keys) by their id. A null
 * list means that this implementation has no answer, so that the next one is asked.
 */
public interface TAManager {

    List<byte[]> getPayload(String payloadType, Map<String, String> context) throws Exception;
}
