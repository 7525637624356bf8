// Stand-in for the menu bar element of the org.colos.ejs.library simulation library, which no
// reachable registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlSwingElement {
  public ControlMenuBar() {
    super(new JMenuBar());
  }
}
