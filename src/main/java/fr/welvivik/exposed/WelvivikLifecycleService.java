/*
 * Final subclass that adds nothing to MessageFormatter.ErrorFormatter.
 */
package fr.welvivik.exposed;

import app.job.MessageFormatter;

public final class WelvivikLifecycleService
  extends MessageFormatter.ErrorFormatter
{}
