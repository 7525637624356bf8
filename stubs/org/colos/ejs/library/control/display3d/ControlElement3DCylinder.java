// Stand-in for the 3D element of a cylinder in the org.colos.ejs.library simulation library, which no
// reachable registry serves: it holds the values set on it and draws nothing.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement3D implements ElementCylinder {
}
