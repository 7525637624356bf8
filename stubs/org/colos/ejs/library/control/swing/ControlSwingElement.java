// Stand-in for the Swing element base of the org.colos.ejs.library simulation library, which no
// reachable registry serves: the properties that the view sets on its Swing elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element whose object is a Swing component: size, background, layout, tooltip and text.
 */
public abstract class ControlSwingElement extends ControlElement {
  protected final Component component;

  protected ControlSwingElement(Component component) {
    this.component = component;
  }

  @Override
  public Object getObject() {
    return component;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "size":
        int[] size = numbers(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "background":
        component.setBackground(color(value.toString()));
        break;
      case "layout":
        ((Container) component).setLayout(layout(value.toString()));
        break;
      case "tooltip":
        ((JComponent) component).setToolTipText(value.toString());
        break;
      case "text":
        if (component instanceof JLabel) {
          ((JLabel) component).setText(value.toString());
        } else {
          ((AbstractButton) component).setText(value.toString());
        }
        break;
      default:
        super.apply(property, value);
    }
  }

  /** The numbers of "w,h", "x,y" or "r,g,b,a". */
  protected static int[] numbers(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(number -> Integer.parseInt(number.trim())).toArray();
  }

  /** "r,g,b" or "r,g,b,a", else the name of a constant of java.awt.Color. */
  private static Color color(String value) {
    if (value.contains(",")) {
      int[] rgba = numbers(value);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(value).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }

  /** "border", or "GRID:rows,columns,hgap,vgap". */
  private static LayoutManager layout(String value) {
    if (value.startsWith("GRID:")) {
      int[] grid = numbers(value.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }
}
