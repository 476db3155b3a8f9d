/*
 * OSGi plug-in singleton for the money model. The constructor stores the instance that getDefault
 * returns, and stop clears it, so getDefault returns null after stop. It registers persistence
 * converters under "transaction" and "account". createTransaction adds the new transaction to the
 * plug-in's space, while createAccount returns an account without adding it.
 */
package net.sourceforge.welrolio.money.core;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.plugin.SpaceProviderPlugin;
import net.sourceforge.welrolio.money.core.internal.io.AccountConverter;
import net.sourceforge.welrolio.money.core.internal.io.TransactionConverter;

import org.osgi.framework.BundleContext;

/**
 * The plug-in singleton class.
 */
public class MoneyCorePlugin extends SpaceProviderPlugin {

	/** Internal name of the money plugin */
	public static final String PLUGIN_NAME = "net.sourceforge.welrolio.money.core";

	public static final String PLUGIN_PREFIX = PLUGIN_NAME + ".";

	/** The one and only instance of this plugin singleton */
	private static MoneyCorePlugin plugin;

	public MoneyCorePlugin() {
		// Hands the base class the plug-in name followed by "xml".
		super(PLUGIN_PREFIX + "xml");
		plugin = this;
	}

	public IAccount createAccount() {
		return AccountFactory.createAccount();
	}

	public ITransaction createTransaction() {
		ITransaction transaction = TransactionFactory.createTransaction();
		// The transaction joins the space at once; accounts made through createAccount must be
		// added by the caller.
		getSpace().add(transaction);
		return transaction;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	public static MoneyCorePlugin getDefault() {
		return plugin;
	}

	@Override
	protected void addConverters(Persistence persistence) {
		persistence.putConverter("transaction", new TransactionConverter());
		persistence.putConverter("account", new AccountConverter());
	}
}
