package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Checks how SpecCheck.grade scores a suite.
 */
public class SpecCheckGradeTest {
  /**
   * A small graded suite: one test that passes and one that fails, worth different points.
   */
  public static class Sample {
    @Test
    @SpecCheckTest(order = 1, nPoints = 2)
    public void passes() {
    }

    @Test
    @SpecCheckTest(order = 2, nPoints = 3)
    public void fails() {
      fail("wrong answer");
    }
  }

  @Test
  public void countsOnlyPassingPointsAndNamesFailures() {
    assertEquals("Tests run: 2, failed: 1\nfails: wrong answer\nPoints: 2 of 5",
        SpecCheck.grade(Sample.class));
  }
}
