/*
 * Labels accounts in a viewer. Cash accounts get their current balance appended, worked out on
 * each call by passing every transaction in the space through a sum calculator filtered to that
 * account.
 */
package net.sourceforge.welrolio.money.ui;

import java.util.List;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.util.EqualsFilter;
import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.AccountType;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.calculator.ICalculator;
import net.sourceforge.welrolio.money.core.calculator.SumCalculator;
import net.sourceforge.welrolio.money.core.formatter.CentsToEuroFormatter;
import net.sourceforge.welrolio.money.core.formatter.IIntegerFormatter;

import org.eclipse.jface.viewers.LabelProvider;

public class AccountLabelProvider extends LabelProvider {

    private IIntegerFormatter formatter = new CentsToEuroFormatter();    
    private ICalculator calculator = new SumCalculator();        
    /**
     * Space whose transactions are read for balances; set once by the constructor.
     */
    private ISpace space;

    public AccountLabelProvider(ISpace space) {
        this.space = space;
    }
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
     */
    @Override
    public String getText(Object element) {
        IAccount account = (IAccount)element;
        // Only CASH accounts show a balance. Other types keep the plain LabelProvider text, which
        // is the element's toString.
        if(account.getAccountType() == AccountType.CASH) {
            int amount = getCurrentAmount(account);
            return super.getText(element) + " (" + formatter.format(amount) + ")";
        }
    	return super.getText(element);
    }
    
    public int getCurrentAmount(IAccount account) {
        // Each call fetches all transactions anew, so the balance reflects the space at the moment
        // of labelling, and refreshing the viewer recomputes it.
        List<ITransaction> transactions = space.getObjects(ITransaction.class);
        IFilter<IAccount> accountFilter = new EqualsFilter<IAccount>(account); 
        return calculator.calculate(transactions, accountFilter);
    }
}
