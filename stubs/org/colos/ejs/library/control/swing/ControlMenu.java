// Stand-in for the menu element of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;

public class ControlMenu extends ControlSwingElement {
  public ControlMenu() {
    super(new JMenu());
  }
}
