/*
 * Gives transactions a property-sheet source. Date, source account, target account, amount and
 * description are each bound to a property key on the wrapped transaction. Requests for any other
 * adapter type return null.
 */
package net.sourceforge.welrolio.money.ui;

import java.text.DateFormat;
import java.util.List;

import net.sourceforge.welrolio.core.ui.properties.ComboBoxProperty;
import net.sourceforge.welrolio.core.ui.properties.DateProperty;
import net.sourceforge.welrolio.core.ui.properties.IntegerProperty;
import net.sourceforge.welrolio.core.ui.properties.PropertySourceAdapter;
import net.sourceforge.welrolio.core.ui.properties.TextProperty;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class TransactionAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IPropertySource.class) {
			PropertySourceAdapter adapter = new PropertySourceAdapter((ITransaction) adaptableObject);

			// The account choices are read from the space when the adapter is built, so accounts
			// added later appear only in adapters created afterwards. The same list serves both
			// From and To.
			List<IAccount> accounts = MoneyCorePlugin.getDefault().getSpace().getObjects(IAccount.class);
			// Dates use the default date style of the default locale.
			DateFormat formatter = DateFormat.getDateInstance();
			
			adapter.putProperty(new DateProperty("date", "Date", formatter));
			adapter.putProperty(new ComboBoxProperty("from", "From", accounts));
			adapter.putProperty(new ComboBoxProperty("to", "To", accounts));
			adapter.putProperty(new IntegerProperty("amount", "Amount"));
			adapter.putProperty(new TextProperty("description", "Description"));
			
			return adapter;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
