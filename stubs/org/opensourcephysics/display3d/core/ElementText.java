// Stand-in for the org.opensourcephysics.display3d.core interface of a 3D text, which no reachable
// registry serves: the view only declares fields of this type, so it has no members.
package org.opensourcephysics.display3d.core;

public interface ElementText {
}
