// Stand-in for the 3D drawing panel element of the org.colos.ejs.library simulation library, which
// no reachable registry serves. No 3D renderer is rebuilt: it is a plain Swing panel with its
// background, and its camera and range properties are only kept.
package org.colos.ejs.library.control.display3d;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlSwingElement {
  public ControlDrawingPanel3D() {
    super(new Panel());
  }

  private static class Panel extends JPanel implements DrawingPanel3D {
  }
}
