// Stand-in for the frame element of the org.colos.ejs.library simulation library, which no
// reachable registry serves: the properties that the view sets on its frames.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A window. With waitForReset it stays hidden until the first reset; closing it runs onExit, and
 * with exit true the program then ends.
 */
public class ControlFrame extends ControlSwingElement {
  private final JFrame frame;
  private boolean wasReset;

  public ControlFrame() {
    super(new JFrame());
    frame = (JFrame) component;
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        Object onExit = getValue("onExit");
        if (onExit != null) {
          control.invoke(onExit.toString());
        }
        if (toBoolean(getValue("exit"))) {
          System.exit(0);
        }
      }
    });
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(value.toString());
        break;
      case "visible":
      case "waitForReset":
        frame.setVisible(toBoolean(getValue("visible")) && (wasReset || !toBoolean(getValue("waitForReset"))));
        break;
      case "location":
        int[] location = numbers(value);
        frame.setLocation(location[0], location[1]);
        break;
      case "size":
        int[] size = numbers(value);
        frame.setSize(size[0], size[1]);
        break;
      default:
        super.apply(property, value);
    }
  }

  @Override
  protected void reset() {
    wasReset = true;
    apply("visible", getValue("visible"));
  }
}
