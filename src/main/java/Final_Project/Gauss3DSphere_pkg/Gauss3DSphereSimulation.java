/*
 * Builds the controller that drives the Gauss sphere model and its view. The constructor wires
 * model and view together, sets timing, resets the run and adds a description page. getWindowsList
 * and getMainWindow name the windows the framework manages. setViewLocale writes translated
 * titles, sizes, button texts, slider formats and help lines onto view elements looked up by name,
 * then hands off to the superclass.
 */
package Final_Project.Gauss3DSphere_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

class Gauss3DSphereSimulation extends Simulation {

  /**
   * The constructor
   */
  public Gauss3DSphereSimulation(final Gauss3DSphere _model, String _viewName, Frame _parent, URL _codebase, boolean _autoplayBeforeReset) {
    super();

    this.translatorUtil= new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    this.videoUtil= new org.colos.ejs.library.utils.VideoUtilClass();

    try {
      // Reads the osp_ejs system property; only the exact text "true" turns the flag on. If
      // reading the property throws, such as a SecurityException, the flag falls back to false.
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception _exc) { this.setUnderEjs(false);};

    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model's fields are set here, inside the constructor, because reset is called further
    // down before this constructor returns. Gauss3DSphere assigns _simulation and _view only after
    // construction finishes, so without these lines the model would still hold null while reset
    // runs.
    _model._simulation = this;
    _model._view = new Gauss3DSphereView(this,_viewName,_parent);
    this.setView(_model._view);
    // Only when the model is running as an applet does the applet take over the window named
    // MainWindow.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
    this.setFPS(25);
    // The model returns 1, so the display is updated after every single step.
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay switched off. The flag only decides whether autoplay is
    // cleared before or after the reset.
    if(_autoplayBeforeReset) {
      this.setAutoplay(false);
      this.reset();
    } else {
      this.reset();  // reset
      this.setAutoplay(false);
    }
    this.addDescriptionPage("Electric Field (1D)","./Gauss3DSphere_Intro 1.html",558,355);
  }

  /**
   * Gets a list of the windows that Ejs can close on EDITOR_CLOSE
   */
  @Override
  public List<String> getWindowsList() {
    // Lists the two windows the view declares: MainWindow and helpBox. helpBox is the window the
    // model's help button toggles and whose closing resets helpFlag.
    List<String> _ejsList = new ArrayList<String>();
    _ejsList.add("MainWindow");
    _ejsList.add("helpBox");
    return _ejsList;
  }

  /**
   * Gets the name of the main window
  */
  @Override
  public String getMainWindow() {return "MainWindow";}

  /**
   * Sets the locale (language and country) of the program
   */
  @Override
  protected void setViewLocale() {
    // Each translateString call takes a lookup key and a default value. The escaped quotes inside
    // most defaults are part of the property text itself. Calls are chained, so one element
    // receives several properties in turn.
    this.getView().getElement("MainWindow")
       .setProperty("title",translateString("View.MainWindow.title","\"Electric Force in Two Dimensions\""))
       .setProperty("size",translateString("View.MainWindow.size","\"743,675\""));
    this.getView().getElement("RightPanel")
       .setProperty("size",translateString("View.RightPanel.size","\"300,300\""));
    this.getView().getElement("Flux_v__Radius")
       .setProperty("title",translateString("View.Flux_v__Radius.title","\"Flux v. Radius\""))
       .setProperty("titleX",translateString("View.Flux_v__Radius.titleX","\"Radius\""))
       .setProperty("titleY",translateString("View.Flux_v__Radius.titleY","\"Flux\""))
       .setProperty("size",translateString("View.Flux_v__Radius.size","\"200,300\""));
    // Elements with nothing translatable are still looked up by name, and the returned element is
    // discarded.
    this.getView().getElement("trace");
    this.getView().getElement("Electric_Field_v__Radius")
       .setProperty("title",translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\""))
       .setProperty("titleX",translateString("View.Electric_Field_v__Radius.titleX","\"Radius\""))
       .setProperty("titleY",translateString("View.Electric_Field_v__Radius.titleY","\"E Field\""))
       .setProperty("size",translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
    this.getView().getElement("trace2");
    this.getView().getElement("ButtonsPanel")
       .setProperty("size",translateString("View.ButtonsPanel.size","\"0,50\""));
    this.getView().getElement("play")
       .setProperty("text",translateString("View.play.text","\"play\""));
    this.getView().getElement("step")
       .setProperty("text",translateString("View.step.text","\"step\""));
    this.getView().getElement("reset")
       .setProperty("text",translateString("View.reset.text","Reset Simulation"));
    // These labels sit beside the fields that show the model's E and Flux values, which
    // _constraints1 recomputes from the current radius.
    this.getView().getElement("E")
       .setProperty("text",translateString("View.E.text","\"  E = \""));
    this.getView().getElement("field");
    this.getView().getElement("Flux")
       .setProperty("text",translateString("View.Flux.text","\"     Flux = \""));
    this.getView().getElement("field2");
    this.getView().getElement("helpButton");
    this.getView().getElement("drawingPanel3D")
       .setProperty("size",translateString("View.drawingPanel3D.size","\"400,400\""));
    this.getView().getElement("sphere3D");
    this.getView().getElement("arrowSet3D");
    this.getView().getElement("sphere3D2");
    this.getView().getElement("arrowSet3D2");
    this.getView().getElement("arrowSet3D3");
    this.getView().getElement("arrowSet3D4");
    this.getView().getElement("sliders");
    this.getView().getElement("charge_density")
       .setProperty("format",translateString("View.charge_density.format","\"Charge density (in $\\mu$C/m^3) = 0.0\""));
    this.getView().getElement("gaussian_radius")
       .setProperty("format",translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.00)\""));
    this.getView().getElement("Sphere_radius")
       .setProperty("format",translateString("View.Sphere_radius.format","\"Radius of Sphere (m) = 0.0\""));
    this.getView().getElement("helpBox")
       .setProperty("title",translateString("View.helpBox.title","Help"))
       .setProperty("size",translateString("View.helpBox.size","\"860,210\""));
    this.getView().getElement("line2")
       .setProperty("value",translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
    this.getView().getElement("line2a")
       .setProperty("value",translateString("View.line2a.value","\"The red arrows represent a positive electric field and the blue arrows represent a negative electric field\""));
    this.getView().getElement("line3")
       .setProperty("value",translateString("View.line3.value","\"Use the sliders, in the menu at the top, to set the charge density, radius of sphere and radius of Gaussian sphere.\""));
    this.getView().getElement("line5")
       .setProperty("value",translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
    this.getView().getElement("line6")
       .setProperty("value",translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
    this.getView().getElement("line7")
       .setProperty("value",translateString("View.line7.value","\"The electric field and flux, are shown in the table at the bottom.\""));
    // Runs after all the element-specific properties above have been set.
    super.setViewLocale();
  }


}
