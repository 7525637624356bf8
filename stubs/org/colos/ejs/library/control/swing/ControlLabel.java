// Stand-in for the label element of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  public ControlLabel() {
    super(new JLabel());
  }

  @Override
  protected void apply(String property, Object value) {
    if ("alignment".equals(property)) {
      ((JLabel) component).setHorizontalAlignment("RIGHT".equals(value) ? SwingConstants.RIGHT
          : "CENTER".equals(value) ? SwingConstants.CENTER : SwingConstants.LEFT);
    } else {
      super.apply(property, value);
    }
  }
}
