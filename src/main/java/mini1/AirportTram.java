package mini1;

/**
 * A tram that runs in a loop over numbered stops, letting passengers off and on at each one and
 * keeping count of them.
 */
public class AirportTram {
  /**
   * The most passengers the tram can hold at once.
   */
  public static final int MAX_CAPACITY = 20;

  /**
   * Number of stops on the loop, numbered 0 to numStops-1.
   */
  private int numStops;

  private int currentStop;

  private int currentPassengers;

  /**
   * Everyone who has boarded since construction or the last restart.
   */
  private int totalPassengersServed;

  private int maxPassengers;

  private int segments;

  /**
   * Sum of the passenger counts after each segment, for the average.
   */
  private int passengerCountSum;

  /**
   * Constructs an empty tram at the given stop.
   */
  public AirportTram(int numStops, int initialStop) {
    this.numStops = numStops;
    currentStop = initialStop;
  }

  /**
   * Lets at most everyone aboard off, then boards as many as fit under MAX_CAPACITY, and moves
   * the tram to the next stop, wrapping from the last stop to 0.
   */
  public void runSegment(int peopleOff, int peopleOn) {
    currentPassengers -= Math.min(peopleOff, currentPassengers);
    int boarded = Math.min(peopleOn, MAX_CAPACITY - currentPassengers);
    currentPassengers += boarded;
    totalPassengersServed += boarded;

    maxPassengers = Math.max(maxPassengers, currentPassengers);
    passengerCountSum += currentPassengers;
    segments++;

    currentStop = (currentStop + 1) % numStops;
  }

  /**
   * Empties the tram, clears its statistics and puts it at the given stop.
   */
  public void restart(int stop) {
    currentStop = stop;
    currentPassengers = 0;
    totalPassengersServed = 0;
    maxPassengers = 0;
    segments = 0;
    passengerCountSum = 0;
  }

  /**
   * Returns the stop the tram is at.
   */
  public int getCurrentStop() {
    return currentStop;
  }

  /**
   * Returns the number of passengers aboard.
   */
  public int getCurrentPassengers() {
    return currentPassengers;
  }

  /**
   * Returns how many people have boarded in all.
   */
  public int getTotalPassengersServed() {
    return totalPassengersServed;
  }

  /**
   * Returns the largest passenger count after any segment, or 0 before any segment.
   */
  public int getMaxPassengers() {
    return maxPassengers;
  }

  /**
   * Returns the mean of the passenger counts after each segment, or 0 before any segment.
   */
  public double getAveragePassengersPerSegment() {
    if(segments == 0) {
      return 0;
    }
    return (double) passengerCountSum / segments;
  }
}
