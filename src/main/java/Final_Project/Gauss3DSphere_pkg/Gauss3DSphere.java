package Final_Project.Gauss3DSphere_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;

public class Gauss3DSphere extends Model {

  // ---------------------------------------------
  // Class members
  // ---------------------------------------------

  /**
   * Returns the path of the EJS model file
   */
  static public String _getEjsModel() { return "/Final Project/Gauss3DSphere.ejs"; }

  /**
   * Returns the directory of the model
   */
  static public String _getModelDirectory() { return "Final Project/"; }

  /**
   * Returns the preferred applet dimension
   */
  static public Dimension _getEjsAppletDimension() {
    return new Dimension(743, 698);
  }

  /**
   * Returns the resources used by the model
   */
  static public Set<String> _getEjsResources() {
    // The model declares no extra resources, so the set is always empty.
    return new HashSet<String>();
  }

  /**
   * Entry point of the application
   */
  static public void main(String[] _args) {
    if(!_common_initialization(_args)) {
      // In launcher mode a failure returns instead of exiting the shared JVM.
      if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Gauss3DSphere(_args);
  }

  /**
   * Returns the contents of EJS Model
   */
  static public JComponent getModelPane(String[] _args, JFrame _jframe) {
    if(!_common_initialization(_args)) return null;
    // Autoplay is cleared before the first reset, and the MainWindow component is taken from the
    // view so it can be embedded.
    Gauss3DSphere _model = new Gauss3DSphere("MainWindow", _jframe,null,null, _args, true);
    return (JComponent) _model._getView().getComponent("MainWindow");
  }

  /**
   * -_lookAndFeel consumes the following argument as its value. The window-decoration flags only
   * matter when a look and feel is given.
   */
  static public boolean _common_initialization(String[] _args) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if(_args != null) {
      for(int _i = 0; _i < _args.length; _i++) {
        if(_args[_i].equals("-_lookAndFeel")) {
          _lookAndFeel = _args[++_i];
        } else if(_args[_i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        } else if(_args[_i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    if(_lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
    //-----------------------------
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("Final Project/");
    boolean _OSPComm_ok = false, _path_ok=false;
    try {
      // System.getProperty can throw SecurityException, which leaves both flags false.
      if(System.getProperty("osp_ejs")!=null) {
        _OSPComm_ok = true;
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/");
        _path_ok=true;
      }
    } catch(Exception _exc) {
      _OSPComm_ok=false;
    }
    //-----------------------------
    try { // To avoid problems with EJS models using the default screen
      // parseInt throws when the screen property is absent or not numeric, and the default screen
      // is then left unchanged.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _iexc) { } // no setting found
    // This falls back to the same library path when the osp_ejs branch did not run or threw.
    if(!_path_ok) {
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/");
    }
    return true; // all is ok
  }

  // ---------------------------------------------
  // Constructors
  // ---------------------------------------------

  /**
   * Empty constructor
   */
  public Gauss3DSphere() {
    this(null,null,null,null,null,false);
  }

  public Gauss3DSphere(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  public Gauss3DSphere(String _windowName, Frame _parentFrame, URL _codebase,
                                LauncherApplet _applet, String[] _args, boolean _autoplayBeforeReset) {
    __theArguments=_args; // save args in case it has settings for the control
    __theApplet=_applet; // save applet in case it is needed
    // Now, initialize simulation
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.'); // decimal separator in English
    }
    //
    _simulation = new Gauss3DSphereSimulation(this,_windowName,_parentFrame,_codebase,_autoplayBeforeReset);
    // The simulation constructor has already assigned _view, and this reads it back through
    // getView.
    _view = (Gauss3DSphereView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  /**
   * Gets the view
   *
   * @return the view
   */
  @Override
  public View  _getView() {return _view;}

  /**
   * Gets the simulation
   *
   * @return the simulation
   */
  @Override
  public Simulation  _getSimulation() {return _simulation;}

  // --------------------------
  // public variables
  // --------------------------
  public Gauss3DSphereSimulation _simulation=null; // always cast method return to specific class
  public Gauss3DSphereView _view=null; // always cast method return to specific class
  public Gauss3DSphere _model = this; // useful to have this equal to _model when you call the model from inside something else

  /**
   * Prefered number of steps per screen update.
   *
   * @return desired number
   */
  @Override
  public int  _getPreferredStepsPerDisplay() {return 1;}

  // ---------------------------------------------
  // Model setUp, initialize, evolve, and reset
  // ---------------------------------------------

  @Override
  public void  _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    // Now always set all variables to their initial value
    r = 0.0;
    R = 0.5;
    k = 0.009;
    // This is recomputed here because the field initializer reads k only once, at construction.
    // With k = 0.009, permitivity ≈ 8.84.
    permitivity = 1.0/(4*k*Math.PI);
    dr = 0.01;
    rho = 1.0;
    // This starts from the reset values rho = 1 and r = 0, giving n = 4 and a = 0. _constraints1
    // later overwrites n.
    n = ((int) (4.0*rho));
    a = ((int) (10.0*r));
    y = new double[68];
    z = new double[68];
    posy = new double[68];
    posz = new double[68];
    negy = new double[68];
    negz = new double[68];
    posyin = new double[68];
    poszin = new double[68];
    negyin = new double[68];
    negzin = new double[68];
    helpLabel = "Show Help";
    helpFlag = false;
    redness = 250;
    greenness = 250;
    blueness = 250;
  }

  public void  _initializeSolvers() {}

  @Override
  public void  _initializeModel() {
    // Execute the user-defined initialize function
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  @Override
  public void  _resetSolvers() {
    // This resets the initial conditions of the external apps handler. There are no ODE solvers to
    // reset.
    _external.resetIC();

  }

  @Override
  public void  _stepModel() {
    // Execute the user-defined evolution function
    if(_isEnabled_evolution1) _evolution1();
  }

  @Override
  public void  _updateModel() {
    // Execute the user-defined constraints function
    if(_isEnabled_constraints1) _constraints1();
  }

  @Override
  public void  _freeMemory() {
    y = null;
    z = null;
    posy = null;
    posz = null;
    negy = null;
    negz = null;
    posyin = null;
    poszin = null;
    negyin = null;
    negzin = null;
    // Requests collection right after the arrays are released.
    java.lang.System.gc();
  }

  // ---------------------------------------------
  // External apps
  // ---------------------------------------------

  public String  _externalInitCommand(String _command) {
    return null;
  }

  public void  _externalSetValues(boolean _issueCommands, ExternalApp _theApp) {
  }

  public void  _externalGetValues(boolean _issueCommands, ExternalApp _theApp) {
  }

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);


  static {
    // Ensure that we use the full version of the tools for data and file
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  }


  // ---------------------------------------------
  // all variables: public declarations
  // ---------------------------------------------

  public double r = 0.0;

  public double R = 0.5;

  public double k = 0.009;

  public double permitivity = 1.0/(4.0*k*Math.PI);

  public double dr = 0.01;

  public double rho = 1.0;

  public double q;

  public double qenc;

  public boolean posflag;

  public int n = ((int) (4.0*rho));

  public int a = ((int) (10.0*r));

  public double Theta;

  public double[] y;

  public double[] z;

  public double[] posy;

  public double[] posz;

  public double[] negy;

  public double[] negz;

  public double[] posyin;

  public double[] poszin;

  public double[] negyin;

  public double[] negzin;

  /**
   * Electric field
   */
  public double E;

  /**
   * Electric flux
   */
  public double Flux;

  public String helpLabel = "Show Help";

  public boolean helpFlag = false;

  public int redness = 250;

  public int greenness = 250;

  public int blueness = 250;

  public Object colorball = null;

  /*
   * Enabling flags
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Enables/disables a user-defined page
   */
  public void _setPageEnabled(String pageName,boolean enable) {
    // found ensures a single warning is printed when the name matches none of the page titles. The
    // names must equal those titles exactly.
    boolean found = false;
    // Page "Init Page"
    if("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    // Page "Evol Page"
    if("Evol Page".equals(pageName)) {
      found = true;
      _isEnabled_evolution1 = enable;
    }
    // Page "Cons Page"
    if("Cons Page".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = enable;
    }
    // Arriving here we have a problem
    if(!found) java.lang.System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }


  // ---------------------------------------------
  // all variables: public methods
  // ---------------------------------------------

  public void  _initialization1() {

  }

  public void  _evolution1() {
    // r grows by 0.01 each step. Once it reaches 1, dr is zeroed and r stays put until a reset
    // restores dr = 0.01.
    r += dr;
    if(r >= 1) {
      dr = 0;
    }
  }

  public void  _constraints1() {
    // Represent equation q = (rho)V
    q = rho*4*(R*R*R)*Math.PI/3;
    qenc = rho*4*(r*r*r)*Math.PI/3;
    // Positive/Negative flag
    if((q>0)){
      posflag = true;
    }
    else {
      posflag = false;
    }
    // Number of field arrows follows the magnitude of the charge
    n = ((int) ((Math.abs((4*q)))));
    // setting states to the defined n
    double thetabase = 2*Math.PI/n;
    for (int i=0;i<n;i++) {
        Theta = i*thetabase;
        y[i] = Math.cos(Theta);
        z[i] = Math.sin(Theta);
        posy[i] = R*y[i];
        posz[i] = R*z[i];
        // The outer negative arrows run inward by 1 - R, from distance 1 to the surface, and the
        // inner ones from the surface at posy, posz back to the centre.
        negy[i] = -(1-R)*y[i];
        negz[i] = -(1-R)*z[i];
        negyin[i] = -posy[i];
        negzin[i] = -posz[i];
    }
    // E field
    if(r > R) {
        E = (k*q)/(r*r);
        Flux = (q)/(permitivity);
    }
    else {
        // Since permitivity = 1/(4πk), this equals k·qenc/r² = rho·r/(3·permitivity), which is 0
        // at the centre. The two branches agree at r = R.
        E = (rho*r)/(3*permitivity);
        Flux = (qenc)/(permitivity);
    }
    // Defining color of ball
    if(q>0) {
        redness = 250;
        greenness = 0;
        blueness = 0;
        colorball = new Color(redness,greenness,blueness);
    }
    else if(q<0) {
        redness = 0;
        greenness = 0;
        blueness = 250;
        colorball = new Color(redness,greenness,blueness);
    }
    else {
        redness = 200;
        greenness = 200;
        blueness = 200;
        colorball = new Color(redness,greenness,blueness);
    }
  }

  /**
   * Method for Play  action (do not change name unless same change is made in Launcher)
   */
  public void  _method_for_play_action() {
    _play();
  }

  /**
   * Method for Step  action (do not change name unless same change is made in Launcher)
   */
  public void  _method_for_step_action() {
    _step();
  }

  /**
   * Method for Reset  action (do not change name unless same change is made in Launcher)
   */
  public void  _method_for_reset_action() {
    _reset();
  }

  /**
   * Method for visible property of arrowSet3D
   */
  public boolean  _method_for_arrowSet3D_visible() {
    // arrowSet3D and arrowSet3D3 follow posflag, while arrowSet3D2 and arrowSet3D4 follow its
    // negation, so exactly one pair is visible.
    return posflag;
  }

  /**
   * Method for visible property of arrowSet3D2
   */
  public boolean  _method_for_arrowSet3D2_visible() {
    return !posflag;
  }

  /**
   * Method for visible property of arrowSet3D3
   */
  public boolean  _method_for_arrowSet3D3_visible() {
    return posflag;
  }

  /**
   * Method for visible property of arrowSet3D4
   */
  public boolean  _method_for_arrowSet3D4_visible() {
    return !posflag;
  }

  /**
   * Method for action property of helpButton
   */
  public void  _method_for_helpButton_action() {
    // The toggle shows the help box when it is hidden and hides it when it shows.
    helpFlag = !helpFlag;
    if (helpFlag) helpLabel = "Hide Help";
    else helpLabel = "Show Help";
  }

  /**
   * Method for onClosing property of helpBox
   */
  public void  _method_for_helpBox_onClosing() {
    // This puts the label back to its closed state, so the toggle text matches the hidden help
    // box.
    helpFlag = false;
    helpLabel = "Show Help";
  }


}
