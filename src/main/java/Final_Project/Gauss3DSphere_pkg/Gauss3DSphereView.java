/*
 * Builds the Swing and 3D interface of an EJS simulation of a charged sphere with a second,
 * adjustable sphere around it, and keeps that interface in step with the model. The constructor
 * resets the model, builds every element on the Swing event thread, and then registers an apply
 * listener for each of 30 named model variables. propagateValues copies model fields into those
 * named view values, and read(String) copies one named value back into the model. Each variable
 * has a boolean flag that gates propagation. blockVariable clears a flag, and read or reset sets
 * it again, so a blocked variable is not overwritten by its model value until then.
 */
package Final_Project.Gauss3DSphere_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class contains the elements of the view of the simulation.
 * It creates the view elements once, copies values between the view and the model
 * and restores the element properties on reset.
 */
 class Gauss3DSphereView extends EjsControl implements View {

  /**
   * Owning simulation. It supplies the play and pause state, translates the strings through
   * translateString, and is registered as the "_simulation" target for action strings.
   */
  private Gauss3DSphereSimulation _simulation;
  /**
   * Model taken from the simulation and cast to Gauss3DSphere. Every variable read or propagated
   * here is a public field of this object, and the constructor stores this view in its _view
   * field.
   */
  private Gauss3DSphere _model;

  // Variable declarations
  public Component MainWindow;
  /**
   * Panel on the east of MainWindow with a vertical box layout, holding the flux plot above the
   * field plot.
   */
  public JPanel RightPanel;
  /**
   * Plot of Flux against r with both axes autoscaled; its one child is trace.
   */
  public PlottingPanel2D Flux_v__Radius;
  /**
   * Blue connected line, stroke 2, of the points (r, Flux), with "norepeat" set.
   */
  public InteractiveTrace trace;
  /**
   * Plot of E against r on the south of RightPanel, autoscaled like the flux plot; its one child
   * is trace2.
   */
  public PlottingPanel2D Electric_Field_v__Radius;
  /**
   * Blue connected line of the points (r, E), set up the same way as trace.
   */
  public InteractiveTrace trace2;
  /**
   * Row with a left-aligned flow layout on the south of MainWindow. It holds play, step, reset,
   * the E label and field, the Flux label and field, and helpButton, left to right in the order
   * they are added.
   */
  public JPanel ButtonsPanel;
  /**
   * Calls _model._method_for_play_action(); step and reset likewise call their own _model methods.
   * Reset is drawn as bold 16-point red text on black.
   */
  public JButton play;
  public JButton step;
  public JButton reset;
  /**
   * Label registered under the element name "E", the same string as the model variable E that
   * field shows. getElement("E") in reset returns this label.
   */
  public JLabel E;
  /**
   * Parsed number field whose "variable" property is E, so it displays the model's E beside the
   * label.
   */
  public JTextField field;
  /**
   * Label registered under the element name "Flux", sharing that string with the model variable
   * that field2 shows.
   */
  public JLabel Flux;
  public JTextField field2;
  /**
   * Shows helpLabel and opens or hides helpBox through _model._method_for_helpButton_action().
   */
  public JButton helpButton;
  /**
   * 3D panel in the centre of MainWindow whose box runs from -1 to 1 on x, y and z. The largest
   * slider radius, 1.0, therefore just reaches the box edges.
   */
  public DrawingPanel3D drawingPanel3D;
  /**
   * Unfilled sphere centred at the origin whose radius is bound to r, the value set by the slider
   * labelled Radius of Gaussian Surface.
   */
  public ElementSphere sphere3D;
  /**
   * n red arrows that start at (0, posy[i], posz[i]) and extend by (0, y[i], z[i]). For example,
   * posy[i]=0.3, posz[i]=0, y[i]=0.2 and z[i]=0 give an arrow from y=0.3 to y=0.5. A model method
   * decides whether the set is shown.
   */
  public Group arrowSet3D;
  /**
   * Unfilled sphere at the origin whose radius is bound to R, the Sphere_radius slider. Its
   * outline colour is bound to the model variable colorball.
   */
  public ElementSphere sphere3D2;
  /**
   * n blue arrows that start at (0, y[i], z[i]) and extend by (0, negy[i], negz[i]), with
   * visibility decided by a model method.
   */
  public Group arrowSet3D2;
  /**
   * n red arrows from the origin with extent (0, posy[i], posz[i]). Each tip therefore lands on
   * the start point of the matching arrowSet3D and arrowSet3D4 arrow.
   */
  public Group arrowSet3D3;
  /**
   * Starts on the sphere's surface at (0, posy, posz) with size (0, negyin, negzin), so each arrow
   * ends at the centre, as arrowSet3D3 runs from the centre to the same points.
   */
  public Group arrowSet3D4;
  /**
   * Panel on the north of MainWindow with a border layout: charge_density in the centre,
   * gaussian_radius to the north and Sphere_radius to the south.
   */
  public JPanel sliders;
  /**
   * Slider bound to rho, running from -19 to 19 with value 10 set on creation and again on reset.
   */
  public JSliderDouble charge_density;
  /**
   * Slider bound to r, running from 0.0 to 1.0 with value 0 set on creation and again on reset.
   */
  public JSliderDouble gaussian_radius;
  /**
   * Slider bound to R, running from 0.3 to 0.6. Neither createControl nor reset gives it a value
   * property, so its position comes only from R.
   */
  public JSliderDouble Sphere_radius;
  /**
   * Separate frame whose visibility is bound to helpFlag and whose closing calls
   * _model._method_for_helpBox_onClosing(). Its "grid:0,1" layout stacks the six text lines in one
   * column.
   */
  public Component helpBox;
  /**
   * line2 through line7 are read-only bold 16-point Dialog text fields inside helpBox, each
   * holding one fixed help sentence.
   */
  public JTextField line2;
  public JTextField line2a;
  public JTextField line3;
  public JTextField line5;
  public JTextField line6;
  public JTextField line7;

  // Flags telling whether the model value of each variable may be propagated to the view
  private boolean __r_canBeChanged__ = true, __R_canBeChanged__ = true, __k_canBeChanged__ = true, __permitivity_canBeChanged__ = true, 
                  __dr_canBeChanged__ = true, __rho_canBeChanged__ = true, __q_canBeChanged__ = true, __qenc_canBeChanged__ = true, 
                  __posflag_canBeChanged__ = true, __n_canBeChanged__=true, __a_canBeChanged__=true, __Theta_canBeChanged__ = true, 
                  __y_canBeChanged__ = true, __z_canBeChanged__=true, __posy_canBeChanged__=true, __posz_canBeChanged__ = true, __negy_canBeChanged__ = true, 
                  __negz_canBeChanged__ = true, __posyin_canBeChanged__ = true,__poszin_canBeChanged__ = true, __negyin_canBeChanged__ = true, __negzin_canBeChanged__ = true, 
                  __E_canBeChanged__ = true,  __Flux_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __helpFlag_canBeChanged__ = true, 
                  __redness_canBeChanged__ = true, __greenness_canBeChanged__ = true, __blueness_canBeChanged__ = true, __colorball_canBeChanged__ = true;

  /**
   * Builds the view in a fixed order: model reset, then element creation, then two updates, then
   * the listeners. The last step runs with simulation updates switched back on.
   */
  public Gauss3DSphereView(Gauss3DSphereSimulation simulation, String _name, Frame _frame) {
    super(simulation, _name, _frame);
    _simulation = simulation;
    // The cast requires the simulation's model to be a Gauss3DSphere; any other type throws
    // ClassCastException here.
    _model = (Gauss3DSphere) _simulation.getModel();
    // The model gets its back-reference to this view before any element exists.
    _model._view = this;
    // Registering the two targets under these names lets the action strings in createControl, such
    // as "_model._onExit()" and "_model._method_for_play_action()", refer to these objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before the elements are built, so the values pushed into them later come
    // from a freshly reset model.
    _model._resetModel();

    initialize();
    // Simulation updates stay off while the elements are created and filled. They are switched
    // back on only after the second update() below.
    setUpdateSimulation(false);
    try {
      // When the jnlp.codebase system property is unset, getProperty returns null and the URL
      // constructor throws. The empty catch then leaves the codebase as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _e) {
    }
    update();
    // Swing components belong on the event dispatch thread. From any other thread, invokeAndWait
    // blocks until createControl has finished, so the element fields are set before the following
    // lines run.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException e) {
        // If createControl throws, the stack trace is printed and construction goes on with
        // whatever elements were added before the failure.
        e.printStackTrace();
      } catch (java.lang.InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Menu entries for the elements are added only once createControl has registered them all.
    addElementsMenuEntries();
    // This second update runs after the elements exist, so the model values reach them while
    // simulation updates are still off.
    update();
    setUpdateSimulation(true);
    // Each of the 30 model variables gets the action apply("name"). The names and their order
    // match the flag declaration, read, propagateValues, blockVariable and reset. A new variable
    // needs an entry in all six places.
    addListener("r", "apply(\"r\")");
    addListener("R", "apply(\"R\")");
    addListener("k", "apply(\"k\")");
    addListener("permitivity", "apply(\"permitivity\")");
    addListener("dr", "apply(\"dr\")");
    addListener("rho", "apply(\"rho\")");
    addListener("q", "apply(\"q\")");
    addListener("qenc", "apply(\"qenc\")");
    addListener("posflag", "apply(\"posflag\")");
    addListener("n", "apply(\"n\")");
    addListener("a", "apply(\"a\")");
    addListener("Theta", "apply(\"Theta\")");
    addListener("y", "apply(\"y\")");
    addListener("z", "apply(\"z\")");
    addListener("posy", "apply(\"posy\")");
    addListener("posz", "apply(\"posz\")");
    addListener("negy", "apply(\"negy\")");
    addListener("negz", "apply(\"negz\")");
    addListener("posyin", "apply(\"posyin\")");
    addListener("poszin", "apply(\"poszin\")");
    addListener("negyin", "apply(\"negyin\")");
    addListener("negzin", "apply(\"negzin\")");
    addListener("E", "apply(\"E\")");
    addListener("Flux", "apply(\"Flux\")");
    addListener("helpLabel", "apply(\"helpLabel\")");
    addListener("helpFlag", "apply(\"helpFlag\")");
    addListener("redness", "apply(\"redness\")");
    addListener("greenness", "apply(\"greenness\")");
    addListener("blueness", "apply(\"blueness\")");
    addListener("colorball", "apply(\"colorball\")");
  }

  /**
   * Does nothing; values are read one variable at a time by read(String).
   */
  public void read() {}

  /**
   * Copies the value of the named variable from the view into the model. 
   * Be careful with the format of data depending of the format of where the data is displayed
   */
  public void read(String _vname) {
    // The branches are independent ifs, not else-ifs, so every name is compared. The names are
    // distinct, so at most one branch runs and an unknown name changes nothing. Each branch also
    // sets its flag back to true, undoing blockVariable for that variable.
    if ("r".equals(_vname)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("R".equals(_vname)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if ("k".equals(_vname)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("permitivity".equals(_vname)) {
      _model.permitivity = getDouble("permitivity");
      __permitivity_canBeChanged__ = true;
    }
    if ("dr".equals(_vname)) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if ("rho".equals(_vname)) {
      _model.rho = getDouble("rho");
      __rho_canBeChanged__ = true;
    }
    if ("q".equals(_vname)) {
      _model.q = getDouble("q");
      __q_canBeChanged__ = true;
    }
    if ("qenc".equals(_vname)) {
      _model.qenc = getDouble("qenc");
      __qenc_canBeChanged__ = true;
    }
    if ("posflag".equals(_vname)) {
      // posflag is boolean and read with getBoolean, as helpFlag is further down.
      _model.posflag = getBoolean("posflag");
      __posflag_canBeChanged__ = true;
    }
    if ("n".equals(_vname)) {
      // n and a are ints. The arrow sets use n as their element count, so a new value here changes
      // how many arrows each set draws.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("a".equals(_vname)) {
      _model.a = getInt("a");
      __a_canBeChanged__ = true;
    }
    if ("Theta".equals(_vname)) {
      _model.Theta = getDouble("Theta");
      __Theta_canBeChanged__ = true;
    }
    if ("y".equals(_vname)) {
      // Array branches copy element by element into the model's existing array instead of
      // replacing it, so the model keeps the same array object. The copy count is the smaller of
      // the two lengths. With a 12-element view array and a 10-element model array, 10 values are
      // copied and 2 dropped. With an 8-element view array, model entries 8 and 9 keep their old
      // values.
      double[] yy = ((double[]) getValue("y").getObject());
      int ysize = yy.length;
      if (ysize>_model.y.length) ysize=_model.y.length;
      for (int i = 0; i < ysize; i++) {
        _model.y[i] = yy[i];
      }
      __y_canBeChanged__ = true;
    }
    if ("z".equals(_vname)) {
      // z and the six arrays posy, posz, negy, negz, posyin and poszin follow, using the same
      // clamped copy.
      double[] zz = ((double[]) getValue("z").getObject());
      int zsize = zz.length;
      if (zsize>_model.z.length) zsize=_model.z.length;
      for (int i = 0; i < zsize; i++) {
        _model.z[i] = zz[i];
      }
      __z_canBeChanged__ = true;
    }
    if ("posy".equals(_vname)) {
      double[] posyy = ((double[]) getValue("posy").getObject());
      int posysize = posyy.length;
      if (posysize>_model.posy.length) posysize=_model.posy.length;
      for (int i = 0; i < posysize; i++) {
        _model.posy[i] = posyy[i];
      }
      __posy_canBeChanged__ = true;
    }
    if ("posz".equals(_vname)) {
      double[] poszz = ((double[]) getValue("posz").getObject());
      int poszsize = poszz.length;
      if (poszsize>_model.posz.length) poszsize=_model.posz.length;
      for (int i = 0; i < poszsize; i++) {
        _model.posz[i] = poszz[i];
      }
      __posz_canBeChanged__ = true;
    }
    if ("negy".equals(_vname)) {
      double[] negyy = ((double[]) getValue("negy").getObject());
      int negysize = negyy.length;
      if (negysize>_model.negy.length) negysize=_model.negy.length;
      for (int i = 0; i < negysize; i++) {
        _model.negy[i] = negyy[i];
      }
      __negy_canBeChanged__ = true;
    }
    if ("negz".equals(_vname)) {
      double[] negzz = ((double[]) getValue("negz").getObject());
      int negzsize = negzz.length;
      if (negzsize>_model.negz.length) negzsize=_model.negz.length;
      for (int i = 0; i < negzsize; i++) {
      _model.negz[i] = negzz[i];
      }
      __negz_canBeChanged__ = true;
    }
    if ("posyin".equals(_vname)) {
      double[] posyinyin = ((double[]) getValue("posyin").getObject());
      int posyinsize = posyinyin.length;
      if (posyinsize>_model.posyin.length) posyinsize=_model.posyin.length;
      for (int i = 0; i < posyinsize; i++) {
      _model.posyin[i] = posyinyin[i];
      }
      __posyin_canBeChanged__ = true;
    }
    if ("poszin".equals(_vname)) {
      double[] poszinzin = ((double[]) getValue("poszin").getObject());
      int poszinsize = poszinzin.length;
      if (poszinsize>_model.poszin.length) poszinsize=_model.poszin.length;
      for (int i = 0; i < poszinsize; i++) {
      _model.poszin[i] = poszinzin[i];
      }
      __poszin_canBeChanged__ = true;
    }
    // negyin and negzin give the extent of the blue arrowSet3D4 arrows and are copied with the
    // same length rule.
    if ("negyin".equals(_vname)) {
      double[] negyinyin = ((double[]) getValue("negyin").getObject());
      int negyinsize = negyinyin.length;
      if (negyinsize>_model.negyin.length) negyinsize=_model.negyin.length;
      for (int i = 0; i < negyinsize; i++) {
        _model.negyin[i] = negyinyin[i];
      }
      __negyin_canBeChanged__ = true;
    }
    if ("negzin".equals(_vname)) {
      double[] negzinzin = ((double[]) getValue("negzin").getObject());
      int negzinsize = negzinzin.length;
      if (negzinsize>_model.negzin.length) negzinsize=_model.negzin.length;
      for (int i = 0; i < negzinsize; i++) {
        _model.negzin[i] = negzinzin[i];
      }
      __negzin_canBeChanged__ = true;
    }
    if ("E".equals(_vname)) {
      // E and Flux are the values that trace2 and trace plot against r.
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if ("Flux".equals(_vname)) {
      _model.Flux = getDouble("Flux");
      __Flux_canBeChanged__ = true;
    }
    if ("helpLabel".equals(_vname)) {
      // helpLabel is read as a String; it is the value the helpButton text is bound to.
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if ("helpFlag".equals(_vname)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if ("redness".equals(_vname)) {
      // The three colour components are read as ints with getInt.
      _model.redness = getInt("redness");
      __redness_canBeChanged__ = true;
    }
    if ("greenness".equals(_vname)) {
      _model.greenness = getInt("greenness");
      __greenness_canBeChanged__ = true;
    }
    if ("blueness".equals(_vname)) {
      _model.blueness = getInt("blueness");
      __blueness_canBeChanged__ = true;
    }
    if ("colorball".equals(_vname)) {
      // colorball is read with getObject and stored without a type check. It is bound to the
      // outline colour of sphere3D2.
      _model.colorball = getObject("colorball");
      __colorball_canBeChanged__ = true;
    }
  }

  /**
   * Updates the value to display. 
   * Be careful with the format of data depending of the format of where the Object is displayed
   */
  @Override
  public void propagateValues() {
    // The play and pause state is pushed on every call with no flag, so _isPlaying and _isPaused
    // follow the simulation each time.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is pushed only while its flag is true. After blockVariable("r"), for example,
    // new values of _model.r stay off the view until read("r") or reset sets the flag again.
    if (__r_canBeChanged__) {
      setValue("r", _model.r);
    }
    if (__R_canBeChanged__) {
      setValue("R", _model.R);
    }
    if (__k_canBeChanged__) {
      setValue("k", _model.k);
    }
    if (__permitivity_canBeChanged__) {
      setValue("permitivity", _model.permitivity);
    }
    if (__dr_canBeChanged__) {
      setValue("dr", _model.dr);
    }
    if (__rho_canBeChanged__) {
      setValue("rho", _model.rho);
    }
    if (__q_canBeChanged__) {
      setValue("q", _model.q);
    }
    if (__qenc_canBeChanged__) {
      setValue("qenc", _model.qenc);
    }
    if (__posflag_canBeChanged__) {
      setValue("posflag", _model.posflag);
    }
    if (__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if (__a_canBeChanged__) {
      setValue("a", _model.a);
    }
    if (__Theta_canBeChanged__) {
      setValue("Theta", _model.Theta);
    }
    // The array fields are passed to setValue in one call each, whatever their current length.
    if (__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if (__z_canBeChanged__) {
      setValue("z", _model.z);
    }
    if (__posy_canBeChanged__) {
      setValue("posy", _model.posy);
    }
    if (__posz_canBeChanged__) {
      setValue("posz", _model.posz);
    }
    if (__negy_canBeChanged__) {
      setValue("negy", _model.negy);
    }
    if (__negz_canBeChanged__) {
      setValue("negz", _model.negz);
    }
    if (__posyin_canBeChanged__) {
      setValue("posyin", _model.posyin);
    }
    if (__poszin_canBeChanged__) {
      setValue("poszin", _model.poszin);
    }
    if (__negyin_canBeChanged__) {
      setValue("negyin", _model.negyin);
    }
    if (__negzin_canBeChanged__) {
      setValue("negzin", _model.negzin);
    }
    if (__E_canBeChanged__) {
      setValue("E", _model.E);
    }
    if (__Flux_canBeChanged__) {
      setValue("Flux", _model.Flux);
    }
    if (__helpLabel_canBeChanged__) {
      setValue("helpLabel", _model.helpLabel);
    }
    if (__helpFlag_canBeChanged__) {
      setValue("helpFlag", _model.helpFlag);
    }
    if (__redness_canBeChanged__) {
      setValue("redness", _model.redness);
    }
    if (__greenness_canBeChanged__) {
      setValue("greenness", _model.greenness);
    }
    if (__blueness_canBeChanged__) {
      setValue("blueness", _model.blueness);
    }
    if (__colorball_canBeChanged__) {
      // colorball is pushed last, as declared, with no conversion.
      setValue("colorball", _model.colorball);
    }
  }

  /**
   * Clears the flag of the named variable so propagateValues stops pushing it. An unknown name is
   * ignored, and a second call for the same name changes nothing more. The flag stays false until
   * read with that name or reset.
   */
  public void blockVariable(String _vname) {
    if ("r".equals(_vname)) {
      __r_canBeChanged__ = false;
    }
    if ("R".equals(_vname)) {
      __R_canBeChanged__ = false;
    }
    if ("k".equals(_vname)) {
      __k_canBeChanged__ = false;
    }
    if ("permitivity".equals(_vname)) {
      __permitivity_canBeChanged__ = false;
    }
    if ("dr".equals(_vname)) {
      __dr_canBeChanged__ = false;
    }
    if ("rho".equals(_vname)) {
      __rho_canBeChanged__ = false;
    }
    if ("q".equals(_vname)) {
      __q_canBeChanged__ = false;
    }
    if ("qenc".equals(_vname)) {
      __qenc_canBeChanged__ = false;
    }
    if ("posflag".equals(_vname)) {
      __posflag_canBeChanged__ = false;
    }
    if ("n".equals(_vname)) {
      __n_canBeChanged__ = false;
    }
    if ("a".equals(_vname)) {
      __a_canBeChanged__ = false;
    }
    if ("Theta".equals(_vname)) {
      __Theta_canBeChanged__ = false;
    }
    if ("y".equals(_vname)) {
      __y_canBeChanged__ = false;
    }
    if ("z".equals(_vname)) {
      __z_canBeChanged__ = false;
    }
    if ("posy".equals(_vname)) {
      __posy_canBeChanged__ = false;
    }
    if ("posz".equals(_vname)) {
      __posz_canBeChanged__ = false;
    }
    if ("negy".equals(_vname)) {
      __negy_canBeChanged__ = false;
    }
    if ("negz".equals(_vname)) {
      __negz_canBeChanged__ = false;
    }
    if ("posyin".equals(_vname)) {
      __posyin_canBeChanged__ = false;
    }
    if ("poszin".equals(_vname)) {
      __poszin_canBeChanged__ = false;
    }
    if ("negyin".equals(_vname)) {
      __negyin_canBeChanged__ = false;
    }
    if ("negzin".equals(_vname)) {
      __negzin_canBeChanged__ = false;
    }
    if ("E".equals(_vname)) {
      __E_canBeChanged__ = false;
    }
    if ("Flux".equals(_vname)) {
      __Flux_canBeChanged__ = false;
    }
    if ("helpLabel".equals(_vname)) {
      __helpLabel_canBeChanged__ = false;
    }
    if ("helpFlag".equals(_vname)) {
      __helpFlag_canBeChanged__ = false;
    }
    if ("redness".equals(_vname)) {
      __redness_canBeChanged__ = false;
    }
    if ("greenness".equals(_vname)) {
      __greenness_canBeChanged__ = false;
    }
    if ("blueness".equals(_vname)) {
      __blueness_canBeChanged__ = false;
    }
    if ("colorball".equals(_vname)) {
      __colorball_canBeChanged__ = false;
    }
  }

  /**
   * Registers every element under its name in a fixed order, each after its parent, and stores the
   * component or drawable in the matching field. Bare names given as property values, such as r,
   * posy or Flux, name model variables. Values wrapped in % call model methods that decide arrow
   * visibility. Every element also has the secondary action updateAfterModelAction(). The
   * constructor runs this method on the event dispatch thread.
   */
  private void createControl() {

    // An invisible 100x100 green frame with waitForReset comes first. MainWindow follows, with a
    // border layout that places RightPanel east, ButtonsPanel south, drawingPanel3D in the centre
    // and sliders north. Closing MainWindow exits and calls _model._onExit(). helpBox is a second
    // top-level frame added after the sliders.
    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green")
        .setProperty("size", "100,100");
    
    // MainWindow
    MainWindow = (Component) addElement(new ControlFrame(), "MainWindow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Electric Force in Two Dimensions\""))
        .setProperty("layout", "BORDER:0,0")
        .setProperty("visible", "true")
        .setProperty("location", "0,0")
        .setProperty("size", _simulation.translateString("View.MainWindow.size", "\"743,675\""))
        .getObject();
    //RightPanel
    RightPanel = (JPanel) addElement(new ControlPanel(), "RightPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "MainWindow")
        .setProperty("layout", "VBOX")
        .setProperty("size", _simulation.translateString("View.RightPanel.size", "\"300,300\""))
        .getObject();
    //Flux_v__Radius
    Flux_v__Radius = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Flux_v__Radius")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "RightPanel")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("title", _simulation.translateString("View.Flux_v__Radius.title", "\"Flux v. Radius\""))
        .setProperty("titleX", _simulation.translateString("View.Flux_v__Radius.titleX", "\"Radius\""))
        .setProperty("titleY", _simulation.translateString("View.Flux_v__Radius.titleY", "\"Flux\""))
        .setProperty("size", _simulation.translateString("View.Flux_v__Radius.size", "\"200,300\""))
        .getObject();
    //trace
    trace = (InteractiveTrace) addElement(new ControlTrace(), "trace")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Flux_v__Radius")
        .setProperty("x", "r")
        .setProperty("y", "Flux")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2")
        .getObject();
    //Electric_Field_v__Radius
    Electric_Field_v__Radius = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Electric_Field_v__Radius")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "RightPanel")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "true")
        .setProperty("title", _simulation.translateString("View.Electric_Field_v__Radius.title", "\"Electric Field v. Radius\""))
        .setProperty("titleX", _simulation.translateString("View.Electric_Field_v__Radius.titleX", "\"Radius\""))
        .setProperty("titleY", _simulation.translateString("View.Electric_Field_v__Radius.titleY", "\"E Field\""))
        .setProperty("size", _simulation.translateString("View.Electric_Field_v__Radius.size", "\"200,300\""))
        .getObject();
    //trace2
    trace2 = (InteractiveTrace) addElement(new ControlTrace(), "trace2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Electric_Field_v__Radius")
        .setProperty("x", "r")
        .setProperty("y", "E")
        .setProperty("norepeat", "true")
        .setProperty("connected", "true")
        .setProperty("color", "BLUE")
        .setProperty("stroke", "2")
        .getObject();
    //ButtonsPanel
    ButtonsPanel = (JPanel) addElement(new ControlPanel(), "ButtonsPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "MainWindow")
        .setProperty("layout", "FLOW:left,0,0")
        .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"0,50\""))
        .getObject();
    //play
    play = (JButton) addElement(new ControlButton(), "play")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", _simulation.translateString("View.play.text", "\"play\""))
        .setProperty("action", "_model._method_for_play_action()")
        .getObject();
    //step
    step = (JButton) addElement(new ControlButton(), "step")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", _simulation.translateString("View.step.text", "\"step\""))
        .setProperty("action", "_model._method_for_step_action()")
        .getObject();
    //reset
    reset = (JButton) addElement(new ControlButton(), "reset")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation"))
        .setProperty("action", "_model._method_for_reset_action()")
        .setProperty("background", "BLACK")
        .setProperty("foreground", "RED")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //E
    E = (JLabel) addElement(new ControlLabel(), "E")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", _simulation.translateString("View.E.text", "\"  E = \""))
        .getObject();
    //field
    field = (JTextField) addElement(new ControlParsedNumberField(), "field")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("variable", "E")
        .getObject();
    //Flux
    Flux = (JLabel) addElement(new ControlLabel(), "Flux")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", _simulation.translateString("View.Flux.text", "\"     Flux = \""))
        .getObject();
    //field2
    field2 = (JTextField) addElement(new ControlParsedNumberField(), "field2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("variable", "Flux")
        .getObject();
    //helpButton
    helpButton = (JButton) addElement(new ControlButton(), "helpButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "ButtonsPanel")
        .setProperty("text", "helpLabel")
        .setProperty("action", "_model._method_for_helpButton_action()")
        .getObject();
    //drawingPanel3D
    drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "MainWindow")
        .setProperty("minimumX", "-1.0")
        .setProperty("maximumX", "1.0")
        .setProperty("minimumY", "-1.0")
        .setProperty("maximumY", "1.0")
        .setProperty("minimumZ", "-1.0")
        .setProperty("maximumZ", "1.0")
        .setProperty("size", _simulation.translateString("View.drawingPanel3D.size", "\"400,400\""))
        .getObject();
    //sphere3D
    sphere3D = (ElementSphere) addElement(new ControlElement3DSphere(), "sphere3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("radius", "r")
        .setProperty("drawingFill", "false")
        .getObject();
    //arrowSet3D
    arrowSet3D = (Group) addElement(new ControlArrowSet3D(), "arrowSet3D")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "0")
        .setProperty("y", "posy")
        .setProperty("z", "posz")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "y")
        .setProperty("sizeZ", "z")
        .setProperty("visible", "%_model._method_for_arrowSet3D_visible()%")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED")
        .setProperty("lineWidth", "1")
        .getObject();
    //sphere3D2
    sphere3D2 = (ElementSphere) addElement(new ControlElement3DSphere(), "sphere3D2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("radius", "R")
        .setProperty("lineColor", "colorball")
        .setProperty("drawingFill", "false")
        .getObject();
    //arrowSet3D2
    arrowSet3D2 = (Group) addElement(new ControlArrowSet3D(), "arrowSet3D2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "0")
        .setProperty("y", "y")
        .setProperty("z", "z")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "negy")
        .setProperty("sizeZ", "negz")
        .setProperty("visible", "%_model._method_for_arrowSet3D2_visible()%")
        .setProperty("lineColor", "BLUE")
        .setProperty("fillColor", "BLUE")
        .setProperty("lineWidth", "1")
        .getObject();
    //arrowSet3D3
    arrowSet3D3 = (Group) addElement(new ControlArrowSet3D(), "arrowSet3D3") 
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "0")
        .setProperty("y", "0")
        .setProperty("z", "0")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "posy")
        .setProperty("sizeZ", "posz")
        .setProperty("visible", "%_model._method_for_arrowSet3D3_visible()%")
        .setProperty("lineColor", "RED")
        .setProperty("fillColor", "RED")
        .setProperty("lineWidth", "1")
        .getObject();
    //arrowSet3D4
    arrowSet3D4 = (Group) addElement(new ControlArrowSet3D(), "arrowSet3D4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "drawingPanel3D")
        .setProperty("numberOfElements", "n")
        .setProperty("x", "0")
        .setProperty("y", "posy")
        .setProperty("z", "posz")
        .setProperty("sizeX", "0")
        .setProperty("sizeY", "negyin")
        .setProperty("sizeZ", "negzin")
        .setProperty("visible", "%_model._method_for_arrowSet3D4_visible()%")
        .setProperty("lineColor", "BLUE")
        .setProperty("fillColor", "BLUE")
        .setProperty("lineWidth", "1")
        .getObject();
    //sliders
    sliders = (JPanel) addElement(new ControlPanel(), "sliders")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "MainWindow")
        .setProperty("layout", "border")
        .getObject();
    //charge_density
    charge_density = (JSliderDouble) addElement(new ControlSlider(), "charge_density")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "sliders")
        .setProperty("variable", "rho")
        .setProperty("value", "10")
        .setProperty("minimum", "-19")
        .setProperty("maximum", "19")
        .setProperty("format", _simulation.translateString("View.charge_density.format", "\"Charge density (in $\\mu$C/m^3) = 0.0\""))
        .setProperty("orientation", "HORIZONTAL")
        .getObject();
    //gaussian_radius
    gaussian_radius = (JSliderDouble) addElement(new ControlSlider(), "gaussian_radius")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "sliders")
        .setProperty("variable", "r")
        .setProperty("value", "0")
        .setProperty("minimum", "0.0")
        .setProperty("maximum", "1.0")
        .setProperty("format", _simulation.translateString("View.gaussian_radius.format", "\"Radius of Gaussian Surface (m)= (0.00)\""))
        .getObject();
    //Sphere_radius
    Sphere_radius = (JSliderDouble) addElement(new ControlSlider(), "Sphere_radius")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "sliders")
        .setProperty("variable", "R")
        .setProperty("minimum", "0.3")
        .setProperty("maximum", ".6")
        .setProperty("format", _simulation.translateString("View.Sphere_radius.format", "\"Radius of Sphere (m) = 0.0\""))
        .getObject();
    //helpBox
    helpBox = (Component) addElement(new ControlFrame(), "helpBox")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.helpBox.title", "Help"))
        .setProperty("layout", "grid:0,1,0,0")
        .setProperty("visible", "helpFlag")
        .setProperty("onClosing", "_model._method_for_helpBox_onClosing()")
        .setProperty("location", "0,0")
        .setProperty("size", _simulation.translateString("View.helpBox.size", "\"860,210\""))
        .getObject();
    //line2
    line2 = (JTextField) addElement(new ControlTextField(), "line2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line2.value", "Red indicates a positive charge, while blue indicates a negative charge."))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //line2a
    line2a = (JTextField) addElement(new ControlTextField(), "line2a")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line2a.value", "\"The red arrows represent a positive electric field and the blue arrows represent a negative electric field\""))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //line3
    line3 = (JTextField) addElement(new ControlTextField(), "line3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line3.value", "\"Use the sliders, in the menu at the top, to set the charge density, radius of sphere and radius of Gaussian sphere.\""))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //line5
    line5 = (JTextField) addElement(new ControlTextField(), "line5")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line5.value", "\"You can completely reset the simulation using the Reset Simulation button.\""))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //line6
    line6 = (JTextField) addElement(new ControlTextField(), "line6")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line6.value", "If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    //line7
    line7 = (JTextField) addElement(new ControlTextField(), "line7")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "helpBox")
        .setProperty("value", _simulation.translateString("View.line7.value", "\"The electric field and flux, are shown in the table at the bottom.\""))
        .setProperty("editable", "false")
        .setProperty("font", "Dialog,BOLD,16")
        .getObject();
    }

  /**
   * Restores the fixed property values set in createControl, element by element in the same order,
   * then sets all 30 flags to true and calls super.reset(). Bound properties are not set again
   * here: parents, actions, radius r or R, trace x and y, arrow start and extent arrays, and the
   * %...% visibility.
   */
  @Override
  public void reset() {
    // Only the title and visibility are restored. MainWindow's layout, location and size stay as
    // they are.
    getElement("MainWindow")
    .setProperty("title", _simulation.translateString("View.MainWindow.title", "\"Electric Force in Two Dimensions\""))
    .setProperty("visible", "true");
    getElement("RightPanel")
    .setProperty("size", _simulation.translateString("View.RightPanel.size", "\"300,300\""));
    getElement("Flux_v__Radius")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.Flux_v__Radius.title", "\"Flux v. Radius\""))
    .setProperty("titleX", _simulation.translateString("View.Flux_v__Radius.titleX", "\"Radius\""))
    .setProperty("titleY", _simulation.translateString("View.Flux_v__Radius.titleY", "\"Flux\""))
    .setProperty("size", _simulation.translateString("View.Flux_v__Radius.size", "\"200,300\""));
    // trace keeps its x and y bindings to r and Flux. Only its drawing style is restored.
    getElement("trace")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "BLUE")
    .setProperty("stroke", "2");
    getElement("Electric_Field_v__Radius")
    .setProperty("autoscaleX", "true")
    .setProperty("autoscaleY", "true")
    .setProperty("title", _simulation.translateString("View.Electric_Field_v__Radius.title", "\"Electric Field v. Radius\""))
    .setProperty("titleX", _simulation.translateString("View.Electric_Field_v__Radius.titleX", "\"Radius\""))
    .setProperty("titleY", _simulation.translateString("View.Electric_Field_v__Radius.titleY", "\"E Field\""))
    .setProperty("size", _simulation.translateString("View.Electric_Field_v__Radius.size", "\"200,300\""));
    getElement("trace2")
    .setProperty("norepeat", "true")
    .setProperty("connected", "true")
    .setProperty("color", "BLUE")
    .setProperty("stroke", "2");
    getElement("ButtonsPanel")
    .setProperty("size", _simulation.translateString("View.ButtonsPanel.size", "\"0,50\""));
    getElement("play")
    .setProperty("text", _simulation.translateString("View.play.text", "\"play\""));
    getElement("step")
    .setProperty("text", _simulation.translateString("View.step.text", "\"step\""));
    getElement("reset")
    .setProperty("text", _simulation.translateString("View.reset.text", "Reset Simulation"))
    .setProperty("background", "BLACK")
    .setProperty("foreground", "RED")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("E")
    .setProperty("text", _simulation.translateString("View.E.text", "\"  E = \""));
    // field, field2, helpButton and, further down, sliders have no fixed properties to restore
    // here, so they are only looked up.
    getElement("field");
    getElement("Flux")
    .setProperty("text", _simulation.translateString("View.Flux.text", "\"     Flux = \""));
    getElement("field2");
    getElement("helpButton");
    // The -1 to 1 bounds are set again on all three axes, along with the panel size.
    getElement("drawingPanel3D")
    .setProperty("minimumX", "-1.0")
    .setProperty("maximumX", "1.0")
    .setProperty("minimumY", "-1.0")
    .setProperty("maximumY", "1.0")
    .setProperty("minimumZ", "-1.0")
    .setProperty("maximumZ", "1.0")
    .setProperty("size", _simulation.translateString("View.drawingPanel3D.size", "\"400,400\""));
    // Both spheres are put back at the origin and unfilled. Their radii stay bound to r and R.
    getElement("sphere3D")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("z", "0")
    .setProperty("drawingFill", "false");
    // For arrowSet3D, arrowSet3D2 and arrowSet3D4 only x and sizeX are fixed at 0. The y and z
    // start points and extents keep coming from the model arrays.
    getElement("arrowSet3D")
    .setProperty("x", "0").setProperty("sizeX", "0")
    .setProperty("lineColor", "RED")
    .setProperty("fillColor", "RED")
    .setProperty("lineWidth", "1");
    getElement("sphere3D2")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("z", "0")
    .setProperty("drawingFill", "false");
    getElement("arrowSet3D2")
    .setProperty("x", "0").setProperty("sizeX", "0")
    .setProperty("lineColor", "BLUE")
    .setProperty("fillColor", "BLUE")
    .setProperty("lineWidth", "1");
    // arrowSet3D3 also has its start fixed at the origin on all three axes, as in createControl.
    getElement("arrowSet3D3")
    .setProperty("x", "0")
    .setProperty("y", "0")
    .setProperty("z", "0")
    .setProperty("sizeX", "0")
    .setProperty("lineColor", "RED")
    .setProperty("fillColor", "RED")
    .setProperty("lineWidth", "1");
    getElement("arrowSet3D4")
    .setProperty("x", "0").setProperty("sizeX", "0")
    .setProperty("lineColor", "BLUE")
    .setProperty("fillColor", "BLUE")
    .setProperty("lineWidth", "1");
    getElement("sliders");
    // The charge_density value is set to 10 again, and gaussian_radius gets 0 below, matching
    // createControl; their ranges and formats are restored too.
    getElement("charge_density")
    .setProperty("value", "10")
    .setProperty("minimum", "-19")
    .setProperty("maximum", "19") 
    .setProperty("format", _simulation.translateString("View.charge_density.format", "\"Charge density (in $\\mu$C/m^3) = 0.0\""))
    .setProperty("orientation", "HORIZONTAL");
    getElement("gaussian_radius")
    .setProperty("value", "0")
    .setProperty("minimum", "0.0")
    .setProperty("maximum", "1.0")
    .setProperty("format", _simulation.translateString("View.gaussian_radius.format", "\"Radius of Gaussian Surface (m)= (0.00)\""));
    // Sphere_radius gets only its range and format back, since it has no value property.
    getElement("Sphere_radius")
    .setProperty("minimum", "0.3")
    .setProperty("maximum", ".6")
    .setProperty("format", _simulation.translateString("View.Sphere_radius.format", "\"Radius of Sphere (m) = 0.0\""));
    // Only the title of helpBox is restored. Its visibility stays bound to helpFlag.
    getElement("helpBox")
    .setProperty("title", _simulation.translateString("View.helpBox.title", "Help"));
    // Each help line gets its text, read-only state and font back, in the same order as in
    // createControl.
    getElement("line2")
    .setProperty("value", _simulation.translateString("View.line2.value", "Red indicates a positive charge, while blue indicates a negative charge."))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("line2a")
    .setProperty("value", _simulation.translateString("View.line2a.value", "\"The red arrows represent a positive electric field and the blue arrows represent a negative electric field\""))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("line3")
    .setProperty("value", _simulation.translateString("View.line3.value", "\"Use the sliders, in the menu at the top, to set the charge density, radius of sphere and radius of Gaussian sphere.\""))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("line5")
    .setProperty("value", _simulation.translateString("View.line5.value", "\"You can completely reset the simulation using the Reset Simulation button.\""))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("line6")
    .setProperty("value", _simulation.translateString("View.line6.value", "If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    getElement("line7")
    .setProperty("value", _simulation.translateString("View.line7.value", "\"The electric field and flux, are shown in the table at the bottom.\""))
    .setProperty("editable", "false")
    .setProperty("font", "Dialog,BOLD,16");
    // With every flag true again, the next propagateValues pushes all model values, including any
    // blocked before the reset.
    __r_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __permitivity_canBeChanged__ = true;
    __dr_canBeChanged__ = true;
    __rho_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __qenc_canBeChanged__ = true;
    __posflag_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __Theta_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __posy_canBeChanged__ = true;
    __posz_canBeChanged__ = true;
    __negy_canBeChanged__ = true;
    __negz_canBeChanged__ = true;
    __posyin_canBeChanged__ = true;
    __poszin_canBeChanged__ = true;
    __negyin_canBeChanged__ = true;
    __negzin_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __Flux_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __redness_canBeChanged__ = true;
    __greenness_canBeChanged__ = true;
    __blueness_canBeChanged__ = true;
    __colorball_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and flags have been restored.
    super.reset();
  }

}
