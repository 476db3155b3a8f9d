package net.sourceforge.welrolio.core.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Map;

import net.sourceforge.welrolio.core.space.ISpaceObject;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * Shows one space object; text widgets are bound to its properties in both directions.
 */
public abstract class SpaceObjectView<T extends ISpaceObject> extends ViewPart {

	private T model;

	private final Map<String, Text> components = new HashMap<String, Text>();

	private final PropertyChangeListener modelListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent evt) {
			// Only properties bound with addProperty are shown. A disposed widget is skipped
			// because the model can still fire after the view's widgets are gone.
			Text text = components.get(evt.getPropertyName());
			if (text != null && !text.isDisposed()) {
				showValue(text, evt.getNewValue());
			}
		}
	};

	/**
	 * The title shown for the current model.
	 */
	protected abstract String getComponentTitle();

	/**
	 * Binds the text widget to the property of the model.
	 */
	protected void addProperty(Text text, final String propertyName) {
		components.put(propertyName, text);
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Before setModel is called, edits stay in the widget only.
				if (model != null) {
					model.setValue(propertyName, ((Text) e.widget).getText());
				}
			}
		});
	}

	/**
	 * Returns null for a property name never passed to addProperty.
	 */
	public Text getPropertyComponent(String propertyName) {
		return components.get(propertyName);
	}

	public T getModel() {
		return model;
	}

	/**
	 * model must not be null. The previous model is detached first, so it no longer writes into
	 * these widgets.
	 */
	public void setModel(T model) {
		if (this.model != null) {
			this.model.removePropertyChangeListener(modelListener);
		}
		this.model = model;
		model.addPropertyChangeListener(modelListener);
		for (Map.Entry<String, Text> e : components.entrySet()) {
			showValue(e.getValue(), model.getValue(e.getKey()));
		}
		setPartName(getComponentTitle());
	}

	private void showValue(Text text, Object value) {
		String string = value == null ? "" : value.toString();
		// unchanged text is not set again, so typing keeps the cursor
		if (!string.equals(text.getText())) {
			text.setText(string);
		}
	}

	@Override
	public void dispose() {
		if (model != null) {
			model.removePropertyChangeListener(modelListener);
		}
		super.dispose();
	}
}
