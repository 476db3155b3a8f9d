/*
 * Supplies property-sheet support for accounts: when asked for an IPropertySource, it wraps the
 * object in a PropertySourceAdapter with an editable name and a choice of account type. Any other
 * adapter type yields null.
 */
package net.sourceforge.welrolio.money.ui;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.ui.properties.ComboBoxProperty;
import net.sourceforge.welrolio.core.ui.properties.PropertySourceAdapter;
import net.sourceforge.welrolio.core.ui.properties.TextProperty;
import net.sourceforge.welrolio.money.core.AccountType;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class AccountAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType == IPropertySource.class) {
			PropertySourceAdapter adapter = new PropertySourceAdapter(
					(ISpaceObject) adaptableObject);

			// The combo offers every AccountType constant, in the order values() returns them,
			// which is their declaration order.
			List<AccountType> typeList = new ArrayList<AccountType>();
			for (AccountType type : AccountType.values()) {
				typeList.add(type);
			}
			adapter.putProperty(new TextProperty("name", "Name")); //$NON-NLS-1$ //$NON-NLS-2$
			adapter.putProperty(new ComboBoxProperty("accountType", "Type", //$NON-NLS-1$ //$NON-NLS-2$
					typeList));

			return adapter;
		}
		// Only IPropertySource is advertised by getAdapterList, so other requests get no adapter.
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
