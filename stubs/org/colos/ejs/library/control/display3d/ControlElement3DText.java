// Stand-in for the 3D element of a text in the org.colos.ejs.library simulation library, which no
// reachable registry serves: it holds the values set on it and draws nothing.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementText;

public class ControlElement3DText extends ControlElement3D implements ElementText {
}
