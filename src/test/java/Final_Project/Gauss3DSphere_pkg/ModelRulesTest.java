/*
 * Tests the model's rules without the view: each case sets density, sphere radius and Gaussian
 * radius, runs _constraints1 directly and reads back the field, flux, arrow count, colour and
 * arrow coordinates. The cases cover the centre, the inside, the surface, the largest slider
 * charges and each sign of charge.
 */
package Final_Project.Gauss3DSphere_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/**
 * The rules of _constraints1: field and flux, the arrows and the sphere's colour.
 */
class ModelRulesTest extends GuiTest {

  private void constrain(double rho, double R, double r) {
    model.rho = rho;
    model.R = R;
    model.r = r;
    model._constraints1();
  }

  @Test
  void fieldIsZeroAtTheCentreAndContinuousAtTheSurface() {
    start();
    constrain(1, 0.5, 0);
    assertEquals(0, model.E);
    assertEquals(0, model.Flux);
    constrain(1, 0.5, 0.25);
    // At r = 0.25 inside the sphere, r² = 0.0625.
    assertEquals(model.k * model.qenc / 0.0625, model.E, 1e-12);
    constrain(1, 0.5, 0.5);
    double atSurface = model.E;
    // A point just beyond the surface uses the outside formula, which must agree with the inside
    // one at r = R to within 1e-9.
    constrain(1, 0.5, 0.5 + 1e-9);
    assertEquals(atSurface, model.E, 1e-9);
  }

  @Test
  void largestChargesOfTheSlidersHaveAllTheirArrows() {
    start();
    for (double rho : new double[] {19, -19}) {
      // Density ±19 and radius 0.6 give q ≈ ±19·0.905 ≈ ±17.19. At r = 1 that makes E =
      // 0.009·17.19 ≈ 0.155 and flux = q·4π·0.009 ≈ 1.944, with the same 68 arrows for either
      // sign.
      constrain(rho, 0.6, 1);
      assertEquals(68, model.n);
      assertEquals(Math.signum(rho) * 0.155, model.E, 1e-3);
      assertEquals(Math.signum(rho) * 1.944, model.Flux, 1e-3);
    }
  }

  @Test
  void chargeSignSetsColourAndArrows() {
    start();
    constrain(5, 0.5, 0);
    assertTrue(model.posflag);
    assertEquals(new Color(250, 0, 0), model.colorball);
    constrain(0, 0.5, 0);
    assertEquals(0, model.n);
    assertEquals(new Color(200, 200, 200), model.colorball);
    constrain(-5, 0.3, 0);
    assertFalse(model.posflag);
    assertEquals(new Color(0, 0, 250), model.colorball);
    for (int i = 0; i < model.n; i++) {
      // outer arrows from distance 1 to the surface, inner ones from the surface to the centre
      assertEquals(0.3, Math.hypot(model.y[i] + model.negy[i], model.z[i] + model.negz[i]), 1e-12);
      assertEquals(0.3, Math.hypot(model.posy[i], model.posz[i]), 1e-12);
      assertEquals(0, model.posy[i] + model.negyin[i], 1e-12);
      assertEquals(0, model.posz[i] + model.negzin[i], 1e-12);
    }
  }
}
