/*
 * Final subclass that exposes WalletService's behavior with no changes.
 */
package fr.welvivik.exposed;

import app.wallet.WalletService;

public final class WelvivikQuickAccessWalletService
  extends WalletService
{
}
