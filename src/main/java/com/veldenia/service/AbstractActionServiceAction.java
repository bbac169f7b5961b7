/*
 * Base for actions that keep a typed reference to their owning service and share its logger.
 */
package com.veldenia.service;

import org.slf4j.Logger;

public abstract class AbstractActionServiceAction<T extends ActionService> implements ActionService.Action {

    protected Logger _logger;
    protected T _parentService;

    public AbstractActionServiceAction(T service) {
        _parentService = service;
        _logger = service.getLogger();
    }
}
