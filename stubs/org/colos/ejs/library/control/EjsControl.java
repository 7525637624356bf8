// Stand-in for the control class of the org.colos.ejs.library simulation library, which no
// reachable registry serves: the members that the view and the stand-in call, nothing more.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a view's variables and elements, binds the one to the other and runs action strings
 * such as "apply(\"alt\")" or "_model._onExit()" by reflection.
 */
public class EjsControl {
  private final Object target;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /**
   * The target takes every action string that names no target. The stand-in has no dialogs, so
   * the name and the owner frame are not used.
   */
  public EjsControl(Object target, String name, Frame frame) {
    this.target = target;
  }

  public void addTarget(String name, Object object) {
    targets.put(name, object);
  }

  /** The stand-in has nothing to prepare before the elements are added. */
  public void initialize() {
  }

  /** The stand-in loads no resources, so the codebase is not used. */
  public void setUserCodebase(URL codebase) {
  }

  /** The stand-in has no popup menus to add entries to. */
  public void addElementsMenuEntries() {
  }

  /** While false, a user change of a control reaches neither the listeners nor the second action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Runs the action after every user change of the variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  /** Sends the model's values to the view; the view overrides it. */
  public void propagateValues() {
  }

  /** Sends the model's values to the view and works out every computed property again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.refresh();
    }
  }

  /** Lets frames that wait for a reset show themselves, then updates. */
  public void reset() {
    for (ControlElement element : elements.values()) {
      element.reset();
    }
    update();
  }

  /** Lets go of every window of the view. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) {
        ((Window) element.getObject()).dispose();
      }
    }
  }

  public void setValue(String name, boolean value) {
    setValue(name, (Object) value);
  }

  public void setValue(String name, double value) {
    setValue(name, (Object) value);
  }

  /** Stores the value and hands it to every element property bound to the variable. */
  public void setValue(String name, Object value) {
    variables.put(name, value);
    for (ControlElement element : elements.values()) {
      element.variableChanged(name, value);
    }
  }

  public double getDouble(String name) {
    return ((Number) variables.get(name)).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) variables.get(name);
  }

  public Object getObject(String name) {
    return variables.get(name);
  }

  boolean hasVariable(String name) {
    return variables.containsKey(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** A control changed by the user: stores its variable, then runs its listeners and second action. */
  void userChanged(ControlElement source, Object value) {
    String variable = source.bindings.get("variable");
    setValue(variable, value);
    if (!updateSimulation) {
      return;
    }
    for (String action : listeners.getOrDefault(variable, List.of())) {
      invoke(action);
    }
    Object secondAction = source.getValue("_ejs_SecondAction_");
    if (secondAction != null) {
      invoke(secondAction.toString());
    }
  }

  /** Runs "method()" or "method(\"argument\")", optionally after a target name and a dot. */
  public Object invoke(String action) {
    int open = action.indexOf('(');
    int dot = action.lastIndexOf('.', open);
    Object object = dot < 0 ? target : targets.get(action.substring(0, dot));
    String method = action.substring(dot + 1, open);
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) {
        return object.getClass().getMethod(method).invoke(object);
      }
      return object.getClass().getMethod(method, String.class)
          .invoke(object, argument.substring(1, argument.length() - 1));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + action, exc);
    }
  }
}
