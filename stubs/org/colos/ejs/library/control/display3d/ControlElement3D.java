// Stand-in for the 3D element base of the org.colos.ejs.library simulation library, which no
// reachable registry serves. No 3D renderer is rebuilt: nothing is drawn.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;

/**
 * A 3D element that only holds the values set on it (position, size, visibility, colours,
 * transformation); it is its own 3D object.
 */
public abstract class ControlElement3D extends ControlElement {
  @Override
  public Object getObject() {
    return this;
  }
}
