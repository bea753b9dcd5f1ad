/*
 * Checks with JUnit 4 that mini1.AirportTram matches its specification. Reflection tests confirm
 * the class, the constant, the constructor and the method signatures. Behavioral tests drive a
 * tram through runSegment and restart and compare each getter with hand-computed values. Before
 * each test, setUp builds a new tram with 5 stops starting at stop 3 in the shared field t, so
 * every test starts from the same fresh state. The expected numbers treat runSegment's first
 * argument as passengers leaving and the second as passengers boarding, with the load capped at
 * MAX_CAPACITY. main either prints a grade from the command line or runs the tests and packages
 * the tram source on the Swing thread.
 */
package mini1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * A test suite.
 */
public class SpecChecker {
  /**
   * Tolerance for every assertEquals on getAveragePassengersPerSegment, because its double
   * results, such as 6.5 or 13.0, may carry rounding error.
   */
  private static final double EPSILON=1E-6;
  public void initializationError() {
    System.out.println("foo");
  }
  
  /**
   * With any command-line argument, main grades the class, prints the result string and returns.
   * With no arguments, it hands the test-and-package work to the Swing event thread.
   */
  public static void main(String[] args) {
    boolean testOnly = args.length > 0;

    if(testOnly) {
      // If you're running from the command line
      String result = SpecCheck.grade(SpecChecker.class);
      System.out.println(result);
      return;
    }

    // Run it in the Swing thread
    Runnable r = new Runnable() {
      public void run() {
        // The source path given here names only AirportTram.java, so that is the one student file
        // passed to SpecCheck.
        SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_mini1", "mini1", "src/main/java/mini1/AirportTram.java");
      }
    };
    // invokeLater queues the work on the Swing event dispatch thread and returns at once, so main
    // ends before the tests run.
    SwingUtilities.invokeLater(r);
  }
  
  /**
   * The tram under test. setUp replaces it before every test, and testNextStopWraparound2
   * reassigns it to a different tram.
   */
  private AirportTram t;
  /**
   * Stop count and starting stop for the tram built in setUp. testInit1 and the stop tests compare
   * against init directly.
   */
  private final int stops=5;
  private final int init=3;
  
  /**
   * Runs before every test. NoSuchMethodError is raised at link time when the compiled tram lacks
   * a constructor of exactly (int, int). The catch turns that error into an ordinary test failure
   * that carries a hint.
   */
  @Before
  public void setUp() throws Exception {
    try {
	t=new AirportTram(stops,init);
    } catch(NoSuchMethodError e) {
      fail("It looks like your constructor is not correctly declared. "+e);
    }
  }
  
  /**
   * The constant is compared as an int, so MAX_CAPACITY must equal 20. Every capacity test below
   * depends on that value.
   */
  @Test
  @SpecCheckTest(order=21, nPoints=1)
  public void testConstant() {
    String msg="The constant MAX_CAPACITY should have value 20";
    
    assertEquals(msg, 20, AirportTram.MAX_CAPACITY);
  }
  
  /**
   * No segment has run yet, so the served count must start at zero.
   */
  @Test
  @SpecCheckTest(order=22, nPoints=1)
  public void testInit2() {
    String msg="For new AirportTram, total passengers served should be 0";
    
    assertEquals(msg, 0, t.getTotalPassengersServed());
  }
  
  /**
   * Five passengers board an empty tram, so the total served is 5.
   */
  @Test
  @SpecCheckTest(order=23, nPoints=1)
  public void testGetOn2() {
    String msg="After runSegment(0, 5), total passengers should be 5";
    
    t.runSegment(0,5);
    
    assertEquals(msg, 5, t.getTotalPassengersServed());
  }
  
  /**
   * The calls run (2, 5) first: nobody is on board to leave, so 5 board. Then (0, 5) adds 5 more,
   * giving 10 served.
   */
  @Test
  @SpecCheckTest(order=24, nPoints=1)
  public void testTwoSegments2() {
    String msg="After runSegment(0, 5) and (2, 5), total passengers should be 10";
    
    t.runSegment(2,5);
    
    t.runSegment(0,5);
    
    assertEquals(msg, 5+5, t.getTotalPassengersServed());
  }
  
  /**
   * The boarding counts are 10, 12 and 2, so the total served is 10 + 12 + 2 = 24. Passengers who
   * leave do not reduce it.
   */
  @Test
  @SpecCheckTest(order=25, nPoints=1)
  public void testThreeSegments2() {
    String msg="After runSegment(0, 10), (5, 12), and (7, 2), total passengers should be 24";
    
    t.runSegment(0,10);
    
    t.runSegment(5, 12);
    
    t.runSegment(7,2);
    
    assertEquals(msg, 24, t.getTotalPassengersServed());
  }
  
  /**
   * Only boardings are counted, so the one passenger leaving in each later segment does not lower
   * the total.
   */
  @Test
  @SpecCheckTest(order=26, nPoints=1)
  public void testManySegments3() {
    String msg="After runSegment(0, 1) and then (1, 2) x 9 times, total passengers should be 19";
    
    runManySegments(t, 10);
    
    // get on 1, (10-1)*2=18
    
    assertEquals(msg, 19, t.getTotalPassengersServed());
  }
  
  /**
   * Current load right after 5 board an empty tram.
   */
  @Test
  @SpecCheckTest(order=27, nPoints=1)
  public void testGetOn1() {
    String msg="After runSegment(0, 5), current passengers should be 5";
    
    t.runSegment(0,5);
    
    assertEquals(msg, 5, t.getCurrentPassengers());
  }
  
  /**
   * The load goes 5, then 5 - 2 + 5 = 8.
   */
  @Test
  @SpecCheckTest(order=28, nPoints=1)
  public void testTwoSegments1() {
    String msg="After runSegment(0, 5) and (2, 5), current passengers should be 8";
    t.runSegment(0,5);
    t.runSegment(2,5);
	
    assertEquals(msg, 8, t.getCurrentPassengers());
  }
  
  /**
   * Load trace: 10, then 10 - 5 + 12 = 17, then 17 - 7 + 2 = 12. None of these reach the capacity
   * of 20, so no capping applies.
   */
  @Test
  @SpecCheckTest(order=29, nPoints=1)
  public void testThreeSegments1() {
    String msg="After runSegment(0, 10), (5, 12), and (7, 2), "+
    	" current passengers should be 12";
    
    t.runSegment(0,10);
    
    t.runSegment(5, 12);
    
    t.runSegment(7,2);
    
    assertEquals(msg, 12, t.getCurrentPassengers());
  }
  
  /**
   * Each later segment nets +1 (one off, two on), so the load runs 1, 2, ..., 10 and ends at 10.
   */
  @Test
  @SpecCheckTest(order=30, nPoints=1)
  public void testManySegments1() {
    String msg="After runSegment(0, 1) and then (1, 2) x 9 times, "+
    	"current passengers should be 10";
    
    runManySegments(t, 10);
    
    assertEquals(msg, 10, t.getCurrentPassengers());
  }
  
  /**
   * The constructor's second argument sets the starting stop, which must stay unchanged before any
   * segment runs.
   */
  @Test
  @SpecCheckTest(order=31, nPoints=1)
  public void testInit1() {
    String msg="For new AirportTram(5, 3), current stop should be 3";
    assertEquals(msg, init, t.getCurrentStop());
  }
  
  /**
   * A segment in which nobody leaves or boards still moves the tram one stop forward, from 3 to 4.
   */
  @Test
  @SpecCheckTest(order=32, nPoints=1)
  public void testNextStop() {
    String msg="For new AirportTram(5, 3), after runSegment(), "+
    	"current stop should be 4";
    
    t.runSegment(0,0);
    
    assertEquals(msg, init+1, t.getCurrentStop());
  }
  
  /**
   * Four moves from stop 3 with 5 stops go 3, 4, 0, 1, 2, so the stop wraps back to 0 after the
   * last index.
   */
  @Test
  @SpecCheckTest(order=33, nPoints=1)
  public void testNextStopWraparound() {
    String msg="For new AirportTram(5, 3), after 4 segments, "+
    	"current stop should be 2";
    
    t.runSegment(0, 0);
    t.runSegment(0, 0);
    t.runSegment(0, 0);
    t.runSegment(0, 0);
    
    assertEquals(msg, 2, t.getCurrentStop());
  }
  
  /**
   * Replaces the shared tram with one of 20 stops starting at 10. After 105 moves the stop is (10
   * + 105) mod 20 = 115 mod 20 = 15. This checks wrapping across many full laps, not just one.
   */
  @Test
  @SpecCheckTest(order=34, nPoints=1)
  public void testNextStopWraparound2() {
    String msg="For new AirportTram(20, 10), after 105 segments, "+
    	"current stop should be 15";
    
    t=new AirportTram(20,10);
    
    for(int i=0; i<105; i++) {
      t.runSegment(0, 0);
    }
    
    assertEquals(msg, 15, t.getCurrentStop());
  }
  
  /**
   * The max load starts at zero before any segment.
   */
  @Test
  @SpecCheckTest(order=35, nPoints=1)
  public void testInit3() {
    String msg="For new AirportTram, max passengers should be zero";
    assertEquals(msg, 0, t.getMaxPassengers());
  }
  
  @Test
  @SpecCheckTest(order=36, nPoints=1)
  public void testGetOn3() {
    String msg="After runSegment(0, 5), max passengers should be 5";
    
    t.runSegment(0,5);
    
    assertEquals(msg, 5, t.getMaxPassengers());
  }
  
  /**
   * The max tracks the highest load after any segment. Here the loads are 5 then 8, so the max is
   * 8.
   */
  @Test
  @SpecCheckTest(order=37, nPoints=1)
  public void testTwoSegments3() {
    String msg="After runSegment(0, 5) and (2, 5), max passengers should be 8";
	
    t.runSegment(0,5);
    t.runSegment(2,5);

    assertEquals(msg, 8, t.getMaxPassengers());
  }
  
  /**
   * The loads 10, 17 and 12 peak at 17 in the middle segment, so the max must be kept even after
   * the load falls.
   */
  @Test
  @SpecCheckTest(order=38, nPoints=1)
  public void testThreeSegments3() {
    String msg="After runSegment(0, 10), (5, 12), and (7, 2), "+
    	"max passengers should be 17";
    
    t.runSegment(0,10);
    
    t.runSegment(5, 12);
    
    t.runSegment(7,2);
    
    assertEquals(msg, 17, t.getMaxPassengers());
  }
  
  /**
   * The load rises in every segment, so the max equals the final load of 10.
   */
  @Test
  @SpecCheckTest(order=39, nPoints=1)
  public void testManySegments2() {
    String msg="After runSegment(0, 1) and then (1, 2) x 9 times, "+
    	"max passengers should be 10";
    
    runManySegments(t, 10);
    
    assertEquals(msg, 10, t.getMaxPassengers());
  }
  
  /**
   * The average is taken over the load after each segment, so one segment at 5 gives 5.0.
   */
  @Test
  @SpecCheckTest(order=40, nPoints=1)
  public void testGetOn4() {
    String msg="After runSegment(0, 5), "+
    	"average passengers should be 5.0";
    
    t.runSegment(0,5);
    
    assertEquals(msg, 5.0, t.getAveragePassengersPerSegment(), EPSILON);
  }
  
  /**
   * (5 + 8) / 2 = 6.5. An integer division would give 6 instead and fail within EPSILON.
   */
  @Test
  @SpecCheckTest(order=41, nPoints=1)
  public void testTwoSegments4() {
    String msg="After runSegment(0, 5) and (2, 5), "+
    	"average passengers should be 6.5";
	
    t.runSegment(0,5);
    t.runSegment(2,5);
    
    assertEquals(msg, 6.5, t.getAveragePassengersPerSegment(), EPSILON);
  }
  
  /**
   * (10 + 17 + 12) / 3 = 39 / 3 = 13.0.
   */
  @Test
  @SpecCheckTest(order=42, nPoints=1)
  public void testThreeSegments4() {
    String msg="After runSegment(0, 10), (5, 12), and (7, 2), "+
    	"average passengers should be 13.0";
    
    t.runSegment(0,10);
    
    t.runSegment(5, 12);
    
    t.runSegment(7,2);
    
    assertEquals(msg, 13.0, t.getAveragePassengersPerSegment(), EPSILON);
  }
  
  /**
   * (1 + 2 + ... + 10) / 10 = 55 / 10 = 5.5.
   */
  @Test
  @SpecCheckTest(order=43, nPoints=1)
  public void testManySegments4() {
    String msg="After runSegment(0, 1) and then (1, 2) x 9 times, "+
    	"average passengers should be 5.5";
    
    runManySegments(t, 10);

    assertEquals(msg, 5.5, t.getAveragePassengersPerSegment(), EPSILON);
  }
  
  /**
   * Shared setup for the many-segment tests. One segment boards 1 passenger from empty, then
   * howMany - 1 segments each have 1 leaving and 2 boarding, so howMany segments run in all. With
   * howMany = 10, the load after each segment is 1 through 10.
   */
  private void runManySegments(AirportTram t, int howMany) {
    t.runSegment(0, 1);
    
    for(int i=0; i<howMany-1; i++) {
      t.runSegment(1,2);
    }
  }
  
  /**
   * Two passengers try to leave an empty tram. An expected load of 5 means leavers are limited to
   * those on board, so the count never goes negative.
   */
  @Test
  @SpecCheckTest(order=44, nPoints=1)
  public void testGetOnWithBounds1() {
    String msg="After runSegment(2, 5), current passengers should be 5";
    
    t.runSegment(2,5);
    
    assertEquals(msg, 5, t.getCurrentPassengers());
  }
  
  /**
   * The load is 5, then 8 try to leave but only 5 can, which leaves 0, then 4 board, for a load of
   * 4.
   */
  @Test
  @SpecCheckTest(order=45, nPoints=1)
  public void testGetOnWithBounds2() {
    String msg="After runSegment(0, 5) and (8, 4), "+
      "current passengers should be 4";
    
    t.runSegment(2,5);
    t.runSegment(8, 4);
    
    assertEquals(msg, 4, t.getCurrentPassengers());
  }
  
  /**
   * The loads after the two segments are 5 and 4, so the average is (5 + 4) / 2 = 4.5. The limited
   * value, not a negative one, enters the average.
   */
  @Test
  @SpecCheckTest(order=46, nPoints=1)
  public void testGetOnWithBounds3() {
    String msg="After runSegment(0, 5) and (8, 4), "+
      "average passengers should be 4.5";
    
    t.runSegment(2,5);
    t.runSegment(8, 4);

    assertEquals(msg, 4.5, t.getAveragePassengersPerSegment(), EPSILON);
  }
  
  /**
   * Fifty passengers try to board an empty tram, but the load stops at MAX_CAPACITY, which is 20.
   */
  @Test
  @SpecCheckTest(order=47, nPoints=1)
  public void testGetOnTooMany() {
    String msg="After runSegment(0, 50), "+
    "current passengers should be 20";
    
    t.runSegment(0, 50);
    
    assertEquals(msg, 20, t.getCurrentPassengers());
  }

  /**
   * 5 board, 1 leaves to make 4, then 19 try to board but only 16 fit, so the load is capped at
   * 20.
   */
  @Test
  @SpecCheckTest(order=48, nPoints=1)
  public void testGetOnOffTooMany() {
    String msg="After runSegment(0, 5) and (1, 19), "+
    "current passengers should be 20";
    
    t.runSegment(0, 5);
    t.runSegment(1, 19);
    
    assertEquals(msg, 20, t.getCurrentPassengers());
  }

  /**
   * Only the 16 who actually fit are counted, so the total served is 5 + 16 = 21, not 5 + 19 = 24.
   */
  @Test
  @SpecCheckTest(order=49, nPoints=1)
  public void testGetOnOffTooMany2() {
    String msg="After runSegment(0, 5) and (1, 19), "+
    "total passengers should be 21";
    
    t.runSegment(0, 5);
    t.runSegment(1, 19);
    
    assertEquals(msg, 21, t.getTotalPassengersServed());
  }

  /**
   * The capped load of 20 is the peak.
   */
  @Test
  @SpecCheckTest(order=50, nPoints=1)
  public void testGetOnOffTooMany3() {
    String msg="After runSegment(0, 5) and (1, 19), "+
    "max passengers should be 20";
    
    t.runSegment(0, 5);
    t.runSegment(1, 19);
    
    assertEquals(msg, 20, t.getMaxPassengers());
  }

  /**
   * The average uses the capped load: (5 + 20) / 2 = 12.5.
   */
  @Test
  @SpecCheckTest(order=51, nPoints=1)
  public void testGetOnOffTooMany4() {
    String msg="After runSegment(0, 5) and (1, 19), "+
    "average passengers should be 12.5";
    
    t.runSegment(0, 5);
    t.runSegment(1, 19);

    assertEquals(msg, 12.5, t.getAveragePassengersPerSegment(), EPSILON);
  }

  /**
   * Both limits apply in one segment. 10 try to leave but only 5 are on board, leaving 0; then 24
   * try to board and 20 fit.
   */
  @Test
  @SpecCheckTest(order=52, nPoints=1)
  public void testGetOnOffTooMany5() {
    String msg="After runSegment(0, 5) and (10, 24), "+
    "current passengers should be 20";
    
    t.runSegment(0, 5);
    t.runSegment(10, 24);
    
    assertEquals(msg, 20, t.getCurrentPassengers());
  }

  /**
   * The total is 5 + 20 = 25, counting only the 20 who fit rather than all 24 who tried.
   */
  @Test
  @SpecCheckTest(order=53, nPoints=1)
  public void testGetOnOffTooMany6() {
    String msg="After runSegment(0, 5) and (10, 24), "+
    "total passengers should be 25";
    
    t.runSegment(0, 5);
    t.runSegment(10, 24);
    
    assertEquals(msg, 25, t.getTotalPassengersServed());
  }

  /**
   * The capped load of 20 is again the peak.
   */
  @Test
  @SpecCheckTest(order=54, nPoints=1)
  public void testGetOnOffTooMany7() {
    String msg="After runSegment(0, 5) and (10, 24), "+
    "max passengers should be 20";
    
    t.runSegment(0, 5);
    t.runSegment(10, 24);
    
    assertEquals(msg, 20, t.getMaxPassengers());
  }

  /**
   * The average uses the capped load: (5 + 20) / 2 = 12.5, the same as the other capped case.
   */
  @Test
  @SpecCheckTest(order=55, nPoints=1)
  public void testGetOnOffTooMany8() {
    String msg="After runSegment(0, 5) and (10, 24), "+
    "average passengers should be 12.5";
    
    t.runSegment(0, 5);
    t.runSegment(10, 24);
    
    assertEquals(msg, 12.5, t.getAveragePassengersPerSegment(), EPSILON);
  }

  /**
   * The first assertion has its own message, so a broken runSegment is reported as a prerequisite
   * instead of being blamed on restart. restart(2) must then clear the served count.
   */
  @Test
  @SpecCheckTest(order=56, nPoints=1)
  public void testRestart2() {
    String msg="After restart, tram should have zero total passengers. ";
    String msg2="Correct previous errors first: "+
    "After runSegment(0, 5), total passengers should be 5";
    
    t.runSegment(0, 5);
    assertEquals(msg2, 5, t.getTotalPassengersServed());
    
    t.restart(2);
    
    assertEquals(msg, 0, t.getTotalPassengersServed());
  }

  /**
   * Same two-step pattern: after a working runSegment, restart must leave the tram empty.
   */
  @Test
  @SpecCheckTest(order=57, nPoints=1)
  public void testRestart1() {
    String msg="After restart, current passengers should be 0. ";
    String msg2="Correct previous errors first: "+
    "After runSegment(0, 5), current passengers should be 5";
    
    t.runSegment(0, 5);
    assertEquals(msg2, 5, t.getCurrentPassengers());

    t.restart(2);
    
    assertEquals(msg, 0, t.getCurrentPassengers());
  }

  /**
   * After one move to stop 4, restart(2) must place the tram at stop 2 whatever stop it was at.
   */
  @Test
  @SpecCheckTest(order=58, nPoints=1)
  public void testRestartStop() {
    String msg="After restart(2), current stop should be 2. ";
    String msg2="Correct previous errors first: "+
      "For new AirportTram(5, 3), after runSegment(), current stop should be 4";

    t.runSegment(0, 0);
    assertEquals(msg2, init+1, t.getCurrentStop());
    
    t.restart(2);
    assertEquals(msg, 2, t.getCurrentStop());
  }

  /**
   * restart must also reset the peak, not only the current load.
   */
  @Test
  @SpecCheckTest(order=59, nPoints=1)
  public void testRestart3() {
    String msg="After restart, max passengers should be 0";
    String msg2="Correct previous errors first: "+
    "After runSegment(0, 5), max passengers should be 5";
    
    t.runSegment(0, 5);
    
    assertEquals(msg2, 5, t.getMaxPassengers());
    
    t.restart(2);
    
    assertEquals(msg, 0, t.getMaxPassengers());
  }
  
  /**
   * Two trams built with different arguments must report different state. t sits at stop 3 and t2
   * at stop 5. After t2 boards 5, t still has 0 on board and 0 served, so any equal pair means the
   * values are shared across instances, for example through static fields.
   */
  @Test
  @SpecCheckTest(order=60, nPoints=1)
  public void checkForStatic() {
    String msg0="Did you declare your instance variables to be 'static' by mistake?";
    String msg="It should be possible to construct two trams with different "+
    "states. "+msg0;
    
    AirportTram t2=new AirportTram(6,5);
    if(t.getCurrentStop()==t2.getCurrentStop()) {
      fail(msg);
    }
    
    t2.runSegment(0, 5);
    
    if(t.getCurrentPassengers()==t2.getCurrentPassengers()) {
      fail(msg);
    }
    
    if(t.getTotalPassengersServed()==t2.getTotalPassengersServed()) {
      fail(msg);
    }
  }
  
  /**
   * Builds a hint naming each modifier that differs between the expected and actual bit masks,
   * worded from the actual side. For example, expected PUBLIC and actual PUBLIC | STATIC gives "It
   * should not be static." It returns an empty string when the masks agree on every modifier
   * checked here.
   */
  public static String getModifierDiff(int expected, int actual) {
    String msg = "";

    if(Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
      msg += "It should " + (Modifier.isStatic(actual) ? "not " : "")
	  + "be static. ";
    }
    
    if(Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
      msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
	  + "be public. ";
    }
    if(Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
      msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
	  + "be protected. ";
    }
    if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
      msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
	  + "be private. ";
    }
    
    if(Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
      msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
	  + "be final. ";
    }
    
    // Interfaces also carry the abstract flag, so abstract is compared only when both masks agree
    // about being an interface. This avoids a second, redundant hint.
    if(Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
      msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
	  + "be interface. ";
    } else {
      if(Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
	msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
	    + "be abstract. ";
      }
    }
    
    return msg;
  }
  
  /**
   * Joins the canonical type names, each followed by .class, with comma separators. For example,
   * int and String give "int.class, java.lang.String.class". An empty array yields an empty
   * string.
   */
  private static String getTypesList(Class<?>[] types) {
    String list = "";

    if(types.length > 0) {
      list += types[0].getCanonicalName() + ".class";
      
      for(int i = 1; i < types.length; i++) {
	list += (", " + types[i].getCanonicalName() + ".class");
      }
      
      return list;
    }

    return list;
  }

  /**
   * Order 0 with no points: the class is looked up by its full name first, so a missing or
   * misplaced class produces a clear message before anything else runs.
   */
  @Test
  @SpecCheckTest(order = 0, nPoints = 0)
  public void testForClasses() throws Exception {
    try {
      Class.forName("mini1.AirportTram");
    } catch(ClassNotFoundException e) {
      fail("A class by the name"+
	  " of mini1.AirportTram could not be found. Check case, spelling,"+
	  " and that you created your class in the right package.");
    } 
  }

  /**
   * Checks the declared shape of the class: exact modifiers on the class, the constant, the
   * constructor and each specified method, the required return types, and no extra public fields,
   * constructors or methods. fail throws, so the code after a failed lookup never sees a null
   * field, constructor or method.
   */
  @Test
  @SpecCheckTest(order = 10, nPoints = 0)
  public void testMini1AirportTram() throws Exception {
    
    // Make sure the class meets spec
    
    try {
      Class<?> cls = Class.forName("mini1.AirportTram");
      // Modifiers are compared with ==, so the class must be exactly public; adding final or
      // abstract would fail.
      assertTrue("The modifiers for class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
    } catch(ClassNotFoundException e) {
      fail("A class by the name"+
	  " of mini1.AirportTram could not be found. Check case, spelling,"+
	  " and that you created your class in the right package.");
    }





    Field field = null;
    try {
      field = Class.forName("mini1.AirportTram").getDeclaredField("MAX_CAPACITY");
    } catch(NoSuchFieldException e) {
        fail("You need a field named MAX_CAPACITY in class mini1.AirportTram.");   }
    // MAX_CAPACITY must carry exactly public, static and final, with no other modifiers.
    assertTrue("The modifiers for field MAX_CAPACITY in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL,field.getModifiers()), (Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL) == field.getModifiers());
        // Every declared field except MAX_CAPACITY must be private or protected, whether it is
        // static or an instance field.
        LinkedList<Field> fields = new LinkedList<Field>();
    for (Field actual : Class.forName("mini1.AirportTram").getDeclaredFields()) {
      fields.add(actual);
    }
    try {
      field = Class.forName("mini1.AirportTram").getDeclaredField("MAX_CAPACITY");
// Removal relies on Field equality, which compares declaring class, name and type, so the
// separately looked-up object matches the listed one.
fields.remove(field);
    } catch(NoSuchFieldException e) {}
    
    for(Field actual: fields) {
        if(Modifier.isStatic(actual.getModifiers())) {
    	assertTrue(String.format("Field mini1.AirportTram.%1$s is not in the specification. Any static fields you add should be private.",actual.getName()), Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
          } else {
            assertTrue("Instance variables must be private (or possibly protected). mini1.AirportTram." + actual.getName() + " is not. " + "The only public variables should be specified constants, which must be static and final.", Modifier.isPrivate(actual.getModifiers()) || Modifier.isProtected(actual.getModifiers()));
      }
          }
    
    
        


    Constructor<?> ctor = null;
	List<Class<?>> exceptions = null;
	List<Class<?>> outlawedExceptions = null;
    try {
    	ctor = Class.forName("mini1.AirportTram").getDeclaredConstructor(int.class, int.class);
    } catch(NoSuchMethodException e) {
        fail("You need a constructor in class mini1.AirportTram taking 2 arguments, having types int, int.");    }
    // The (int, int) constructor must be exactly public.
    assertTrue("The modifiers for constructor mini1.AirportTram(int, int) are not correct. "+getModifierDiff(Modifier.PUBLIC,ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
    exceptions = Arrays.asList(ctor.getExceptionTypes());
    // The outlawed list is empty here, so any exceptions the constructor declares pass this loop.
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires constructor mini1.AirportTram(int, int) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
    for (Constructor<?> actual : Class.forName("mini1.AirportTram").getDeclaredConstructors()) {
      ctors.add(actual);
    }
    try {
    	ctor = Class.forName("mini1.AirportTram").getDeclaredConstructor(int.class, int.class);
ctors.remove(ctor);
    } catch(NoSuchMethodException e) {}
    
    for(Constructor<?> actual: ctors) {
        		// A leftover constructor fails only if it is public and takes parameters. A public
        		// no-argument constructor, or any private or protected one, is allowed.
        		if (Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0) {
    	fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
          }
          }
    
    
        
    // Each specified method is looked up by name and parameter types, and must have the given
    // return type and exactly public modifiers.
    Method method = null;
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("restart", int.class);
	} catch (NoSuchMethodException e) {
		fail("You need a restart method in class mini1.AirportTram taking 1 argument, having type int.");	}
	// Void.TYPE is the class object for void, so restart must return nothing.
	assertEquals("Your method restart(int) in class mini1.AirportTram has the wrong return type.", Void.TYPE, method.getReturnType());
    assertTrue("The modifiers for method restart(int) in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method restart(int) in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("runSegment", int.class, int.class);
	} catch (NoSuchMethodException e) {
		fail("You need a runSegment method in class mini1.AirportTram taking 2 arguments, having types int, int.");	}
	assertEquals("Your method runSegment(int, int) in class mini1.AirportTram has the wrong return type.", Void.TYPE, method.getReturnType());
    assertTrue("The modifiers for method runSegment(int, int) in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method runSegment(int, int) in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("getCurrentStop");
	} catch (NoSuchMethodException e) {
		fail("You need a getCurrentStop method in class mini1.AirportTram taking 0 arguments.");	}
	assertEquals("Your method getCurrentStop() in class mini1.AirportTram has the wrong return type.", Integer.TYPE, method.getReturnType());
    assertTrue("The modifiers for method getCurrentStop() in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method getCurrentStop() in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("getCurrentPassengers");
	} catch (NoSuchMethodException e) {
		fail("You need a getCurrentPassengers method in class mini1.AirportTram taking 0 arguments.");	}
	assertEquals("Your method getCurrentPassengers() in class mini1.AirportTram has the wrong return type.", Integer.TYPE, method.getReturnType());
    assertTrue("The modifiers for method getCurrentPassengers() in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method getCurrentPassengers() in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("getTotalPassengersServed");
	} catch (NoSuchMethodException e) {
		fail("You need a getTotalPassengersServed method in class mini1.AirportTram taking 0 arguments.");	}
	assertEquals("Your method getTotalPassengersServed() in class mini1.AirportTram has the wrong return type.", Integer.TYPE, method.getReturnType());
    assertTrue("The modifiers for method getTotalPassengersServed() in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method getTotalPassengersServed() in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("getMaxPassengers");
	} catch (NoSuchMethodException e) {
		fail("You need a getMaxPassengers method in class mini1.AirportTram taking 0 arguments.");	}
	assertEquals("Your method getMaxPassengers() in class mini1.AirportTram has the wrong return type.", Integer.TYPE, method.getReturnType());
    assertTrue("The modifiers for method getMaxPassengers() in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method getMaxPassengers() in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        
	try {
		method = Class.forName("mini1.AirportTram").getDeclaredMethod("getAveragePassengersPerSegment");
	} catch (NoSuchMethodException e) {
		fail("You need a getAveragePassengersPerSegment method in class mini1.AirportTram taking 0 arguments.");	}
	// The average is the only getter required to return double; the other getters must return int.
	assertEquals("Your method getAveragePassengersPerSegment() in class mini1.AirportTram has the wrong return type.", Double.TYPE, method.getReturnType());
    assertTrue("The modifiers for method getAveragePassengersPerSegment() in class mini1.AirportTram are not correct. "+getModifierDiff(Modifier.PUBLIC,method.getModifiers()), Modifier.PUBLIC == method.getModifiers());
    exceptions = Arrays.asList(method.getExceptionTypes());
    outlawedExceptions = Arrays.asList(new Class<?> [] {  });
    for (Class<?> exception : exceptions) {
      assertFalse("The specification requires method getAveragePassengersPerSegment() in class mini1.AirportTram to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
    }        LinkedList<Method> methods = new LinkedList<Method>();
    // Collects all declared methods, then removes the seven specified ones, leaving only the added
    // methods.
    for (Method m : Class.forName("mini1.AirportTram").getDeclaredMethods()) {
      methods.add(m);
    }
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("restart", int.class);
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("runSegment", int.class, int.class);
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("getCurrentStop");
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("getCurrentPassengers");
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("getTotalPassengersServed");
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("getMaxPassengers");
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    try {
    	method = Class.forName("mini1.AirportTram").getDeclaredMethod("getAveragePassengersPerSegment");
methods.remove(method);
    } catch(NoSuchMethodException e) {}
    
    for(Method m: methods) {
    	// Bridge methods, private or protected helpers, and any method named main are tolerated.
    	// Any other leftover method fails the test, with its name and parameter types in the
    	// message.
    	if(!m.isBridge() && !Modifier.isPrivate(m.getModifiers()) && !Modifier.isProtected(m.getModifiers()) && !m.getName().equals("main")) {
    	fail(String.format("Method mini1.AirportTram.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
          }
          }
    
    }
}
