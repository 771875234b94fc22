// Stand-in for the EJS runtime, which no registry here serves: only what Gauss3DSphere calls.
package org.colos.ejs.library;

/**
 * The model a simulation runs: the generated model fills in the abstract hooks.
 */
public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _resetSolvers();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() { _getSimulation().play(); }

  public void _step() { _getSimulation().step(); }

  public void _reset() { _getSimulation().reset(); }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  /**
   * Runs when the main window closes: stops the simulation, then lets the model free its memory.
   */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
