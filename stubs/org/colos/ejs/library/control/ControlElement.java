// Stand-in for the element base class of the org.colos.ejs.library simulation library, which no
// reachable registry serves: the members that the view and the stand-in call, nothing more.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

/**
 * One element of a view. A property's value is a computed "%target.method()%", a variable (the
 * "variable" property, or the name of a stored variable), or else a constant string.
 */
public abstract class ControlElement {
  protected EjsControl control;
  /** Bound properties: the variable name or the "%...%" expression of each. */
  final Map<String, String> bindings = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private boolean applying;

  /** The Swing component or 3D element. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (value.startsWith("%")) {
      bindings.put(property, value);
      compute(property, value);
    } else if ("variable".equals(property) || control.hasVariable(value)) {
      bindings.put(property, value);
      set(property, control.getObject(value));
    } else {
      set(property, value);
    }
    return this;
  }

  /** The current value of a property: a constant as given, else the bound or computed value. */
  public Object getValue(String property) {
    return values.get(property);
  }

  /** Lets the element do what a reset asks of it; most have nothing to do. */
  protected void reset() {
  }

  /** The element shows a new value of a property; the base puts Swing components in their parent. */
  protected void apply(String property, Object value) {
    if ("parent".equals(property) && getObject() instanceof Component) {
      Container parent = (Container) control.getElement(value.toString()).getObject();
      String position = (String) values.get("position");
      if (position == null) {
        parent.add((Component) getObject());
      } else {
        parent.add((Component) getObject(), Character.toUpperCase(position.charAt(0)) + position.substring(1));
      }
    }
  }

  /** The user changed the element's value: its variable follows, unless the change is the view's own. */
  protected void changed(Object value) {
    if (!applying) {
      control.userChanged(this, value);
    }
  }

  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (binding.getValue().startsWith("%")) {
        compute(binding.getKey(), binding.getValue());
      }
    }
  }

  /** Sets the property to the result of its "%target.method()%" expression. */
  private void compute(String property, String expression) {
    set(property, control.invoke(expression.substring(1, expression.length() - 1)));
  }

  void variableChanged(String name, Object value) {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      if (binding.getValue().equals(name)) {
        set(binding.getKey(), value);
      }
    }
  }

  private void set(String property, Object value) {
    values.put(property, value);
    applying = true;
    try {
      apply(property, value);
    } finally {
      applying = false;
    }
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }
}
