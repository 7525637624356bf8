// Stand-in for the check box menu item element of the org.colos.ejs.library simulation library,
// which no reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

/**
 * A menu item ticked while its boolean variable is true; ticking it sets the variable.
 */
public class ControlCheckBoxMenuItem extends ControlSwingElement {
  public ControlCheckBoxMenuItem() {
    super(new JCheckBoxMenuItem());
    JCheckBoxMenuItem item = (JCheckBoxMenuItem) component;
    item.addActionListener(event -> changed(item.isSelected()));
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) {
      ((JCheckBoxMenuItem) component).setSelected(toBoolean(value));
    } else {
      super.apply(property, value);
    }
  }
}
