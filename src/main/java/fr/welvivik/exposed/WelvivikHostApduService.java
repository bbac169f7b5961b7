/*
 * Final subclass that exposes HceService's behavior unchanged under this class.
 */
package fr.welvivik.exposed;

import app.hce.HceService;

public final class WelvivikHostApduService extends HceService {}
