package fr.welvivik.exposed;

import app.unlock.ScreenUnlockBase;

/**
 * Final subclass that adds nothing to ScreenUnlockBase's behavior.
 */
public final class WelvivikCompatScreenUnlockReceiver extends ScreenUnlockBase {}
